/*
 * Drives entry into a party room. processEnterArgs, reached directly or from loadRoomInfo through
 * postRoomCheck after an optional no-Wi-Fi prompt, sends a check request whose success usually
 * goes to handleRoomResult. getRoomInfoAndJoinRoom sends a second request whose success goes to
 * getRoomInfoListener. Both paths validate the response with verifyRoomParam, store it in the data
 * manager and finish in joinRoom, while a pinned enter param diverts them through the replace-room
 * request first. The class shares three pieces of state: isRequestingRoomInfo blocks a second
 * room-info request while one is out, pendingReport and pendingReportReason hold at most one
 * enter-result report, and passwordDialog is dropped before each room-info request. Failures go
 * through showErrorCodeMessage or reporting calls, and UI work is launched on the main dispatcher.
 */
package com.tencent.ralroza.common.controller

import app.account.AccountFacade
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.view.View
import app.privorix.QuariDorBusiness
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.CallbackHub
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.ralroza.common.data.KtvConfig
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.ui.page.QuariDorFragment
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.lordaren.base.util.AppUtils
import com.lordaren.base.util.ToastUtils
import com.ralroza.module_partylive_common.data.AvData
import com.ralroza.module_partylive_common.downgrade.ShowTipStrategy
import com.ralroza.module_partylive_common.service.PartyLiveForegroundService
import com.ralroza.module_partylive_common.ui.PasswordInputDialog
import com.ralroza.party.business.enter.report.PartyEnterReport
import com.belrinor.singpal.R
import dating.room.view.DialogManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.business.listener.BusinessNormalListener
import app.ralroza.switches.NetworkUtil
import app.party2.EvbeRoHub
import evlenor.GetReplaceRoomReq
import evlenor.GetReplaceRoomRsp
import zenriza.FriendKtvInfoReq
import zenriza.FriendKtvInfoRsp
import app.party.report.PartyTechReport
import app.audio.GlobalRuntime
import service.ServiceLocator
import karaoke.songdownload.SongDownloadManager
import taskpool.TaskExecutor
import taskpool.ThreadPools
import ui.network.NoWifiDialog

/**
 * Drives room entry in two steps: a check request from processEnterArgs, then the room info
 * request from getRoomInfoAndJoinRoom, ending in joinRoom. The fragment and data manager are
 * fetched from QuariDorEventDispatcher on every call rather than held, so each step sees the
 * current page or none.
 */
class QuariDorRoomInfoController {

    /**
     * Internal so that code outside this class can set it. dismissPasswordDialog hides it if it is
     * showing and then nulls the field. getRoomInfoAndJoinRoom and forceFinish both call that
     * first, so a dialog never outlives a new room-info request.
     */
    internal var passwordDialog: PasswordInputDialog? = null
    /**
     * Set true just before getRoomInfoAndJoinRoom sends its request. It is cleared by
     * getRoomInfoListener's error path, by its success path once the fragment is found alive, and
     * by handleRoomResult. While it is true, further getRoomInfoAndJoinRoom calls return without
     * sending anything.
     */
    private var isRequestingRoomInfo = false
    /**
     * While true, the next reportPendingEnter call sends one enter-result report with
     * pendingReportReason and then resets both fields. clearPendingState resets them without
     * sending anything.
     */
    internal var pendingReport = false
    /**
     * The reset value is the four-letter string "null", not a Kotlin null. That string is what
     * reportPendingEnter sends when no other reason was stored.
     */
    internal var pendingReportReason = "null"
    /**
     * Held until replaced through setRoomInfoCallback. joinRoom invokes it only when the
     * response's room ID equals the enter param's roomId.
     */
    private var roomInfoCallback: RoomJoinCallback? = null

    /**
     * 回调已完成加入房间的逻辑
     */
    interface RoomJoinCallback {
        /**
         * Receives the AvData that joinRoom built from the response. It is called directly, not
         * from a launched coroutine, so it runs on whatever thread called joinRoom.
         */
        fun onRoomJoined(avData: AvData)
    }

    companion object

    //region 监听器

    private val checkRoomKickedListener = object : BusinessNormalListener<FriendKtvInfoRsp, FriendKtvInfoReq>() {
        // Reports and logs the failure, then leaves the decision to checkRoomKickedOnError on the
        // main thread.
        override fun onError(errCode: Int, errMsg: String?, req: FriendKtvInfoReq?) {
            // Most methods and callbacks in this class open with this SwordProxy check. When it
            // reports isSupported, the body is skipped, and value-returning methods return the
            // proxy's result instead.
            if (SwordProxy.proxyMoreArgs(arrayOf(errCode, errMsg, req), this, 3841).isSupported) return

            PartyTechReport.reporter.reportError(
                "",
                21,
                -203,
                "checkRoomKicked error:$errCode"
            )
            LogUtil.e(
                "BusinessNormalListener",
                "check room error errCode:$errCode errMsg:$errMsg"
            )

            // The fragment is read here, on the callback thread. The coroutine below checks the
            // isAlive of this same instance when it finally runs on the main thread.
            val dispatcher = QuariDorEventDispatcher.getInstance()
            val fragment = dispatcher?.currentFragment()

            GlobalScope.launch(Dispatchers.Main) {
                if (fragment == null || !fragment.isAlive) return@launch
                // 1908 (not logged in) retries after login; codes that showErrorCodeMessage handles
                // keep their own flow; any other error is reported and toasted.
                checkRoomKickedOnError(errCode, errMsg, fragment, req)
            }
        }

        // There are two outcomes. If mapExt holds "iNeedForceLogout" = "1", the force-logout
        // branch runs; otherwise this check response itself is treated as the room info and passed
        // to handleRoomResult, with no second request. Example: a mapExt of
        // {"iNeedForceLogout":"1","strForceLogoutMsg":"m"} sets enter state 3 and shows "m"
        // through checkRoomKickedOnSuccess on the main thread.
        override fun onSuccess(rsp: FriendKtvInfoRsp, req: FriendKtvInfoReq, cookie: String?) {
            if (SwordProxy.proxyMoreArgs(arrayOf(rsp, req, cookie), this, 3831).isSupported) return

            // TextUtils.equals is null-tolerant, so a missing room-other-info, map or key gives
            // null, fails the comparison below, and takes the normal join path.
            val forceLogout = rsp.stKtvRoomOtherInfo?.mapExt?.get("iNeedForceLogout")
            PartyEnterReport.getInstance().addCostEntry("checkJoinRoom")

            if (TextUtils.equals(forceLogout, "1")) {
                LogUtil.e("BusinessNormalListener", "check room should force logout")
                val notifyMessage = rsp.stKtvRoomOtherInfo?.mapExt?.get("strForceLogoutMsg")
                // Enter state 3 is recorded before the branch, so it is set whether or not a
                // message is shown.
                PartyEnterReport.getInstance().setEnterState(3)

                if (!TextUtils.isEmpty(notifyMessage)) {
                    LogUtil.e(
                        "BusinessNormalListener",
                        "check room should force logout $notifyMessage"
                    )

                    GlobalScope.launch(Dispatchers.Main) {
                        // 确认则继续进房，取消则退出页面
                        checkRoomKickedOnSuccess(notifyMessage, req)
                    }
                } else {
                    LogUtil.e(
                        "BusinessNormalListener",
                        "check room should force logout but notifyMessage is null"
                    )
                    // With no message to show, entry continues at once. The request's own
                    // strPassword is reused for the room-info request.
                    getRoomInfoAndJoinRoom(req.strPassword)
                }
            } else {
                LogUtil.e(
                    "BusinessNormalListener",
                    "check room join room"
                )
                // The cookie travels on as resultMsg for verifyRoomParam, which shows it through
                // DialogManager.showPartyMessage on some failures.
                handleRoomResult(rsp, cookie)
            }
        }
    }

