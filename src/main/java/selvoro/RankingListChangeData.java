/*
 * Holds ten values (user and activity ids, rank type and period, country, rank item, rank value, a
 * unique id, a total and a time) and moves them to and from a tagged binary stream through the
 * readFrom and writeTo overrides of JceStruct. Each field is bound to a fixed tag from 0 to 9 in
 * declaration order. Both methods must keep the same tag for a field, or a round trip puts values
 * into the wrong fields. No state is shared beyond the instance's own fields.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RankingListChangeData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public String strActId = "";
    public int iRankType = 0;
    public int iRankPeriodType = 0;
    public int iCountryId = 0;
    public String strRankItem = "";
    public long lRankValue = 0L;
    public String strUniqID = "";
    public long lRankTotalValue = 0L;
    public long uTime = 0L;

    /**
     * Leaves every field at its declared default, numbers at 0 and strings at the empty string
     * rather than null, so writeTo emits all ten tags.
     */
    public RankingListChangeData() {
    }

    /**
     * Each constructor in this chain sets a longer prefix of the fields in declaration order, and
     * the rest keep their defaults; for example (7L, "x", 2) sets uUid=7, strActId="x" and
     * iRankType=2, and leaves the other seven fields at 0 or empty.
     */
    public RankingListChangeData(long uUid) {
        this.uUid = uUid;
    }

    public RankingListChangeData(long uUid, String strActId) {
        this.uUid = uUid;
        this.strActId = strActId;
    }

    public RankingListChangeData(long uUid, String strActId, int iRankType) {
        this.uUid = uUid;
        this.strActId = strActId;
        this.iRankType = iRankType;
    }

    public RankingListChangeData(long uUid, String strActId, int iRankType, int iRankPeriodType) {
        this.uUid = uUid;
        this.strActId = strActId;
        this.iRankType = iRankType;
        this.iRankPeriodType = iRankPeriodType;
    }

    public RankingListChangeData(long uUid, String strActId, int iRankType, int iRankPeriodType, int iCountryId) {
        this.uUid = uUid;
        this.strActId = strActId;
        this.iRankType = iRankType;
        this.iRankPeriodType = iRankPeriodType;
        this.iCountryId = iCountryId;
    }

    public RankingListChangeData(long uUid, String strActId, int iRankType, int iRankPeriodType, int iCountryId, String strRankItem) {
        this.uUid = uUid;
        this.strActId = strActId;
        this.iRankType = iRankType;
        this.iRankPeriodType = iRankPeriodType;
        this.iCountryId = iCountryId;
        this.strRankItem = strRankItem;
    }

    public RankingListChangeData(long uUid, String strActId, int iRankType, int iRankPeriodType, int iCountryId, String strRankItem, long lRankValue) {
        this.uUid = uUid;
        this.strActId = strActId;
        this.iRankType = iRankType;
        this.iRankPeriodType = iRankPeriodType;
        this.iCountryId = iCountryId;
        this.strRankItem = strRankItem;
        this.lRankValue = lRankValue;
    }

    public RankingListChangeData(long uUid, String strActId, int iRankType, int iRankPeriodType, int iCountryId, String strRankItem, long lRankValue, String strUniqID) {
        this.uUid = uUid;
        this.strActId = strActId;
        this.iRankType = iRankType;
        this.iRankPeriodType = iRankPeriodType;
        this.iCountryId = iCountryId;
        this.strRankItem = strRankItem;
        this.lRankValue = lRankValue;
        this.strUniqID = strUniqID;
    }

    public RankingListChangeData(long uUid, String strActId, int iRankType, int iRankPeriodType, int iCountryId, String strRankItem, long lRankValue, String strUniqID, long lRankTotalValue) {
        this.uUid = uUid;
        this.strActId = strActId;
        this.iRankType = iRankType;
        this.iRankPeriodType = iRankPeriodType;
        this.iCountryId = iCountryId;
        this.strRankItem = strRankItem;
        this.lRankValue = lRankValue;
        this.strUniqID = strUniqID;
        this.lRankTotalValue = lRankTotalValue;
    }

    /**
     * The only constructor that sets every field; passing null for one of the three Strings here
     * makes writeTo leave that string's tag out.
     */
    public RankingListChangeData(long uUid, String strActId, int iRankType, int iRankPeriodType, int iCountryId, String strRankItem, long lRankValue, String strUniqID, long lRankTotalValue, long uTime) {
        this.uUid = uUid;
        this.strActId = strActId;
        this.iRankType = iRankType;
        this.iRankPeriodType = iRankPeriodType;
        this.iCountryId = iCountryId;
        this.strRankItem = strRankItem;
        this.lRankValue = lRankValue;
        this.strUniqID = strUniqID;
        this.lRankTotalValue = lRankTotalValue;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Numeric reads pass the field's current value along with its tag and store the returned
        // value, so the value held before the call is handed to the stream read.
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        // String reads take only the tag, so the returned value replaces strActId without
        // reference to what it held before.
        this.strActId = jceInputStream.y(1, false);
        this.iRankType = jceInputStream.e(this.iRankType, 2, false);
        this.iRankPeriodType = jceInputStream.e(this.iRankPeriodType, 3, false);
        this.iCountryId = jceInputStream.e(this.iCountryId, 4, false);
        this.strRankItem = jceInputStream.y(5, false);
        this.lRankValue = jceInputStream.f(this.lRankValue, 6, false);
        this.strUniqID = jceInputStream.y(7, false);
        this.lRankTotalValue = jceInputStream.f(this.lRankTotalValue, 8, false);
        this.uTime = jceInputStream.f(this.uTime, 9, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Tags written here mirror readFrom, from uUid under 0 through uTime under 9; changing a
        // tag on one side only breaks decoding.
        jceOutputStream.j(this.uUid, 0);
        // Null strings are skipped rather than written, so a reader sees no tag 1; the numeric
        // fields have no such check and are always written.
        if (this.strActId != null) {
            jceOutputStream.m(this.strActId, 1);
        }

        jceOutputStream.i(this.iRankType, 2);
        jceOutputStream.i(this.iRankPeriodType, 3);
        jceOutputStream.i(this.iCountryId, 4);
        if (this.strRankItem != null) {
            jceOutputStream.m(this.strRankItem, 5);
        }

        jceOutputStream.j(this.lRankValue, 6);
        if (this.strUniqID != null) {
            jceOutputStream.m(this.strUniqID, 7);
        }

        jceOutputStream.j(this.lRankTotalValue, 8);
        jceOutputStream.j(this.uTime, 9);
    }
}
