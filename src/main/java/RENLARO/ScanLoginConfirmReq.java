/*
 * Request with three strings, strCode, strSig and strRefeshToken, kept under tags 0, 1 and 2 in
 * declaration order. readFrom assigns each one from the stream, and writeTo skips any that is
 * null.
 */
package RENLARO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ScanLoginConfirmReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strCode = "";
    public String strSig = "";
    public String strRefeshToken = "";

    public ScanLoginConfirmReq() {
    }

    /**
     * Fields not passed to a constructor keep their empty-string defaults. So
     * ScanLoginConfirmReq("abc") still writes strSig and strRefeshToken as empty strings under
     * tags 1 and 2.
     */
    public ScanLoginConfirmReq(String strCode) {
        this.strCode = strCode;
    }

    public ScanLoginConfirmReq(String strCode, String strSig) {
        this.strCode = strCode;
        this.strSig = strSig;
    }

    public ScanLoginConfirmReq(String strCode, String strSig, String strRefeshToken) {
        this.strCode = strCode;
        this.strSig = strSig;
        this.strRefeshToken = strRefeshToken;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strCode = jceInputStream.y(0, false);
        this.strSig = jceInputStream.y(1, false);
        this.strRefeshToken = jceInputStream.y(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // Only a field set to null is left out; an empty string is still written.
        String code = this.strCode;
        if (code != null) {
            jceOutputStream.m(code, 0);
        }
        String sig = this.strSig;
        if (sig != null) {
            jceOutputStream.m(sig, 1);
        }
        String refreshToken = this.strRefeshToken;
        if (refreshToken != null) {
            jceOutputStream.m(refreshToken, 2);
        }
    }
}
