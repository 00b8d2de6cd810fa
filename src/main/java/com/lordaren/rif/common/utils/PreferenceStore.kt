/*
 * Opens a named SharedPreferences file in private mode through GlobalRuntime's context and exposes
 * it as it is.
 */
package com.lordaren.rif.common.utils

import android.content.Context
import android.content.SharedPreferences
import app.audio.GlobalRuntime

/**
 * A named store of the app's preferences.
 */
class PreferenceStore private constructor(val preferences: SharedPreferences) {
    companion object {
        fun create(name: String): PreferenceStore =
            PreferenceStore(GlobalRuntime.getContext().getSharedPreferences(name, Context.MODE_PRIVATE))
    }
}
