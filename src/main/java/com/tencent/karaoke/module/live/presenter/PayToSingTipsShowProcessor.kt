/*
 * Schedules the pay-to-sing hint bubbles shown to a live-room audience and passes them to a
 * TipObserver. Constructing a processor opens per-account preferences, starts the one-time
 * new-user hint on an IO coroutine and arms the invite timer. onSongEndEvent re-arms the invite
 * hint with no delay. Both invite paths wait, then pass through runIfUnderDailyLimit, which counts
 * shows per calendar day in the preferences before notifyTipObserver moves the call to the UI
 * thread. Coroutines run in a MainScope, and cancelJobs stops the three tracked jobs.
 */
package com.tencent.karaoke.module.live.presenter

import app.account.AccountFacade
import android.content.Context
import android.content.SharedPreferences
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ThreadUtils
import com.belrinor.singpal.R
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.audio.PrefsUtil

/**
 * 付费测演唱浮层展现流程
 *
 * 1. 新用户进房：
 *       1000ms后展示"去向主播点首歌"付费演唱提示
 * 2. 进房后延迟一定时长，或演唱完毕后：
 *      展示"请主播为你演唱"提示
 * 3. Config: 提示时长-20s (Live.payToSingTipsDuration)
 * 4. Config: 进房后"请主播为你演唱"提示延迟-20s (Live.pay_to_sing_audience_tips)
 * 5. Config: "请主播为你演唱"每日最大提示次数-20 (Live.payToSingAudienceTipsDailyMaxCount)
 */
