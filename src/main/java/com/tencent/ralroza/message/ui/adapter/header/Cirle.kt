/*
 * Draws a red, anti-aliased, 8-pixel stroked ring of radius 23 dp centred in the view, over
 * whatever the base view draws.
 */
package com.tencent.ralroza.message.ui.adapter.header

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import displayutil.DisplayUtil

class Cirle(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // A new Paint is built on every draw call instead of being kept as a field.
        val canvasPaint = Paint()
        canvasPaint.color = Color.RED
        canvasPaint.style = Paint.Style.STROKE
        canvasPaint.strokeWidth = 8.0F
        canvasPaint.isAntiAlias = true
        // Centre uses integer halves of the view size
        canvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), DisplayUtil.dipToPx(23F).toFloat(), canvasPaint)
    }
}
