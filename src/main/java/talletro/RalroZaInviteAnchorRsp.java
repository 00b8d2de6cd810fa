/*
 * Response carrying one error string at tag 0, serialized with JCE.
 */
package talletro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RalroZaInviteAnchorRsp extends JceStruct {

    public String strErr = "";

    public RalroZaInviteAnchorRsp() {
    }

    public RalroZaInviteAnchorRsp(String strErr) {
        this.strErr = strErr;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // No fallback is passed, so the read result replaces the field's initial empty string.
        this.strErr = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strErr;
        // A null strErr is not written.
        if (str != null) {
            jceOutputStream.writeString(str, 0);
        }
    }
}
