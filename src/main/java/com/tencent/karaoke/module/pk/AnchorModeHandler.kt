/*
 * Drives the anchor's side of a PK invitation while it waits for the invited room to accept, on
 * top of the shared wait-controller base class. Incoming state messages are converted by
 * transformRoomPkWaitInfoMessage into RoomPkWaitInfo objects, filtered by isRoomPkMessageValid,
 * and then routed to handlers that dismiss, refresh or toast. Dialog buttons and the countdown
 * timeout send PkCancelReq through one shared CancelPkCallback and emit click reports keyed
 * through subStateMap. Progress, tips and start events are forwarded to a weakly held
 * LivePkPrepareListener, which also blocks the wait dialog while a PK is already running. Every
 * method first gives SwordProxy a chance to take over the call when its switch bit is set.
 */
package com.tencent.karaoke.module.pk

import android.content.Context
import android.view.View
import app.business.listener.BusinessNormalListener
import app.mivaria.MivaRiaMessage
import app.message.StateMessage
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.event.RoomPkInviteEvent
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.module.live.business.LiveConnRequests
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.ralroza.common.party.bean.RoomPkWaitInfo
import com.ralroza.common.party.bean.RoomPkWaitUserInfo
import com.ralroza.common.party.dialog.RoomPkWaitForAcceptDialog
import com.ralroza.common.party.prepare.RoomPKWaitController
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.belrinor.singpal.R
import pelbebex.PkCancelReq
import pelbebex.PkCancelRsp
import prefs.PkTipsPrefs
import java.lang.ref.WeakReference

/**
 * 主播发起PK后等待对方接受的流程控制
 */
