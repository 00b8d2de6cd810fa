/*
 * Keeps per-rank score thresholds in a map keyed by rank level, and callers give a fallback for
 * any rank that was never set.
 */
package app.driver

import com.tencent.karaoke.module.record.template.driver.RankLevel

class RankLine {
    private val scores = HashMap<Int, Int>()

    // Scores of rank levels 0..2, falling back to the default line where unset
    fun defaultScores(): ArrayList<Int> {
        return arrayListOf(
            getScore(0, 60),
            getScore(1, 75),
            getScore(2, 90),
        )
    }

    /**
     * Returns the stored score for the rank, or defaultScore when setScore was never called for
     * it.
     */
    fun getScore(@RankLevel rank: Int, defaultScore: Int): Int {
        return scores[rank] ?: defaultScore
    }

    fun setScore(@RankLevel rank: Int, score: Int) {
        scores[rank] = score
    }

    companion object {
        /**
         * Sets the same 60, 75 and 90 values that defaultScores falls back to, so both paths give
         * identical scores for ranks 0 to 2.
         */
        fun createDefault(): RankLine {
            return RankLine()
                .apply {
                    setScore(0, 60)
                    setScore(1, 75)
                    setScore(2, 90)
                }
        }
    }
}
