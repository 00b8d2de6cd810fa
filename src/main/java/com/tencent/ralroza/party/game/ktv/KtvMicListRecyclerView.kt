/*
 * Fades the left and right edges of the mic list by masking the already-drawn children with two
 * horizontal alpha gradients. onSizeChanged sizes the two edge rects and builds a gradient shader
 * for each paint, and dispatchDraw paints both rects over the children using those paints. The
 * wider, fully transparent fade goes on the trailing edge, which is the right side in
 * left-to-right layouts and the left side in right-to-left layouts.
 */
package com.tencent.ralroza.party.game.ktv

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import displayutil.DisplayUtil

class KtvMicListRecyclerView(context: Context, attributeSet: AttributeSet) : RecyclerView(context, attributeSet) {

    init {
        // The DST_IN paints below change the alpha of pixels this view has drawn, so the view is
        // rendered into its own software layer instead of straight onto the window.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }
    /**
     * The edge masks are drawn once after all children; before the first size change both rects
     * are empty and draw nothing.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first so the masks below have pixels to scale.
        super.dispatchDraw(canvas)
        canvas.drawRect(leftEdgeRect, leftPaint)
        canvas.drawRect(rightEdgeRect, rightPaint)
    }


    private val leftEdgeRect = Rect(0, 0, 0, 0)
    private val rightEdgeRect = Rect(0, 0, 0, 0)

    /**
     * In the layout editor 30 px is used directly; otherwise 14dp, for example 42 px at density 3.
     */
    private val edgeWidth = when (isInEditMode) {
        true -> 30
        else -> DisplayUtil.dipToPx(14f)
    }

    private val leftPaint: Paint = Paint().apply {
        // DST_IN keeps the pixels underneath and multiplies their alpha by the paint's alpha, so
        // opaque gradient parts leave children unchanged and transparent parts erase them.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val rightPaint: Paint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Fades from half alpha at the outer edge to full opacity, so the leading edge is only dimmed.
     */
    private val leftColors = intArrayOf(
        0x80000000.toInt(), // #80000000表示半透明黑色
        0xFFFFFFFF.toInt() // 0xFFFFFFFF表示白色，即实心矩形的颜色
    )

    private val gradientPositions = floatArrayOf(0f, 1f)

    /**
     * Fades from fully transparent to opaque, so children vanish completely at the trailing edge.
     */
    private val rightColors = intArrayOf(
        0x00000000, // #00000000表示透明色
        0xFFFFFFFF.toInt()
    )

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        leftEdgeRect.set(0, 0, edgeWidth, h)
        // The trailing rect is twice as wide as the leading one: with w=1000 and edgeWidth=42, the
        // left rect spans 0..42 and the right rect spans 916..1000.
        rightEdgeRect.set(w - (edgeWidth * 2), 0, w, h)

        // In right-to-left layouts the widths swap: left spans 0..84 and right spans 958..1000.
        if (RtlUtil.isLayoutRtl()) {
            leftEdgeRect.right = edgeWidth * 2
            rightEdgeRect.left = w - edgeWidth
        }

        val colorList1 = if (RtlUtil.isLayoutRtl()) rightColors else leftColors
        val colorList2 = if (RtlUtil.isLayoutRtl()) leftColors else rightColors

        leftPaint.shader = LinearGradient(
            0f, 0f, leftEdgeRect.right.toFloat(), 0f, colorList1, gradientPositions,
            Shader.TileMode.CLAMP
        )
        // The gradient starts at the rect's right side, so the first color lands on the outer
        // edge.
        rightPaint.shader = LinearGradient(
            rightEdgeRect.right.toFloat(), 0f, rightEdgeRect.left.toFloat(), 0f, colorList2, gradientPositions,
            Shader.TileMode.CLAMP
        )
    }
}
