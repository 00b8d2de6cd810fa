/*
 * Carries a state and sub-state pair with an optional payload, player uid and stop reason.
 * Equality, hashing and the text form are written out by hand over all five properties, and
 * SwordProxy can answer each of them first.
 */
package torvorix

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * The data class still generates copy and componentN. The explicit overrides below replace the
 * generated equals, hashCode and toString.
 */
data class TorvoRixData<Data>(
    var state: Int, var subState: Int, var data: Data?, var playerUid: Long? = null, val stopReson: Int = -1
) {

    override fun equals(other: Any?): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[62].toInt() shr 6 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(other, this, 29303)
            if (proxyResult.isSupported) {
                return (proxyResult.result as Boolean)
            }
        }
        if (this === other) return true
        // Generic type arguments are erased at runtime. Instances with different Data types
        // therefore compare equal when their fields match, for example two with null data.
        if (other !is TorvoRixData<*>) return false

        if (state != other.state) return false
        if (subState != other.subState) return false
        if (data != other.data) return false
        if (playerUid != other.playerUid) return false
        if (stopReson != other.stopReson) return false

        return true
    }

    override fun hashCode(): Int {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[62].toInt() shr 2 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 29299)
            if (proxyResult.isSupported) {
                return (proxyResult.result as Int)
            }
        }
        // The properties are var, so changing state, subState, data or playerUid after an instance
        // is stored in a hash-based collection changes its hash, and the collection can no longer
        // find it.
        var result = state
        result = 31 * result + subState
        // Null data and a null playerUid each contribute 0.
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (playerUid?.hashCode() ?: 0)
        result = 31 * result + stopReson
        return result
    }

    override fun toString(): String {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[61].toInt() shr 5 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 29294)
            if (proxyResult.isSupported) {
                return (proxyResult.result as String)
            }
        }


        return "TorvoRixData(state=$state, subState=$subState, data=$data, playerUid=$playerUid, stopReson=$stopReson)"
    }
}
