package app.floatwindow

import android.app.Activity
import android.view.View
import view.callback.ViewEventListener

/**
 * The guide float over a room page (LiveGuideFloat): shown, hidden and dismissed over the current
 * activity, built for a room at its saved position, which it keeps in preferences.
 */
interface AudienceVideoController {
    fun show()

    fun hide()

    fun isShowing(activity: Activity?): Boolean

    fun getGuideView(activity: Activity?): View?

    fun dismiss()

    fun dismissOnMainThread(activity: Activity?)

    fun createQuariDorFloat(roomid: String, showId: Int, activity: Activity, onFloatCallbacks: ViewEventListener)

    fun dismissFloat(exitCode: Int)

    fun getSavedInt(param: String, defValue: Int): Int

    fun saveConfig(x: Int, y: Int, tag: String?)
}
