/*
 * Manages the single party room float window, which FloatWindowManager tracks under one fixed tag.
 * createFloat builds or reuses a RoomFloatView, binds its exit button and room cover, and hands it
 * to FloatWindowManager with a FloatViewCallbacks. The view is held only weakly. Closing goes
 * through postDismiss, which removes the window on the UI thread. dismissFloat exits the party
 * room and drops the music listener. Tapping the window calls enterRoom, which reopens the room
 * with an animation starting from the cover's screen rectangle and then closes the float. Activity
 * lifecycle callbacks record the last resumed activity and hide the window in activities the host
 * does not accept.
 */
package com.tencent.ralroza.floatwindowservice.business.manager

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import view.callback.ViewEventListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.floatwindow.FloatAnimParam
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.ralroza.floatwindowservice.FloatWindowServiceImpl
import com.tencent.ralroza.floatwindowservice.business.ui.RoomFloatView
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatWidgetListener
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatWindowViewListener
import com.tencent.ralroza.floatwindowservice_interface.interfaces.MusicStateListener
import com.lordaren.base.util.ActivityCallbacks
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.AppUtils
import com.lordaren.base.util.ThreadUtils
import com.lordaren.base.util.ThrottleUtil
import com.belrinor.singpal.R
import floatapi.FloatWindowApi
import floatwindow.FloatWindowManager
import floatwindow3.MinibarPosition
import java.lang.ref.WeakReference

object QuariDorFloatWindowApi : ActivityCallbacks.ActivityCallbacksAdapter(), FloatWindowApi {

    /**
     * When music starts preparing, the room is exited with exit code 2. The other music states are
     * ignored.
     */
    private val musicListener =
        object : MusicStateListener {
            override fun onMusicPreparing(state: Int) {
                dismissFloat(2)
            }

            override fun onMusicPlay(state: Int) {
            }

            override fun onMusicPause(state: Int) {
            }

            override fun onMusicStop(state: Int, flag: Boolean) {
            }
        }

    /**
     * The host only gets this weak reference. The strong musicListener field keeps the listener
     * alive for as long as this object exists.
     */
    private val musicListenerRef = WeakReference<MusicStateListener>(musicListener)

    /**
     * If the host is null at this point, the listener is not registered until createFloat adds it.
     */
    init {
        AppUtils.registerActivityLifecycleCallbacks(this)
        FloatWindowServiceImpl.getHost()?.addUIReference(musicListenerRef)
    }

    /**
     * When the view has been collected, generateFloatView builds a new one.
     */
    private var floatViewRef: WeakReference<RoomFloatView>? = null

    private var currentActivity: WeakReference<Activity>? = null

    /**
     * The getter creates a new listener on every access. onViewReady casts to RoomFloatView, so
     * any other view type throws. Each call rebinds the exit click and reloads the cover from the
     * current room info.
     */
    private val floatViewCallbacks: FloatWindowViewListener
        get() = object : FloatWindowViewListener {
            override fun onViewReady(view: View?) {
                view as RoomFloatView
                view.ivExitRoom.setOnClickListener { onExitClick(it) }
                with(view.ivFloatWindowCover) {
                    setAsyncDefaultImage(R.drawable.default_party_cover_small)
                    setAsyncFailImage(R.drawable.default_party_cover_small)
                    setAsyncImage(Modular.getPartyService().getRoomInfo().strFaceUrl)
                }
            }
        }

    /**
     * Ignored while throttled or when the party service vetoes the exit for the top activity.
     * Otherwise the room is exited with code 1.
     */
    private fun onExitClick(view: View) {
        LogUtil.d("DatingRoomFloatWindowApi2", "showAppFloat -> 退散！")
        if (ThrottleUtil.isThrottled()) return
        if (Modular.getPartyService().interceptExit(ActivityUtil.topActivity)) {
            return
        }
        dismissFloat(1)
    }

    /**
     * isFloatWindowShowing does not read its argument, so whether the window is removed depends
     * only on the manager and the cached view. closeType is passed straight to removeWindow.
     */
    fun doDismiss(activity: Activity?, closeType: Int) {
        LogUtil.d("DatingRoomFloatWindowApi2", "doDismiss activity:$activity closeType:$closeType")

        val realActivity = activity ?: currentActivity?.get()
        if (isFloatWindowShowing(realActivity)) {
            FloatWindowManager.removeWindow(
                "party_room_float_window_tag",
                closeType
            )
        }
    }

    /**
     * True only when the tagged window exists and the cached view is still alive and VISIBLE. A
     * collected view gives a null visibility, which yields false.
     */
    override fun isFloatWindowShowing(activity: Activity?): Boolean {
        val floatView = floatViewRef?.get()
        val floatViewShow = floatView?.visibility == View.VISIBLE
        val result =
            FloatWindowManager.containsWindow("party_room_float_window_tag") &&
                floatViewShow
        LogUtil.d("DatingRoomFloatWindowApi2", "isFloatWindowShow result:$result")
        return result
    }

    override fun getFloatView(activity: Activity?): View? {
        return floatViewRef?.get()
    }

    /**
     * Falls back to the last resumed activity.
     */
    override fun closeFloat() {
        LogUtil.d("DatingRoomFloatWindowApi2", "closeFloat")
        closeFloat(currentActivity?.get())
    }

    override fun closeFloat(activity: Activity?) {
        LogUtil.d("DatingRoomFloatWindowApi2", "closeFloat activity:$activity")
        postDismiss(activity, 1)
    }

