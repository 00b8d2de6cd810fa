/*
 * Draws a white ring arc whose length shows mProcess as a share of mMax, starting from the top of
 * the view. onLayout stores the view size and derives a radius from the smaller side. onDraw
 * rebuilds the arc bounds from those stored values before every draw, so a draw before layout uses
 * zero sizes. Each method and the mProcess setter first checks a bit in SwordSwitches.switches5,
 * and returns without running its own body when that bit is set and SwordProxy reports the call as
 * supported.
 */
package com.ralroza.party.keepmic.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.audio.GlobalRuntime
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import displayutil.DisplayUtil

/**
 * @Description: 护麦动效
 */
class DorleNixCycleProgressView : View {
    companion object {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initView()
    }

    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    private var radius: Int = 0

    private val paint = Paint()
    private var strokeWidth: Int = DisplayUtil.instance.dipToPx(2f)
    private var halfStrokeWidth = strokeWidth.toFloat() / 2f
    private val arcRect = RectF()
    var mMax: Long = 100
    //修改入口
    var mProcess: Long = 100
        set(value) {
            // The new value is stored and a redraw requested only when the proxy check does not
            // take over the call.
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[276].toInt() shr 3 and 1) > 0
                && SwordProxy.proxyOneArg(value, this, 11812).isSupported) return
            field = value
            invalidate()
        }

    fun initView() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[278].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 11826).isSupported) return
        initPaint()
    }

    fun initPaint() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[278].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 11829).isSupported) return
        // Round caps make each end of the arc extend half a stroke past its angle, and STROKE
        // style draws only the outline.
        paint.color = GlobalRuntime.getResources().getColor(R.color.white)
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = strokeWidth.toFloat()
    }

    fun updateArcRect() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[279].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 11837).isSupported) return
        // Centre a square of the circle's diameter inside the view
        val circleDiameter = (2 * radius + halfStrokeWidth).toInt()
        // Example: a 100×60 view with a 4 px stroke gives radius 26 and halfStrokeWidth 2, so the
        // square is 54 px wide, with left 23 and top 3, giving bounds 23,3 to 77,57.
        val left = (viewWidth - circleDiameter) / 2
        val top = (viewHeight - circleDiameter) / 2
        arcRect.set(left.toFloat(), top.toFloat(), (left + circleDiameter).toFloat(), (circleDiameter + top).toFloat())
    }

    open fun reset() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[281].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 11849).isSupported) return
        mMax = 100
        mProcess = 100
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[281].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(canvas, this, 11850).isSupported) return
        super.onDraw(canvas)
        updateArcRect()
        // The start is -90 degrees (twelve o'clock) and the sweep is negative, so the arc runs
        // counterclockwise. For example, mProcess 25 with mMax 100 sweeps -90 degrees, from twelve
        // to nine o'clock.
        canvas?.drawArc(
            arcRect,
            -90f,
            ((mProcess.toFloat() / mMax.toFloat()) * -360f),
            false,
            paint
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[280].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(changed, left, top, right, bottom), this, 11845).isSupported) return
        super.onLayout(changed, left, top, right, bottom)
        // Taking the stroke width off half the smaller side leaves room for the stroke, and the
        // sizes stored here feed updateArcRect.
        radius = (Math.min(width, height)) / 2 - strokeWidth
        viewWidth = width
        viewHeight = height
    }
}
