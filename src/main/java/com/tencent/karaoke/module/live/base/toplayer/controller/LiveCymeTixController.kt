/*
 * Manages the party-room entrance and bombing state for a live room by creating a CymeTixManager
 * when the panel is shown and releasing it on room switch or detach. onShowPanel looks up the room
 * id and container views, builds the manager, wires its callbacks to the right page, the bottom
 * bar and a web page, then enters the room. Comment-box height changes show or hide the entrance,
 * and incoming IM progress is forwarded. All other methods act through the nullable manager field,
 * so they do nothing until onShowPanel has succeeded.
 */
package com.tencent.karaoke.module.live.base.toplayer.controller

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import blast.room.CymeTixCallback
import cymetix.CymeTixManager
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.module.live.bottombar.LiveBottomBarController
import com.tencent.ralroza.uiframework.comment.CommentPostBoxDialog
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.ralroza.module_partylive_common.cymetix.ui.CymeTixEntranceView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import java.lang.ref.WeakReference
import app.melvizo.MelviZoLayerController
import live.controller.BaseController
import live.controller.RootViewProvider
import app.mivaria.MivaRiaMessage
import beldatia.BombingInfo
import app.live.rightlist.LiveRightPageManager
import service.ServiceLocator2
import ui.CommentController
import app.url.EvvivoUrlConfig
import app.ralroza.webservice.WebBridge

/**
 * 动感轰趴房的逻辑处理
 * @param mLayerViewCallback 动感轰趴的View管理类
 */
