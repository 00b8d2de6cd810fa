/*
 * Draws a fixed string on top of the bg_msg_member drawable, which is stretched to the text's
 * width plus 7dp per side, with the text in bold 12sp #5967C4. The constructor measures the text
 * once and derives mBgWidth, which getSize reports plus a 1dp gap and draw uses for the background
 * bounds. draw places the background from the host paint's baseline and ascent, then centres the
 * text's font box in it. Both draw and getSize first hand the call to SwordProxy when their bit in
 * SwordSwitches.switches17 is set and the proxy supports it.
 */
package app.span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.util.TypedValue
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class MsgMemberTagSpan(private val text: String) : ReplacementSpan() {
    private val textColor = Color.parseColor("#5967C4")
    private val bgDrawable: Drawable =
        GlobalRuntime.getResources3().getDrawable(R.drawable.bg_msg_member)

    var textSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, 12f, GlobalRuntime.getResources3().displayMetrics)
    /**
     * The background is exactly the drawable's own height, independent of the text size.
     */
    val mBgHeight = bgDrawable.intrinsicHeight
    val mBgWidth: Int
    val mTextWidth: Int

    val textPaint = Paint()

    init {
        textPaint.textSize = textSize
        textPaint.color = textColor
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.typeface = Typeface.DEFAULT_BOLD
        val textBounds = Rect()
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        mTextWidth  = textBounds.width()
        // Example: if the text is 40px wide and dp2px(7f) is 21, the background is 40 + 42 = 82px
        // wide.
        mBgWidth    = mTextWidth + (DisplayUtil.dp2px(7f) * 2)
        LogUtil.d("MsgMemberTagSpan", "mTextWidth: $mTextWidth  mBgHeight: $mBgHeight  mBgWidth： $mBgWidth")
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
        if (switches17 != null && (switches17[78].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(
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
                        39031).isSupported)
            return
        // Vertical placement uses the host paint passed in, not textPaint, so the tag follows the
        // surrounding line's ascent and descent.
        val fontMetrics: Paint.FontMetrics = paint.fontMetrics
        val bottom1 = fontMetrics.descent
        val top1 = fontMetrics.ascent
        // 布局的高度
        val layout_height: Float = bottom1 - top1

        // 背景顶部 = 基线 + (行高 - 背景高度) / 2 + ascent - 2
        val bg_y_center: Float = y.toFloat() + (layout_height - mBgHeight) / 2f + top1 - 2.0f

        // Example: baseline 100, ascent −30 and descent 8 give layout_height 38; with mBgHeight 50
        // the top is 100 + (38 − 50) / 2 − 30 − 2 = 62, so the background spans 62 to 112 with
        // nothing holding it inside top and bottom; float edges are truncated to Int.
        val rect = Rect(x.toInt(), bg_y_center.toInt(), (x + mBgWidth).toInt(), (bg_y_center + mBgHeight).toInt())
        bgDrawable.bounds  = rect
        bgDrawable.draw(canvas)

        val textPadding = DisplayUtil.dp2px(7f)

        val textPaintFontMetrics = textPaint.fontMetrics
        // 计算文字高度
        val fontHeight = textPaintFontMetrics.bottom - textPaintFontMetrics.top
        // Centres textPaint's font box within the background, measured from the truncated rect.top
        // so the text follows the drawn background.
        val drawTextHeightY = rect.top + (mBgHeight - fontHeight) / 2 - textPaintFontMetrics.top
        val textPaddingStart = x + textPadding
        // this.text is needed because draw's text parameter shadows the property; the covered
        // characters are ignored and the constructor string is drawn, 7dp from x to match the
        // padding in mBgWidth.
        canvas.drawText(this.text, textPaddingStart, drawTextHeightY, textPaint)
    }


    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[78].toInt() shr 3 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(paint, text, start, end, fm), this, 39028)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Int
            }
        }
        // fm is left unchanged, so a background taller than the text does not raise the line
        // height.
        return DisplayUtil.dp2px(1f) + mBgWidth
    }
}
