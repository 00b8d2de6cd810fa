/*
 * Carries five purely numeric request fields for a gift-detail query, and readFrom and writeTo
 * pair each field with the same number, 0 to 4. With no strings or objects there are no null
 * checks, so writeTo always hands on all five values.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GiftDetailReq extends JceStruct {
    public long lUid;
    public long lAnchorUid;
    public long uPlat;
    public int iGiftRankType;
    public long uTargetPlat;

    public GiftDetailReq() {
        this.lUid = 0L;
        this.lAnchorUid = 0L;
        this.uPlat = 0L;
        this.iGiftRankType = 0;
        this.uTargetPlat = 0L;
    }

    public GiftDetailReq(long lUid, long lAnchorUid, long uPlat, int iGiftRankType, long uTargetPlat) {
        this.lUid = lUid;
        this.lAnchorUid = lAnchorUid;
        this.uPlat = uPlat;
        this.iGiftRankType = iGiftRankType;
        this.uTargetPlat = uTargetPlat;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each call gets the field's current value along with its number. Here lUid sits at 0,
        // unlike the rank requests, where 0 holds the pass-back string.
        this.lUid = jceInputStream.f(this.lUid, 0, false);
        this.lAnchorUid = jceInputStream.f(this.lAnchorUid, 1, false);
        this.uPlat = jceInputStream.f(this.uPlat, 2, false);
        this.iGiftRankType = jceInputStream.e(this.iGiftRankType, 3, false);
        this.uTargetPlat = jceInputStream.f(this.uTargetPlat, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lUid, 0);
        jceOutputStream.j(this.lAnchorUid, 1);
        jceOutputStream.j(this.uPlat, 2);
        jceOutputStream.i(this.iGiftRankType, 3);
        jceOutputStream.j(this.uTargetPlat, 4);
    }
}
