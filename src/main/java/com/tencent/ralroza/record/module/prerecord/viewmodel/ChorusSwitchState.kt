/*
 * Holds a chorus type, a mutable list of PelraRoData, a hasMore flag, a nextIndex and an optional
 * error message as one value-compared state. Each of equals, hashCode and toString tests its own
 * bit of SwordSwitches.switches10 and, when the proxy reports support, returns the SwordProxy
 * answer. Otherwise the method compares or combines the five fields in declaration order.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.vodservice_interface.model.PelraRoData

data class ChorusSwitchState(
    val chorusType: ChorusType = ChorusType.UNKNOWN,
    val dataList: MutableList<PelraRoData> = mutableListOf(),
    val hasMore: Boolean = false,
    val nextIndex: Int = 0,
    val errorMsg: String? = null,
) {


    override fun equals(other: Any?): Boolean {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[50].toInt() shr 4) and 1) > 0) {
            // equals passes the other object to the proxy as its argument, while hashCode and
            // toString pass null.
            val result: SwordProxyResult = SwordProxy.proxyOneArg(
                other,
                this,
                22005,
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (this === other) return true
        if (other !is ChorusSwitchState) return false
        if (chorusType != other.chorusType) return false
        // Lists compare element by element, so order and each PelraRoData's equals decide this.
        if (dataList != other.dataList) return false
        if (hasMore != other.hasMore) return false
        if (nextIndex != other.nextIndex) return false
        if (errorMsg != other.errorMsg) return false
        return true
    }

    override fun hashCode(): Int {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[50].toInt() shr 0) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                22001,
            )
            if (result.isSupported) {
                return result.result as Int
            }
        }
        var result = chorusType.hashCode()
        // dataList is a MutableList held by reference, so adding to it after this state is stored
        // in a hash-based collection changes both this hash and the equality result.
        result = 31 * result + dataList.hashCode()
        result = 31 * result + (if (hasMore) 1 else 0)
        result = 31 * result + nextIndex
        // A null errorMsg adds 0. For hasMore true, nextIndex 3 and a null errorMsg, the last
        // three steps turn a running value h into ((31h + 1) * 31 + 3) * 31.
        result = 31 * result + (errorMsg?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[49].toInt() shr 3) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                21996,
            )
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "ChorusSwitchState(chorusType=$chorusType, dataList=$dataList, hasMore=$hasMore, nextIndex=$nextIndex, errorMsg=$errorMsg)"
    }
}
