/*
 * Holds an activity id, three int selectors, a country activity id, a uid and a current place and
 * value, and moves them through a JceStruct stream under tags 0 to 7 in declaration order. Eight
 * constructors each set a longer prefix of those fields and default the rest to 0 or "". Tags 0 to
 * 3 hold the same fields as in RankPlaceChangeData, but tag 4 here is strCountryActId and tags 5
 * to 7 carry different longs, so the same tag number holds a different field in each struct.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RankPlaceCheckData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strActId;
    public int iRankType;
    public int iRankPeriodType;
    public int iCountryId;
    public String strCountryActId;
    public long uUid;
    public long uCurRankPlace;
    public long uCurRankValue;

    /**
     * Every field starts non-null, so writeTo emits all eight tags for a default instance.
     */
    public RankPlaceCheckData() {
        this.strActId = "";
        this.iRankType = 0;
        this.iRankPeriodType = 0;
        this.iCountryId = 0;
        this.strCountryActId = "";
        this.uUid = 0L;
        this.uCurRankPlace = 0L;
        this.uCurRankValue = 0L;
    }

    public RankPlaceCheckData(String strActId) {
        this.iRankType = 0;
        this.iRankPeriodType = 0;
        this.iCountryId = 0;
        this.strCountryActId = "";
        this.uUid = 0L;
        this.uCurRankPlace = 0L;
        this.uCurRankValue = 0L;
        this.strActId = strActId;
    }

    public RankPlaceCheckData(String strActId, int iRankType) {
        this.iRankPeriodType = 0;
        this.iCountryId = 0;
        this.strCountryActId = "";
        this.uUid = 0L;
        this.uCurRankPlace = 0L;
        this.uCurRankValue = 0L;
        this.strActId = strActId;
        this.iRankType = iRankType;
    }

    public RankPlaceCheckData(String strActId, int iRankType, int iRankPeriodType) {
        this.iCountryId = 0;
        this.strCountryActId = "";
        this.uUid = 0L;
        this.uCurRankPlace = 0L;
        this.uCurRankValue = 0L;
        this.strActId = strActId;
        this.iRankType = iRankType;
        this.iRankPeriodType = iRankPeriodType;
    }

    public RankPlaceCheckData(String strActId, int iRankType, int iRankPeriodType, int iCountryId) {
        this.strCountryActId = "";
        this.uUid = 0L;
        this.uCurRankPlace = 0L;
        this.uCurRankValue = 0L;
        this.strActId = strActId;
        this.iRankType = iRankType;
        this.iRankPeriodType = iRankPeriodType;
        this.iCountryId = iCountryId;
    }

    public RankPlaceCheckData(String strActId, int iRankType, int iRankPeriodType, int iCountryId, String strCountryActId) {
        this.uUid = 0L;
        this.uCurRankPlace = 0L;
        this.uCurRankValue = 0L;
        this.strActId = strActId;
        this.iRankType = iRankType;
        this.iRankPeriodType = iRankPeriodType;
        this.iCountryId = iCountryId;
        this.strCountryActId = strCountryActId;
    }

    /**
     * Six arguments set every field up to and including uUid. For example, ("a", 1, 0, 3, "c",
     * 42L) leaves uCurRankPlace and uCurRankValue at 0.
     */
    public RankPlaceCheckData(String strActId, int iRankType, int iRankPeriodType, int iCountryId, String strCountryActId, long uUid) {
        this.uCurRankPlace = 0L;
        this.uCurRankValue = 0L;
        this.strActId = strActId;
        this.iRankType = iRankType;
        this.iRankPeriodType = iRankPeriodType;
        this.iCountryId = iCountryId;
        this.strCountryActId = strCountryActId;
        this.uUid = uUid;
    }

    public RankPlaceCheckData(String strActId, int iRankType, int iRankPeriodType, int iCountryId, String strCountryActId, long uUid, long uCurRankPlace) {
        this.uCurRankValue = 0L;
        this.strActId = strActId;
        this.iRankType = iRankType;
        this.iRankPeriodType = iRankPeriodType;
        this.iCountryId = iCountryId;
        this.strCountryActId = strCountryActId;
        this.uUid = uUid;
        this.uCurRankPlace = uCurRankPlace;
    }

    /**
     * The eight-argument form assigns every field directly, so null strings pass through unchanged
     * to the null checks in writeTo.
     */
    public RankPlaceCheckData(String strActId, int iRankType, int iRankPeriodType, int iCountryId, String strCountryActId, long uUid, long uCurRankPlace, long uCurRankValue) {
        this.strActId = strActId;
        this.iRankType = iRankType;
        this.iRankPeriodType = iRankPeriodType;
        this.iCountryId = iCountryId;
        this.strCountryActId = strCountryActId;
        this.uUid = uUid;
        this.uCurRankPlace = uCurRankPlace;
        this.uCurRankValue = uCurRankValue;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Reads follow the tag order of writeTo. The strings at tags 0 and 4 are read by tag
        // alone, while each int and long call also receives the field's current value.
        this.strActId = jceInputStream.y(0, false);
        this.iRankType = jceInputStream.e(this.iRankType, 1, false);
        this.iRankPeriodType = jceInputStream.e(this.iRankPeriodType, 2, false);
        this.iCountryId = jceInputStream.e(this.iCountryId, 3, false);
        this.strCountryActId = jceInputStream.y(4, false);
        this.uUid = jceInputStream.f(this.uUid, 5, false);
        this.uCurRankPlace = jceInputStream.f(this.uCurRankPlace, 6, false);
        this.uCurRankValue = jceInputStream.f(this.uCurRankValue, 7, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null string skips its tag entirely, while the ints at tags 1 to 3 and the longs at
        // tags 5 to 7 are always written.
        String strActId = this.strActId;
        if (strActId != null) {
            jceOutputStream.m(strActId, 0);
        }
        jceOutputStream.i(this.iRankType, 1);
        jceOutputStream.i(this.iRankPeriodType, 2);
        jceOutputStream.i(this.iCountryId, 3);
        String strCountryActId = this.strCountryActId;
        if (strCountryActId != null) {
            jceOutputStream.m(strCountryActId, 4);
        }
        // The last three tags write uUid, uCurRankPlace and uCurRankValue in that order, matching
        // readFrom.
        jceOutputStream.j(this.uUid, 5);
        jceOutputStream.j(this.uCurRankPlace, 6);
        jceOutputStream.j(this.uCurRankValue, 7);
    }
}
