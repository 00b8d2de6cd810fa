/*
 * Keeps the app's dark theme choice and related flags in the default preferences. Only isDarkTheme
 * is cached in memory. It is loaded once when the object is first used and then changed only by
 * setDarkThemeApp, which also stores it. The other flags read the preferences on every access.
 * setAppDayNightTheme switches AppCompat night mode, recreates the activities outside the exempt
 * list and then tells each listener. It does not change isDarkTheme or the stored flags, so
 * callers must store the choice separately.
 */
package app.theme

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ActivityUtil

object DarkThemeManager {
    private const val KEY_SWITCH_DARK_BY_SYSTEM = "key_switchDarkBySystem"
    private const val KEY_IS_DARK_THEME_SYSTEM = "key_isDarkThemeSystem"
    private const val KEY_IS_FIRST_CHANGE_THEME = "key_isFirstChangeTheme"

    /**
     * This is a plain list, so adding the same listener twice notifies it twice, and
     * removeListener drops one entry per call.
     */
    private val listeners = ArrayList<ThemeChangeListener>()

    val lightIconColor = 0x011

    val darkIconColor = 0x021

    var isDarkTheme = false
        private set(value) {
            field = value
        }

    fun isDarkThemeEnabled(): Boolean = isDarkTheme

    /** isDarkThemeEnabled, under the names the party info page calls it. */
    fun isEnabled(): Boolean = isDarkThemeEnabled()

    fun isDarkMode(): Boolean = isDarkTheme

    private const val KEY_IS_DARK_THEME_APP = "key_isDarkThemeApp"


    /**
     * Runs after the initializer at isDarkTheme's declaration, so the stored value replaces the
     * default false.
     */
    init {
        isDarkTheme = PrefsUtil.getDefaultPrefs().getBoolean(KEY_IS_DARK_THEME_APP, false)
    }

    val isFirstChangeTheme: Boolean
        get () = PrefsUtil.getDefaultPrefs().getBoolean(KEY_IS_FIRST_CHANGE_THEME, true)

    /**
     * 是否设置自动跟随系统切换暗黑/明亮模式
     */
    val isSwitchDarkBySystem: Boolean
        get() = PrefsUtil.getDefaultPrefs().getBoolean(KEY_SWITCH_DARK_BY_SYSTEM, false)

    /**
     * 当前系统是否开启了暗黑模式
     */
    val isSystemNightMode: Boolean
        get() {
            // Reads the live configuration each time. For example, uiMode 0x21 masked with 0x30
            // gives 0x20, which is UI_MODE_NIGHT_YES, so the result is true. isDarkThemeSystem
            // instead returns whatever setDarkThemeSystem last stored.
            val configuration = GlobalRuntime.getContext().resources.configuration
            return (configuration.uiMode
                    and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }

    /**
     * 系统当前的暗黑模式状态
     */
    val isDarkThemeSystem: Boolean
        get() = PrefsUtil.getDefaultPrefs().getBoolean(KEY_IS_DARK_THEME_SYSTEM, false)

    /** isSwitchDarkBySystem, isSystemNightMode and isDarkTheme under the names the follow guide asks them. */
    fun isFollowSystem(): Boolean = isSwitchDarkBySystem

    fun isSystemDarkTheme(): Boolean = isSystemNightMode

    fun isUserDarkTheme(): Boolean = isDarkTheme

    fun addListener(changeListener: ThemeChangeListener) {
        listeners.add(changeListener)
    }

    fun removeListener(changeListener: ThemeChangeListener) {
        listeners.remove(changeListener)
    }

    fun setFirstChangeTheme(firstChange: Boolean) {
        PrefsUtil.getDefaultPrefs().edit().putBoolean(KEY_IS_FIRST_CHANGE_THEME, firstChange).apply()
    }

    fun setDarkThemeSystem(darkTheme: Boolean) {
        PrefsUtil.getDefaultPrefs().edit().putBoolean(KEY_IS_DARK_THEME_SYSTEM, darkTheme).apply()
    }

    fun setDarkThemeApp(darkTheme: Boolean) {
        isDarkTheme = darkTheme
        // apply() writes to disk in the background, but the in-memory flag is already updated.
        PrefsUtil.getDefaultPrefs().edit().putBoolean(KEY_IS_DARK_THEME_APP, darkTheme).apply()
    }

    fun setAppDayNightTheme(dark: Boolean) {
        LogUtil.d("DarkThemeManager", "setAppDayNightTheme $dark")
        if (dark) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        ActivityUtil.recreateActivitiesExcept(ThemeExemptActivities.exemptActivities)
        listeners.forEach {
            it.onChanaged(dark)
        }
    }

    /**
     * @param open 是否跟随系统暗黑/明亮模式
     */
    fun setSwitchDarkBySystem(open: Boolean) {
        PrefsUtil.getDefaultPrefs().edit().putBoolean(KEY_SWITCH_DARK_BY_SYSTEM, open).apply()
    }

    fun tintIcon(icon: ImageView, @ColorRes resId: Int, context: Context) {
        // Clearing the old tint and mutating the drawable first keeps the new tint from reaching
        // other views that share the same drawable state. A null drawable stays null.
        ImageViewCompat.setImageTintList(icon, null)
        icon.setImageDrawable(icon.drawable?.mutate())
        icon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, resId))
    }
}
