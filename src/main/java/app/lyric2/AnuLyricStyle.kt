package app.lyric2

import androidx.annotation.ColorInt

/**
 * @param fontName font name
 * @param fontId font id
 * @param textSize font size
 * @param textSpacing font spacing
 * @param textColor font color, argb format
 * @param shadowColor shadow color, argb format
 * @param shadowOffset shadow offset
 * @param shadowBlurRadius shadow blur radius
 * @param strokeWidth stroke width
 * @param strokeColor stroke color, argb format
 */
data class AnuLyricStyle(
    val fontName: String,
    val fontId: String,
    val textSize: Int,
    val textSpacing: Int,
    @ColorInt val textColor: Int,
    @ColorInt val shadowColor: Int,
    val shadowOffset: Float,
    val shadowBlurRadius: Float,
    val strokeWidth: Float,
    @ColorInt val strokeColor: Int,

    )
