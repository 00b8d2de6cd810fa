/*
 * Holds two settings read from the "glide_config" entry of the "SwitchConfig" store: a list of
 * activity names and a number. load only delegates to parseConfig. Until a parse finds their keys,
 * keyActivities stays null and keyNum stays 0.
 */
package glide

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import org.json.JSONObject

object GlideConfig {

    var keyActivities: List<String>? = null
        private set

    fun load() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[15].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 124).isSupported) {
            return
        }
        parseConfig()
    }

    fun parseConfig() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[16].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 129).isSupported) {
            return
        }
        val config = KaraokeProvider.getConfigStore().getConfig("SwitchConfig", "glide_config")
        LogUtil.d("GlideConfig", "toGlideConfig $config")
        // A null config leaves earlier values untouched, while a malformed string makes the
        // JSONObject constructor throw, and that is not caught here.
        if (config != null) {
            val json = JSONObject(config)
            if (json.has("key_activity")) {
                // Splits on commas without trimming, so "a, b" yields "a" and " b".
                keyActivities = json.getString("key_activity").split(',')
            }
            if (json.has("key_num")) {
                keyNum = json.getInt("key_num")
            }
        }
    }

    var keyNum = 0
        private set
}
