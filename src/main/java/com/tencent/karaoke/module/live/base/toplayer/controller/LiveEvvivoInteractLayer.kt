/*
 * Hosts an EvvivoNativeInteractControl over the live room's root view and keeps it in step with
 * the controller lifecycle. onShowPanel builds a fresh control, lays out its Evvivo, gift and
 * float containers, registers them and enters the room. Room switch and pause exit the room and
 * drop the control, while detach exits with true and clears the container fields. Incoming RoomMsg
 * values reach the control through dispatchRoomMsg. The control's outgoing messages, errors and
 * events go back out through MivaRiaService and LiveEnterRoomService.
 */
package com.tencent.karaoke.module.live.base.toplayer.controller

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.module.live.service.enter.LiveEnterRoomService
import com.tencent.karaoke.module.live.service.im.MivaRiaService
import com.lordaren.base.util.ViewUtils
import com.ralroza.module_partylive_common.hippyinteract.EvvivoEventCallback
import com.ralroza.module_partylive_common.hippyinteract.EvvivoNativeInteractControl
import com.ralroza.module_partylive_common.hippyinteract.EvvivoRoomCallback
import com.ralroza.module_partylive_common.hippyinteract.EvvivoViewConfig
import com.ralroza.module_partylive_common.hippyinteract.EvvivoViewHolder
import com.ralroza.module_partylive_common.hippyinteract.widget.EvvivoFloatContainerView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import live.controller.BaseController
import live.controller.RootViewProvider
import ralvibex.RoomMsg
import java.lang.ref.WeakReference

/**
 * mLayerViewCallback supplies the root view that every container is added to; when it returns
 * null, no containers are built.
 */
