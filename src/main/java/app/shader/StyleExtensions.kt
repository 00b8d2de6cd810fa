/*
 * Maps a lyric style config onto a LyricStyle: a null font becomes an empty name, the font id
 * becomes text, the three color strings go through parseColor, and sizes, spacing, offset and
 * widths pass through unchanged.
 */
package app.shader

import color.parseColor
import app.lyric.config.LyricStyleConfig
import app.lyric2.LyricStyle

fun LyricStyleConfig.toStyle():LyricStyle{
    return LyricStyle(
        fontName = this.font?:"",
        fontId = this.fontId.toString(),
        textSize = this.textSize,
        textSpacing = this.textSpacing,
        textColor = parseColor(this.textColor),
        shadowColor = parseColor(this.shadowColor),
        shadowOffset = this.shadowOffset,
        shadowBlurRadius = this.shadowBlurRadius,
        strokeColor = parseColor(this.strokeColor),
        strokeWidth = this.strokeWidth
    )
}
