/*
 * Gives a mutable list of RecUserData value semantics in the same shape as FeedRecommendData;
 * without the proxy, the two types never compare equal, since equals requires a
 * FeedRecommendExtData.
 */
package feed

import com.tencent.karaoke.module.feeds.recommend.RecUserData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class FeedRecommendExtData(
    val recList: MutableList<RecUserData>
) {
    /**
     * The proxy is asked only when bit 5 of switches19[98] is set; for a byte of 0x20, (0x20 shr
     * 5) and 1 gives 1.
     */
    override fun equals(other: Any?): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[98].toInt() shr 5) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(other, this, 43990)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (this === other) return true
        if (other !is FeedRecommendExtData) return false

        // Order matters: lists holding the same users in a different order are unequal.
        if (recList != other.recList) return false

        return true
    }

    override fun hashCode(): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[98].toInt() shr 4) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 43989)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // The hash is the list's own, so changing recList after using the wrapper as a map key
        // makes it unfindable; an empty list gives 1.
        var result = recList.hashCode()
        return result
    }

    override fun toString(): String {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[98].toInt() shr 1) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 43986)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "FeedRecommendExtData(recList=$recList)"
    }
}
