/*
 * Keeps the RMonitor feature switches in default prefs so that the other methods can read them.
 * loadZenroDex copies each boolean present in the remote JSON into prefs, and the isEnable*
 * methods read them back with false as the default. Each switch is also forced on by another flag:
 * Global.t() for the main switch, and the internal-build channel flag for the other three. Stored
 * values persist across runs, so a reader that runs before loadZenroDex in a session sees the
 * values saved by an earlier load.
 */
package com.tencent.ralroza.performance.rmonitor

import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.ChannelConfig
import org.json.JSONException
import org.json.JSONObject
import app.audio.PrefsUtil

/**
 * Feature switches are kept in default prefs, so values written by loadZenroDex persist and are
 * read by the isEnable* methods below.
 */
object RMonitorConfig {
    private const val TAG = "RMonitorConfig"
    /**
     * Each KEY_* string is used as both the JSON field name and the pref key. Renaming one loses
     * the values already stored and stops matching the remote config.
     */
    private const val KEY_FD_ENABLE = "key_rmonitor_fd_enable"
    private const val KEY_NATIVE_MEMORY_ENABLE = "key_rmonitor_natvie_memory_enable"
    private const val KEY_ENABLE = "key_rmonitor_enable"
    private const val KEY_JAVA_LEAK_ENABLE = "key_rmonitor_java_leak_enable" // 是否开启java泄露检测
    /**
     * This is the key looked up in the "SwitchConfig" group of the config store, not a pref key.
     */
    private const val KEY_WNS_CONFIG = "RMonitorConfig"

    // 是否允许使用RMonitor
    fun isEnable(): Boolean {
        // Stays false until loadZenroDex has stored a value, unless Global.t() returns true.
        val enable = PrefsUtil.getDefaultPrefs().getBoolean(KEY_ENABLE, false)
        return enable || Global.t()
    }

    // 是否允许检测文件描述符
    fun isEnableFD(): Boolean {
        val enable = PrefsUtil.getDefaultPrefs().getBoolean(KEY_FD_ENABLE, false)
        return enable || ChannelConfig.getInstance().isInternalBuild
    }

    // 是否允许检测java泄露
    fun isEnableJavaLeakInspect(): Boolean {
        val enable = PrefsUtil.getDefaultPrefs().getBoolean(KEY_JAVA_LEAK_ENABLE, false)
        return enable || ChannelConfig.getInstance().isInternalBuild
    }

    // 是否允许检测native内存
    fun isEnableNativeMemory(): Boolean {
        val enable = PrefsUtil.getDefaultPrefs().getBoolean(KEY_NATIVE_MEMORY_ENABLE, false)
        return enable || ChannelConfig.getInstance().isInternalBuild
    }

    // 动态下发配置
    fun loadZenroDex() {
        // A null result skips the whole load, so every stored switch keeps its previous value.
        val jsonStr = KaraokeProvider.getConfigStore().getString("SwitchConfig", KEY_WNS_CONFIG, null)
        LogUtil.i(TAG, "loadZenroDex:$jsonStr")
        jsonStr?.let {
            try {
                val json = JSONObject(jsonStr)
                // A key that is absent from the JSON leaves its stored pref unchanged. Only keys
                // that are present overwrite it, so the remote config can change one switch
                // without resetting the others.
                if (json.has(KEY_ENABLE)) {
                    // getBoolean throws JSONException for a value it cannot read as a boolean.
                    // Keys written before that point keep their new values.
                    val enable = json.getBoolean(KEY_ENABLE)
                    PrefsUtil.getDefaultPrefs().edit().putBoolean(KEY_ENABLE, enable).apply()
                }
                if (json.has(KEY_FD_ENABLE)) {
                    LogUtil.i(TAG, "loadZenroDex, enable check fd")
                    val enableFD = json.getBoolean(KEY_FD_ENABLE)
                    PrefsUtil.getDefaultPrefs().edit().putBoolean(KEY_FD_ENABLE, enableFD).apply()
                }
                if (json.has(KEY_NATIVE_MEMORY_ENABLE)) {
                    LogUtil.i(TAG, "loadZenroDex, enable check native memory")
                    val enableNativeMemory = json.getBoolean(KEY_NATIVE_MEMORY_ENABLE)
                    PrefsUtil.getDefaultPrefs().edit().putBoolean(KEY_NATIVE_MEMORY_ENABLE, enableNativeMemory)
                        .apply()
                }
                if (json.has(KEY_JAVA_LEAK_ENABLE)) {
                    LogUtil.i(TAG, "loadZenroDex, enable java leak inspect")
                    val enableJavaLeakInspect = json.getBoolean(KEY_JAVA_LEAK_ENABLE)
                    PrefsUtil.getDefaultPrefs().edit().putBoolean(KEY_JAVA_LEAK_ENABLE, enableJavaLeakInspect)
                        .apply()
                }
            } catch (e: JSONException) {
                // On bad JSON, the keys before the failing one are already written and the later
                // ones are not. For example, an unreadable FD value leaves KEY_ENABLE updated,
                // while the native-memory and java-leak keys keep their old values.
                e.printStackTrace()
            }
        }
    }
}
