/*
 * Carries a single int result at tag 0, which readFrom reads with the flag true and writeTo always
 * writes.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SvrReportRsp extends JceStruct{
    private static final long serialVersionUID = 0L;
    /**
     * Stays 0 until the constructor or readFrom sets it.
     */
    public int result = 0;

    public SvrReportRsp() {

    }

    public SvrReportRsp(int result) {
        this.result = result;
    }


    @Override
    public void readFrom(JceInputStream _is) {
        this.result = _is.e(result, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.i(result, 0);
    }

}
