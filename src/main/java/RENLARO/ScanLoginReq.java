/*
 * Request with two strings, strCode and strSig, under tags 0 and 1. It has the same layout as the
 * first two fields of ScanLoginConfirmReq.
 */
package RENLARO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ScanLoginReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strCode = "";
    public String strSig = "";

    public ScanLoginReq() {
    }

    public ScanLoginReq(String strCode) {
        this.strCode = strCode;
    }

    public ScanLoginReq(String strCode, String strSig) {
        this.strCode = strCode;
        this.strSig = strSig;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strCode = jceInputStream.y(0, false);
        this.strSig = jceInputStream.y(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // A null field produces no entry under its tag, while the default empty string is still
        // written.
        String code = this.strCode;
        if (code != null) {
            jceOutputStream.m(code, 0);
        }
        String sig = this.strSig;
        if (sig != null) {
            jceOutputStream.m(sig, 1);
        }
    }
}
