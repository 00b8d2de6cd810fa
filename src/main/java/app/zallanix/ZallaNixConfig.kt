/*
 * Holds the switch that ZallaNixInitTask reads through isEnabled, and copies a remote value of
 * that switch into the default preferences.
 */
package app.zallanix

import app.audio.PrefsUtil
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import org.json.JSONException
import org.json.JSONObject

object ZallaNixConfig {

    private var enabled: Boolean = true

    init {
        enabled = true
        // Read once when the object is initialized. It is true when the stored preference is true,
        // which is also its default, and in debug builds whatever the preference says.
        enabled = PrefsUtil.getDefaultPrefs().getBoolean("key_tme_sec_enable", true) || Global.isDebug()
    }

    fun loadRemoteConfig() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[122].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46577).isSupported
        ) {
            return
        }
        val loadConfig=KaraokeProvider.getConfigStore().getConfig(
            "SwitchConfig",
            "ZallaNixConfig",
            null
        )
        LogUtil.i("ZallaNixConfig", "ZallaNixConfig:" + loadConfig)
        if (loadConfig != null) {
            try {
                val jsonObject = JSONObject(loadConfig)
                if (jsonObject.has("key_tme_sec_enable")) {
                    val enable = jsonObject.getBoolean("key_tme_sec_enable")
                    // Only the preference is written and enabled is left untouched, so the new
                    // value is seen only the next time the init block runs. Example: a config of
                    // {"key_tme_sec_enable": false} stores false.
                    PrefsUtil.getDefaultPrefs().edit().putBoolean("key_tme_sec_enable", enable)
                        .apply()
                }
            } catch (e: JSONException) {
                // Malformed JSON, or a value that is not a boolean, makes JSONObject throw; the
                // exception is printed and the preference is left as it was.
                e.printStackTrace()
            }
        }
    }

    fun isEnabled(): Boolean {
        return enabled
    }

}
