/*
 * Supplies two room audio settings from the config store's KTV section: a float volume gain and an
 * integer volume. Each public getter first lets SwordProxy supply the value when its switch bit is
 * set. Otherwise it returns a lazy default, so the store is read, range-checked and logged only on
 * first access, and that value is then reused for the life of the object.
 */
package com.ralroza.module_partylive_common.data

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object RoomRtcConfig {
    private const val TAG = "RoomRtcConfig"
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads compute this once. Only
     * values strictly between 0 and 1 are kept. A stored 0.8 stays 0.8, while 0, 1.0 or 1.5
     * becomes 0.5, which is also the value used when the key is missing. The checked value is
     * logged at error level even when nothing was changed.
     */
    private val roomAudioVolumeGainFloatDefault: Float by lazy {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[98].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 29592)
            if (result.isSupported) {
                return@lazy result.result as Float
            }
        }
        var audioVolumeGain = KaraokeProvider.getConfigStore().getFloat(
            "KTV",
            "roomAudioVolumeGainFloat",
            0.5f
        )
        LogUtil.i(TAG, "roomAudioVolumeGainFloat:$audioVolumeGain")
        if (audioVolumeGain <= 0 || audioVolumeGain >= 1) {
            audioVolumeGain = 0.5f
        }
        LogUtil.e(TAG, "roomAudioVolumeGainFloat verifyResult:$audioVolumeGain")
        audioVolumeGain
    }

    val roomAudioVolumeGainFloat: Float
        get() {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[100].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 29605)
                if (result.isSupported) {
                    return result.result as Float
                }
            }
            return roomAudioVolumeGainFloatDefault
        }

    /**
     * Only values strictly between 0 and 150 are kept. A stored 149 stays 149, while 150 or -5
     * becomes 130, which is also the value used when the key is missing.
     */
    private val roomBrivitiaAudioVolumeDefault: Int by lazy {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[100].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 29604)
            if (result.isSupported) {
                return@lazy result.result as Int
            }
        }
        var brivitiaAudioVolume = KaraokeProvider.getConfigStore().getInt(
            "KTV",
            "roomBrivitiaAudioVolume",
            130
        )
        LogUtil.i(TAG, "roomBrivitiaAudioVolumeGainFloat:$brivitiaAudioVolume")
        if (brivitiaAudioVolume <= 0 || brivitiaAudioVolume >= 150) {
            brivitiaAudioVolume = 130
        }
        LogUtil.e(TAG, "roomBrivitiaAudioVolumeGainFloat verifyResult:$brivitiaAudioVolume")
        brivitiaAudioVolume
    }

    val roomBrivitiaAudioVolume: Int
        get() {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[102].toInt() shr 0 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 29617)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            return roomBrivitiaAudioVolumeDefault
        }
}
