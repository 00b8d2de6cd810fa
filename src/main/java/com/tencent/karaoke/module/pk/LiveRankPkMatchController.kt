/*
 * Drives the ranked PK matching flow for a live room. It listens to LivePollPkMatchService poll
 * results and EventBus match events, keeps one shared RoomRankPkMatchData, and mirrors that state
 * into a lazily built RoomRankPkMatchDialog and into the PK entrance view's progress count. Poll
 * results enter through onMatchInfo and are copied into the shared data by updateFromResponse;
 * that data then decides whether a local one-second CountDownTimer starts or stops, or whether the
 * dialog closes. The timer rewrites the remaining seconds on each tick, and when it reaches zero
 * with the dialog open, it cancels the match through the service. Listeners are registered in init
 * and must be released by onDestroy, and every method first checks a SwordSwitches bit and returns
 * early when SwordProxy reports the call as supported.
 */
package com.tencent.karaoke.module.pk

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.event.RoomPkMatchEvent
import com.tencent.karaoke.common.event.RoomRankPkMatchData
import com.tencent.karaoke.module.live.base.videolayer.controller.LivePKGameController
import com.tencent.karaoke.module.live.service.game.LivePollPkMatchService
import com.tencent.karaoke.module.live.service.game.PkMatchListener
import com.tencent.karaoke.util.UrlConfig
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.lib_webbridge.util.ThreadUtil
import com.ralroza.common.party.dialog.RoomRankPkMatchDialog
import com.ralroza.common.party.entrance.RoomPkEntranceController
import eventbus.dispatch.EventBusFacade
import app.evvivo.EvvivoLauncher
import kotlin.math.abs
import org.greenrobot.eventbus.ThreadMode
import app.live.stream.LivePkMatchInfo
import org.greenrobot.eventbus.Subscribe