class AnchorModeHandler(
    context: WeakReference<Context>,
    onPkWaitProgressListener: WeakReference<LivePkControllerProvider.LivePkPrepareListener>?
) : RoomPKWaitController<MivaRiaMessage>(context) {

    /**
     * Holds the log tag and two click-report helpers, which are static so the report builders'
     * transformReport lambdas can call them.
     */
    companion object {
        const val TAG = "LiveRoomPk-WaitController"

        /////////////////////////////////////////////////////
        //   DataReport
        ///////////////////////////////////////////////////
        fun reportClick(report: AbstractClickReport) {
            // Tests one bit of the shared switch array; only when that bit is set and SwordProxy
            // reports isSupported does the method return without reporting. Otherwise the report
            // goes to the helper's remarkUtilFactory.
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[280].toInt() shr 5) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(report, null, 16646)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            LiveContext.getHelper().remarkUtilFactory.report(report)
        }

        /**
         * Same path as reportClick but gated by a different switch bit and proxy id;
         * reportDialogShowState routes exposure reports here, while button actions go through
         * reportClick.
         */
        fun reportClickSecondary(report: AbstractClickReport) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[281].toInt() shr 0) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(report, null, 16649)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            LiveContext.getHelper().remarkUtilFactory.report(report)
        }
    }

    // 关联域弱引用
    private var contextRef: WeakReference<Context>? = context
    /**
     * Weak reference, so the handler does not keep the listener alive; every use goes through
     * ?.get(), and calls become no-ops once the listener has been collected.
     */
    private var progressListenerRef: WeakReference<LivePkControllerProvider.LivePkPrepareListener>? =
        onPkWaitProgressListener

    // 取消PK请求统一的Callback
    private val cancelCallback = CancelPkCallback()

    // 子状态到上报状态值的映射
    private val subStateMap = mapOf(
        1 to 1,
        2 to 2,
        3 to 3,
        4 to 4,
        5 to 5,
        6 to 6,
        8 to 6
    )

    /**
     * Creates the dialog the base class shows while waiting, passing 0 as the second constructor
     * argument, unless the proxy supplies a dialog instead.
     */
    override fun buildPkWaitForAcceptDialog(context: Context): RoomPkWaitForAcceptDialog {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[261].toInt() shr 6) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(context, this, 16495)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as RoomPkWaitForAcceptDialog
            }
        }
        return RoomPkWaitForAcceptDialog(context, 0)
    }

    /**
     * Compares the connection id in the incoming info with the one in the locally stored invite.
     * Null on either side yields null, so a null info and a missing local invite compare equal and
     * return true.
     */
    fun isSameInviteConnection(roomPkWaitInfo: RoomPkWaitInfo?): Boolean {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[266].toInt() shr 3) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(roomPkWaitInfo, this, 16532)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        val pkWaitInfo = roomPkWaitInfo?.strConnId
        val inviteData = localRoomPkInviteData
        return pkWaitInfo == inviteData?.strConnId
    }

    /**
     * 根据步骤构造用于界面展示的PkInfo对象
     *
     * @param subState 打开PkWaitDialog的状态
     * @return RoomPkWaitInfo 对象
     */
    fun buildWaitInfo(subState: Int): RoomPkWaitInfo {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[263].toInt() shr 4) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(subState, this, 16509)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as RoomPkWaitInfo
            }
        }
        // Builds the dialog model from local data only: the current room's anchor is the inviter
        // and the stored invite supplies the invitee.
        val roomPkWaitInfo = RoomPkWaitInfo()
        roomPkWaitInfo.subState = subState
        // The PK id comes from the stored invite, so it is null when no invite data is held.
        roomPkWaitInfo.strPkId = localRoomPkInviteData?.strPKId
        val mainRoomInfo = LiveContext.getLiveController().roomInfo
        // The inviter is filled in only when the live controller has room info; otherwise
        // invitedUserInfo is left as the default from RoomPkWaitInfo.
        if (mainRoomInfo != null) {
            val host = RoomPkWaitUserInfo()
            host.uid = mainRoomInfo.stAnchorInfo?.uid ?: 0
            host.cover = mainRoomInfo.strFaceUrl
            roomPkWaitInfo.invitedUserInfo = host
        }
        val invite = RoomPkWaitUserInfo()
        // -1 marks a missing invitee when no invite data is stored, whereas a missing anchor uid
        // falls back to 0 above.
        invite.uid = localRoomPkInviteData?.beInvitedUid ?: -1L
        invite.cover = localRoomPkInviteData?.beInviteCoverUrl

        roomPkWaitInfo.beInvitedUserInfo = invite

        return roomPkWaitInfo
    }

    /**
     * Reports a button action on the wait dialog. The callers in this class pass 1 for cancel, 2
     * for invite again and 3 for invite other.
     */
    fun reportWaitAction(info: RoomPkWaitInfo?, action: Int) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[277].toInt() shr 4) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(
                    info,
                    action
                ), this, 16621
            )
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        // Sub-states 8 and 6 both report as 6, and sub-state 5 reports as 5. A sub-state with no
        // entry (7, for example) or a null info makes the lookup null, so the method returns
        // without reporting anything.
        val kliveState = subStateMap[info?.subState] ?: return
        ReportCore.newReadReportBuilder(TAG, 248530201)
            .setLongValue(1, kliveState.toLong())
            .setLongValue(3, action.toLong())
            .setToUID(info?.beInvitedUserInfo?.uid ?: -1L)
            .transformReport { reportClick(it) }
            .report()
    }

    /**
     * PK邀请对话框展示状态曝光
     */
    fun reportDialogShowState(info: RoomPkWaitInfo?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[279].toInt() shr 5) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(info, this, 16638)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // Exposure counterpart of reportWaitAction: it uses the same sub-state mapping and skip
        // rule, a different report id, no action field, and the secondary click reporter.
        val kliveState = subStateMap[info?.subState] ?: return
        ReportCore.newReadReportBuilder(TAG, 247530201)
            .setLongValue(1, kliveState.toLong())
            .setToUID(info?.beInvitedUserInfo?.uid ?: -1L)
            .transformReport { reportClickSecondary(it) }
            .report()
    }

    /**
     * Lets the base class process the message first, then dismisses the dialog for state 2
     * messages.
     */
    override fun handleRoomPkWaitInfo(
        pkMessage: StateMessage<MivaRiaMessage>?,
        roomPkWaitInfo: RoomPkWaitInfo?
    ) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[271].toInt() shr 2) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(
                    pkMessage,
                    roomPkWaitInfo
                ), this, 16571
            )
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        super.handleRoomPkWaitInfo(pkMessage, roomPkWaitInfo)
        val state = pkMessage?.state
        if (state == 2) {
            dismissDialog()
        }
    }

    /**
     * 将PK状态消息转换为RoomPkWaitInfo对象
     *
     * @param pkMessage PK状态消息
     * @return RoomPkWaitInfo对象
     */
    override fun transformRoomPkWaitInfoMessage(message: Any?): RoomPkWaitInfo? {
        // The cast is unchecked, so a non-null message of a different class throws
        // ClassCastException here; a null message passes through and produces null below.
        @Suppress("UNCHECKED_CAST") val pkMessage = message as StateMessage<MivaRiaMessage>?
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[264].toInt() shr 4) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(pkMessage, this, 16517)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as RoomPkWaitInfo?
            }
        }
        LogUtil.d(TAG, "transformRoomPkWaitInfoMessage pkMessage:$pkMessage")
        // A state message without a payload yields null rather than an empty info object.
        return if (pkMessage?.message != null) {
            val data = pkMessage.message!!
            val roomPkWaitInfo = RoomPkWaitInfo()
            roomPkWaitInfo.state = pkMessage.state
            roomPkWaitInfo.subState = pkMessage.subState
            roomPkWaitInfo.notifyText = data.getText()

            val invitedUserInfo = RoomPkWaitUserInfo()
            val beInvitedUserInfo = RoomPkWaitUserInfo()

            // 等待接受状态下带有连麦信息
            if (pkMessage.state == 2) {
                // 被邀请者信息如下：
                roomPkWaitInfo.strConnId = data.connMicInfo?.strConnId
                // An absent effect user leaves the invitee uid at 0 and its nickname null.
                beInvitedUserInfo.uid = data.getEffectUser()?.uid ?: 0L
                beInvitedUserInfo.nickname = data.getEffectUser()?.nick
                // The message carries no online count, so the value comes from the stored invite
                // and falls back to 0.
                beInvitedUserInfo.onlineCount = localRoomPkInviteData?.beInviteRoomOnlineCount
                    ?: 0L
            } else {
                // For states other than 2, the PK id is read from pkBeginInfo when the state is 3
                // and from the "pkid" entry of the extension map otherwise; either source may be
                // null.
                roomPkWaitInfo.strPkId = when (pkMessage.state) {
                    3 -> {
                        data.pkBeginInfo?.strPKId
                    }
                    else -> {
                        data.getMapExt()?.get("pkid")
                    }
                }
            }
            // The inviter is this room's anchor, with the room member count as its online count.
            // It stays empty when no room info is available.
            val mainRoomInfo = LiveContext.getLiveController().roomInfo
            if (mainRoomInfo != null) {
                LogUtil.d(TAG, "transformRoomPkWaitInfoMessage mainRoomInfo:$mainRoomInfo")
                val anchor = mainRoomInfo.stAnchorInfo
                invitedUserInfo.uid = anchor?.uid ?: 0
                invitedUserInfo.nickname = anchor?.nick
                invitedUserInfo.cover = mainRoomInfo.strFaceUrl
                invitedUserInfo.onlineCount = mainRoomInfo.iMemberNum.toLong()
            }
            roomPkWaitInfo.invitedUserInfo = invitedUserInfo
            // The invitee cover is taken from the stored invite in every state, because the
            // message path above sets no cover.
            beInvitedUserInfo.cover = localRoomPkInviteData?.beInviteCoverUrl
            roomPkWaitInfo.beInvitedUserInfo = beInvitedUserInfo
            roomPkWaitInfo
        } else null
    }

    /**
     * Null info is rejected. State 2 messages count only if they share the stored invite's
     * connection id, and other states defer to the base rule.
     */
    override fun isRoomPkMessageValid(roomPkWaitInfo: RoomPkWaitInfo?): Boolean {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[267].toInt() shr 4) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(roomPkWaitInfo, this, 16541)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        return if (roomPkWaitInfo != null) {
            if (roomPkWaitInfo.state == 2) {
                // 等待接受状态，只处理同一个connId的消息
                isSameInviteConnection(roomPkWaitInfo)
            } else {
                super.isRoomPkMessageValid(roomPkWaitInfo)
            }
        } else false
    }

    /**
     * 需要特殊消息提示
     */
    override fun onHandleRoomPkFailedMessage(roomPkWaitInfo: RoomPkWaitInfo?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[269].toInt() shr 3) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(roomPkWaitInfo, this, 16556)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // After the base failure handling, the listener is asked to show the wait-accepted tips
        // with false.
        super.onHandleRoomPkFailedMessage(roomPkWaitInfo)
        progressListenerRef?.get()?.onShowWaitAcceptedTips(false)
    }

    /**
     * 没有邀请数据或重复邀请时，被邀请方拒绝PK的消息只做提示
     */
    override fun onHandleRoomPkRefuseMessage(roomPkWaitInfo: RoomPkWaitInfo?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[270].toInt() shr 2) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(roomPkWaitInfo, this, 16563)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // inviteAgain != false holds when no invite is stored or the stored invite is a re-invite;
        // in both cases the refusal only shows a toast and skips the base handling.
        if (localRoomPkInviteData?.inviteAgain != false) {
            ToastUtils.showShortRes(R.string.dialog_pk_wait_invite_refuse)
        } else {
            super.onHandleRoomPkRefuseMessage(roomPkWaitInfo)
        }
    }

    /**
     * Cancel button: the base class runs first, then a cancel request is sent and action 1 is
     * reported.
     */
    override fun onPkWaitCancelClick(view: View, roomPkWaitInfo: RoomPkWaitInfo?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[274].toInt() shr 5) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(
                    view,
                    roomPkWaitInfo
                ), this, 16598
            )
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "onPkWaitCancelClick roomPkWaitInfo:$roomPkWaitInfo")
        super.onPkWaitCancelClick(view, roomPkWaitInfo)
        // 主播主动取消PK
        val request = PkCancelReq()
        request.strPKId = roomPkWaitInfo?.strPkId
        // Cancel type 1 marks a cancel by the anchor; the timeout path sends type 2.
        request.eCancelType = 1
        // The request gets a fresh WeakReference to the shared callback, and the cancelCallback
        // field keeps that callback strongly reachable while this handler lives.
        LiveConnRequests.sendPkCancel(request, WeakReference(cancelCallback))
        reportWaitAction(roomPkWaitInfo, 1)
    }

    /**
     * PK邀请对话框关闭
     * 首次关闭且仍在倒计时时展示等待接受提示
     */
    override fun onPkWaitDialogDismiss(roomPkWaitInfo: RoomPkWaitInfo?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[273].toInt() shr 1) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(roomPkWaitInfo, this, 16586)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        super.onPkWaitDialogDismiss(roomPkWaitInfo)
        // The tips appear only when the persisted first-dismiss flag is still set and the
        // countdown is running. The flag is cleared before notifying, so later dismissals log and
        // do nothing.
        if (PkTipsPrefs.isDismissFirstTime() && isRoomPkWaitingForCountDown()) {
            PkTipsPrefs.setDismissFirstTime(false)
            progressListenerRef?.get()?.onShowWaitAcceptedTips()
            LogUtil.d(TAG, "onPkWaitDialogDismiss onPkWaitDismissFirstTime")
        } else {
            LogUtil.d(TAG, "onPkWaitDialogDismiss ignore")
        }
    }

    /**
     * Every show-state change reports an exposure after the base handling, subject to the
     * sub-state mapping rule in reportDialogShowState.
     */
    override fun onPkWaitDialogShowStateChanged(roomPkWaitInfo: RoomPkWaitInfo?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[278].toInt() shr 5) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(roomPkWaitInfo, this, 16630)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        super.onPkWaitDialogShowStateChanged(roomPkWaitInfo)
        // 上报显示日志
        reportDialogShowState(roomPkWaitInfo)
    }

    override fun onPkWaitDialogTimeout(
        dialog: RoomPkWaitForAcceptDialog?,
        roomPkInviteEvent: RoomPkInviteEvent?
    ) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[272].toInt() shr 2) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(
                    dialog,
                    roomPkInviteEvent
                ), this, 16579
            )
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "onPkWaitDialogTimeout roomPkInviteEvent:$roomPkInviteEvent")
        // Switches the existing dialog to state 3 and shows whatever updateRoomPkState returns; if
        // no dialog is available, nothing is shown but the cancel is still sent.
        val tipsDialog = obtainRoomPkWaitDialog()?.updateRoomPkState(3)
        tipsDialog?.show()
        // 邀请超时，取消PK
        val request = PkCancelReq()
        // On timeout the PK id comes from the invite event, not from a wait info object.
        request.strPKId = roomPkInviteEvent?.strPKId
        request.eCancelType = 2
        LiveConnRequests.sendPkCancel(request, WeakReference(cancelCallback))
    }

    /**
     * Invite-again: base handling, then action 2 is reported.
     */
    override fun onPkWaitInviteAgainClick(view: View, roomPkWaitInfo: RoomPkWaitInfo?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[276].toInt() shr 0) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(
                    view,
                    roomPkWaitInfo
                ), this, 16609
            )
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        super.onPkWaitInviteAgainClick(view, roomPkWaitInfo)
        // 足迹上报, 重新邀请
        reportWaitAction(roomPkWaitInfo, 2)
    }

    /**
     * Invite-other: base handling, then action 3 is reported.
     */
    override fun onPkWaitInviteOtherClick(view: View, roomPkWaitInfo: RoomPkWaitInfo?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[276].toInt() shr 5) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(
                    view,
                    roomPkWaitInfo
                ), this, 16614
            )
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        super.onPkWaitInviteOtherClick(view, roomPkWaitInfo)
        // 足迹上报, 邀请其他选手
        reportWaitAction(roomPkWaitInfo, 3)
    }

    /**
     * Updates the base countdown, then mirrors the same second values to the listener.
     */
    override fun onPkWaitProgress(currentSecond: Long, maxSecond: Long) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[268].toInt() shr 4) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(
                    currentSecond,
                    maxSecond
                ), this, 16549
            )
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        super.onPkWaitProgress(currentSecond, maxSecond)
        progressListenerRef?.get()?.onPkWaitProgress(currentSecond, maxSecond)
    }

    /**
     * Only notifies the listener; no superclass call is made here.
     */
    override fun onPkWaitStart() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[267].toInt() shr 7) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 16544)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        progressListenerRef?.get()?.onPkWaitStart()
    }

    /**
     * Adds nothing beyond the proxy check and delegates straight to the base class.
     */
    override fun onRoomPkEnterStart() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[279].toInt() shr 0) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 16633)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        super.onRoomPkEnterStart()
    }

    override fun recycleCountTimer() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[273].toInt() shr 7) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 16592)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        super.recycleCountTimer()
        LogUtil.d(TAG, "recycleCountTimer")
        // After the base class releases the timer, progress (0, 0) is sent so the listener can
        // reset its countdown display.
        progressListenerRef?.get()?.onPkWaitProgress(0, 0)
    }

    override fun showPkWaitForAcceptDialog(roomPkInviteEvent: RoomPkInviteEvent?, pkSubState: Int) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[262].toInt() shr 2) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(
                    roomPkInviteEvent,
                    pkSubState
                ), this, 16499
            )
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        // The base class runs even when this override then bails out for a null event or a
        // re-invite.
        super.showPkWaitForAcceptDialog(roomPkInviteEvent, pkSubState)
        if (roomPkInviteEvent == null || roomPkInviteEvent.inviteAgain) {
            LogUtil.e(TAG, "showPkWaitForAcceptDialog ignore inviteAgain is true or event is null")
            return
        }
        // The dialog content is built from the stored invite and room info; the event itself
        // contributes only the decision to continue.
        val pkWaitInfo = buildWaitInfo(pkSubState)
        LogUtil.d(
            TAG,
            "showPkWaitForAcceptDialog subState:$pkSubState roomPkInviteEvent:$roomPkInviteEvent roomPkWaitInfo:$pkWaitInfo"
        )
        updateRoomPkWaitDialog(pkWaitInfo)
    }

    override fun updateRoomPkWaitDialog(roomPkWaitInfo: RoomPkWaitInfo?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[262].toInt() shr 7) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(roomPkWaitInfo, this, 16504)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // 已在PK中时不再展示等待弹窗
        val listener = progressListenerRef?.get() ?: return
        // While a PK is already in progress, the base update that would show or refresh the dialog
        // is skipped.
        if (!listener.isCurrentPkState) {
            LogUtil.d(TAG, "updateRoomPkWaitDialog roomPkWaitInfo:$roomPkWaitInfo")
            super.updateRoomPkWaitDialog(roomPkWaitInfo)
        } else {
            LogUtil.e(TAG, "updateRoomPkWaitDialog isCurrentPkState is true")
        }
    }

    /**
     * 取消PK请求的回调
     */
    class CancelPkCallback :
        BusinessNormalListener<PkCancelRsp, PkCancelReq>() {

        /**
         * A successful cancel is only logged, and nothing in this handler's state changes.
         */
        override fun onSuccess(response: PkCancelRsp, request: PkCancelReq, errMsg: String?) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[258].toInt() shr 3) and 1) > 0) {
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                    arrayOf(response, request, errMsg), this, 16468
                )
                if (proxyMoreArgs.isSupported) {
                    return
                }
            }
            LogUtil.e("BusinessNormalListener", "cancelRoomPkCallback response:$response")
        }

        /**
         * Base error handling runs first, then the error code and message are logged.
         */
        override fun onError(errCode: Int, errMsg: String?) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[258].toInt() shr 7) and 1) > 0) {
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                    arrayOf(errCode, errMsg), this, 16472
                )
                if (proxyMoreArgs.isSupported) {
                    return
                }
            }
            super.onError(errCode, errMsg)
            LogUtil.e("BusinessNormalListener", "cancelRoomPkCallback onError errCode:$errCode errMsg:$errMsg")
        }
    }
}
