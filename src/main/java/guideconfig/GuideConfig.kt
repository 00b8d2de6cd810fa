package guideconfig

import app.account.AccountFacade
import app.audio.PrefsUtil

/**
 * The profile tab's one-time guides, kept in the signed-in user's preferences: the avatar tip of
 * the header shows until it has been shown once.
 */
class GuideConfig private constructor() {

    fun isShowHeaderTips(): Boolean = prefs().getBoolean(KEY_SHOW_HEADER_TIPS, true)

    fun setShowHeaderTips(show: Boolean) {
        prefs().edit().putBoolean(KEY_SHOW_HEADER_TIPS, show).apply()
    }

    private fun prefs() = PrefsUtil.getUserPreferences(AccountFacade.instance.getUidKey())

    companion object {
        private const val KEY_SHOW_HEADER_TIPS = "guide_show_header_tips"
        private val INSTANCE = GuideConfig()

        @JvmStatic
        fun getInstance(): GuideConfig = INSTANCE
    }
}
