/*
 * Shows the live room as a floating mini window over the app's activities and turns taps on it
 * into leaving or reopening the room. The singleton listens to activity lifecycle events and keeps
 * weak references to the last resumed activity and to the float view. createFloat builds or reuses
 * a RoomFloatView, binds its exit button and cover, and registers it with FloatWindowManager under
 * one fixed tag. Closing is posted to ThreadUtils and removes the window only when it is both
 * registered and visible.
 */
package app.floatwindow

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import view.callback.ViewEventListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.floatwindow.FloatAnimParam
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.ralroza.floatwindowservice.FloatWindowServiceImpl
import com.tencent.ralroza.floatwindowservice.business.ui.RoomFloatView
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatWidgetListener
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatWindowViewListener
import com.lordaren.base.util.ActivityCallbacks
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.AppUtils
import com.lordaren.base.util.ThrottleUtil
import com.lordaren.base.util.ThreadUtils
import com.belrinor.singpal.R
import floatapi.FloatWindowApi
import floatwindow.FloatWindowManager
import floatwindow3.MinibarPosition
import java.lang.ref.WeakReference

object LiveRoomFloatWindowApi : ActivityCallbacks.ActivityCallbacksAdapter(), FloatWindowApi {

    private const val TAG = "LiveRoomFloatWindowApi"
    const val TAG_LIVE_ROOM_FLOAT_WINDOW = "live_room_float_window_tag"
    private const val EXIT_CODE_CLICK = 1

    private var roomFloatViewRef: WeakReference<RoomFloatView>? = null

    private var activityRef: WeakReference<Activity>? = null

    /**
     * Registration happens on first access of the object, so resume events before that are missed.
     */
    init {
        AppUtils.registerActivityLifecycleCallbacks(this)
    }

    fun createViewBinder(): FloatWindowViewListener {
        return FloatWindowViewListener { view ->
            bindFloatView(view)
        }
    }

    /**
     * The view must be a RoomFloatView, because the unchecked cast throws otherwise; a reused view
     * gets its listeners and cover set again on each create.
     */
    fun bindFloatView(view: View) {
        val roomView = view as RoomFloatView

        roomView.ivExitRoom.setOnClickListener {
            onExitClick(it)
        }

        roomView.ivFloatWindowCover.run {
            setAsyncDefaultImage(R.drawable.default_party_cover_small)
            setAsyncFailImage(R.drawable.default_party_cover_small)
            val roomInfo = Modular.liveService.roomInfo
            // An empty string is passed when room info or its face URL is null.
            setAsyncImage(roomInfo?.strFaceUrl ?: "")
        }
    }

    fun onExitClick(v: View?) {
        LogUtil.d(TAG, "showAppFloat -> 退散！")
        // A throttled click, or a true result from Modular.partyService.isInEvbeRo(), leaves the
        // room and float untouched.
        if (ThrottleUtil.isThrottled()) {
            return
        }
        // 检测是否在包房
        if (Modular.partyService.isInEvbeRo()) {
            return
        }
        dismissFloat(EXIT_CODE_CLICK)
    }

    override fun isFloatWindowShowing(activity: Activity?): Boolean {
        val floatView = roomFloatViewRef?.get()
        val floatViewVisible = floatView?.visibility == View.VISIBLE
        // True only when the manager holds the tagged window and the weakly held view still exists
        // and is VISIBLE; a collected view gives false.
        val realShow = FloatWindowManager.containsWindow(TAG_LIVE_ROOM_FLOAT_WINDOW) && floatViewVisible
        return realShow
    }

    override fun getFloatView(activity: Activity?): View? {
        return roomFloatViewRef?.get()
    }

    fun canShowInCurrentActivity(activity: Activity): Boolean {
        val floatWindowHost = FloatWindowServiceImpl.getFloatWindowHost()
        // With no float window host, no activity can show the float.
        return floatWindowHost?.isBaseHostActivity(activity) ?: false
    }

    override fun closeFloat() {
        closeFloat(activityRef?.get())
    }

    override fun closeFloat(activity: Activity?) {
        postDismiss(activity, EXIT_CODE_CLICK)
    }

    override fun createFloat(roomid: String, showId: Int, activity: Activity, onFloatCallbacks: ViewEventListener) {
        val floatView = getOrCreateFloatView(activity)
        FloatWindowManager.createWindow(
            TAG_LIVE_ROOM_FLOAT_WINDOW,
            floatView,
            FloatCallbacks(floatView),
            true,
            MinibarPosition()
        )
    }

