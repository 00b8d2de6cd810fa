/*
 * Carries a single integer result code under JCE tag 0; writeTo writes it and readFrom reads it
 * back.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TotalGiftChangeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iResult = 0;

    public TotalGiftChangeRsp() {
    }

    public TotalGiftChangeRsp(int iResult) {
        this.iResult = iResult;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Because the current value is passed as the fallback, the result keeps 0 if the response
        // has no tag 0.
        this.iResult = inputStream.read(this.iResult, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.iResult, 0);
    }
}
