/*
 * Manages entering, switching and leaving a party room for the current user, and reacts to server
 * messages that close the room or force the user out. A room join starts in resetRoom, goes
 * through the room info controller and ends in onRoomJoined, which stores the AV data, reports the
 * first entry for each room id and hands the data to the RTC and IM services. Exit requests go
 * through tryExitEvbeRo, which either finishes the page directly or shows one of two confirm
 * dialogs, depending on mic and callback-service state. postAction and setMsgListener work
 * together across an activity relaunch to run a deferred action. clearRoom marks the room
 * destroyed and shows the finish page.
 */
package com.ralroza.party.business.enter

import app.account.AccountFacade
import android.content.Intent
import android.text.TextUtils
import app.privorix.QuariDorBusiness
import app.callback.CallbackService
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.reporter.ReportInfo
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.common.ui.BaseHostActivity
import com.tencent.karaoke.util.CallbackHub
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.controller.QuariDorRoomInfoController
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.party.ui.page.QuariDorActivity
import com.tencent.ralroza.record.report.RecordEventCollectManager
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.UrlCodec
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.module_partylive_common.data.AvData
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.business.enter.report.PartyEnterReport
import com.ralroza.party.business.finish.PartyFinishFragment
import com.ralroza.party.channel.im.RoomMessageObserver
import com.ralroza.party.pk.PkLifeService
import com.ralroza.party.util.RoomUserUtil
import com.belrinor.singpal.R
import event.EvbeRoNewIntentEvent
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.business.listener.BusinessNormalListener
import service.ServiceLocator
import roommessage.PkMessageBody
import app.pagecategory.PageCategoryManager
import app.party2.EvbeRoHub
import zenriza.FriendKtvInfoReq
import zenriza.FriendKtvInfoRsp
import ralvibex.RoomMsg
import app.layout3.QuariDorEnterUtil
import party.room.api.RoomExitService as PartyRoomEnterExitService
import party.room.api.RoomPvpService as PartyRoomGameService
import party.room.api.EvbeRoService as PartyRoomImService
import party.room.api.PartyMikeService as PartyRoomMikeService
import party.room.api.RtcService as PartyRoomRtcService
import router.Router
import app.audio.GlobalRuntime
import app.webkey.RefreshService
import app.webkey.WebOpenKeyService

/**
 * Serves as the enter and exit room service. The state below lives for one service instance and is
 * shared by all of its callbacks and dialogs.
 */
@MicroService
class EvbeRoEnterExitServiceImpl : AbsEvbeRoService(), PartyRoomEnterExitService {

    /**
     * Held between postAction and handleEnterOtherPage. Only one action is kept, and it is cleared
     * after it runs or on release.
     */
    private var pendingAction: Runnable? = null
    /**
     * One controller per service instance: resetRoom wires its join callback and starts loading,
     * and onPageDestroy dismisses its password dialog.
     */
    private var roomInfoController: QuariDorRoomInfoController? = QuariDorRoomInfoController()
    /**
     * Room ids whose entry has already been reported. Only the presence of a key matters; see
     * reportEnterRoom.
     */
    private var reportedRooms = hashMapOf<String, Boolean>()

    companion object {
        private const val TAG = "PartyRoomEnterExitService"
    }

    private val imMessageObserver: RoomMessageObserver = object : RoomMessageObserver {
        override fun onHandleIMMessage(content: PkMessageBody) {
            // Guard used by every method here except getGuestMap. When the switch bit is set and
            // SwordProxy reports the call as supported, the method returns at once. Methods with a
            // result return the proxy's result instead of running their body.
            if (SwordSwitches.switches4 != null && SwordSwitches.switches4[143].toInt() shr 5 and 1 > 0 && SwordProxy.proxyOneArg(content, this, 8350).isSupported) {
                return
            }
            val msg = content.message
            // Only messages of type 114 are acted on. Subtype 4 runs removeGuest with a fixed uid,
            // and subtype 2 passes the message text to handleRoomDestroy as the toast. Any other
            // type or subtype is ignored.
            if (msg.type == 114) {
                if (msg.subType == 4) {
                    removeGuest(268369920L)
                } else if (msg.subType == 2) {
                    handleRoomDestroy(msg.text)
                }
            }
        }
    }

