/*
 * Coordinates leaving a live room. Every exit request is moved onto the main thread and split by
 * isLiveEnded(), the isAvailable() account check and the float state, and each path ends in
 * performFinishAction, which either closes the page directly or goes through stopLive. When
 * isLiveEnded() and isNeedStopLive both hold, stopLive sends a request and arms a 2000 ms timeout.
 * The reply, an error or the timeout then race on mStopLivePending, so handleStopLiveCallback runs
 * once to open the finish web page or notify the float window, and then release the room. Stored
 * flags, mRunnable and finishCallback carry the caller's choices across these asynchronous hops;
 * they are consumed and cleared when the page is finished. Separately, startTime times the stay in
 * the room across attach, pause, resume and room switches. Each method first checks a bit of
 * SwordSwitches.switches7 and returns early, or returns the proxy's result, when SwordProxy
 * reports the call as supported.
 */
package live.exit

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.ViewGroup
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.floatwindow3.FloatWindowApi
import app.mivaria.MivaRiaMessage
import app.live.transition.LiveEnterExitAnimService
import app.live.transition.LiveStateService
import service.ServiceLocator
import service.ServiceLocator2
import app.util4.LivePageUtil
import app.ralroza.webservice.WebBridge
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.business.CommonBusiness.LiveStartListener
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController
import com.tencent.karaoke.module.live.business.LiveController as LiveRoomController
import com.tencent.karaoke.module.live.service.enter.LiveEnterRoomService
import com.tencent.karaoke.module.live.service.game.LivePollPkMatchService
import com.tencent.karaoke.module.live.topbar.LiveTopBarController
import com.tencent.karaoke.module.live.ui.BaseLiveActivity
import com.tencent.karaoke.module.live.ui.ToggleListener
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.rtcmediaprocessor.videoprocessor.LiveRecordConfigHelper
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.record.report.RecordEventCollectManager
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.ralroza.common.rtc.RtcTypeHelper
import com.cynora.interface_.pay_for_singing.PayForSingingOuterClass
import com.belrinor.singpal.R
import live.controller.BaseController
import live.controller.LiveDataManager
import net.alrotra.ProtobufResponseHandler
import netconfig.CommandNameConverter
import pb.PbRequest
import ralvibex.RoomStatInfo
import ralroza.common.pay_for_singing.PayForSinging
import java.lang.ref.WeakReference

/**
 * 直播退出服务
 * 职责：
 * 1. 统一收敛退房入口与页面退出编排
 * 2. 负责主播下播请求与下播超时处理
 * 3. 负责主播开播时长与观众观看时长的上报
 */
class LiveExitRoomService : BaseController() {
    companion object {
        private const val TAG = "LiveExitRoomService"
    }

    /**
     * Milliseconds stopLive waits for the stop reply before onStopLiveTimeout treats the exit as
     * done.
     */
    private val stopLiveTimeout = 2000L
    /**
     * Prefix of the finish page address; toFinishFragment appends the room id and further query
     * parameters to it.
     */
    private val finishPageUrl = "http://liveapp.example/end_of_live?evvivo=end_of_live&_wv=1&roomId="
    /**
     * A value of 0 means no stay is being timed; otherwise it holds an elapsedRealtime mark.
     * calculateLiveTime briefly overwrites it with the elapsed duration while reporting, then
     * resets it to 0.
     */
    var startTime: Long = 0
    /**
     * Set only by ignoreLeaveDialog and never reset in this class; once true,
     * showAnchorLeaveDialog finishes at once with no dialog and no finish page.
     */
    private var ignoreLeaveDialog = false
    /**
     * Set by exitRoomWithCallback; toFinishFragment or the float branch of performFinishAction
     * invokes it once and clears it.
     */
    @Volatile
    private var finishCallback: FinishCallback? = null
    /**
     * Extra work from exitRoomWithCallback that runs while the page is being finished; cancelling
     * the leave dialog drops it, so it does not run on a later exit.
     */
    @Volatile
    private var mRunnable: Runnable? = null
    /**
     * True from the start of the audience exit animation until onDetach; read through
     * isExitingFloat.
     */
    @Volatile
    private var mExitingFloat = false
    /**
     * When false, the isLiveEnded() branch of realExitLiveRoom skips the settlement query and both
     * dialogs and finishes directly; the message handlers clear it before forcing an exit.
     */
    @Volatile
    var anchorLeaveTip = true

    /**
     * Overwritten by every exitLiveRoom call (default 1) and later passed to reportAnchorLiveTime
     * as the exit type when calculateLiveTime reports.
     */
    private var exitReason: Int = 1
    /**
     * When false, stopLive sends no stop request and finishes synchronously; the show-end message
     * path clears it.
     */
    @Volatile
    var isNeedStopLive = true
    /**
     * Defaults to true and is overwritten on every stopLive call; toFinishFragment finishes the
     * fragment and clears live data only while it is true.
     */
    private var mFinishFragment = true
    /**
     * toFinishFragment opens the finish web page only while this is true.
     */
    private var mShowFinishPage = true
    // True while a stop request waits for either its result or the timeout.
    private var mStopLivePending = false

    // 下播请求超时后直接按下播完成处理
    private val stopLiveTimeoutRunnable = Runnable { onStopLiveTimeout() }