    /**
     * Handles the reply to the request sent by getRoomInfoAndJoinRoom.
     */
    private val getRoomInfoListener = object : BusinessNormalListener<FriendKtvInfoRsp, FriendKtvInfoReq>() {
        @SuppressLint("NewApi")
        override fun onSuccess(rsp: FriendKtvInfoRsp, req: FriendKtvInfoReq, cookie: String?) {
            // Steps run in a fixed order, and the response is stored only after every check
            // passes. The order is: record cost, check the fragment is alive, clear the in-flight
            // flag, run verifyRoomParam, ignore a different room's reply, check the activity,
            // store the response, log the status, report the pending enter, then joinRoom.
            if (SwordProxy.proxyMoreArgs(arrayOf(rsp, req, cookie), this, 3868).isSupported) return

            LogUtil.d(
                "BusinessNormalListener",
                "getRoomInfoListener -> onSuccess ->  action: ${req.iAction}"
            )

            // Recorded before any check, so the cost entry is logged even for replies that are
            // discarded below.
            PartyEnterReport.getInstance().addCostEntry("getRoomInfoAndJoinRoom")

            val dispatcherCompanion = QuariDorEventDispatcher.getInstance()
            val fragment = dispatcherCompanion?.currentFragment()
            val manager = dispatcherCompanion?.dataManager

            // A missing or dead fragment ends here with only an enter-error report. Nothing is
            // stored and joinRoom is not reached.
            if (fragment == null || !fragment.isAlive) {
                PartyEnterReport.getInstance().reportEnterRoomError(
                    2,
                    3,
                    "getRoomInfoListener fragment not alive",
                    manager?.getEnterParam()?.mRoomId,
                    manager?.getEnterParam()?.ownerName
                )
                LogUtil.w(
                    "BusinessNormalListener",
                    "getRoomInfoListener -> onSuccess -> fragment not alive any more. fragment = $fragment, fragment.isAlive = ${fragment?.isAlive}"
                )
                return
            }

            isRequestingRoomInfo = false

            // On failure, verifyRoomParam has already shown its message, closed the page or
            // reported, so this path only stops.
            if (!verifyRoomParam(fragment, rsp, cookie)) {
                LogUtil.d("BusinessNormalListener", "verifyRoomParam -> result = false")
                return
            }

            val detail = rsp.stKtvRoomInfo
            val currentEnterRoomId = manager?.getEnterParam()?.mRoomId

            // Kotlin's nullable String.equals treats two nulls as equal. The reply is dropped only
            // when both its room ID and its owner uid differ from the enter param. Example:
            // entering mRoomId "a", a reply for room "b" with the same owner uid continues, while
            // a different owner uid is ignored.
            if (!currentEnterRoomId.equals(detail?.strRoomId)) {
                val enterUid = manager?.getEnterParam()?.ownerUid
                if (enterUid != detail?.stOwnerInfo?.uid) {
                    LogUtil.w(
                        "BusinessNormalListener",
                        "switch room, different room info! ignore"
                    )
                    return
                }
            }

            // Checked after verifyRoomParam, so a finishing activity is caught only for responses
            // that passed validation.
            val activity = fragment.activity
            if (activity == null || activity.isFinishing) {
                LogUtil.w(
                    "BusinessNormalListener",
                    "getRoomInfoListener -> activity is finishing. ignore."
                )
                PartyEnterReport.getInstance().reportEnterRoomError(
                    2,
                    10,
                    "activity is finishing",
                    manager?.getEnterParam()?.mRoomId,
                    manager?.getEnterParam()?.ownerName
                )
                return
            }

            // Only responses that passed every check above reach the data manager.
            manager?.setRoomInfo(rsp)

            val otherInfo = rsp.stKtvRoomOtherInfo
            val mapExt = otherInfo?.mapExt

            if (mapExt != null) {
                // True only when "isFreeHorn" is exactly the string "1". A missing key or any
                // other value gives false.
                manager?.setFirstLoad(mapExt["isFreeHorn"] == "1")
                LogUtil.d(
                    "BusinessNormalListener",
                    "getRoomInfoListener -> onGetKtvRoomInfo: horn free: $manager.mHornFree"
                )
                // The result is used only for the log line; no branch changes state. Bit 0x2 is
                // tested first, then 0x20 or 0x1000. Example: iStatus 0x1020 has 0x2 clear and
                // 0x20 set, so it logs the "ktv room on other device" text.
                val msg = when {
                    detail != null && (detail.iStatus and 2) > 0 -> {
                        val onOther = rsp.stKtvRoomOtherInfo?.mapExt?.get("iOtherDeviceLiving")
                        if ("1" == onOther) {
                            "getRoomInfoListener -> have living on other device."
                        } else {
                            "getRoomInfoListener -> have living on this device."
                        }
                    }
                    detail != null -> {
                        val status = detail.iStatus
                        if ((status and 0x20) > 0 || (status and 0x1000) > 0)
                            "getRoomInfoListener -> have ktv room on other device."
                        else
                            "getRoomInfoListener -> not start living or ktvroom before."
                    }
                    else -> "getRoomInfoListener -> not start living or ktvroom before."
                }
                LogUtil.d("BusinessNormalListener", msg)
            } else {
                LogUtil.w(
                    "BusinessNormalListener",
                    "getRoomInfoListener -> roomOtherInfo.mapext is null."
                )
            }

            // 结束 handleRoomInfo 阶段计时
            PartyEnterReport.getInstance().addCostEntry("handleRoomInfo")

            // The pending report goes out as a success before joinRoom runs, so it is sent even if
            // joinRoom later skips the callback because the room IDs differ.
            reportPendingEnter(true)
            joinRoom(rsp)
        }

        override fun onError(errCode: Int, errMsg: String?) {
            // Clears the in-flight flag first, so a retry through getRoomInfoAndJoinRoom can send
            // again. It then reports any pending enter as failed.
            if (SwordProxy.proxyMoreArgs(arrayOf(errCode, errMsg), this, 3898).isSupported) return
            LogUtil.d(
                "BusinessNormalListener",
                "onError : getRoomInfoListener $errCode $errMsg"
            )
            isRequestingRoomInfo = false
            reportPendingEnter(false)

            // Codes handled by showErrorCodeMessage keep their own flow. Every other code shows
            // the server message in a dialog whose OK exits the room.
            if (!showErrorCodeMessage(errCode, errMsg)) {
                // Read on the callback thread and passed as is, so getRoomInfoOnError may receive
                // a null fragment.
                val dispatcher = QuariDorEventDispatcher.getInstance()
                val fragment = dispatcher?.currentFragment()

                GlobalScope.launch(Dispatchers.Main) {
                    getRoomInfoOnError(errCode, errMsg, fragment)
                }
            }
        }
    }

