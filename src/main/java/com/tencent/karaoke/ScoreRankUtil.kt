package com.tencent.karaoke

import com.belrinor.singpal.R

/**
 * The badge of a score rank: ranks 1..6 show C, B, A, S, SS and SSS; any other rank has no badge
 * (0, which clears an ImageView).
 */
object ScoreRankUtil {

    @JvmStatic
    fun getScoreIconRes(scoreRank: Int): Int {
        return when (scoreRank) {
            1 -> R.drawable.icon_c
            2 -> R.drawable.icon_b
            3 -> R.drawable.icon_a
            4 -> R.drawable.icon_s
            5 -> R.drawable.icon_ss
            6 -> R.drawable.icon_sss
            else -> 0
        }
    }
}
