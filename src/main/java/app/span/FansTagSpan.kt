/*
 * Draws an inline fan badge in place of a span's text: a level icon, topped by the level number
 * unless it is an anchor tag, beside a background that holds the fan text. The constructor
 * measures both strings and builds the paints and background once; getSize and draw reuse those
 * widths, so the reserved space and the drawn space agree. Icon width and icon image both follow
 * the level or the anchor flag. In right-to-left layouts the background comes first and the icon
 * is drawn mirrored after it.
 */
package app.span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.style.ReplacementSpan
import android.util.TypedValue

import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.belrinor.singpal.R

import app.audio.GlobalRuntime
import displayutil.DisplayUtil

/**
 * When isAnchor is true, the icon size and image ignore level and no level number is drawn.
 */
class FansTagSpan(level: Int, fansTxt: String, isAnchor: Boolean = false) : ReplacementSpan() {

    private val level: Int
    private val fansText: String
    private var fansWidth: Int
    private var levelWidth: Int
    /**
     * Background width only; getTotalWidth adds the icon width to it.
     */
    private var tagWidth: Int
    private var tagHeight: Int
    private val background: GradientDrawable
    private var fansPaint: Paint
    private var levelPaint: Paint
    private val isAnchor: Boolean


    init {
        this.isAnchor = isAnchor
        this.level = level
        this.fansText = fansTxt
        tagHeight = DisplayUtil.dipToPx(14f)
        // Both getTextBounds calls reuse this Rect and each overwrites it, so each width is read
        // right after its own call.
        var mRect = Rect()
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9f, GlobalRuntime.getResources().displayMetrics).also {
            levelPaint = Paint().apply {
                this.textSize = it
                color = Color.parseColor("#D33280")
                isAntiAlias = true
                textAlign = Paint.Align.LEFT
                typeface = Typeface.DEFAULT_BOLD
            }
        }
        levelPaint.getTextBounds(level.toString(), 0, level.toString().length, mRect)
        levelWidth = mRect.width()

        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9f, GlobalRuntime.getResources().displayMetrics).also {
            fansPaint = Paint().apply {
                this.textSize = it
                color = Color.parseColor("#ffffff")
                isAntiAlias = true
                textAlign = Paint.Align.LEFT
                typeface = Typeface.DEFAULT
            }
        }
        fansPaint.getTextBounds(fansTxt, 0, fansTxt.length, mRect)
        fansWidth = mRect.width()

        background = GradientDrawable()
        background.setColor(Color.parseColor("#FB69B7"))
        // Radii are four x/y pairs going clockwise from top-left; the side touching the icon stays
        // square, so LTR rounds the right corners and RTL rounds the left ones.
        background.cornerRadii =
            if (RtlUtil.isLayoutRtl()) {//RTL时需要从右向左画图
                floatArrayOf(10f, 10f, 0f, 0f, 0f, 0f, 10f, 10f)
            } else {
                floatArrayOf(0f, 0f, 10f, 10f, 10f, 10f, 0f, 0f)
            }
        // Fan text plus 5dp on each side; at 1dp = 2px, a 40px text gives 40 + 2 * 10 = 60px.
        tagWidth = fansWidth + DisplayUtil.dipToPx(5f) * 2
    }

    /**
     * 图标宽度
     */
    private fun getIconWidth(): Int {
        // Level 12, for example, reaches the third branch and gets 26.5dp; above 20 it gets 28dp,
        // the same as anchors.
        return if (isAnchor) {
            DisplayUtil.dipToPx(28f)
        } else {
            when {
                level <= 5 -> DisplayUtil.dipToPx(20f)
                level <= 10 -> DisplayUtil.dipToPx(26f)
                level <= 15 -> DisplayUtil.dipToPx(26.5f)
                level <= 20 -> DisplayUtil.dipToPx(27f)
                else -> DisplayUtil.dipToPx(28f)
            }
        }
    }

    /**
     * 获取图标
     */
    private fun getIconDrawable(): Drawable {
        val drawable: Drawable
        // Buckets match getIconWidth up to 20 and then split at 25, so level 23 gets fans_21_25
        // with the 28dp width; levels of 0 or below use fans_1_5.
        if (isAnchor) {
            drawable = GlobalRuntime.getResources().getDrawable(R.drawable.fans_anchor)
        } else {
            when {
                level <= 5 -> {
                    drawable = GlobalRuntime.getResources().getDrawable(R.drawable.fans_1_5)
                }
                level <= 10 -> {
                    drawable = GlobalRuntime.getResources().getDrawable(R.drawable.fans_6_10)
                }
                level <= 15 -> {
                    drawable = GlobalRuntime.getResources().getDrawable(R.drawable.fans_11_15)
                }
                level <= 20 -> {
                    drawable = GlobalRuntime.getResources().getDrawable(R.drawable.fans_16_20)
                }
                level <= 25 -> {
                    drawable = GlobalRuntime.getResources().getDrawable(R.drawable.fans_21_25)
                }
                else -> {
                    drawable = GlobalRuntime.getResources().getDrawable(R.drawable.fans_26_30)
                }
            }
        }
        return drawable
    }

    /**
     * Only the width is reported; fm is left untouched, so the line's ascent and descent do not
     * change.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        return getTotalWidth()
    }

    /**
     * 获取总的宽度
     */
    private fun getTotalWidth(): Int {
        return tagWidth + getIconWidth()
    }

    /**
     * 绘制标签
     */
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
        // y is the baseline and ascent is negative, so the tag is centred on the ascent-to-descent
        // band: ascent -30, descent 8 and tagHeight 42 give drawY = y - 32, a span from y - 32 to
        // y + 10 around the band's centre at y - 11.
        val desYCoord = paint.fontMetrics
        val fontHeight = desYCoord.descent - desYCoord.ascent
        val drawY = y + (fontHeight - tagHeight) / 2 + desYCoord.ascent
        val iconWidth = getIconWidth()
        if (RtlUtil.isLayoutRtl()) {
            val backgroundRec = Rect(x.toInt(), drawY.toInt(), (x + tagWidth).toInt(), (drawY + tagHeight).toInt())
            background.bounds = backgroundRec
            background.draw(canvas)

            val fontMetricsText = fansPaint.fontMetrics
            // Subtracting the negative top puts the top of the text's line box on the background's
            // top edge.
            val textY = backgroundRec.top - fontMetricsText.top
            canvas.drawText(fansText, (x + DisplayUtil.dipToPx(5f)), textY, fansPaint)//画文字

            canvas.save()
            // After this translate the icon bounds start at 0, and scale(-1, 1) about the icon's
            // centre flips it in place; the pivot y has no effect.
            canvas.translate(backgroundRec.right.toFloat(), 0f)

            val drawable = getIconDrawable()
            val bounds = Rect(0, drawY.toInt(), iconWidth, (drawY + tagHeight).toInt())
            drawable.bounds = bounds
            canvas.scale(-1f, 1f, iconWidth / 2f, tagHeight / 2f)//镜像
            drawable.draw(canvas)
            // Restored before the level number is drawn, so the digits are not mirrored.
            canvas.restore()
            if (!isAnchor) {
                val metricsInt = levelPaint.fontMetrics
                val height = metricsInt.bottom - metricsInt.top
                // Centres the digits' top-to-bottom box in the tag height, then subtracts top to
                // turn that box's top into a baseline.
                val levelY = bounds.top + (tagHeight - height) / 2 - metricsInt.top
                canvas.drawText((level).toString(), backgroundRec.right.toFloat() + ((iconWidth - levelWidth) / 2), levelY,
                    levelPaint)
            }


        } else {
            //画图标
            val drawable = getIconDrawable()
            val bounds = Rect(x.toInt(), drawY.toInt(), (x + iconWidth).toInt(), (drawY + tagHeight).toInt())
            drawable.bounds = bounds
            drawable.draw(canvas)

            if (!isAnchor) {
                val metricsInt = levelPaint.fontMetrics
                val height = metricsInt.bottom - metricsInt.top
                val levelY = bounds.top + (tagHeight - height) / 2 - metricsInt.top
                // Integer division centres the digits over the icon: iconWidth 52 and levelWidth
                // 15 give an offset of 18.
                canvas.drawText((level).toString(), x + ((iconWidth - levelWidth) / 2), levelY, levelPaint)
            }

            val backgroundRec = Rect((x + iconWidth).toInt(), drawY.toInt(), (x + iconWidth + tagWidth).toInt(), (drawY + tagHeight).toInt())
            background.bounds = backgroundRec
            background.draw(canvas)

            val fontMetricsText = fansPaint.fontMetrics
            // The text shares the background's top and starts 2dp past the icon, that is, inside
            // the background.
            val textY = bounds.top - fontMetricsText.top
            canvas.drawText(
                fansText,
                (bounds.right + DisplayUtil.dipToPx(2f)).toFloat(),
                textY,
                fansPaint
            )//画文字
        }
    }
}
