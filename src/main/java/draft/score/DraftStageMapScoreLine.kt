/*
 * Holds two rank-key to score-value pairs, defaulting to 3→2400 and 4→3200, and renders them as
 * text.
 */
package draft.score

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

// 评分线映射键值对 scoreline key/ scoreline value
class DraftStageMapScoreLine {
    var halfRankKey: Long = 3L
    var halfScoreValue: Long = 2400L
    var fullRankKey: Long = 4L
    var fullScoreValue: Long = 3200L

    /**
     * Returns SwordProxy's string when the SwordSwitches bit is set and the call is supported;
     * otherwise formats all four fields.
     */
    override fun toString(): String {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[224].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 11397)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "DraftStageMapScoreLine(halfRankKey=$halfRankKey, halfScoreValue=$halfScoreValue, fullRankKey=$fullRankKey, fullScoreValue=$fullScoreValue)"
    }
}
