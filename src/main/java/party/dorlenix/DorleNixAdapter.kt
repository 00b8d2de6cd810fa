/*
 * Drives a countdown-and-gold-target panel inflated into a room layer. A round starts from a
 * DorleNixViewBean holding total and remaining time plus target and received gold; a
 * CountDownTimer then ticks every 100 ms to move a circular progress and a seconds label, while
 * gold updates move a bar and a granule animation. The first success or failure of a round shows a
 * result icon, tells resultHolder, reports the outcome and schedules a Handler message that hides
 * the result after resultStayTime seconds, also stopping singing on failure when the local user is
 * the singer. The flags isViewRunning, isDorleNixRunning and hasDorleNixResult gate the entry
 * points, so onCreate must precede onStart, onStart must precede gold updates and results, and
 * onStop clears a round for the next one. Nearly every method first tests a bit in SwordSwitches
 * and returns early when SwordProxy reports the call as supported.
 */
package party.dorlenix

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.tencent.ralroza.lib_common_ui.widget.richtext.parser.UBBParser
import com.tencent.ralroza.party.ui.chat.RichTextUtil
import com.lordaren.base.util.ViewUtils
import com.ralroza.party.keepmic.widget.DorleNixCycleProgressView
import com.ralroza.party.keepmic.widget.DorleNixProgressView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import java.lang.ref.WeakReference
import party.room.api.PartyChatService
import app.party2.EvbeRoHub
import roommessage.PkMessageBody
import dorlenix.DorleNixViewBean
import app.dorlenix.DorleNixAnimationController
import party.room.dorlenix.DorleNixResultViewHolder
import ralvibex.RoomUserInfo
import dating.room.view.QuariDorViewHolder
import app.audio.GlobalRuntime

/**
 * roomRootViewHolder is used only in init to find the layer that receives the layout, and a null
 * resultHolder just skips showing and hiding the result. Implementing Handler.Callback lets the
 * delayed result messages sent in onProtectSuccess and onProtectFail arrive in handleMessage on
 * the main thread.
 */
