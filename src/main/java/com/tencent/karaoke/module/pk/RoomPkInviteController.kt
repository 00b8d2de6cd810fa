/*
 * Handles incoming room PK invitations in a live room. Server push messages become either a
 * confirm dialog for one invitation or a refreshed invitation list and red-dot count, and accept,
 * reject or ignore requests go back through LiveConnRequests. Messages enter through
 * onReceivePrepareMessage, which routes by subState to setupInviteMessage or setupInvitedCount.
 * The list path fetches GetPkBeInvitedList and, on the main thread, passes the mapped entries to
 * setupBeInvitedData. The pkId field is shared: setupInviteMessage sets it, and the dialog buttons
 * send it and then clear it.
 */
package com.tencent.karaoke.module.pk

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import app.business.listener.BusinessNormalListener
import app.mivaria.MivaRiaMessage
import app.message.StateMessage
import app.account.AccountFacade
import app.account.CacheManager
import app.audio.GlobalRuntime
import app.report2.LiveReporter
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseConnMicController
import com.tencent.karaoke.module.live.base.videolayer.controller.LivePKGameController
import com.tencent.karaoke.module.live.business.LiveConnRequests
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.lordaren.base.util.FormatUtils
import com.lordaren.base.util.ToastUtils
import com.ralroza.common.party.bean.RoomPkBeInvitedInfo
import com.ralroza.common.party.dialog.RoomPkEntryDialog
import com.ralroza.common.party.entry.RoomPKEntryController
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.belrinor.singpal.R
import eventbus.dispatch.EventBusFacade
import java.lang.ref.WeakReference
import kotlin.math.min
import pelbebex.GetPkBeInvitedListReq
import pelbebex.GetPkBeInvitedListRsp
import pelbebex.PkAcceptReq
import pelbebex.PkAcceptRsp
import pelbebex.PkIgnoreReq
import pelbebex.PkIgnoreRsp
import pelbebex.PkRejectReq
import pelbebex.PkRejectRsp
import room.pk.PkActivityNotifyHolder

/**
 * Constructor arguments are only copied into fields by the init block. Context and the prepare
 * listener are held weakly, so steps that need them silently do nothing once those objects are
 * collected.
 */
