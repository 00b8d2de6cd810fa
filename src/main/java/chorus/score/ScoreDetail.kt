/*
 * Holds a total score and a list of per-item scores, as delivered to ChorusScoreListener. equals,
 * hashCode and toString are written by hand and give the same results a data class would. Each of
 * them first runs a SwordProxy switch check that can supply the result instead.
 */
package chorus.score

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class ScoreDetail(
    val totalScore: Int,
    val scoreList: List<Int>
) {
    /**
     * Two details are equal when their totals match and their lists hold the same values in the
     * same order.
     */
    override fun equals(other: Any?): Boolean {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[25].toInt() and 1) > 0) {
            SwordProxy.proxyOneArg(other, this, 9801).run {
                if (isSupported) {
                    return result as Boolean
                }
            }
        }

        if (this === other) return true
        if (other !is ScoreDetail) return false

        if (totalScore != other.totalScore) return false
        if (scoreList != other.scoreList) return false

        return true
    }

    override fun hashCode(): Int {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[24].toInt() shr 4 and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 9797).run {
                if (isSupported) {
                    return result as Int
                }
            }
        }

        // Uses the same fields as equals, so equal details hash alike; for example, totalScore 90
        // with an empty list (hash 1) gives 31 * 90 + 1 = 2791.
        var result = totalScore
        result = 31 * result + scoreList.hashCode()
        return result
    }

    override fun toString(): String {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[23].toInt() shr 7 and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 9792).run {
                if (isSupported) {
                    return result as String
                }
            }
        }

        return "ScoreDetail(totalScore=$totalScore, scoreList=$scoreList)"
    }
}
