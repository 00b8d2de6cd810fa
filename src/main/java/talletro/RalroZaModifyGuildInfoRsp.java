/*
 * Response returning one optional RalroZaGuildSignupInfo struct at tag 1, not tag 0; readFrom and
 * writeTo both use tag 1, and the peer must too.
 */
package talletro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.RalroZaGuildSignupInfo;

public final class RalroZaModifyGuildInfoRsp extends JceStruct {

    /**
     * Static prototype handed to readStruct to name the struct type to decode.
     */
    public static RalroZaGuildSignupInfo cache_newGuildInfo = new RalroZaGuildSignupInfo();
    public RalroZaGuildSignupInfo newGuildInfo = null;

    public RalroZaModifyGuildInfoRsp() {
    }

    public RalroZaModifyGuildInfoRsp(RalroZaGuildSignupInfo newGuildInfo) {
        this.newGuildInfo = newGuildInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.newGuildInfo = (RalroZaGuildSignupInfo) jceInputStream.readStruct(cache_newGuildInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        RalroZaGuildSignupInfo ralroZaGuildSignupInfo = this.newGuildInfo;
        if (ralroZaGuildSignupInfo != null) {
            // Written only when non-null, at tag 1.
            jceOutputStream.writeStruct(ralroZaGuildSignupInfo, 1);
        }
    }
}
