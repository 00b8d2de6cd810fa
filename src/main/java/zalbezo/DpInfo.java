/*
 * Holds one entry of the list carried by GetQyinDpsInfoRsp: a type, a gid, an anchor id, a percent
 * and an extern type, under tags 0 to 4. The no-argument constructor zeroes every field
 * explicitly, and the other constructor takes all five at once. No field is a reference, so
 * writeTo writes every tag on every call.
 */
package zalbezo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class DpInfo extends JceStruct {
    public static int cache_emType;
    public int emType;
    public int iGid;
    public long lAnchorId;
    public int iPercent;
    public int iExternType;

    public DpInfo() {
        this.emType = 0;
        this.iGid = 0;
        this.lAnchorId = 0L;
        this.iPercent = 0;
        this.iExternType = 0;
    }

    public DpInfo(
        int emType,
        int iGid,
        long lAnchorId,
        int iPercent,
        int iExternType) {
        this.emType = emType;
        this.iGid = iGid;
        this.lAnchorId = lAnchorId;
        this.iPercent = iPercent;
        this.iExternType = iExternType;
    }

    /**
     * Reads the fields in tag order 0 to 4, the same order writeTo uses, passing each current
     * value with its tag.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.emType = jceInputStream.e(this.emType, 0, false);
        this.iGid = jceInputStream.e(this.iGid, 1, false);
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 2, false);
        this.iPercent = jceInputStream.e(this.iPercent, 3, false);
        this.iExternType = jceInputStream.e(this.iExternType, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.emType, 0);
        jceOutputStream.i(this.iGid, 1);
        jceOutputStream.j(this.lAnchorId, 2);
        jceOutputStream.i(this.iPercent, 3);
        jceOutputStream.i(this.iExternType, 4);
    }
}
