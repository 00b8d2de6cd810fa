/*
 * Draws a red, round-capped ring arc centred in the view. onLayout stores the size and derives the
 * radius from it. onDraw then rebuilds the arc bounds and sweeps from twelve o'clock
 * counterclockwise by mProcess/mMax of a full turn. Setting mProcess redraws at once, but mMax
 * takes effect only at the next draw.
 */
package com.ralroza.common.party.entrance.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import displayutil.DisplayUtil
import kotlin.math.min

class PKCycleProgressView : View {
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Set in onLayout: for a 100x80 px view with a 4 px stroke, 80/2 - 4 = 36.
     */
    private var radius = 0
    private val paint: Paint = Paint() // 画圆弧的画笔
    private var strokeWidth = DisplayUtil.dipToPx(2f) // 画笔的宽度, 默认2dp
    private var halfStrokeWidth = strokeWidth / 2f // 画笔宽度的一半

    private var arcRect: RectF = RectF() // 画圆弧的范围

    var mProcess: Long = 100L // 进度，默认从100开始
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Changing it does not call invalidate.
     */
    var mMax: Long = 100L // 最大进度值，默认100

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        initPaint()
    }

    private fun initPaint() {
        paint.color = Color.parseColor("#FF6565")
        paint.isAntiAlias = true // 抗锯齿
        paint.style = Paint.Style.STROKE

        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = strokeWidth.toFloat()
    }

    fun updateArcRect() {
        // With radius 36 and a half stroke of 2, the width is 74. In a 100x80 view that gives left
        // 13 and top 3.
        val cicleWidth: Int = (radius * 2 + halfStrokeWidth).toInt()

        val cicleRectLeft = (viewWidth - cicleWidth) / 2

        val cicleRectTop = (viewHeight - cicleWidth) / 2

        arcRect.set(
            cicleRectLeft.toFloat(),
            cicleRectTop.toFloat(),
            (cicleRectLeft + cicleWidth).toFloat(),
            (cicleRectTop + cicleWidth).toFloat()
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        updateArcRect()

        // -90 starts at the top, and a negative sweep runs counterclockwise. For example, mProcess
        // 25 and mMax 100 give a -90 degree sweep.
        canvas?.drawArc(arcRect, -90f, mProcess.toFloat() / mMax * -360, false, paint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        radius = min(width, height) / 2 - strokeWidth

        viewWidth = width
        viewHeight = height
    }
}
