/*
 * Drives the PK display in a live room with a connected mic. It keeps one shared PkRoomState
 * (mProcessInfo) up to date and moves the base controller's numeric PK state through
 * updatePKState. Two paths feed that state: onHandleGetPkInfo takes server snapshots, and
 * onHandleMessage takes begin, score, result and punishment messages. Every update moves the
 * stored current time only forward, and score, result and punishment messages are dropped unless
 * their PK id matches. The overridden view hooks place the enter animation, score bar, countdown,
 * result and punishment views inside one container FrameLayout inserted just above the video view.
 * For the anchor, a PK-again button below the video first ends a running PK with a PkOver request
 * and then posts an invite event to the other side.
 */
package com.tencent.karaoke.module.pk

import app.account.AccountFacade
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.TextView
import app.business.listener.BusinessNormalListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.event.RoomPkInviteEvent
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseConnMicController
import com.tencent.karaoke.module.live.business.LiveConnRequests
import com.tencent.karaoke.module.live.service.game.LivePollGameService
import com.tencent.karaoke.module.pk.ui.LivePKCountDownTimeView
import com.tencent.karaoke.module.pk.ui.LivePKResultView
import com.tencent.karaoke.module.pk.ui.LivePKScoreView
import com.tencent.karaoke.module.pk.ui.LivePKViewManager
import com.tencent.karaoke.module.pk.ui.LivePunishmentView
import com.tencent.karaoke.util.RankPkReportUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.karaoke.util.UrlConfig
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.ViewUtils
import com.ralroza.common.party.process.RoomPKProcessController
import com.ralroza.common.party.process.ui.PKCountDownTimeView
import com.ralroza.common.party.process.ui.PKEnterLottieView
import com.ralroza.common.party.process.ui.PKResultView
import com.ralroza.common.party.process.ui.PKScoreView
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import eventbus.dispatch.EventBusFacade
import app.mivaria.MivaRiaMessage
import app.pk.PkRoomState
import app.pk.TextBundle
import app.party.pk.PkViewController
import app.message.StateMessage
import java.lang.ref.WeakReference
import java.util.ArrayList
import pelbebex.PkOverReq
import pelbebex.PkOverRsp
import obdatix.ExtendGameData
import obdatix.LiveConnMicInfo
import obdatix.LivePkInfo
import obdatix.LivePkSupportUserItem
import obdatix.MicInfo
import ralvibex.LivePKBeginInfo
import ralvibex.LivePKResultInfo
import ralvibex.PKDiamondSumInfo
import ralvibex.PkRoomInfo
import ralvibex.PkSupportUserItem
import ralvibex.UserSeasonInfo

/**
 * The root layout and video view are held only through weak references. isAnchor is written as the
 * host flag by the begin, result, punishment and snapshot updates, and it decides whether the
 * PK-again button is ever created.
 */
