/*
 * Draws a level badge inline in text: a level icon scaled to 15dp tall, with the level number
 * painted over it in white bold 10sp. The constructor resolves the icon through getIconRes, fixes
 * its bounds and measures the number once, so getSize and draw both read the same iconWidth. draw
 * centres the icon in the line's top-bottom band, mirrors it when isRtl holds, and places the
 * number near one edge of the icon. Each of getIconRes, isRtl, draw and getSize first offers its
 * call to SwordProxy when a bit in SwordSwitches.switches17 is set, and returns the proxy's result
 * when it reports the call as supported.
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
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import app.audio.GlobalRuntime
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import displayutil.DisplayUtil
import level2.LevelIcons

/**
 * level is read in init for the icon lookup and the measurement, and again in draw for the digits,
 * so assigning a new level later changes the drawn number but not the icon, iconWidth or
 * textWidth.
 */
class LevelTagSpan2(var level: Long) : ReplacementSpan() {

    companion object {
    }

    /**
     * Width in pixels of the icon's bounds as set in init; it stays 0 when no drawable is found,
     * leaving totalWidth equal to iconGap.
     */
    var iconWidth: Int = 0
    val iconSize = DisplayUtil.dp2px(15f)

    val iconGap = DisplayUtil.dp2px(1f)

    val textColor = Color.parseColor("#ffffff")
    var textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 10f, GlobalRuntime.getResources3().displayMetrics)
    val textPaint = Paint()
    val bgPaint = Paint()

    var textWidth = 0

    var icon: Drawable? = null

    /**
     * Advance reported by getSize; the gap keeps the next character off the icon, e.g. iconWidth
     * 90 and iconGap 3 give 93.
     */
    val totalWidth
        get() = iconWidth + iconGap

    @DrawableRes
    fun getIconRes(level: Long) : Int {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[85].toInt() shr 2 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(level, this, 39083)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Int
            }
        }
        // Long.toInt truncates, so a level outside Int range reaches LevelIcons as a wrapped
        // value.
        return LevelIcons.getLevelIcon(level.toInt())
    }

    val isRtl : Boolean
        get() {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[84].toInt() shr 5 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 39078)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Boolean
                }
            }
            // True only when an icon exists, it reports auto-mirroring and the layout direction is
            // right-to-left.
            return icon?.isAutoMirrored == true && RtlUtil.isLayoutRtl()
        }

    init {
        textPaint.textSize = textSize
        textPaint.color = textColor
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.typeface = Typeface.DEFAULT_BOLD
        val textBounds = Rect()
        // getTextBounds returns the ink extent of the digits, not their advance; textWidth is used
        // only to right-align the number in draw.
        textPaint.getTextBounds(level.toString(), 0, level.toString().length, textBounds)
        textWidth = textBounds.width()
        // May be null: the apply block is then skipped, iconWidth stays 0 and draw paints only the
        // number.
        icon = ResourcesCompat.getDrawable(GlobalRuntime.getResources3(), getIconRes(level), null)
        icon = icon?.apply {
            val intrinsicWidth = intrinsicWidth
            val intrinsicHeight = intrinsicHeight

            // scale holds the target width, keeping the aspect ratio at iconSize tall; e.g. a
            // 40×20 drawable with iconSize 45 gives 45 / 20 × 40 = 90, so the bounds become
            // 0,0,90,45.
            val scale = if (intrinsicHeight != 0) (iconSize.toFloat() / intrinsicHeight) * intrinsicWidth else 0f
            // When intrinsicHeight is 0 or the product is not positive, the drawable keeps its
            // intrinsic bounds and width.
            val scaleWidth = if (scale > 0) {
                val scaleWidth = scale.toInt()
                setBounds(0, 0, scaleWidth, iconSize)
                scaleWidth
            } else {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                intrinsicWidth
            }
            iconWidth = scaleWidth

            isAutoMirrored = true
        }



        bgPaint.style = Paint.Style.FILL
        bgPaint.isAntiAlias = true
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
            paint: Paint
    ) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[82].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(canvas,
                text, start, end, x, top, y, bottom, paint),
                this,
                39062).isSupported) {
            return
        }

        val contentHeight = bottom - top
        // Integer offset that centres the iconSize box in the line band; e.g. top 0, bottom 60,
        // iconSize 45 gives (60 − 45) / 2 = 7.
        val centerY = (contentHeight - iconSize) / 2

        val endOffset = x + totalWidth

        // draw icon
        canvas.save()
        val ty = top + centerY
        val tx = x
        canvas.translate(tx, ty.toFloat())
        icon?.apply {
            if (isRtl) {
                // The flip runs after the translate and inside save/restore, so it mirrors only
                // the icon, about half of totalWidth; the text drawn later is never mirrored.
                canvas.scale(-1f, 1f, (endOffset - x) / 2, contentHeight / 2f)
            }
            draw(canvas)
        }
        canvas.restore()

        // draw text

        val textPaintFontMetrics = textPaint.fontMetrics
        // 计算文字高度
        val fontHeight = textPaintFontMetrics.bottom - textPaintFontMetrics.top
        // In RTL the number starts 5dp from the icon's left; otherwise it ends 5dp before the
        // icon's right edge, using textWidth from init.
        val tx1: Float = if (isRtl) {
            x + DisplayUtil.dp2px(5f)
        } else {
            x + iconWidth - DisplayUtil.dp2px(5f) - textWidth
        }
        // Centres the font box inside the icon box; fontMetrics.top is negative, so subtracting it
        // moves from the box top down to the baseline.
        val ty1 = ty + (iconSize - fontHeight) / 2 - textPaint.fontMetrics.top
        canvas.drawText(level.toString(), tx1, ty1, textPaint)
    }


    override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
    ): Int {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[81].toInt() shr 7 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(paint, text, start, end, fm), this, 39056)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Int
            }
        }
        // fm is left unchanged, so the line's height comes from the surrounding text and is not
        // raised for the icon.
        return totalWidth
    }

}
