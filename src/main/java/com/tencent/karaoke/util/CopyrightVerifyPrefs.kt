/*
 * Stores one boolean flag under key_verify_copyright in the global shared preferences.
 * isCopyrightVerified reads it, and setCopyrightVerified writes it through getEditor.
 */
package com.tencent.karaoke.util

import android.content.SharedPreferences
import app.audio.PrefsUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object CopyrightVerifyPrefs {
    /**
     * Fetched once when the object is first used and shared by all three methods.
     */
    private val sharedPreferences: SharedPreferences = PrefsUtil.getGlobalPreferences()

    @JvmStatic
    fun isCopyrightVerified(): Boolean {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[57].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, null, 53262)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Reads true until a value has been stored.
        return sharedPreferences.getBoolean("key_verify_copyright", true)
    }

    @JvmStatic
    fun setCopyrightVerified(verify: Boolean) {
        val switches23 = SwordSwitches.switches23
        // When the proxy reports isSupported, the write is skipped entirely.
        if (switches23 != null && (switches23[58].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(verify, null, 53266).isSupported
        ) {
            return
        }
        // apply() updates the in-memory values at once and saves to disk in the background, so a
        // following read already sees the new flag.
        getEditor().putBoolean("key_verify_copyright", verify).apply()
    }

    fun getEditor(): SharedPreferences.Editor {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[56].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 53255)
            if (result.isSupported) {
                return result.result as SharedPreferences.Editor
            }
        }
        return sharedPreferences.edit()
    }
}
