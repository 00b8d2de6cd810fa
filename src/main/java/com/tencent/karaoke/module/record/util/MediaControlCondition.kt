/*
 * Pairs an on/off flag with an optional list of device model names, and spells out value equality,
 * hashing and text by hand, each behind the same SwordProxy switch check. @Keep stops code
 * shrinking from removing or renaming the class.
 */
package com.tencent.karaoke.module.record.util

import androidx.annotation.Keep
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

@Keep
data class MediaControlCondition(
    var isEnable: Boolean = false,
    var deviceModelList: List<String>? = null
) {
    override fun equals(other: Any?): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[182].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(other, this, 47059)
            if (proxyResult.isSupported) return proxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is MediaControlCondition) return false
        if (isEnable != other.isEnable) return false
        // List equality goes by elements in order. Two null lists count as equal, but a null list
        // never equals an empty one.
        if (deviceModelList != other.deviceModelList) return false
        return true
    }

    override fun hashCode(): Int {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[181].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 47053)
            if (proxyResult.isSupported) return proxyResult.result as Int
        }
        var result = if (isEnable) 1 else 0
        // Example: isEnable true with a null list gives 31 * 1 + 0 = 31.
        result = 31 * result + (deviceModelList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[181].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 47049)
            if (proxyResult.isSupported) return proxyResult.result as String
        }
        return "MediaControlCondition(isEnable=$isEnable, deviceModelList=$deviceModelList)"
    }
}
