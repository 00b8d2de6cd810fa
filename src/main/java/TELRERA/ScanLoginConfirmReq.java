/*
 * Carries a code, a signature and a refresh token as strings, which readFrom and writeTo map to
 * tags 0, 1 and 2; both methods must agree on these tags for a written struct to read back into
 * the same fields.
 */
package TELRERA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ScanLoginConfirmReq extends JceStruct {

    private static final long serialVersionUID = 0;

    public String strCode = "";
    public String strSig = "";
    public String strRefeshToken = "";

    public ScanLoginConfirmReq() {

    }

    /**
     * Fields not passed keep the empty-string default, so new ScanLoginConfirmReq("c") writes "c"
     * under tag 0 and empty strings under tags 1 and 2.
     */
    public ScanLoginConfirmReq(String strCode) {
        this.strSig = "";
        this.strRefeshToken = "";
        this.strCode = strCode;
    }

    public ScanLoginConfirmReq(String strCode, String strSig) {
        this.strRefeshToken = "";
        this.strCode = strCode;
        this.strSig = strSig;
    }

    public ScanLoginConfirmReq(String strCode, String strSig, String strRefeshToken) {
        this.strCode = strCode;
        this.strSig = strSig;
        this.strRefeshToken = strRefeshToken;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strCode = jceInputStream.y(0, false);
        this.strSig = jceInputStream.y(1, false);
        this.strRefeshToken = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strCode != null) {
            jceOutputStream.m(this.strCode, 0);
        }
        if (this.strSig != null) {
            jceOutputStream.m(this.strSig, 1);
        }
        if (this.strRefeshToken != null) {
            jceOutputStream.m(this.strRefeshToken, 2);
        }
    }
}
