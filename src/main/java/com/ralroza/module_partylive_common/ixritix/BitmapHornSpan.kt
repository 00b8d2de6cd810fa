/*
 * Draws a horn picture inside text as a circle-cropped bitmap instead of drawing the span's
 * drawable. Text layout calls getSize before draw, and getSize rebuilds the bitmap from the
 * current drawable every time. The draw method then paints that bitmap centred vertically in the
 * line. Until getSize has run once, draw paints nothing.
 */
package com.ralroza.module_partylive_common.ixritix

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.lordaren.base.util.BitmapUtil
import displayutil.DisplayUtil
import app.richtext.CenteredImageSpan

/**
 * 喇叭图片span，绘制时使用由drawable转换得到的bitmap
 */
class BitmapHornSpan(d: Drawable) : CenteredImageSpan(d) {
    /**
     * Stays null until the first getSize call, and draw skips drawing while it is null.
     */
    private var bitmap: Bitmap? = null

    /**
     * 根据drawable更新要绘制的bitmap
     */
    fun updateBitmap(drawable: Drawable) {
        // The argument is used only when it is a BitmapDrawable; otherwise the span's own drawable
        // is converted. The circle size comes from the span drawable's right and bottom bounds.
        bitmap = BitmapUtil.createCircleBitmap(
            if (drawable is BitmapDrawable) drawable.bitmap else BitmapUtil.drawableToBitmap(getDrawable()),
            getDrawable().bounds.right,
            getDrawable().bounds.bottom
        )
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        bitmap?.let {
            // For example, a 40px line with a 30px bitmap gives an offset of 5. A bitmap taller
            // than the line gets 0 and is aligned to the top.
            val transY = if (bottom - top > it.height) {
                (bottom - top - it.height) / 2
            } else {
                0
            }
            val b = Paint()
            b.isAntiAlias = true
            b.style = Paint.Style.FILL

            canvas.drawBitmap(it, x, (top + transY).toFloat(), b)
        }
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val gifDrawable: Drawable = getDrawable()
        updateBitmap(gifDrawable)
        // Adds 2dp of spacing after the image to the width the parent reports.
        return super.getSize(paint, text, start, end, fm) + DisplayUtil.dipToPx(2f)
    }
}