    /**
     * Removing the music listener before adding it re-registers the same reference, whether or not
     * init or dismissFloat left it registered.
     */
    override fun createFloat(roomid: String, floatType: Int, activity: Activity, onFloatCallbacks: ViewEventListener) {
        LogUtil.d("DatingRoomFloatWindowApi2", "createFloat roomid:$roomid activity:$activity")
        val view = generateFloatView(activity)
        FloatWindowServiceImpl.getHost()?.let {
            it.removeUIReference(musicListenerRef)
            it.addUIReference(musicListenerRef)
        }
        val minBarPosition = MinibarPosition()
        FloatWindowManager.createWindow(
            "party_room_float_window_tag",
            view,
            FloatViewCallbacks(view = view),
            true,
            minBarPosition
        )
    }

    /**
     * Exit codes seen here are 1 from the exit button and slide close, and 2 from music preparing.
     * The window itself is not removed here.
     */
    override fun dismissFloat(exitCode: Int) {
        LogUtil.d("DatingRoomFloatWindowApi2", "dismissFloat -> exitCode = $exitCode")
        // 退出房间
        Modular.getPartyService().exitRoom(exitCode)
        FloatWindowServiceImpl.getHost()?.removeUIReference(musicListenerRef)
    }

    /**
     * Window removal is always done through the UI thread.
     */
    private fun postDismiss(activity: Activity?, closeType: Int) {
        ThreadUtils.runOnUiThread { doDismiss(activity, closeType) }
    }

    override fun backToRoom() {
        enterRoom(false)
    }

    /**
     * `return` inside the inline let leaves enterRoom entirely, so a missing float view skips
     * closeFloat. Null room info or an unmeasured cover skip only the enter step, and the float
     * still closes. Example: with a 104x104 cover whose visible rect starts at left 20, top 300,
     * the animation box is left 20, right 124, top 300, bottom 404.
     */
    fun enterRoom(isLiveOn: Boolean) {
        val info = Modular.getPartyService().getRoomInfo()
        // The top activity is captured once and is used both to enter the room and to close the
        // float.
        val activity = ActivityUtil.topActivity
        info?.let { friendKtvRoomInfo ->
            val realView = getFloatView(currentActivity?.get()) as? RoomFloatView ?: return
            val imageView = realView.ivFloatWindowCover
            val width = imageView.measuredWidth
            val height = imageView.measuredHeight
            if (width > 0 && height > 0) {
                val animParam = FloatAnimParam()
                animParam.width = width
                animParam.height = height
                val rect = Rect()
                imageView.getGlobalVisibleRect(rect)
                animParam.left = rect.left
                // Right and bottom come from the measured size, not from the rect's own right and
                // bottom.
                animParam.right = animParam.left + width
                animParam.top = rect.top
                animParam.bottom = animParam.top + height

                val enterParam = QuariDorEnterParam(friendKtvRoomInfo.strRoomId)
                enterParam.ownerUid = friendKtvRoomInfo.stOwnerInfo.uid
                enterParam.layoutType = Modular.getPartyService().getLayoutType()
                enterParam.showId = friendKtvRoomInfo.strShowId
                enterParam.animParam = animParam
                enterParam.liveOn = isLiveOn
                enterParam.roomState = friendKtvRoomInfo.uGameType.toInt()
                // Keeps the source of the previous enter, if there was one.
                Modular.getPartyService().getEnterParam()?.let {
                    enterParam.source = it.source
                }
                Modular.getPartyService().enterRoom(activity, enterParam)
            }
        }
        closeFloat(activity)
    }

    /**
     * A reused view is still passed through onViewReady so its cover reflects the current room. A
     * new view is built with the activity given to createFloat.
     */
    private fun generateFloatView(context: Context): RoomFloatView {
        val floatView = floatViewRef?.get()
        LogUtil.d("DatingRoomFloatWindowApi2", "generateFloatView floatView:$floatView context:$context")
        if (floatView != null) {
            floatViewCallbacks.onViewReady(floatView)
            return floatView
        }

        val view = RoomFloatView(context)
        floatViewCallbacks.onViewReady(view)
        floatViewRef = WeakReference(view)
        return view
    }

    /**
     * Returns false when no host is available.
     */
    fun canShowInCurrentActivity(activity: Activity?): Boolean {
        val host = FloatWindowServiceImpl.getHost()
        return host?.isBaseHostActivity(activity) ?: false
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        currentActivity = WeakReference(activity)
    }

    /**
     * This callback only hides the window. Nothing here shows it again.
     */
    override fun onActivityStarted(activity: Activity) {
        if (!canShowInCurrentActivity(activity)) {
            FloatWindowManager.hideWindow("party_room_float_window_tag")
        }
    }

    override fun getCurrentActivity(): Activity? = currentActivity?.get()

    /**
     * Maps window events to the view's layout: the view is drawn as a circle while dragged and as
     * a side bar when shown or when a slide ends. A tap on the move area returns to the room,
     * subject to throttling. A slide close exits the room with code 1.
     */
    private class FloatViewCallbacks(
        private val view: RoomFloatView
    ) : FloatWidgetListener {

        override fun onShow() {
            LogUtil.d("DatingRoomFloatWindowApi2", "createFloat onShow")
            view.layoutAsSideBar()
        }

        override fun onHide() {
        }

        override fun onDestroy(code: Int) {
        }

        override fun onMoveAreaClick(x: Int, y: Int) {
            if (ThrottleUtil.isThrottled()) return
            backToRoom()
        }

        override fun onSlideClose() {
            dismissFloat(1)
        }

        override fun getCloseText(): String? {
            return null
        }

        // The drag area supplied to the window manager.
        override fun getTouchView(): View? {
            return view.touchView
        }

        override fun move(x: Int, y: Int) {
            view.layoutAsCircle()
        }

        override fun slipEnd() {
            view.layoutAsSideBar()
        }
    }
}
