/*
 * Draws an inline badge for a sex value: a background drawable holding an icon and a short label,
 * used as a replacement span inside text. The constructor picks the drawables, label and text
 * color from userSex, sizes the icon, measures the label and stores the badge width once; draw and
 * getSize only read these fields. Value 0 loads nothing, 1 uses the man resources, and every other
 * value uses the woman resources.
 */
package msg.span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.util.TypedValue
import app.audio.GlobalRuntime
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class GenderBadgeSpan(private val userSex: Int) : ReplacementSpan() {

    /**
     * Pixel sizes come from dipToPx at construction; gap doubles as top, end and bottom padding.
     */
    private var gap = DisplayUtil.dipToPx(2f)
    private var startPadding = DisplayUtil.dipToPx(5f)
    private var topPadding = gap
    private var endPadding = gap
    private var bottomPadding = gap

    private var textColor = 0


    private var label: String? = null
    private var icon: Drawable? = null
    private var background: Drawable? = null
    private var iconWidth = 0
    private var iconHeight = 0

    private var textSize = 0f
    private val textPaint = Paint()
    private var textWidth = 0
    private var totalWidth = 0

    init {
        when (userSex) {
            0 -> {
                icon = null
                background = null
                label = null
            }

            1 -> {
                textColor = Color.parseColor("#FF5391FF")
                label = GlobalRuntime.getResources3().getString(R.string.man)
                icon = GlobalRuntime.getResources3().getDrawable(R.drawable.find_icon_hot)
                background = GlobalRuntime.getResources3().getDrawable(R.drawable.msg_sex_man_bg)
            }

            else -> {
                textColor = Color.parseColor("#FFFF45A4")
                label = GlobalRuntime.getResources3().getString(R.string.woman)
                icon = GlobalRuntime.getResources3().getDrawable(R.drawable.find_icon_female)
                background = GlobalRuntime.getResources3().getDrawable(R.drawable.msg_sex_female_bg)
            }
        }

        icon?.let {
            iconWidth = it.intrinsicWidth
            // The stored height is 4dp taller than the drawable and becomes the badge height, so
            // with the 2dp top offset in draw the icon sits 2dp from each edge.
            iconHeight = it.intrinsicHeight + DisplayUtil.dipToPx(4f)
            // Bounds stay at the origin because draw moves the canvas to the icon position
            // instead.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        }

        textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, GlobalRuntime.getResources3().displayMetrics)
        textPaint.apply {
            setTextSize(this@GenderBadgeSpan.textSize)
            color = textColor
            isAntiAlias = true
            textAlign = Paint.Align.LEFT
        }

        val textBounds = Rect()
        // With no label (userSex 0) the empty string is measured, giving textWidth 0.
        textPaint.getTextBounds(label ?: "", 0, (label ?: "").length, textBounds)
        textWidth = textBounds.width()

        // Example at density 3: start 15px, icon 30px, gap 24px, text 40px and end 6px give 115px,
        // the width the background is drawn.
        totalWidth =
            startPadding + iconWidth + DisplayUtil.dipToPx(8f) + textWidth + endPadding
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val metrics = paint.fontMetrics

        // Centres the badge on the host font's ascent-to-descent band: ascent -30, descent 8 and
        // iconHeight 36 put its top at y + 1 - 30 = y - 29.
        val iconY = y + (metrics.descent - metrics.ascent - iconHeight) / 2 + metrics.ascent

        background?.let {
            it.setBounds(x.toInt(), iconY.toInt(), x.toInt() + totalWidth, iconY.toInt() + iconHeight)
            it.draw(canvas)
        }

        canvas.save()
        canvas.translate(x + startPadding, topPadding + iconY)
        icon?.draw(canvas)
        canvas.restore()

        val scaledMetrics = textPaint.fontMetrics
        val textContentHeight = scaledMetrics.bottom - scaledMetrics.top
        val adjustedX = x + (startPadding + iconWidth + DisplayUtil.dipToPx(3f))
        // Centres the label's top-to-bottom box in the badge; subtracting the negative top turns
        // that box's top edge into the baseline.
        val adjustedY = iconY + (iconHeight - textContentHeight) / 2 - scaledMetrics.top
        canvas.drawText(label ?: "", adjustedX, adjustedY, textPaint)
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Adds startPadding and endPadding again on top of totalWidth, so the reserved width
        // exceeds the drawn background.
        return startPadding + totalWidth + endPadding
    }
}
