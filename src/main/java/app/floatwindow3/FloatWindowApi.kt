/*
 * Declares the presenter contract for managing float windows: adding them by name, showing, hiding
 * and removing them, tying them to the current activity, and building layer, animator and room
 * controllers. Most members are abstract, but createFloatWindow(window) and showWindow both
 * forward to setWindowConfig, and onLiveStop and closeWindow both forward to releaseFloatWindows.
 * closeWindow passes nothing on, so its exitCode never reaches the release.
 */
package app.floatwindow3

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.tencent.karaoke.common.floatwindow.FloatAnimParam
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatAnimator
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatRoomController
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatWidgetListener
import com.tencent.ralroza.floatwindowservice_interface.interfaces.ViewFloatAnimator
import floatwindow3.AnimParams
import floatwindow3.FloatPositionStore
import floatwindow3.ViewAnimParams
import java.lang.ref.WeakReference
import services.BasePresenter
import view.callback.ViewEventListener

/**
 * The type argument ties this presenter to FloatWindowHost, the service interface declared
 * alongside it.
 */
interface FloatWindowApi : BasePresenter<FloatWindowHost> {
    /**
     * Every argument is nullable, so each implementation decides what a null name, view, listener
     * or position store means.
     */
    fun addFloatWindow(windowName: String?, contentView: View?, windowListener: FloatWidgetListener?, needShow: Boolean, locationStrategy: FloatPositionStore?): Boolean
    /**
     * Overriding this also changes createFloatWindow(window) and showWindow, since both forward
     * here.
     */
    fun setWindowConfig(window: FloatWindowInfo?)

    /** setWindowConfig (shows the float its settings describe), as the room PK float creates its window. */
    fun createFloatWindow(window: FloatWindowInfo?) = setWindowConfig(window)

    /** setWindowConfig, as the UI component demo shows its float. */
    fun showWindow(window: FloatWindowInfo?) = setWindowConfig(window)
    fun removeFloatWindow(window: String?)
    fun hideFloatWindow(window: String?)
    fun bindActivity(activity: Activity?)
    fun unbindActivity(activity: Activity?)
    fun clearFloatWindows()
    fun getFloatWindowCount(): Int
    fun recycleFloatWindows()
    fun releaseFloatWindows()
    fun resumeFloatWindow(activity: Activity?)
    fun pauseFloatWindow(activity: Activity?)
    fun cancelFloatWindowAnimation()
    fun getFloatWindowFragment(): Fragment?
    fun getFloatAnimParam(activity: Activity?): FloatAnimParam?
    fun getLayerView(activity: Activity?): View?
    fun getExcludedActivities(): Array<Class<out Activity>>
    /**
     * The activity is held through a WeakReference, so passing it here does not by itself keep the
     * activity from being collected.
     */
    fun createLayerWindow(
        activityReflect: WeakReference<Activity?>,
        extraMsg: String?,
        layerContainerView: FrameLayout?,
        lotteryContainer: ViewGroup?
    ): FloatRoomController?
    fun createWindowProxy(builder: ViewAnimParams?): FloatAnimator?
    fun setWindowSize(screenWidth: Int, screenHeight: Int)
    /**
     * Unlike most getters here, it needs a non-null activity and promises a non-null
     * FloatWindowInfo.
     */
    fun getWindowConfig(activity: Activity): FloatWindowInfo
    fun setOrientation(orientation: Int)
    fun getFloatWindowView(activity: Activity?, tag: String?): View?
    fun checkWindowShown(activity: Activity?, tag: String?): Boolean?
    fun showWindowAt(windowName: String?, offset: Int, activity: Activity, listener: ViewEventListener?)
    fun showWindowForTag(activity: Activity?, windowName: String?)
    fun setWindowMargin(margin: Int)
    fun createWindowLayer(builder: AnimParams?): ViewFloatAnimator
    /**
     * It takes the same two parameters as the createFloatWindow overload below, without the
     * container views that createLayerWindow takes.
     */
    fun createActivityWindow(
        activityReflect: WeakReference<Activity?>,
        extraMsg: String?
    ): FloatRoomController?
    /** The live shown in a float window stopped (the anchor ended it): the float windows go. */
    fun onLiveStop() = releaseFloatWindows()

    /** The room's float window is closed for good (exitCode tells why, e.g. 4: kicked to the blacklist). */
    fun closeWindow(exitCode: Int) = releaseFloatWindows()

    /**
     * Because activity defaults to null, callers may omit it, and an implementation must handle a
     * call made without an activity.
     */
    fun isQuariDorFloatWindowShow(activity: Activity? = null): Boolean
    fun getQuariDorFloatView(activity: Activity? = null): View?
    fun isLiveRoomFloatWindowShow(activity: Activity? = null): Boolean
    /**
     * The tag is an Int here and in setWindowTag, while getFloatWindowView and checkWindowShown
     * take String tags.
     */
    fun isFloatWindowShowing(tag: Int, activity: Activity?): Boolean
    fun setWindowTag(windowName: String?, tag: Int)
    /**
     * This overload shares its name with createFloatWindow(window), and Kotlin chooses between
     * them by parameter types alone.
     */
    fun createFloatWindow(
        activityReflect: WeakReference<Activity?>,
        extraMsg: String?
    ): FloatRoomController?
    fun setFloatWindowEnabled(enabled: Boolean)
    fun resetFloatWindows()
    fun setDisplayMode(mode: Int)
    /**
     * Both the reference and the activity it points to may be null, so callers have to check both.
     */
    fun getActivityReference(): WeakReference<Activity?>?
    fun getCurrentActivity(): Activity?
    fun refreshFloatWindow()
}
