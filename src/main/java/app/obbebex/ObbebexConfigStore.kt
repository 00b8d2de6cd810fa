/*
 * Keeps one boolean flag in the global SharedPreferences under "user_config_force_obbebex",
 * defaulting to false. The read and write functions each first test a bit in
 * SwordSwitches.switches22. If that bit is set and SwordProxy reports the call as supported, the
 * proxy's answer is used instead, or the write is skipped. The isForceObbebex property simply
 * delegates to those two functions.
 */
package app.obbebex

import android.content.SharedPreferences
import app.audio.PrefsUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

object ObbebexConfigStore {

    private val preferences: SharedPreferences = PrefsUtil.getGlobalPreferences()

    /** The same object, under the name the upload proxy reads it by. */
    val instance: ObbebexConfigStore
        get() = this

    /** The force flag in the property form its readers use. */
    var isForceObbebex: Boolean
        /**
         * The JvmName annotations give the accessors distinct JVM names, because the default
         * getter name would clash with the isForceObbebex() function below.
         */
        @JvmName("forceObbebexValue") get() = isForceObbebex()
        @JvmName("assignForceObbebex") set(value) = setForceObbebex(value)

    fun isForceObbebex(): Boolean {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[22].toInt() shr 5) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 50582)
            if (result.isSupported) {
                // The cast assumes the proxy result is a Boolean. When the bit is clear or the
                // call is unsupported, control falls through to the stored preference.
                return result.result as Boolean
            }
        }
        return preferences.getBoolean("user_config_force_obbebex", false)
    }

    fun setForceObbebex(force: Boolean) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[23].toInt() shr 2) and 1) > 0
            && SwordProxy.proxyOneArg(force, this, 50587).isSupported
        ) {
            return
        }
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        preferences.edit().putBoolean("user_config_force_obbebex", force).apply()
    }
}
