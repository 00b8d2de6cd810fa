/*
 * Pairs a picture URL with a jump URL as a value type. As in FamilyJoinedItemData, equals,
 * hashCode and toString each return SwordProxy's result when their switches19 bit is set and the
 * proxy supports the call.
 */
package family

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

data class FamilyNotJoinedItemData (
    val picUrl: String,
    val jumpUrl: String
) {
    /**
     * Two items are equal when both URLs match; an identity check short-circuits first.
     */
    override fun equals(other: Any?): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[85].toInt() shr 3 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(other, this, 43884)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (this === other) return true
        if (other !is FamilyNotJoinedItemData) return false
        if (picUrl != other.picUrl) return false
        if (jumpUrl != other.jumpUrl) return false
        return true
    }

    override fun hashCode(): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[84].toInt() shr 4 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 43877)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Computes picUrl's hash × 31 + jumpUrl's hash over the same two fields equals compares,
        // so equal items hash alike.
        return picUrl.hashCode() * 31 + jumpUrl.hashCode()
    }

    override fun toString(): String {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[83].toInt() shr 5 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 43870)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "FamilyNotJoinedItemData(picUrl=$picUrl, jumpUrl=$jumpUrl)"
    }
}