class LiveCymeTixController(private val mLayerViewCallback: RootViewProvider) : BaseController(),
    CommentPostBoxDialog.HeightListener {
    /**
     * Null until onShowPanel passes all of its checks, and set back to null on room switch and
     * detach.
     */
    private var cymeTixManager: CymeTixManager? = null

    override fun attach(
        hasSavedInstanceState: Boolean,
        fragment: WeakReference<KtvBaseFragment>,
        pageMain: WeakReference<ViewGroup>
    ) {
        super.attach(hasSavedInstanceState, fragment, pageMain)
        // The controller registers with the comment component only when isVisible is false at
        // attach time.
        if (!isVisible) {
            val commentController = liveController.getComponent(CommentController::class.java)
            commentController?.addController(this)
        }
    }

    fun getContentHeight(): Int {
        val layerViewCallback: RootViewProvider = mLayerViewCallback
        // When the provider is a MelviZoLayerController, its top offset is used. Any other
        // provider gets a fixed 90 dp, converted to pixels.
        return if (layerViewCallback is MelviZoLayerController) {
            layerViewCallback.getTopOffset()
        } else {
            // This fallback of 90dp is used when the provider is not a
            // MelviZoLayerController.
            DisplayUtil.dipToPx(90f)
        }
    }

    /**
     * 隐藏动感轰趴房入口
     */
    fun hideCymeTix() {
        cymeTixManager?.hideEntrance()
    }

    /**
     * 动感轰趴房是否开播
     */
    fun isCymeTixActive(): Boolean {
        // With no manager this reports false, not active.
        return cymeTixManager?.isBombing() ?: false
    }

    override fun onHeightChanged(height: Int) {
        // A height of 0 shows the entrance. Any other value, such as 600, hides it.
        if (height == 0) {
            showCymeTix()
        } else {
            hideCymeTix()
        }
    }

    /**
     * 进度条信息更新
     */
    fun onBombingProgress(imMessage: MivaRiaMessage?) {
        val progressInfo = imMessage?.getBombingProgress()
        // The update is forwarded only when both the message and its progress info are present.
        if (imMessage != null && progressInfo != null) {
            cymeTixManager?.onBombingProgress(progressInfo, imMessage.getUActId())
        }
    }

    /**
     * 显示轰趴房入口
     */
    fun showCymeTix() {
        cymeTixManager?.showEntrance()
    }

    override fun onShowPanel() {
        super.onShowPanel()
        // Any previous manager is told to exit before a new one is built. The field is replaced
        // only if the checks below pass.
        cymeTixManager?.onExitRoom(true)
        val roomId = liveDataManager.roomInfo?.strRoomId
        // A null or empty room id stops here. The roomId!! below depends on this check.
        if (TextUtils.isEmpty(roomId)) {
            LogUtil.e(
                TAG,
                "handleCymeTixManager ROOM_TYPE_LIVE roomId is empty!!!!!!"
            )
            return
        }
        val rootView = mLayerViewCallback.getRootView()
        val mLayerContainerView =
            rootView?.findViewById<ViewGroup>(R.id.fl_blast_room_container)
        if (mLayerContainerView == null) {
            LogUtil.e(
                TAG,
                "mLayerContainerView == null !!!"
            )
            return
        }
        val giftView = rootView?.findViewById<View>(R.id.gift_btn)
        // A missing gift button is only logged, and null is passed on to the manager.
        giftView ?: LogUtil.i(TAG, "get giftView is null")
        val mAnimContainer =
            pageMain?.findViewById<ViewGroup>(R.id.live_fl_blast_room_anim_container)
        if (mAnimContainer == null) {
            LogUtil.e(
                TAG,
                "animContainer == null !!!"
            )
            return
        }

        // Both containers are held through weak references, so the manager alone does not keep
        // these views reachable.
        cymeTixManager = CymeTixManager(
            WeakReference<ViewGroup>(mLayerContainerView),
            WeakReference<ViewGroup>(mAnimContainer),
            1,
            roomId!!,
            giftView
        ).apply {
            setListener(object : CymeTixCallback {
                override fun onEntranceVisibilityChanged(isActivity: Boolean, view: CymeTixEntranceView?) {
                    LogUtil.d(TAG, "onCymeTixActivityState isActivity: $isActivity")
                }

                override fun onBombingUpdate(bombingInfo: BombingInfo?) {
                    LogUtil.d(TAG, "onStartCymeTix bombingInfo roundId: ${bombingInfo?.uRoundId}")
                    (liveController.getComponent(LiveRightPageManager::class.java)
                        ?: return).setPageVisible(true)
                }

                override fun onCountdownTick(countMs: Long) {
                    (liveController.getComponent(LiveBottomBarController::class.java) ?: run {
                        LogUtil.i(
                            TAG,
                            "showQuadeLio mLiveBottomBarController is null"
                        ); return
                    }).showQuadeLio(countMs)
                }

                override fun onMessageReceived(roundId: String, actId: String) {
                    // Messages that arrive before the fragment is ready open nothing.
                    if (!isFragmentReady) {
                        return
                    }
                    val roomInfo =
                        LiveContext.getLiveController().getControllerInfo().roomInfo
                    // Without room info, the room and show ids fall back to empty strings. The
                    // owner id is the anchor uid as text, or empty.
                    val roomId: String = if (roomInfo != null) roomInfo.strRoomId else ""
                    val showId: String = if (roomInfo != null) roomInfo.strShowId else ""

                    val ownerId = roomInfo?.stAnchorInfo?.uid?.toString() ?: ""
                    val url = EvvivoUrlConfig.getGiftBombOpUrl(
                        roomId,
                        "1",
                        roundId,
                        actId,
                        "101",
                        showId,
                        ownerId
                    )
                    LogUtil.d(TAG, "goToCymeTixDetail DetailRule url=$url")

                    val bundle = Bundle()
                    bundle.putString("url", url)
                    // The web activity gets the built URL and a transparent flag. The context
                    // comes from a weak fragment reference and may be null.
                    bundle.putBoolean("transparent", true)
                    (ServiceLocator2.getService(WebBridge::class) as WebBridge).startWebActivity(
                        fragment?.context, bundle
                    )
                }
            })
        }

        val liveSource = liveDataManager?.startParam
        LogUtil.i(
            TAG,
            "handleCymeTixManager mFromReportID: ${liveSource?.mFromReportID} mActId:  ${liveSource?.mActId}  mRoundId:  ${liveSource?.mRoundId}"
        )
        // 传入来源信息后清空，避免重复使用
        if (liveSource?.mFromReportID == 5999 || liveSource?.mFromReportID == 6099) {
            // Both ids must be positive to be forwarded. For example, mActId 12 with mRoundId 0 is
            // neither forwarded nor cleared.
            if (liveSource.mActId > 0L && liveSource.mRoundId > 0L) {
                cymeTixManager?.setFromSourceBean(
                    liveSource.mActId,
                    liveSource.mRoundId,
                    liveSource.mFromReportID
                )

                // Resetting both ids to -1 makes a later onShowPanel on the same start param fail
                // the check above.
                liveSource.mRoundId = -1L
                liveSource.mActId = -1L
            }
        }
        cymeTixManager?.setReporter(LiveContext.getLiveClickReportManager().LIVE)

        // Entering the room comes last, after the listener, source and reporter are all set on the
        // new manager.
        cymeTixManager?.onEnterRoom(isVisible)
    }

    override fun onRoomSwitch(oldParam: StartLiveParam?, newParam: StartLiveParam?) {
        super.onRoomSwitch(oldParam, newParam)
        // After release, show, hide and progress calls do nothing and isCymeTixActive returns
        // false until the next onShowPanel.
        cymeTixManager?.onExitRoom()
        cymeTixManager = null
    }

    override fun onDetach() {
        super.onDetach()
        // Detaching releases the manager the same way a room switch does.
        cymeTixManager?.onExitRoom()
        cymeTixManager = null
    }

    companion object {
        private const val TAG = "LiveCymeTixCtrlWrapper"
    }

}
