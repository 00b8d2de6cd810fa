/*
 * Wraps the rows of one live-and-party feed cell and bases equality, hashing and printing only on
 * that list.
 */
package feeds.live.party

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

data class LiveAndPartyData(val showDataList: ArrayList<LiveAndPartyItemData>) {
    /**
     * Two instances are equal when their lists hold equal items in the same order. When the proxy
     * bit is set and the call is supported, the proxy's Boolean decides instead.
     */
    override fun equals(other: Any?): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[89].toInt() shr 5 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(other, this, 43918)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (this === other) return true
        if (other !is LiveAndPartyData) {
            return false
        }
        if (showDataList != other.showDataList) return false
        return true
    }

    /**
     * Hashes the same list that equals compares, so equal instances share a hash code.
     */
    override fun hashCode(): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[89].toInt() shr 3 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 43916)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return showDataList.hashCode()
    }

    /**
     * Prints the list's own string form inside the class name.
     */
    override fun toString(): String {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[88].toInt() shr 6 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 43911)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "LiveAndPartyData(showDataList=$showDataList)"
    }
}
