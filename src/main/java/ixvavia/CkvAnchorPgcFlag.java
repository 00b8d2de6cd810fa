/*
 * Holds a flag code, a source code and a last-update timestamp as a JCE struct under tags 0 to 2,
 * and serves as the per-anchor value in QueryPgcFlagRsp. The field order differs from
 * AddPgcFlagReq, where the source is tag 1 and the flag is tag 2, so the two layouts are not
 * interchangeable on the wire.
 */
package ixvavia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CkvAnchorPgcFlag extends JceStruct {
    public int emFlag = 0;
    public int emReSource = 0;
    public long lLastUpdateTs = 0;

    public static int cache_emFlag;
    public static int cache_emReSource;

    public CkvAnchorPgcFlag() {
    }

    public CkvAnchorPgcFlag(int emFlag, int emReSource, long lLastUpdateTs) {
        this.emFlag = emFlag;
        this.emReSource = emReSource;
        this.lLastUpdateTs = lLastUpdateTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // An absent tag leaves the current value, which is 0 on a fresh instance.
        emFlag = jceInputStream.read(emFlag, 0, false);
        emReSource = jceInputStream.read(emReSource, 1, false);
        lLastUpdateTs = jceInputStream.read(lLastUpdateTs, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(emFlag, 0);
        jceOutputStream.write(emReSource, 1);
        jceOutputStream.write(lLastUpdateTs, 2);
    }

}
