/*
 * Coordinates the PK feature of a live room by registering four sub-dispatchers under the string
 * keys "PkReady", "PkEntrance", "PkProcess" and "PKRank". Most queries and commands look up
 * "PkProcess" and only act when it is a LivePkProcessController. setupPkViews must run first,
 * because until then the controller fields are null and most calls do nothing or return defaults.
 * Incoming room messages are turned into StateMessage values by parseState. Lifecycle callbacks
 * from the process controller (onPkStart, onPkEnd) and the connection-mic hooks swap the entrance
 * icon and its click action, and that action can open an end-confirmation dialog whose instance is
 * kept so later events can close it.
 */
package com.tencent.karaoke.module.pk

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import app.live.guide.ViewVisibilityListener
import app.mivaria.MivaRiaMessage
import app.message.StateMessage
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseConnMicController
import com.tencent.karaoke.module.live.bottombar.LinkMicStatus
import com.tencent.karaoke.module.live.bottombar.LiveBottomBarController
import com.tencent.karaoke.util.UrlConfig
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideType
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.ralroza.common.party.RoomPkPreparePlugin
import com.ralroza.common.party.dialog.PkEndConfirmDialog
import com.ralroza.common.party.process.RoomPKProcessController
import com.belrinor.singpal.R
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import obdatix.ExtendGameData
import obdatix.LivePkInfo
import room.pk.AbsRoomPkDispatcher
import room.pk.PkRoomCallback
import java.lang.ref.WeakReference

/**
 * Holds the fragment and context only weakly, so the dialog path must cope with the context having
 * been collected.
 */
