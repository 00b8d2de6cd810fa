/*
 * Holds a code and a signature string under tags 0 and 1, the same tags as the first two fields of
 * ScanLoginConfirmReq.
 */
package TELRERA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ScanLoginReq extends JceStruct {

    private static final long serialVersionUID = 0;

    public String strCode = "";
    public String strSig = "";

    public ScanLoginReq() {

    }

    public ScanLoginReq(String strCode) {
        this.strSig = "";
        this.strCode = strCode;
    }

    public ScanLoginReq(String strCode, String strSig) {
        this.strCode = strCode;
        this.strSig = strSig;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strCode = jceInputStream.y(0, false);
        this.strSig = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are skipped, so a request built with a null code carries only tag 1; the
        // constructors store what they are given and never turn null into "".
        if (this.strCode != null) {
            jceOutputStream.m(this.strCode, 0);
        }
        if (this.strSig != null) {
            jceOutputStream.m(this.strSig, 1);
        }
    }
}
