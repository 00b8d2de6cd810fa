/*
 * Pairs an on/off flag with a nullable API number that defaults to 0. Equality, hashing and text
 * are written by hand, each behind a SwordProxy switch check, and @Keep stops shrinking from
 * removing or renaming the class.
 */
package com.tencent.karaoke.module.record.util

import androidx.annotation.Keep
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

@Keep
data class OboeAPIControl(
    var isEnable: Boolean = false,
    var api: Int? = 0
) {
    override fun equals(other: Any?): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[184].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(other, this, 47076)
            if (proxyResult.isSupported) return proxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is OboeAPIControl) return false
        if (isEnable != other.isEnable) return false
        // A null api and an api of 0 are not equal here, even though hashCode gives both the same
        // contribution of 0.
        if (api != other.api) return false
        return true
    }

    override fun hashCode(): Int {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[183].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 47068)
            if (proxyResult.isSupported) return proxyResult.result as Int
        }
        var result = if (isEnable) 1 else 0
        // Example: isEnable false with api 3 gives 31 * 0 + 3 = 3, and isEnable true with api null
        // gives 31.
        result = 31 * result + (api?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[182].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 47060)
            if (proxyResult.isSupported) return proxyResult.result as String
        }
        return "OboeAPIControl(isEnable=$isEnable, api=$api)"
    }
}
