/*
 * Wraps the list of item records that one feed panel shows, and derives equality, hashing and text
 * form from that one list. Each of the three methods first offers the call to SwordProxy under its
 * own switch bit, and uses the list-based logic only when the proxy does not support it.
 */
package app.lanrerix

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class LanreRixData(
    val showDataList: List<LanreRixItemData>
) {
    override fun equals(other: Any?): Boolean {
        val switches19 = SwordSwitches.switches19
        // The proxy is tried only when switches19 is non-null and bit 7 of switches19[86] is set;
        // otherwise control goes straight to the normal comparison.
        if (switches19 != null && (switches19[86].toInt() shr 7 and 1) > 0) {
            var swordReturn = SwordProxy.proxyOneArg(other, this, 43896)
            if (swordReturn.isSupported) return swordReturn.result as Boolean
        }
        if (this === other) return true
        if (other !is LanreRixData) return false

        // List equality compares elements pairwise in order with LanreRixItemData.equals, so the
        // same items in a different order make the two objects unequal.
        if (showDataList != other.showDataList) return false

        return true
    }

    override fun hashCode(): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[86].toInt() shr 2 and 1) > 0) {
            var swordReturn = SwordProxy.proxyOneArg(null, this, 43891)
            if (swordReturn.isSupported) return swordReturn.result as Int
        }
        return showDataList.hashCode()
    }

    override fun toString(): String {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[85].toInt() shr 1 and 1) > 0) {
            var swordReturn = SwordProxy.proxyOneArg(null, this, 43882)
            if (swordReturn.isSupported) return swordReturn.result as String
        }
        return "LanreRixData(showDataList=$showDataList)"
    }
}
