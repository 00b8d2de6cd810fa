package app.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * The airborne tag before a room chat message: its text on a rounded tag, measured and drawn the
 * way RoundTagSpan draws the chat's other tags.
 */
class AirborneTagSpan(text: String) : ReplacementSpan() {

    private val tag = RoundTagSpan(text)

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        tag.getSize(paint, text, start, end, fm)

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) =
        tag.draw(canvas, text, start, end, x, top, y, bottom, paint)
}
