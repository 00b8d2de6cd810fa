/*
 * Request carrying the new guild info as one optional RalroZaGuildSignupInfo struct at tag 0,
 * encoded and decoded with JCE.
 */
package talletro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.RalroZaGuildSignupInfo;

public final class RalroZaModifyGuildInfoReq extends JceStruct {

    /**
     * Static prototype passed to readStruct so it knows which struct type to decode; shared by
     * every instance.
     */
    public static RalroZaGuildSignupInfo cache_newGuildInfo = new RalroZaGuildSignupInfo();
    public RalroZaGuildSignupInfo newGuildInfo = null;

    public RalroZaModifyGuildInfoReq() {
    }

    public RalroZaModifyGuildInfoReq(RalroZaGuildSignupInfo newGuildInfo) {
        this.newGuildInfo = newGuildInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.newGuildInfo = (RalroZaGuildSignupInfo) jceInputStream.readStruct(cache_newGuildInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        RalroZaGuildSignupInfo ralroZaGuildSignupInfo = this.newGuildInfo;
        // A null newGuildInfo is not written, so tag 0 is absent.
        if (ralroZaGuildSignupInfo != null) {
            jceOutputStream.writeStruct(ralroZaGuildSignupInfo, 0);
        }
    }
}