    /**
     * Both outcomes go on to getRoomInfoAndJoinRoom on the main thread; a reply first moves the
     * enter param to the replacement room. A failed replace-room call never stops entry.
     */
    private val hotPushKtvRoomInfoListener = object : BusinessNormalListener<GetReplaceRoomRsp, GetReplaceRoomReq>() {

        override fun onSuccess(rsp: GetReplaceRoomRsp, req: GetReplaceRoomReq, cookie: String?) {

            // Built inside the main-thread coroutine, so the task's execute runs on the main
            // thread with this controller to call back into.
            if (SwordProxy.proxyMoreArgs(arrayOf(rsp, req, cookie), this, 3822).isSupported) return

            LogUtil.d(
                "BusinessNormalListener",
                "mGetHotPushKtvRoomInfoListener -> onSuccess"
            )

            GlobalScope.launch(Dispatchers.Main) {
                HotPushRoomInfoSuccessTask(rsp, this@QuariDorRoomInfoController).execute()
            }
        }

        // Unlike the room-info listener, this error path neither checks error codes nor reports.
        override fun onError(errCode: Int, errMsg: String?) {
            if (SwordProxy.proxyMoreArgs(arrayOf(errCode, errMsg), this, 3828).isSupported) return

            LogUtil.d(
                "BusinessNormalListener",
                "mGetHotPushKtvRoomInfoListener -> onError errCode = $errCode, errMsg = $errMsg"
            )

            GlobalScope.launch(Dispatchers.Main) {
                getHotPushRoomInfoOnError()
            }
        }
    }

    //endregion

    fun setRoomInfoCallback(callback: RoomJoinCallback?) {
        // Replaces any earlier callback; passing null stops joinRoom from notifying anyone.
        roomInfoCallback = callback
    }

    /**
     * Sends the check request. Its validity test reads param, but the request takes room ID, owner
     * name and owner uid from the data manager's enter param; only ownerId comes from param. The
     * enter type is 1, or 3 when param has an online count, while getRoomInfoAndJoinRoom uses 0 or
     * 2 for the same cases. The flavor argument is 1 or 2 depending on
     * CallbackHub.isSingpalFlavor.
     */
    fun processEnterArgs(param: QuariDorEnterParam?) {
        if (SwordProxy.proxyOneArg(param, this, 4105).isSupported) return

        LogUtil.d("QuariDor-RoomInfoController", "processEnterArgs -> param:$param")

        val dispatcherInstance = QuariDorEventDispatcher.getInstance()
        val fragment = dispatcherInstance?.currentFragment()
        val manager = dispatcherInstance?.dataManager

        // Without a current fragment the call does nothing, not even an error report.
        if (fragment == null) return

        // Example: roomId null and ownerUid 0 goes to the closing branch, while roomId "" with
        // ownerUid 5 still sends the request.
        if (param != null && (param.roomId.orEmpty()
                .isNotEmpty() || param.ownerUid != 0L)
        ) {
            var enterType = 1
            if (param.hasOnlineCount()) {
                LogUtil.i("QuariDor-RoomInfoController", "processEnterArgs is airborne!!!!")
                enterType = 3
            }

            // 执行实际逻辑
            QuariDorBusiness.getFriendKtvInfo(
                manager?.getEnterParam()?.mRoomId,
                manager?.getEnterParam()?.ownerName,
                manager?.getEnterParam()?.ownerUid,
                param.ownerId,
                4,
                if (CallbackHub.isSingpalFlavor()) {
                    1
                } else {
                    2
                },
                WeakReference(checkRoomKickedListener),
                enterType
            )
        } else {
            LogUtil.e("QuariDor-RoomInfoController", "onCreate -> param data is null, so finish!")
            // The page closes before the reports. Because param may be null here, the enter report
            // reads its fields through safe calls.
            fragment.dispatcher.closePage(false, "processEnterArgs() param is error")

            PartyTechReport.reporter.reportError(
                "",
                21,
                -202,
                "processEnterArgs param is null"
            )
            PartyEnterReport.getInstance().reportEnterRoomError(
                1,
                4,
                "processEnterArgs param is null",
                param?.roomId,
                param?.ownerName
            )
        }
    }

    /**
     * 判断是否需要上报后台
     */
    fun reportPendingEnter(isSucceed: Boolean) {
        // Sends at most one report per pending flag. A second call before anything sets
        // pendingReport again does nothing. getRoomInfoListener calls this with true on success
        // and with false on error.
        if (SwordProxy.proxyOneArg(isSucceed, this, 4364).isSupported) return

        if (pendingReport) {
            val dispatcherInstance = QuariDorEventDispatcher.getInstance()
            val manager = dispatcherInstance?.dataManager
            EvbeRoHub.getPartyReporter().reportEnterResult(
                manager?.getEnterParam()?.ownerUid,
                manager?.getEnterParam()?.mRoomId,
                manager?.getEnterParam()?.ownerUid,
                pendingReportReason,
                isSucceed
            )
            pendingReport = false
            pendingReportReason = "null"
        }
    }

