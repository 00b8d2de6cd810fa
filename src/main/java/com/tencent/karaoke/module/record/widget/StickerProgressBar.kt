/*
 * Draws a round sticker download indicator with three looks: a download icon when unloaded, a
 * dimmed disc with a progress ring while loading, and nothing once loaded. Callers set state first
 * and then feed progress. Progress only sticks while the state is LOADING, and entering LOADING
 * resets both the target and the shown value to zero. Each LOADING draw calls animateProgress,
 * which moves displayedProgress toward the target by a time-scaled step and posts another
 * invalidate. onDraw, drawLoading and animateProgress thus form a redraw loop that stops once the
 * shown value catches up, with animateFrameTimer shared between the progress setter and
 * animateProgress to time each step.
 */
package com.tencent.karaoke.module.record.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.audio.GlobalRuntime
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import kotlin.math.max
import kotlin.math.min

class StickerProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class State {
        UNLOADED, LOADING, LOADED
    }

    /**
     * Setting the same value does nothing; a real change asks for a redraw through postInvalidate,
     * which may be called from any thread.
     */
    var state: State = State.UNLOADED
        set(value) {
            // When the switch bit is set and the proxy reports the call as supported, the setter
            // returns early and leaves the state unchanged; the other guarded members follow the
            // same pattern.
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && ((switches20[187].toInt() shr 7) and 1) > 0
                && SwordProxy.proxyOneArg(value, this, 47104).isSupported
            ) {
                return
            }
            if (field != value) {
                field = value
                // Entering LOADING restarts the ring from empty, so an earlier download's progress
                // never shows through.
                if (value == State.LOADING) {
                    loadingProgress = 0f
                    displayedProgress = 0f
                }
                postInvalidate()
            }
        }

    /**
     * Half-transparent black disc behind the ring (alpha 128 of 255).
     */
    private val fillPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(GlobalRuntime.context, R.color.black)
        alpha = 128
        style = Paint.Style.FILL
        strokeWidth = DisplayUtil.dipToPx(4).toFloat()
        isAntiAlias = true
    }

    private val strokeWidth = DisplayUtil.dipToPx(2).toFloat()
    private val progressPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(GlobalRuntime.context, R.color.white)
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
        strokeWidth = this@StickerProgressBar.strokeWidth
        isAntiAlias = true
    }
    private val arcBounds = RectF()
    /**
     * Paints the unfilled part of the ring in white at alpha 153, so it reads fainter than the
     * progress stroke.
     */
    private val trackPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(GlobalRuntime.context, R.color.white)
        alpha = 153
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
        strokeWidth = this@StickerProgressBar.strokeWidth
        isAntiAlias = true
    }

    fun drawState(state: State, canvas: Canvas) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[190].toInt() and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(state, canvas), this, 47121).isSupported
        ) {
            return
        }
        when (state) {
            State.UNLOADED -> drawUnloaded(canvas)
            State.LOADING -> drawLoading(canvas)
            // A loaded sticker gets no overlay at all.
            State.LOADED -> Unit
        }
    }

    fun drawUnloaded(canvas: Canvas) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[191].toInt() shr 2) and 1) > 0
            && SwordProxy.proxyOneArg(canvas, this, 47131).isSupported
        ) {
            return
        }
        // The drawable is looked up again on every draw and stretched over the whole view; the !!
        // throws if the lookup returns null.
        ContextCompat.getDrawable(
            GlobalRuntime.context,
            R.drawable.icon_sticker_download
        )!!.apply {
            setBounds(0, 0, width, height)
            draw(canvas)
        }
    }


    /**
     * Target progress as last set by the caller, a fraction where 1 means a full ring.
     */
    private var loadingProgress = 0f
    /**
     * Value that is actually drawn; animateProgress moves it toward loadingProgress and never past
     * it.
     */
    private var displayedProgress = 0f
    /**
     * Elapsed-realtime stamp of the last progress update or animation step; 0 means there has been
     * none yet.
     */
    private var animateFrameTimer = 0L

    private val animationDeltaTime: Long
        get() {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && ((switches20[192].toInt() shr 5) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 47142)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Long
                }
            }
            // Milliseconds since the last stamp, or 0 before the first one, which makes the first
            // step fall back to the minimum increment.
            return if (animateFrameTimer != 0L) {
                SystemClock.elapsedRealtime() - animateFrameTimer
            } else {
                0L
            }
        }

    fun drawLoading(canvas: Canvas) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[191].toInt() shr 6) and 1) > 0
            && SwordProxy.proxyOneArg(canvas, this, 47135).isSupported
        ) {
            return
        }
        // draw loading screen
        animateProgress()

        // The disc takes its radius from the width, so a view that is not square still gets a
        // circle sized by its width.
        canvas.drawCircle(width / 2f, height / 2f, width / 2f, fillPaint)
        // The ring sits in the middle half of the view, inset by a quarter of the size on each
        // side.
        arcBounds.set(
            width.toFloat() * 0.25f,
            height.toFloat() * 0.25f,
            width.toFloat() * 0.75f,
            height.toFloat() * 0.75f
        )
        // The sweep starts at 12 o'clock (-90 degrees) and runs clockwise for the shown fraction;
        // for example, 0.25 gives a 90-degree arc.
        canvas.drawArc(arcBounds, -90f, 360f * displayedProgress, false, progressPaint)
        // The track begins at the angle where the progress arc ends.
        canvas.drawArc(arcBounds, 360f * displayedProgress - 90f, 360f, false, trackPaint)
    }

    fun animateProgress() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[193].toInt() shr 3) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 47148).isSupported
        ) {
            return
        }
        // Once caught up, no further invalidate is posted, which ends the redraw loop until
        // progress changes again.
        if (displayedProgress >= progress) {
            return
        }

        // 平滑进度的梯度
        val deltaProgress = progress - displayedProgress
        // Worked step: with target 0.5, shown 0.1 and 16 ms elapsed, delta is 0.4 and adjustment
        // is 0.01*0.4*16 = 0.064.
        val adjustment = 0.01f * deltaProgress * animationDeltaTime
        val adjustmentMax = min(deltaProgress, 0.002f)      // 单次调整的下限
        val adjustmentMin = min(adjustment, deltaProgress)  // 单次调整不超过剩余进度

        // The step is the larger of the time-scaled amount and a 0.002 floor, each capped by
        // delta, so the shown value can reach the target but never overshoot it. In the example it
        // rises to 0.164, and with delta 0.001 it lands exactly on the target.
        displayedProgress += max(adjustmentMin, adjustmentMax)
        animateFrameTimer = SystemClock.elapsedRealtime()

        // Schedules the next frame, which comes back here through onDraw and drawLoading.
        postInvalidate()
    }

    var progress: Float
        get() = if (state == State.LOADING) {
            loadingProgress
        } else {
            1f
        }
        set(value) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && ((switches20[186].toInt() shr 7) and 1) > 0
                && SwordProxy.proxyOneArg(value, this, 47096).isSupported
            ) {
                return
            }
            // Updates outside LOADING are dropped. The time stamp restarts elapsed-time measuring
            // from the new target, and the value is stored as given, with no clamping.
            if (state == State.LOADING) {
                loadingProgress = value
                animateFrameTimer = SystemClock.elapsedRealtime()
                postInvalidate()
            }
        }

    override fun onDraw(canvas: Canvas) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[189].toInt() shr 2) and 1) > 0
            && SwordProxy.proxyOneArg(canvas, this, 47115).isSupported
        ) {
            return
        }
        super.onDraw(canvas)
        drawState(state, canvas)
    }
}
