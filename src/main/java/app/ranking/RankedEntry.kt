/*
 * A ranked item keyed by a string. Entries order by ascending rank, so sorting puts rank 1 before
 * rank 2.
 */
package app.ranking

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 排名实体
 */
class RankedEntry : Comparable<RankedEntry> {
    var key: String? = null
    var rank: Int = 0

    override fun compareTo(other: RankedEntry): Int {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[76].toInt() shr 2 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(other, this, 29411)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Ranks 3 and 7 give -4. Equal ranks compare as 0 whatever the keys are.
        return rank - other.rank
    }
}
