/*
 * Request carrying a long modify type under tag 0 and a GuildNotice under tag 1. writeTo always
 * passes on the type but passes the notice only when it is set. readFrom hands the shared
 * cache_stNotice to the input stream for tag 1.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class ModifyNoticeReq extends JceStruct {
    /**
     * Created once in the static block and shared by every instance's readFrom.
     */
    public static GuildNotice cache_stNotice;
    public long uModifyType;
    public GuildNotice stNotice;

    /**
     * A default request has type 0 and no notice, so only tag 0 is written.
     */
    public ModifyNoticeReq() {
        this.uModifyType = 0L;
        this.stNotice = null;
    }

    public ModifyNoticeReq(long uModifyType, GuildNotice stNotice) {
        this.uModifyType = uModifyType;
        this.stNotice = stNotice;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uModifyType = jceInputStream.f(this.uModifyType, 0, false);
        this.stNotice = (GuildNotice) jceInputStream.g(cache_stNotice, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uModifyType, 0);
        GuildNotice guildNotice = this.stNotice;
        if (guildNotice != null) {
            jceOutputStream.k(guildNotice, 1);
        }
    }

    static {
        cache_stNotice = new GuildNotice();
    }
}
