/*
 * Keeps three boolean flags about which push work runs in the push process, stored in the
 * local_and_wns_push preferences through spDelegate properties. loadZenroDex reads a JSON string
 * kept under config_push in the config store's SwitchConfig section and hands each flag it
 * contains to the matching update method, which assigns the property and so writes the preference.
 * isWnsPushInPushProcess reads one of those flags back. Each method first tests a SwordSwitches
 * bit; when the proxy reports support, the method uses its result or returns without touching the
 * flags.
 */
package push.config

import android.content.SharedPreferences
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.extension.spDelegate
import org.json.JSONObject

object PushModuleConfigV2 {

    private const val TAG = "PushModuleConfigV2"
    private const val KEY_CONFIG = "config_push"
    private const val KEY_LOCAL_PUSH_IN_PUSH_PROCESS = "local_push_in_push_process"
    private const val KEY_WNS_PUSH_IN_PUSH_PROCESS = "wns_push_in_push_process"
    private const val KEY_SET_TOKEN_IN_PUSH_PROCESS = "set_token_in_push_process"

    /**
     * The preferences are opened once, when the object is first initialised, and the delegated
     * properties below read and write through this one instance.
     */
    private val sharedPreferences: SharedPreferences = PrefsUtil.openPrefs("local_and_wns_push", 0)

    // The property names below are used as the preference keys.
    private var localPushIsPushProcess: Boolean by sharedPreferences.spDelegate(null, false)

    private var wnsPushIsPushProcess: Boolean by sharedPreferences.spDelegate(null, false)

    private var setTokenInPushProcess: Boolean by sharedPreferences.spDelegate(null, false)

    fun isWnsPushInPushProcess(): Boolean {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[278].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 35828)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return wnsPushIsPushProcess
    }

    fun loadZenroDex() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[281].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 35854).isSupported
        ) {
            return
        }
        // A null string leaves all flags unchanged, and keys missing from the JSON keep their
        // stored values. JSONObject throws JSONException on malformed text, and getBoolean throws
        // unless the value is a boolean or the text true or false; neither exception is caught
        // here.
        val string = KaraokeProvider.getConfigStore().getString("SwitchConfig", KEY_CONFIG)
        LogUtil.d(TAG, "loadZenroDex $string")
        string?.let {
            val jsonObject = JSONObject(it)
            if (jsonObject.has(KEY_LOCAL_PUSH_IN_PUSH_PROCESS)) {
                updateLocalPushIsPushProcess(jsonObject.getBoolean(KEY_LOCAL_PUSH_IN_PUSH_PROCESS))
            }
            if (jsonObject.has(KEY_WNS_PUSH_IN_PUSH_PROCESS)) {
                updateWnsPushIsPushProcess(jsonObject.getBoolean(KEY_WNS_PUSH_IN_PUSH_PROCESS))
            }
            if (jsonObject.has(KEY_SET_TOKEN_IN_PUSH_PROCESS)) {
                updateSetTokenInPushProcess(jsonObject.getBoolean(KEY_SET_TOKEN_IN_PUSH_PROCESS))
            }
        }
    }

    /**
     * Assigning the delegated property stores the value in preferences. A call the proxy handles
     * skips the write, so the old value stays in place.
     */
    fun updateLocalPushIsPushProcess(value: Boolean) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[277].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(value, this, 35820).isSupported
        ) {
            return
        }
        localPushIsPushProcess = value
    }

    fun updateSetTokenInPushProcess(value: Boolean) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[281].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(value, this, 35849).isSupported
        ) {
            return
        }
        setTokenInPushProcess = value
    }

    fun updateWnsPushIsPushProcess(value: Boolean) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[279].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(value, this, 35834).isSupported
        ) {
            return
        }
        wnsPushIsPushProcess = value
    }
}
