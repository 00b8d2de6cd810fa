/*
 * Pairs a long modify-type code at JCE tag 0 with a GuildNotice at tag 1. The code is always
 * written and the notice only when non-null, and readFrom decodes the notice against a static
 * template instance.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.GuildNotice;

public final class ModifyNoticeReq extends JceStruct {
    public static GuildNotice cache_stNotice;
    public long uModifyType;
    public GuildNotice stNotice;

    public ModifyNoticeReq() {
        this.uModifyType = 0;
        this.stNotice = null;
    }

    public ModifyNoticeReq(long uModifyType, GuildNotice stNotice) {
        this.uModifyType = uModifyType;
        this.stNotice = stNotice;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current value as the fallback keeps it when tag 0 is missing.
        this.uModifyType = jceInputStream.read(this.uModifyType, 0, false);
        // cache_stNotice only tells the decoder which struct to build for tag 1.
        this.stNotice = (GuildNotice) jceInputStream.read(cache_stNotice, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uModifyType, 0);
        GuildNotice guildNotice = this.stNotice;
        if (guildNotice != null) {
            jceOutputStream.write(guildNotice, 1);
        }
    }

    static {
        cache_stNotice = new GuildNotice();
    }
}
