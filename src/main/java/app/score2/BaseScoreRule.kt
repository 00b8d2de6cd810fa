/*
 * Base score rule that leaves the total to subclasses. The segment score is delegated to
 * ScoreRule.Defaults.computeSegmentScore, and fillScores returns the same array instance it was
 * given. Before either, a bit in SwordSwitches.switches11 is checked; when it is set and
 * SwordProxy supports the call, the proxy's result is returned instead. Subclasses such as
 * ChorusScoreRule call super.fillScores when they want the unchanged path.
 */
package app.score2

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.scoring.CalculateScoreParams

abstract class BaseScoreRule : ScoreRule {

    override fun getSegmentScore(
        startTime: Long,
        endTime: Long,
        param: CalculateScoreParams,
        originAllScore: IntArray
    ): Int {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[100].toInt() shr 6) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(startTime, endTime, param, originAllScore),
                this,
                24807
            )
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Int
            }
        }
        return ScoreRule.Defaults.computeSegmentScore(this, startTime, endTime, param, originAllScore)
    }

    override fun fillScores(
        originAllScore: IntArray,
        startTime: Long,
        endTime: Long,
        param: CalculateScoreParams
    ): IntArray {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[99].toInt() shr 5) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(originAllScore, startTime, endTime, param),
                this,
                24798
            )
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as IntArray
            }
        }
        // No copy is made, so any later change by the caller affects this same array.
        return originAllScore
    }
}
