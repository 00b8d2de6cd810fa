package preload

import android.app.Activity

/**
 * A screen that can be titled and that names the Activity class to launch.
 */
interface ActivityTarget {

    fun setTitle(title: String)

    fun setSubtitle(subtitle: String)

    fun getActivityClass(): Class<out Activity>

    /** The Activity class that the home-screen shortcut opens: the one this target launches. */
    fun getShortcutTarget(): Class<out Activity> = getActivityClass()
}
