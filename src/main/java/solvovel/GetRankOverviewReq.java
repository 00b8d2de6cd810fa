/*
 * Rank overview request identifying a user, an anchor, a source platform, a room and a show under
 * numbers 0 to 4. The three longs are always written; each string is written only when it is not
 * null. readFrom reads all five in the same order.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetRankOverviewReq extends JceStruct {

    /**
     * 用户id
     */
    public long lUid = 0L;

    /**
     * 主播id
     */
    public long lAnchorUid = 0L;

    /**
     * This field is number 2 here, number 1 in BatchGetGiftRankReq and number 0 in
     * GetReceiveGiftRankReq. Numbers apply per class, not per field name.
     */
    public long uSourcePlat = 0L;

    public String strRoomId = "";

    public String strShowId = "";

    public GetRankOverviewReq() {

    }

    /**
     * The first three parameters are all long. Passing them in a different order still compiles,
     * but sends the wrong value under each number.
     */
    public GetRankOverviewReq(long lUid, long lAnchorUid, long uSourcePlat, String strRoomId, String strShowId) {
        this.lUid = lUid;
        this.lAnchorUid = lAnchorUid;
        this.uSourcePlat = uSourcePlat;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lUid = jceInputStream.f(this.lUid, 0, false);
        this.lAnchorUid = jceInputStream.f(this.lAnchorUid, 1, false);
        this.uSourcePlat = jceInputStream.f(this.uSourcePlat, 2, false);
        this.strRoomId = jceInputStream.y(3, false);
        this.strShowId = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lUid, 0);
        jceOutputStream.j(this.lAnchorUid, 1);
        jceOutputStream.j(this.uSourcePlat, 2);
        if (null != this.strRoomId) {
            jceOutputStream.m(this.strRoomId, 3);
        }
        if (null != this.strShowId) {
            jceOutputStream.m(this.strShowId, 4);
        }
    }
}