    /**
     * Receives the result of the loadRoomInfo call started in resetRoom, which registers this
     * callback right before each load.
     */
    private val roomInfoCallback: QuariDorRoomInfoController.RoomJoinCallback = object : QuariDorRoomInfoController.RoomJoinCallback {
        override fun onRoomJoined(avData: AvData) {
            if (SwordSwitches.switches4 != null && SwordSwitches.switches4[142].toInt() shr 0 and 1 > 0 && SwordProxy.proxyOneArg(avData, this, 8337).isSupported) {
                return
            }
            LogUtil.d(TAG, "onJoinEvbeRo avData:$avData")
            // The voice data is stored first. The entry is then reported once per room id, and
            // after that the RTC and IM services receive the same AvData.
            dataManager?.setVoiceRoomData(avData)
            reportEnterRoom(avData.roomId)

            PartyEnterReport.getInstance().addCostEntry("enterRtcRoom")

            getService(PartyRoomRtcService::class.java)?.setSongData(avData)

            // 更新SDK房间信息
            getService(PartyRoomImService::class.java)?.updateRoomInfo(avData)
        }
    }

    /**
     * Handles the reply to the getFriendKtvInfoByMask request sent by removeGuest. Keeping it in a
     * field means the WeakReference passed with that request stays reachable for as long as this
     * service exists.
     */
    private val updateRoomInfoListener: BusinessNormalListener<FriendKtvInfoRsp, FriendKtvInfoReq> =
        object : BusinessNormalListener<FriendKtvInfoRsp, FriendKtvInfoReq>() {