class RoomPkInviteController(context: WeakReference<Context>,
                             onPkEntryListener: WeakReference<LivePkControllerProvider.LivePkPrepareListener>?,
                             onPkEntryInnerListener: PkIdListener?): RoomPKEntryController<MivaRiaMessage>() {

    companion object

    /**
     * Weak, so this controller does not keep the context reachable; a cleared reference makes
     * showInviteDialog a no-op.
     */
    private var contextRef : WeakReference<Context>? = null
    /**
     * Receives red-dot counts, tip updates and PK state queries; a null or cleared reference makes
     * setupInviteMessage drop the message entirely.
     */
    private var listenerRef : WeakReference<LivePkControllerProvider.LivePkPrepareListener>? = null
    /**
     * Invitation id waiting for an answer in the confirm dialog. It is set in setupInviteMessage
     * and reset to null after the agree or refuse request is sent, so a second tap on a stale
     * dialog sends nothing.
     */
    private var pkId: String? = null
    /**
     * Last list passed to setupBeInvitedData, kept only so later reports can include its size.
     */
    private var beInvitedList: ArrayList<RoomPkBeInvitedInfo>? = null
    /**
     * Built lazily and reused. Its buttons stay bound to the listener given when it was first
     * built, until clearRoomPkState drops it.
     */
    private var inviteDialog: KaraCommonDialog? = null
    /**
     * 邀请弹窗操作回调
     */

    interface InviteActionListener {
        /**
         * Runs after the dialog is dismissed and the PK game dispatcher is stopped.
         */
        fun onAgree()

        /**
         * Runs after the dialog is dismissed; unlike agree, the dispatcher is left running.
         */
        fun onRefuse()
    }

    /**
     * Sends the dialog report, then builds the dialog once and shows it only if the context is an
     * Activity that is not finishing and the dialog is not already showing. With a non-Activity
     * context, the report is sent and the dialog is built but never shown.
     */
    private fun showInviteDialog(actionListener: InviteActionListener?) {
        contextRef?.get()?.let {
            LiveContext.getHelper().liveReporter.reportPkInviteDialog(0, LiveReporter.ReadReportCodes.readReportCode247530303)
            if (inviteDialog == null) {
                inviteDialog = KaraCommonDialog.Builder(it).apply {
                    setMessage(R.string.invitePkAgain)
                    setPositiveButton(R.string.pkAgree) {
                            dialog: DialogInterface?, which: Int ->
                        dialog?.dismiss()

                        // The game dispatcher is stopped before the listener runs, so the accept
                        // flow starts with no game dispatch running; a missing controller is
                        // skipped.
                        val pkGameController = LiveContext.getLiveController().getController(LivePKGameController::class.java)
                        pkGameController?.stopDispatcher()

                        actionListener?.onAgree()
                    }
                    setNegativeButton(R.string.auth_contact_refuse) {
                            dialog: DialogInterface?, which: Int ->
                        dialog?.dismiss()
                        actionListener?.onRefuse()
                    }
                }.create()
            }
            (it as? Activity)?.let {
                if (!it.isFinishing) {
                    inviteDialog?.let {
                        if (!it.isShowing) {
                            it.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * These callbacks are stored as fields because requests receive them only through
     * WeakReference; the fields keep them reachable while this controller lives.
     */
    private val refuseCallback = PkRefuseCallback()
    private val ignoreCallback = PkIgnoreCallback()
    private val acceptCallback = PkAcceptCallback()

    /**
     * Logs the outcome only; no state in this controller changes on success or error.
     */
    private class PkAcceptCallback : BusinessNormalListener<PkAcceptRsp, PkAcceptReq>() {
        override fun onSuccess(response: PkAcceptRsp, request: PkAcceptReq, traceId: String?) {
            LogUtil.d("BusinessNormalListener", "acceptPkCallback onSuccess")
        }

        override fun onError(errCode: Int, errMsg: String?) {
            super.onError(errCode, errMsg)
            LogUtil.d("BusinessNormalListener", "acceptPkCallback onError errCode:$errCode errMsg:$errMsg")
        }
    }

    /**
     * Logs only; the error log omits the code and message that the other callbacks print.
     */
    private class PkIgnoreCallback : BusinessNormalListener<PkIgnoreRsp, PkIgnoreReq>() {
        override fun onSuccess(response: PkIgnoreRsp, request: PkIgnoreReq, traceId: String?) {
            LogUtil.d("BusinessNormalListener", "ignorePkCallback onSuccess")
        }

        override fun onError(errCode: Int, errMsg: String?) {
            super.onError(errCode, errMsg)
            LogUtil.d("BusinessNormalListener", "ignorePkCallback onError")
        }
    }

    /**
     * 拒绝回调
     */
    private class PkRefuseCallback : BusinessNormalListener<PkRejectRsp, PkRejectReq>() {
        override fun onSuccess(response: PkRejectRsp, request: PkRejectReq, traceId: String?) {
            LogUtil.d("BusinessNormalListener", "refusePkCallback onSuccess")
        }

        override fun onError(errCode: Int, errMsg: String?) {
            super.onError(errCode, errMsg)
            LogUtil.d("BusinessNormalListener", "refusePkCallback onError errCode:$errCode errMsg:$errMsg")
        }
    }

    /**
     * 获取被邀请列表回调
     */
    private val beInvitedListCallback = object : BusinessNormalListener<GetPkBeInvitedListRsp, GetPkBeInvitedListReq>() {
        // Converts each server entry into a RoomPkBeInvitedInfo, narrowing uMainLev to Int. It
        // then switches to the main thread to store the list and, only while the entry dialog is
        // hidden, pushes uRedNum as the badge count. A null vecPKList skips both steps, so the red
        // count is not updated either.
        override fun onSuccess(response: GetPkBeInvitedListRsp, request: GetPkBeInvitedListReq, traceId: String?) {
            LogUtil.d("BusinessNormalListener", "onSuccess vecPkList:${response.vecPKList?.size} uResNum:${response.uRedNum}")
            response.vecPKList?.let {
                val list = arrayListOf<RoomPkBeInvitedInfo>().apply {
                    for (pkInfo in it) {
                        add(RoomPkBeInvitedInfo().apply {
                            strPKId = pkInfo.strPKId
                            strTitleName = pkInfo.strNick
                            strFaceUrl = pkInfo.strFaceUrl
                            uOnlineNUm = pkInfo.uOnlineNum
                            uMainLevel = pkInfo.uMainLev.toInt()
                            uTime = pkInfo.uTime
                            uUid = pkInfo.uUid
                        })
                    }
                }
                ToastUtils.runOnMainThread {
                    setupBeInvitedData(list)

                    if (isRoomPkEntryDialogHide()) {
                        handleRedNum(response.uRedNum)
                    }
                }
            }
        }

        override fun onError(errCode: Int, errMsg: String?) {
            super.onError(errCode, errMsg)
            LogUtil.d("BusinessNormalListener", "onError errCode:$errCode errMsg:$errMsg")
        }
    }

    /**
     * 接口提供ID
     */
    interface PkIdListener {
        /**
         * Called from the confirm dialog's agree path right after the accept request is sent; the
         * list's onAgreeClick does not call it.
         */
        fun onPkIdAccepted(pkId: String?)
    }
    private var innerListener : PkIdListener? = null
    
    init {
        this.contextRef = context
        this.listenerRef = onPkEntryListener
        this.innerListener = onPkEntryInnerListener
    }

    // 红点数
    private fun handleRedNum(redNum: Long) {
        listenerRef?.get()?.onNotifyPkWaitNumber(redNum)
        if (redNum >= 0) {
            LogUtil.d("LiveRoomPk-EntryController", "handleNotifyRedNumAndTips canShowRoomPKInviteGuide redNum:$redNum")
            listenerRef?.get()?.onNotifyPkWaitTips(redNum)
        } else {
            LogUtil.d("LiveRoomPk-EntryController", "handleNotifyRedNumAndTips redNum:$redNum")
        }
    }

    /**
     * Dropping the dialog, not just dismissing it, makes the next showInviteDialog build a new one
     * bound to the new listener.
     */
    override fun clearRoomPkState() {
        LogUtil.d("LiveRoomPk-EntryController", "clearRoomPkState")

        inviteDialog?.dismiss()
        inviteDialog = null
    }

    /**
     * Requests one page of up to 100 invitations; the result arrives in beInvitedListCallback.
     */
    override fun onLoadBeInvitedData() {
        LogUtil.d("LiveRoomPk-EntryController", "onLoadBeInvitedData")
        val req = GetPkBeInvitedListReq().apply {
            uSize = 100
        }
        LiveConnRequests.getPkBeInvitedList(req, WeakReference(beInvitedListCallback))
    }

    override fun onLoadMoreInvitedData() {
        LogUtil.d("LiveRoomPk-EntryController", "onLoadMoreInvitedData")
    }

    /**
     * Unlike refuse and ignore, this does not call the base handler. It clears red tips first,
     * then sends the accept request. The report caps the list size at 3, so a list of 5 reports 3
     * and a null list reports 0; a missing uid is sent as -1.
     */
    override fun onAgreeClick(info: RoomPkBeInvitedInfo?, position: Int) {
        LogUtil.d("LiveRoomPk-EntryController", "onAgreeClick strPkId:${info?.strPKId}")

        listenerRef?.get()?.onClearPkRedTips()
        val req = PkAcceptReq().also {
            it.strPKId = info?.strPKId
        }
        LiveConnRequests.acceptPk(req, WeakReference(acceptCallback))

        ReportCore.newReadReportBuilder("LiveRoomPk-EntryController",
                248530006)
                .setLongValue(3, min(beInvitedList?.size?.toLong() ?: 0, 3))
                .setLongValue(4, 100)
                .setLongValue(5, info?.uUid ?: -1)
                .setToUID(info?.uUid ?: -1)
                .transformReport { report ->
                    LiveContext.getHelper().liveReporter.report(report)
                }.report()
    }

    /**
     * Shares report id 248530008 with onIgnoreClick; field 1 set to 1 marks a refuse, while ignore
     * sets it to 2.
     */
    override fun onRefuseClick(info: RoomPkBeInvitedInfo?, position: Int) {
        super.onRefuseClick(info, position)

        LogUtil.d("LiveRoomPk-EntryController", "onRefuseClick strPkId:${info?.strPKId}")

        val req = PkRejectReq().also {
            it.strPKId = info?.strPKId
        }
        LiveConnRequests.rejectPk(req, WeakReference(refuseCallback))

        ReportCore.newReadReportBuilder("LiveRoomPk-EntryController",
                248530008)
                .setLongValue(1, 1)
                .setToUID(info?.uUid ?: -1)
                .transformReport { report ->
                    LiveContext.getHelper().liveReporter.report(report)
                }.report()
    }

    /**
     * Same flow as refuse but sends PkIgnoreReq and reports 2 in field 1.
     */
    override fun onIgnoreClick(info: RoomPkBeInvitedInfo?, position: Int) {
        super.onIgnoreClick(info, position)

        LogUtil.d("LiveRoomPk-EntryController", "onIgnoreClick strPkId:${info?.strPKId}")

        val req = PkIgnoreReq().also {
            it.strPKId = info?.strPKId
        }
        LiveConnRequests.ignorePk(req, WeakReference(ignoreCallback))

        ReportCore.newReadReportBuilder("LiveRoomPk-EntryController",
                248530008)
                .setLongValue(1, 2)
                .setToUID(info?.uUid ?: -1)
                .transformReport { report ->
                    LiveContext.getHelper().liveReporter.report(report)
                }.report()
    }

    /**
     * Stores the list after the base class handles it. The report goes out only while the entry
     * dialog is visible and carries the full list size, not the capped value used by the click
     * reports.
     */
    override fun setupBeInvitedData(beInvitedList: ArrayList<RoomPkBeInvitedInfo>?) {
        super.setupBeInvitedData(beInvitedList)

        this.beInvitedList = beInvitedList
        if (!isRoomPkEntryDialogHide()) {
            ReportCore.newReadReportBuilder("LiveRoomPk-EntryController",
                    247530002)
                    .setLongValue(3, beInvitedList?.size?.toLong() ?: 0)
                    .setLongValue(4, 3)
                    .transformReport { report ->
                        LiveContext.getHelper().liveReporter.report(report)
                    }.report()
        }
    }

    override fun buildPkEntryDialog(context: Context): RoomPkEntryDialog {
        // The tips string is formatted with the fixed argument "5".
        return RoomPkEntryDialog(context, GlobalRuntime.getResources3().getString(R.string.live_pk_tips, "5"))
    }

    /**
     * Opening the list clears the red tips after the base class shows the dialog.
     */
    override fun showPkEntryDialog(context: Context) {
        super.showPkEntryDialog(context)

        listenerRef?.get()?.onClearPkRedTips()
    }

    /**
     * Reports the list size capped at 3, the same way onAgreeClick does.
     */
    override fun onPkEntrySettingsClick(view: View?) {
        super.onPkEntrySettingsClick(view)

        ReportCore.newReadReportBuilder("LiveRoomPk-EntryController",
                248530003)
                .setLongValue(3, min(beInvitedList?.size?.toLong() ?: 0, 3))
                .setLongValue(4, 3)
                .transformReport { report ->
                    LiveContext.getHelper().liveReporter.report(report)
                }.report()
    }

    override fun onPkEntryInviteClick(view: View?) {
        super.onPkEntryInviteClick(view)

        ReportCore.newReadReportBuilder("LiveRoomPk-EntryController",
                248530004)
                .setLongValue(3, min(beInvitedList?.size?.toLong() ?: 0, 3))
                .setLongValue(4, 3)
                .transformReport { report ->
                    LiveContext.getHelper().liveReporter.report(report)
                }.report()
    }

    override fun onPkEntryMoreMenuClick(view: View?, info: RoomPkBeInvitedInfo?, position: Int) {
        super.onPkEntryMoreMenuClick(view, info, position)

        ReportCore.newReadReportBuilder("LiveRoomPk-EntryController",
                248530007)
                .setLongValue(3, min(beInvitedList?.size?.toLong() ?: 0, 3))
                .setLongValue(4, 100)
                .setToUID(info?.uUid ?: -1)
                .transformReport { report ->
                    LiveContext.getHelper().liveReporter.report(report)
                }.report()
    }

    /**
     * With a waiting listener, the invite is dropped if a PK is active and this side is not
     * inviting. Otherwise its "pkid" extension becomes pkId and the confirm dialog opens. With a
     * non-waiting listener, the message only updates the count via setupInvitedCount.
     */
    private fun setupInviteMessage(pkMessage: StateMessage<MivaRiaMessage>?) {
        listenerRef?.get()?.let {
            if (it.isPkWaiting()) {
                // 正在PK时直接丢弃本次邀请
                if (it.isPkActive() && !it.isPkInviting()) {
                    LogUtil.e("LiveRoomPk-EntryController", "setupInviteMessage isCurrentPkState:true")
                    return
                }
                // A message without a "pkid" entry leaves pkId null, so the dialog still opens but
                // agree sends nothing.
                this.pkId = pkMessage?.message?.getMapExt()?.get("pkid")

                LogUtil.d("LiveRoomPk-EntryController", "setupInviteMessage isCurConnectMicStatus strPkId:${pkId}")

                showInviteDialog(object : InviteActionListener {
                    override fun onAgree() {
                        // If pkId is null, the dialog has already closed and the dispatcher has
                        // already stopped, yet no request, report or listener call follows.
                        if (pkId != null) {
                            LogUtil.d("LiveRoomPk-EntryController", "onClickAgree strPkId:${pkId}")

                            val req = PkAcceptReq().also {
                                it.strPKId = pkId
                            }
                            LiveConnRequests.acceptPk(req, WeakReference(acceptCallback))

                            LiveContext.getHelper().liveReporter.reportPkInviteDialog(2, LiveReporter.ReadReportCodes.readReportCode248530303)

                            innerListener?.onPkIdAccepted(pkId)
                            pkId = null
                        }
                    }

                    override fun onRefuse() {
                        if (pkId != null) {
                            LogUtil.d("LiveRoomPk-EntryController", "onClickRefuse strPkId:$pkId")

                            val req = PkRejectReq()
                            req.strPKId = pkId
                            LiveConnRequests.rejectPk(req, WeakReference(refuseCallback))

                            pkId = null
                        }
                        // Sent even when pkId is null, unlike the agree report, which sits inside
                        // the null check.
                        LiveContext.getHelper().liveReporter.reportPkInviteDialog(1, LiveReporter.ReadReportCodes.readReportCode248530303)
                    }
                })
            } else {
                LogUtil.d("LiveRoomPk-EntryController", "setupInviteMessage pkMessage:$pkMessage")

                setupInvitedCount(pkMessage)
            }
        }
    }

    /**
     * Only when the entry dialog is hidden and saveRedNum is true does it parse "reddot_num" and
     * post the badge update to the main thread. A null message or extension map in that branch
     * does nothing. Every other case reloads the list. For example, subState 8 passes false and
     * always reloads.
     */
    private fun setupInvitedCount(pkMessage: StateMessage<MivaRiaMessage>?, saveRedNum: Boolean = true) {
        if (isRoomPkEntryDialogHide() && saveRedNum) {
            pkMessage?.message?.let { message ->
                message.getMapExt()?.let { mapExt ->
                    val redNum = FormatUtils.toLong(mapExt["reddot_num"])
                    LogUtil.d("LiveRoomPk-EntryController", "setupInvitedCount redNum:$redNum")
                    ToastUtils.runOnMainThread {
                        handleRedNum(redNum)
                    }
                }
            }
        } else {
            LogUtil.d("LiveRoomPk-EntryController", "setupInvitedCount entryDialog is not hide")
            onLoadBeInvitedData()
        }
    }

    override fun onReceivePrepareMessage(pkMessage: StateMessage<MivaRiaMessage>?) {
        // subState 7 may update the red dot, 8 always reloads the list, and 0 carries a direct
        // invitation. Any other value, or a null message, is ignored.
        when (pkMessage?.subState) {
            8, 7 -> {
                // 设置红点
                setupInvitedCount(pkMessage, pkMessage?.subState == 7)
            }
            0 -> {
                LogUtil.d("LiveRoomPk-EntryController", "onLoadBeInvitedList message:$pkMessage")
                setupInviteMessage(pkMessage)
            }
        }
    }

    override fun onReceiveRoomPkMessage(pkMessage: StateMessage<MivaRiaMessage>?) {
        // Only state 1 with subState 10 carries an activity notify; the base handler runs
        // afterwards for every message.
        if (pkMessage?.state == 1
                && pkMessage.subState == 10) {
            val holder = PkActivityNotifyHolder()
            // A notify of any other type leaves activityNotify null, and nothing is posted.
            holder.activityNotify = pkMessage.message?.pkActivityNotify as? com.cynora.common_.room_im_msg.RoomImMsg.PkActivityNotify

            holder.activityNotify?.let {
                val connMicController = LiveContext.getLiveController().getController(LiveBaseConnMicController::class.java)
                // A missing mic controller counts as no mic connection.
                val hasConnMic = connMicController?.isCurConnectMicStatus2 ?: false
                LogUtil.i("LiveRoomPk-EntryController", "!LiveContext.getLiveController().isCurConnectMicStatus ${!hasConnMic}")
                LogUtil.i("LiveRoomPk-EntryController", "BaseAccountAgent.getInstance().currentLongUid != this.uid ${CacheManager.getInstance().getSize() != it.uid}")
                // The holder is posted only when getSize() differs from the notify's uid and the
                // room has no mic connection.
                if (CacheManager.getInstance().getSize() != it.uid && !hasConnMic) {
                    LogUtil.i("LiveRoomPk-EntryController", "EventBusUtils.post(pkInvite):${holder.toString()}")
                    EventBusFacade.postEvent(holder)
                }
            }
        }

        super.onReceiveRoomPkMessage(pkMessage)
    }

    override fun isToMySelfMessage(pkMessage: StateMessage<MivaRiaMessage>?): Boolean {
        return pkMessage?.message?.getEffectUser()?.uid == AccountFacade.instance.getLastLoginTime()
    }

    override fun onReceiveEnterPkMessage(pkMessage: StateMessage<MivaRiaMessage>?) {
        // Entering a PK clears the red tips.
        listenerRef?.get()?.onClearPkRedTips()
    }
}
