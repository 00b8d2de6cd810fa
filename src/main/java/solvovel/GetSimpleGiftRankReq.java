/*
 * Carries eight request fields for a simple gift-rank query and moves them in and out of JCE form
 * through the two overridden methods. readFrom assigns each field from the c_2 argument, and
 * writeTo hands each field to the d_2 argument. Both methods use the same number, 0 through 7, for
 * a given field, so a number changed in one must be changed in the other.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetSimpleGiftRankReq extends JceStruct {
    public String strPassBack;
    public long lUid;
    public long lAnchorUid;
    public long uSourcePlat;
    public int iGiftRankType;
    public long uGetNum;
    public String strRoomId;
    public String strShowId;

    /**
     * Strings default to empty rather than null, so a freshly built request gets past every null
     * check in writeTo and reaches all eight calls.
     */
    public GetSimpleGiftRankReq() {
        this.strPassBack = "";
        this.lUid = 0L;
        this.lAnchorUid = 0L;
        this.uSourcePlat = 0L;
        this.iGiftRankType = 0;
        this.uGetNum = 0L;
        this.strRoomId = "";
        this.strShowId = "";
    }

    public GetSimpleGiftRankReq(String strPassBack, long lUid, long lAnchorUid, long uSourcePlat, int iGiftRankType, long uGetNum, String strRoomId, String strShowId) {
        this.strPassBack = strPassBack;
        this.lUid = lUid;
        this.lAnchorUid = lAnchorUid;
        this.uSourcePlat = uSourcePlat;
        this.iGiftRankType = iGiftRankType;
        this.uGetNum = uGetNum;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Numeric fields pass their current value into the call along with their number, while the
        // string fields at 0, 6 and 7 do not.
        this.strPassBack = jceInputStream.y(0, false);
        this.lUid = jceInputStream.f(this.lUid, 1, false);
        this.lAnchorUid = jceInputStream.f(this.lAnchorUid, 2, false);
        this.uSourcePlat = jceInputStream.f(this.uSourcePlat, 3, false);
        this.iGiftRankType = jceInputStream.e(this.iGiftRankType, 4, false);
        this.uGetNum = jceInputStream.f(this.uGetNum, 5, false);
        this.strRoomId = jceInputStream.y(6, false);
        this.strShowId = jceInputStream.y(7, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each string is copied to a local before its null check. A null given to the all-args
        // constructor skips number 0, 6 or 7, while the five numeric fields are handed on every
        // time.
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.m(strPassBack, 0);
        }
        jceOutputStream.j(this.lUid, 1);
        jceOutputStream.j(this.lAnchorUid, 2);
        jceOutputStream.j(this.uSourcePlat, 3);
        jceOutputStream.i(this.iGiftRankType, 4);
        jceOutputStream.j(this.uGetNum, 5);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 6);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 7);
        }
    }
}