    /**
     * 处理特定错误码，返回是否已处理
     * @param errCode 错误码
     * @param errMsg 错误消息
     */
    fun showErrorCodeMessage(errCode: Int, errMsg: String?): Boolean {
        // Returns true for the five codes handled below and false for any other, so the caller
        // falls back to its own dialog. The UI work is launched on the main dispatcher, which
        // means the Boolean is returned before those coroutines run. The fragment is read once
        // here and shared by every branch.
        val swordTemp =
            SwordProxy.proxyMoreArgs(
                arrayOf(errCode, errMsg),
                this,
                4282
            )
        if (swordTemp.isSupported) {
            return swordTemp.result as Boolean
        }

        val dispatcher = QuariDorEventDispatcher.getInstance()
        val fragment = dispatcher?.currentFragment()

        return when (errCode) {
            -23920 -> {
                GlobalScope.launch(Dispatchers.Main) {
                    showIdChangedError(errCode)
                }
                true
            }

            -23907 -> {
                // The toast is raised on the calling thread, ahead of the main-thread coroutine.
                // The page is closed only if the fragment is alive and a data manager exists by
                // then.
                ToastUtils.showShort(errMsg)
                val dispatcherCompanion = QuariDorEventDispatcher.getInstance()
                val manager = dispatcherCompanion?.dataManager

                GlobalScope.launch(Dispatchers.Main) {
                    if (fragment != null && fragment.isAlive && manager != null) {
                        forceFinish()
                    }
                }
                true
            }

            -23906 -> {
                // The toast comes first, then exitModular runs on the main thread only while the
                // fragment is alive.
                ToastUtils.showShort(errMsg)

                GlobalScope.launch(Dispatchers.Main) {
                    if (fragment != null && fragment.isAlive) {
                        exitModular()
                    }
                }
                true
            }

            -24801 -> {
                // errMsg is turned into "" here so the dialog never receives null.
                GlobalScope.launch(Dispatchers.Main) {
                    showUpgradeErrorDialog(fragment, errCode, errMsg.orEmpty())
                }
                true
            }

            -32725 -> {
                GlobalScope.launch(Dispatchers.Main) {
                    showCloseErrorDialog(fragment, errCode, errMsg.orEmpty())
                }
                true
            }

            else -> false
        }
    }

    /**
     * Opens the store listing for this app's package name through a market: URI, which needs
     * FLAG_ACTIVITY_NEW_TASK. It uses the dispatcher's fragment field rather than
     * currentFragment().
     */
    fun openUpgradePage() {
        if (SwordProxy.proxyOneArg(null, this, 4318).isSupported) return

        val uri = Uri.parse("market://details?id=${GlobalRuntime.getPackageName2()}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            val instance: QuariDorEventDispatcher? = QuariDorEventDispatcher.getInstance()
            if (instance != null) {
                instance.fragment?.startActivity(intent)
            }
        } catch (e: Exception) {
            // An exception from startActivity, such as no activity to handle the URI, is only
            // logged.
            LogUtil.e(
                "QuariDor-RoomInfoController",
                "onClick -> showUpgradeView : " + e.message
            )
        }
        // Runs whether or not the store page opened, so the room page always closes after the
        // attempt.
        exitModular()
    }

    /**
     * 请求房间信息
     */
    fun loadRoomInfo() {
        // First applies the downgrade gate, then starts the room check. The strategy lambda always
        // returns true; whether entry is allowed is decided by takeStrategyByModule for the
        // EnterPartRoom module. A refusal closes the page without any report.
        if (SwordProxy.proxyOneArg(null, this, 4081).isSupported) return

        LogUtil.d(
            "QuariDor-RoomInfoController",
            "loadRoomInfo: uid=" + AccountFacade.instance.lastLoginTime
        )

        val enterLivePartyStrategy = { true }
        val strategy = ShowTipStrategy(enterLivePartyStrategy)
        val canEnterParty = strategy.takeStrategyByModule(DowngradeModuleDefine.EnterPartRoom)
        if (!canEnterParty) {
            val dispatcher = QuariDorEventDispatcher.getInstance()
            dispatcher?.closePage(false, "loadRoomInfo() downgrade cant enter party")
            return
        }

        // The fragment and manager are captured on this thread before any hop, and postRoomCheck
        // uses these instances.
        val dispatcherInstance = QuariDorEventDispatcher.getInstance()
        val fragment = dispatcherInstance?.currentFragment()
        val manager = dispatcherInstance?.dataManager

        // postRoomCheck runs its download query on its calling thread before posting to the main
        // handler. When called from the main thread, the work is therefore moved to the default
        // pool so the query runs off the main thread.
        if (Thread.currentThread().id == Looper.getMainLooper().thread.id) {
            ThreadPools.getDefaultThreadPool().execute(object : TaskExecutor.Task2<Void> {
                override fun run(token: TaskExecutor.Token?): Void? {
                    val swordTemp = SwordProxy.proxyOneArg(
                        token,
                        this,
                        3816
                    )
                    if (swordTemp.isSupported) return swordTemp.result as Void?

                    postRoomCheck(fragment, manager)

                    return null
                }
            })
        } else {
            postRoomCheck(fragment, manager)
        }
    }

    /**
     * A null fragment means nothing happens. Otherwise the download state is read on the calling
     * thread, and the network decision is made on the main thread. Without Wi-Fi, and when
     * NoWifiDialog.checkNetworkConfirm returns false, a dialog asks the user: cancel closes the
     * page and reports, confirm continues to processEnterArgs. In every other case
     * processEnterArgs is called at once with the captured manager's enter param.
     */
    fun postRoomCheck(fragment: QuariDorFragment?, manager: QuariDorDataManager?) {
        if(SwordProxy.proxyMoreArgs(
            arrayOf(fragment, manager),
            this,
            4091
        ).isSupported) return

        if (fragment != null) {
            val downloading: Boolean =
                ServiceLocator.getInstance()
                    .get(SongDownloadManager::class.java)
                    .isDownloading("")
            // Inside the NoWifiDialog.Callback object, this refers to the callback, which is also
            // what is passed to its proxy checks. The controller is therefore held in a local.
            val controller = this@QuariDorRoomInfoController

            ThreadPools.getMainHandler().post {
                if (SwordProxy.proxyMoreArgs(
                        arrayOf(downloading, fragment, controller, manager),
                        null,
                        4377
                    ).isSupported
                ) return@post

                if (!NetworkUtil.isWifiConnected() && !NoWifiDialog.checkNetworkConfirm(3, downloading, false)) {
                    val activity = fragment.activity
                    // If the activity is gone, the posted block returns without closing the page
                    // or reporting, and entry simply stops.
                    if (activity == null || activity.isFinishing) return@post

                    val noWifiDialog = NoWifiDialog(activity)
                    // The blocking dialog is marked for the enter report before it is shown.
                    PartyEnterReport.getInstance().markBlockDialog()

                    noWifiDialog.showNoWifiDialog(object : NoWifiDialog.Callback {
                        override fun onCancel() {
                            if (SwordProxy.proxyOneArg(null, this, 3821).isSupported) return

                            val dispatcher = QuariDorEventDispatcher.getInstance()
                            dispatcher?.closePage(false, "loadRoomInfo() NoWIFIDialog to cancel")
                            PartyEnterReport.getInstance().reportEnterRoomError(
                                1,
                                3,
                                "loadRoomInfo() NoWIFIDialog to cancel"
                            )
                        }

                        override fun onConfirm() {
                            if (SwordProxy.proxyOneArg(null, this, 3817).isSupported) return
                            // Uses the manager captured before the dialog, so a change of data
                            // manager during the dialog is not seen.
                            controller.processEnterArgs(manager?.getEnterParam())
                        }
                    })
                } else {
                    controller.processEnterArgs(manager?.getEnterParam())
                }
            }
        }
    }

