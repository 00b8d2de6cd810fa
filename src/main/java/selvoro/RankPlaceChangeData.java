/*
 * Holds an activity id, three int selectors, a rank item string and a last and a current place,
 * and serializes them as JceStruct fields under tags 0 to 6 in declaration order. Each constructor
 * takes one more leading field than the one before it and defaults the rest to 0 or "". readFrom
 * and writeTo pair each field with the same tag, so a tag edited in one method must be edited in
 * the other.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RankPlaceChangeData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strActId;
    public int iRankType;
    public int iRankPeriodType;
    public int iCountryId;
    public String strRankItem;
    public long uLastRankPlace;
    public long uCurRankPlace;

    /**
     * No field starts null, so a default instance writes all seven tags.
     */
    public RankPlaceChangeData() {
        this.strActId = "";
        this.iRankType = 0;
        this.iRankPeriodType = 0;
        this.iCountryId = 0;
        this.strRankItem = "";
        this.uLastRankPlace = 0L;
        this.uCurRankPlace = 0L;
    }

    public RankPlaceChangeData(String strActId) {
        this.iRankType = 0;
        this.iRankPeriodType = 0;
        this.iCountryId = 0;
        this.strRankItem = "";
        this.uLastRankPlace = 0L;
        this.uCurRankPlace = 0L;
        this.strActId = strActId;
    }

    public RankPlaceChangeData(String strActId, int iRankType) {
        this.iRankPeriodType = 0;
        this.iCountryId = 0;
        this.strRankItem = "";
        this.uLastRankPlace = 0L;
        this.uCurRankPlace = 0L;
        this.strActId = strActId;
        this.iRankType = iRankType;
    }

    public RankPlaceChangeData(String strActId, int iRankType, int iRankPeriodType) {
        this.iCountryId = 0;
        this.strRankItem = "";
        this.uLastRankPlace = 0L;
        this.uCurRankPlace = 0L;
        this.strActId = strActId;
        this.iRankType = iRankType;
        this.iRankPeriodType = iRankPeriodType;
    }

    public RankPlaceChangeData(String strActId, int iRankType, int iRankPeriodType, int iCountryId) {
        this.strRankItem = "";
        this.uLastRankPlace = 0L;
        this.uCurRankPlace = 0L;
        this.strActId = strActId;
        this.iRankType = iRankType;
        this.iRankPeriodType = iRankPeriodType;
        this.iCountryId = iCountryId;
    }

    public RankPlaceChangeData(String strActId, int iRankType, int iRankPeriodType, int iCountryId, String strRankItem) {
        this.uLastRankPlace = 0L;
        this.uCurRankPlace = 0L;
        this.strActId = strActId;
        this.iRankType = iRankType;
        this.iRankPeriodType = iRankPeriodType;
        this.iCountryId = iCountryId;
        this.strRankItem = strRankItem;
    }

    /**
     * With six arguments only uCurRankPlace is defaulted. For example, ("a", 1, 2, 3, "r", 5L)
     * gives uLastRankPlace 5 and uCurRankPlace 0.
     */
    public RankPlaceChangeData(String strActId, int iRankType, int iRankPeriodType, int iCountryId, String strRankItem, long uLastRankPlace) {
        this.uCurRankPlace = 0L;
        this.strActId = strActId;
        this.iRankType = iRankType;
        this.iRankPeriodType = iRankPeriodType;
        this.iCountryId = iCountryId;
        this.strRankItem = strRankItem;
        this.uLastRankPlace = uLastRankPlace;
    }

    public RankPlaceChangeData(String strActId, int iRankType, int iRankPeriodType, int iCountryId, String strRankItem, long uLastRankPlace, long uCurRankPlace) {
        this.strActId = strActId;
        this.iRankType = iRankType;
        this.iRankPeriodType = iRankPeriodType;
        this.iCountryId = iCountryId;
        this.strRankItem = strRankItem;
        this.uLastRankPlace = uLastRankPlace;
        this.uCurRankPlace = uCurRankPlace;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Tags 0 and 4 are strings read by tag only. Tags 1 to 3 are ints and tags 5 and 6 are
        // longs, and each of those calls is also given the field's current value.
        this.strActId = jceInputStream.y(0, false);
        this.iRankType = jceInputStream.e(this.iRankType, 1, false);
        this.iRankPeriodType = jceInputStream.e(this.iRankPeriodType, 2, false);
        this.iCountryId = jceInputStream.e(this.iCountryId, 3, false);
        this.strRankItem = jceInputStream.y(4, false);
        this.uLastRankPlace = jceInputStream.f(this.uLastRankPlace, 5, false);
        this.uCurRankPlace = jceInputStream.f(this.uCurRankPlace, 6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The strings at tags 0 and 4 are written only when they are non-null, so a null supplied
        // through a constructor is left out rather than written.
        String strActId = this.strActId;
        if (strActId != null) {
            jceOutputStream.m(strActId, 0);
        }
        // The three ints share one writer call and the two longs use another, mirroring the two
        // numeric reader calls in readFrom.
        jceOutputStream.i(this.iRankType, 1);
        jceOutputStream.i(this.iRankPeriodType, 2);
        jceOutputStream.i(this.iCountryId, 3);
        String strRankItem = this.strRankItem;
        if (strRankItem != null) {
            jceOutputStream.m(strRankItem, 4);
        }
        jceOutputStream.j(this.uLastRankPlace, 5);
        jceOutputStream.j(this.uCurRankPlace, 6);
    }
}