class PayToSingTipsShowProcessor(tipObserver: TipObserver) : CoroutineScope {
    /**
     * Receives the hint text and duration. shouldShowTip is a helper a subclass can use to
     * throttle hints with the shared lastTipShowTime.
     */
    abstract class TipObserver {
        abstract fun showTip(showDuration: Int, text: String, isNewUserTip: Boolean)
        fun shouldShowTip(showGap: Int, isNewUserTip: Boolean): Boolean {
            // When the switch bit is set and the proxy reports the call as supported, the proxy's
            // result replaces the body below; most methods here open with the same guard.
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[130].toInt() shr 1 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(showGap, isNewUserTip), this, 15442)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            // New-user hints bypass the gap check and leave lastTipShowTime unchanged.
            if (isNewUserTip) {

                LogUtil.v(TAG, "!isNewUserTip  true")
                return true
            }
            val time = System.currentTimeMillis()
            // showGap is in seconds, so a gap of 20 needs more than 20000 ms since the last
            // accepted hint.
            val show = time - lastTipShowTime > showGap * 1000
            if (show) {

                LogUtil.v(TAG, "!isCanShowTips(getShowGapConfig())  true")
                // The timestamp advances only when a hint is accepted, so rejected calls do not
                // extend the wait.
                lastTipShowTime = System.currentTimeMillis()
            } else {
                LogUtil.v(TAG, "!isCanShowTips(getShowGapConfig())  false")
            }
            return show
        }
    }

    companion object {
        private const val TAG = "PayToSingTipsShowProcessor"
        private const val DEFAULT_TIP_DURATION = 20 // 默认20s
        private const val CONFIG_DAILY_MAX_COUNT_KEY =
            "payToSingAudienceTipsDailyMaxCount"
        private const val CONFIG_TIP_DURATION_KEY = "payToSingTipsDuration"
        private const val CONFIG_PAY_TO_SING_AUDIENCE_TIPS_KEY = "pay_to_sing_audience_tips"
        /**
         * Lives in the companion, so all processors share it, and each new processor resets it.
         */
        private var lastTipShowTime: Long = -1L

    }

    var tipObserver = tipObserver
    private val scope = MainScope()
    var preferences: SharedPreferences? = null
    /**
     * Delay in seconds before the invite hint after entering the room. It is read once at
     * construction and defaults to 20.
     */
    var audienceTips =
        KaraokeProvider.getConfigStore().getInt("Live", CONFIG_PAY_TO_SING_AUDIENCE_TIPS_KEY, 20)
    /**
     * These fields are declared above init so that their initializers run before init assigns the
     * jobs.
     */
    private var initJob: Job? = null
    private var inviteVodJob: Job? = null //"请主播为你演唱"
    private var songEndJob: Job? = null

    init {
        // This must run before newTipShow is launched, because that coroutine reads the new-user
        // flag from these preferences.
        preferences = PrefsUtil.openPrefs(
            "user_config_" + AccountFacade.instance.getAccountName(),
            Context.MODE_PRIVATE
        )

        // -1 makes the first gap check pass for any gap shorter than the current epoch time.
        lastTipShowTime = -1L


        initJob = launch(Dispatchers.IO) {
            newTipShow()
        }
        startInviteVodTimer()

    }

    /**
     * MainScope gives Dispatchers.Main, so a launch without a dispatcher runs on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[142].toInt() shr 0 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 15537)
                if (result.isSupported) {
                    return result.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    fun getTodayKey(): String {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[151].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 15609)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // Calendar.MONTH is zero-based, but the key is still distinct for each day, so the daily
        // count restarts when the date changes.
        val today = Calendar.getInstance()
        return "${today[Calendar.YEAR]}-${today[Calendar.MONTH]}-${today[Calendar.DAY_OF_MONTH]}"
    }

    fun runIfUnderDailyLimit(key: String, maxCount: Int, runnable: Runnable): Job {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[150].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(key, maxCount, runnable),
                this,
                15601
            )
            if (result.isSupported) {
                return result.result as Job
            }
        }
        // The count is read, the runnable runs, and then the count is stored. For example, with
        // maxCount 20, a stored 19 runs and stores 20, and the next call is skipped. If
        // preferences is null, the count reads as 0 and nothing is stored.
        return launch(Dispatchers.IO) {
            val count = preferences?.getLong(key, 0) ?: 0L
            if (count < maxCount) {
                runnable.run()
                preferences?.edit()?.putLong(key, count + 1)?.apply()
            }
        }
    }

    fun getTipDuration(): Int {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[146].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 15575)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return KaraokeProvider.getConfigStore()
            .getInt("Live", CONFIG_TIP_DURATION_KEY, DEFAULT_TIP_DURATION)
    }

    fun getTipText(type: PresenterState): String {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[149].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(type, this, 15593)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // The when has no else branch, so PresenterState has exactly these two cases. The new-user
        // path uses NullPresenterState and the invite path uses EmptyPresenterState.
        return when (type) {
            is EmptyPresenterState -> Global.getResources().getString(R.string.invite_sing_for_you)
            is NullPresenterState -> Global.getResources().getString(R.string.payforsing_vod_tips)
        }
    }


    fun onSongEndEvent() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[147].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 15579).isSupported
        ) {
            return
        }
        // Shares the same day key with startInviteVodTimer, so song-end hints and timed hints
        // count against one daily total.
        val maxCount =
            KaraokeProvider.getConfigStore().getInt("Live", CONFIG_DAILY_MAX_COUNT_KEY, 20)
        // Cancelling the previous job first means a burst of song-end events leaves only the
        // latest one pending.
        songEndJob?.cancel()
        songEndJob = launch {
            showTipsInDelay(maxCount, 0)
        }
    }


    suspend fun newTipShow() {
        //先检测用户之前有没有展示过
        val isNewUser = preferences?.getBoolean("pay_to_sing_new_user", true)
        // A missing flag counts as a new user. A null preferences object also yields null here, so
        // no hint is shown.
        if (isNewUser != true) {
            return
        }
        //延迟1s展现
        LogUtil.v(TAG, " tipObserver.newTipShow()")
        // If the job is cancelled during this delay, the flag stays true and the hint is offered
        // again the next time.
        delay(1000)
        withContext(Dispatchers.Main) {
            tipObserver.showTip(getTipDuration(), getTipText(NullPresenterState), true)
        }
        // The flag is cleared only after showTip returns.
        preferences?.edit()?.putBoolean("pay_to_sing_new_user", false)?.apply()

    }


    fun cancelJobs() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[148].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 15585).isSupported
        ) {
            return
        }
        // Only the tracked jobs stop here. A count job that runIfUnderDailyLimit has already
        // launched is separate and keeps running.
        inviteVodJob?.cancel()
        initJob?.cancel()
        songEndJob?.cancel()
    }

    //"请主播为你演唱"
    fun startInviteVodTimer() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[144].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 15557).isSupported
        ) {
            return
        }
        // This uses DEFAULT_TIP_DURATION as the fallback count, and its value is 20, the same as
        // in onSongEndEvent.
        val maxCount = KaraokeProvider.getConfigStore()
            .getInt("Live", CONFIG_DAILY_MAX_COUNT_KEY, DEFAULT_TIP_DURATION)
        LogUtil.v(TAG, "refreshTimer")
        inviteVodJob?.cancel()
        // Restarting replaces any pending invite timer, so the delay counts from the latest call.
        inviteVodJob = launch {
            showTipsInDelay(maxCount, audienceTips.toLong())
        }
    }

    suspend fun showTipsInDelay(maxCount: Int, delayTime: Long) {
        // delayTime is in seconds, so audienceTips 20 becomes 20000 ms, and 0 continues at once.
        delay(delayTime * 1000)
        // The day key is computed after the delay, so a wait that crosses midnight is counted
        // against the new day.
        runIfUnderDailyLimit(getTodayKey(), maxCount
        ) {
            notifyTipObserver(this)
        }
    }

    private fun notifyTipObserver(processor: PayToSingTipsShowProcessor) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[153].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(processor, null, 15626).isSupported
        ) {
            return
        }

        LogUtil.v(TAG, " tipObserver.onShowTips()")

        // runIfUnderDailyLimit calls this on an IO thread, so the observer call is posted to the
        // UI thread.
        ThreadUtils.runOnUiThread { dispatchTip(processor) }
    }

    private fun dispatchTip(processor: PayToSingTipsShowProcessor) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[152].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(processor, null, 15621).isSupported
        ) {
            return
        }
        // isNewUserTip is false, so an observer that calls shouldShowTip applies the time-gap
        // check to invite hints.
        processor.tipObserver.showTip(
            processor.getTipDuration(),
            processor.getTipText(EmptyPresenterState),
            false
        )
    }
}