    /**
     * 请求热推房间信息
     */
    fun getHotPushRoomInfo() {
        // Sends the replace-room request for the enter param's mRoomId, and the reply goes to
        // hotPushKtvRoomInfoListener. Enter state 5 is recorded before the fragment check, so it
        // is set even when no request follows. Both pinned paths call this and clear pinned right
        // after, while the request is still out.
        if (SwordProxy.proxyOneArg(null, this, 4301).isSupported) return

        LogUtil.d(
            "QuariDor-RoomInfoController",
            "getHotPushRoomInfo"
        )
        PartyEnterReport.getInstance()
            .setEnterState(5)

        val dispatcherInstance = QuariDorEventDispatcher.getInstance()
        val fragment = dispatcherInstance?.currentFragment()
        val manager = dispatcherInstance?.dataManager

        if (fragment == null) return

        LogUtil.d("QuariDor-RoomInfoController", "getHotPushRoomInfo roomid = ${manager?.getEnterParam()?.mRoomId}")

        val req =
            GetReplaceRoomReq(
                1,
                (manager?.getEnterParam()?.mRoomId)
            )

       QuariDorBusiness.replaceRoom(
            req,
            WeakReference(
                hotPushKtvRoomInfoListener
            )
        )
    }

    /**
     * Reads a string from EvbeRoHub's config map. A null map, a missing key or an empty value all
     * give defaultValue. Example: a map of {"AudienceRole": ""} makes joinRoom's lookup return
     * "KtvAudience".
     */
    fun getConfigValue(key: String?, defaultValue: String?): String? {
        val swordTemp =
            SwordProxy.proxyMoreArgs(
                arrayOf(key, defaultValue),
                this,
                4351
            )
        if (swordTemp.isSupported) {
            return swordTemp.result as String?
        }
        val config = EvbeRoHub.configHolder.configMap
        config?.let {
            val tmpConfig = it[key]
            if(!TextUtils.isEmpty(tmpConfig)) return tmpConfig
        }

        return defaultValue
    }

    /**
     * 获取真实房间数据
     * @param password 房间密码
     */
    fun getRoomInfoAndJoinRoom(password: String?) {
        // Steps run in order: drop the password dialog, require a fragment, require a room ID or
        // owner uid, divert when pinned, apply the in-flight guard, then send. The password is
        // passed into the request in the slot where processEnterArgs puts ownerId. The reply goes
        // to getRoomInfoListener.
        if (SwordProxy.proxyOneArg(password, this, 4185).isSupported) return

        dismissPasswordDialog()
        LogUtil.d(
            "QuariDor-RoomInfoController",
            "getRoomInfoAndJoinRoom -> uid=" + AccountFacade.instance.lastLoginTime
        )

        val dispatcherInstance = QuariDorEventDispatcher.getInstance()
        val fragment = dispatcherInstance?.currentFragment()
        val manager = dispatcherInstance?.dataManager

        if (fragment == null) return

        // Example: mRoomId "" and ownerUid 0 fail here, while mRoomId "" with ownerUid 7 passes. A
        // failure shows the default party message, closes the page and files both reports.
        if (TextUtils.isEmpty(manager?.getEnterParam()?.mRoomId) && manager?.getEnterParam()?.ownerUid == 0L ) {
            LogUtil.e("QuariDor-RoomInfoController", "getRoomInfoAndJoinRoom -> mKtvParam or mKtvPara.mRoomId is null.")
            DialogManager.showPartyMessage(null)
            fragment.dispatcher.closePage(false, "getRoomInfoAndJoinRoom 参数检查异常")

            PartyTechReport.reporter.reportError("", 21, -205, "getRoomInfoAndJoinRoom error param")
            PartyEnterReport.getInstance().reportEnterRoomError(
                2,
                2,
                "getRoomInfoAndJoinRoom error param",
                manager?.getEnterParam()?.mRoomId,
                manager?.getEnterParam()?.ownerName
            )
            return
        }

        // pinned is cleared right after the replace-room request is sent, so the next call into
        // this method, from the replace-room handling, sends the normal room-info request instead
        // of diverting again.
        if(manager?.getEnterParam()?.pinned == true) {
            getHotPushRoomInfo()
            manager?.getEnterParam()?.pinned = false
            return
        }

        // Placed after the pinned divert, so a pinned call never touches the flag.
        // dismissPasswordDialog has already run even when the call is ignored here.
        if (isRequestingRoomInfo) {
            LogUtil.d(
                "QuariDor-RoomInfoController",
                "getRoomInfoAndJoinRoom -> mIsRequestRoomInfo is true, ignore"
            )
            return
        }

        // Set before the request is sent and cleared only by getRoomInfoListener or
        // handleRoomResult. If neither runs, later calls stay blocked.
        isRequestingRoomInfo = true

        // getRoomInfoAndJoinRoom 空降逻辑
        var enterType = 0
        if (manager?.getEnterParam()?.hasOnlineCount() == true) {
            LogUtil.i(
                "QuariDor-RoomInfoController",
                "getRoomInfoAndJoinRoom is airborne!!!!"
            )
            enterType = 2
        }
        QuariDorBusiness.getFriendKtvInfo(
            manager?.getEnterParam()?.mRoomId,
            manager?.getEnterParam()?.ownerName,
            manager?.getEnterParam()?.ownerUid,
            password,
            4,
            if (CallbackHub.isSingpalFlavor()) {
                1
            } else {
                2
            },
            WeakReference(
                getRoomInfoListener
            ),
            enterType
        )
    }

    //region 参数验证

