/*
 * Wraps one RalroZaGuildSignupInfo under number 0. The static cache_newGuildInfo instance is
 * handed to the reader in readFrom and shared by every instance; a null newGuildInfo is left out
 * of the output.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import solteza.RalroZaGuildSignupInfo;

public final class RalroZaModifyGuildInfoReq extends JceStruct {
    public static RalroZaGuildSignupInfo cache_newGuildInfo = new RalroZaGuildSignupInfo();
    public RalroZaGuildSignupInfo newGuildInfo;

    public RalroZaModifyGuildInfoReq() {
        // Left null, so a default-built request writes nothing.
        this.newGuildInfo = null;
    }

    public RalroZaModifyGuildInfoReq(RalroZaGuildSignupInfo newGuildInfo) {
        this.newGuildInfo = newGuildInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The returned object, cast to RalroZaGuildSignupInfo, replaces newGuildInfo.
        this.newGuildInfo = (RalroZaGuildSignupInfo) jceInputStream.g(cache_newGuildInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        RalroZaGuildSignupInfo newGuildInfo = this.newGuildInfo;
        if (newGuildInfo != null) {
            jceOutputStream.k(newGuildInfo, 0);
        }
    }
}
