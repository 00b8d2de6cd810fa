/*
 * Draws a pitch-key scale of 25 vertical ticks for keys -12 to 12, highlights the tick for
 * currentKey and prints that key's number under it. onSizeChanged computes every tick's endpoints
 * once per size into two flat arrays, and onDraw only reads them, so a size must have been set
 * before anything meaningful is drawn. Ticks alternate between a brighter and a dimmer paint, and
 * in right-to-left layouts the highlight and label are mirrored across the width.
 */
package com.tencent.ralroza.record.module.recording.ui.voice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import kotlin.math.abs

class KeyBarView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    companion object {
        /**
         * Computed once for all instances; strokeWidth is also copied into linePaint and every
         * paint derived from it.
         */
        private val strokeWidth = DisplayUtil.dipToPx(2f).toFloat()
        private val horizontalPadding = DisplayUtil.dipToPx(8f).toFloat()
        private val verticalPadding = DisplayUtil.dipToPx(16f).toFloat()
    }

    /**
     * Holds the 13 even-numbered ticks (0, 2, ..., 24) as x0, y0, x1, y1 groups, 13 * 4 = 52
     * floats, the layout Canvas.drawLines expects.
     */
    private val upperPoints = FloatArray(50 + 2)

    /**
     * Holds the 12 odd-numbered ticks, 12 * 4 = 48 floats.
     */
    private val lowerPoints = FloatArray(48)

    private val linePaint: Paint = Paint().apply {
        this.color = ContextCompat.getColor(context, R.color.white)
        // 255 * 0.2 truncates to alpha 51; shadowPaint's 0.1 gives 25.
        alpha = (255 * 0.2f).toInt()
        this.strokeWidth = KeyBarView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }

    private val shadowPaint: Paint = Paint(linePaint).apply {
        alpha = (255 * 0.1f).toInt()
    }

    private val highlightPaint: Paint = Paint(linePaint).apply {
        // Setting a colour sets all four ARGB channels, so the highlight takes the resource
        // colour's own alpha rather than the copied 51.
        color = ContextCompat.getColor(context, R.color.color_base)
    }

    private val textPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.white)
        textSize = DisplayUtil.spToPxCurrent(12f).toFloat()
        isAntiAlias = true
    }

    var currentKey: Int = 0
        set(value) {
            // Values outside -12..12 are dropped and the old key stays, which keeps the index
            // arithmetic in onDraw inside the arrays; a redraw is posted either way.
            if (value >= -12 && value <= 12) {
                field = value
            }
            postInvalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLines(upperPoints, linePaint)
        canvas.drawLines(lowerPoints, shadowPaint)
        // Maps a key to its tick: key 3 gives tick 15, odd, so lowerPoints at 15 / 2 * 4 = 28, the
        // same slot onSizeChanged filled for i = 15.
        val key = currentKey + 12
        val pair = key % 2 == 0
        val points = if (pair) upperPoints else lowerPoints
        val index = key / 2 * 4
        if (RtlUtil.isLayoutRtl()) {
            canvas.drawLine(
                width - points[index],
                points[index + 1],
                width - points[index + 2],
                points[index + 3],
                highlightPaint
            )
        } else {
            canvas.drawLine(
                points[index],
                points[index + 1],
                points[index + 2],
                points[index + 3],
                highlightPaint
            )
        }
        val text = currentKey.toString()
        val textWidth = textPaint.measureText(text)
        canvas.drawText(
            text,
            when {
                // The label is centred on the tick's x, and its baseline sits on the bottom edge,
                // inside the verticalPadding band left under the ticks.
                RtlUtil.isLayoutRtl() -> width - points[index] - textWidth / 2
                else -> points[index] - textWidth / 2
            },
            height.toFloat(),
            textPaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 24 gaps share the width left after both paddings and one stroke, so the round caps of
        // the outer ticks stay inside the padding.
        val unitWidth = (w - strokeWidth - horizontalPadding * 2) / 24
        val unitHeight = (h - verticalPadding) * 0.75f / 12
        // 25 ticks for keys -12..12: even ticks go to upperPoints, odd ticks to lowerPoints
        for (i in 0..24) {
            val x = i * unitWidth + strokeWidth / 2 + horizontalPadding
            // Tops rise toward both ends: tick 12 (key 0) starts 0.75 * (h - verticalPadding)
            // lower than ticks 0 and 24, whose tops sit half a stroke below the top edge.
            val y1 = strokeWidth / 2 + (12 - abs(i - 12)) * unitHeight
            val y2 = h - verticalPadding - strokeWidth / 2
            val pair = i % 2 == 0
            val points = if (pair) upperPoints else lowerPoints
            val index = i / 2 * 4
            points[index] = x
            points[index + 1] = y1
            points[index + 2] = x
            points[index + 3] = y2
        }
    }

}
