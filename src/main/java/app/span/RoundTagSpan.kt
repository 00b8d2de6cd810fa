/*
 * Draws a rounded tag: a #FFBC42 rectangle sized to the text's ink bounds plus 14dp across and 6dp
 * down, with white bold 11sp text inside. The constructor measures displayText once and fixes
 * tagWidth and tagHeight; getSize returns tagWidth and draw lays out against the host paint's
 * baseline. The background is centred on the host text's ascent-descent band, raised by 2px, then
 * clamped into the line's top and bottom. Both draw and getSize first defer to SwordProxy when
 * their bit in SwordSwitches.switches17 is set and the proxy supports the call.
 */
package app.span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.style.ReplacementSpan
import android.util.TypedValue
import com.tencent.base.Global
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import displayutil.DisplayUtil

/**
 * Only the initial text is measured: assigning text or displayText later leaves tagWidth
 * unchanged, and a new displayText is drawn within the old width.
 */
class RoundTagSpan(var text: String) : ReplacementSpan() {

    companion object {
    }

    var displayText: String = text
    private val textColor = Color.parseColor("#ffffff")
    private var textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, Global.getResources()
            .displayMetrics)
    private val textPaint = Paint()

    private var textWidth = 0
    private var textHeight = 0
    private var tagWidth = 0
    private var tagHeight = 0

    private val bgPaint = Paint()

    /**
     * Passed as both corner radii; 180dp is far larger than half the tag height, so the short ends
     * come out fully rounded.
     */
    private val maxWidth : Int

    init {
        textPaint.textSize = textSize
        textPaint.color = textColor
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.typeface = Typeface.DEFAULT_BOLD
        val textBounds = Rect()
        textPaint.getTextBounds(displayText, 0, displayText.length, textBounds)
        textWidth = textBounds.width()
        textHeight = textBounds.height()

        bgPaint.color = Color.parseColor("#FFBC42")
        bgPaint.style = Paint.Style.FILL
        bgPaint.isAntiAlias = true

        // Example: 60×24px ink bounds, with dp2px(14f) = 42 and dp2px(6f) = 18, give a 102×42 tag.
        tagWidth = textWidth + DisplayUtil.dp2px(14f)
        tagHeight = textHeight + DisplayUtil.dp2px(6f)
        maxWidth = DisplayUtil.dp2px(180f)
    }

    override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[83].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(
                        arrayOf(
                                canvas,
                                text,
                                start,
                                end,
                                x,
                                top,
                                y,
                                bottom,
                                paint),
                        this,
                        39071).isSupported)
            return
        val fontMetrics: Paint.FontMetrics = paint.fontMetrics
        val bottom1 = fontMetrics.descent
        val top1 = fontMetrics.ascent
        // 布局的高度
        val layout_height: Float = bottom1 - top1

        // 背景顶部 = 基线 + (行高 - 标签高度) / 2 + ascent - 2，背景上下边不超出行的 top 与 bottom
        var bg_y_center: Float = y.toFloat() + (layout_height - tagHeight) / 2f + top1 - 2.0f
        // Example: baseline 100, ascent −30, descent 8 and tagHeight 42 give 100 + (38 − 42) / 2 −
        // 30 − 2 = 66, which is kept unless the line's top lies below 66.
        if (bg_y_center < top.toFloat()) {
            bg_y_center = top.toFloat()
        }
        var bg_bottom: Float = bg_y_center + tagHeight
        // The bottom is taken from the possibly moved top and then cut at the line's bottom, so in
        // a short line the tag loses height instead of overflowing.
        if (bg_bottom > bottom.toFloat()) {
            bg_bottom = bottom.toFloat()
        }

        // draw bg
        val rect = RectF(x, bg_y_center, x + tagWidth, bg_bottom)
        canvas.drawRoundRect(rect, maxWidth.toFloat(), maxWidth.toFloat(), bgPaint)

        val textPadding = DisplayUtil.dp2px(6f)

        val textPaintFontMetrics = textPaint.fontMetrics
        // 计算文字高度
        val fontHeight = textPaintFontMetrics.bottom - textPaintFontMetrics.top
        // Text is centred on the unclamped tagHeight from rect.top, so a cut bottom does not
        // re-centre it.
        val drawTextHeightY = rect.top + (tagHeight - fontHeight) / 2 - textPaintFontMetrics.top
        val textPaddingStart = x + textPadding
        // displayText is drawn, not draw's text parameter or the characters the span covers.
        canvas.drawText(displayText, textPaddingStart, drawTextHeightY, textPaint)
    }

    override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: android.graphics.Paint.FontMetricsInt?
    ): Int {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[82].toInt() shr 6 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(paint, text, start, end, fm), this, 39063)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Int
            }
        }
        // fm is left unchanged, so the tag never enlarges the line; the clamping in draw keeps it
        // inside.
        return tagWidth
    }


}
