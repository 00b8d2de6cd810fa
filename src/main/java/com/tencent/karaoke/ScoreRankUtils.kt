package com.tencent.karaoke

/**
 * The letter of a score rank: ranks 1..6 are C, B, A, S, SS and SSS; any other rank is D.
 */
object ScoreRankUtils {

    @JvmStatic
    fun getScoreRankDes(scoreRank: Int): String {
        return when (scoreRank) {
            1 -> "C"
            2 -> "B"
            3 -> "A"
            4 -> "S"
            5 -> "SS"
            6 -> "SSS"
            else -> "D"
        }
    }
}

/** The letter of this score rank, as the record feedback reports read it. */
fun Int.value(): String = ScoreRankUtils.getScoreRankDes(this)
