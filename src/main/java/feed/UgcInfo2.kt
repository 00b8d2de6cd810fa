/*
 * Holds ugcId, name and imgUrl as nullable strings with value semantics; each override first
 * offers the call to SwordProxy under its own switch bit and otherwise works from the three
 * fields.
 */
package feed

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class UgcInfo2(val ugcId: String?, val name: String?, val imgUrl: String?) {
    /**
     * Proxied only under bit 2 of switches19[101]; otherwise two instances are equal when ugcId,
     * name and imgUrl all match, with null equal to null.
     */
    override fun equals(other: Any?): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[101].toInt() shr 2) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(other, this, 44011)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (this === other) return true
        if (other !is UgcInfo2) return false

        if (ugcId != other.ugcId) return false
        if (name != other.name) return false
        if (imgUrl != other.imgUrl) return false

        return true
    }

    override fun hashCode(): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[100].toInt() shr 5) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 44006)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Null fields add 0: all three null give 0, while only imgUrl set gives just imgUrl's
        // hash, since the first two terms stay 0.
        var result = ugcId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + imgUrl.hashCode()
        return result
    }

    override fun toString(): String {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[100].toInt() shr 4) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 44005)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "UgcInfo(ugcId=$ugcId, name=$name, imgUrl=$imgUrl)"
    }


}
