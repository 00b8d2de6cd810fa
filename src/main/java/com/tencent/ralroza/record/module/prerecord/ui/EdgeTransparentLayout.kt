/*
 * Fades the edges of its children by erasing them under a gradient band. For each child, drawChild
 * opens an offscreen layer, draws the child, then fills a band drawSize thick with a DST_OUT
 * paint. Child pixels are removed according to the gradient's alpha before the layer is
 * composited. The band is always drawn along the top of the current canvas frame, and rotations
 * carry it to the other edges. The paint's shader exists only after onSizeChanged has run.
 */
package com.tencent.ralroza.record.module.prerecord.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tencent.karaoke.R
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import displayutil.DisplayUtil

class EdgeTransparentLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var topEdge = false
    private var leftEdge = false
    private var rightEdge = false
    /**
     * Band thickness in pixels; init replaces the 80dp default with attribute index 0 of
     * LyricGradientLayout, falling back to the same 80dp.
     */
    var drawSize: Float = DisplayUtil.dipToPx(80.0f) * 1.0f
    private val paint: Paint
    private val gradientColors: IntArray
    private val gradientPositions: FloatArray
    private val bottomEdge: Boolean
    private var edgeTransparentEnable: Boolean

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LyricGradientLayout)
        drawSize = array.getDimension(0, DisplayUtil.dipToPx(80.0f).toFloat())
        array.recycle()
        // Erases the child content under the gradient so the edges fade out
        val edgePaint = Paint(1)
        edgePaint.style = Paint.Style.FILL
        edgePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        paint = edgePaint
        // Color stops sit at 0, 30% and 100% of drawSize, measured from the edge inward.
        gradientColors = intArrayOf(-1, -2130706433, 0)
        gradientPositions = floatArrayOf(0.0f, 0.3f, 1.0f)
        bottomEdge = true
        edgeTransparentEnable = true
    }

    public override fun drawChild(canvas: Canvas, child: View?, drawingTime: Long): Boolean {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[24].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(canvas, child, drawingTime), this, 21795)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (!edgeTransparentEnable) {
            return super.drawChild(canvas, child, drawingTime)
        }
        // The layer confines DST_OUT to this child's pixels; without it the erase would also cut
        // into whatever the canvas already holds beneath the layout.
        val saveLayer = canvas.saveLayer(0.0f, 0.0f, width.toFloat(), height.toFloat(), null, 31)
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val drawChild = super.drawChild(canvas, child, drawingTime)
        if (topEdge) {
            canvas.drawRect(0.0f, 0.0f, viewWidth, drawSize, paint)
        }
        if (bottomEdge) {
            val save = canvas.save()
            // Rotating 180 degrees about the center maps the top band 0..drawSize onto the bottom
            // drawSize pixels, with the gradient's start at the bottom edge.
            canvas.rotate(180.0f, viewWidth / 2.0f, viewHeight / 2.0f)
            canvas.drawRect(0.0f, 0.0f, viewWidth, drawSize, paint)
            canvas.restoreToCount(save)
        }
        val divisor = 2f
        // On a non-square view, a 90 or 270 degree turn about the center leaves the rotated frame
        // off by half the size difference. For example, w=100 and h=300 give offset 100, and the
        // rect from x=-100 to 200, shifted by offset, spans the full 300 px height once rotated.
        val offset = (viewHeight - viewWidth) / divisor
        if (leftEdge) {
            val save = canvas.save()
            canvas.rotate(90.0f, viewWidth / 2.0f, viewHeight / 2.0f)
            canvas.translate(0.0f, offset)
            canvas.drawRect(0 - offset, 0.0f, viewWidth + offset, drawSize, paint)
            canvas.restoreToCount(save)
        }
        if (rightEdge) {
            val save = canvas.save()
            canvas.rotate(270.0f, viewWidth / divisor, viewHeight / 2.0f)
            canvas.translate(0.0f, offset)
            canvas.drawRect(0 - offset, 0.0f, viewWidth + offset * 1.0f, drawSize, paint)
            canvas.restoreToCount(save)
        }
        canvas.restoreToCount(saveLayer)
        return drawChild
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[23].toInt() shr 3) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(w, h, oldw, oldh), this, 21788).isSupported
        ) {
            return
        }
        super.onSizeChanged(w, h, oldw, oldh)
        // The shader runs from y=0 to drawSize and is rebuilt only here. A later drawSize change
        // resizes the band at once, but the gradient stays the same until the next size change.
        paint.shader = LinearGradient(0.0f, 0.0f, 0.0f, drawSize, gradientColors, gradientPositions, Shader.TileMode.CLAMP)
    }

    /**
     * Does not invalidate; the new value is used at the next draw.
     */
    fun setEdgeTransparentEnable(enable: Boolean) {
        edgeTransparentEnable = enable
    }
}