    fun verifyRoomParam(
        fragment: QuariDorFragment,
        response: FriendKtvInfoRsp,
        resultMsg: String?,
    ): Boolean {
        // Checks run in a fixed order and the first failure wins: room info present, owner info
        // present, QuariDorDataManager.isRoomLocked true, room ID not empty, iRelationId
        // non-zero, other info present, and room ID equal to the enter room ID. Each failure
        // reports its own error code. True means the response may be stored and joined.
        val swordTemp =
            SwordProxy.proxyMoreArgs(
                arrayOf(fragment, response, resultMsg),
                this,
                4213
            )
        // When the proxy handles the call, its Boolean is returned and none of the checks run.
        if (swordTemp.isSupported) {
            return swordTemp.result as Boolean
        }

        val dispatcherInstance = QuariDorEventDispatcher.getInstance()
        val manager = dispatcherInstance?.dataManager

        // resultMsg, the cookie from the listener, is what the message dialog shows for a missing
        // room info, owner info or other info. The empty-room-ID and zero-relation checks pass
        // null instead.
        val detail = response.stKtvRoomInfo
        if (detail == null) {
            DialogManager.showPartyMessage(resultMsg)
            QuariDorEventDispatcher.getInstance()?.closePage(false, "getRoomInfoListener stKtvRoomInfo is null")

            PartyTechReport.reporter.reportError(
                "",
                21,
                -206,
                "stKtvRoomInfo is null"
            )
            PartyEnterReport.getInstance().reportEnterRoomError(
                2,
                4,
                "getRoomInfoListener stKtvRoomInfo is null",
                manager?.getEnterParam()?.mRoomId,
                manager?.getEnterParam()?.ownerName
            )
            return false
        } else {
            if (detail.stOwnerInfo == null) {
                LogUtil.e(
                    "QuariDor-RoomInfoController",
                    "getRoomInfoListener -> response.stKtvRoomInfo.stOwnerInfo is null."
                )
                DialogManager.showPartyMessage(resultMsg)
                QuariDorEventDispatcher.getInstance()?.closePage(false, "getRoomInfoListener stOwnerInfo is null")
                PartyTechReport.reporter.reportError(
                    "",
                    21,
                    -207,
                    "ownerInfo is null"
                )
                PartyEnterReport.getInstance().reportEnterRoomError(
                    2,
                    13,
                    "getRoomInfoListener ownerInfo is null",
                    manager?.getEnterParam()?.mRoomId,
                    manager?.getEnterParam()?.ownerName
                )
                return false
            } else {
                LogUtil.d(
                    "QuariDor-RoomInfoController",
                    "verifyRoomParam -> iRoomStatus = ${detail.iRoomStatus}"
                )

                // A false result takes the else branch at the bottom, which treats the room as
                // gone.
                if (QuariDorDataManager.isRoomLocked(detail.iRoomStatus)) {

                    // Only an empty string fails here. A null strRoomId passes this test and is
                    // caught instead by the room-ID comparison further down, unless the enter
                    // roomId is also null.
                    if (detail.strRoomId?.isEmpty() == true) {
                        LogUtil.e(
                            "QuariDor-RoomInfoController",
                            "response.stKtvRoomInfo?.strRoomId is null."
                        )
                        DialogManager.showPartyMessage(null)
                        QuariDorEventDispatcher.getInstance()?.closePage(false, "joinRoom() strRoomId is null")

                        PartyTechReport.reporter.reportError(
                            "",
                            21,
                            -214,
                            "strRoomId is null"
                        )
                        PartyEnterReport.getInstance().reportEnterRoomError(
                            2,
                            6,
                            "getRoomInfoListener strRoomId is null",
                            manager?.getEnterParam()?.mRoomId,
                            manager?.getEnterParam()?.ownerName
                        )
                        return false
                    } else {
                        if (detail.iRelationId == 0) {
                            LogUtil.e(
                                "QuariDor-RoomInfoController",
                                "response.stKtvRoomInfo?.iRelationId is 0."
                            )
                            DialogManager.showPartyMessage(null)
                            QuariDorEventDispatcher.getInstance()?.closePage(false, "joinRoom() iRelationId is null")

                            PartyTechReport.reporter.reportError(
                                "",
                                21,
                                -215,
                                "iRelationId is null"
                            )
                            PartyEnterReport.getInstance().reportEnterRoomError(
                                2,
                                7,
                                "getRoomInfoListener iRelationId is null",
                                manager?.getEnterParam()?.mRoomId,
                                manager?.getEnterParam()?.ownerName
                            )
                            return false
                        } else {
                            if (response.stKtvRoomOtherInfo == null) {
                                LogUtil.e(
                                    "QuariDor-RoomInfoController",
                                    "getRoomInfoListener -> rsp.stKtvRoomInfo.stKtvRoomOtherInfo is null."
                                )
                                DialogManager.showPartyMessage(resultMsg)
                                QuariDorEventDispatcher.getInstance()?.closePage(false, "getRoomInfoListener stKtvRoomOtherInfo is null")

                                PartyTechReport.reporter.reportError(
                                    "",
                                    21,
                                    -210,
                                    "roomOtherInfo is null"
                                )
                                PartyEnterReport.getInstance().reportEnterRoomError(
                                    2,
                                    8,
                                    "getRoomInfoListener roomOtherInfo is null",
                                    manager?.getEnterParam()?.mRoomId,
                                    manager?.getEnterParam()?.ownerName
                                )
                                return false
                            } else {
                                val enterRoomID = QuariDorEventDispatcher
                                    .getInstance()
                                    ?.getDataManager()
                                    ?.getEnterParam()
                                    ?.roomId
                                // This compares against the enter param's roomId, while the
                                // callers' other checks read mRoomId. Unlike the earlier failures,
                                // a mismatch neither shows a message nor closes the page; the
                                // caller just stops.
                                if (detail.strRoomId != enterRoomID) {
                                    LogUtil.e("QuariDor-RoomInfoController", "response.stKtvRoomInfo?.strRoomId is error now response roomID:" + detail.strRoomId + " enterRoomID:" + enterRoomID)
                                    PartyTechReport.reporter.reportError("", 21, -214, "strRoomId is null")
                                    PartyEnterReport.getInstance().reportEnterRoomError(2, 9, "getRoomInfoListener response.stKtvRoomInfo?.strRoomId not equal enterRoomID", manager?.getEnterParam()?.mRoomId, manager?.getEnterParam()?.ownerName)
                                    return false
                                } else {
                                    return true
                                }
                            }
                        }
                    }
                } else {
                    // The dismissed-room finish is posted to the main thread (its finish page only
                    // while the fragment is alive). The reports below run immediately.
                    GlobalScope.launch(Dispatchers.Main) {
                        // The response is handed to verifyRoomParamFinish together with the
                        // fragment, on the main thread.
                        verifyRoomParamFinish(fragment, response)
                    }
                    PartyTechReport.reporter.reportError(
                        "",
                        21,
                        -209,
                        "room is not exist"
                    )
                    PartyEnterReport.getInstance().reportEnterRoomError(
                        2,
                        5,
                        "getRoomInfoListener room is not exist",
                        manager?.getEnterParam()?.mRoomId,
                        manager?.getEnterParam()?.ownerName
                    )
                    return false
                }
            }

        }
    }

