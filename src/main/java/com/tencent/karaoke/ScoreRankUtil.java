package com.tencent.karaoke;

import com.belrinor.singpal.R;

/**
 * The icon of a work's score rank (C, B, A, S, SS, SSS), as the score rank tag shows it.
 */
public final class ScoreRankUtil {

    private ScoreRankUtil() {
    }

    /** Ranks 1 to 5 get C to SS; any other rank shows the top icon. */
    public static int getScoreIconRes(int scoreRank) {
        switch (scoreRank) {
            case 1:
                return R.drawable.icon_score_rank_c;
            case 2:
                return R.drawable.icon_score_rank_b;
            case 3:
                return R.drawable.icon_score_rank_a;
            case 4:
                return R.drawable.icon_score_rank_s;
            case 5:
                return R.drawable.icon_score_rank_ss;
            default:
                return R.drawable.icon_score_rank_sss;
        }
    }
}
