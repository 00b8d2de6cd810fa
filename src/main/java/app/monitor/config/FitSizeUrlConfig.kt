/*
 * Reports whether the fit-size URL switch is on, meaning the stored preference is true or
 * Global.t() returns true. loadConfig reads the FitSizeUrlConfig entry under SwitchConfig from the
 * config store and copies its boolean into the default preferences.
 */
package app.monitor.config

import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import org.json.JSONException
import org.json.JSONObject
import app.audio.PrefsUtil

object FitSizeUrlConfig {

    // Read once at initialization; loadConfig only updates the stored preference.
    private val enabled =
        PrefsUtil.getDefaultPrefs()
            .getBoolean("key_fit_size_url_enable", false) || Global.t()

    fun isEnabled(): Boolean = enabled

    fun loadConfig() {
        val config = KaraokeProvider.getConfigStore()
            .getConfig("SwitchConfig", "FitSizeUrlConfig", null)
        LogUtil.i("FitSizeUrlConfig", "FitSizeUrlConfig:$config")
        // A missing config leaves the stored preference as it is.
        if (config != null) {
            try {
                val jsonObject = JSONObject(config)
                // If the key is absent, the old preference stays. A non-boolean value makes
                // getBoolean throw, and the exception is only printed.
                if (jsonObject.has("key_fit_size_url_enable")) {
                    PrefsUtil.getDefaultPrefs().edit()
                        .putBoolean(
                            "key_fit_size_url_enable",
                            jsonObject.getBoolean("key_fit_size_url_enable")
                        ).apply()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

}
