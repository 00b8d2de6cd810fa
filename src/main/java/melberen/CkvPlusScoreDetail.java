/*
 * Carries one user's ID, current total and average score, and an optional CkvPlusScoreItem, with
 * numbers 0 to 3 in matching order in readFrom and writeTo. The three longs are always written,
 * and the item only when non-null.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CkvPlusScoreDetail extends JceStruct {
    /**
     * A single shared CkvPlusScoreItem created in the static block; readFrom hands it to g for
     * number 3 instead of the instance's current stScoreItem.
     */
    public static CkvPlusScoreItem cache_stScoreItem;
    public long lUID = 0;
    public long uCurrTotalScore = 0;
    public long uCurrAverScore = 0;
    public CkvPlusScoreItem stScoreItem = null;

    public CkvPlusScoreDetail() {
    }

    public CkvPlusScoreDetail(long lUID, long uCurrTotalScore, long uCurrAverScore, CkvPlusScoreItem stScoreItem) {
        this.lUID = lUID;
        this.uCurrTotalScore = uCurrTotalScore;
        this.uCurrAverScore = uCurrAverScore;
        this.stScoreItem = stScoreItem;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each long read passes the current value along with its number, so a fresh instance
        // supplies its initializer value of 0.
        this.lUID = jceInputStream.f(this.lUID, 0, false);
        this.uCurrTotalScore = jceInputStream.f(this.uCurrTotalScore, 1, false);
        this.uCurrAverScore = jceInputStream.f(this.uCurrAverScore, 2, false);
        this.stScoreItem = (CkvPlusScoreItem) jceInputStream.g(cache_stScoreItem, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lUID, 0);
        jceOutputStream.j(this.uCurrTotalScore, 1);
        jceOutputStream.j(this.uCurrAverScore, 2);
        CkvPlusScoreItem ckvPlusScoreItem = this.stScoreItem;
        if (ckvPlusScoreItem != null) {
            jceOutputStream.k(ckvPlusScoreItem, 3);
        }
    }

    static {
        CkvPlusScoreItem ckvPlusScoreItem = new CkvPlusScoreItem();
        cache_stScoreItem = ckvPlusScoreItem;
    }
}
