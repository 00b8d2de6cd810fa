/*
 * Holds the recorder's on/off flag and trail size limit, both read from the default preferences
 * when this object is first initialized, and copies remote switch config into those preferences.
 * loadConfig writes only to the preferences, so enabled and maxActionSize keep the values read at
 * initialization until the object is initialized again.
 */
package app.action

import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import org.json.JSONException
import org.json.JSONObject
import app.audio.PrefsUtil

object ActionRecorderConfig {

    // 是否启用
    @get:JvmName("isEnabled")
    var enabled: Boolean = PrefsUtil.getDefaultPrefs()
        .getBoolean("key_action_recorder_enable", false) || Global.t()

    // 最大轨迹记录大小
    var maxActionSize: Int =
        PrefsUtil.getDefaultPrefs().getInt("key_action_recorder_max_action_size", 20)

    /**
     * Does nothing else if the proxy reports the call supported.
     */
    fun loadConfig() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[247].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 52383).isSupported
        ) return

        // The config is a JSON string; a null result leaves the preferences untouched.
        val config = KaraokeProvider.getConfigStore()
            .getConfig("SwitchConfig", "ActionRecorderConfig", null)
        LogUtil.i("ActionRecorderConfig", "ActionRecorderConfig:$config")
        if (config != null) {
            try {
                val cJson = JSONObject(config)
                // Each key is copied only when present and in its own apply(), so a key written
                // before a JSONException (say, a non-integer size) stays saved.
                if (cJson.has("key_action_recorder_enable")) {
                    PrefsUtil.getDefaultPrefs().edit()
                        .putBoolean("key_action_recorder_enable", cJson.getBoolean("key_action_recorder_enable")).apply()
                }
                if (cJson.has("key_action_recorder_max_action_size")) {
                    PrefsUtil.getDefaultPrefs().edit()
                        .putInt("key_action_recorder_max_action_size", cJson.getInt("key_action_recorder_max_action_size")).apply()
                }
            } catch (e: JSONException) {
                // Malformed JSON or a wrong value type is only printed, not rethrown.
                e.printStackTrace()
            }
        }
    }
}
