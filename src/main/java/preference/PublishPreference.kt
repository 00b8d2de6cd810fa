package preference

import app.audio.PrefsUtil

/** The publish page's own settings: whether its helper tips are still to be shown the first time. */
class PublishPreference private constructor() {
    private val prefs = PrefsUtil.getDefaultPrefs()

    fun isFirstShowHelperTips(): Boolean = prefs.getBoolean(KEY_FIRST_SHOW_HELPER_TIPS, true)

    fun setFirstShowHelperTips(first: Boolean) {
        prefs.edit().putBoolean(KEY_FIRST_SHOW_HELPER_TIPS, first).apply()
    }

    companion object {
        private const val KEY_FIRST_SHOW_HELPER_TIPS = "publish_first_show_helper_tips"
        private val INSTANCE by lazy { PublishPreference() }

        @JvmStatic
        fun getInstance(): PublishPreference = INSTANCE
    }
}
