package settings

import app.account.AccountFacade
import app.audio.PrefsUtil

/**
 * The settings entry's red dot for a setting that is new to the user, kept in the user's
 * preferences under "has_new_setting_red_dot".
 */
class SettingsService {

    fun hasNewSettingRedDot(): Boolean =
        PrefsUtil.getUserPreferences(AccountFacade.instance.getUidKey()).getBoolean("has_new_setting_red_dot", false)
}
