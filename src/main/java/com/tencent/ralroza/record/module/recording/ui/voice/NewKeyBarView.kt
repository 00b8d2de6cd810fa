/*
 * Draws 25 vertical key ticks for keys -12 to 12, highlights the currentKey tick and prints its
 * number below it, using fixed pixel sizes and a left-to-right layout only. onSizeChanged fills
 * two endpoint arrays, one for even ticks and one for odd ticks, and onDraw strokes them with a
 * brighter and a dimmer paint before drawing the highlight over the chosen tick.
 */
package com.tencent.ralroza.record.module.recording.ui.voice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import kotlin.math.abs

class NewKeyBarView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    companion object {
        /**
         * Raw pixel values, not scaled by screen density.
         */
        private val strokeWidth = 6f
        private val horizontalPadding = 24f
        private val verticalPadding = 48f
    }

    private val upperPoints = FloatArray(50 + 2)

    private val lowerPoints = FloatArray(48)

    private val linePaint: Paint = Paint().apply {
        this.color = ContextCompat.getColor(context, R.color.white)
        alpha = (255 * 0.2f).toInt()
        this.strokeWidth = NewKeyBarView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }

    private val shadowPaint: Paint = Paint(linePaint).apply {
        alpha = (255 * 0.1f).toInt()
    }

    private val highlightPaint: Paint = Paint(linePaint).apply {
        color = ContextCompat.getColor(context, R.color.color_ff2337)
    }

    private val textPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.white)
        textSize = DisplayUtil.spToPxWithContext(12f, context).toFloat()
        isAntiAlias = true
    }

    var currentKey: Int = 0
        set(value) {
            // Out-of-range keys are ignored so that key + 12 in onDraw stays within 0..24 and
            // indexes inside the arrays.
            if (value in -12..12) {
                field = value
            }
            postInvalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLines(upperPoints, linePaint)
        canvas.drawLines(lowerPoints, shadowPaint)
        val key = currentKey + 12
        val pair = key % 2 == 0
        val points = if (pair) upperPoints else lowerPoints
        // Key -12 gives 0, even, index 0, the first upperPoints line; key 12 gives 24, index 48,
        // the last four of its 52 floats.
        val index = key / 2 * 4
        canvas.drawLine(points[index], points[index + 1], points[index + 2], points[index + 3], highlightPaint)
        val text = currentKey.toString()
        val textWidth = textPaint.measureText(text)
        canvas.drawText(text, points[index] - textWidth / 2, height.toFloat(), textPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: w = 330 gives (330 - 6 - 48) / 24 = 11.5 px per tick and x from 27 to 303, so
        // the last stroke ends at 306, 24 px from the edge.
        val unitWidth = (w - strokeWidth - horizontalPadding * 2) / 24
        // Example: h = 120 gives unitHeight 4.5 and bottom y 69; tick 12 starts at y 57 and is 12
        // px long, while ticks 0 and 24 start at y 3 and are 66 px long.
        val unitHeight = (h - verticalPadding) * 0.75f / 12
        // 25 ticks for keys -12..12: even ticks go to upperPoints, odd ticks to lowerPoints
        for (i in 0..24) {
            val x = i * unitWidth + strokeWidth / 2 + horizontalPadding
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
