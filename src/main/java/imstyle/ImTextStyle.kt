package imstyle

import android.text.TextPaint
import app.ui.click.TextSizes

/** The room chat's text style: the paint its messages are measured with (14sp text). */
object ImTextStyle {
    private val textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply { textSize = TextSizes.size14.toFloat() }

    @JvmStatic
    fun getTextPaint(): TextPaint = textPaint
}
