/*
 * Persists the mic-replacement switch in the global SharedPreferences under
 * user_config_replace_mic; it reads false until something sets it.
 */
package com.tencent.ralroza.record.module.config

import android.content.SharedPreferences
import app.audio.PrefsUtil

object RecordConfig {
    private val sharedPreferences: SharedPreferences = PrefsUtil.getGlobalPreferences()

    /**
     * A getter rather than a stored field, so every write gets a fresh editor and is applied on
     * its own.
     */
    private val editor: SharedPreferences.Editor
        get() = sharedPreferences.edit()

    var isEnableReplaceMic: Boolean
        get() = sharedPreferences.getBoolean("user_config_replace_mic", false)
        set(value) {
            editor.putBoolean("user_config_replace_mic", value).apply()
        }

}