    /**
     * 主播下播请求的回调，收到结果后取消超时任务并收口退房
     */
    private val stopLiveListener = object : LiveStartListener {
        // The reply to the stop request arrives here and is posted to the main thread, where
        // mStopLivePending decides whether the reply or the timeout wins. For example, a reply at
        // 800 ms finds the flag set, clears it, cancels the 2000 ms task and finishes; a reply at
        // 2500 ms finds the flag already cleared by the timeout and is ignored.
        override fun onLiveStarted(action: Int, status: Int, roomId: String?, extra: String?, showId: String, statInfo: RoomStatInfo?) {
            val switches = SwordSwitches.switches7
            if (switches != null && (switches[165].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(action, status, roomId, extra, showId, statInfo), this, 15724).isSupported
            ) {
                return
            }
            LogUtil.i(TAG, "mStopLiveListener setShowInfo  action: $action")
            runOnMainThread(Runnable {
                val lambdaSwitches = SwordSwitches.switches7
                if (lambdaSwitches != null && (lambdaSwitches[166].toInt() shr 1 and 1) > 0 &&
                    SwordProxy.proxyOneArg(this@LiveExitRoomService, null, 15730).isSupported
                ) {
                    return@Runnable
                }
                // The timeout may already have completed the exit; without this check
                // handleStopLiveCallback would run a second time.
                if (!mStopLivePending) {
                    return@Runnable
                }
                mStopLivePending = false
                removeCallbacks(stopLiveTimeoutRunnable)
                handleStopLiveCallback(true)
            })
        }

        // An error is not waited out. The timeout task is cancelled and run at once, so the user
        // sees the timeout toast and the exit completes as if the stop had succeeded.
        override fun sendErrorMessage(errMsg: String) {
            val switches = SwordSwitches.switches7
            if (switches != null && (switches[164].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(errMsg, this, 15719).isSupported
            ) {
                return
            }
            LogUtil.i(TAG, "mStopLiveListener err: $errMsg")
            runOnMainThread(Runnable {
                val lambdaSwitches = SwordSwitches.switches7
                if (lambdaSwitches != null && (lambdaSwitches[165].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyOneArg(this@LiveExitRoomService, null, 15727).isSupported
                ) {
                    return@Runnable
                }
                removeCallbacks(stopLiveTimeoutRunnable)
                // Running the runnable directly goes through onStopLiveTimeout, whose pending
                // check stops an error that follows a reply from finishing twice.
                stopLiveTimeoutRunnable.run()
            })
        }
    }

    /**
     * 检查浮窗是否展示状态
     */
    val isFloatShow: Boolean
        get() {
            val switches = SwordSwitches.switches7
            if (switches != null && (switches[211].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 16093)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            // The value comes from LiveStateService.isLiveStarted() and is false when that
            // component is missing; realExitLiveRoom and handleStopLiveCallback use it to choose
            // between the finish page and the float window.
            return liveController2.getComponent(LiveStateService::class.java)?.isLiveStarted() ?: false
        }

    override fun onCreate2() {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[196].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 15974).isSupported
        ) {
            return
        }
        super.onCreate2()
        // This service subscribes to message type 3 only when isVisible is false; type 3 is the
        // only type onRecNewMessageList acts on.
        if (!isVisible) {
            val list = ArrayList<Int>()
            list.add(3)
            registerMessageTypes(list)
        }
    }

    override fun attach(lastIsAlive: Boolean, fragment: WeakReference<KtvBaseFragment>, pageMain: WeakReference<ViewGroup>) {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[201].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(lastIsAlive, fragment, pageMain), this, 16012).isSupported
        ) {
            return
        }
        super.attach(lastIsAlive, fragment, pageMain)
        val recordEventCollectManager = RecordEventCollectManager
        recordEventCollectManager.addRecordEvent("inLiveRoom")
        // Timing starts at attach only when isVisible is false; otherwise startTime stays 0 and
        // onResume starts it.
        if (!isVisible) {
            startTime = SystemClock.elapsedRealtime()
        }
    }

    override fun onResume() {
        // The pause before reported the stay and cleared the start mark: a resume starts the next.
        if (startTime == 0L) {
            startTime = SystemClock.elapsedRealtime()
        }
    }

    override fun onPause() {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[212].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 16098).isSupported
        ) {
            return
        }
        // The current start parameters' report id is used as the from-page for the audience
        // report. Reporting also resets startTime to 0, which lets onResume begin a new interval.
        val fromReportId = liveDataManager.startParam?.mFromReportID
        calculateLiveTime(fromReportId)
    }

    override fun onSwitchRoom(oldParam: StartLiveParam?, newParam: StartLiveParam?) {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[202].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(oldParam, newParam), this, 16018).isSupported
        ) {
            return
        }
        // The old room's stay is reported with the old room's report id before the clock restarts
        // for the new room; in the reverse order the old interval would be lost.
        calculateLiveTime(oldParam?.mFromReportID)
        startTime = SystemClock.elapsedRealtime()
    }

    override fun onDetach() {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[202].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 16022).isSupported
        ) {
            return
        }
        super.onDetach()
        // Resets the float-exit flag so that isExitingFloat no longer reports an exit once the
        // page is gone.
        mExitingFloat = false
        RecordEventCollectManager.addRecordEvent("outLiveRoom")
        LogUtil.i(TAG, "onRoomPageDestroy")
    }

    /**
     * 退出房间并在后续流程中处理回调和延迟执行任务
     */
    fun exitRoomWithCallback(isFloat: Boolean, isShowFinishPage: Boolean, finishFragment: Boolean, callback: FinishCallback?, runnable: Runnable?) {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[199].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(isFloat, isShowFinishPage, finishFragment, callback, runnable), this, 15996).isSupported
        ) {
            return
        }
        // Both values must be stored before exitLiveRoom, because on the main thread the finish
        // can run synchronously and read them immediately. A second call made before the first one
        // finishes replaces both.
        finishCallback = callback
        mRunnable = runnable
        exitLiveRoom(isFloat, isShowFinishPage, finishFragment)
    }

    /** The enter service's exit (a failed or refused enter): exitLiveRoom with the three switches in the same order. */
    fun exitRoom(finish: Boolean, showFinish: Boolean, errReport: Boolean): Boolean =
        exitLiveRoom(finish, showFinish, errReport)

    /**
     * 触发退出房间主流程并决定是否直接执行或投递到主线程
     */
    fun exitLiveRoom(isFloat: Boolean = true, isShowFinishPage: Boolean = true, finishFragment: Boolean = true, exitReason: Int = 1): Boolean {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[198].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(isFloat, isShowFinishPage, finishFragment, exitReason), this, 15992)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Stored before any dispatch, so a later calculateLiveTime report uses this call's reason.
        this.exitReason = exitReason
        // On the main thread the exit runs synchronously; from any other thread it is posted, so
        // the returned true only means the exit was started, not that it finished.
        if (isMainThread) {
            realExitLiveRoom(isFloat, isShowFinishPage, finishFragment)
        } else {
            runOnMainThread(Runnable {
                val lambdaSwitches = SwordSwitches.switches7
                if (lambdaSwitches != null && (lambdaSwitches[216].toInt() and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, isFloat, isShowFinishPage, finishFragment), null, 16129).isSupported
                ) {
                    return@Runnable
                }
                realExitLiveRoom(isFloat, isShowFinishPage, finishFragment)
            })
        }
        return true
    }

    /**
     * 标记忽略下播弹框，后续下播时直接执行退出流程
     */
    fun ignoreLeaveDialog(scene: String) {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[198].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(scene, this, 15989).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "[ignoreLeaveDialog] scene:$scene")
        ignoreLeaveDialog = true
    }

    /**
     * 检查当前是否正在执行悬浮窗退出流程
     */
    fun isExitingFloat(): Boolean = mExitingFloat

    /**
     * 判断当前是否运行在主线程
     */
    private val isMainThread: Boolean
        get() {
            val switches = SwordSwitches.switches7
            if (switches != null && (switches[211].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 16091)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            // The main looper's thread is compared by identity with the current thread.
            return Thread.currentThread() === Looper.getMainLooper().thread
        }

    /**
     * 按当前房间的 RTC 类型获取 sdkAppId
     */
    fun getSdkAppIdBySdkType(): String {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[207].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 16060)
            if (result.isSupported) {
                return result.result as String
            }
        }
        val roomInfo = LiveContext.getLiveController().controllerInfo.roomInfo
        // Without room info the sdkAppId is an empty string.
        if (roomInfo == null) {
            LogUtil.i(TAG, "getSdkAppIdBySdkType roomInfo is null")
            return ""
        }
        // rtcType falls back to 1 when the video controller or its anchor controller is missing;
        // RtcTypeHelper then picks the id from that type and the room's own app id and sdk type.
        val rtcType = LiveContext.getLiveController().getComponent(LiveBaseVideoController::class.java)?.asAnchorController()?.rtcType ?: 1
        return RtcTypeHelper.getSafeSdkAppIdByTMERtcType(rtcType, roomInfo.strRtcAppId, roomInfo.emRtcSdkType)
    }

    /**
     * 实际执行退出流程
     * 这里把退出场景分为主播、匿名和悬浮窗三条分支，悬浮窗分支需等待退出动画结束
     */
    private fun realExitLiveRoom(isFloat: Boolean, isShowFinishPage: Boolean, finishFragment: Boolean) {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[200].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(isFloat, isShowFinishPage, finishFragment), this, 16001).isSupported
        ) {
            return
        }
        val accountFacade = AccountFacade
        LogUtil.i(
            TAG,
            "realExitLiveRoom roomId: " +
                liveDataManager.roomInfo?.strRoomId +
                " isAnchor: " +
                isLiveEnded() +
                "  isFloat: " +
                isFloat +
                "  isShowFinishPage: " +
                isShowFinishPage +
                "  finishFragment: " +
                finishFragment +
                "  curShowFloat: " +
                isFloatShow +
                "  anchorLeaveTip: " +
                anchorLeaveTip +
                " isAnonymousStatus: " +
                accountFacade.isAvailable()
        )
        if (isLiveEnded()) {
            // With anchorLeaveTip false, the settlement query and dialogs are skipped and
            // performFinishAction runs with isFloat false, which leads through stopLive.
            if (!anchorLeaveTip) {
                performFinishAction(false, isShowFinishPage, finishFragment)
                return
            }
            val roomInfo2 = LiveContext.getLiveController().roomInfo
            // The settlement query needs both a room id and a show id. Without them, the branch
            // logs and falls through to performFinishAction with the caller's isFloat at the end
            // of this method.
            if (roomInfo2 != null && !StringUtils.isEmpty(roomInfo2.strRoomId) && !StringUtils.isEmpty(roomInfo2.strShowId)) {
                // 这里先查拍歌结算状态，再根据最新结果决定要走取消弹框还是普通下播确认弹框
                val getUnSingStatReq = PayForSingingOuterClass.GetUnSingStatReq.newBuilder()
                    .setRoomId(roomInfo2.strRoomId).setShowId(roomInfo2.strShowId)
                    .setRole(PayForSinging.RoleType.ROLE_TYPE_STREAMER)
                    .build()
                val networkSender = KaraokeProvider.getNetworkSender()
                networkSender.send(
                    PbRequest(CommandNameConverter.toInterfaceName("PayForSinging.GetUnSingStat"), getUnSingStatReq),
                    object : ProtobufResponseHandler<PayForSingingOuterClass.GetUnSingStatRsp>() {
                        /**
                         * 处理拍歌结算状态返回结果，并在主线程上渲染对应的下播确认弹框
                         */
                        override fun onResponse(request: Request, data: PayForSingingOuterClass.GetUnSingStatRsp?): Boolean {
                            val handlerSwitches = SwordSwitches.switches7
                            if (handlerSwitches != null && (handlerSwitches[167].toInt() shr 6 and 1) > 0) {
                                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, data), this, 15743)
                                if (result.isSupported) {
                                    return result.result as Boolean
                                }
                            }
                            LogUtil.i(TAG, "PAYFORSINGING_GETUNSINGSTAT success!!")
                            runOnMainThread(Runnable {
                                val lambdaSwitches = SwordSwitches.switches7
                                if (lambdaSwitches != null && (lambdaSwitches[168].toInt() shr 6 and 1) > 0 &&
                                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, this@LiveExitRoomService, isShowFinishPage, finishFragment), null, 15751).isSupported
                                ) {
                                    return@Runnable
                                }
                                // The default text is live_exit_tips; a non-zero songsNum switches
                                // to anchor_finish_tips, filled with the song count as a string
                                // and the paid count. For example, songsNum 2 and paidNum 1 format
                                // as "2" and 1. A null response keeps the default text.
                                var str = GlobalRuntime.getResources().getString(R.string.live_exit_tips)
                                if (data != null) {
                                    val songsNum = data.stat.songsNum
                                    if (songsNum != 0) {
                                        val string = GlobalRuntime.getResources().getString(R.string.anchor_finish_tips)
                                        str = String.format(string, "" + songsNum, data.stat.paidNum)
                                    }
                                }
                                // While the PK match service is polling, only the cancel dialog is
                                // shown, and the exit goes no further on this path.
                                val service = LiveContext.getLiveController().getComponent(LivePollPkMatchService::class.java)
                                if (service != null && service.isPolling) {
                                    showAnchorCancelDialog()
                                } else {
                                    showAnchorLeaveDialog(str, isShowFinishPage, finishFragment)
                                }
                            })
                            return true
                        }

                        /**
                         * 请求拍歌结算状态失败时回退到默认下播文案
                         */
                        override fun onError(request: Request, errCode: Int, errMsg: String): Boolean {
                            val handlerSwitches = SwordSwitches.switches7
                            if (handlerSwitches != null && (handlerSwitches[167].toInt() shr 7 and 1) > 0) {
                                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, errMsg), this, 15744)
                                if (result.isSupported) {
                                    return result.result as Boolean
                                }
                            }
                            // On failure the same polling check applies with the default text, and
                            // the base class's onError result is still returned.
                            LogUtil.i(TAG, "PAYFORSINGING_GETUNSINGSTAT error: $errCode $errMsg")
                            runOnMainThread(Runnable {
                                val lambdaSwitches = SwordSwitches.switches7
                                if (lambdaSwitches != null && (lambdaSwitches[169].toInt() shr 7 and 1) > 0 &&
                                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@LiveExitRoomService, isShowFinishPage, finishFragment), null, 15760).isSupported
                                ) {
                                    return@Runnable
                                }
                                val service = LiveContext.getLiveController().getComponent(LivePollPkMatchService::class.java)
                                if (service != null && service.isPolling) {
                                    showAnchorCancelDialog()
                                } else {
                                    showAnchorLeaveDialog(GlobalRuntime.getResources().getString(R.string.live_exit_tips), isShowFinishPage, finishFragment)
                                }
                            })
                            return super.onError(request, errCode, errMsg)
                        }
                    })
                return
            }
            LogUtil.i(TAG, "realExitLiveRoom roomInfo error roomId: " + roomInfo2?.strRoomId + "  showId: " + roomInfo2?.strShowId)
        } else {
            // A true isAvailable() sends the exit to exitLiveAnonymousStatus, which may ask for
            // confirmation first.
            if (accountFacade.isAvailable()) {
                exitLiveAnonymousStatus(finishFragment)
                return
            }
            // The exit animation runs only when no float is already showing and the caller asked
            // for a float exit. Its listener supplies the isFloat passed on, and this method
            // returns without finishing.
            if (!isFloatShow && isFloat) {
                LogUtil.i(TAG, "start onRunAudienceFloatAnim")
                // Set before the animation starts, so isExitingFloat reports true for the whole
                // animation; it stays true until onDetach.
                mExitingFloat = true
                val liveEnterExitAnimService = liveController2.getComponent(LiveEnterExitAnimService::class.java)
                if (liveEnterExitAnimService != null) {
                    liveEnterExitAnimService.startExitAnimation(object : ToggleListener {
                        override fun onToggled(isFloatExit: Boolean) {
                            val listenerSwitches = SwordSwitches.switches7
                            if (listenerSwitches != null && (listenerSwitches[167].toInt() shr 2 and 1) > 0 &&
                                SwordProxy.proxyOneArg(isFloatExit, this, 15739).isSupported
                            ) {
                                return
                            }
                            LogUtil.i(TAG, "onFinishExitAnimation isFloat: $isFloatExit")
                            performFinishAction(isFloatExit, isShowFinishPage, finishFragment)
                        }
                    })
                    return
                }
                // Without the animation service, the exit continues synchronously with the
                // caller's isFloat.
                LogUtil.i(TAG, "onRunAudienceFloatAnim failed")
            }
        }
        // Reached when room or show ids are missing in the isLiveEnded() branch, when a float is
        // already showing, when isFloat is false, or when no animation service exists.
        performFinishAction(isFloat, isShowFinishPage, finishFragment)
    }

    /**
     * 根据当前角色和上下文计算并执行真正的退房动作
     */
    private fun performFinishAction(isFloat: Boolean, isShowFinishPage: Boolean, finishFragment: Boolean) {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[205].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(isFloat, isShowFinishPage, finishFragment), this, 16048).isSupported
        ) {
            return
        }
        LogUtil.i(
            TAG,
            "performFinishAction isFloat = " +
                isFloat +
                ", needShowFinishPage = " +
                isShowFinishPage +
                "  finishFragment= " +
                finishFragment +
                " isAnchor: " +
                isLiveEnded()
        )
        // An isLiveEnded() exit or a non-float exit goes through stopLive; only a float exit with
        // isLiveEnded() false closes the page directly here.
        if (isLiveEnded() || !isFloat) {
            val rifLiveRoom = liveDataManager.rifLiveRoom
            rifLiveRoom?.onExitRoomStart()
            stopLive(isShowFinishPage, finishFragment)
            val rifLiveRoom2 = liveDataManager.rifLiveRoom
            // onExitRoomSuccessful is called as soon as stopLive returns, which can be before the
            // stop reply or the timeout has finished the page.
            rifLiveRoom2?.onExitRoomSuccessful()
        }
        else {
            LogUtil.i(TAG, "Audience exit float!! finishFragment: $finishFragment")
            // With finishFragment false, this branch only logs, and mRunnable and finishCallback
            // stay set for a later exit.
            if (finishFragment) {
                LivePageUtil.checkEvvivoPage()
                fragment?.finish()
                notifyPageDestroy()
                // The fragment is finished and the controller detached first; then the stored
                // runnable and callback each run once and are cleared.
                if (mRunnable != null) {
                    LogUtil.i(TAG, "performFinishAction exec mRunnable!!")
                    mRunnable?.run()
                    mRunnable = null
                }
                finishCallback?.onFinish()
                finishCallback = null
            }
        }
    }

    /**
     * 主播需要下播时发起下播请求并设置超时，其余情况直接收口退房
     */
    fun stopLive(isShowFinishPage: Boolean, finishFragment: Boolean) {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[206].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(isShowFinishPage, finishFragment), this, 16053).isSupported
        ) {
            return
        }
        val isAnchor = isLiveEnded()
        val accountFacade = AccountFacade
        LogUtil.i(
            TAG,
            "stopLive isAnchor = " +
                isAnchor +
                ", mCurrentUid = " +
                accountFacade.getLastLoginTime() +
                ", isShowFinishPage = " +
                isShowFinishPage +
                " finishFragment: " +
                finishFragment +
                " isNeedStopLive: " +
                isNeedStopLive
        )
        val roomInfo = LiveContext.getLiveController().controllerInfo.roomInfo
        // These are stored in fields because handleStopLiveCallback reads them from there,
        // possibly after this method has returned.
        mShowFinishPage = isShowFinishPage
        mFinishFragment = finishFragment
        // The request is sent only when isLiveEnded() and isNeedStopLive both hold; otherwise the
        // exit completes synchronously through handleStopLiveCallback(false).
        if (isLiveEnded() && isNeedStopLive) {
            // liveMode falls back to 1 when no video controller is registered.
            val liveType = LiveContext.getLiveController().getComponent(LiveBaseVideoController::class.java)?.liveMode ?: 1
            LogUtil.d(
                TAG,
                "stopLive -> isAnchor = " + isLiveEnded() + ", mCurrentUid = " + accountFacade.getLastLoginTime() + " stopLive: true  type: " + liveType
            )
            // The flag is set before the request and the timer, so whichever of the reply, the
            // error or the timeout runs first does the work, and the others find the flag cleared.
            mStopLivePending = true
            // The listener is passed inside a WeakReference; the stopLiveListener field holds the
            // strong reference that keeps it reachable.
            LiveContext.getMelviZo().startLive(
                roomInfo?.strRoomId,
                accountFacade.getLastLoginTime(),
                3,
                "",
                "",
                null,
                liveType,
                getSdkAppIdBySdkType(),
                0,
                WeakReference(stopLiveListener)
            )
            // If neither a reply nor an error arrives within stopLiveTimeout, onStopLiveTimeout
            // finishes the exit.
            postDelayed(stopLiveTimeoutRunnable, stopLiveTimeout)
        } else {
            handleStopLiveCallback(false)
        }
    }

    /**
     * 下播完成后跳转结束页或通知浮窗，并释放房间资源
     */
    private fun handleStopLiveCallback(isAnchorCloseLive: Boolean) {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[208].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(isAnchorCloseLive, this, 16068).isSupported
        ) {
            return
        }
        LogUtil.i(
            TAG,
            "handleStopLiveCallback isShowFinishPage: " + mShowFinishPage + " isAlive: " + isFragmentReady() + "  isAnchorCloseLive: " + isAnchorCloseLive +
                " finishFragment: " + mFinishFragment
        )
        // With no float showing, the page is closed through toFinishFragment; with a float
        // showing, only FloatWindowApi.onLiveStop is called and the page is not finished here.
        if (!isFloatShow) {
            toFinishFragment()
        } else {
            ServiceLocator.getInstance().getService(FloatWindowApi::class.java).onLiveStop()
        }
        // The room is released in both cases; isAnchorCloseLive only affects the log line.
        LiveContext.getLiveController().onRoomRelease()
        // Exceptions from trimGLMemory are logged and swallowed, so they cannot interrupt an exit
        // whose room is already released.
        try {
            trimGLMemory()
        } catch (e: Exception) {
            LogUtil.i(TAG, "trimGLMemory ex: $e")
        }
    }

    /**
     * 打开直播结束页，并按需关闭直播页面
     */
    private fun toFinishFragment() {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[209].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 16079).isSupported
        ) {
            return
        }
        LogUtil.d(
            TAG,
            "toFinishFragment -> isAnchor() = " + isLiveEnded() + "  roomId = " +
                LiveContext.getLiveController().controllerInfo.roomInfo?.strRoomId + "  mShowFinishPage: " + mShowFinishPage
        )
        LivePageUtil.checkEvvivoPage()
        if (mShowFinishPage) {
            val activity = fragment?.activity as BaseLiveActivity?
            val mRoomInfo = LiveContext.getLiveController().controllerInfo.roomInfo
            val strRoomId: String = if (mRoomInfo != null) mRoomInfo.strRoomId else ""
            val bundle = Bundle()
            // For example, room id "r1", isLiveEnded() true and owner uid 42 give finishPageUrl +
            // "r1&isAnchor=1&roomOwner=42". A missing room gives an empty id, and a missing anchor
            // uid gives roomOwner=0.
            var url = finishPageUrl + strRoomId
            if (isLiveEnded()) {
                url = "$url&isAnchor=1"
            }
            val uid = mRoomInfo?.stAnchorInfo?.uid ?: 0L
            val finishUrl = "$url&roomOwner=$uid"
            LogUtil.d(TAG, "toFinishFragment -> url = $finishUrl")
            bundle.putString("url", finishUrl)
            bundle.putBoolean("showFeedbackButton", true)
            // The web page opens only when the fragment's activity is present; the rest of the
            // exit continues either way.
            if (activity != null) {
                ServiceLocator2.getService(WebBridge::class).startWebActivity(activity, bundle)
            }
        }
        // The caller's runnable runs after the finish page is opened and before live data is
        // cleared and the fragment is finished.
        if (mRunnable != null) {
            LogUtil.i(TAG, "toFinishFragment exec mRunnable!!")
            mRunnable?.run()
            mRunnable = null
        }
        // Live data is cleared only when the page itself is finished.
        if (mFinishFragment) {
            liveDataManager.clear()
            fragment?.finish()
            notifyPageDestroy()
        }
        // The callback runs whether or not the fragment was finished, and only once, because it is
        // nulled right after.
        finishCallback?.onFinish()
        finishCallback = null
    }

    /**
     * 下播后主动触发 GC 回收渲染相关内存
     */
    private fun trimGLMemory() {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[209].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 16075).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "trimGLMemory !!")
        // System.gc() is only a request to the runtime; it is issued twice in a row.
        System.gc()
        System.gc()
    }

    /**
     * 通知直播业务页面已销毁
     */
    private fun notifyPageDestroy() {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[210].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 16087).isSupported
        ) {
            return
        }
        // The controller is detached only when it is a LiveRoomController; otherwise this does
        // nothing.
        LogUtil.i(TAG, "notifyPageDestroy")
        (LiveContext.getLiveController() as? LiveRoomController)?.onDetach()
    }

    /**
     * 匿名状态退房时，先弹框让用户确认退出
     */
    private fun exitLiveAnonymousStatus(finishFragment: Boolean) {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[203].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(finishFragment, this, 16025).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "exitLiveAnonymousStatus finishFragment: $finishFragment")
        // With finishFragment false, the exit finishes at once with isFloat false and no finish
        // page.
        if (!finishFragment ||
            run {
                val activity = fragment?.activity
                if (activity != null) {
                    // A finishing or destroyed activity cannot host the dialog, so the exit
                    // finishes and the method returns.
                    if (activity.isFinishing || activity.isDestroyed) {
                        performFinishAction(false, false, finishFragment)
                        return
                    }
                    // Otherwise a confirmation dialog is shown, with text chosen by
                    // isAuthorized(), and the exit waits for its confirm button. Only a null
                    // result from show() also finishes at once. Cancel does nothing, so the user
                    // stays in the room.
                    KaraCommonDialog.Builder(activity)
                        .setMessage(if (AccountFacade.isAuthorized()) R.string.logout_dating_room_float_exit_msg else R.string.party_vistor_not_support_minimize).setCancelable(true)
                        .setButton(R.string.party_manage_disband_btn_sure) { dialogInterface: DialogInterface?, i: Int -> onConfirmFloatExit(finishFragment, dialogInterface, i) }
                        .setNegativeButton(R.string.app_cancel) { dialogInterface: DialogInterface?, i: Int -> onCancelFloatExit(dialogInterface, i) }
                        .show() == null
                }
                else {
                    // With no activity, the condition is true and the exit finishes at once.
                    true
                }
            }
        ) {
            performFinishAction(false, false, finishFragment)
        }
    }

    /**
     * 统计主播开播时长并上报到直播结束数据
     */
    private fun reportAnchorLiveTime(exitType: Int) {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[213].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(exitType, this, 16107).isSupported
        ) {
            return
        }
        val cameraEffectManager = liveController2.getComponent(LiveBaseVideoController::class.java)
            ?.asAnchorController()?.rtcServiceVideoMng?.mRtcRalroZaCameraEffectManager
        // The render report is adjusted only when the camera effect manager is reachable; the null
        // result only drives the error log.
        val reported = if (cameraEffectManager != null) {
            LiveRecordConfigHelper.adjustParamsOnLiveStop(cameraEffectManager.renderReport, startTime)
            Unit
        }
        else {
            null
        }
        if (reported == null) {
            LogUtil.i("LiveHeartService", "reportAnchorLiveTime error")
        }
        // The member count and diamond total default to 0 when the top bar controller is missing.
        val memberNum = liveController2.getComponent(LiveTopBarController::class.java)?.memberNum ?: 0
        val totalDiamond = liveController2.getComponent(LiveTopBarController::class.java)?.totalDiamond ?: 0
        // At this point startTime holds the duration computed by calculateLiveTime, not the start
        // mark.
        LiveContext.getHelper().liveReporter.reportLiveEnd2(
            startTime,
            memberNum,
            totalDiamond,
            0,
            exitType
        )
    }

    /**
     * 计算开播或观看时长，并按主播或观众分别上报
     */
    private fun calculateLiveTime(formPageId: Int?) {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[212].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(formPageId, this, 16100).isSupported
        ) {
            return
        }
        // Nothing is reported while no interval is running, for example on a second pause without
        // a resume in between.
        if (startTime <= 0L) {
            return
        }
        // For example, a start mark of 10_000 and a current time of 70_000 give startTime 60_000
        // ms, which the report methods then read.
        startTime = SystemClock.elapsedRealtime() - startTime
        LogUtil.i("LiveHeartService", "calculateLiveTIme isAnchor: " + isLiveEnded() + "  liveTime: " + startTime + "  roomId: " + liveDataManager.roomInfo?.strRoomId)
        // The anchor report uses the exitReason from the most recent exitLiveRoom call, or 1 if
        // there was none.
        if (isLiveEnded()) {
            reportAnchorLiveTime(exitReason)
        } else {
            reportAudienceExit2(formPageId)
        }
        // The reset lets onResume or a room switch start a fresh interval and makes a repeated
        // call report nothing.
        startTime = 0L
    }

    /**
     * 统计观众退房事件
     */
    private fun reportAudienceExit2(fromPage: Int?) {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[213].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(fromPage, this, 16112).isSupported
        ) {
            return
        }
        // A negative duration is logged and dropped without a report.
        if (startTime < 0L) {
            LogUtil.i("LiveHeartService", "reportAudienceExit() >>> fail to record start time!")
            return
        }
        LogUtil.d("LiveHeartService", "reportAudienceWatchDuarion(335998999) -> stayDuration:$startTime" + ",   fromPage: " + fromPage)
        val liveReporter = LiveContext.getHelper().liveReporter
        // A missing from-page id is reported as 0.
        val safeFrom = fromPage ?: 0
        val duration = startTime
        // toInt() keeps only the low 32 bits of the millisecond count, while the string argument
        // carries the full Long.
        liveReporter.reportLiveWatch(safeFrom, duration.toInt(), duration.toString())
    }

    /**
     * 下播请求超时，提示后按主播下播处理
     */
    private fun onStopLiveTimeout() {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[218].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(this, null, 16150).isSupported
        ) {
            return
        }
        // The reply may already have finished the exit; this check keeps the toast and the finish
        // from running twice.
        if (!mStopLivePending) {
            return
        }
        mStopLivePending = false
        LogUtil.i(TAG, "stopLive  network timeOut!!!")
        // The toast also appears on the error path, which routes here; after it, the exit proceeds
        // as a completed stop.
        ToastUtils.showWithResId(1, R.string.tip_stop_live_network_timeout)
        handleStopLiveCallback(true)
    }

    /**
     * 处理取消弹框的确认按钮
     */
    private fun onDismissDialog(dialogInterface: DialogInterface?, i: Int) {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[218].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(dialogInterface, i), null, 16148).isSupported
        ) {
            return
        }
        // The dialog is only dismissed; the exit is not resumed.
        dialogInterface?.dismiss()
    }

    /**
     * 处理下播确认弹框的取消按钮
     */
    private fun onCancelLeaveDialog(dialogInterface: DialogInterface?, i: Int) {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[217].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, dialogInterface, i), null, 16143).isSupported
        ) {
            return
        }
        // Only the stored runnable is dropped; finishCallback and the stored flags stay as they
        // were.
        mRunnable = null
    }

    /**
     * 处理下播确认弹框的确认按钮
     */
    private fun onConfirmLeave(isShowFinishPage: Boolean, finishFragment: Boolean, dialogInterface: DialogInterface?, i: Int) {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[217].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, isShowFinishPage, finishFragment, dialogInterface, i), null, 16139).isSupported
        ) {
            return
        }
        dialogInterface?.dismiss()
        // Confirming always passes isFloat false, so performFinishAction goes through stopLive.
        performFinishAction(false, isShowFinishPage, finishFragment)
    }

    /**
     * 处理匿名状态退出确认弹框的确认按钮
     */
    private fun onConfirmFloatExit(finishFragment: Boolean, dialogInterface: DialogInterface?, i: Int) {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[216].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, finishFragment, dialogInterface, i), null, 16133).isSupported
        ) {
            return
        }
        // Confirming passes isFloat false and no finish page, so the exit goes through stopLive
        // and, with no float showing, closes the page.
        performFinishAction(false, false, finishFragment)
    }

    /**
     * 匿名状态退出确认弹框的取消按钮不做处理
     */
    private fun onCancelFloatExit(dialogInterface: DialogInterface?, i: Int) {
    }

    /**
     * PK 匹配中下播时，提示主播当前无法直接退出
     */
    private fun showAnchorCancelDialog() {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[205].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 16043).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "showAnchorCancelDialog")
        LivePageUtil.checkEvvivoPage()
        // Without an activity no dialog is shown, and the exit ends here without effect.
        val activity = fragment?.activity ?: return
        val builder = KaraCommonDialog.Builder(activity)
        builder.setTitle(R.string.rank_pk_close_live_matching_exit_title)
        builder.setMessage(R.string.rank_pk_close_live_matching_exit_notice)
        builder.setButton(R.string.party_create_break_sure_text) { dialogInterface: DialogInterface?, i: Int -> onDismissDialog(dialogInterface, i) }
        builder.create().show()
    }

    /**
     * 主播退房场景下展示真正的下播确认弹框
     */
    private fun showAnchorLeaveDialog(message: String, isShowFinishPage: Boolean, finishFragment: Boolean) {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[203].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(message, isShowFinishPage, finishFragment), this, 16032).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "showAnchorLeaveDialog message: $message")
        LivePageUtil.checkEvvivoPage()
        // With ignoreLeaveDialog set, the finish page is suppressed whatever isShowFinishPage
        // says.
        if (ignoreLeaveDialog) {
            performFinishAction(false, false, finishFragment)
            return
        }
        // Without an activity the leave dialog is skipped and the exit does not continue.
        val activity = fragment?.activity ?: return
        val builder = KaraCommonDialog.Builder(activity)
        builder.setTitle(R.string.stop_live_title)
        builder.setMessage(message)
        builder.setButton(R.string.finish) { dialogInterface: DialogInterface?, i: Int -> onConfirmLeave(isShowFinishPage, finishFragment, dialogInterface, i) }
        builder.setNegativeButton(R.string.cancel) { dialogInterface: DialogInterface?, i: Int -> onCancelLeaveDialog(dialogInterface, i) }
        builder.create().show()
    }

    /**
     * 处理主播动作消息：场次变化时提示继续观看新场次，主播下播时退出房间
     */
    override fun onRecNewMessageList(list: List<MivaRiaMessage>?) {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[197].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(list, this, 15979).isSupported
        ) {
            return
        }
        super.onRecNewMessageList(list)
        if (list == null) {
            return
        }
        var mAnchorActionMsg: MivaRiaMessage? = null
        val roomInfo = liveDataManager.roomInfo
        // The loop keeps the last type-3 message whose iTime is above -1, copying iTime into its
        // timestamp and its subType into its action; later matches overwrite earlier ones.
        for (message in list) {
            if (message.getType() == 3) {
                val iTime = message.getITime()
                if (iTime > -1L) {
                    mAnchorActionMsg = message
                    message.setTimestamp(iTime)
                    message.setAction(message.getSubType())
                }
            }
        }
        val anchorActionMsg = mAnchorActionMsg
        if (roomInfo == null || anchorActionMsg == null) {
            return
        }
        LogUtil.i(TAG, "onRecNewMessageList roomId = " + roomInfo.strRoomId + " subType: " + anchorActionMsg.getSubType())
        val subType = anchorActionMsg.getSubType()
        // Subtype 1 is checked for a show-id change; subtype 3 finishes only when its timestamp is
        // after iShowEndTime; other subtypes do nothing.
        if (subType != 1) {
            if (subType == 3 && anchorActionMsg.getTimestamp() > roomInfo.iShowEndTime) {
                LogUtil.d(TAG, "onAnchorAction -> finish Live")
                val exitService = LiveContext.getLiveController().getComponent(LiveExitRoomService::class.java)
                if (exitService != null) {
                    val enterRoomService = LiveContext.getLiveController().getComponent(LiveEnterRoomService::class.java)
                    val currentTimeMillis = System.currentTimeMillis()
                    val kickTime = enterRoomService!!.kickedTime
                    LogUtil.i(TAG, "curTime: $currentTimeMillis  kickTime: $kickTime")
                    // For example, a current time of 100_000 and a kickedTime of 97_000 differ by
                    // 3_000 ms, under 5_000, so the message is ignored; at 106_000 the exit would
                    // proceed.
                    if (currentTimeMillis - kickTime < 5000L) {
                        LogUtil.i(TAG, "ingnor this enter live  leave message")
                        return
                    }
                    // Clearing both flags skips the leave dialog and the stop request; the finish
                    // page is shown only when isLiveEnded() is false.
                    exitService.anchorLeaveTip = false
                    exitService.isNeedStopLive = false
                    exitService.exitLiveRoom(false, !isLiveEnded(), true)
                }
            }
        } else if (roomInfo.strShowId != anchorActionMsg.getShowId() && anchorActionMsg.getTimestamp() > roomInfo.iShowStartTime) {
            // A show id different from the room's, with a timestamp after iShowStartTime, triggers
            // the continue prompt.
            val activity = fragment?.activity
            if (activity == null) {
                LogUtil.d(TAG, "onAnchorAction -> showId change, activity == null, finish.")
                val exitService = LiveContext.getLiveController().getComponent(LiveExitRoomService::class.java)
                if (exitService != null) {
                    // With no activity to prompt, the exit runs without the tip and without the
                    // finish page.
                    exitService.anchorLeaveTip = false
                    exitService.exitLiveRoom(false, false, true)
                }
                return
            }
            val builder = KaraCommonDialog.Builder(activity)
            builder.setMessage(R.string.continue_another_new_live)
            // The dialog cannot be dismissed by cancelling, so one of its two buttons decides.
            builder.setCancelable(false)
            builder.setButton(R.string.app_continue) { dialogInterface: DialogInterface?, i: Int -> onContinueNewLive(anchorActionMsg, dialogInterface, i) }
            builder.setNegativeButton(R.string.recording_exit) { dialogInterface: DialogInterface?, i: Int -> onCancelNewLive(dialogInterface, i) }
            builder.create().show()
        }
    }

    /**
     * 处理检测到新场次后，用户选择继续观看新场次的按钮
     */
    private fun onContinueNewLive(message: MivaRiaMessage, dialogInterface: DialogInterface?, i: Int) {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[214].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(message, dialogInterface, i), null, 16117).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "onAnchorAction -> showId change, get room info again!")
        val liveEnterRoomService = LiveContext.getLiveController().getComponent(LiveEnterRoomService::class.java)
        // Room data is fetched again for the message's room id; the page stays open.
        liveEnterRoomService?.getRoomData(message.getRoomId(), 0L)
    }

    /**
     * 处理检测到新场次后，用户选择退出当前直播的按钮
     */
    private fun onCancelNewLive(dialogInterface: DialogInterface?, i: Int) {
        val switches = SwordSwitches.switches7
        if (switches != null && (switches[215].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(dialogInterface, i), null, 16123).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "onAnchorAction -> showId change, user cancel, finish.")
        val exitService = LiveContext.getLiveController().getComponent(LiveExitRoomService::class.java)
        if (exitService != null) {
            // The exit runs without the tip, with the finish page and with the fragment finished;
            // isNeedStopLive is left unchanged.
            exitService.anchorLeaveTip = false
            exitService.exitLiveRoom(false, true, true)
        }
    }
}
