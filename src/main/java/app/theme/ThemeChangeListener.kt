/*
 * Notified with the new dark flag at the end of setAppDayNightTheme.
 */
package app.theme

interface ThemeChangeListener {
    fun onChanaged(isDark: Boolean)
}
