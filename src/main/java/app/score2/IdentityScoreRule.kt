/*
 * Range-based score rule whose fillScores returns the same array instance unchanged. Its windowed
 * total and segment score both come from BaseRangeScoreRule. When its switches11 bit is set and
 * SwordProxy supports the call, the proxy's result overrides fillScores.
 */
package app.score2

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.scoring.CalculateScoreParams

class IdentityScoreRule : BaseRangeScoreRule() {
    override fun fillScores(
        originAllScore: IntArray,
        startTime: Long,
        endTime: Long,
        param: CalculateScoreParams
    ): IntArray {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[102].toInt() shr 6) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(originAllScore, startTime, endTime, param),
                this,
                24823
            )
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as IntArray
            }
        }
        return originAllScore
    }

}
