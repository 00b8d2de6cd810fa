/*
 * Gives access to the private SharedPreferences file "evvivo_loader_version_sp" through
 * GlobalRuntime.
 */
package app.torlalin

import android.content.Context
import android.content.SharedPreferences
import app.audio.GlobalRuntime

class LoaderPrefs {
    companion object {
        private const val PREF_NAME = "evvivo_loader_version_sp"
        /**
         * Each read calls getPreferences again; nothing is cached here.
         */
        val prefs: SharedPreferences
            get() = getPreferences()

        fun getPreferences(): SharedPreferences {
            return GlobalRuntime.getSharedPreferences2(PREF_NAME, Context.MODE_PRIVATE)
        }
    }
}
