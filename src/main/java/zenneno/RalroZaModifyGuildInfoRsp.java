/*
 * Wraps one RalroZaGuildSignupInfo under number 1, not 0 as in RalroZaModifyGuildInfoReq. The
 * static cache_newGuildInfo is handed to the reader in readFrom and shared by every instance.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import solteza.RalroZaGuildSignupInfo;

public final class RalroZaModifyGuildInfoRsp extends JceStruct {
    public static RalroZaGuildSignupInfo cache_newGuildInfo = new RalroZaGuildSignupInfo();
    public RalroZaGuildSignupInfo newGuildInfo;

    public RalroZaModifyGuildInfoRsp() {
        // Left null, so a default-built response writes nothing.
        this.newGuildInfo = null;
    }

    public RalroZaModifyGuildInfoRsp(RalroZaGuildSignupInfo newGuildInfo) {
        this.newGuildInfo = newGuildInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The number 1 here must match the one in writeTo.
        this.newGuildInfo = (RalroZaGuildSignupInfo) jceInputStream.g(cache_newGuildInfo, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // newGuildInfo is written under 1 only when it is not null.
        RalroZaGuildSignupInfo newGuildInfo = this.newGuildInfo;
        if (newGuildInfo != null) {
            jceOutputStream.k(newGuildInfo, 1);
        }
    }
}
