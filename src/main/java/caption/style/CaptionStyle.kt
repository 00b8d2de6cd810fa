package caption.style

import androidx.annotation.ColorInt

/**
 * A record that contains style configs for a caption.
 *
 * It contains the font, text size, color, spacing, shadow and stroke
 * parameters.
 */
data class CaptionStyle(
    val font: String,
    val fontId: String,
    val textSize: Int,
    @ColorInt val textColor: Int,
    val textSpacing: Int,
    val shadowOffset: Float,
    val shadowColor: Int,
    val shadowBlurRadius: Float,
    @ColorInt val strokeColor: Int,
    val strokeWidth: Float
) {
    /**
     * The printed prefix is "AnuCaptionStyle", not the class name, so search logs for that prefix
     * rather than "CaptionStyle".
     */
    override fun toString(): String {
        return "AnuCaptionStyle(font=$font, fontId=$fontId, textSize=$textSize, " +
                "textColor=$textColor, textSpacing=$textSpacing, " +
                "shadowOffset=$shadowOffset, shadowColor=$shadowColor, shadowBlurRadius=$shadowBlurRadius, " +
                "strokeColor=$strokeColor, strokeWidth=$strokeWidth)"
    }
}
