/*
 * Reads two settings from the SwitchConfig group. One is a block list checked against this
 * device's ROM name, manufacturer and model. The other is a maximum mute duration that defaults to
 * 130. Both functions first check a switch bit and return a supported proxy result instead.
 */
package com.tencent.ralroza.record.module.recording.ui.common

import android.os.Build
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.lordaren.base.util.RomUtils as RomUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.util.Locale

object SilenceBlockHelper {
    /**
     * True if the configured block list is "all" or contains this device's ROM, manufacturer or model.
     */
    @JvmStatic
    fun isSilenceBlocked(): Boolean {
        val swordSwitches20 = SwordSwitches.switches20
        var isHit = false
        if (swordSwitches20 != null) {
            if (swordSwitches20[216].toInt() shr 6 and 1 > 0) {
                isHit = true
            }
        }
        if (isHit) {
            val switchValues = SwordProxy.proxyOneArg(null, null, 47335)
            if (switchValues.isSupported) {
                return switchValues.result as Boolean
            }
        }

        // The list and the device values are lowercased before comparing, so matching ignores
        // case. For example, "MIUI,Pixel 7" matches a device whose model is "pixel 7", but entries
        // are not trimmed, so " pixel 7" would not match.
        val switchStr =
            KaraokeConfigManager.getInstance().getStringOrDefault("SwitchConfig", "ExactlySilenceBlockList", "")
        val str = switchStr.lowercase(Locale.ROOT)
        if (str.isBlank()) {
            return false
        }
        // Only the whole value "all" blocks every device; "all" appearing as one entry in a longer
        // list is compared like any other name.
        if (str == "all") {
            return true
        }
        val strList = str.split(",")
        if (strList.isEmpty()) {
            return false
        }
        // A null ROM name, manufacturer or model becomes "unknown", so a list entry "unknown"
        // matches devices where that value is missing.
        val romName = RomUtil.getName()?.lowercase(Locale.ROOT) ?: "unknown"
        val manufacturer = Build.MANUFACTURER?.lowercase(Locale.ROOT) ?: "unknown"
        val model = Build.MODEL?.lowercase(Locale.ROOT) ?: "unknown"
        return strList.contains(romName) || strList.contains(manufacturer) || strList.contains(model)
    }

    @JvmStatic
    fun getMaxMuteDuration(): Long {
        val swordSwitches20 = SwordSwitches.switches20
        var isHit = false
        if (swordSwitches20 != null) {
            if (swordSwitches20[218].toInt() shr 7 and 1 > 0) {
                isHit = true
            }
        }
        if (isHit) {
            val switchValues = SwordProxy.proxyOneArg(null, null, 47352)
            if (switchValues.isSupported) {
                return switchValues.result as Long
            }
        }

        // When the key is absent, 130 is used, and the Int is widened to Long.
        return KaraokeConfigManager.getInstance().getInt("SwitchConfig", "MaxMuteDuration", 130).toLong()
    }
}
