/*
 * Provides the MV record level config, parsed from JSON kept in the "record" preferences.
 * getConfig parses the stored string lazily into the in-memory config, then calls tryUpdateConfig.
 * That method compares the remote "mvRecordLevel" string, a device fingerprint and configVersion
 * with the persisted values. When any of them differs, it persists the new values, clears
 * downgradedBefore and parses again. The persisted fields survive restarts through spDelegate,
 * while config lives only in memory.
 */
package com.tencent.ralroza.record.business

import app.audio.PrefsUtil
import app.device3.BenchmarkEvaluator
import com.google.gson.Gson
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.data.MvRecordLevelConfig
import com.tencent.ralroza.record.data.MvRecordLevelRoot
import com.lordaren.base.extension.spDelegate

object RecordLevelHelper {

    private const val TAG = "RecordLevelHelper"

    private val sp = PrefsUtil.openPrefs("record", 0)

    /**
     * Checked against configVersion, so raising that constant forces one refresh even when the
     * config and device are unchanged.
     */
    private var currentLevelConfigVersion: Int by spDelegate(sp)
    private var currentLevelConfigString: String? by spDelegate(sp)
    /**
     * Has the form "memory;api;cpu;gpu". For example, 4096 MB, API 30, CPU score 800 and GPU score
     * 600 give "4096;30;800;600".
     */
    private var currentDeviceInfoString: String? by spDelegate(sp)

    /**
     * Reset to false whenever the config or the device fingerprint changes; this object never
     * reads it.
     */
    private var downgradedBefore: Boolean by spDelegate(sp)

    private const val configVersion = 2

    private var config: MvRecordLevelConfig? = null

    private fun parseConfig(): MvRecordLevelConfig? {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[247].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45177)
            if (result.isSupported) {
                return result.result as MvRecordLevelConfig?
            }
        }
        try {
            // A missing stored string returns null. Malformed JSON is caught below and also
            // returns null.
            if (currentLevelConfigString == null) {
                LogUtil.w(TAG, "config not found")
                return null
            }
            val root = Gson().fromJson(currentLevelConfigString, MvRecordLevelRoot::class.java)
            // Only the level part of the root is kept, and it is null if the JSON has no such
            // field.
            return root.level
        } catch (e: Exception) {
            LogUtil.w(TAG, "config parse failed", e)
        }
        return null
    }

    private fun tryUpdateConfig(): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[246].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45169)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        val configStr = KaraokeConfigManager.getInstance()
            .getString("RecordConfig", "mvRecordLevel")
        // If no remote string exists, the stored config stays as it is and the method reports no
        // update.
        configStr ?: return false

        val deviceInfo = BenchmarkEvaluator.instance.cachedInfo
        val deviceInfoStr =
            "${deviceInfo.memoryMb};${deviceInfo.apiLevel};${deviceInfo.cpuScore};${deviceInfo.gpuScore}"

        // The update is skipped only when all three values match the stored ones.
        if (currentLevelConfigVersion == configVersion &&
            configStr == currentLevelConfigString &&
            deviceInfoStr == currentDeviceInfoString
        ) {
            LogUtil.i(TAG, "config not changed, return exists")
            return false
        }
        LogUtil.i(TAG, "configString $configStr, deviceInfoString $deviceInfoStr")
        // The string must be stored before parseConfig runs, because parseConfig reads
        // currentLevelConfigString.
        currentLevelConfigString = configStr
        currentDeviceInfoString = deviceInfoStr
        downgradedBefore = false
        currentLevelConfigVersion = configVersion
        config = parseConfig()

        return true
    }

    fun getConfig(): MvRecordLevelConfig? {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[245].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45163)
            if (result.isSupported) {
                return result.result as MvRecordLevelConfig?
            }
        }
        // On a cold start, this parses the persisted string before checking for a remote change.
        if (config == null) {
            config = parseConfig()
        }
        // The return value is ignored. Because config is returned after this call, the first call
        // after a change already gets the new parse.
        tryUpdateConfig()
        return config
    }
}