class LiveRankPkMatchController(mContext: Context) : EvvivoLauncher, RoomRankPkMatchDialog.OnRankPkMatchListener,
    PkMatchListener {

    /**
     * Used both to build the dialog and to test whether the dialog may be shown.
     */
    private var context: Context = mContext
    private var rankPkMatchDialog: RoomRankPkMatchDialog? = null
    /**
     * The single mutable state object shared by the dialog, the entrance view and the timer;
     * updateFromResponse writes into this same instance rather than creating a new one.
     */
    private var rankPkMatchData: RoomRankPkMatchData = RoomRankPkMatchData()
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set when a timer starts, and used as a fallback by later responses whose total is zero or
     * negative, so it stays 0 until the first timer has run.
     */
    private var totalMatchSeconds: Long = 0

    init {
        // This registration is paired with the removals in onDestroy; without those removals the
        // service and EventBus keep references to this controller.
        LiveContext.getLiveController().getComponent(LivePollPkMatchService::class.java)?.postAddListener(this)
        EventBusFacade.register(this)
    }

    override fun startEvvivo(context: Context, isFromEvvivoStart: Boolean?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[278].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(context, isFromEvvivoStart),
                this,
                16629
            ).isSupported
        ) {
            return
        }
        // Only an explicit true forces status 1, so the dialog opens in its matching state; null
        // or false leave the last polled status.
        if (isFromEvvivoStart == true) {
            rankPkMatchData.uMatchStatus = 1
        }
        // Nothing is shown when the context is inactive, because getRankPkMatchDialog then returns
        // null.
        getRankPkMatchDialog()?.updateMessage(rankPkMatchData)?.show()
    }

    override fun onMatchInfo(info: LivePkMatchInfo?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[280].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(info, this, 16647).isSupported
        ) {
            return
        }

        // Mutates the shared rankPkMatchData before any branch below reads its status.
        updateFromResponse(info)

        // Status 2 stops the local count, resets the entrance count to 0 and 0 (since the status
        // is not 1) and closes the dialog; it returns early, so updateDialog is skipped.
        if (rankPkMatchData.uMatchStatus == 2) {
            countDownTimer?.cancel()
            countDownTimer = null
            updateEntranceProgress(rankPkMatchData)
            rankPkMatchDialog?.dismiss()
            return
        } else if (rankPkMatchData.uMatchStatus == 3) {
            countDownTimer?.cancel()
            countDownTimer = null
        } else if (rankPkMatchData.uMatchStatus == 1) {
            // The null timer check keeps repeated polls from restarting a count that is already
            // running; after onFinish clears the field, a later poll with optType 1 and error code
            // 0 can start a new count.
            if (rankPkMatchData.optType == 1 && countDownTimer == null && rankPkMatchData.iErrCode == 0) {
                startCountDownTimer()
                getRankPkMatchDialog()?.updateRoomPkState(1)
                getRankPkMatchDialog()?.updateMessage(rankPkMatchData)?.show()
            }
        }
        // Reached for statuses 0, 1 and 3, and refreshes the dialog without the timer flag, so no
        // countdown text or auto-cancel happens from here.
        updateDialog(rankPkMatchData)
    }

    override fun isContextActive(context: Context): Boolean {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[286].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(context, this, 16693)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Falls back to the EvvivoLauncher implementation; getRankPkMatchDialog relies on this
        // result to decide whether a dialog may be built.
        return super.isContextActive(context)
    }

    private fun updateEntranceProgress(data: RoomRankPkMatchData) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[284].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(data, this, 16673).isSupported
        ) {
            return
        }

        // Looked up on every call and may resolve to null at any step, in which case the entrance
        // is left untouched.
        val dispatcher = LiveContext.getLiveController()
            ?.getComponent(LivePKGameController::class.java)?.getDispatcher()
        // The PK entrance controller is registered under the "PkEntrance" key
        val entranceView = (dispatcher?.getDispatcher("PkEntrance")
                as? RoomPkEntranceController)?.entranceView
        // Only status 1 shows progress, using the totals the timer wrote; any other status clears
        // the count to 0 and 0.
        if (data.uMatchStatus == 1) {
            entranceView?.updateCount(data.uMatchTotalTs.toInt(), data.uMatchRemainTs.toInt())
        } else {
            entranceView?.updateCount(0, 0)
        }
    }

    /**
     * Creates the dialog once and reuses it, but returns null whenever the context is inactive, so
     * every caller must null-check the result.
     */
    fun getRankPkMatchDialog(): RoomRankPkMatchDialog? {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[279].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 16637)
            if (result.isSupported) {
                return result.result as RoomRankPkMatchDialog?
            }
        }
        if (isContextActive(context)) {
            if (rankPkMatchDialog == null) {
                rankPkMatchDialog = RoomRankPkMatchDialog(context).apply {
                    // The dialog reports again, cancel and show-state changes back to this
                    // controller.
                    setRankPkMatchListener(this@LiveRankPkMatchController)
                }
            }
            return rankPkMatchDialog
        }
        return null
    }

    /**
     * Copies the poll result into the shared data and returns that same object; when the response
     * or its info is null, only optType is written, and it becomes 0 for a null response.
     */
    fun updateFromResponse(response: LivePkMatchInfo?): RoomRankPkMatchData {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[285].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(response, this, 16684)
            if (result.isSupported) {
                return result.result as RoomRankPkMatchData
            }
        }
        response?.info?.let {
            rankPkMatchData.iErrCode = it.iErrCode
            rankPkMatchData.strErrMsg = it.strErrMsg
            rankPkMatchData.uUid = it.stMatchUser?.uUid ?: 0
            rankPkMatchData.strMatchId = it.strMatchId
            rankPkMatchData.uServerMatchRemainTs = it.uMatchRemainTs
            // Any status other than 1, 2 or 3 is normalised to 0.
            rankPkMatchData.uMatchStatus = when (it.uMatchStatus) {
                2L -> 2
                3L -> 3
                1L -> 1
                else -> 0
            }
            rankPkMatchData.uAppId = it.stMatchUser?.uAppId ?: 0
            // The avatar URL is built only for a positive uid, so a missing match user keeps the
            // previous avatar.
            if (rankPkMatchData.uUid > 0) {
                rankPkMatchData.beInvitedUserAvatar =
                    UrlConfig.getWsingHeadUrl(rankPkMatchData.uUid, 0)
            }
            // A zero or negative server total falls back to totalMatchSeconds; for example, a
            // server total of 0 after a 60-second timer was started keeps 60.
            rankPkMatchData.uMatchTotalTs =
                if (it.uMatchTotalTs <= 0) totalMatchSeconds else it.uMatchTotalTs
        }
        rankPkMatchData.optType = response?.optType ?: 0
        return rankPkMatchData
    }

    private fun startCountDownTimer() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[281].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 16653).isSupported
        ) {
            return
        }

        // Picks the length of the count: a total of 0 with a server remaining time of 45 gives 45
        // seconds, while a total of 60 gives 60 whatever the remaining time is.
        totalMatchSeconds = if (rankPkMatchData.uMatchTotalTs.toLong() <= 0) {
            rankPkMatchData.uServerMatchRemainTs
        } else {
            rankPkMatchData.uMatchTotalTs
        }
        // A local copy that is decremented once per tick, independently of the shared remaining
        // field.
        var timerTotalMatchSeconds = totalMatchSeconds
        rankPkMatchData.uMatchRemainTs = totalMatchSeconds
        rankPkMatchData.uMatchTotalTs = totalMatchSeconds

        LogUtil.i(TAG, "startCountDownTimer totalMatchSeconds=$totalMatchSeconds")
        if (countDownTimer == null) {
            // The total is converted to milliseconds with a one-second interval, so a 45-second
            // match ticks about once per second.
            countDownTimer = object : CountDownTimer(totalMatchSeconds * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val tickSwitches = SwordSwitches.switches7
                    if (tickSwitches != null && (tickSwitches[259].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(
                            millisUntilFinished,
                            this,
                            16479
                        ).isSupported
                    ) {
                        return
                    }
                    // Show the server's remaining time when the local count is within a second of it
                    val temp = abs(rankPkMatchData.uServerMatchRemainTs - timerTotalMatchSeconds)
                    // For example, a local count of 30 and a server value of 29 differ by 1, so 29
                    // is shown; a server value of 25 differs by 5, so the local 30 is shown.
                    rankPkMatchData.uMatchRemainTs =
                        if (temp <= 1) rankPkMatchData.uServerMatchRemainTs else timerTotalMatchSeconds
                    LogUtil.i(
                        TAG,
                        "Timer=$timerTotalMatchSeconds" +
                                (" server=${rankPkMatchData.uServerMatchRemainTs} show=${rankPkMatchData.uMatchRemainTs}")
                    )
                    // Decremented after display, so the first tick shows the full total.
                    timerTotalMatchSeconds--
                    updateDialog(rankPkMatchData, true)
                }

                override fun onFinish() {
                    val finishSwitches = SwordSwitches.switches7
                    if (finishSwitches != null && (finishSwitches[260].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(
                            null,
                            this,
                            16482
                        ).isSupported
                    ) {
                        return
                    }
                    LogUtil.i(TAG, "matching count timer finish")
                    // Clearing the field lets onMatchInfo start a fresh timer on a later poll.
                    countDownTimer = null
                    // Forcing 0 makes updateDialog take its auto-cancel path when the status is
                    // still 1.
                    rankPkMatchData.uMatchRemainTs = 0
                    updateDialog(rankPkMatchData, true)
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * isCountDownTimer is true only for calls made from the timer, and only those calls can update
     * the countdown text or cancel the match.
     */
    private fun updateDialog(data: RoomRankPkMatchData, isCountDownTimer: Boolean? = false) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[282].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(
                    data,
                    isCountDownTimer
                ), this, 16662
            ).isSupported
        ) {
            return
        }

        // Does nothing when the dialog has never been created, and that includes skipping the
        // entrance update at the end.
        rankPkMatchDialog?.let {
            it.updateMessage(data)
            if (data.uMatchStatus == 1 && rankPkMatchDialog != null && isCountDownTimer == true) {
                if (data.uMatchRemainTs > 0L) {
                    rankPkMatchDialog?.updateTimeCountDown(data.uMatchRemainTs)
                } else {
                    // A remaining time at or below zero during status 1 asks the service to cancel
                    // the match and switches the dialog to state 3.
                    LiveContext.getLiveController()
                        .getComponent(LivePollPkMatchService::class.java)?.cancelPkMatch()
                    rankPkMatchDialog?.updateRoomPkState(3)
                }
            }
            updateEntranceProgress(data)
        } ?: return
    }

    override fun onDestroy() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[278].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 16631).isSupported
        ) {
            return
        }
        // Undoes both registrations from init, then stops the timer so that no tick touches the
        // dialog after teardown.
        EventBusFacade.unregister(this)
        LiveContext.getLiveController().getComponent(LivePollPkMatchService::class.java)?.apply {
            removeListener(this@LiveRankPkMatchController)
        }
        countDownTimer?.cancel()
        countDownTimer = null

        rankPkMatchDialog?.dismiss()
    }

    /**
     * Delivered on the main thread by the subscription, yet startRandomMatch is still posted
     * through ThreadUtil.runOnUiThread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandleRoomRankPkMatchEvent(pkMatchEvent: RoomPkMatchEvent) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[280].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(
                pkMatchEvent,
                this,
                16643
            ).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "onHandleRoomRankPkMatchEvent: $pkMatchEvent")
        ThreadUtil.runOnUiThread {
            startRandomMatch()
        }
    }

    private fun startRandomMatch() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[287].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                null,
                16698
            ).isSupported
        ) {
            return
        }
        // Only asks the service to start matching; the resulting status arrives later through
        // onMatchInfo.
        LiveContext.getLiveController().getComponent(LivePollPkMatchService::class.java)
            .startPkMatch()
    }

    override fun onRankPkMatchAgainClick(view: View, data: RoomRankPkMatchData?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[277].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(view, data), this, 16620).isSupported
        ) {
            return
        }
        // Restarts matching and puts the dialog back into state 1 at once instead of waiting for
        // the next poll.
        LiveContext.getLiveController().getComponent(LivePollPkMatchService::class.java)
            .startPkMatch()
        getRankPkMatchDialog()?.updateRoomPkState(1)
    }

    override fun onRankPkMatchCancelClick(view: View, data: RoomRankPkMatchData?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[276].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(view, data), this, 16613).isSupported
        ) {
            return
        }
        // Cancels both on the service and locally: the timer stops and the status becomes 0, so
        // the entrance count resets to 0 and 0; the dialog itself is not dismissed here.
        LiveContext.getLiveController().getComponent(LivePollPkMatchService::class.java)
            .cancelPkMatch()
        countDownTimer?.cancel()
        countDownTimer = null
        rankPkMatchData.uMatchStatus = 0
        updateEntranceProgress(rankPkMatchData)
    }

    override fun onRankPkMatchDialogDismiss(data: RoomRankPkMatchData?) {

    }

    override fun onRankPkMatchDialogShowStateChanged(data: RoomRankPkMatchData?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[275].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(data, this, 16606).isSupported
        ) {
            return
        }

        LogUtil.i(TAG, "onRankPkMatchDialogShowStateChanged")
        // Refreshes the shared data from the service's current match info; because
        // updateFromResponse returns the same instance, rankPkMatchData keeps pointing to the one
        // object.
        rankPkMatchData = updateFromResponse(
            LiveContext.getLiveController().getComponent(LivePollPkMatchService::class.java)?.getCurrentMatchInfo()
        )
    }

    companion object {
        private const val TAG = "LiveRankPkMatchController"
    }
}
