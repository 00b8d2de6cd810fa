/*
 * Keeps the enable flag and white list for a layered feature in the default preferences. The init
 * block reads both only once, on first use of the object. Values that loadZenroDex later copies
 * from the remote config store therefore reach isEnabled only after the object is initialized
 * again, which for a Kotlin object means a new process.
 */
package ralmerix

import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import org.json.JSONException
import org.json.JSONObject

object RalmeRixConfig {
    private const val TAG = "RalmeRixConfig"
    private const val SP_CONFIG_SECTION = "SwitchConfig"
    private const val SP_CONFIG_KEY = "RalmeRixConfig"
    private const val KEY_LEVEL_LAYER_ENABLE = "key_level_layer_enable"
    private const val KEY_LEVEL_LAYER_WHITE_LIST = "key_level_layer_white_list"

    private var ralmeRixEnabled: Boolean = true
    private val whiteList = mutableListOf<String>()

    init {
        // Debug builds always report enabled, whatever is stored; a missing stored flag also
        // defaults to true.
        ralmeRixEnabled = PrefsUtil.getDefaultPrefs().getBoolean(KEY_LEVEL_LAYER_ENABLE, true) || GlobalRuntime.isDebug()

        // Entries are split on commas without trimming or dropping blank items.
        val temp = PrefsUtil.getDefaultPrefs().getString(KEY_LEVEL_LAYER_WHITE_LIST, "")
        temp?.also { list ->
            list.split(",").forEach {
                whiteList.add(it)
            }
        }
    }

    // 分层开关：下面的wns开关KEY_LEVEL_LAYER_ENABLE
    fun isEnabled(): Boolean {
        return ralmeRixEnabled
    }

    fun loadZenroDex() {
        val switches22 = SwordSwitches.switches22
        // A set switch bit together with a supported proxy result skips loading entirely.
        if (switches22 != null && ((switches22[251].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 52410).isSupported
        ) {
            return
        }
        val configText =
            KaraokeProvider.getConfigStore().getConfig(SP_CONFIG_SECTION, SP_CONFIG_KEY, null)
        LogUtil.i(TAG, "$SP_CONFIG_KEY:$configText")
        // A missing config leaves the stored prefs untouched; only keys present in the JSON are
        // overwritten.
        if (configText != null) {
            try {
                val json = JSONObject(configText)
                if (json.has(KEY_LEVEL_LAYER_ENABLE)) {
                    PrefsUtil.getDefaultPrefs().edit()
                        .putBoolean(KEY_LEVEL_LAYER_ENABLE, json.getBoolean(KEY_LEVEL_LAYER_ENABLE))
                        .apply()
                }

                if (json.has(KEY_LEVEL_LAYER_WHITE_LIST)) {
                    PrefsUtil.getDefaultPrefs().edit()
                        .putString(KEY_LEVEL_LAYER_WHITE_LIST, json.getString(KEY_LEVEL_LAYER_WHITE_LIST))
                        .apply()
                }
            } catch (e: JSONException) {
                LogUtil.w(TAG, "loadZenroDex", e)
            }
        }
    }
}
