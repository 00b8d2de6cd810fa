package com.tencent.karaoke;

/**
 * The rank icon of a duet card: the icon of the work's score rank (ScoreRankUtil).
 */
public final class RankIconUtil {

    private RankIconUtil() {
    }

    public static int getRankIcon(int scoreRank) {
        return ScoreRankUtil.getScoreIconRes(scoreRank);
    }
}
