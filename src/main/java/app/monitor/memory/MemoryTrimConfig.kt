/*
 * Holds the memory-trim switch and the threshold used at the critical level. Both are read from
 * default preferences when the object is first touched, so a cold start needs no remote config.
 * loadConfig later reads the JSON stored under SwitchConfig in the config store and writes both
 * values back to preferences. The threshold is also updated in memory at once, while the switch
 * only changes on the next start.
 */
package app.monitor.memory

import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import org.json.JSONException
import org.json.JSONObject

/**
 * 内存裁剪配置。
 *
 * 远端配置：`SwitchConfig` 下的 `MemoryTrimConfig`。
 * 示例：`{"key_memory_trim_enable": true, "key_memory_trim_critical_level": 2}`
 */
internal object MemoryTrimConfig {

    private const val TAG = "MemoryTrimConfig"
    private const val PREF_KEY = "MemoryTrimConfig"

    /** 裁剪总开关，仅用于控制是否真正执行裁剪操作。DEBUG包默认开启 */
    var trimEnabled: Boolean = false
        private set

    /** 极危级别时使用的阈值 */
    var criticalLevel: Int = 1
        private set

    /**
     * Runs on first access to the object, so readers of trimEnabled and criticalLevel get the
     * stored values rather than the field defaults above.
     */
    init {
        loadFromPrefs()
    }

    /** 从 PrefsUtil 读取开关，冷启动即时生效，不需要远端配置回来 */
    private fun loadFromPrefs() {
        val prefs = PrefsUtil.getDefaultPrefs()
        // The stored flag is OR-ed with the debug flag, so a stored false cannot turn trimming off
        // in a debug build.
        trimEnabled = prefs.getBoolean(
            "key_memory_trim_enable", false
        ) || GlobalRuntime.isDebug()
        criticalLevel = prefs.getInt(
            "key_memory_trim_critical_level", 1
        )
    }

    fun loadConfig() {
        val switchValue =
            KaraokeProvider.getConfigStore().getString("SwitchConfig", PREF_KEY, null)
        LogUtil.i(TAG, "MemoryTrimConfig:$switchValue")

        // A missing entry leaves both the preferences and the fields unchanged.
        if (switchValue != null) {
            try {
                val json = JSONObject(switchValue)

                // An absent key is skipped. If the value is not a boolean, getBoolean throws and
                // the level below is not read either.
                if (json.has("key_memory_trim_enable")) {
                    val v = json.getBoolean("key_memory_trim_enable")
                    PrefsUtil.getDefaultPrefs().edit().putBoolean(
                        "key_memory_trim_enable", v
                    ).apply()
                    // 只持久化，不修改 trimEnabled，冷启动后生效。
                }

                if (json.has("key_memory_trim_critical_level")) {
                    // Applied in memory at once, so the next move to level 3 in MemoryTrimMonitor
                    // uses it without a restart.
                    criticalLevel = json.getInt("key_memory_trim_critical_level")
                    PrefsUtil.getDefaultPrefs().edit().putInt(
                        "key_memory_trim_critical_level", criticalLevel
                    ).apply()
                }
            } catch (e: JSONException) {
                // Malformed JSON is only printed; any value already saved before the failure stays
                // saved.
                e.printStackTrace()
            }
        }
    }
}
