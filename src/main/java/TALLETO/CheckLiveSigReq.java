/*
 * Carries a signature string and an identity string as a JCE struct. strSig is written under tag 0
 * and strIdentify under tag 1, and readFrom reads them back by the same tags.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CheckLiveSigReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strIdentify = "";
    public String strSig = "";

    public CheckLiveSigReq() {
    }

    public CheckLiveSigReq(String strSig) {
        this.strSig = strSig;
    }

    public CheckLiveSigReq(String strSig, String strIdentify) {
        this.strSig = strSig;
        this.strIdentify = strIdentify;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is skipped, so its tag is absent from the output. readFrom reads both tags
        // as optional, so a struct with a tag missing still decodes.
        if (this.strSig != null) {
            jceOutputStream.write(this.strSig, 0);
        }
        if (this.strIdentify != null) {
            jceOutputStream.write(this.strIdentify, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strSig = jceInputStream.readString(0, false);
        this.strIdentify = jceInputStream.readString(1, false);
    }
}
