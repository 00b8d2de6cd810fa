/*
 * Carries a gift response: an integer result under JCE tag 0, which is required when decoding, and
 * an optional message string under tag 1.
 */
package MIVALIN;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PresentRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iResult = 0;  // 返回值
    public String strMsg = "";

    public PresentRsp() {
        iResult = 0;

    }

    public PresentRsp(int iResult) {
        this.iResult = iResult;

    }

    public PresentRsp(int iResult, String strMsg) {
        this.iResult = iResult;
        this.strMsg = strMsg;

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is read as required, so a response without a result code fails to decode rather
        // than reporting 0.
        this.iResult = jceInputStream.read(this.iResult, 0, true);
        this.strMsg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iResult, 0);
        // A null strMsg omits tag 1, and iResult is always written.
        String string = this.strMsg;
        if (string != null) {
            jceOutputStream.write(string, 1);
        }
    }
}
