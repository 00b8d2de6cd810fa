/*
 * Contract for scoring rules, each taking a per-sentence score array, a time window and
 * CalculateScoreParams. getSegmentScore measures the window, fillScores returns the array to use,
 * and calcTotalScore produces the total. Defaults.computeSegmentScore is the shared segment
 * measure and passes its work to ScoreCalculator.countSungSentences.
 */
package app.score2

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.scoring.CalculateScoreParams
import app.scoring.ScoreCalculator

interface ScoreRule {
    fun getSegmentScore(startTime: Long, endTime: Long, param: CalculateScoreParams, originAllScore: IntArray): Int

    fun fillScores(originAllScore: IntArray, startTime: Long, endTime: Long, param: CalculateScoreParams) : IntArray

    fun calcTotalScore(originTotalScore: Int, originAllScore: IntArray, startTime: Long, endTime: Long, param: CalculateScoreParams) : Int

    object Defaults {
        @JvmStatic
        fun computeSegmentScore(
            scoreRule: ScoreRule,
            startTime: Long,
            endTime: Long,
            param: CalculateScoreParams,
            originAllScore: IntArray
        ): Int {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && ((switches11[96].toInt() shr 5) and 1) > 0) {
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                    arrayOf(scoreRule, startTime, endTime, param, originAllScore),
                    null,
                    24774
                )
                if (proxyMoreArgs.isSupported) {
                    return proxyMoreArgs.result as Int
                }
            }
            // The Long times are narrowed to Int here, so values beyond the Int range wrap before
            // reaching the calculator.
            return ScoreCalculator.countSungSentences(param, startTime.toInt(), endTime.toInt(), originAllScore)
        }
    }
}
