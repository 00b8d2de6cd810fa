/*
 * Response struct that holds one integer result at JCE tag 0, written and read symmetrically.
 */
package evvatix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReportSingSongRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iResult = 0;

    public ReportSingSongRsp() {
    }

    public ReportSingSongRsp(int iResult) {
        this.iResult = iResult;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // If tag 0 is absent, the current value stays, and that is 0 on a fresh object.
        this.iResult = inputStream.read(this.iResult, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.iResult, 0);
    }
}