    /**
     * exitCode is only logged; any exception from quitting the room is swallowed.
     */
    override fun dismissFloat(exitCode: Int) {
        try {
            LogUtil.d(TAG, "dismissFloat -> exitCode = $exitCode")
            Modular.liveService.quitRoom(false, false)
        } catch (ignore: Exception) {
        }
    }

    /**
     * Removal runs later through ThreadUtils.post, so closeFloat returns before the window is
     * gone.
     */
    fun postDismiss(activity: Activity?, exitCode: Int) {
        ThreadUtils.post {
            doDismiss(activity, exitCode)
        }
    }

    fun doDismiss(activity: Activity?, exitCode: Int) {
        LogUtil.d(TAG, "doDismiss")
        // Notifications are cleared only when a window is removed, so a second close does nothing.
        if (isFloatWindowShowing(activity)) {
            FloatWindowManager.removeWindow(TAG_LIVE_ROOM_FLOAT_WINDOW, exitCode)
            Modular.pushService?.clearNotifications()
        }
    }

    /**
     * Without a start parameter or a live starter nothing is started, yet the float is still
     * closed at the end.
     */
    override fun backToRoom() {
        val activity = activityRef?.get()
        val param = Modular.liveService.startParam
        if (param != null) {
            param.mIsFromFloat = true
            val liveStarter = Modular.liveService.liveEnterUtil
            if (liveStarter != null) {
                param.mAnimParam = buildAnimParam(activityRef?.get())
                liveStarter.startLiveInActivity(activity, param)
            }
        }
        closeFloat(activity)
    }

    /** The activity last resumed, over which the float shows. */
    override fun getCurrentActivity(): Activity? = activityRef?.get()

    /**
     * Each resume replaces the reference read by getCurrentActivity and closeFloat().
     */
    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        activityRef = WeakReference(activity)
    }

    /**
     * Hides the window for activities that are not the base host; nothing here shows it again.
     */
    override fun onActivityStarted(activity: Activity) {
        if (!canShowInCurrentActivity(activity)) {
            FloatWindowManager.hideWindow(TAG_LIVE_ROOM_FLOAT_WINDOW)
        }
    }

    private fun getOrCreateFloatView(context: Context): RoomFloatView {
        var floatView = roomFloatViewRef?.get()
        if (floatView != null) {
            // A surviving view is rebound rather than recreated, so one instance serves successive
            // createFloat calls.
            createViewBinder().onViewReady(floatView)
        } else {
            floatView = RoomFloatView(context)
            createViewBinder().onViewReady(floatView)
            roomFloatViewRef = WeakReference(floatView)
        }
        return floatView
    }

    fun buildAnimParam(activity: Activity?): FloatAnimParam? {
        val floatView = getFloatView(activity)
        if (floatView != null) {
            val width = floatView.measuredWidth
            val height = floatView.measuredHeight
            // A view not yet measured has zero size, so null is returned.
            if (width > 0 && height > 0) {
                val animParam = FloatAnimParam()
                animParam.width = width
                animParam.height = height
                val rect = Rect()
                floatView.getGlobalVisibleRect(rect)
                animParam.left = rect.left
                // Right and bottom come from the measured size, not the visible rect, so a clipped
                // float keeps its full box: width 120, height 160 at left 30, top 400 give right
                // 150, bottom 560.
                animParam.right = animParam.left + width
                animParam.top = rect.top
                animParam.bottom = animParam.top + height
                return animParam
            }
        }
        return null
    }

    /**
     * Dragging switches the view to a circle layout, while showing or ending a slip restores the
     * side bar layout.
     */
    class FloatCallbacks(private val view: RoomFloatView) : FloatWidgetListener {
        override fun getTouchView(): View? {
            return view.touchView
        }

        override fun getCloseText(): String? {
            return null
        }

        override fun onShow() {
            view.layoutAsSideBar()
        }

        override fun onHide() {
        }

        /**
         * Quits the room directly, without the throttle or isInEvbeRo check that onExitClick
         * applies.
         */
        override fun onSlideClose() {
            dismissFloat(EXIT_CODE_CLICK)
        }

        /**
         * A tap past the throttle reopens the room, and backToRoom then closes the float.
         */
        override fun onMoveAreaClick(x: Int, y: Int) {
            if (ThrottleUtil.isThrottled()) {
                return
            }
            backToRoom()
        }

        override fun move(x: Int, y: Int) {
            view.layoutAsCircle()
        }

        override fun slipEnd() {
            view.layoutAsSideBar()
        }

        override fun onDestroy(code: Int) {
        }
    }
}
