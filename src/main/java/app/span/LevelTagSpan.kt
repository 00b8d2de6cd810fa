/*
 * Draws a level badge in place of a span's text: a level icon overlapping the start of a rounded
 * background that holds the tag text, with the icon, icon width and background colour chosen by
 * level. The constructor measures the text and computes tagWidth with the initial 9dp tagPadding,
 * then replaces tagPadding with the level's end padding; getSize and draw use both values. The
 * icon is loaded once, and if it is null, draw paints nothing while getSize still reserves the
 * width. In right-to-left layouts the background comes first and the icon is drawn mirrored at its
 * end.
 */
package app.span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.text.style.ReplacementSpan

import androidx.core.content.ContextCompat

import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.belrinor.singpal.R

import app.audio.GlobalRuntime
import displayutil.DisplayUtil

/**
 * A null tagTxt becomes empty, which makes tagWidth 0.
 */
class LevelTagSpan(level: Int, tagTxt: String?) : ReplacementSpan() {

    private val tagText = tagTxt ?: ""
    private val level: Int

    private var tagWidth: Int
    private val textPadding = DisplayUtil.dipToPx(5f)
    private var textWidth: Int
    private val iconGap = DisplayUtil.dipToPx(3f)
    /**
     * Holds 9dp only while init computes tagWidth; init then overwrites it with getEndPadding().
     */
    private var tagPadding = DisplayUtil.dipToPx(9f)
    private var tagHeight = DisplayUtil.dipToPx(14f)

    private val background: GradientDrawable
    private var icon: Drawable? = null
    private var textPaint: Paint = Paint()

    init {
        this.level = level
        textPaint.apply {
            textSize = dpToPx(10f).toFloat()//字体大小
            color = Color.parseColor("#ffffff")//采用的颜色
            isAntiAlias = true//抗锯齿
            textAlign = Paint.Align.LEFT
            typeface = Typeface.DEFAULT_BOLD
        }
        val rect = Rect()
        textPaint.getTextBounds(tagText, 0, tagText.length, rect)
        textWidth = rect.width()

        background = GradientDrawable().also {
            it.setColor(getBackgroundColor())
            // Square on the icon side and rounded by 3dp on the far side, which flips with layout
            // direction.
            it.cornerRadii = if (RtlUtil.isLayoutRtl()) {
                floatArrayOf(
                    dpToPx(3f), dpToPx(3f), // top left
                    0f, 0f, // top right
                    0f, 0f, // bottom right
                    dpToPx(3f), dpToPx(3f) // bottom left
                )
            } else {
                floatArrayOf(
                    0f, 0f, // top left
                    dpToPx(3f), dpToPx(3f), // top right
                    dpToPx(3f), dpToPx(3f), // bottom right
                    0f, 0f // bottom left
                )
            }

        }

        // The icon overlaps the background by iconWidth - tagPadding, hence the subtraction; at
        // 1dp = 2px, level 4 (a 36px icon) with a 40px text gives 40 + 6 + 10 + 36 - 18 = 74px.
        tagWidth = if (TextUtils.isEmpty(tagText)) 0 else (textWidth + iconGap + (textPadding + getIconWidth() - tagPadding))//icon和文字区域的宽度，不包含尾部padding

        icon = getIconDrawable()
        // Must run after tagWidth is set: for levels 7 to 9 the total becomes tagWidth + 10.6dp,
        // while tagWidth keeps the 9dp term.
        tagPadding = getEndPadding()
    }

    /**
     * dp转px
     */
    private fun dpToPx(dp: Float): Float {
        return DisplayUtil.dipToPx(dp).toFloat()
    }

    /**
     * 获取图标
     */
    private fun loadIcon(id: Int): Drawable? {
        // The result is nullable; draw skips all drawing when it is null.
        return ContextCompat.getDrawable(GlobalRuntime.getContext(), id)
    }

    /**
     * icon宽度
     */
    private fun getIconWidth(): Int {
        // Branch order matters: level 3 is caught before level <= 5, so levels 1, 2, 4, 5 and
        // anything below 1 use 18dp, level 3 uses 21dp, and levels above 9 use 20dp.
        return when {
            level <= 2 -> DisplayUtil.dipToPx(18f)
            level == 3 -> DisplayUtil.dipToPx(21f)
            level <= 5 -> DisplayUtil.dipToPx(18f)
            level <= 6 -> DisplayUtil.dipToPx(21.6f)
            level <= 9 -> DisplayUtil.dipToPx(22f)
            else -> DisplayUtil.dipToPx(20f)
        }
    }

