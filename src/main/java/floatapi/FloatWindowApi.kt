package floatapi

import android.app.Activity
import android.view.View
import view.callback.ViewEventListener

/**
 * The party room's float window (QuariDorFloatWindowApi), as FloatWindowFacade hands its calls on:
 * whether it shows, its view, its creation for a room, closing and dismissing it, and the way
 * back to the room.
 */
interface FloatWindowApi {
    fun isFloatWindowShowing(activity: Activity?): Boolean

    fun getFloatView(activity: Activity?): View?

    fun closeFloat()

    fun closeFloat(activity: Activity?)

    fun createFloat(roomid: String, floatType: Int, activity: Activity, onFloatCallbacks: ViewEventListener)

    fun dismissFloat(exitCode: Int)

    fun backToRoom()

    fun getCurrentActivity(): Activity?
}
