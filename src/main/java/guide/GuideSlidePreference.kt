package guide

import app.audio.PrefsUtil

/**
 * Whether the live room still shows its swipe guide: true until the guide has been shown once,
 * kept in the default preferences.
 */
object GuideSlidePreference {
    private const val KEY_SHOW_GUIDE = "live_slide_guide_show"

    @JvmStatic
    fun shouldShowGuide(): Boolean = PrefsUtil.getDefaultPrefs().getBoolean(KEY_SHOW_GUIDE, true)

    @JvmStatic
    fun setShouldShowGuide(show: Boolean) {
        PrefsUtil.getDefaultPrefs().edit().putBoolean(KEY_SHOW_GUIDE, show).apply()
    }
}