class DorleNixAdapter(
    roomRootViewHolder: QuariDorViewHolder?,
    private val resultHolder: DorleNixResultViewHolder?
) : Handler.Callback {

    /**
     * With a non-null layerView, LayoutInflater.inflate attaches the layout and returns layerView
     * itself, so rootView is the layer; if the layer id is not found, rootView is the detached
     * inflated layout and nothing appears on screen.
     */
    private var rootView: View? = null
    /**
     * Full pixel width of the progress background, measured in onCreate's posted block. Gold
     * scales multiply it, so until that block runs it stays 0 and every computed bar width is 0.
     */
    private var processWidth: Int = 0

    //保麦按钮
    private var progressBgView: View? = null

    // 结果
    private var resultIcon: ImageView? = null
    // 警告
    private var warnAnimView: KaraLottieAnimationView? = null
    // 当前获得金额进度
    private var goldText: TextView? = null

    // 进度条
    private var cycleProgressView: DorleNixCycleProgressView? = null
    /**
     * Gold bar view; setGoldProgress and postGoldProgress pass it a scale and width, resetView
     * clears it, and getProgressView exposes it to other code.
     */
    private var progressView: DorleNixProgressView? = null
    /**
     * Created per round in onStart with the measured width and destroyed in onStop; only the
     * smooth path of setGoldProgress uses it.
     */
    private var progressAnimator: DorleNixAnimationController? = null

    // 保麦颗粒
    private var granuleAnimView: KaraLottieAnimationView? = null
    /**
     * A fresh timer is made for each round in postCycleProgressAndCountDown; results, resets and
     * onDestroy cancel it so no further ticks reach the views.
     */
    private var countDownTimer: DorleNixCountDownTimer? = null
    // 保麦按钮上方倒计时
    private var countDownText: TextView? = null

    /**
     * True from onCreate until the posted block of onDestroy runs; onStart, resetView, initView
     * and updateCurrentGold do nothing while it is false.
     */
    private var isViewRunning: Boolean = false
    /**
     * Set by a valid onStart and cleared by onStop or onDestroy; while it is true a second onStart
     * is ignored, and gold updates and results are accepted only while it is true.
     */
    private var isDorleNixRunning: Boolean = false
    /**
     * Set by the first success or failure, or by onStart when the bean already describes a
     * finished round. It blocks further results and makes postGranuleProgress skip its work.
     */
    private var hasDorleNixResult: Boolean = false

    /**
     * The current round's data; updateCurrentGold writes new gold into receiveGold, and resetView
     * reads setUpTotalTime and totalGold from it.
     */
    private var dorleNixBean: DorleNixViewBean? = null
    /**
     * Bound to the main looper, so every block posted through it and every delayed message touches
     * views on the main thread.
     */
    private var handler: Handler? = null
    /**
     * Seconds the result stays on screen; it is multiplied by 1000 for the delay, so the default 3
     * gives 3000 ms.
     */
    private var resultStayTime: Int = 0

    /**
     * Container found inside the room root; show, hide and remove act on it rather than on the
     * inflated layout.
     */
    private var layerView: ViewGroup? = null


    /**
     * 更新倒计时文字
     */
    private fun postCountDownText(process: Long?) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[50].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(process, this, 12401).isSupported
        ) {
            return
        }
        // The label change is posted so it runs on the main thread; a null process leaves the
        // label empty.
        handler?.post {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[71].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, process), null, 12574).isSupported
            ) {
                return@post
            }
            countDownText?.text = process?.toString()
        }
    }

    /**
     * 剩余10秒时进入警告状态
     */
    private fun startWarningPhase() {
        // Called at most once per timer, from onTick, when the whole seconds remaining reach 10;
        // it turns the label background red and starts the warning animation.
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[47].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12383).isSupported
        ) {
            return
        }
        postRedCountDown()
        playWarnAnimation()
    }

    /**
     * 倒计时背景恢复正常
     */
    private fun postNormalCountDown() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[48].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12392).isSupported
        ) {
            return
        }
        // Restores the normal drawable on the main thread; resetView and handleCountDown use it to
        // undo the red state.
        handler?.post {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[70].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyOneArg(this, null, 12568).isSupported
            ) {
                return@post
            }
            countDownText?.background = GlobalRuntime.getContext()?.resources?.getDrawable(R.drawable.bg_protect_mic_count_down)
        }
    }

    /**
     * 倒计时背景变红
     */
    private fun postRedCountDown() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[48].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12387).isSupported
        ) {
            return
        }
        handler?.post {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[70].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyOneArg(this, null, 12563).isSupported
            ) {
                return@post
            }
            // The inner post puts the drawable change behind whatever was queued before the outer
            // block ran, so it lands one more queue turn later than the outer block.
            handler?.post {
                val switches6 = SwordSwitches.switches6
                if (switches6 != null && ((switches6[69].toInt() shr 7) and 1) > 0 &&
                    SwordProxy.proxyOneArg(this, null, 12560).isSupported
                ) {
                    return@post
                }
                countDownText?.background =
                    GlobalRuntime.getContext()?.resources?.getDrawable(R.drawable.bg_protect_mic_count_down_red)
            }
        }
    }

    /**
     * 备注: 显示保麦按钮倒计时动画
     */
    fun handleCountDown(millisecond: Long) {
        // onStart calls this with residueTime to set the starting look, because a round that
        // begins at or below 10 never reaches the timer's own 10-second check. For example, 8
        // selects the red background plus the warning animation, while 45 selects the normal
        // background.
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[45].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(millisecond, this, 12361).isSupported
        ) {
            return
        }
        // <= 10
        if (millisecond <= 10) {
            // 文字呈现出红色
            postRedCountDown()
            playWarnAnimation()
        } else {
            postNormalCountDown()
        }
    }


    /**
     * 备注: 初始化Adapter
     */
    init {
        // Passing this as the callback routes the KEY_PROTECT_SUCCESS and KEY_PROTECT_FAIL
        // messages to handleMessage.
        handler = Handler(Looper.getMainLooper(), this)
        resultStayTime = DEFAULT_KEEP_MIC_RESULT_STAY_TIME
        layerView = roomRootViewHolder?.rootLayer?.findViewById(R.id.party_room_protect_mic_layer)
        // Clearing the layer first keeps a single copy of the panel when a new adapter inflates
        // into the same layer.
        layerView?.removeAllViews()
        rootView = LayoutInflater.from(KaraokeProvider.getContext())
            .inflate(R.layout.party_room_protect_mic_layout, layerView)
        // Read from the KTV config section and given in seconds; the constant is both the starting
        // value and the fallback when the key is missing.
        resultStayTime = KaraokeProvider.getConfigStore().getInt("KTV", "keepMicResultStayTime", DEFAULT_KEEP_MIC_RESULT_STAY_TIME)
        LogUtil.d(TAG, "init | mKeepMicResultStayTime=$resultStayTime")
    }

    /**
     * 保麦生命周期 - OnStart
     */
    @Synchronized
    fun onStart(viewBean: DorleNixViewBean?) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[17].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(viewBean, this, 12144).isSupported
        ) {
            return
        }
        try {
            LogUtil.d(TAG, "onStart | proctedMicViewBean =${viewBean?.toString()}mIsViewRuning = $isViewRunning + mIsDorleNixRuning = $isDorleNixRunning")
            // Requires onCreate to have run, and drops repeated starts until onStop or onDestroy
            // clears the running flag.
            if (!isViewRunning || isDorleNixRunning) {
                return
            }

            if (!isValidBean(viewBean)) {
                LogUtil.d(TAG, "onStart | data no legal")
                return
            }

            // Both flags are set before any block is posted, so the running check inside
            // postCycleProgressAndCountDown sees this round as active.
            isDorleNixRunning = true
            hasDorleNixResult = false

            // Queued on the same view as the width measurement from onCreate, so it runs after
            // that block and builds the animator with the measured width.
            progressBgView?.post {
                val switches6 = SwordSwitches.switches6
                if (switches6 != null && ((switches6[54].toInt() shr 7) and 1) > 0 &&
                    SwordProxy.proxyOneArg(this, null, 12440).isSupported
                ) {
                    return@post
                }
                progressAnimator = DorleNixAnimationController(WeakReference<DorleNixAdapter>(this@DorleNixAdapter), processWidth)
            }
            dorleNixBean = viewBean

            if (viewBean != null) {
                // 开始倒计时
                if (viewBean.residueTime > 0 && viewBean.receiveGold < viewBean.totalGold) {
                    // 开启计时器
                    postCountDownText(viewBean.totalTime)
                    handleCountDown(viewBean.residueTime)
                    postCycleProgressAndCountDown(viewBean.totalTime, viewBean.residueTime)
                    setGoldProgress(viewBean.totalGold, viewBean.receiveGold)
                } else {
                    LogUtil.d(TAG, "onStart | game is over")
                    // 如果拿到的金币达到总共需要的金币数，算作成功
                    hasDorleNixResult = true
                    if (viewBean.receiveGold >= viewBean.totalGold) {
                        LogUtil.d(TAG, "onStart | game is success")
                        postSuccessIcon()
                        setGoldProgress(viewBean.totalGold, viewBean.receiveGold)
                    } else {
                        LogUtil.d(TAG, "onStart | game is fail")
                        postFailureIcon()
                        postEnableProgressFailBitmap()
                        setGoldProgress(viewBean.totalGold, viewBean.receiveGold)
                        cancelGranuleAnimation()
                    }
                }
                // The gold text is drawn in both branches, for example "200/500".
                postGoldText(viewBean.totalGold, viewBean.receiveGold)
            }
        } catch (e: Exception) {
            // An exception is logged and swallowed, and flags already set before it stay set until
            // onStop.
            LogUtil.d(TAG, "onStart | have a exception")
        }
    }

    /**
     * 保麦生命周期 - OnProtectSuccess
     */
    @Synchronized
    fun onProtectSuccess() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[25].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12203).isSupported
        ) {
            return
        }
        try {
            LogUtil.d(TAG, "onProtectSuccess | mIsDorleNixRuning = $isDorleNixRunning mIsDorleNixHasResult = $hasDorleNixResult")
            // Success and fail share hasDorleNixResult, so only the first result in a round
            // takes effect. Both are ignored unless onStart has begun a round.
            if (!isDorleNixRunning || hasDorleNixResult) {
                return
            }
            // Claims the result before any UI work, so a nested or later call from
            // updateCurrentGold or onProtectFail stops at the guard above.
            hasDorleNixResult = true
            // Cancelling the timer first stops ticks from overwriting the label or restarting the
            // warning after the success icon is shown.
            cancelCountDownTimer()
            postSuccessIcon()
            cancelWarnAnimation()
            cancelGranuleAnimation()
            // Posts a success chat message; when game or singer data is missing it only logs and
            // returns, and the rest of this method still runs.
            sendDorleNixSuccessNotify()

            resultHolder?.showDorleNixResult(true)
            // After resultStayTime seconds handleMessage hides the result; onStop removes this
            // message if the round stops first.
            handler?.sendEmptyMessageDelayed(KEY_PROTECT_SUCCESS, resultStayTime * 1000L)
            reportDorleNixResult(true)
        } catch (e: Exception) {
        }
    }

    /**
     * 保麦生命周期 - OnProtectFail
     */
    @Synchronized
    fun onProtectFail() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[31].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12250).isSupported
        ) {
            return
        }
        try {
            LogUtil.d(TAG, "onProtectFail | mIsDorleNixRuning = $isDorleNixRunning mIsDorleNixHasResult = $hasDorleNixResult")
            // Same guard as onProtectSuccess: before a round starts or after any result, the call
            // does nothing.
            if (!isDorleNixRunning || hasDorleNixResult) {
                return
            }
            hasDorleNixResult = true
            cancelCountDownTimer()
            postFailureIcon()
            cancelWarnAnimation()
            // The progress bar draws its failure bitmap until resetView turns it off.
            postEnableProgressFailBitmap()
            cancelGranuleAnimation()

            resultHolder?.showDorleNixResult(false)
            // The delayed KEY_PROTECT_FAIL message also stops singing in handleMessage when the
            // local user is the singer.
            handler?.sendEmptyMessageDelayed(KEY_PROTECT_FAIL, resultStayTime * 1000L)
            reportDorleNixResult(false)
        } catch (e: Exception) {
        }
    }

    /**
     * 保麦生命周期 - OnReset
     */
    private fun resetView() {
        // Returns every widget to its round-start look; onStop calls it after clearing the round
        // flags, so the granule reset is not blocked by an old result.
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[20].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12165).isSupported
        ) {
            return
        }
        try {
            LogUtil.d(TAG, "resetView | mIsViewRuning = $isViewRunning")
            if (!isViewRunning) {
                return
            }
            cancelCountDownTimer()
            postHideResultIcon()
            // The label goes back to setUpTotalTime from the bean, not to totalTime, and stays
            // unchanged when no bean is held.
            dorleNixBean?.let { postCountDownText(it.setUpTotalTime) }
            postNormalCountDown()
            postResetCycleProgress()
            cancelWarnAnimationOnReset()
            postDisableProgressFailBitmap()
            resetProgressView()
            resetGranuleProgress()
            // The gold text restarts at zero, for example "0/500".
            dorleNixBean?.let { postGoldText(it.totalGold, 0) }
        } catch (e: Exception) {
            LogUtil.d(TAG, "resetView | have a exception")
        }
    }

    /**
     * Thin wrapper, so a reset reaches cancelWarnAnimation through a separate switch check.
     */
    private fun cancelWarnAnimationOnReset() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[38].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12308).isSupported
        ) {
            return
        }
        cancelWarnAnimation()
    }

    /**
     * With hasDorleNixResult already false, scale 0 is below 0.3, so postGranuleProgress hides the
     * animation; the direct cancel below hides it again even if that branch is skipped.
     */
    private fun resetGranuleProgress() {
        // 设置颗粒进度
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[46].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12370).isSupported
        ) {
            return
        }
        postGranuleProgress(0, 0f)
        cancelGranuleAnimation()
    }

    private fun resetProgressView() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[46].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12373).isSupported
        ) {
            return
        }
        // Clearing the bar is left to the progress view's own posted reset.
        progressView?.postReset()
    }

    private fun cancelWarnAnimation() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[40].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12322).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "cancelWarnAnimation")
        // Hiding is posted to the main thread, so it runs after view work already queued there.
        handler?.post {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[57].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyOneArg(this, null, 12463).isSupported
            ) {
                return@post
            }
            warnAnimView?.let { view ->
                if (view.visibility == View.VISIBLE) {
                    view.visibility = View.GONE
                }
                if (view.t()) {
                    view.l()
                }
            }
        }
    }

    /**
     * Shows the warning view on the main thread; only GONE is changed to VISIBLE, so a view set
     * INVISIBLE elsewhere stays invisible.
     */
    private fun playWarnAnimation() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[38].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12311).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "playWarnAnimation")
        handler?.post {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[57].toInt() shr 0) and 1) > 0 &&
                SwordProxy.proxyOneArg(this, null, 12457).isSupported
            ) {
                return@post
            }
            warnAnimView?.let { view ->
                if (view.visibility == View.GONE) {
                    view.visibility = View.VISIBLE
                }
                if (!view.t()) {
                    view.w()
                }
            }
        }
    }

    /**
     * Clears the circular progress on the main thread; a new round sets its max and value again in
     * postCycleProgressAndCountDown.
     */
    private fun postResetCycleProgress() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[51].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12409).isSupported
        ) {
            return
        }
        handler?.post {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[72].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyOneArg(this, null, 12583).isSupported
            ) {
                return@post
            }
            LogUtil.d(TAG, "resetCycleProcess")
            cycleProgressView?.reset()
        }
    }

    /**
     * When called from a block already running on the handler, such as postGranuleProgress, this
     * queues one more post, so the hide happens on the next queue turn.
     */
    private fun cancelGranuleAnimation() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[44].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12359).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "cancelGrauleAnimation")
        handler?.post {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[65].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyOneArg(this, null, 12526).isSupported
            ) {
                return@post
            }
            granuleAnimView?.let { view ->
                if (view.t()) {
                    view.l()
                }
                if (view.visibility == View.VISIBLE) {
                    view.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Makes the granule view visible and starts it on the main thread; it is reached only from
     * postGranuleProgress when the scale lies inside the display band.
     */
    private fun playGranuleAnimation() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[44].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12356).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "playGrauleAnimation")
        handler?.post {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[65].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyOneArg(this, null, 12523).isSupported
            ) {
                return@post
            }
            granuleAnimView?.let { view ->
                if (view.visibility == View.GONE) {
                    view.visibility = View.VISIBLE
                }
                if (!view.t()) {
                    view.w()
                }
            }
        }
    }

    /**
     * Turned on for a failed round, both in onProtectFail and in onStart's finished-round branch.
     */
    private fun postEnableProgressFailBitmap() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[41].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12331).isSupported
        ) {
            return
        }
        handler?.post {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[59].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyOneArg(this, null, 12475).isSupported
            ) {
                return@post
            }
            progressView?.setDrawFailBitmap(true)
        }
    }

    /**
     * Turned off only by resetView, so the failure look lasts until onStop.
     */
    private fun postDisableProgressFailBitmap() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[40].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12325).isSupported
        ) {
            return
        }
        handler?.post {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[58].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyOneArg(this, null, 12472).isSupported
            ) {
                return@post
            }
            progressView?.setDrawFailBitmap(false)
        }
    }

    /**
     * The success and failure icons share one ImageView; each call swaps the background and makes
     * it visible, and postHideResultIcon hides it on reset.
     */
    private fun postFailureIcon() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[42].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12340).isSupported
        ) {
            return
        }
        handler?.post {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[61].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyOneArg(this, null, 12492).isSupported
            ) {
                return@post
            }
            resultIcon?.setBackgroundResource(R.drawable.solo_icon_failure)
            resultIcon?.visibility = View.VISIBLE
        }
    }

    private fun postSuccessIcon() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[42].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12337).isSupported
        ) {
            return
        }
        handler?.post {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[60].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyOneArg(this, null, 12488).isSupported
            ) {
                return@post
            }
            resultIcon?.setBackgroundResource(R.drawable.solo_icon_successful)
            resultIcon?.visibility = View.VISIBLE
        }
    }

    /**
     * Hidden on reset; the next result posts a new icon and makes it visible again.
     */
    private fun postHideResultIcon() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[41].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12334).isSupported
        ) {
            return
        }
        handler?.post {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[60].toInt() shr 4) and 1) > 0 &&
                SwordProxy.proxyOneArg(this, null, 12485).isSupported
            ) {
                return@post
            }
            resultIcon?.visibility = View.GONE
        }
    }

    /**
     * Stops further ticks; the timer object stays in the field until the next round replaces it or
     * onDestroy clears it.
     */
    private fun cancelCountDownTimer() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[36].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12294).isSupported
        ) {
            return
        }
        countDownTimer?.cancel()
    }


    /**
     * Turns gold into a bar width. For example, total 500, current 200 and processWidth 1000 give
     * scale 0.4 and width 400; current at or above the total gives scale 1, and a total of 0 also
     * gives 1 because 0 < 0 is false, so there is no division by zero.
     */
    private fun setGoldProgress(totalGlod: Long, curGlod: Long, smooth: Boolean = false) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[43].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(totalGlod, curGlod, smooth), this, 12349).isSupported
        ) {
            return
        }
        // Posted on the background view so it runs after onCreate's measurement and reads the real
        // width.
        progressBgView?.post {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[63].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(totalGlod, curGlod, this, smooth), null, 12508).isSupported
            ) {
                return@post
            }
            LogUtil.d(TAG, "setGlodAndGranuleProcess | totalGlod = $totalGlod curGlod = $curGlod")
            val scale = if (curGlod < totalGlod) curGlod.toFloat() / totalGlod else 1f
            LogUtil.d(TAG, "setGlodAndGranuleProcess | scale = $scale")
            // This local shadows the field, so this.processWidth is the full width and the local
            // is the scaled width.
            val processWidth = this.processWidth * scale
            LogUtil.d(TAG, "setGlodAndGranuleProcess | processWidth = $processWidth")
            // The immediate path sets the bar and the granule together; the smooth path used by
            // updateCurrentGold hands only the width to the animator, which may still be null if
            // onStart's block has not run.
            if (!smooth) {
                postGoldProgress(processWidth.toInt(), scale)
                postGranuleProgress(processWidth.toInt(), scale)
            } else {
                progressAnimator?.requestWidth(processWidth.toInt())
            }
        }
    }

    /**
     * Text is "received/total" without capping, so 520 of 500 shows "520/500".
     */
    private fun postGoldText(totalGlod: Long, curGlod: Long) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[42].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(totalGlod, curGlod), this, 12344).isSupported
        ) {
            return
        }
        handler?.post {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[62].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(totalGlod, curGlod, this), null, 12500).isSupported
            ) {
                return@post
            }
            LogUtil.d(TAG, "setGlodTv | totalGlod = $totalGlod curGlod = $curGlod")
            goldText?.text = "$curGlod/$totalGlod"
        }
    }

    /**
     * Inputs are seconds and are scaled to milliseconds. For example, totalTime 60 and residueTime
     * 45 set max 60000 and value 45000 and start a 45000 ms timer ticking every 100 ms.
     */
    private fun postCycleProgressAndCountDown(totalTime: Long, residueTime: Long) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[45].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(totalTime, residueTime), this, 12363).isSupported
        ) {
            return
        }
        handler?.post {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[66].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(totalTime, residueTime, this), null, 12532).isSupported
            ) {
                return@post
            }
            LogUtil.d(TAG, "setCycleProcessAndCountDown | totalTime= $totalTime residueTime= $residueTime")
            // If onStop ran between the post and this block, no timer is started for the stopped
            // round.
            if (!isDorleNixRunning) {
                return@post
            }
            cycleProgressView?.mMax = totalTime * 1000
            cycleProgressView?.mProcess = residueTime * 1000
            countDownTimer = DorleNixCountDownTimer(WeakReference(this), residueTime * 1000, 100L)
            countDownTimer?.start()
            // Tells the reporter the countdown has begun; onCreate resets that reporter.
            EvbeRoHub.getInstance().getDorleNixReporter().startCountDown()
        }
    }

    /**
     * Holds the adapter only weakly, so a running timer does not keep it alive; each callback does
     * nothing once the adapter has been collected.
     */
    private class DorleNixCountDownTimer(
        private val adapterReference: WeakReference<DorleNixAdapter>,
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Per-timer flag; each round builds a new timer, so the warning can fire once in every
         * round.
         */
        private var warnShown = false

        override fun onFinish() {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && ((switches5[243].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 11551).isSupported
            ) {
                return
            }
            // Reaching zero only logs here; the failure result comes from outside through
            // onProtectFail.
            LogUtil.d(TAG, "CycleCountDown onFinish")
        }

        override fun onTick(millisUntilFinished: Long) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && ((switches5[244].toInt() shr 1) and 1) > 0 &&
                SwordProxy.proxyOneArg(millisUntilFinished, this, 11554).isSupported
            ) {
                return
            }
            try {
                // The circular progress takes raw milliseconds, matching the millisecond max set
                // at round start.
                adapterReference.get()?.postCycleProgress(millisUntilFinished)
                // Integer division floors, so any value from 10000 to 10999 ms gives 10. About ten
                // ticks land in that window, and warnShown makes the warning start only on the
                // first.
                val seconds = millisUntilFinished / 1000
                if (seconds == 10L && !warnShown) {
                    warnShown = true
                    adapterReference.get()?.startWarningPhase()
                }
                // The label shows floored seconds, so 44900 ms remaining shows 44.
                adapterReference.get()?.postCountDownText(seconds)
            } catch (e: Exception) {
            }
        }
    }


    private fun postCycleProgress(process: Long) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[50].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(process, this, 12406).isSupported
        ) {
            return
        }
        handler?.post {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[72].toInt() shr 1) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, process), null, 12578).isSupported
            ) {
                return@post
            }
            // Written on the main thread; the value is in milliseconds and counts down toward 0.
            cycleProgressView?.mProcess = process
        }
    }

    /**
     * 设置小颗粒进度
     * @param processWidth  进度宽度
     * @param scale  比例系数[0,1]
     */
    fun postGranuleProgress(processWidth: Int, scale: Float) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[45].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(processWidth, scale), this, 12366).isSupported
        ) {
            return
        }
        handler?.post {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[68].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(processWidth, scale, this), null, 12547).isSupported
            ) {
                return@post
            }
            LogUtil.d(TAG, "setGranuleProcess | processWidth = $processWidth scale = $scale " + "  mIsDorleNixHasResult= $hasDorleNixResult")
            if (hasDorleNixResult) {
                return@post
            }
            // 如果进度小于30%,大于80%
            if (scale < 0.3 || scale > 0.8) {
                cancelGranuleAnimation()
            } else {
                granuleAnimView?.let { view ->
                    view.visibility = View.VISIBLE
                    if (view.layoutParams == null) {
                        // Default params, 150 dp wide and matching the parent's height, are given
                        // only when the view has none, so the cast below cannot meet null.
                        view.layoutParams = RelativeLayout.LayoutParams(DisplayUtil.dipToPx(150f), RelativeLayout.LayoutParams.MATCH_PARENT)
                    }
                    (view.layoutParams as RelativeLayout.LayoutParams).marginStart = DisplayUtil.dipToPx(-120f) + processWidth
                    playGranuleAnimation()
                }
            }
        }
    }

    fun postGoldProgress(processWidth: Int, scale: Float) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[46].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(processWidth, scale), this, 12376).isSupported
        ) {
            return
        }
        handler?.post {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[69].toInt() shr 0) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(processWidth, scale, this), null, 12553).isSupported
            ) {
                return@post
            }
            LogUtil.d(TAG, "setGoldProcess | processWidth = $processWidth scale=$scale")
            // The progress view receives both the fraction and the pixel width.
            progressView?.postScale(scale, processWidth)
        }
    }

    /**
     * bean != null
     * totalTime >= 0
     * residueTime <= totalTime
     * totalGold >= 0, receiveGold >= 0
     */
    private fun isValidBean(proctedMicViewBean: DorleNixViewBean?): Boolean {
        val switches6 = SwordSwitches.switches6
        // Unlike the void methods, here the proxy's own result replaces the check below when it
        // reports supported.
        if (switches6 != null && ((switches6[36].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(proctedMicViewBean, this, 12289)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return if (proctedMicViewBean ==
            null
        ) {
            false
        } else {
            // A negative residueTime and receiveGold above totalGold both pass; onStart then
            // treats them as a finished round, for example residue -1 with 600 of 500 gives
            // success.
            proctedMicViewBean.totalTime >= 0 && proctedMicViewBean.residueTime <= proctedMicViewBean.totalTime &&
            proctedMicViewBean.totalGold >= 0 && proctedMicViewBean.receiveGold >= 0
        }
    }

    fun sendDorleNixSuccessNotify() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[26].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12214).isSupported
        ) {
            return
        }
        // No message is built unless game info exists and reports itself initialized.
        val subGameInfo = QuariDorEventDispatcher.dispatcher?.dataManager?.getGameInfoAccessor()
        if (subGameInfo == null) {
            LogUtil.d(TAG, "subGameInfo is null")
            return
        }
        if (!subGameInfo.hasRoomGameInfoInitialize()) {
            LogUtil.d(TAG, "subGameInfo no is  SoloktvGameInfo and KtvGameInfo")
            return
        }

        val pkMessageBodyList = ArrayList<PkMessageBody>()
        val pkMessageBody = PkMessageBody()
        // The message goes out with these fixed type and subtype values.
        pkMessageBody.message.type = 120
        pkMessageBody.message.subType = 6

        val actUserInfo = buildActUserInfo()
        if (actUserInfo == null) {
            LogUtil.d(TAG, "createNotify actUser is null!!!!")
            return
        }
        // Extra rights, effects and level are copied only when mike info exists for the uid;
        // otherwise the actor keeps just the nick, uid and timestamp from buildActUserInfo.
        val friendMikeInfo = QuariDorEventDispatcher.getInstance()?.dataManager?.getAnyMikeInfoByUid(actUserInfo.uid)
        if (friendMikeInfo != null) {
            actUserInfo.mapAuth = friendMikeInfo.mapAuth
            actUserInfo.uEffectMask = QuariDorEventDispatcher.getInstance()?.dataManager?.userProfile?.extraCount ?: 0L
            actUserInfo.level = friendMikeInfo.uScoreLevel.toLong()
            actUserInfo.mapEffect = QuariDorEventDispatcher.getInstance()?.dataManager?.userProfile?.extraStrings
            actUserInfo.lRight = friendMikeInfo.lRightMask
        }
        pkMessageBody.message.setActUser(actUserInfo)

        // 封装消息内容
        val name = UBBParser.formatNickWithColor(
            actUserInfo.uid,
            actUserInfo.nick + RichTextUtil.WRAP,
            0, null, 0,
            RichTextUtil.NICK_COLOR
        )
        LogUtil.d(TAG, "createNotify | name=$name")
        pkMessageBody.message.text = GlobalRuntime.getContext().getString(R.string.text_protect_mic_success, name)

        pkMessageBodyList.add(pkMessageBody)
        //发送消息
        QuariDorEventDispatcher.getService(PartyChatService::class.java)
            ?.addChatMessage(pkMessageBodyList)

    }

    /**
     * 用当前演唱者的麦位信息构造发言用户
     */
    private fun buildActUserInfo(): RoomUserInfo? {
        // Builds the sender from the singer's mike info; it returns null when game info or mike
        // info for the game's uid is missing, and the notify step then stops.
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[29].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 12238)
            if (result.isSupported) {
                // As in isValidBean, the proxy's result is returned directly when it reports
                // supported.
                return result.result as RoomUserInfo?
            }
        }
        var fakeActUser: RoomUserInfo? = null
        val gameInfoAccessor = QuariDorEventDispatcher.dispatcher?.dataManager?.getGameInfoAccessor() ?: return null
        fakeActUser = RoomUserInfo()
        fakeActUser.uid = gameInfoAccessor.uUid

        val singerInfo = QuariDorEventDispatcher.getInstance()?.dataManager?.getSingMikeInfoByUid(gameInfoAccessor.uUid) ?: return null
        fakeActUser = RoomUserInfo()
        fakeActUser.nick = singerInfo.strNick
        fakeActUser.uid = singerInfo.uUid
        fakeActUser.timestamp = singerInfo.nick_timestamp
        return fakeActUser
    }

    fun showDorleNixView() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[51].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12414).isSupported
        ) {
            return
        }
        // A missing data manager counts as unsupported, so the layer keeps its current visibility.
        val isCurrentVersionSupport = QuariDorEventDispatcher.dispatcher?.dataManager?.isVersionOk() ?: false
        LogUtil.d(TAG, "showDorleNixView -> isCurrentVersionSupport = $isCurrentVersionSupport")
        if (isCurrentVersionSupport) {
            ViewUtils.setVisibleOrGone(layerView, true)
        }
    }

    fun hideDorleNixView() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[53].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12425).isSupported
        ) {
            return
        }
        // Hides the layer whatever the version check says; state and timers keep running.
        ViewUtils.setVisibleOrGone(layerView, false)
    }

    fun removeDorleNixView() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[53].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12428).isSupported
        ) {
            return
        }
        // Removes the inflated panel from the layer; the view fields still refer to the removed
        // views.
        layerView?.removeAllViews()
    }

    fun isDorleNixRunning() = isDorleNixRunning

    fun isViewRunning() = isViewRunning

    /**
     * Exposes the gold bar view to other code.
     */
    fun getProgressView() = progressView

    fun getDorleNixHasResult() = hasDorleNixResult


    /**
     * 句柄回调, 主线程执行
     */
    override fun handleMessage(msg: Message): Boolean {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[24].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(msg, this, 12194)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Both codes hide the result; the failure code also ends the local performance.
        when (msg.what) {
            KEY_PROTECT_SUCCESS -> {
                resultHolder?.hideDorleNixResult()
            }
            KEY_PROTECT_FAIL -> {
                resultHolder?.hideDorleNixResult()
                // 保麦失败后停止演唱
                val dataManager = QuariDorEventDispatcher.getInstance()?.dataManager
                if (dataManager != null) {
                    // Only the local singer stops singing; other listeners just log.
                    if (dataManager.isSelfSinger()) {
                        LogUtil.d(TAG, "KEY_PROTECT_FAIL is game my self")
                        QuariDorEventDispatcher.getInstance()?.stopSing(false, "保麦失败停止演唱")
                    } else {
                        LogUtil.d(TAG, "KEY_PROTECT_FAIL no is game my self")
                    }
                }
            }
        }
        // Returns true for every message, including codes not listed here.
        return true
    }

    @Synchronized
    fun onCreate() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[13].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12112).isSupported
        ) {
            return
        }
        try {
            LogUtil.d(TAG, "onCreate")
            // Set before the lookups so the flag is on even if a lookup throws into the catch
            // below.
            isViewRunning = true
            cycleProgressView = rootView?.findViewById(R.id.pp_cycle_progress)
            countDownText = rootView?.findViewById(R.id.tv_count_down)
            progressView = rootView?.findViewById(R.id.pp_protect_mic_progress)
            progressBgView = rootView?.findViewById<View>(R.id.v_protect_mic_bg)
            // A view's width is 0 before layout, so it is read in a posted block after the view
            // has been measured.
            progressBgView?.let { view ->
                view.post {
                    val switches6 = SwordSwitches.switches6
                    if (switches6 != null && ((switches6[54].toInt() shr 1) and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, view), null, 12434).isSupported
                    ) {
                        return@post
                    }
                    processWidth = view.width
                    LogUtil.d(TAG, "onCreate | mProcessWidth = $processWidth")
                }
            }
            granuleAnimView = rootView?.findViewById(R.id.la_granule)
            granuleAnimView?.setSupportRTL(true)
            goldText = rootView?.findViewById(R.id.tv_gold)
            resultIcon = rootView?.findViewById(R.id.iv_result)
            warnAnimView = rootView?.findViewById(R.id.la_warn)

            // Clears the reporter's state for this panel before any round starts.
            EvbeRoHub.getInstance().getDorleNixReporter().reset()
        } catch (e: Exception) {
            LogUtil.d(TAG, "onCreate | have a exception")
        }
    }

    /**
     * 保麦生命周期
     */
    fun onDestroy() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[35].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12284).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "onDestory | mIsViewRuning = $isViewRunning")
        // The running check happens at once, but the state is cleared later on the main thread, so
        // calls made before that block runs still see the old flags.
        if (!isViewRunning) {
            return
        }
        handler?.post {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[55].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyOneArg(this, null, 12444).isSupported
            ) {
                return@post
            }
            try {
                isViewRunning = false
                isDorleNixRunning = false
                hasDorleNixResult = false
                dorleNixBean = null
                countDownTimer?.cancel()
                // The timer is cancelled and dropped so that no more ticks reach this adapter.
                countDownTimer = null

                granuleAnimView?.l()
                // The animation views are nulled, so posted blocks that run later and use them
                // through a null check do nothing.
                granuleAnimView = null
                warnAnimView?.l()
                warnAnimView = null
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 保麦生命周期
     */
    @Synchronized
    fun onStop() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[34].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12275).isSupported
        ) {
            return
        }
        try {
            LogUtil.d(TAG, "onStop | mIsViewRuning = $isViewRunning")
            // Only a live round is stopped; a stop with no running round leaves the views as they
            // are.
            if (!isViewRunning || !isDorleNixRunning) {
                return
            }
            isDorleNixRunning = false
            hasDorleNixResult = false
            // Dropping pending result messages keeps a stopped round from hiding a newer result or
            // stopping singing later.
            handler?.removeMessages(KEY_PROTECT_SUCCESS)
            handler?.removeMessages(KEY_PROTECT_FAIL)
            // The animator is destroyed here and rebuilt by the next onStart.
            progressAnimator?.destroy()
            resetView()
        } catch (e: Exception) {
        }
    }


    /**
     * Prefills the label with totalTime and the gold text with "0/total" before a round; it needs
     * onCreate first but no running round.
     */
    @Synchronized
    fun initView(totalTime: Long, totalGlod: Long) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[16].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(totalTime, totalGlod), this, 12134).isSupported
        ) {
            return
        }
        try {
            LogUtil.d(TAG, "initView mIsViewRuning = $isViewRunning totalTime = $totalTime totalGlod = $totalGlod")
            if (!isViewRunning) {
                return
            }
            postCountDownText(totalTime)
            postGoldText(totalGlod, 0)
        } catch (e: Exception) {
        }
    }

    /**
     * Gold only moves up. For example, with 200 of 500 received, 150 is ignored, while 520 updates
     * the bean, animates the bar to full, shows "520/500" and calls onProtectSuccess.
     */
    @Synchronized
    fun updateCurrentGold(gold: Long) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[22].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(gold, this, 12179).isSupported
        ) {
            return
        }
        try {
            LogUtil.d(TAG, "updateCurrentGold | mIsDorleNixRuning = " + isDorleNixRunning + "  mIsDorleNixHasResult = " + hasDorleNixResult + "mIsViewRuning = " + isViewRunning)
            if (!isViewRunning || !isDorleNixRunning) {
                return
            }
            val bean = dorleNixBean ?: return
            LogUtil.d(TAG, "updateCurrentGold | newGold = $gold  totalGlod =" + bean.totalGold + " receiveGlod = " + bean.receiveGold)
            // 只在新金额大于已获得的金额时，才更新
            if (gold <= bean.receiveGold) {
                return
            }
            bean.receiveGold = gold
            setGoldProgress(bean.totalGold, bean.receiveGold, true)
            postGoldText(bean.totalGold, bean.receiveGold)
            LogUtil.d(TAG, "updateCurrentGold receiveGlod = ${bean.receiveGold} totalGlod = ${bean.totalGold}")
            // 保麦成功
            if (bean.receiveGold >= bean.totalGold) {
                // The nested call takes the same monitor again, which JVM locks allow for the same
                // thread, and its own guard makes sure only one result is taken.
                onProtectSuccess()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sends the outcome to the reporter, passing the data manager's getSceneType value as a string
     * when the local user is the singer and "0" otherwise.
     */
    private fun reportDorleNixResult(isSuccess: Boolean) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && ((switches6[32].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(isSuccess, this, 12263).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "reportDorleNixResult isSuccess=$isSuccess")
        var currentTotalScroe = 0
        val dataManager = QuariDorEventDispatcher.getInstance()?.dataManager
        if (dataManager != null) {
            if (dataManager.isSelfSinger()) {
                LogUtil.d(TAG, "reportDorleNixResult is KtvGameMyself")
                val ktvGameInfo = dataManager.getSceneType()
                currentTotalScroe = ktvGameInfo
            } else {
                LogUtil.d(TAG, "reportDorleNixResult no is KtvGameMyself")
            }
        }

        LogUtil.d(TAG, "reportDorleNixResult currentTotalScroe=$currentTotalScroe")

        if (isSuccess) {
            EvbeRoHub.getInstance().getDorleNixReporter().reportSuccess(currentTotalScroe.toString())
        } else {
            EvbeRoHub.getInstance().getDorleNixReporter().reportFailure(currentTotalScroe.toString())
        }

    }

    /**
     * The two message codes tell the delayed posts apart for handleMessage and removeMessages, and
     * the stay-time default is in seconds.
     */
    companion object {
        private const val TAG: String = "QuariDorDorleNixAdapter"
        private const val KEY_PROTECT_SUCCESS: Int = 1001
        private const val KEY_PROTECT_FAIL: Int = 1002
        private const val DEFAULT_KEEP_MIC_RESULT_STAY_TIME: Int = 3
    }
}
