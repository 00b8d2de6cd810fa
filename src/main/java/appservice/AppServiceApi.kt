package appservice

import android.content.SharedPreferences
import app.audio.PrefsUtil

/**
 * The app's named flags that pages set through AppService.setFlag (the "follow" red dot, …), kept
 * in the app's preferences; ServiceLocator builds it.
 */
class AppServiceApi {
    private var prefs: SharedPreferences? = null

    /** Opens the flags' preferences (AppService.init). */
    fun init3() {
        flags()
    }

    fun setFlag(key: String, value: Boolean) {
        flags().edit().putBoolean(key, value).apply()
    }

    private fun flags(): SharedPreferences =
        prefs ?: PrefsUtil.openPrefs(PREFS_NAME, 0).also { prefs = it }

    private companion object {
        const val PREFS_NAME = "app_service_flags"
    }
}
