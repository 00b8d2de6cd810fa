/*
 * Holds an id and tab pair as a value type. Each of equals, hashCode and toString first reads its
 * own bit of SwordSwitches.switches10. When that array is non-null, the bit is set and SwordProxy
 * reports isSupported, the proxy's value is returned; otherwise the fields decide.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

data class BottomBtnAction(val id: Long, val tab: String) {


    override fun equals(other: Any?): Boolean {
        val switches10 = SwordSwitches.switches10
        // Bit 5 of byte 48 gates only this method, so equals can go through the proxy while
        // hashCode falls through, or the other way round.
        if (switches10 != null && ((switches10[48].toInt() shr 5) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(
                other,
                this,
                21990,
            )
            if (result.isSupported) {
                // The cast throws ClassCastException if the proxy hands back a null or a
                // non-Boolean.
                return result.result as Boolean
            }
        }
        if (this === other) return true
        if (other !is BottomBtnAction) return false
        if (id != other.id) return false
        if (tab != other.tab) return false
        return true
    }

    override fun hashCode(): Int {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[48].toInt() shr 0) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                21985,
            )
            if (result.isSupported) {
                return result.result as Int
            }
        }
        var result = id.hashCode()
        // For id 1 and tab "a": 1L.hashCode() is 1, then 31 * 1 + 97 gives 128.
        result = 31 * result + tab.hashCode()
        return result
    }

    override fun toString(): String {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[47].toInt() shr 1) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                21978,
            )
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "BottomBtnAction(id=$id, tab=$tab)"
    }
}