class LivePkProcessController(
    weakKtvBaseFragment: WeakReference<KtvBaseFragment>?,
    rootView: FrameLayout,
    videoView: ViewGroup,
    callback: PkStateCallback,
    isAnchor: Boolean
) : RoomPKProcessController<StateMessage<MivaRiaMessage>>() {
    /**
     * Handed on to LivePKViewManager when initPkView builds the view controller.
     */
    private val fragmentRef: WeakReference<KtvBaseFragment>? = weakKtvBaseFragment
    private val rootViewRef: WeakReference<FrameLayout>? = WeakReference(rootView)
    private val videoViewRef: WeakReference<ViewGroup> = WeakReference(videoView)
    /**
     * Height of the bottom score bar in pixels. The container is this much taller than the video,
     * and the full-size overlays use it as a bottom margin so the bar stays visible.
     */
    private val scoreViewHeight: Int = DisplayUtil.dipToPx(48.0f)
    /**
     * Created by initPkView and removed and nulled by destroyPkView. Every PK child view is added
     * here, so the ?. calls on it do nothing between PKs.
     */
    private var pkContainer: FrameLayout? = null
    /**
     * Added to the root layout, not to pkContainer, so it stays on screen after destroyPkView.
     * Null means no button is currently held.
     */
    private var pkAgainButton: TextView? = null
    /**
     * Supplies the video's top offset and height in pixels, and every placement below is computed
     * from them.
     */
    private val pkCallback: PkStateCallback = callback
    val isAnchor: Boolean = isAnchor

    /**
     * Kept as a field because sendPkOver only receives a weak reference to it; the field keeps the
     * listener reachable as long as the controller lives. A confirmed PkOver leads straight into a
     * new invite.
     */
    private val pkOverCallback: BusinessNormalListener<PkOverRsp, PkOverReq> =
        object : BusinessNormalListener<PkOverRsp, PkOverReq>() {
            override fun onSuccess(response: PkOverRsp, request: PkOverReq, msg: String?) {
                // When this SwordSwitches bit is set and SwordProxy reports the call as supported,
                // the method returns without running its body. Every method in this class opens
                // with the same kind of guard, and the ones with a return value return the proxy's
                // result instead.
                val switches7 = SwordSwitches.switches7
                if (switches7 != null && (switches7[244].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(response, request, msg),
                        this,
                        16359
                    ).isSupported
                ) {
                    return
                }
                invitePkAgain()
            }

            override fun onError(errCode: Int, errMsg: String?) {
                val switches7 = SwordSwitches.switches7
                if (switches7 != null && (switches7[245].toInt() shr 2 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(errCode, errMsg), this, 16363).isSupported
                ) {
                    return
                }
                // Error code -24418 shows the compatibility tip toast instead of the default error
                // handling. No re-invite is sent on any error.
                if (errCode == -24418) {
                    ToastUtils.showShortRes(R.string.live_pk_over_compatible_tip)
                } else {
                    super.onError(errCode, errMsg)
                }
            }
        }

    // Moves the current time forward by 3 seconds and enters the punishment state
    private val delayedRestartTask: Runnable = object : Runnable {
        // Runs on the worker handler. updatePkEndState posts it 3000 ms after it shows the result,
        // and onEndPK and updatePkEndState cancel it.
        override fun run() {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[244].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(
                    null,
                    this,
                    16355
                ).isSupported
            ) {
                return
            }
            // If a server snapshot has cleared mProcessInfo in the meantime, the task does nothing
            // and the state is left as it is.
            val info: PkRoomState? = mProcessInfo
            if (info != null) {
                // The 3 matches the 3000 ms delay, so the elapsed punishment time is computed from
                // an up-to-date clock. For example, a stored time of 1000 becomes 1003 before
                // state 4 starts the punishment countdown.
                info.setCurrentTime(info.getCurrentTime() + 3)
                updatePKState(4)
            }
        }
    }

    /**
     * These static helpers take the controller explicitly, so the click lambda in addPkAgainButton
     * only forwards to them.
     */
    companion object {
        private fun onPkAgainClick(controller: LivePkProcessController, view: View) {
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && (switches8[4].toInt() and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(controller, view),
                    null,
                    16833
                ).isSupported
            ) {
                return
            }
            val mOtherSide: MicInfo?
            val liveConfig: LiveConnMicInfo? = LiveContext.getLiveController().getRoomData().connMicInfo
            if (liveConfig != null) {
                mOtherSide = liveConfig.stOtherSideMicInfo
            } else {
                mOtherSide = null
            }
            LogUtil.i("LivePKGameController", "onClickPkAgain!!!!  uid: " + mOtherSide?.uUid + "  faceUrl: " + mOtherSide?.strFaceUrl)
            ToastUtils.showShortRes(R.string.tips_live_pk_again)
            // The second long value is 3 when the PK state is anything other than 4, and 2 while
            // it is 4. addPkAgainButton uses the same rule for its show report.
            ReportCore.newReadReportBuilder(248530301).setLongValue(1, 2L)
                .setLongValue(2, if (controller.getPkState() != 4) 3L else 2L).setStrValue(
                    1,
                    controller.mProcessInfo?.getPkId()
                )
                .transformReport { report -> reportPkAgainClick(report) }
                .report()
            // A PK that is still known and not in state 0 is ended first through PkOver, and the
            // invite then comes from pkOverCallback.onSuccess. Without a PK state, or with no
            // process info, the invite is sent directly.
            if (controller.getPkState() != 0 && controller.mProcessInfo != null) {
                val req: PkOverReq = PkOverReq(
                    controller.mProcessInfo!!.getPkId(),
                    AccountFacade.getCurrentUid()
                )
                LiveConnRequests.sendPkOver(
                    req,
                    WeakReference<BusinessNormalListener<PkOverRsp, PkOverReq>>(controller.pkOverCallback)
                )
            } else {
                controller.invitePkAgain()
            }
        }

        private fun reportPkAgainClick(report: AbstractClickReport) {
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && (switches8[3].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(
                    report,
                    null,
                    16830
                ).isSupported
            ) {
                return
            }
            // Both report helpers pass the report built by transformReport to the party report
            // helper unchanged.
            LiveContext.getHelper().partyReportHelper.report(report)
        }

        private fun reportPkAgainShow(report: AbstractClickReport) {
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && (switches8[5].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(
                    report,
                    null,
                    16842
                ).isSupported
            ) {
                return
            }
            LiveContext.getHelper().partyReportHelper.report(report)
        }
    }

    /**
     * Recomputes the punishment countdown from the stored times and hands it to the PK view.
     * handlePKState calls it right after showing the punishment view.
     */
    fun updatePunishmentTime() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[284].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                16680
            ).isSupported
        ) {
            return
        }
        val processInfo: PkRoomState? = this.mProcessInfo
        if (processInfo != null) {
            val totalPunishmentTime: Long = processInfo.getPunishmentTime()
            val punishmentStartTime: Long = processInfo.getPunishmentStartTime()
            val curTime: Long = processInfo.getCurrentTime()
            LogUtil.i(
                "LivePKProcessController",
                "updatePunishmentTime punishmentTotalTime: " + totalPunishmentTime + "  punishmentStartTime: " + punishmentStartTime + "  curTime: " + curTime
            )
            // The elapsed time is the current time minus the punishment start. For example, a
            // total of 60, a start of 1000 and a current time of 1015 give 15 elapsed and 45
            // remaining; a start later than the clock gives a negative elapsed value.
            val passTime: Long = processInfo.getCurrentTime() - processInfo.getPunishmentStartTime()
            val totalTime: Int = processInfo.getPunishmentTime().toInt()
            val passSeconds: Int = passTime.toInt()
            LogUtil.i(
                "RoomPKProcessController",
                "updatePunishmentTime currentRemainderTime: " + (totalTime - passSeconds) + "  currentTime：" + this.mProcessInfo!!.getCurrentTime() + "  pkStartTime: " + this.mProcessInfo!!.getPunishmentStartTime() + "  pkPassTime: " + passTime
            )
            // Passes the full duration, this controller as the listener, the elapsed part and
            // timer type 2. Type 2 is the type that onFinishTime answers by ending the PK.
            this.mPkView?.updateCountDown(processInfo.getPunishmentTime().toInt(), this, passSeconds, 2)
        }
    }

    override fun addPKEnterAnimView(pkEnterLottieView: PKEnterLottieView) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[264].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(
                pkEnterLottieView,
                this,
                16518
            ).isSupported
        ) {
            return
        }
        // The default background is a lighter translucent black. PK type 1 switches it to a darker
        // one and first fills in both sides' rank division headers.
        var result: String = "#73000000"
        if (this.mProcessInfo != null && this.mProcessInfo!!.getPkType() == 1L) {
            updateRankDivisionInfo(pkEnterLottieView)
            result = "#CF000000"
        }
        pkEnterLottieView.setBackgroundState(Color.parseColor(result), false)
        // Match-parent in both directions, with a bottom margin of the score bar height, so the
        // animation covers the video area and leaves the score bar showing.
        val score: FrameLayout.LayoutParams = FrameLayout.LayoutParams(-1, -1)
        score.bottomMargin = this.scoreViewHeight
        val viewParent: ViewParent? = pkEnterLottieView.getParent()
        // A View may have only one parent, and addView throws if it already has one, so the view
        // is detached first. The same step comes before every addView below.
        if (viewParent != null) {
            (viewParent as ViewGroup).removeView(pkEnterLottieView)
        }
        // If pkContainer is null at this point, the view ends up detached and is not shown.
        this.pkContainer?.addView(pkEnterLottieView, score)
    }

    override fun addPkIngView(pkCountDownTimeView: PKCountDownTimeView, pkScoreView: PKScoreView) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[267].toInt() and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(pkCountDownTimeView, pkScoreView),
                this,
                16537
            ).isSupported
        ) {
            return
        }
        // Full width, score-bar height, gravity 81 (bottom plus center-horizontal), so the bar
        // sits on the bottom strip of the container below the video.
        val params: FrameLayout.LayoutParams =
            FrameLayout.LayoutParams(-1, this.scoreViewHeight)
        params.gravity = 81
        val parent: ViewParent? = pkScoreView.getParent()
        if (parent != null) {
            (parent as ViewGroup).removeView(pkScoreView)
        }
        (pkScoreView as? LivePKScoreView)?.setPkState(true)
        this.pkContainer?.addView(pkScoreView, params)
        // The countdown is wrap-content wide and 32dp high, anchored at the same bottom-center
        // spot. Because it is added after the score bar, it is drawn on top of it.
        val countDownParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(-2, DisplayUtil.dipToPx(32.0f))
        countDownParams.gravity = 81
        val parent2: ViewParent? = pkCountDownTimeView.getParent()
        if (parent2 != null) {
            (parent2 as ViewGroup).removeView(pkCountDownTimeView)
        }
        (pkCountDownTimeView as LivePKCountDownTimeView).updatePkState(
            true,
            this.mProcessInfo?.getPkType() == 1L
        )
        this.pkContainer?.addView(pkCountDownTimeView, countDownParams)
        // A PK is running once these views are in place, so any PK-again button is taken away.
        removePkAgainButton()
    }

    override fun destroyPkView() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[282].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                16659
            ).isSupported
        ) {
            return
        }
        // The base teardown runs first. The PK-again button is then offered only if the mic
        // connection component reports it is still connected.
        super.destroyPkView()
        val baseController: LiveBaseConnMicController? =
            LiveContext.getLiveController().getComponent(LiveBaseConnMicController::class.java)
        if (baseController != null && baseController.isCurConnectMicStatus2) {
            addPkAgainButton()
        }
        // The container is removed from the root and the reference cleared, so later view hooks do
        // nothing until initPkView builds a new one.
        val frameLayout: FrameLayout? = rootViewRef?.get()
        if (frameLayout != null) {
            frameLayout.removeView(this.pkContainer)
        }
        this.pkContainer = null
    }

    /**
     * Builds the PK-again button in code and adds it to the root layout. The build runs only for
     * the anchor and only when no button is held, so repeated calls don't stack buttons.
     */
    fun addPkAgainButton() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[275].toInt() and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                16601
            ).isSupported
        ) {
            return
        }
        if (this.isAnchor && this.pkAgainButton == null) {
            val layoutView: FrameLayout? = rootViewRef?.get()
            if (layoutView != null) {
                // The video geometry is read each time the button is built, so the button follows
                // the video's current position.
                val videoHeight: Int = pkCallback.getVideoHeight()
                val videoTop: Int = pkCallback.getVideoTop()
                pkAgainButton = TextView(layoutView.getContext())
                pkAgainButton?.setText(R.string.live_pk_btn_again)
                // Gravity 17 centers the text, and the text size unit 2 is scaled pixels (sp).
                pkAgainButton?.setGravity(17)
                pkAgainButton?.setBackgroundResource(R.drawable.bg_live_pk_again)
                pkAgainButton?.setTextColor(Color.parseColor("#ffffff"))
                pkAgainButton?.setTextSize(2, 15.0f)
                pkAgainButton?.setId(R.id.btn_live_conn_mic_pk_again)
                pkAgainButton?.setPaddingRelative(
                    DisplayUtil.dipToPx(15.0f),
                    0,
                    DisplayUtil.dipToPx(15.0f),
                    0
                )
                val buttonParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                    -2,
                    DisplayUtil.dipToPx(32.0f)
                )
                // The button's top is the video's bottom edge minus 44dp, and the button is 32dp
                // tall, so it ends 12dp above the video bottom. At density 3 with top 200 and
                // height 800, the top margin is 1000 - 132 = 868 and the bottom is 964.
                buttonParams.topMargin = videoTop + videoHeight - DisplayUtil.dipToPx(44.0f)
                // Gravity 1 centers the button horizontally in the root layout.
                buttonParams.gravity = 1
                pkAgainButton?.setOnClickListener { view ->
                    onPkAgainClick(this, view)
                }
                layoutView.addView(pkAgainButton, buttonParams)
                // The show report is sent each time a new button is created, not on every call.
                ReportCore.newReadReportBuilder(247530301).setMatchId(RankPkReportUtil.getPkMatchId()).setLongValue(
                    1,
                    2L
                ).setLongValue(
                    2,
                    if (getPkState() != 4) 3L else 2L
                ).setStrValue(1, mProcessInfo?.getPkId())
                    .transformReport { report -> reportPkAgainShow(report) }
                    .report()
            }
            if (layoutView == null) {
                LogUtil.i("LivePKGameController", "addPkAgainBtn layerView is null")
            }
        }
    }

    /**
     * Only state 4 is handled here. If no PK view exists yet, it is created through
     * onEnterPK(false), then the punishment view and its countdown are shown and true is returned.
     * Any other state, no process info or a still-missing view gives false.
     */
    override fun handlePKState(state: Int): Boolean {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[283].toInt() shr 7 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(state, this, 16672)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (this.mProcessInfo == null) {
            return false
        }
        if (state == 4) {
            if (this.mPkView == null) {
                onEnterPK(false)
            }
            val pkView: PkViewController? = this.mPkView
            if (pkView != null) {
                // The cast relies on initPkView, which only ever creates a LivePKViewManager.
                showPunishmentView(pkView as LivePKViewManager, this.mProcessInfo!!.getWinnerSide())
                updatePunishmentTime()
                return true
            }
        }
        return false
    }

    /**
     * Builds pkContainer inside the root layout and returns a new LivePKViewManager. Returns null,
     * and creates no container, when the root layout is gone.
     */
    override fun initPkView(): PkViewController? {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[262].toInt() shr 5 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 16502)
            if (result.isSupported) {
                return result.result as PkViewController?
            }
        }
        var mPkViewController: PkViewController? = null
        val layoutView: FrameLayout? = rootViewRef?.get()
        if (layoutView != null) {
            val context: Context = layoutView.getContext()
            pkContainer = FrameLayout(context)
            // Clipping is turned off on both layouts so PK children may draw outside their
            // parents' bounds.
            layoutView.setClipChildren(false)
            pkContainer?.setClipChildren(false)
            val videoHeight: Int = pkCallback.getVideoHeight()
            val videoTop: Int = pkCallback.getVideoTop()
            // The container starts at the video top and is taller than the video by the score bar.
            // For example, videoTop 200 and videoHeight 800 with a 144px bar give a container from
            // 200 to 1144.
            val pkViewHeight: Int = scoreViewHeight + videoHeight
            var videoIndex: Int = -1
            val containerParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(-1, pkViewHeight)
            containerParams.topMargin = videoTop
            val count: Int = layoutView.getChildCount()
            // Place the PK layer directly above the video view
            for (i in 0 until count) {
                val child: View = layoutView.getChildAt(i)
                val videoView: ViewGroup? = videoViewRef.get()
                if (videoView != null && child == videoView) {
                    videoIndex = i + 1
                    break
                }
            }
            LogUtil.i(
                "LivePKProcessController",
                "initPkView mVideoHeight: " + videoHeight + "  mVideoTop: " + videoTop + "  index: " + videoIndex
            )
            // If the video view is not a child of the root, videoIndex stays -1 and addView
            // appends the container on top of everything else.
            layoutView.addView(pkContainer, videoIndex, containerParams)
            mPkViewController = LivePKViewManager(fragmentRef, layoutView.getContext())
        }
        return mPkViewController
    }

    /**
     * Used when the mic link drops: it ends the PK through the base onEndPK and removes the
     * PK-again button. The button is not re-offered here.
     */
    fun closePkByDisconnectMic() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[281].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                16654
            ).isSupported
        ) {
            return
        }
        LogUtil.i("LivePKProcessController", "closePKByDisconnectMic!!!")
        onEndPK()
        removePkAgainButton()
    }

    /**
     * Posts a RoomPkInviteEvent marked inviteAgain for the other side's mic user. Nothing is
     * posted when the room data has no connected mic info or no other side.
     */
    fun invitePkAgain() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[278].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                16627
            ).isSupported
        ) {
            return
        }
        var mOtherSide: MicInfo? = null
        val liveConfig: LiveConnMicInfo? = LiveContext.getLiveController().getRoomData().connMicInfo
        if (liveConfig != null) {
            mOtherSide = liveConfig.stOtherSideMicInfo
        }
        LogUtil.i("LivePKProcessController", "invitePkAgain uid: " + mOtherSide?.uUid)
        if (mOtherSide != null) {
            val event: RoomPkInviteEvent =
                RoomPkInviteEvent(-1, 2, mOtherSide.uUid, mOtherSide.strFaceUrl)
            event.inviteAgain = true
            EventBusFacade.postEvent(event)
        }
    }

    /**
     * Applies a server snapshot and then moves the PK state. Status 2 maps to state 2, status 3
     * goes through updatePkEndState, status 4 maps to state 3, and any other status resets to 0.
     */
    fun onHandleGetPkInfo(pkInfo: LivePkInfo?, extendGameData: ExtendGameData?, serviceTime: Long) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[298].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(pkInfo, extendGameData, serviceTime),
                this,
                16792
            ).isSupported
        ) {
            return
        }
        LogUtil.i(
            "LivePKProcessController",
            "onHandleGetPkInfo pkInfo status: " + pkInfo?.eStatus + "  pkId: " + pkInfo?.strPkId + ", serviceTime: " + serviceTime
        )
        var handled: Unit? = null
        if (pkInfo != null) {
            updateProcessInfoByPkInfo(pkInfo, extendGameData, serviceTime)
            when (pkInfo.eStatus) {
                2 -> updatePKState(2)
                3 -> updatePkEndState()
                4 -> updatePKState(3)
                else -> updatePKState(0)
            }
            handled = Unit
        }
        // A null snapshot means no PK: the shared state is dropped and the PK state goes back to
        // 0.
        if (handled == null) {
            this.mProcessInfo = null
            updatePKState(0)
        }
    }

    override fun onEndPK(endFlag: Boolean) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[288].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(
                endFlag,
                this,
                16710
            ).isSupported
        ) {
            return
        }
        super.onEndPK(endFlag)
        // Cancels the pending delayed task so it can't push state 4 after the PK has ended.
        KaraokeProvider.getWorkerHandler().removeCallbacks(this.delayedRestartTask)
    }

    override fun onFinishTime(timeType: Int, isFinished: Boolean) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[280].toInt() shr 3 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(timeType, isFinished),
                this,
                16644
            ).isSupported
        ) {
            return
        }
        super.onFinishTime(timeType, isFinished)
        // Timer type 2, the punishment countdown, ends the PK whether or not it finished. Type 1
        // restarts game polling only when it finished.
        if (timeType == 2) {
            LogUtil.i("LivePKProcessController", "PUNISHMENT_TIME finishTime!!")
            onEndPK()
        }
        if (timeType == 1 && isFinished) {
            val service: LivePollGameService? =
                LiveContext.getLiveController().getComponent(LivePollGameService::class.java)
            if (service != null) {
                service.startPolling(false)
            }
        }
    }

    /**
     * Routes state messages. In state 3, subState 1 starts a PK from its begin info and subState 2
     * applies a score update. In state 4, subState 3 shows the result and subState 4 starts the
     * punishment. State changes happen only when the matching update method accepts the data.
     */
    override fun onHandleMessage(message: StateMessage<MivaRiaMessage>) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[285].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(
                message,
                this,
                16687
            ).isSupported
        ) {
            return
        }
        val sb: StringBuilder = StringBuilder()
        sb.append("onHandleMessage PK: ")
        sb.append(message.message?.getType())
        sb.append("  ")
        sb.append(message.message?.getSubType())
        LogUtil.i("LivePKProcessController", sb.toString())
        if (message.state == 3) {
            val subState: Int = message.subState
            if (subState == 1) {
                val imMessage: MivaRiaMessage = message.message!!
                // A begin message without begin info is ignored. updatePkInfoByBegin must run
                // before updatePKState(1) so the views read the new PK.
                val beginInfo: LivePKBeginInfo = imMessage.getPkBeginInfo() ?: return
                updatePkInfoByBegin(imMessage.getTimestamp(), beginInfo)
                updatePKState(1)
            } else if (subState == 2) {
                val imMessage: MivaRiaMessage = message.message ?: return
                val pkSumInfo: PKDiamondSumInfo = imMessage.getPkDiamondSum() ?: return
                // Score messages for another PK id, or ones that would lower either side's score,
                // are rejected and leave the state as it is.
                if (updatePkInfoByScoreChanged(imMessage.getTimestamp(), pkSumInfo)) {
                    updatePKState(2)
                }
            }
        } else if (message.state == 4) {
            val subState: Int = message.subState
            if (subState != 3) {
                if (subState == 4) {
                    val imMessage: MivaRiaMessage = message.message!!
                    val endInfo: LivePKResultInfo? = imMessage.getPkResultInfo()
                    if (endInfo != null && updatePkInfoByPunishment(imMessage.getITime(), endInfo, imMessage.getTimestamp())) {
                        updatePkEndState()
                    }
                }
            } else {
                val imMessage: MivaRiaMessage = message.message!!
                val resultInfo: LivePKResultInfo? = imMessage.getPkResultInfo()
                // A result for another PK id or with no process info is dropped. Otherwise state 3
                // shows the result view.
                if (resultInfo != null && updatePkInfoByResult(imMessage.getITime(), resultInfo, imMessage.getTimestamp())) {
                    updatePKState(3)
                }
            }
        }
    }

    fun onPageSelected(position: Int, isMainTab: Boolean) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[283].toInt() shr 1 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(position, isMainTab),
                this,
                16666
            ).isSupported
        ) {
            return
        }
        LogUtil.i(
            "LivePKProcessController",
            "onPageSelected position: " + position + "  isMainTab: " + isMainTab
        )
        // The PK layer is visible only while the main tab is selected and is set to gone on other
        // pages; the PK-again button is not affected.
        ViewUtils.setVisibleOrGone(pkContainer, isMainTab)
    }

    /**
     * Detaches the PK-again button from its parent if it is attached to a window. The reference is
     * cleared only when the button had a parent.
     */
    fun removePkAgainButton() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[279].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                16636
            ).isSupported
        ) {
            return
        }
        val button: TextView? = this.pkAgainButton
        if (button != null) {
            val parent: ViewParent? = button.getParent()
            if (parent != null) {
                val current: TextView? = this.pkAgainButton
                if (current != null && current.isAttachedToWindow()) {
                    (parent as ViewGroup).removeView(this.pkAgainButton)
                }
                this.pkAgainButton = null
            }
        }
    }

    /**
     * Fills the enter animation's two side headers with rank division name, icon and head image
     * URL. The headers are set only when both sides have season info; otherwise the view is left
     * untouched.
     */
    fun updateRankDivisionInfo(view: PKEnterLottieView) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[265].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(
                view,
                this,
                16526
            ).isSupported
        ) {
            return
        }
        var userInfo1: TextBundle? = null
        val ownSeasonInfo: UserSeasonInfo? = this.mProcessInfo?.getOwnerSeasonInfo()
        if (ownSeasonInfo != null) {
            userInfo1 = TextBundle()
            userInfo1.setBodyText(ownSeasonInfo.strRankDivisionName)
            userInfo1.setFooterText(ownSeasonInfo.strRankDivisionIcon)
            userInfo1.setHeaderText(
                UrlConfig.getWsingHeadUrl(
                    AccountFacade.getCurrentUid(),
                    0L
                )
            )
        }
        var userInfo2: TextBundle? = null
        val otherSeasonInfo: UserSeasonInfo? = this.mProcessInfo?.getOtherSeasonInfo()
        if (otherSeasonInfo != null) {
            userInfo2 = TextBundle()
            userInfo2.setBodyText(otherSeasonInfo.strRankDivisionName)
            userInfo2.setFooterText(otherSeasonInfo.strRankDivisionIcon)
            // The other side's head URL falls back to uid 0 when no other room is recorded.
            val oId: Long = this.mProcessInfo?.getOtherRoom()?.uUid ?: 0L
            userInfo2.setHeaderText(UrlConfig.getWsingHeadUrl(oId, 0L))
        }
        if (userInfo1 != null && userInfo2 != null) {
            view.setUserCallbacks(userInfo1, userInfo2)
        }
    }

    /**
     * Inserts the result view into the container and starts its display with both sides' diamond
     * counts, the show time and the tips. If the container is gone, the result view is only
     * detached.
     */
    override fun showPkResultView(pkResultView: PKResultView, processInfo: PkRoomState, result: Int) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[269].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(pkResultView, processInfo, result),
                this,
                16558
            ).isSupported
        ) {
            return
        }
        // The index stays -1 when the countdown view is not found, and addView then appends the
        // result view on top.
        var index: Int = -1
        val resultParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(-1, -1)
        resultParams.bottomMargin = this.scoreViewHeight
        val resultParent: ViewParent? = pkResultView.getParent()
        if (resultParent != null) {
            (resultParent as ViewGroup).removeView(pkResultView)
        }
        val fl: FrameLayout? = this.pkContainer
        if (fl != null) {
            val count: Int = fl.getChildCount()
            // Insert the result view below the count down view
            for (i in 0 until count) {
                val child: View = fl.getChildAt(i)
                if (child == this.mPkView?.provideCountDownView()) {
                    index = i
                    break
                }
            }
            // Hard cast to LivePKResultView; the controller passes itself as the result view's
            // listener.
            fl.addView(pkResultView, index, resultParams)
            (pkResultView as LivePKResultView).showResult(
                processInfo.isHost(),
                result,
                processInfo.getOwnerRoom()?.uDiamondNum,
                processInfo.getOtherRoom()?.uDiamondNum,
                processInfo.getResultShowTime(),
                processInfo.getResultTips(),
                this
            )
        }
    }

    /**
     * Switches the layer from the running PK to the punishment phase. It clears the result view,
     * puts the countdown and score views into their non-PK mode, adds the punishment view near the
     * video bottom and offers the PK-again button.
     */
    fun showPunishmentView(viewManager: LivePKViewManager, winnerSide: Int) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[272].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(viewManager, winnerSide),
                this,
                16581
            ).isSupported
        ) {
            return
        }
        LogUtil.i("LivePKProcessController", "showPunishmentView")
        this.mPkView?.clearResultView()
        val countDownView: PKCountDownTimeView? = this.mPkView?.provideCountDownView()
        if (countDownView != null) {
            (countDownView as LivePKCountDownTimeView).updatePkState(
                false,
                this.mProcessInfo?.getPkType() == 1L
            )
        }
        val scoreView: PKScoreView? = this.mPkView?.provideScoreView()
        if (scoreView != null) {
            (scoreView as? LivePKScoreView)?.setPkState(false)
        }
        val punishmentView: LivePunishmentView = viewManager.getPunishmentView()
        val parent: ViewParent? = punishmentView.getParent()
        if (parent != null) {
            (parent as ViewGroup).removeView(punishmentView)
        }
        val viewHeight: Int = DisplayUtil.dipToPx(60.0f)
        val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(-1, viewHeight)
        // Places the 60dp punishment bar so it ends 3dp above the video's bottom edge inside the
        // container. With video height 800 at density 3, the top margin is 800 - 180 - 9 = 611 and
        // the bottom is 791.
        layoutParams.topMargin =
            pkCallback.getVideoHeight() - viewHeight - DisplayUtil.dipToPx(3.0f)
        this.pkContainer?.addView(punishmentView, layoutParams)
        punishmentView.showResult(winnerSide)
        addPkAgainButton()
    }

    /**
     * Moves from a finished PK to its result or punishment. It does nothing if a result view is
     * already shown. When the user saw the PK running, the result shows first and punishment
     * follows 3 seconds later through delayedRestartTask; otherwise state 4 starts directly.
     */
    fun updatePkEndState() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[288].toInt() and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                16705
            ).isSupported
        ) {
            return
        }
        if (this.mPkView?.hasResultView() == true) {
            return
        }
        // joinPk is set by begin and score updates and by a status-2 snapshot, and it is cleared
        // here, so the result is shown at most once per PK run.
        if (this.mProcessInfo?.isJoinPk() == true) {
            updatePKState(3)
            this.mProcessInfo?.setJoinPk(false)
            KaraokeProvider.getWorkerHandler().removeCallbacks(this.delayedRestartTask)
            // The task is removed before it is posted so only one pending transition to punishment
            // can exist.
            KaraokeProvider.getWorkerHandler().postDelayed(this.delayedRestartTask, 3000L)
            return
        }
        updatePKState(4)
    }

    /**
     * Starts or refreshes the shared state from a begin message and marks joinPk. The PK id is not
     * checked, so a begin always replaces the PK identity.
     */
    fun updatePkInfoByBegin(currentTime: Long, beginInfo: LivePKBeginInfo) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[289].toInt() shr 1 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(currentTime, beginInfo),
                this,
                16714
            ).isSupported
        ) {
            return
        }
        if (this.mProcessInfo == null) {
            this.mProcessInfo = PkRoomState()
        }
        // The current time only moves forward: zero or an older timestamp keeps the stored value.
        // Every update method below keeps the same rule.
        if (currentTime > 0L && currentTime > this.mProcessInfo!!.getCurrentTime()) {
            this.mProcessInfo?.setCurrentTime(currentTime)
        }
        this.mProcessInfo?.setPkId(beginInfo.strPKId)
        this.mProcessInfo?.setJoinPk(true)
        this.mProcessInfo?.setStartTime(beginInfo.uBeginTime)
        this.mProcessInfo?.setPkTotalTime(beginInfo.uTotalPKDurationSeconds)
        this.mProcessInfo?.setOwnerRoom(beginInfo.stOwnSide)
        this.mProcessInfo?.setOtherRoom(beginInfo.stOtherSide)
        this.mProcessInfo?.setHost(isAnchor)
        this.mProcessInfo?.setPkType(beginInfo.uPkType)
        this.mProcessInfo?.setSeasonId(beginInfo.uSeasonId)
        this.mProcessInfo?.setOwnerSeasonInfo(beginInfo.stOwnSideSeasonInfo)
        this.mProcessInfo?.setOtherSeasonInfo(beginInfo.stOtherSideSeasonInfo)
        LogUtil.i(
            "LivePKProcessController",
            "updatePkProcessInfoByImBegin mProcessInfo: " + this.mProcessInfo
        )
    }

    /**
     * Stores the punishment phase from an end message. Returns false when no state exists or the
     * PK id differs. The result show time is set to -1 here.
     */
    fun updatePkInfoByPunishment(punishmentTime: Long, resultInfo: LivePKResultInfo, currentTime: Long): Boolean {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[296].toInt() shr 3 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(punishmentTime, resultInfo, currentTime),
                this,
                16772
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (this.mProcessInfo == null) {
            LogUtil.i("LivePKProcessController", "updatePkProcessInfoByImByPunishment but mProcessInfo is null!!")
            return false
        }
        if (!StringUtils.contentEquals(resultInfo.strPKId, this.mProcessInfo?.getPkId())) {
            LogUtil.i(
                "LivePKProcessController",
                "updatePkProcessInfoByImByPunishment but pkId not equal!! pkEndInfo.strPKId：" + resultInfo.strPKId + "  mProcessInfo!!.pkId: " + this.mProcessInfo?.getPkId()
            )
            return false
        }
        this.mProcessInfo?.setOwnerRoom(resultInfo.stOwnSide)
        this.mProcessInfo?.setOtherRoom(resultInfo.stOtherSide)
        this.mProcessInfo?.setPunishmentTime(punishmentTime)
        // The punishment countdown starts at the PK's end time, which updatePunishmentTime
        // subtracts from the current time.
        this.mProcessInfo?.setPunishmentStartTime(resultInfo.uEndTime)
        if (currentTime > 0L && currentTime > this.mProcessInfo!!.getCurrentTime()) {
            this.mProcessInfo?.setCurrentTime(currentTime)
        }
        this.mProcessInfo?.setWinnerUid(resultInfo.uWinnerUid)
        this.mProcessInfo?.setResultShowTime(-1L)
        this.mProcessInfo?.setHost(isAnchor)
        LogUtil.i(
            "LivePKProcessController",
            "updatePkProcessInfoByImByPunishment mProcessInfo: " + this.mProcessInfo
        )
        return true
    }

    /**
     * Stores the result phase. Returns false when no state exists or the PK id differs. A show
     * time of zero or less becomes 5.
     */
    fun updatePkInfoByResult(showResultTime: Long, resultInfo: LivePKResultInfo, currentTime: Long): Boolean {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[294].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(showResultTime, resultInfo, currentTime),
                this,
                16754
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (this.mProcessInfo == null) {
            LogUtil.i("LivePKProcessController", "updatePkProcessInfoByImByResult but mProcessInfo is null!!")
            return false
        }
        if (!StringUtils.contentEquals(resultInfo.strPKId, this.mProcessInfo?.getPkId())) {
            LogUtil.i(
                "LivePKProcessController",
                "updatePkProcessInfoByImByResult but pkId not equal!! pkEndInfo.strPKId：" + resultInfo.strPKId + "  mProcessInfo!!.pkId: " + this.mProcessInfo?.getPkId()
            )
            return false
        }
        this.mProcessInfo?.setOwnerRoom(resultInfo.stOwnSide)
        this.mProcessInfo?.setOtherRoom(resultInfo.stOtherSide)
        this.mProcessInfo?.setResultShowTime(showResultTime)
        if (showResultTime <= 0L) {
            this.mProcessInfo?.setResultShowTime(5L)
        }
        this.mProcessInfo?.setWinnerUid(resultInfo.uWinnerUid)
        if (currentTime > 0L && currentTime > this.mProcessInfo!!.getCurrentTime()) {
            this.mProcessInfo?.setCurrentTime(currentTime)
        }
        this.mProcessInfo?.setHost(isAnchor)
        LogUtil.i(
            "LivePKProcessController",
            "updatePkProcessInfoByImByResult mProcessInfo: " + this.mProcessInfo
        )
        return true
    }

    /**
     * Applies a diamond sum update. It needs matching PK ids and both rooms present, and it
     * refuses any drop on either side. For example, with stored counts 120 and 80, an update of
     * 130/80 is accepted and 110/90 is rejected.
     */
    fun updatePkInfoByScoreChanged(currentTime: Long, pkDiamondSumInfo: PKDiamondSumInfo): Boolean {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[291].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(currentTime, pkDiamondSumInfo),
                this,
                16730
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (this.mProcessInfo == null) {
            LogUtil.i("LivePKProcessController", "updatePkProcessInfoByImScoreChanged but mProcessInfo is null!!")
            return false
        }
        if (!StringUtils.contentEquals(pkDiamondSumInfo.strPKId, this.mProcessInfo?.getPkId())) {
            LogUtil.i(
                "LivePKProcessController",
                "updatePkProcessInfoByImScoreChanged pKId not equal mProcessInfo!!.pkId：" + this.mProcessInfo!!.getPkId() + "  pkDiamondSumInfo.strPKId：" + pkDiamondSumInfo.strPKId
            )
            return false
        }
        val str: String = "updatePkProcessInfoByImScoreChanged PkRoomInfo is null!!"
        if (this.mProcessInfo?.getOtherRoom() == null) {
            LogUtil.i("LivePKProcessController", str)
            return false
        } else if (this.mProcessInfo?.getOwnerRoom() == null) {
            LogUtil.i("LivePKProcessController", str)
            return false
        }
        // Scores never go down; an older message must not overwrite a newer score
        if (pkDiamondSumInfo.uOwnSideDiamondSum >= (this.mProcessInfo?.getOwnerRoom()?.uDiamondNum ?: 0L) &&
            pkDiamondSumInfo.uOtherSideDiamondSum >= (this.mProcessInfo?.getOtherRoom()?.uDiamondNum ?: 0L)
        ) {
            if (currentTime > 0L && currentTime > this.mProcessInfo!!.getCurrentTime()) {
                this.mProcessInfo?.setCurrentTime(currentTime)
            }
            // An accepted score update means the PK was seen running, so the result step will show
            // before punishment.
            this.mProcessInfo?.setJoinPk(true)
            val otherRoom: PkRoomInfo? = this.mProcessInfo?.getOtherRoom()
            if (otherRoom != null) {
                otherRoom.uDiamondNum = pkDiamondSumInfo.uOtherSideDiamondSum
            }
            val ownerRoom: PkRoomInfo? = this.mProcessInfo?.getOwnerRoom()
            if (ownerRoom != null) {
                ownerRoom.uDiamondNum = pkDiamondSumInfo.uOwnSideDiamondSum
            }
            // The support lists are replaced as given here and not capped, unlike the snapshot
            // path.
            this.mProcessInfo?.setOwnerSupportList(pkDiamondSumInfo.vecOwnSideSupport)
            this.mProcessInfo?.setOtherSupportList(pkDiamondSumInfo.vecOtherSideSupport)
            LogUtil.i(
                "LivePKProcessController",
                "updatePkProcessInfoByImScoreChanged currentTime：" + currentTime + " mProcessInfo: " + this.mProcessInfo
            )
            return true
        }
        LogUtil.i("LivePKProcessController", "updatePkProcessInfoByImScoreChanged score rollback mistake!!")
        return false
    }

    /**
     * Merges a server snapshot into the shared state, creating the state and both rooms when
     * missing. Diamond counts and support ranks change only for uids present in the extended game
     * data.
     */
    fun updateProcessInfoByPkInfo(
        pkInfo: LivePkInfo,
        extendGameData: ExtendGameData?,
        serviceTime: Long
    ) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[0].toInt() shr 3 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(pkInfo, extendGameData, serviceTime),
                this,
                16804
            ).isSupported
        ) {
            return
        }
        if (this.mProcessInfo == null) {
            this.mProcessInfo = PkRoomState()
        }
        this.mProcessInfo?.setHost(isAnchor)
        this.mProcessInfo?.setPkId(pkInfo.strPkId)
        this.mProcessInfo?.setPkType(pkInfo.uPkType)
        this.mProcessInfo?.setPkTotalTime(pkInfo.uTotalPKDurationSeconds)
        this.mProcessInfo?.setStartTime(pkInfo.uBeginTime)
        if (serviceTime > 0L && serviceTime > this.mProcessInfo!!.getCurrentTime()) {
            this.mProcessInfo?.setCurrentTime(serviceTime)
        }
        // Sets the default show time of 5 on the caller's pkInfo object itself, not only in the
        // stored state.
        if (pkInfo.uShowResultSeconds <= 0L) {
            pkInfo.uShowResultSeconds = 5L
        }
        this.mProcessInfo?.setResultShowTime(pkInfo.uShowResultSeconds)
        this.mProcessInfo?.setResultTips(pkInfo.strStatusReasonText)
        this.mProcessInfo?.setPunishmentTime(pkInfo.uPunishDurationSeconds)
        this.mProcessInfo?.setPunishmentStartTime(pkInfo.uEndTime)
        this.mProcessInfo?.setWinnerUid(pkInfo.uWinnerUid)
        if (this.mProcessInfo?.getOwnerRoom() == null) {
            this.mProcessInfo?.setOwnerRoom(PkRoomInfo())
        }
        val ownerRoom: PkRoomInfo? = this.mProcessInfo?.getOwnerRoom()
        if (ownerRoom != null) {
            ownerRoom.uUid = pkInfo.uOwnerUid
        }
        if (this.mProcessInfo?.getOtherRoom() == null) {
            this.mProcessInfo?.setOtherRoom(PkRoomInfo())
        }
        val otherRoom: PkRoomInfo? = this.mProcessInfo?.getOtherRoom()
        if (otherRoom != null) {
            otherRoom.uUid = pkInfo.uOtherSideUid
        }
        // Each side's diamond count is overwritten only when the map has that side's uid;
        // otherwise the previous count stays.
        if (extendGameData != null) {
            val mapUid2DiamondsNum: Map<Long, Long>? = extendGameData.mapUid2DiamondsNum
            if (mapUid2DiamondsNum != null) {
                if (mapUid2DiamondsNum.containsKey(pkInfo.uOwnerUid)) {
                    val ownerInfo: PkRoomInfo? = this.mProcessInfo?.getOwnerRoom()
                    if (ownerInfo != null) {
                        ownerInfo.uDiamondNum = mapUid2DiamondsNum[pkInfo.uOwnerUid]!!
                    }
                }
                if (mapUid2DiamondsNum.containsKey(pkInfo.uOtherSideUid)) {
                    val otherInfo: PkRoomInfo? = this.mProcessInfo?.getOtherRoom()
                    if (otherInfo != null) {
                        otherInfo.uDiamondNum = mapUid2DiamondsNum[pkInfo.uOtherSideUid]!!
                    }
                }
            }
        }
        if (extendGameData != null) {
            val mapUid2SupportRank: Map<Long, ArrayList<LivePkSupportUserItem>>? =
                extendGameData.mapUid2SupportRank
            if (mapUid2SupportRank != null) {
                // A missing uid key leaves that side's previous support list in place. A present
                // key with a null list sets an empty one.
                if (mapUid2SupportRank.containsKey(pkInfo.uOwnerUid)) {
                    val supportUserList: ArrayList<LivePkSupportUserItem>? =
                        mapUid2SupportRank[pkInfo.uOwnerUid]
                    val temp: ArrayList<PkSupportUserItem> = ArrayList<PkSupportUserItem>()
                    if (supportUserList != null) {
                        // Keep at most the top 3 supporters
                        for (item in supportUserList) {
                            temp.add(
                                PkSupportUserItem(
                                    item.uUserId,
                                    item.uRankPlace,
                                    item.lRankValue,
                                    item.lTimestamp
                                )
                            )
                            if (temp.size >= 3) {
                                break
                            }
                        }
                    }
                    this.mProcessInfo?.setOwnerSupportList(temp)
                }
                if (mapUid2SupportRank.containsKey(pkInfo.uOtherSideUid)) {
                    val supportUserList: ArrayList<LivePkSupportUserItem>? =
                        mapUid2SupportRank[pkInfo.uOtherSideUid]
                    val temp: ArrayList<PkSupportUserItem> = ArrayList<PkSupportUserItem>()
                    if (supportUserList != null) {
                        for (item in supportUserList) {
                            temp.add(
                                PkSupportUserItem(
                                    item.uUserId,
                                    item.uRankPlace,
                                    item.lRankValue,
                                    item.lTimestamp
                                )
                            )
                            if (temp.size >= 3) {
                                break
                            }
                        }
                    }
                    this.mProcessInfo?.setOtherSupportList(temp)
                }
            }
        }
        // Only status 2 sets joinPk; other statuses leave the flag unchanged.
        if (pkInfo.eStatus == 2) {
            this.mProcessInfo?.setJoinPk(true)
        }
        LogUtil.i(
            "LivePKProcessController",
            "updateProcessInfoByPkInfo mProcessInfo: " + this.mProcessInfo
        )
    }
}