class LivePKDispatcher(
    private val weakktvBaseFragment: WeakReference<KtvBaseFragment>?,
    private val context: WeakReference<Context?>,
    private val onLivePkDispatchCallback: PkStatusCallback?,
    private val pkDispatchCallback: PkStatusCallback
) : AbsRoomPkDispatcher<MivaRiaMessage?>(), LivePkControllerProvider.LivePkPrepareListener,
    PkRoomCallback {

    /**
     * Set in setupPkViews to the same LivePkControllerProvider registered as "PkReady"; it
     * supplies the waiting state, pkId fallback and entry dialog.
     */
    private var preparePlugin: RoomPkPreparePlugin<StateMessage<MivaRiaMessage>>? = null
    /**
     * Attached to the entrance controller; its callback only logs.
     */
    private val entranceClickListener: EntranceClickListener = EntranceClickListener()
    /**
     * Null until setupPkViews runs; showEntrance and all tip/count updates are skipped while it is
     * null.
     */
    private var entranceController: LivePkEntranceController<*>? = null
    private var pkCallback: PkStateCallback? = null
    /**
     * The currently shown end-confirmation dialog, cleared by dismissEndConfirmDialog so at most
     * one reference is held.
     */
    private var endConfirmDialog: PkEndConfirmDialog? = null
    private var pkRankController: LivePkUpgradeController? = null

    /**
     * An iconRes of 0 keeps the current icon. Each call replaces the view's click listener, so the
     * action from the most recent call is the one that runs.
     */
    fun showEntrance(@DrawableRes iconRes: Int = 0, report: Boolean = false, action: Function0<Unit>) {
        if (entranceController == null) {
            return
        }
        entranceController?.entranceView?.let {
            if (iconRes != 0) {
                it.setStateImage(iconRes, false, report)
            }
            // Each click first reports the entrance and PK state codes, then refuses to run the
            // action while link mic is GOING and shows a toast instead.
            it.getView().setOnClickListener { _ ->
                LiveContext.getHelper().pkReporter.reportPkEntranceClick(getEntranceStateCode(), getPkStateCode())
                val bottomBarController = LiveContext.getLiveController()
                    .getController(LiveBottomBarController::class.java)
                val isLinkMicGoing = bottomBarController?.getLinkMicStatus() == LinkMicStatus.GOING
                LogUtil.i(TAG, "link mic is going, pk abort")
                if (isLinkMicGoing) {
                    ToastUtils.showShort(
                        GlobalRuntime.getContext().getString(R.string.link_mic_going_try_again_later)
                    )
                } else {
                    // hidePKTips runs only after the action, so the guide and count are cleared
                    // only when the click actually proceeded.
                    action.invoke()
                    hidePKTips()
                }
            }
        }
    }

    /**
     * Fired through the lifecycle callback registered in setupPkViews. The entrance is refreshed
     * only when a mic connection is already up, and its click then leads to the end-confirmation
     * flow.
     */
    override fun onPkStart() {
        LogUtil.d(TAG, "onEndPK")
        if (isPkWaiting()) {
            showEntrance(R.drawable.pk_live_enable, true) {
                stopPkConnectionMic()
            }
        }
        preparePlugin?.onEndPkState()
        pkCallback?.onPkStarted()
    }

    /**
     * The confirmation dialog is dismissed first so that one opened during the PK does not outlive
     * it; the entrance then gets the un_enable icon with the same end-confirmation action.
     */
    override fun onPkEnd() {
        LogUtil.d(TAG, "onStartPk")
        dismissEndConfirmDialog()
        preparePlugin?.onEnterPkState()
        showEntrance(R.drawable.pk_live_un_enable, true) {
            stopPkConnectionMic()
        }
        pkCallback?.onPkEnded()
    }

    /** A PK is active while the process controller runs one. */
    override fun isPkActive(): Boolean = startPk()

    /** The PK is ending while it is in its punishment stage. */
    override fun isPkInviting(): Boolean = isPublishmentState

    /**
     * Despite its name this only queries; it returns false before setupPkViews or when "PkProcess"
     * is not a LivePkProcessController.
     */
    fun startPk(): Boolean {
        val processController = getDispatcher("PkProcess")
        return if (processController is LivePkProcessController) {
            processController.isRunningPK()
        } else false
    }

    /**
     * Returns false when no LiveBaseConnMicController is registered.
     */
    override fun isPkWaiting(): Boolean
        {
            val connMicController = LiveContext.getLiveController()
                .getController(LiveBaseConnMicController::class.java)
            return connMicController?.isCurConnectMicStatus2 ?: false
        }

    /**
     * Same lookup as startPk; false when the process controller is absent.
     */
    val isPublishmentState: Boolean
        get() {
            val processController = getDispatcher("PkProcess")
            return if (processController is LivePkProcessController) {
                processController.isPublishmentState()
            } else false
        }

    override fun isShowInviteCount(): Boolean {
        return entranceController?.entranceView?.isGuideShowing() == true
    }

    /**
     * Does nothing before setupPkViews.
     */
    fun resetPkProcess() {
        val processController = getDispatcher("PkProcess")
        if (processController is LivePkProcessController) {
            processController.closePkByDisconnectMic()
        }
    }

    fun dismissEndConfirmDialog() {
        endConfirmDialog?.dismiss()
        endConfirmDialog = null
    }

    /**
     * Process states 1 to 3 give 1 and state 4 gives 2. Any other state, including the -1 used
     * when there is no controller, gives 3 if a mic connection is up, otherwise -1. Example: no
     * controller and isPkWaiting true returns 3.
     */
    fun getPkStateCode(): Int {
        var stateCode = -1
        val processController = getDispatcher("PkProcess")
        val processState =
            if (processController is LivePkProcessController) processController.getPkState() else -1
        when (processState) {
            1, 2, 3 -> stateCode = 1
            4 -> stateCode = 2
        }
        if (stateCode == -1 && isPkWaiting()) {
            stateCode = 3
        }
        return stateCode
    }

    /**
     * When the process controller exists, a missing info or a missing id becomes the literal
     * "null". That string is non-empty, so the prepare plugin is asked only when there is no
     * process controller or the id is empty. The result is never empty; it falls back to "null".
     */
    val pkId: String
        get() {
            val processController = getDispatcher("PkProcess")
            var pkId: String? = null
            if (processController is LivePkProcessController) {
                val info = processController.getPkProcessInfo()
                if (info != null) {
                    pkId = info.pkId
                    if (pkId == null) {
                        pkId = "null"
                    }
                } else {
                    pkId = "null"
                }
            }
            if (pkId == null || pkId.isEmpty()) {
                pkId = preparePlugin?.obtainPkId()
            }
            return if (pkId.isNullOrEmpty()) "null" else pkId
        }

    /**
     * Clears both the guide (position 0) and the invite count.
     */
    override fun onClearPkRedTips() {
        LogUtil.d(TAG, "onClearPkRedTips")
        entranceController?.entranceView?.showGuideAt(0, GuideType.Center_Down)
        entranceController?.entranceView?.showInviteCount(0)
    }

    /**
     * The Long is narrowed to Int before display.
     */
    override fun onNotifyPkWaitNumber(value: Long) {
        LogUtil.d(TAG, "onNotifyPkWaitNumber value:$value")
        entranceController?.entranceView?.let {
            it.isGuideShowing()
            it.showInviteCount(value.toInt(), 1)
        }
    }

    /**
     * While a mic connection is up or a PK is running, the guide is forced to 0 instead of showing
     * the given value.
     */
    override fun onNotifyPkWaitTips(value: Long) {
        LogUtil.d(TAG, "onNotifyPkWaitTips value:$value")
        if (isPkWaiting() || startPk()) {
            entranceController?.entranceView?.showGuideAt(0, GuideType.Center_Down)
            return
        }
        entranceController?.entranceView?.showGuideAt(value.toInt(), GuideType.Center_Down)
    }

    /**
     * updateCount receives the countdown first and the progress second, both narrowed to Int.
     */
    override fun onPkWaitProgress(waitProgress: Long, countDown: Long) {
        entranceController?.entranceView?.updateCount(countDown.toInt(), waitProgress.toInt())
    }

    override fun onPkWaitStart() {
        LogUtil.d(TAG, "onPkWaitStart")
        LiveContext.getHelper().pkReporter.reportPkState(1, 0)
    }

    override fun onShowWaitAcceptedTips(show: Boolean) {
        LogUtil.d(TAG, "onPkWaitDismissFirstTime")
        entranceController?.entranceView?.showGuide(show, GuideType.Center_Down)
    }

    /**
     * The prepare plugin's waiting flag takes precedence. Example: plugin waiting and mic
     * connected gives 1, plugin idle and mic connected gives 2, neither gives 3.
     */
    fun getEntranceStateCode(): Int {
        return if (preparePlugin?.isRoomPkWaitingState == true) {
            1
        } else if (isPkWaiting()) {
            2
        } else {
            3
        }
    }

    /**
     * A null pkInfo is dropped unless a PK is running, in which case it is still forwarded to the
     * process controller.
     */
    fun handlePkInfo(
        pkInfo: LivePkInfo?,
        extendGameData: ExtendGameData?,
        serviceTime: Long
    ) {
        LogUtil.d(
            TAG, "handleGetPkInfo pkId:" + (if (pkInfo != null) pkInfo.strPkId else null)
                .toString() + " serviceTime:" + serviceTime
        )
        if (pkInfo == null && !startPk()) {
            return
        }
        val processController = getDispatcher("PkProcess")
        if (processController is LivePkProcessController) {
            processController.onHandleGetPkInfo(pkInfo, extendGameData, serviceTime)
        }
        onPkInfoUpdated(pkInfo, serviceTime)
    }

    fun onPkInfoUpdated(pkInfo: LivePkInfo?, serviceTime: Long) {}
    /**
     * Only in the PKing state is a true flag saved under the entrance controller's red-tip key and
     * the guide hidden; the invite count is zeroed in every case where the entrance view exists.
     */
    fun hidePKTips() {
        LogUtil.d(TAG, "hidePKTips")
        entranceController?.entranceView?.let {
            if (it.isPkingState()) {
                val preferences = PrefsUtil.getDefaultPrefs().edit()
                preferences.putBoolean(entranceController?.getRedTipPreKeys(), true).apply()
                it.hideGuide()
            }
            it.showInviteCount(0)
        }
    }

    /**
     * Must run before the other methods, because it creates the controllers that they look up by
     * key and stores the callback used by onPkStart and onPkEnd.
     */
    fun setupPkViews(
        rootView: FrameLayout,
        videoView: ViewGroup,
        callback: PkStateCallback,
        isAnchor: Boolean
    ) {
        val prepareController = LivePkControllerProvider(this)
        preparePlugin = prepareController
        addDispatcher("PkReady", prepareController)
        val entranceController =
            LivePkEntranceController<StateMessage<MivaRiaMessage?>>(entranceClickListener)
        this.entranceController = entranceController
        addDispatcher("PkEntrance", entranceController)
        this.pkCallback = callback
        val processController: RoomPKProcessController<StateMessage<MivaRiaMessage>> =
            LivePkProcessController(
                weakktvBaseFragment, rootView, videoView, callback, isAnchor
            )
        // Registering this dispatcher is what routes onPkStart and onPkEnd back here.
        processController.setPKLifecycleCallback(this)
        addDispatcher("PkProcess", processController)
        val rankController = LivePkUpgradeController(isAnchor)
        pkRankController = rankController
        addDispatcher("PKRank", rankController)
    }

    companion object {
        private const val TAG = "LivePKDispatcher"
    }

    /**
     * Only logs visibility changes; it carries no click handling.
     */
    class EntranceClickListener : ViewVisibilityListener {
        override fun onVisibilityChanged(view: View, visibility: Boolean) {
            LogUtil.i(TAG, "onClickEntrance")
        }
    }

    /**
     * Uses the default iconRes of 0, so the existing icon stays; a click opens the PK entry
     * dialog.
     */
    fun addPkEntrance() {
        LogUtil.d(TAG, "onAddPKEntrance")
        LiveContext.getHelper().pkReporter.reportPkState(3, 0)
        showEntrance {
            preparePlugin?.showPkEntryDialog()
        }
    }

    /**
     * If the callback reports ready, the un_enable icon is shown. Otherwise the enable icon is
     * shown only when no PK is running. A running PK that is not ready leaves the entrance
     * unchanged.
     */
    fun onPkLinking() {
        LogUtil.d(TAG, "onPkLinking")
        LiveContext.getHelper().pkReporter.reportPkState(2, 1)
        if (pkDispatchCallback.isPkReady) {
            showEntrance(R.drawable.pk_live_un_enable, true) {
                stopPkConnectionMic()
            }
        } else if (!startPk()) {
            showEntrance(R.drawable.pk_live_enable, true) {
                stopPkConnectionMic()
            }
        }
    }

    /**
     * After closing any open confirmation, the entrance goes back to the entry-dialog action
     * before the prepare state is reset.
     */
    fun handleEndConnMic() {
        LogUtil.d(TAG, "onEndConnMic")
        dismissEndConfirmDialog()
        showEntrance(R.drawable.party_share) {
            preparePlugin?.showPkEntryDialog()
        }
        preparePlugin?.resetPrepareState()
    }

    fun updatePkProcess(position: Int, isResume: Boolean) {
        val processController = getDispatcher("PkProcess")
        if (processController is LivePkProcessController) {
            processController.onPageSelected(position, isResume)
        }
    }

    /**
     * pkRunningState is captured once, when the dialog is built, to choose its tip text. Without a
     * live context no dialog is shown and the callback runs directly.
     */
    private fun stopPkConnectionMic() {
        val pkRunningState = startPk() && !isPublishmentState
        LogUtil.d(TAG, "stopPKConnectionMic, pkRunningState=$pkRunningState")
        val context = this.context.get()
        if (context == null) {
            onLivePkDispatchCallback?.startPk()
            return
        }
        // 显示pk结束确认弹窗
        val connMicInfo = LiveContext.getLiveController().roomData.connMicInfo
        val headUrlA: String?
        var imageUserId = 0L
        // Without connection-mic info, avatar A comes from the PK owner room and B from the other
        // room, with uid 0 when the info is missing.
        if (connMicInfo == null) {
            val processController = getDispatcher("PkProcess")
            val pkProcessInfo =
                if (processController is LivePkProcessController) {
                    processController.getPkProcessInfo()
                } else null
            headUrlA = UrlConfig.getWsingHeadUrlNow(pkProcessInfo?.getOwnerRoom()?.uUid ?: 0L)
            if (pkProcessInfo != null) {
                val otherRoom = pkProcessInfo.getOtherRoom()
                if (otherRoom != null) {
                    imageUserId = otherRoom.uUid
                }
            }
        } else if (connMicInfo.bIsInviter) {
            val roomInfo = LiveContext.getLiveController().roomData.roomInfo
            headUrlA = UrlConfig.getWsingHeadUrlNow(roomInfo?.stAnchorInfo?.uid ?: 0L)
            val otherSideMicInfo = connMicInfo.stOtherSideMicInfo
            if (otherSideMicInfo != null) {
                imageUserId = otherSideMicInfo.uUid
            }
        } else {
            headUrlA = UrlConfig.getWsingHeadUrlNow(connMicInfo.stOtherSideMicInfo?.uUid ?: 0L)
            val roomInfo = LiveContext.getLiveController().roomData.roomInfo
            if (roomInfo != null && roomInfo.stAnchorInfo != null) {
                imageUserId = roomInfo.stAnchorInfo!!.uid
            }
        }
        val headUrlB = UrlConfig.getWsingHeadUrlNow(imageUserId)
        // Declared before construction so the click lambda can dismiss and clear the same
        // instance.
        var confirmDialog: PkEndConfirmDialog? = null
        confirmDialog = PkEndConfirmDialog(context, headUrlA, headUrlB) { v: View? ->
            // 结束pk
            val showToast = startPk() && !isPublishmentState
            confirmDialog?.dismiss()
            onLivePkDispatchCallback?.startPk()
            confirmDialog = null
            LiveContext.getHelper().pkReporter.reportPkQuit(pkId, 2, getPkStateCode())
            if (showToast) {
                ToastUtils.showShortRes(R.string.live_lose_pk_by_quit)
            }
        }
        confirmDialog!!.show()
        confirmDialog?.updateCoverCorners(true)
        // Uses the state captured when the method started, not the state at click time.
        if (pkRunningState) {
            confirmDialog?.setTipText(R.string.live_lose_pk_by_quit_tip)
        } else {
            confirmDialog?.setTipText(null)
        }
        // Kept so onPkEnd and handleEndConnMic can close it via dismissEndConfirmDialog.
        endConfirmDialog = confirmDialog
        LiveContext.getHelper().pkReporter.reportPkShow(pkId, 2, getPkStateCode())
    }

    /**
     * A null message or any type other than 131 or 132 yields StateMessage(-1, null), the no-state
     * result used throughout.
     */
    override fun parseState(message: MivaRiaMessage?): StateMessage<MivaRiaMessage?>? {
        LogUtil.i(
            TAG,
            "transformMessage message type: " + message?.getType() + "  subType: " + message?.getSubType()
        )
        if (message == null) {
            return StateMessage(-1, null)
        } else if (message.getType() == 131) {
            return transformPkRequestMessage(message)
        } else if (message.getType() == 132) {
            return transformPkEventMessage(message)
        }
        return StateMessage(-1, null)
    }

    /**
     * Only subtype 1 produces a state, (2, 2); subtypes 2, 3 and all others fall through to the
     * no-state result.
     */
    private fun transformPkRequestMessage(message: MivaRiaMessage): StateMessage<MivaRiaMessage?>? {
        when (message.getSubType()) {
            1 -> return StateMessage<MivaRiaMessage?>(
                2,
                2,
                message
            )
            2 -> {}
            3 -> return StateMessage(-1, null)
        }
        return StateMessage(-1, null)
    }

    /**
     * Maps each subtype to a fixed pair of codes with the message attached; for example, subtype 6
     * becomes (4, 4) and subtype 9 becomes (1, 10).
     */
    private fun transformPkEventMessage(message: MivaRiaMessage): StateMessage<MivaRiaMessage?>? {
        when (message.getSubType()) {
            1 -> return StateMessage(
                1,
                0,
                message
            )
            2 -> return StateMessage(
                1,
                4,
                message
            )
            3 -> return StateMessage(
                1,
                7,
                message
            )
            4 -> return StateMessage(
                1,
                8,
                message
            )
            5 -> return StateMessage(
                3,
                1,
                message
            )
            6 -> return StateMessage(
                4,
                4,
                message
            )
            7 -> return StateMessage(
                4,
                3,
                message
            )
            8 -> return StateMessage(
                3,
                2,
                message
            )
            9 -> return StateMessage(
                1,
                10,
                message
            )
            // Subtype 10 is handled as a side effect on the entrance controller, if one exists,
            // and yields no state.
            10 -> {
                val entranceController = entranceController
                if (entranceController != null) {
                    entranceController.onDatingPkRedPointMessage(message)
                }
                return StateMessage(-1, null)
            }
            // Subtype 11 passes the message's own type and subtype through, for example (132, 11).
            11 -> return StateMessage(
                message.getType(),
                message.getSubType(),
                message
            )
        }
        return StateMessage(-1, null)
    }
}