            override fun onSuccess(rsp: FriendKtvInfoRsp, req: FriendKtvInfoReq, msg: String?) {
                if (SwordSwitches.switches4 != null && SwordSwitches.switches4[147].toInt() shr 4 and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf(rsp, req, msg), this, 8381).isSupported) {
                    return
                }
                LogUtil.d(
                    "BusinessNormalListener",
                    "updateRoomInfoListener -> onSuccess ->  action: ${req.iAction} , gameType = ${rsp.stKtvRoomInfo?.uGameType}",
                )
                // The room data update runs on the main thread and hands the data manager the
                // request's iMask together with the response, so it gets the same mask that was
                // sent.
                ToastUtils.runOnMainThread {
                    if (SwordSwitches.switches4 != null && SwordSwitches.switches4[150].toInt() shr 4 and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any>(this@EvbeRoEnterExitServiceImpl, req, rsp), null, 8405).isSupported) {
                        return@runOnMainThread
                    }
                    dataManager?.updateRoomInfoWithMask(req.iMask, rsp)
                }
            }

            override fun onError(errCode: Int, errMsg: String?) {
                if (SwordSwitches.switches4 != null && SwordSwitches.switches4[149].toInt() shr 3 and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf(errCode, errMsg), this, 8396).isSupported) {
                    return
                }
                // Only error -23920 is handled; any other error leaves the room as it is. For that
                // error the server message is toasted and clearRoom is posted to the main thread
                // instead of running here, so finishPage below is called without waiting for it.
                if (errCode == -23920) {
                    ToastUtils.showShort(errMsg)
                    GlobalScope.launch(Dispatchers.Main) {
                        clearRoom()
                    }
                    QuariDorEventDispatcher.getInstance()?.finishPage(false, "updateRoomInfoListener 表示ShowId变化了，需要提示退出房间")
                    LogUtil.d("BusinessNormalListener", "updateRoomInfoListener -> errCode = $errCode")
                }
            }
        }

    private fun handleRoomDestroy(toastId: String?) {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4[188].toInt() shr 0 and 1 > 0 && SwordProxy.proxyOneArg(toastId, this, 8705).isSupported) {
            return
        }
        LogUtil.d(TAG, "handleRoomDestroy toastNotify:$toastId")
        // Only a non-owner in a room not yet marked destroyed gets the toast, the Evvivo or Web
        // close, and the finish page. finishPage runs in every case.
        dataManager?.let {
            if (!it.isOwner() && !it.hasRoomBeenDestroyed()) {
                // The toast appears only when PkLifeService exists, reports PK as enabled and the
                // text is non-empty. The exit and clearRoom steps below run regardless of the
                // toast.
                getService(PkLifeService::class.java)?.let { pkService ->
                    if (pkService.isEnabledForPk() && !TextUtils.isEmpty(toastId)) {
                        ToastUtils.showShort(toastId)
                    }
                }

                exitEvvivoOrWebView()
                clearRoom()
            }
        }
        cyteFen?.finishPage(false, "destroyKtvRoom()")
    }

    // 栈顶为 Evvivo 或 Web 页面时将其关闭
    private fun exitEvvivoOrWebView() {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4[189].toInt() shr 3 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 8716).isSupported) {
            return
        }
        // Any exception from reading or finishing the top activity is logged at info level and
        // swallowed, so handleRoomDestroy still goes on to clearRoom.
        try {
            // With no top activity nothing is closed. Other activity types, and a BaseHostActivity
            // that is neither kind, are left open.
            val currentActivity = ActivityUtil.getTopActivity() ?: return
            if ((currentActivity is BaseHostActivity) && (currentActivity.isEvvivoActivity() || currentActivity.isWebAcitivty())) {
                LogUtil.d(TAG, "exitEvvivoOrWebView -> curActivity is  " + currentActivity.javaClass.simpleName)
                currentActivity.finish()
            }
        } catch (e: Exception) {
            LogUtil.i(TAG, "exitEvvivoOrWebView  ex: $e")
        }
    }

    /**
     * Called by handleSystemMsg after its toast is shown. Everything runs on the main thread: the
     * page is finished first, and then, only when reEnter is true, the saved enter param is used
     * to enter the room again from the top activity.
     */
    private fun handleForceOffline(toastNotify: String?, reEnter: Boolean) {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4[187].toInt() shr 4 and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf(toastNotify, reEnter), this, 8701).isSupported) {
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            cyteFen?.finishPage(false, "handleForceOffline toastNotify:$toastNotify, reenter=$reEnter")

            // 需要时重新进入房间
            if (reEnter) {
                val param = dataManager?.getEnterParam() ?: return@launch
                // Re-entry is skipped when no enter param is saved or when the top activity is not
                // a KtvBaseActivity.
                val activity = ActivityUtil.getTopActivity() as? KtvBaseActivity ?: return@launch

                QuariDorEnterUtil.enterFriendRoom(activity, param)
            }
        }
    }

    /**
     * Confirm dialog used when tryExitEvbeRo cannot finish directly. The show, confirm and cancel
     * events are each reported around the user's choice.
     */
    private fun handleVisitorOrMicUserExitRoom() {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4[182].toInt() shr 7 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 8664).isSupported) {
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            // Example: when CallbackService is ready, the float exit message is used. When it is
            // absent or not ready, the message says minimizing is not supported.
            val msgResId =
                if (getService(CallbackService::class.java)?.isReady() == true) R.string.logout_dating_room_float_exit_msg else R.string.party_vistor_not_support_minimize

            EvbeRoHub.getReporter().reportVisitorExitDialogShow()

            // 游客需要弹框提示
            val activity = requireFragmentActivity() ?: return@launch
            // The show event is reported before the activity check, so with no fragment activity
            // the event is still sent but no dialog appears.
            KaraCommonDialog.Builder(activity)
                .setMessage(msgResId).setCancelable(true).setPositiveButton(R.string.party_manage_disband_btn_sure) { dialog, which ->
                    if (SwordSwitches.switches4 != null && SwordSwitches.switches4[145].toInt() shr 1 and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@EvbeRoEnterExitServiceImpl, dialog, which), null, 8362).isSupported) {
                        return@setPositiveButton
                    }
                    EvbeRoHub.getReporter().reportVisitorExitDialogConfirm()
                    // Same one-time banner navigation as in tryExitEvbeRo.
                    if (!TextUtils.isEmpty(this@EvbeRoEnterExitServiceImpl.dataManager?.getEnterParam()?.bannerUrl)) {
                        Router.getInstance().build(UrlCodec.decode(this@EvbeRoEnterExitServiceImpl.dataManager?.getEnterParam()?.bannerUrl)).navigation()
                        this@EvbeRoEnterExitServiceImpl.dataManager?.getEnterParam()?.bannerUrl = ""
                    }
                    // Confirm reports, opens the banner once and then calls finishPage with false.
                    // Cancel only reports, and the user stays in the room.
                    cyteFen?.finishPage(false, "exitEvbeRo() 游客或者上麦状态需要提示 确定")
                }.setNegativeButton(R.string.app_cancel) { dialog, which ->
                    if (SwordSwitches.switches4 != null && SwordSwitches.switches4[147].toInt() shr 0 and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(dialog, which), null, 8377).isSupported) {
                        return@setNegativeButton
                    }
                    EvbeRoHub.getReporter().reportVisitorExitDialogCancel()
                }.setCanceledOnTouchOutside(true).show()
        }
    }

    /**
     * Runs when the relaunch from postAction arrives. If no fragment activity exists, it returns
     * without running or clearing pendingAction.
     */
    private fun handleEnterOtherPage() {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4[168].toInt() shr 0 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 8545).isSupported) {
            return
        }
        val activity = requireFragmentActivity() ?: return

        // The direct path applies when the callback service is ready and the user is neither on
        // mic nor singing. There the pending action runs first and the page finishes afterwards
        // with the readiness flag. Otherwise a dialog asks first, and on confirm the page finishes
        // before the action runs.
        if (getService(CallbackService::class.java)?.isReady() == true && dataManager?.isOnMicOrSinging() != true) {
            LogUtil.d(
                TAG,
                "handleEnterOtherPage -> forceFinish() => 不需要动画就直接关闭",
            )
            pendingAction?.run()
            pendingAction = null
            cyteFen?.finishPage(
                getService(CallbackService::class.java)?.isReady() ?: false,
                "finishPage => 进入悬浮窗",
            )
        } else {
            LogUtil.d(
                TAG,
                "handleEnterOtherPage -> 游客或者上麦状态需要提示",
            )

            // Cancel or a touch outside the dialog keeps pendingAction held until a later
            // handleEnterOtherPage, a new postAction or onRelease runs, replaces or drops it.
            KaraCommonDialog.Builder(activity)
                .setMessage(R.string.logout_dating_room_float_exit_msg)
                .setCancelable(true)
                .setNegativeButton(R.string.app_cancel, null)
                .setPositiveButton(R.string.party_manage_disband_btn_sure) { dialog, which ->
                    if (SwordSwitches.switches4 != null && SwordSwitches.switches4[193].toInt() shr 6 and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@EvbeRoEnterExitServiceImpl, dialog, which), null, 8751).isSupported) {
                        return@setPositiveButton
                    }
                    cyteFen?.finishPage(false, "exitEvbeRo()  跳转外部 handleInterceptOutPartyPage 确定")
                    pendingAction?.run()
                    pendingAction = null
                }
                .setCanceledOnTouchOutside(true)
                .show()
        }
    }

    /**
     * Shown from tryExitEvbeRo when the user is waiting for a mic slot.
     */
    private fun handleWaitMicUserExitRoom() {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4[183].toInt() shr 3 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 8668).isSupported) {
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            EvbeRoHub.getReporter().reportWaitMicExitDialogShow()

            val activity = requireFragmentActivity() ?: return@launch
            KaraCommonDialog.Builder(activity)
                .setMessage(R.string.dating_room_exit_or_not_by_waiting_mike)
                .setCancelable(true)
                .setPositiveButton(R.string.party_manage_disband_btn_sure) { dialog, which ->
                    if (SwordSwitches.switches4 != null && SwordSwitches.switches4[145].toInt() shr 0 and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@EvbeRoEnterExitServiceImpl, dialog, which), null, 8361).isSupported) {
                        return@setPositiveButton
                    }
                    EvbeRoHub.getReporter().reportWaitMicExitDialogConfirm()
                    // Confirm removes the user's own mic entry, passing an empty mike id when the
                    // data manager is null. It then calls finishPage with true, whereas the
                    // visitor dialog passes false.
                    val micService = getService(PartyRoomMikeService::class.java)
                    micService?.apply {
                        val selfuid = AccountFacade.getLastLoginTime()
                        deleteMike(selfuid, this@EvbeRoEnterExitServiceImpl.dataManager?.getSelfMikeId() ?: "")
                    }

                    cyteFen?.finishPage(true, "exitEvbeRo() isWaitMike() FloatWindow 确定")
                }
                .setNegativeButton(R.string.app_cancel) { dialog, which ->
                    if (SwordSwitches.switches4 != null && SwordSwitches.switches4[146].toInt() shr 4 and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(dialog, which), null, 8373).isSupported) {
                        return@setNegativeButton
                    }
                    EvbeRoHub.getReporter().reportWaitMicExitDialogCancel()
                }
                .setCanceledOnTouchOutside(true)
                .show()
        }
    }

    /**
     * Decides whether an enter request points at the room already shown. A non-empty room id equal
     * to the current one matches first; failing that, a non-zero ownerUid equal to the current
     * owner's uid matches. Example: the current room is "A", owned by uid 7. A param with room "B"
     * and ownerUid 7 returns true, while one with room "B" and ownerUid 0 returns false.
     */
    private fun isSameEvbeRo(newEnterParam: QuariDorEnterParam): Boolean {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4[174].toInt() shr 4 and 1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(newEnterParam, this, 8597)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        if (!TextUtils.isEmpty(newEnterParam.mRoomId) && TextUtils.equals(newEnterParam.mRoomId, dataManager?.getRoomId())) {
            return true
        } else if (newEnterParam.ownerUid != 0L) {
            val ownerInfo = dataManager?.getOwnerInfo()
            if (dataManager != null && ownerInfo != null && newEnterParam.ownerUid == ownerInfo.uid) {
                return true
            }
        }
        return false
    }

    /**
     * Reports a room entry only the first time its room id is seen. Example: joins of "r1", "r1"
     * and "r2" send two reports. Nothing in this class removes keys, but getGuestMap hands out the
     * same map.
     */
    private fun reportEnterRoom(roomId: String) {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4[172].toInt() shr 5 and 1 > 0 && SwordProxy.proxyOneArg(roomId, this, 8582).isSupported) {
            return
        }
        if (!reportedRooms.containsKey(roomId)) {
            reportedRooms[roomId] = false
            LogUtil.d(TAG, "reportEnterRoom roomId:$roomId")
            EvbeRoHub.getReporter().reportEnterRoom(dataManager?.getEnterParam()?.layoutType ?: 0)
            ReportInfo.getInstance().report()
        }
    }

    /**
     * Handles force-offline style system messages and returns true when it acted. Two forms are
     * accepted: outer type 1 with subtype 4 whose message is type 35 with mapExt present, and any
     * message of type 35 with subtype 1. Everything else is logged and returns false.
     */
    override fun handleSystemMsg(iMsgType: Int, iMsgSubType: Int, systemMsg: RoomMsg?): Boolean {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4[184].toInt() shr 5 and 1 > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(iMsgType, iMsgSubType, systemMsg), this, 8678)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Boolean
            }
        }

        if (!(iMsgType == 1 && iMsgSubType == 4 && systemMsg != null && systemMsg.iMsgType == 35 && systemMsg.mapExt != null) &&
            !(systemMsg != null && systemMsg.iMsgType == 35 && systemMsg.iMsgSubType == 1)
        ) {
            LogUtil.e(
                TAG,
                "unknown type handleForceOffline in evbeRo.",
            )
            return false
        }

        // For type 35 subtype 1: under outer type 1, the message counts only if it names the
        // current user as the affected user. Under any other outer type, the room owner ignores
        // it.
        if (systemMsg != null && systemMsg.iMsgType == 35 && systemMsg.iMsgSubType == 1) {
            if (iMsgType == 1) {
                // 仅处理受影响用户为自己的消息
                val proxyUser = systemMsg.stEffectedUser
                if (proxyUser == null || proxyUser.uid != AccountFacade.getLastLoginTime()) {
                    LogUtil.i(
                        "EvbeRoNotifyService",
                        "onForceOffline return by stEffectedUser is null",
                    )
                    return false
                }
            } else {
                val isRoomOwner = dataManager != null && dataManager!!.isOwner()
                if (isRoomOwner) {
                    LogUtil.i(
                        "EvbeRoNotifyService",
                        "onForceOffline return by isOwner is true",
                    )
                    return false
                }
            }
        }

        // The toast uses the message's strText when present. Otherwise it uses the other-device
        // login string, or the party-dismissed string when the message subtype is 1. Example: type
        // 35 subtype 1 with empty text toasts the dismissed string and calls handleForceOffline
        // with reEnter true.
        val toastContent = if (systemMsg?.strText.isNullOrEmpty()) {
            var toastContent = GlobalRuntime.getResources().getString(R.string.ktv_login_im_on_other_device)
            if (systemMsg != null && systemMsg.iMsgSubType == 1) {
                toastContent = GlobalRuntime.getResources().getString(R.string.dating_party_is_dismissed)
            }
            toastContent
        } else {
            systemMsg?.strText
        }
        ToastUtils.showShort(toastContent)
        handleForceOffline(toastContent, systemMsg != null && systemMsg.iMsgType == 35 && systemMsg.iMsgSubType == 1)

        return true
    }

    /**
     * Shows the finish page for the current room. With no fragment or no room info nothing
     * happens, and the room is not marked destroyed.
     */
    override fun clearRoom() {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4[190].toInt() shr 2 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 8723).isSupported) {
            return
        }
        val fragment = requireFragment() ?: return
        val roomInfo = dataManager?.getRoomInfo()
        if (roomInfo != null) {
            // isFriendKTV is true when the anchor's uid equals AccountFacade.getLastLoginTime(),
            // the same value this class compares with uids elsewhere. A null anchor gives false.
            val isFriendKTV = roomInfo.stAnchorInfo != null && roomInfo.stAnchorInfo!!.uid == AccountFacade.getLastLoginTime()
            val gameType = roomInfo.uGameType.toInt()
            // The destroyed flag is set before the finish page launches, so later destroy messages
            // skip the non-owner branch in handleRoomDestroy.
            dataManager?.setRoomHasBeenDestroyed(true)
            PartyFinishFragment.launch(fragment, isFriendKTV, gameType, roomInfo.strName, dataManager?.getEnterParam()?.bannerUrl)
        }
    }

    /**
     * Only new intents that carry INTENT_TO_OTHER_PAGE, as set by postAction, lead anywhere; all
     * others are ignored.
     */
    override fun setMsgListener(roomNewIntentEvent: EvbeRoNewIntentEvent) {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4[167].toInt() shr 4 and 1 > 0 && SwordProxy.proxyOneArg(roomNewIntentEvent, this, 8541).isSupported) {
            return
        }
        if (roomNewIntentEvent.intent?.getBooleanExtra("INTENT_TO_OTHER_PAGE", false) == true) {
            handleEnterOtherPage()
        }
    }

    /**
     * Requests room info by mask for lUid, and the reply arrives in updateRoomInfoListener.
     * Without owner info or a room id, the request is not sent.
     */
    override fun removeGuest(lUid: Long) {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4[191].toInt() shr 6 and 1 > 0 && SwordProxy.proxyOneArg(lUid, this, 8735).isSupported) {
            return
        }
        val roomInfo = dataManager?.getRoomInfo()
        if (roomInfo?.stOwnerInfo == null || roomInfo.strRoomId.isNullOrEmpty()) {
            LogUtil.w(TAG, "GetCurRoomInfoJce fail!!")
            return
        }
        // Room id, owner uid and password are read again from the data manager here, not from the
        // checked roomInfo.
        QuariDorBusiness.getFriendKtvInfoByMask(
            dataManager?.getRoomId(),
            dataManager?.getOwnerUid(),
            dataManager?.getRoomInfo()?.strEnterRoomPassword,
            0,
            lUid,
            WeakReference(updateRoomInfoListener),
        )
    }

    /**
     * Returns the same map instance, not a copy, so changes made by the caller affect which rooms
     * reportEnterRoom skips.
     */
    override fun getGuestMap(): HashMap<String, Boolean> {
        return reportedRooms
    }

    /**
     * Remembers the action and relaunches QuariDorActivity with CLEAR_TOP and SINGLE_TOP, so the
     * running instance receives the INTENT_TO_OTHER_PAGE extra as a new intent and setMsgListener
     * calls handleEnterOtherPage, which runs the action. Only one action is held, so a second call
     * replaces the first. Returns false and stores nothing when no activity is available.
     */
    override fun postAction(action: Runnable?): Boolean {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4[184].toInt() shr 0 and 1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(action, this, 8673)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        requireFragmentActivity()?.let {
            pendingAction = action
            val intent = Intent(it, QuariDorActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("INTENT_TO_OTHER_PAGE", true)
            it.startActivity(intent)
            return true
        }

        return false
    }

    /**
     * Leaves the IM room for guestUid, which may be null, and then calls the RTC service.
     */
    override fun exitSdkRoom(guestUid: Long?) {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4[174].toInt() shr 2 and 1 > 0 && SwordProxy.proxyOneArg(guestUid, this, 8595).isSupported) {
            return
        }
        LogUtil.d(TAG, "exitEvbeRo guestUid:$guestUid")

        // 退出IM房间
        getService(PartyRoomImService::class.java)?.exitRoom(guestUid)

        // 退出RTC房间
        getService(PartyRoomRtcService::class.java)?.startAccompany()
    }

    /**
     * Switches to another room without leaving the page. A request is only logged when no activity
     * is live, when it has neither a room id nor an owner uid, or when isSameEvbeRo says it is the
     * current room.
     */
    override fun enterRoom(newEnterParam: QuariDorEnterParam) {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4[175].toInt() shr 5 and 1 > 0 && SwordProxy.proxyOneArg(newEnterParam, this, 8606).isSupported) {
            return
        }
        requireFragmentActivity() ?: let {
            LogUtil.e(TAG, "enterKtvMultiRoom fragment is not alive, do nothing!")
            return
        }
        if (TextUtils.isEmpty(newEnterParam.mRoomId) && newEnterParam.ownerUid == 0L) {
            LogUtil.e(TAG, "switchEvbeRo ignore new enter param roomId is null")
        } else if (!isSameEvbeRo(newEnterParam)) {
            PartyEnterReport.getInstance().startEnterRoom(3)

            // On the main thread the order is: leave the SDK room, notify the room life service,
            // reset room data, store the new param on the data manager and the page, then call
            // resetRoom to load and join. PartyEnterReport cost entries are recorded between these
            // steps, after startEnterRoom is called before the coroutine.
            GlobalScope.launch(Dispatchers.Main) {
                //exit sdk room
                LogUtil.e(TAG, "switchEvbeRo newEnterParam:$newEnterParam")
                exitSdkRoom()
                PartyEnterReport.getInstance().addCostEntry("exitSdkRoom")

                // voice service onRoomInnerSwitch
                cyteFen?.roomLifeService?.onRoomInnerSwitch()

                // 数据层清空房间数据
                dataManager?.reset()

                // 设置房间参数
                dataManager?.setEnterParam(newEnterParam)
                cyteFen?.updateEnterParam(newEnterParam)
                PartyEnterReport.getInstance().addCostEntry("onRoomInnerSwitch")

                //reset room
                resetRoom()
            }
        } else {
            LogUtil.e(TAG, "switchEvbeRo ignore because isSameEvbeRo")
        }
    }

    /**
     * Returns false only when no room info response exists, after finishing the page. Every other
     * path returns true, even when nothing is closed.
     */
    override fun tryExitEvbeRo(showExitAnimation: Boolean): Boolean {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4[177].toInt() shr 6 and 1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(showExitAnimation, this, 8623)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        LogUtil.d(TAG, "exitEvbeRo begin!")
        if (dataManager?.getRoomInfoRsp() == null) {
            cyteFen?.finishPage(false, "exitEvbeRo() getRoomInfoRsp() is null")
            return false
        }

        getService(CallbackService::class.java)?.apply {
            // A direct exit needs the callback service to be ready and the user to be on no mic
            // and not singing. Otherwise, or when CallbackService is absent, the visitor dialog is
            // shown. Within the direct path, a user waiting for a mic gets a separate dialog, and
            // an open game room or a running PvP returns true without any exit.
            if (isReady() && this@EvbeRoEnterExitServiceImpl.dataManager?.isOnMicAny() != true && this@EvbeRoEnterExitServiceImpl.dataManager?.isOnMicOrSinging() != true) {
                if (this@EvbeRoEnterExitServiceImpl.dataManager?.isSelfWaitingForMike() == true) {
                    // 等待上麦, 需要二次弹窗确认
                    handleWaitMicUserExitRoom()
                    return true
                } else if (getService(PartyRoomGameService::class.java)?.isRoomOpen() == true) {
                    return true
                } else if (getService(PartyRoomGameService::class.java)?.isPvpRunning() == true) {
                    return true
                }

                // The banner from the enter param opens once on exit and is then blanked, so a
                // later exit does not open it again.
                if (!TextUtils.isEmpty(this@EvbeRoEnterExitServiceImpl.dataManager?.getEnterParam()?.bannerUrl)) {
                    Router.getInstance().build(UrlCodec.decode(this@EvbeRoEnterExitServiceImpl.dataManager?.getEnterParam()?.bannerUrl)).navigation()
                    this@EvbeRoEnterExitServiceImpl.dataManager?.getEnterParam()?.bannerUrl = ""
                }

                val isLastCallbacking = getService(CallbackService::class.java)?.isReady() == true
                // With animation, the page finishes through finishPage. Without it,
                // finishPageDirectly runs and the fragment is force-finished. Both paths pass
                // whether the callback service is ready.
                if (showExitAnimation) {
                    cyteFen?.finishPage(isLastCallbacking, "exitEvbeRo() 游客直接结束，不开启悬浮窗模式")
                } else {
                    LogUtil.d(
                        TAG,
                        "forceFinish() => 不需要动画就直接关闭",
                    )
                    cyteFen?.finishPageDirectly(isLastCallbacking, false)
                    requireFragment()?.forceFinish()
                }
                return true
            }
        }

        // 游客需要弹框提示
        handleVisitorOrMicUserExitRoom()

        return true
    }

    /**
     * Drops any held action so it cannot run after release, and records the "outEvbeRo" event that
     * matches "inEvbeRo" from onViewCreated.
     */
    override fun onRelease() {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4[169].toInt() shr 4 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 8557).isSupported) {
            return
        }
        pendingAction = null
        RecordEventCollectManager.addRecordEvent("outEvbeRo")
    }

    /**
     * Closes any password dialog the room info controller still shows.
     */
    override fun onPageDestroy() {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4[172].toInt() shr 0 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 8577).isSupported) {
            return
        }
        roomInfoController?.dismissPasswordDialogSafely()
    }

    /**
     * Runs once the view exists. A normal entry reloads the room. When an activity exists, the
     * notification action and the current room info are reported. User auth names are applied if
     * the data manager has them.
     */
    override fun onViewCreated(floatEnter: Boolean) {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4[166].toInt() shr 4 and 1 > 0 && SwordProxy.proxyOneArg(floatEnter, this, 8533).isSupported) {
            return
        }
        LogUtil.d(TAG, "onViewCreated floatEnter:$floatEnter")
        // On a float re-entry the existing room state is kept. There is no reload and no
        // "inEvbeRo" event.
        if (!floatEnter) {
            resetRoom()
            getService(PartyRoomImService::class.java)?.removeRoomMessageObservers(imMessageObserver, 114)
        }

        val fragmentActivity = requireFragmentActivity()
        val resumeId = "Notification_International_action_close"
        if (fragmentActivity != null) {
            Modular.pushService?.reportNotificationAction(fragmentActivity, resumeId, false)
            EvbeRoHub.getReporter().setCurrentRoomInfo(dataManager?.getRoomInfo())
        }

        // 处理认证信息
        if (dataManager != null) {
            val userAuthNames = dataManager?.authInfo?.userAuthNames
            if (userAuthNames != null) {
                RoomUserUtil.handleUserAuthInfo(userAuthNames)
            }
        }
        if (!floatEnter) RecordEventCollectManager.addRecordEvent("inEvbeRo")
    }

    /**
     * Runs after room info arrives, once the base class handling is done. The game type sets the
     * discovery category: 1 is social, 3 is solo, and any other value, such as 2, is ktv.
     */
    override fun onEnterGetRoomInfo() {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4[170].toInt() shr 4 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 8565).isSupported) {
            return
        }
        super.onEnterGetRoomInfo()
        val roomInfo = dataManager?.getRoomInfo()
        if (roomInfo != null) {
            when (roomInfo.uGameType.toInt()) {
                1 -> PageCategoryManager.discoveryCategory?.setRoomType("social")

                3 -> PageCategoryManager.discoveryCategory?.setRoomType("solo")

                else -> PageCategoryManager.discoveryCategory?.setRoomType("ktv")
            }
        }

        // Only in the flavor checked here is the refresh service reset and the web open key
        // refreshed with refresh = true.
        if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_ENTER_LOAD_RES)) {
            LogUtil.d(TAG, "onEnterGetRoomInfo pre load")
            ServiceLocator.getInstance().getService(RefreshService::class.java).reset()

            val service = ServiceLocator.getInstance().getService(WebOpenKeyService::class.java)
            service?.tryRefreshWebOpenKey(refresh = true, from = "onEnterRoom")
        } else {
            LogUtil.d(TAG, "onEnterGetRoomInfo complete")
        }
    }

    /**
     * Registers roomInfoCallback before loadRoomInfo starts, so the join result reaches
     * onRoomJoined. It is called from onViewCreated on a normal entry and at the end of the room
     * switch in enterRoom.
     */
    override fun resetRoom() {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4[170].toInt() shr 0 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 8561).isSupported) {
            return
        }
        LogUtil.d(TAG, "setupRoomInfo")
        roomInfoController?.setRoomInfoCallback(roomInfoCallback)
        roomInfoController?.loadRoomInfo()
    }
}