class LiveEvvivoInteractLayer(
    private val mLayerViewCallback: RootViewProvider
) : BaseController() {

    /**
     *  Evvivo 互动容器
     */
    private var mEvvivoContainer: ViewGroup? = null

    /**
     * 礼物容器
     */
    private var mGiftContainer: ViewGroup? = null

    /**
     * 悬浮窗容器
     */
    private var mFloatContainer: EvvivoFloatContainerView? = null

    /**
     * 页面互动实例类
     */
    private var mInteractControl: EvvivoNativeInteractControl? = null

    /**
     * 事件监听
     */
    private var mInteractListener: EvvivoEventCallback = object : EvvivoEventCallback {

        // Both callbacks only log the gift container's child count and change no state.
        override fun onGameClose(viewId: String) {
            LogUtil.i(TAG, "onDestroyEvvivoView  viewId: $viewId  childCount: ${mGiftContainer?.childCount}")
        }

        override fun onGameInfo(viewId: String) {
            LogUtil.i(TAG, "onDestroyEvvivoView  viewId: $viewId  childCount: ${mGiftContainer?.childCount}")
        }

    }

    /**
     * 事件监听
     */
    private val mInteractListenerRef = WeakReference(mInteractListener)

    override fun onShowPanel() {
        super.onShowPanel()
        initEvvivoController()
    }

    override fun onRoomSwitch(roomType: StartLiveParam?, enterType: StartLiveParam?) {
        super.onRoomSwitch(roomType, enterType)
        // The instance is dropped here and rebuilt only by the next initEvvivoController, so
        // dispatchRoomMsg does nothing in between.
        mInteractControl?.onExitRoom(false)
        mInteractControl = null
    }

    override fun onPause() {
        super.onPause()
        // Same teardown as a room switch: the control stays null until the next onShowPanel or
        // initEvvivoController call.
        mInteractControl?.onExitRoom(false)
        mInteractControl = null
    }

    override fun onDetach() {
        super.onDetach()
        // Passes true, unlike the pause and room-switch paths, which pass false.
        mInteractControl?.onExitRoom(true)
        // Clearing the container fields drops this layer's references to the views.
        mEvvivoContainer = null
        mGiftContainer = null
        mFloatContainer = null
    }

    /**
     * 消息分发
     */
    fun dispatchRoomMsg(msg: RoomMsg?) {
        // A null message, or no control (before init or after pause or switch), means the message
        // is dropped; the type and subtype are passed along with the whole message.
        if (msg != null) {
            mInteractControl?.onImTypesCome(msg.iMsgType, msg.iMsgSubType, msg)
        }
    }

    /**
     * 初始化 Evvivo 互动控制类
     */
    fun initEvvivoController() {
        // The logged flag is isVisible, the same value passed later as hasExit.
        LogUtil.i(TAG, "initEvvivoController isFloatEnter: $isVisible ")

        // Missing roomInfo falls back to a pair of empty strings rather than stopping
        // initialisation.
        val (roomId, showId) = liveDataManager.roomInfo?.let {
            it.strRoomId to it.strShowId
        } ?: ("" to "")

        val activity = fragment?.activity

        // 页面未就绪或 activity 为空时不初始化
        if (!isFragmentReady || activity == null) {
            // Returning here leaves any existing control untouched.
            return
        }

        // Each call exits the previous control with false before replacing it.
        mInteractControl?.onExitRoom(false)
        mInteractControl = EvvivoNativeInteractControl(WeakReference(activity), object : EvvivoRoomCallback {
            override fun onRoomMessage(msg: String) {
                // Messages from the control are forwarded only while a live session exists; the
                // last argument is false here and true in onRoomError, the only difference between
                // the two paths.
                liveDataManager.liveSession?.let {
                    karaokeContext.getComponent(MivaRiaService::class.java)?.sendMessage(msg, null, it, false)
                }
            }

            override fun onRoomError(msg: String) {
                liveDataManager.liveSession?.let {
                    karaokeContext.getComponent(MivaRiaService::class.java)?.sendMessage(msg, null, it, true)
                }
            }

            override fun getRoomType(): Int = 2

            override fun onRoomEvent(msg: String) {
                // Each event is wrapped in a one-element list for showRoomNotification.
                val list = mutableListOf(msg)
                karaokeContext.getComponent(LiveEnterRoomService::class.java).showRoomNotification(list)
            }
        })

        // Must run before registerViews, since the EvvivoViewHolder arguments read the container
        // fields this call sets.
        initEvvivoViewContainer()

        // The listener is passed as a WeakReference, but the mInteractListener field keeps the
        // callback object strongly reachable for the life of this layer. If the root view was
        // null, the holders receive whatever the container fields already held, possibly null.
        mInteractControl?.registerViews(
            mInteractListenerRef,
            EvvivoViewHolder(mEvvivoContainer, EvvivoViewConfig.getInteractParentId()),
            EvvivoViewHolder(mGiftContainer, EvvivoViewConfig.getInteractGiftId()),
            EvvivoViewHolder(mFloatContainer, EvvivoViewConfig.getInteractFloatId())
        )

        // The activity that passed the readiness check is handed over directly here, and weakly in
        // the constructor.
        mInteractControl?.onEnterRoom(
            hasExit = isVisible,
            roomId = roomId,
            showId = showId,
            partType = 0,
            activity = activity
        )
    }

    /**
     * 创建 Evvivo 容器
     */
    fun initEvvivoViewContainer() {
        // Without a root view nothing is removed or created, and the existing fields are kept.
        val layerContainerView: ViewGroup = mLayerViewCallback.getRootView() ?: let {
            LogUtil.i(TAG, "initEvvivoViewContainer mLayerContainerView == null!!!")
            return
        }

        val context = layerContainerView.context

        // Each call replaces the earlier containers with a new full-size FrameLayout on the root view.
        mEvvivoContainer?.let { (it.parent as? ViewGroup)?.removeView(it) }
        mFloatContainer?.let { (it.parent as? ViewGroup)?.removeView(it) }
        mEvvivoContainer = FrameLayout(context)
        // -1 is MATCH_PARENT for both width and height, so the Evvivo container covers the whole
        // root.
        val layoutParams = FrameLayout.LayoutParams(-1, -1)
        layerContainerView.addView(mEvvivoContainer, layoutParams)
        // The gift container is not created here but looked up by id in the root view. It is null
        // when the root has no such view, and it is not removed on later calls.
        mGiftContainer = layerContainerView.findViewById(R.id.fl_ball_gift_container)

        // Added after the Evvivo container, the float view is drawn above it; it is a 68dp square,
        // centred vertically, and starts hidden.
        mFloatContainer = EvvivoFloatContainerView(context).apply {
            val width = DisplayUtil.dpToPx(68.0f)
            val height = DisplayUtil.dpToPx(68.0f)
            val params = FrameLayout.LayoutParams(width, height)
            params.gravity = Gravity.CENTER_VERTICAL
            ViewUtils.setVisible(this, false)
            layerContainerView.addView(this, params)
        }
    }

    companion object {

        private const val TAG = "LiveEvvivoNativeInteractCtrlWrapper"

    }

}
