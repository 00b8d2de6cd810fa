/*
 * Draws a single circular progress arc centred in the view, starting at the top and sweeping
 * counterclockwise by the fraction mProcess / mMax of a full circle. onLayout records the view
 * size and derives the radius from its shorter side. onDraw recomputes the bounding rectangle from
 * those values on every frame before drawing with one stroke paint. Setting mProcess or calling
 * setColor triggers a redraw. Each method first checks a SwordSwitches bit and may return early
 * through SwordProxy.
 */
package com.tencent.karaoke.module.quadelio.animation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import displayutil.DisplayUtil
import kotlin.math.min

/**
 * Both constructors require a non-null AttributeSet, so the view cannot be built from a Context
 * alone.
 */
class GiftBatterProgressBar : View {
    companion object {
        const val PROGRESS_PING_WIDTH = 1.5f
        const val PROGRESS_ARC_START_ANGLE = -90f
        /**
         * A negative sweep draws counterclockwise; starting from -90 degrees, the arc begins at
         * the top of the circle.
         */
        const val PROGRESS_ARC_SWEEP_ANGLE = -360f

        const val PROGRESS_NORMAL_COLOR = "#FF9B00"
    }

    /**
     * 进度画笔
     */
    private var progressPaint = Paint()

    /**
     * 画笔宽度
     */
    private var strokeWidth = DisplayUtil.dipToPx(PROGRESS_PING_WIDTH)

    /**
     * 半个画笔宽度
     */
    private val halfStrokeWidth = strokeWidth / 2f

    /**
     * 进度圆半径
     */
    private var radius = 0

    /**
     * 当前View 宽
     */
    private var viewWidth = 0

    /**
     * 当前View 高
     */
    private var viewHeight = 0

    /**
     * 当前进度条弧度
     */
    private var arcRect: RectF = RectF()

    /**
     * 进度值 [0, 最大值]
     */
    var mProcess: Long = 100L
        set(process) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && ((switches17[264].toInt() shr 7) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(process, this, 40520)
                if (result.isSupported) {
                    return
                }
            }
            // Storing the value and invalidating makes the next onDraw render the new sweep.
            field = process
            invalidate()
        }

    /**
     * Changing mMax does not invalidate, so set it before mProcess or together with it. mProcess
     * above mMax yields a sweep beyond a full circle.
     */
    var mMax: Long = 100L

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        // Paint setup happens here, so the stroke is ready before the first draw.
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * 初始化
     */
    fun init() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[265].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 40526)
            if (result.isSupported) {
                return
            }
        }
        initPaint()
    }

    /**
     * 初始化画笔
     */
    fun initPaint() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[266].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 40530)
            if (result.isSupported) {
                return
            }
        }
        // Start in the default orange; setColor can replace the color later.
        progressPaint.color = Color.parseColor(PROGRESS_NORMAL_COLOR)
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.strokeWidth = strokeWidth.toFloat()
    }

    /**
     * 更新当前进度条弧度
     */
    fun updateArcRect() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[268].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 40549)
            if (result.isSupported) {
                return
            }
        }
        // Example: in a 100×80 view with a 4 px stroke, onLayout gives radius 36. The diameter is
        // then 72 + 2 = 74, giving left 13, top 3, right 87 and bottom 77, so the arc sits
        // centred.
        val diameter = (radius * 2 + halfStrokeWidth).toInt()
        val left = (viewWidth - diameter) / 2
        val top = (viewHeight - diameter) / 2
        val right = left + diameter
        val bottom = top + diameter
        arcRect.set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
    }

    /**
     * Example: mProcess 25 and mMax 100 give a sweep of 0.25 × -360 = -90 degrees, which is a
     * quarter circle counterclockwise from the top.
     */
    override fun onDraw(canvas: Canvas?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[270].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(canvas, this, 40563)
            if (result.isSupported) {
                return
            }
        }
        super.onDraw(canvas)
        // The rectangle is rebuilt from the size and radius stored by the last onLayout; before
        // any layout those are 0.
        updateArcRect()
        // 绘制进度
        canvas?.drawArc(arcRect,
            PROGRESS_ARC_START_ANGLE,
            mProcess.toFloat() / mMax * PROGRESS_ARC_SWEEP_ANGLE,
            false,
            progressPaint
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[268].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(changed, left, top, right, bottom), this, 40552)
            if (result.isSupported) {
                return
            }
        }
        super.onLayout(changed, left, top, right, bottom)
        // Subtracting the stroke width from half the shorter side keeps the rounded stroke inside
        // the view bounds.
        radius = (min(width, height) / 2 - strokeWidth)
        viewWidth = this.width
        viewHeight = this.height
    }

    /**
     * 设置进度条颜色
     */
    fun setColor(color: String) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[267].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(color, this, 40542)
            if (result.isSupported) {
                return
            }
        }
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for text it cannot parse.
        progressPaint.color = Color.parseColor(color)
        invalidate()
    }
}
