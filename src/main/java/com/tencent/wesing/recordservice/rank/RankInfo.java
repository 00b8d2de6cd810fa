package com.tencent.wesing.recordservice.rank;

/**
 * The rank answer's combined score and its tip, as the rank request fills them.
 */
public class RankInfo {
    public int combineScore;
    public String combineTip;

    /** The combined score, which the publish page reads as the song's total. */
    public int getScoreTotal() {
        return combineScore;
    }
}
