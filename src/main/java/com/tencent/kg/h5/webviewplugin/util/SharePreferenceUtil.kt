/*
 * Reads and writes ints in a private preferences file named after the app package plus "_webview".
 * A missing key reads as 0.
 */
package com.tencent.kg.h5.webviewplugin.util

import android.content.Context
import android.content.SharedPreferences

class SharePreferenceUtil {
    companion object {
        private fun getSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(
                context.packageName + "_webview",
                Context.MODE_PRIVATE
            )
        }

        fun getValue(context: Context, key: String): Int {
            return getSharedPreferences(context).getInt(key, 0)
        }

        fun setValue(context: Context, key: String, value: Int) {
            // apply() writes to disk asynchronously, but a getValue right after it already sees
            // the new value.
            getSharedPreferences(context).edit().putInt(key, value).apply()
        }
    }
}
