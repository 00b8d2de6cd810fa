/*
 * Score rule that keeps BaseScoreRule's segment score and unchanged fillScores. Its total is the
 * whole per-sentence array summed with ChorusConfig.sumPositive, disregarding the time range and
 * originTotalScore. When its switches11 bit is set and SwordProxy supports the call, the proxy's
 * result replaces that total.
 */
package app.score2

import chorus.ChorusConfig
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.scoring.CalculateScoreParams

class DefaultTotalScoreRule : BaseScoreRule() {
    override fun calcTotalScore(
        originTotalScore: Int,
        originAllScore: IntArray,
        startTime: Long,
        endTime: Long,
        param: CalculateScoreParams
    ): Int {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[98].toInt() shr 7) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(originTotalScore, originAllScore, startTime, endTime, param),
                this,
                24792
            )
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Int
            }
        }
        return ChorusConfig.sumPositive(originAllScore)
    }
}
