package settings

import app.account.AccountFacade
import app.audio.PrefsUtil

/**
 * The settings entry's red dot for a setting that is new to the user, kept in the user's
 * preferences: set when a new setting comes in, cleared once the settings page shows it.
 */
class SettingsService {

    fun hasNewSettingRedDot(): Boolean = prefs().getBoolean(KEY_NEW_SETTING_RED_DOT, false)

    fun setNewSettingRedDot(show: Boolean) {
        prefs().edit().putBoolean(KEY_NEW_SETTING_RED_DOT, show).apply()
    }

    private fun prefs() = PrefsUtil.getUserPreferences(AccountFacade.instance.getUidKey())

    private companion object {
        const val KEY_NEW_SETTING_RED_DOT = "has_new_setting_red_dot"
    }
}
