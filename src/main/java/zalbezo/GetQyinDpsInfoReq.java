/*
 * Carries a request made only of numbers: anchor id, pay timestamp, operator uid, pay type and
 * subproduct, under tags 0 to 4. One constructor zeroes all five fields, and the other sets all
 * five. No field is a reference, so writeTo emits every tag on every call, and readFrom passes
 * each current value along with its tag.
 */
package zalbezo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetQyinDpsInfoReq extends JceStruct {
    public static int cache_subproduct;
    public long lAnchorId;
    public long lPayTs;
    public long lOpUid;
    public int iPayType;
    public int subproduct;

    public GetQyinDpsInfoReq() {
        this.lAnchorId = 0L;
        this.lPayTs = 0L;
        this.lOpUid = 0L;
        this.iPayType = 0;
        this.subproduct = 0;
    }

    public GetQyinDpsInfoReq(
        long lAnchorId,
        long lPayTs,
        long lOpUid,
        int iPayType,
        int subproduct) {
        this.lAnchorId = lAnchorId;
        this.lPayTs = lPayTs;
        this.lOpUid = lOpUid;
        this.iPayType = iPayType;
        this.subproduct = subproduct;
    }

    /**
     * Tags 0 to 2 are longs and tags 3 and 4 are ints, matching the j and i calls that writeTo
     * makes for the same tags.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 0, false);
        this.lPayTs = jceInputStream.f(this.lPayTs, 1, false);
        this.lOpUid = jceInputStream.f(this.lOpUid, 2, false);
        this.iPayType = jceInputStream.e(this.iPayType, 3, false);
        this.subproduct = jceInputStream.e(this.subproduct, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lAnchorId, 0);
        jceOutputStream.j(this.lPayTs, 1);
        jceOutputStream.j(this.lOpUid, 2);
        jceOutputStream.i(this.iPayType, 3);
        jceOutputStream.i(this.subproduct, 4);
    }
}
