/*
 * Groups the settlement detail for the local user and for the opponent, each an optional
 * CkvPlusSettlementScoreDetail. Self is numbered 0 and opponent 1 in both readFrom and writeTo.
 * The constructor takes self first even though the fields are declared opponent first. A side that
 * is null is left out of writeTo.
 */
package melberen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CkvPlusSettlementScore extends JceStruct {
    /**
     * The static block builds two separate shared instances, one per side, and readFrom passes
     * them to g for numbers 0 and 1.
     */
    public static CkvPlusSettlementScoreDetail cache_stOpponent;
    public static CkvPlusSettlementScoreDetail cache_stSelf;
    public CkvPlusSettlementScoreDetail stOpponent = null;
    public CkvPlusSettlementScoreDetail stSelf = null;

    public CkvPlusSettlementScore() {
    }

    public CkvPlusSettlementScore(CkvPlusSettlementScoreDetail stSelf, CkvPlusSettlementScoreDetail stOpponent) {
        this.stSelf = stSelf;
        this.stOpponent = stOpponent;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stSelf = (CkvPlusSettlementScoreDetail) jceInputStream.g(cache_stSelf, 0, false);
        this.stOpponent = (CkvPlusSettlementScoreDetail) jceInputStream.g(cache_stOpponent, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        CkvPlusSettlementScoreDetail ckvPlusSettlementScoreDetail = this.stSelf;
        if (ckvPlusSettlementScoreDetail != null) {
            jceOutputStream.k(ckvPlusSettlementScoreDetail, 0);
        }
        CkvPlusSettlementScoreDetail ckvPlusSettlementScoreDetail2 = this.stOpponent;
        if (ckvPlusSettlementScoreDetail2 != null) {
            jceOutputStream.k(ckvPlusSettlementScoreDetail2, 1);
        }
    }

    static {
        CkvPlusSettlementScoreDetail ckvPlusSettlementScoreDetail = new CkvPlusSettlementScoreDetail();
        cache_stSelf = ckvPlusSettlementScoreDetail;
        CkvPlusSettlementScoreDetail ckvPlusSettlementScoreDetail2 = new CkvPlusSettlementScoreDetail();
        cache_stOpponent = ckvPlusSettlementScoreDetail2;
    }
}
