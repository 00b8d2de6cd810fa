/*
 * JCE struct pairing an anchor id with a guild id under tags 0 and 1. writeTo always emits both
 * longs, and readFrom keeps the existing value of any tag the stream lacks, because that value is
 * passed as the default.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GuildAnchorInfo extends JceStruct {
    public long lAnchorId = 0L;
    public long uGuildId = 0L;

    public GuildAnchorInfo() {
    }

    public GuildAnchorInfo(long lAnchorId, long uGuildId) {
        this.lAnchorId = lAnchorId;
        this.uGuildId = uGuildId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tags are read in the same ascending order that writeTo emits them, 0 then 1.
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 0, false);
        this.uGuildId = jceInputStream.read(this.uGuildId, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lAnchorId, 0);
        jceOutputStream.write(this.uGuildId, 1);
    }
}
