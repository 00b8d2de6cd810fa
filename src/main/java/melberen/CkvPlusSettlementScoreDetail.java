/*
 * Holds a user ID, the current total and average, then a list of CkvPlusScoreItem entries rather
 * than a single item, numbered 0 to 3 in both readFrom and writeTo. The longs are always written,
 * and the list only when non-null.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class CkvPlusSettlementScoreDetail extends JceStruct {
    /**
     * A shared list built in the static block with one default CkvPlusScoreItem; readFrom passes
     * it to h for number 3 rather than the current vecScoreItem.
     */
    public static ArrayList<CkvPlusScoreItem> cache_vecScoreItem;
    public long lUID = 0;
    public long uCurrTotalScore = 0;
    public long uCurrAverScore = 0;
    public ArrayList<CkvPlusScoreItem> vecScoreItem = null;

    public CkvPlusSettlementScoreDetail() {
    }

    public CkvPlusSettlementScoreDetail(long lUID, long uCurrTotalScore, long uCurrAverScore, ArrayList<CkvPlusScoreItem> vecScoreItem) {
        this.lUID = lUID;
        this.uCurrTotalScore = uCurrTotalScore;
        this.uCurrAverScore = uCurrAverScore;
        this.vecScoreItem = vecScoreItem;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lUID = jceInputStream.f(this.lUID, 0, false);
        this.uCurrTotalScore = jceInputStream.f(this.uCurrTotalScore, 1, false);
        this.uCurrAverScore = jceInputStream.f(this.uCurrAverScore, 2, false);
        // The result replaces vecScoreItem outright, through an unchecked cast from the raw
        // ArrayList.
        this.vecScoreItem = (ArrayList) jceInputStream.h(cache_vecScoreItem, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lUID, 0);
        jceOutputStream.j(this.uCurrTotalScore, 1);
        jceOutputStream.j(this.uCurrAverScore, 2);
        ArrayList<CkvPlusScoreItem> arrayList = this.vecScoreItem;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 3);
        }
    }

    static {
        CkvPlusScoreItem ckvPlusScoreItem = new CkvPlusScoreItem();
        ArrayList<CkvPlusScoreItem> arrayList = new ArrayList<>();
        cache_vecScoreItem = arrayList;
        arrayList.add(ckvPlusScoreItem);
    }
}