    // endregion

    fun joinRoom(rsp: FriendKtvInfoRsp) {
        // Builds the AvData, sets the stream type, starts the loading UI on the main thread and
        // records cost, all before checking the room ID. When the response's room ID equals the
        // enter param's roomId, it notifies roomInfoCallback and may start the foreground service.
        // A null stKtvRoomInfo skips the run block, so no callback fires.
        if (SwordProxy.proxyOneArg(rsp, this, 4326).isSupported) {
            return
        }

        val instance: QuariDorEventDispatcher? = QuariDorEventDispatcher.getInstance()
        // Taken from the dispatcher's fragment field rather than currentFragment(), and passed to
        // joinRoomLoading as it is, possibly null.
        val fragment = instance?.fragment

        val detail = rsp.stKtvRoomInfo
        LogUtil.d(
            "QuariDor-RoomInfoController",
            "joinRoom -> joinRoom -> uid:" + detail?.stOwnerInfo?.uid + ", name:" +
                    detail?.stOwnerInfo?.nick + ", roomId=" + detail?.strRoomId + ", groupId=" +
                    detail?.strKGroupId + ", showId=" + detail?.strShowId + ", iRelationId=" +
                    detail?.iRelationId + ", uGameType=" + detail?.uGameType + ", iRtcSdkType=" +
                    detail?.iRtcSdkType +
                    ", enterTimeStamp:" + rsp.uiNowTime
        )

        // The role comes from config, defaulting to "KtvAudience". The room info is passed through
        // even when it is null.
        val audioParams = AvData(
            2,
            KtvConfig.appId,
            getConfigValue("AudienceRole", "KtvAudience"),
            rsp.stKtvRoomInfo,
        )

        // The stream type is set from the AvData's rtcSdkType, whatever the outcome of the room-ID
        // check below.
        QuariDorEventDispatcher.dispatcher?.dataManager
            ?.setStreamType(audioParams.rtcSdkType)

        GlobalScope.launch(Dispatchers.Main) {
            joinRoomLoading(fragment)
        }
        // 结束 notifyGetRoomInfo 阶段
        PartyEnterReport.getInstance().addCostEntry("notifyGetRoomInfo")

        rsp.stKtvRoomInfo?.run {
            val enterRoomID = QuariDorEventDispatcher
                .getInstance()
                ?.getDataManager()
                ?.getEnterParam()
                ?.roomId

            // A mismatch only logs. The loading UI and stream type set above are not undone.
            if (rsp.stKtvRoomInfo?.strRoomId == enterRoomID) {
                // 回调，已完成加入房间的逻辑
                roomInfoCallback?.onRoomJoined(audioParams)

                // 开启前台通知
                if (strFaceUrl != null && stOwnerInfo != null && strRoomId != null && AppUtils.isAppForeground()
                ) {
                    val intent = Intent(
                        GlobalRuntime.getContext(),
                        PartyLiveForegroundService::class.java
                    )
                    // The content text formats the owner's nick into the notification_is_party
                    // string. Key type 2, the face URL and the room ID go in as extras.
                    intent.putExtra(
                        "key_content",
                        GlobalRuntime.getResources().getString(R.string.notification_is_party, stOwnerInfo.nick.toString())
                    )
                    intent.putExtra(
                        "key_title",
                        GlobalRuntime.getResources().getString(R.string.notification_join_me)
                    )
                    intent.putExtra(
                        "key_type",
                        2
                    )
                    intent.putExtra(
                        "key_imageUrl",
                        strFaceUrl
                    )
                    intent.putExtra("key_roomId", strRoomId)
                    GlobalRuntime.getContext().startService(intent)
                }
            } else {
                LogUtil.d("QuariDor-RoomInfoController", "joinRoom ignore verifyRoomParam -> resultRoomId=${rsp.stKtvRoomInfo?.strRoomId} != enterRoomId:$enterRoomID")
            }
        }
    }

    /**
     * The view parameter is only passed to the proxy check. The method drops the password dialog,
     * files the -213 tech report and closes the page. showErrorCodeMessage calls it for -23907.
     */
    fun forceFinish(view: View? = null) {
        if (SwordProxy.proxyOneArg(view, this, 4323).isSupported) return

        LogUtil.d("QuariDor-RoomInfoController", "forceFinish() => 密码输入取消！")
        dismissPasswordDialog()
        PartyTechReport.reporter.reportError(
            "",
            21,
            -213,
            "passwordDialog cancel"
        )
        QuariDorEventDispatcher.getInstance()?.closePage(false, "exitModular")
    }

    /** Drops a pending enter report, as a cancelled password dialog does. */
    fun clearPendingState() {
        pendingReport = false
        pendingReportReason = "null"
    }

    /**
     * Closes the page with the reason "exitModular". showErrorCodeMessage uses it for -23906, and
     * openUpgradePage calls it after trying the store.
     */
    fun exitModular() {
        if (SwordProxy.proxyOneArg(null, this, 4102).isSupported) return

        QuariDorEventDispatcher.getInstance()?.closePage(false, "exitModular")
    }

    fun dismissPasswordDialog() {
        if (SwordProxy.proxyOneArg(null, this, 4361).isSupported) return

        // The dialog is dismissed only if it is showing, but the field is nulled in every case, so
        // later calls do nothing.
        passwordDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        passwordDialog = null
    }

    /**
     * Makes the same dismissal as dismissPasswordDialog, behind its own proxy check.
     */
    fun dismissPasswordDialogSafely() {
        if (SwordProxy.proxyOneArg(null, this, 4371).isSupported) return

        dismissPasswordDialog()
    }

    /**
     * Always files the -204 tech report. With a fragment present it logs and files an enter error,
     * but forceFinish and resetControllers run only while the fragment is active. Without a
     * fragment only the tech report is made.
     */
    fun handleNotifyKickedCancel() {
        if (SwordProxy.proxyOneArg(null, this, 4128).isSupported) return

        PartyTechReport.reporter.reportError(
            "",
            21,
            -204,
            "checkRoomKicked cancel"
        )

        val dispatcherInstance: QuariDorEventDispatcher? =
            QuariDorEventDispatcher.getInstance()
        val fragment = dispatcherInstance?.currentFragment()

        if (fragment != null) {
            if (fragment.isFragmentActive) {
                fragment.forceFinish()
                fragment.resetControllers()
            }
            LogUtil.e(
                "QuariDor-RoomInfoController",
                "forceFinish() =>  handleNotifyKickedCancel() check room success, click cancel finish this page"
            )
            val manager = QuariDorEventDispatcher.dispatcher?.dataManager

            PartyEnterReport.getInstance().reportEnterRoomError(
                2,
                1,
                "handleNotifyKickedCancel",
                manager?.getEnterParam()?.mRoomId,
                manager?.getEnterParam()?.ownerName
            )
        }
    }

