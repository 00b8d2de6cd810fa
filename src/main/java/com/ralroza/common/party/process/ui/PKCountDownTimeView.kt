/*
 * Shows a mm:ss countdown inside a padded horizontal container and drives it with a main-thread
 * Handler. startCountdown stores the listener and request id, subtracts the offset and posts
 * message 1001 one second later. Each handled message calls tick, which decrements, redraws and
 * then either reposts or reports completion with true. resetTimer, and a start that has already
 * run out, report completion with false, while detaching only drops pending messages. Subclasses
 * can change the margin, replace the views through initView, and get a low or normal hook on every
 * tick while mIsPkState is set.
 */
package com.ralroza.common.party.process.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.lordaren.base.util.ViewUtils
import room.pk.CountdownListener
import displayutil.DisplayUtil
import java.lang.ref.WeakReference

open class PKCountDownTimeView @JvmOverloads constructor(
    context: Context, val attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Holds the view only weakly, so queued messages do not keep a detached view reachable.
     */
    private val timerHandler: CountDownHandler = CountDownHandler(WeakReference(this))

    var mContainer: LinearLayout?

    var mTvPkTime: TextView? = null
    private var totalTime: Int = 0
    private var remainingSeconds: Int = 0
    private var finishListener: CountdownListener? = null
    var mIsPkState: Boolean = false

    /**
     * Passed back in every onFinishTime call so the caller can match a finish to its start; stays
     * -1 until the first start.
     */
    private var requestId: Int = -1

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The container must exist before initView runs, because initTimeView adds the TextView
        // into mContainer.
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER
            setPaddingRelative(
                DisplayUtil.dipToPx(12f),
                DisplayUtil.dipToPx(3f),
                DisplayUtil.dipToPx(12f),
                DisplayUtil.dipToPx(3f)
            )
        }
        mContainer = layout
        addView(layout)

        // This runs during construction, so subclass overrides of initView or isMarginless execute
        // before the subclass's own property initializers.
        initView()
    }

    protected open fun isMarginless(): Boolean = false

    protected open fun onCountdownNormal() {}
    open fun onCountdownLow() {}

    protected open fun initView() {
        initTimeView()
    }

    protected open fun initTimeView() {
        val tTypeface = Typeface.createFromAsset(context.assets, "fonts/DINPRO-BOLD.otf")
        mTvPkTime = TextView(context)
        mTvPkTime?.typeface = tTypeface
        mTvPkTime?.layoutParams = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = if (isMarginless()) 0 else DisplayUtil.dipToPx(4f)
        }
        mTvPkTime?.setTextColor(Color.WHITE)
        mTvPkTime?.setSingleLine()
        mTvPkTime?.gravity = Gravity.CENTER
        mTvPkTime?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        mContainer?.addView(mTvPkTime!!)
    }

    /**
     * Example: timeSeconds 60 with offset 15 shows 00:45, and the first tick a second later shows
     * 00:44. If offset is at least timeSeconds, it shows 00:00, reports false at once and posts
     * nothing.
     */
    fun startCountdown(timeSeconds: Int, callback: CountdownListener?, offset: Int, requestId: Int) {
        this.requestId = requestId
        // Clears any earlier tick chain so a restart does not run two countdowns at once.
        timerHandler.removeMessages(1001)
        ViewUtils.setVisibleOrGone(mTvPkTime, true)
        finishListener = callback
        totalTime = timeSeconds

        remainingSeconds = totalTime - offset
        if (remainingSeconds <= 0) {
            remainingSeconds = 0
            mTvPkTime?.text = formatTime(0)
            finishListener?.onFinishTime(this.requestId, false)
            return
        }
        mTvPkTime?.text = formatTime(remainingSeconds)
        timerHandler.sendEmptyMessageDelayed(1001, 1000)
    }


    /**
     * Decrements before drawing, so the value shown by startCountdown stays up for a full second.
     */
    private fun tick() {
        remainingSeconds--
        val tCurrentSeconds = remainingSeconds
        mTvPkTime?.text = formatTime(tCurrentSeconds)

        // The hooks fire on every tick, not just when crossing the threshold. At 15 or fewer
        // seconds onCountdownLow is called, otherwise onCountdownNormal.
        if (mIsPkState) {
            if (remainingSeconds <= 15) onCountdownLow()
            else onCountdownNormal()
        }

        // Reaching 0 reports true and stops reposting, which ends the chain.
        if (remainingSeconds <= 0) {
            timerHandler.removeMessages(1001)
            finishListener?.onFinishTime(requestId, true)
        } else {
            timerHandler.sendEmptyMessageDelayed(1001, 1000)
        }
    }

    /**
     * Reports false even when no countdown is running, using the last request id.
     */
    fun resetTimer() {
        timerHandler.removeCallbacksAndMessages(null)
        remainingSeconds = 0
        mTvPkTime?.text = formatTime(0)
        finishListener?.onFinishTime(requestId, false)
    }

    /**
     * Example: 125 gives m=2 and s=5, so "02:05". Minutes are not capped, so 6000 gives "100:00".
     */
    private fun formatTime(time: Int): String {
        val m: Int = time / 60
        val s: Int = time % 60
        return (if (m < 10) "0$m" else "" + m) + ":" + (if (s < 10) "0$s" else "" + s)
    }

    /**
     * Stops ticking without notifying the listener.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timerHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        // Ticks the countdown once per second on the main thread without keeping the view alive
        class CountDownHandler(private val weakCountDownView: WeakReference<PKCountDownTimeView>?) :
            Handler(Looper.getMainLooper()) {
            /**
             * tick is private, but it is reachable here because this handler is nested inside the
             * class's companion.
             */
            override fun handleMessage(msg: Message) {
                if (msg.what == 1001) {
                    val view = weakCountDownView?.get()
                    if (view != null) {
                        view.tick()
                    }
                }
            }
        }
    }
}