    /**
     * 获取图标
     */
    private fun getIconDrawable(): Drawable? {
        // Levels 1 to 9 each have their own icon; any other value, including 0 or negatives, uses
        // family_10.
        return loadIcon(
            when (level) {
                1 -> {
                    R.drawable.family_1
                }
                2 -> {
                    R.drawable.family_2
                }
                3 -> {
                    R.drawable.family_3
                }
                4 -> {
                    R.drawable.family_4
                }
                5 -> {
                    R.drawable.family_5
                }
                6 -> {
                    R.drawable.family_6
                }
                7 -> {
                    R.drawable.family_7
                }
                8 -> {
                    R.drawable.family_8
                }
                9 -> {
                    R.drawable.family_9
                }
                else -> R.drawable.family_10
            }
        )
    }


    /**
     * Only the width is reported; fm is untouched, so the line height does not change.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return getTotalWidth()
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
        //计算标签的纵向起点
        val fontMetrics = paint.fontMetrics//获取字体度量
        val fontHeight = fontMetrics.descent - fontMetrics.ascent
        // Centres the tag box on the font's ascent-to-descent band; y is the baseline and ascent
        // is negative.
        val drawY = y + (fontHeight - tagHeight) / 2 + fontMetrics.ascent
        val iconWidth = getIconWidth()
        icon?.let {
            if (RtlUtil.isLayoutRtl()) {//icon文字应该从右向左画
                //设置背景
                val backgroundRec = Rect(x.toInt(), drawY.toInt(), (x + tagWidth).toInt(), (drawY + tagHeight).toInt())
                background.bounds = backgroundRec
                background.draw(canvas)
                //设置文字
                val fontMetricsText = textPaint.fontMetrics
                val textY = backgroundRec.top - fontMetricsText.top
                canvas.drawText(tagText, x + textPadding, textY, textPaint)//画文字

                //从右往左画icon
                canvas.save()
                // The icon's left edge sits iconWidth - tagPadding before the background's right
                // edge, so the icon ends at x + tagWidth + tagPadding, the span's end; max clamps
                // to the canvas origin, not to x.
                canvas.translate(Math.max(backgroundRec.right.toFloat() - (iconWidth - tagPadding), 0f), 0f)
                val bounds = Rect(0, drawY.toInt(), iconWidth, (drawY + tagHeight).toInt())
                it.bounds = bounds
                canvas.scale(-1f, 1f, iconWidth / 2f, tagHeight / 2f)//镜像
                it.draw(canvas)
                canvas.restore()

            } else {//icon文字应该从左向右画
                //设置背景
                val backgroundRec =
                    Rect((x + tagPadding).toInt(), drawY.toInt(), (x + tagPadding + tagWidth).toInt(), (drawY + tagHeight).toInt())
                // This background ends at x + getTotalWidth(); the icon drawn next covers its
                // first iconWidth - tagPadding pixels, so drawing the background first keeps the
                // icon on top.
                background.bounds = backgroundRec
                background.draw(canvas)

                //设置icon位置
                val iconRec = Rect(x.toInt(), drawY.toInt(), (x + iconWidth).toInt(), (drawY + tagHeight).toInt())
                it.bounds = iconRec
                it.draw(canvas)
                //写文字
                val fontMetricsText = textPaint.fontMetrics
                // The top of the text's line box meets the icon's top, and the text starts iconGap
                // past the icon, shifted 1dp left.
                val textY = iconRec.top - fontMetricsText.top
                canvas.drawText(
                    tagText,
                    (iconRec.right + iconGap - DisplayUtil.dipToPx(1f)).toFloat(),//文字左移1dp
                    textY, textPaint
                )//画文字
            }
        }
    }


    /**
     * 获取尾部间距
     */
    private fun getEndPadding(): Int {
        // Only levels 7 to 9 get 10.6dp; all other levels keep 9dp.
        return when {
            level in 7..9 -> {
                DisplayUtil.dipToPx(10.6f)
            }
            else -> {
                DisplayUtil.dipToPx(9f)
            }
        }
    }

    /**
     * 获取总宽度
     */
    private fun getTotalWidth(): Int {
        // Uses the end padding set last in init; with empty text the width is that padding alone.
        return tagWidth + tagPadding
    }


    /**
     * 获取标签背景色
     */
    private fun getBackgroundColor(): Int {
        // Levels up to 3, 4 to 6, 7 to 9 and above 9 each get one colour; levels below 1 fall into
        // the first band.
        val color = when {
            level <= 3 -> "#3369dd"
            level <= 6 -> "#9039ff"
            level <= 9 -> "#dd33d6"
            else -> "#f23646"
        }

        return Color.parseColor(color)
    }
}
