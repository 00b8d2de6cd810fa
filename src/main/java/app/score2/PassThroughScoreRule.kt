/*
 * Score rule that changes nothing. fillScores returns the given array itself, and calcTotalScore
 * returns originTotalScore, ignoring both the array and the time range. Only the segment score
 * does work, through ScoreRule.Defaults.computeSegmentScore. Because it implements ScoreRule
 * directly rather than a base class, each of its three methods carries its own switches11 check
 * and returns the SwordProxy result when the bit is set and the proxy supports the call.
 */
package app.score2

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.scoring.CalculateScoreParams

class PassThroughScoreRule : ScoreRule {

    override fun getSegmentScore(
        startTime: Long,
        endTime: Long,
        param: CalculateScoreParams,
        originAllScore: IntArray
    ): Int {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[103].toInt() shr 5) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(startTime, endTime, param, originAllScore),
                this,
                24830
            )
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Int
            }
        }
        // Delegates to the shared default, so this rule's segment score matches the other rules
        // that use it.
        return ScoreRule.Defaults.computeSegmentScore(this, startTime, endTime, param, originAllScore)
    }

    override fun fillScores(
        originAllScore: IntArray,
        startTime: Long,
        endTime: Long,
        param: CalculateScoreParams
    ): IntArray {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[102].toInt() shr 5) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(originAllScore, startTime, endTime, param),
                this,
                24822
            )
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as IntArray
            }
        }
        // Returns the same instance that was passed in; no copy is made.
        return originAllScore
    }

    override fun calcTotalScore(
        originTotalScore: Int,
        originAllScore: IntArray,
        startTime: Long,
        endTime: Long,
        param: CalculateScoreParams
    ): Int {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[101].toInt() shr 4) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(originTotalScore, originAllScore, startTime, endTime, param),
                this,
                24813
            )
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Int
            }
        }
        // The incoming total is returned as given, so per-sentence values, including any filled
        // entries, have no effect on it.
        return originTotalScore
    }
}
