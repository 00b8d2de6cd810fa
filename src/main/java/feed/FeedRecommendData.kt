/*
 * Wraps a mutable list of RecUserData so that two wrappers compare and hash by the list's
 * contents; each override defers to SwordProxy when its switch bit is set and the proxy supports
 * the call.
 */
package feed

import com.tencent.karaoke.module.feeds.recommend.RecUserData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class FeedRecommendData(
    val recList: MutableList<RecUserData>
) {
    override fun equals(other: Any?): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[97].toInt() shr 6) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(other, this, 43983)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (this === other) return true
        if (other !is FeedRecommendData) return false

        // List equality goes element by element in order, so the same users in another order make
        // the wrappers unequal.
        if (recList != other.recList) return false

        return true
    }

    override fun hashCode(): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[97].toInt() shr 1) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 43978)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // The hash follows the list, so adding or removing entries changes it; under the List
        // contract an empty list hashes to 1.
        var result = recList.hashCode()
        return result
    }

    override fun toString(): String {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[96].toInt() shr 4) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 43973)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "FeedRecommendData(recList=$recList)"
    }
}
