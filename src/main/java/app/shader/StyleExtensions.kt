package app.shader

import colors.parseColor
import app.lyric.config.LyricStyleConfig
import app.lyric2.LyricStyle

fun LyricStyleConfig.toStyle():LyricStyle{
    return LyricStyle(
        font = this.font?:"",
        fontId = this.fontId.toString(),
        fontSize = this.textSize,
        fontMargin = this.textSpacing,
        textColor = parseColor(this.textColor),
        shadowColor = parseColor(this.shadowColor),
        shadowOffset = this.shadowOffset,
        shadowBlur = this.shadowBlurRadius,
        stroke = parseColor(this.strokeColor),
        strokeWidth = this.strokeWidth
    )
}
