/*
 * Draws a round play/pause button that first shows a loading ring with a percentage, then a filled
 * circle with two bars. Callers push progress through setProgress, then call setLoadFinish and
 * setPlaying. These only record a transitional State and post a redraw. onDraw then runs
 * handleAnimState, which starts the colour animators and settles the state to PAUSED or PLAYING
 * before anything is drawn. Clicks only report the wanted play state through onClickPlay, and most
 * methods first return early when SwordSwitches and SwordProxy report the call as supported.
 */
package com.tencent.ralroza.record.module.recording.ui.voice

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import displayutil.DisplayUtil
import kotlin.math.max
import kotlin.math.min

class RecordPlayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * LOADING, PAUSED and PLAYING are resting states. The *_TO_* states are written by the setters
     * and replaced by handleAnimState on the next onDraw, before drawByState sees them.
     */
    enum class State {
        LOADING, LOADING_TO_PAUSED, PAUSED, PAUSED_TO_PLAYING, PLAYING, PLAYING_TO_PAUSED
    }

    private val innerCircleLightColor = 0xFFEB4040.toInt()
    private val innerCircleDarkColor = 0xFF1A1C2B.toInt()

    /**
     * Only setLoadFinish moves the button out of LOADING.
     */
    private var state: State = State.LOADING
    /**
     * Set true by setLoadFinish unless it returns early in PAUSED. A later call then picks
     * PLAYING_TO_PAUSED instead of LOADING_TO_PAUSED.
     */
    private var isLoadFinish = false
    /**
     * Recomputed from the view size on every onDraw, so size changes need no extra handling.
     */
    private val center = PointF()

    /**
     * 动画相关
     */
    private var circleColorAnim = ValueAnimator.ofInt(
        innerCircleDarkColor,
        innerCircleDarkColor
    ).apply {
        setEvaluator(ArgbEvaluator())
        duration = 250
        // Starting a dark-to-dark animator at once means animatedValue already holds the dark
        // colour as an Int on the first draw, before any transition has run.
        start()
    }
    /**
     * Target progress, read as a fraction: 0.5 gives a half ring and "50%". Only setProgress
     * writes it, and only while LOADING.
     */
    private var progress = 0f
    /**
     * The shown progress, which steps toward getProgress() on each drawn frame of the ring.
     */
    var animProgress = 0f
    /**
     * Time of the last progress step or setProgress call. Zero means no step yet, so
     * getAnimationDeltaTime returns 0.
     */
    private var animationTime = 0L
    /**
     * 内圈画笔
     */
    private val innerCirclePaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    /**
     * 播放器状态显示
     */
    private val progressTextRect = Rect()
    private val progressTextPaint = Paint().apply {
        color = Color.WHITE
        textSize = DisplayUtil.spToPxScale3(16f).toFloat()
        isFakeBoldText = true
        isAntiAlias = true
    }
    /**
     * 外圈画笔
     */
    private val progressCircleWidth = DisplayUtil.dipToPx(4).toFloat()
    private val progressCirclePaint = Paint().apply {
        color = Color.WHITE
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
        strokeWidth = progressCircleWidth
        isAntiAlias = true
    }
    private val progressCircleRect = RectF()
    /**
     * 暂停按钮画笔
     */
    private val pausePaint = Paint().apply {
        color = Color.WHITE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = DisplayUtil.dipToPx(5).toFloat()
        isAntiAlias = true
    }
    /**
     * Starts transparent, so the bars drawn in PAUSED stay invisible until a PAUSED_TO_PLAYING
     * transition. It has no update listener; redraws come from the circleColorAnim listener, which
     * runs over the same 250 ms.
     */
    private var pauseColorAnim = ValueAnimator.ofInt(0, 0).apply {
        start()
    }

    /**
     * Called with true when tapped in PAUSED and false in PLAYING. The button does not change its
     * own state; the owner answers through setPlaying.
     */
    var onClickPlay: ((play: Boolean) -> Unit)? = null

    init {
        // Needed so taps reach performClick.
        isClickable = true
    }

    /***********************************************************
     * 画图
     *
     */
    private fun drawByState(state: State, canvas: Canvas) {
        // When the switch bit is set and SwordProxy reports the call as supported, nothing of the
        // view's own drawing runs.
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[70].toInt() shr 2 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(state, canvas),
                this,
                24563
            ).isSupported
        ) {
            return
        }

        // Transitional states draw nothing here. onDraw resolves them first, so in practice only
        // the three resting states arrive.
        when (state) {
            // Both states draw the same shapes; only the circle and bar colours, set by
            // handleAnimState, tell them apart.
            State.PAUSED, State.PLAYING -> {
                drawProgress(canvas)
                drawInnerCircle(canvas)
                drawPauseIcon(canvas)
            }
            // The text is drawn last so it lies on top of the dark inner circle.
            State.LOADING -> {
                drawProgress(canvas)
                drawInnerCircle(canvas)
                drawProgressText(canvas)
            }
            else -> {
            }
        }
    }

    private fun drawInnerCircle(canvas: Canvas) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[72].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(
                canvas,
                this,
                24580
            ).isSupported
        ) {
            return
        }

        // The radius is 38% of the shorter side, e.g. 38 px for a 100×100 view, which leaves room
        // for the ring at the edge.
        val radius = min(width, height) * 0.38f
        // The cast holds because every circleColorAnim is created with ofInt.
        innerCirclePaint.color = circleColorAnim.animatedValue as Int
        canvas.drawCircle(center.x, center.y, radius, innerCirclePaint)
    }

    private fun drawPauseIcon(canvas: Canvas) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[75].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(
                canvas,
                this,
                24602
            ).isSupported
        ) {
            return
        }

        // Ends white after PAUSED_TO_PLAYING and ends the light circle colour after
        // PLAYING_TO_PAUSED.
        pausePaint.color = pauseColorAnim.animatedValue as Int

        // 左右两个长条
        val start = center.y - height * 0.14f
        // On a 100×100 view the bars run from y 36 to 64 at x 40 and 60.
        val stop = center.y + height * 0.14f
        val left = center.x - width * 0.1f
        val right = center.x + width * 0.1f
        canvas.drawLine(left, start, left, stop, pausePaint)
        canvas.drawLine(right, start, right, stop, pausePaint)
    }

    private fun drawProgress(canvas: Canvas) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[74].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(
                canvas,
                this,
                24595
            ).isSupported
        ) {
            return
        }

        // animProgress is advanced before the sweep is computed, so the ring and the percentage
        // text drawn later in this frame show the same value.
        updateAnimProgress()
        progressCircleRect.set(
            0f + progressCircleWidth * 0.5f,
            0f + progressCircleWidth * 0.5f,
            width.toFloat() - progressCircleWidth * 0.5f,
            height.toFloat() - progressCircleWidth * 0.5f
        )
        // The sweep starts at the top and runs clockwise. For example, 0.25 gives a 90° arc.
        val sweepAngle = 360f * animProgress
        // 起始角是-90, 顺时针转
        canvas.drawArc(
            progressCircleRect,
            -90.toFloat(),
            sweepAngle,
            false,
            progressCirclePaint
        )
    }

    private fun drawProgressText(canvas: Canvas) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[73].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(
                canvas,
                this,
                24589
            ).isSupported
        ) {
            return
        }

        // The value is truncated, so 0.999 shows "99%".
        val percent = (animProgress * 100).toInt()
        val text = "$percent%"
        progressTextPaint.getTextBounds(text, 0, text.length, progressTextRect)
        // The text is centred by half the text bounds on each axis. The y value is the baseline,
        // so adding half the height lowers the text to the middle.
        canvas.drawText(
            text,
            center.x - progressTextRect.width() / 2,
            center.y + progressTextRect.height() / 2,
            progressTextPaint
        )
    }

    /*************************************************************
     * 动画相关
     *
     */
    private fun getAnimationDeltaTime(): Long {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[75].toInt() shr 7 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 24608)
            if (proxyOneArg.isSupported) {
                // When the proxy takes over, its result replaces the measured time.
                return proxyOneArg.result as Long
            }
        }
        // Milliseconds since the last step, or 0 before the first one.
        return if (animationTime != 0L) SystemClock.elapsedRealtime() - animationTime else 0L
    }

    private fun handleAnimState() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[66].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                24533
            ).isSupported
        ) {
            return
        }

        // Each transitional state is replaced by a resting state in the same call, so its
        // animators start only once.
        when (state) {
            State.LOADING_TO_PAUSED -> {
                // Snaps the ring to full instead of letting it step up from the last loading
                // value.
                animProgress = 1f
                // The old animator is cancelled before replacement so two animators never drive
                // the same colour.
                circleColorAnim.cancel()
                circleColorAnim = ValueAnimator.ofInt(
                    innerCircleDarkColor,
                    innerCircleLightColor
                ).apply {
                    setEvaluator(ArgbEvaluator())
                    duration = 250
                    start()
                    // Invalidates on every animation frame so the colour change is redrawn.
                    addUpdateListener {
                        val listenerSwitches = SwordSwitches.switches11
                        if (listenerSwitches != null && (listenerSwitches[77].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(
                                arrayOf(this@RecordPlayButton, it),
                                null,
                                24624
                            ).isSupported
                        ) {
                            return@addUpdateListener
                        }

                        invalidate()
                    }
                }
                state = State.PAUSED
            }

            // The circle goes light to dark while the bars go light to white, so white bars appear
            // on the dark circle.
            State.PAUSED_TO_PLAYING -> {
                circleColorAnim.cancel()
                circleColorAnim = ValueAnimator.ofInt(
                    innerCircleLightColor,
                    innerCircleDarkColor
                ).apply {
                    setEvaluator(ArgbEvaluator())
                    duration = 250
                    start()
                    addUpdateListener {
                        val listenerSwitches = SwordSwitches.switches11
                        if (listenerSwitches != null && (listenerSwitches[79].toInt() shr 0 and 1) > 0 && SwordProxy.proxyMoreArgs(
                                arrayOf(this@RecordPlayButton, it),
                                null,
                                24633
                            ).isSupported
                        ) {
                            return@addUpdateListener
                        }

                        invalidate()
                    }
                }
                // Not cancelled beforehand and has no listener; it relies on circleColorAnim's
                // listener for redraws.
                pauseColorAnim = ValueAnimator.ofInt(
                    innerCircleLightColor,
                    0xFFFFFFFF.toInt()
                ).apply {
                    setEvaluator(ArgbEvaluator())
                    duration = 250
                    start()
                }
                state = State.PLAYING
            }

            // The circle goes dark to light, and the bars end in the same light colour, so they
            // blend into the circle.
            State.PLAYING_TO_PAUSED -> {
                circleColorAnim.cancel()
                circleColorAnim = ValueAnimator.ofInt(
                    innerCircleDarkColor,
                    innerCircleLightColor
                ).apply {
                    setEvaluator(ArgbEvaluator())
                    duration = 250
                    start()
                    addUpdateListener {
                        val listenerSwitches = SwordSwitches.switches11
                        if (listenerSwitches != null && (listenerSwitches[80].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(
                                arrayOf(this@RecordPlayButton, it),
                                null,
                                24645
                            ).isSupported
                        ) {
                            return@addUpdateListener
                        }
                        invalidate()
                    }
                }
                pauseColorAnim = ValueAnimator.ofInt(
                    0xFFFFFFFF.toInt(),
                    innerCircleLightColor
                ).apply {
                    setEvaluator(ArgbEvaluator())
                    duration = 250
                    start()
                }
                state = State.PAUSED
            }
            else -> {
            }
        }
    }

    private fun updateAnimProgress() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[76].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                24613
            ).isSupported
        ) {
            return
        }

        // Once caught up, no redraw is posted, so the stepping loop stops.
        if (animProgress >= getProgress()) {
            return
        }
        // 进度未更新完需要动画更新进度
        val offset = getProgress() - animProgress
        // For example, target 0.8, shown 0.3 and 50 ms elapsed give offset 0.5 and 50 × 0.005 =
        // 0.25, so the next value is 0.55.
        val animationAnimTotalTime = getAnimationDeltaTime() * (0.01f * offset)
        // The step is at least 0.002, so progress moves even when the elapsed time is 0. It is
        // capped at the offset, so it never passes the target.
        val delta = max(
            min(offset, animationAnimTotalTime),
            min(offset, 0.002f)
        )
        animProgress += delta

        // Resets the clock and schedules the next frame, which continues the loop until the ring
        // catches up.
        animationTime = SystemClock.elapsedRealtime()
        postInvalidate()
    }

    // >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 外部
    fun getProgress(): Float {
        // Outside LOADING the ring target is full, so the ring stays complete after loading.
        return if (state == State.LOADING) progress else 1f
    }

    /**
     * A pending PAUSED_TO_PLAYING still reports false until the next draw resolves it.
     */
    fun isPlaying(): Boolean = state == State.PLAYING
    // <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< 外部

    override fun onDraw(canvas: Canvas) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[62].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(
                canvas,
                this,
                24500
            ).isSupported
        ) {
            return
        }

        center.set(width * 0.5f, height * 0.5f)
        // Must run before drawByState so that transitional states are resolved and their animators
        // started before this frame is drawn.
        handleAnimState()
        drawByState(state, canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun performClick(): Boolean {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[65].toInt() shr 1 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 24522)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }

        // Taps in LOADING or a transitional state are ignored.
        when (state) {
            State.PLAYING -> {
                onClickPlay?.invoke(false)
            }
            State.PAUSED -> {
                onClickPlay?.invoke(true)
            }
            else -> {
            }
        }

        // Returns true even when the tap was ignored.
        return true
    }

    override fun setEnabled(enabled: Boolean) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[63].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(
                enabled,
                this,
                24512
            ).isSupported
        ) {
            return
        }
        super.setEnabled(enabled)
        // A disabled button is dimmed to 30% opacity.
        alpha = if (enabled) {
            1f
        } else {
            0.3f
        }
    }

    fun setLoadFinish(isLoadFinish: Boolean) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[60].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(
                isLoadFinish,
                this,
                24486
            ).isSupported
        ) {
            return
        }
        // A call in PAUSED changes nothing, not even isLoadFinish.
        if (state == State.PAUSED) {
            return
        } else if (!isLoadFinish && state == State.LOADING) {
            animProgress = 1f
            circleColorAnim = ValueAnimator.ofInt(
                innerCircleLightColor,
                innerCircleLightColor
            ).apply {
                start()
            }
            this.state = State.PAUSED
        } else {
            // The choice uses the stored flag, not the argument. The first call from LOADING gives
            // LOADING_TO_PAUSED; a call after loading has finished, e.g. from PLAYING, gives
            // PLAYING_TO_PAUSED.
            this.state = if (this.isLoadFinish) {
                // 已经开始播放后调用该函数, 从播放态切换到暂停态.
                State.PLAYING_TO_PAUSED
            } else {
                // 从加载态切换到暂停态
                State.LOADING_TO_PAUSED
            }
        }

        this.isLoadFinish = true
        postInvalidate()
    }

    fun setPlaying(isPlaying: Boolean) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[58].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(
                isPlaying,
                this,
                24469
            ).isSupported
        ) {
            return
        }
        // Only a resting state that differs from the request changes anything. For example,
        // setPlaying(true) during LOADING or while already PLAYING does nothing.
        if (state == State.PAUSED && isPlaying) {
            state = State.PAUSED_TO_PLAYING
            postInvalidate()
        } else if (state == State.PLAYING && !isPlaying) {
            state = State.PLAYING_TO_PAUSED
            postInvalidate()
        }
    }

    fun setProgress(progress: Float) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[56].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(
                progress,
                this,
                24456
            ).isSupported
        ) {
            return
        }
        // Progress after loading is ignored, since getProgress() then returns 1 anyway.
        if (state != State.LOADING) {
            return
        }

        this.progress = progress
        // The first step toward the new target measures its time from this call.
        animationTime = SystemClock.elapsedRealtime()
        postInvalidate()
    }
}
