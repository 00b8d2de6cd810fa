package app.floatwindow

import android.app.Activity
import android.view.View
import view.callback.ViewEventListener

/**
 * The live room's float window (LiveRoomFloatWindowApi), as FloatWindowProvider hands it on:
 * whether it shows and its view, showing it again over an activity, building it for a room,
 * dismissing it with an exit code and going back to the room from it.
 */
interface FloatWindowApi {
    fun isFloatShowing(activity: Activity?): Boolean

    fun getFloatView(activity: Activity?): View?

    fun showFloatWindow()

    fun showFloat(activity: Activity?)

    fun showRoomFloat(roomid: String, showId: Int, activity: Activity, onFloatCallbacks: ViewEventListener)

    fun dismissFloat(exitCode: Int)

    fun returnToLiveRoom()
}
