/*
 * Carries two strings through JCE encoding and decoding: strSig under tag 0 and strLoginSig under
 * tag 1.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GenLiveSigRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strLoginSig = "";
    public String strSig = "";

    public GenLiveSigRsp() {
    }

    public GenLiveSigRsp(String strSig) {
        this.strSig = strSig;
    }

    public GenLiveSigRsp(String strSig, String strLoginSig) {
        this.strSig = strSig;
        this.strLoginSig = strLoginSig;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is left off the wire. Both reads are optional, so either tag may be
        // missing.
        if (this.strSig != null) {
            jceOutputStream.write(this.strSig, 0);
        }
        if (this.strLoginSig != null) {
            jceOutputStream.write(this.strLoginSig, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // readString takes no default argument, so for an absent tag the value comes from the
        // library, not from the field's empty initial value.
        this.strSig = jceInputStream.readString(0, false);
        this.strLoginSig = jceInputStream.readString(1, false);
    }
}
