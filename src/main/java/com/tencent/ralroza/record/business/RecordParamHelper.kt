/*
 * Loads recording parameters from remote config into RecordConfigHelper. initRecordParam first
 * reads the encode mode and, only when it changed, resets the hard-encode state. It then reads the
 * level and item from the UgcPlayInfo service and, only when the level changed, rebuilds the
 * camera and encode configs, including the blacklist fps override. getDetectConfig separately
 * parses the "detectLightness" JSON into a DetectConfig. Every method may return early through the
 * SwordSwitches/SwordProxy check.
 */
package com.tencent.ralroza.record.business

import app.recording.bridge.RecordService2 as UgcPlayInfo
import com.google.gson.Gson
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import service.ServiceLocator2
import recordconfig.CameraConfigProvider
import recordconfig.DeviceBlacklist
import recordconfig.DetectConfig
import recordconfig.EncodeConfigProvider

object RecordParamHelper {

    private const val TAG = "RecordParamHelper"

    private fun getDetectConfigString(): String? {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[88].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 19909)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        // Returns the raw string, which may be null; getDetectConfig handles parsing and failures.
        return KaraokeConfigManager.getInstance().getString("RecordConfig", "detectLightness")
    }

    private fun getEncodeConfigString(): String? {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[88].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 19908)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        return KaraokeConfigManager.getInstance().getString("RecordConfig", "mvRecordEncode")
    }

    private fun setFpsIfInBlackList() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[89].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 19920).isSupported
        ) {
            return
        }
        // A blacklisted device gets fps -1 through a data class copy, which keeps every other
        // camera field.
        if (DeviceBlacklist.isBlacklisted()) {
            RecordConfigHelper.cameraConfig =
                RecordConfigHelper.cameraConfig.copy(fps = -1)
        }
    }

    fun getDetectConfig(): DetectConfig? {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[88].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 19912)
            if (result.isSupported) {
                return result.result as DetectConfig?
            }
        }
        // A missing string returns null, and invalid JSON is logged and also returns null. The
        // string is fetched again for parsing below.
        if (getDetectConfigString() == null) {
            LogUtil.w(TAG, "detectConfig not found, exit")
            return null
        }
        return try {
            val detectConfig = Gson().fromJson(getDetectConfigString(), DetectConfig::class.java)
            detectConfig
        } catch (e: Exception) {
            LogUtil.w(TAG, "detectConfig parse failed", e)
            null
        }
    }

    fun initRecordParam() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[89].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 19916).isSupported
        ) {
            return
        }
        val encodeConfigStr = getEncodeConfigString()
        // A null or non-numeric string falls back to 1. For example, "0" gives 0, while null or
        // "abc" gives 1.
        val isHard = encodeConfigStr?.toIntOrNull() ?: 1
        if (RecordConfigHelper.configHardEncode != isHard) {
            LogUtil.i(
                TAG,
                "encode mode update, " +
                        "old isHard: ${RecordConfigHelper.configHardEncode}, " +
                        "new isHard: $isHard"
            )
            // forceSoftEncode is assigned after configHardEncode is updated. isFirstDetectEncode
            // and hardEncodeSuccessCount are reset only when the mode actually changes.
            RecordConfigHelper.configHardEncode = isHard
            RecordConfigHelper.forceSoftEncode = RecordConfigHelper.isConfigHardEncode.not()
            RecordConfigHelper.isFirstDetectEncode = true
            RecordConfigHelper.hardEncodeSuccessCount = 0
        } else {
            LogUtil.i(TAG, "encode mode not changed, isHard: $isHard")
        }
        // The level and item are read from the same service for the checks below.
        val level = ServiceLocator2.getService(UgcPlayInfo::class).mvRecordLevel
        val item = ServiceLocator2.getService(UgcPlayInfo::class).mvRecordLevelItem
        // An unchanged level skips the rebuild, even if the item differs.
        if (RecordConfigHelper.mvRecordLevel != level) {
            LogUtil.i(TAG, "record level set $level")
            val cameraProvider = CameraConfigProvider(level, item)
            RecordConfigHelper.cameraConfig = cameraProvider.getCameraConfig()
            // Must run after cameraConfig is assigned just above, or the fps override would be
            // overwritten.
            setFpsIfInBlackList()
            val encodeConfigProvider = EncodeConfigProvider(item)
            RecordConfigHelper.encodeConfig = encodeConfigProvider.getEncodeConfig()
            // The level is stored last, so a repeat call with the same level does nothing.
            RecordConfigHelper.mvRecordLevel = level
            RecordConfigHelper.isLowDevice = level.isLow()
        }
    }
}