    /**
     * The cookie is used as the room password. The log line is written after the request has
     * already been dispatched.
     */
    fun handleRoomCheckSuccess(cookie: String?) {
        if (SwordProxy.proxyOneArg(cookie, this, 4136).isSupported) return

        getRoomInfoAndJoinRoom(cookie)
        LogUtil.e(
            "QuariDor-RoomInfoController",
            "check room success, handle get reald room info"
        )
    }

    /**
     * Joins straight from the check response. It follows getRoomInfoListener's success path but
     * also repeats getRoomInfoAndJoinRoom's parameter check and pinned divert. It has no room or
     * owner mismatch check and never calls reportPendingEnter. A finishing activity returns
     * without any report.
     */
    @SuppressLint("NewApi")
    fun handleRoomResult(rsp: FriendKtvInfoRsp, cookie: String?) {
        if (SwordProxy.proxyMoreArgs(arrayOf(rsp, cookie), this, 4139).isSupported) return

        LogUtil.d(
            "QuariDor-RoomInfoController",
            "handleRoomResult -> uid=" + AccountFacade.instance.lastLoginTime
        )

        val dispatcherInstance: QuariDorEventDispatcher? =
            QuariDorEventDispatcher.getInstance()
        val fragment = dispatcherInstance?.currentFragment()
        val manager = dispatcherInstance?.dataManager
        // A null fragment returns silently, while a dead one is reported with error 11.
        if (fragment == null) return
        if (!fragment.isAlive) {
            LogUtil.w(
                "QuariDor-RoomInfoController",
                "handleRoomResule -> onSuccess -> fragment not alive any more. fragment = $fragment, fragment.isAlive = ${fragment.isAlive}"
            )
            PartyEnterReport.getInstance().reportEnterRoomError(
                2,
                11,
                "handleRoomResule -> fragment not alive",
                manager?.getEnterParam()?.mRoomId,
                manager?.getEnterParam()?.ownerName
            )
            return
        }

        val activity = fragment.activity
        if (activity == null || activity.isFinishing) {
            LogUtil.w(
                "QuariDor-RoomInfoController",
                "handleRoomResule -> activity is finishing. ignore."
            )
            return
        }

        val enterRoomId = manager?.getEnterParam()?.mRoomId

        // This uses the same rule as getRoomInfoAndJoinRoom: an empty mRoomId together with
        // ownerUid 0 closes the page. It reports error 12 where that method reports error 2.
        if (TextUtils.isEmpty(enterRoomId) && manager?.getEnterParam()?.ownerUid == 0L) {
            LogUtil.e(
                "QuariDor-RoomInfoController",
                "handleRoomResule -> mKtvParam or mKtvPara.mRoomId is null."
            )
            PartyEnterReport.getInstance().reportEnterRoomError(
                2,
                12,
                "handleRoomResule -> mKtvParam or mKtvPara.mRoomId is null",
                manager?.getEnterParam()?.mRoomId,
                manager?.getEnterParam()?.ownerName
            )
            DialogManager.showPartyMessage(null)
            fragment.dispatcher.closePage(false, "handleRoomResule 参数检查异常")

            PartyTechReport.reporter.reportError(
                "",
                21,
                -205,
                "handleRoomResule error param"
            )
            return
        }
        // The check response is dropped and the replace-room request is sent instead. Once that
        // reply is handled, entry goes on through getRoomInfoAndJoinRoom.
        if (manager?.getEnterParam()?.pinned == true) {
            getHotPushRoomInfo()
            // 恢复默认值
            manager?.getEnterParam()?.pinned = false
            return
        }

        // Cleared even though this path sent no room-info request, so a later
        // getRoomInfoAndJoinRoom call is not blocked.
        isRequestingRoomInfo = false

        if (!verifyRoomParam(fragment, rsp, cookie)) {
            LogUtil.d(
                "QuariDor-RoomInfoController",
                "handleRoomResule verifyRoomParam -> result = false"
            )
            return
        }

        val detail = rsp.stKtvRoomInfo

        manager?.setRoomInfo(rsp)

        // Holds the "iOtherDeviceLiving" value for the log choice below; nothing else reads it.
        var strStatus: String? = null

        val mapExt = rsp.stKtvRoomOtherInfo?.mapExt
        if (mapExt != null) {
            manager?.setFirstLoad(mapExt["isFreeHorn"] == "1")

            LogUtil.d(
                "QuariDor-RoomInfoController",
                "handleRoomResule -> onGetKtvRoomInfo: horn free: $manager.mHornFree"
            )

            if (detail != null && (detail.iStatus and 2) > 0) {
                // 已经开启过直播或ktv房间了。
                strStatus =
                    rsp.stKtvRoomOtherInfo?.mapExt?.get("iOtherDeviceLiving")
                if ("1" == strStatus) {
                    LogUtil.d(
                        "QuariDor-RoomInfoController",
                        "handleRoomResule -> have living on other device."
                    )

                } else {
                    LogUtil.d(
                        "QuariDor-RoomInfoController",
                        "handleRoomResule -> have living on this device."
                    )
                }
            } else {
                // Reached only when bit 0x2 is clear. Bits 0x20 or 0x1000 choose the log text;
                // neither branch changes any state.
                if (detail != null && ((detail.iStatus and 0x20) > 0 || (detail.iStatus and 0x1000) > 0)) {
                    // 已经开启过直播或ktv房间了。
                    LogUtil.d(
                        "QuariDor-RoomInfoController",
                        "handleRoomResule -> have ktv room on other device."
                    )

                } else {
                    LogUtil.d(
                        "QuariDor-RoomInfoController",
                        "handleRoomResule -> not start living or ktvroom before."
                    )
                }
            }
        } else {
            LogUtil.w(
                "QuariDor-RoomInfoController",
                "handleRoomResule -> roomOtherInfo.mapext is null."
            )
        }

        // 结束 handleRoomInfo 阶段
        PartyEnterReport.getInstance().addCostEntry("handleRoomInfo")

        // Reached only after verification passed and the response was stored. joinRoom still
        // checks the room ID again before notifying the callback.
        joinRoom(rsp)
    }
}
