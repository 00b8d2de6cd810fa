/*
 * Copies a LyricConfig's font id, text colour, stroke colour and stroke width into mutable fields
 * that ConfigBuilder callers can change. build() then makes a new LyricConfig from those fields.
 * Every other setting is passed through unchanged from the wrapped config.
 */
package com.tencent.intoo.effect.lyric.ext.intoo.impl

import androidx.annotation.ColorInt
import app.lyric2.LyricConfig as BaseLyricConfig
import app.lyric2.ConfigBuilder
import app.lyric2.LyricStyle

class EditableLyricConfig(private val baseConfig: LyricConfig) : ConfigBuilder() {

    var fontId = baseConfig.style.fontId

    @ColorInt
    var fontColor = baseConfig.style.textColor

    @ColorInt
    var strokeColor = baseConfig.style.strokeColor

    private var outlineWidth = baseConfig.style.strokeWidth

    /**
     * The same font id fills both of the first two LyricStyle arguments in build().
     */
    override fun setSource(fontId: String) {
        this.fontId = fontId
    }

    /**
     * The scale value is stored as the stroke width, not used as a size factor.
     */
    override fun setScale(scale: Float) {
        outlineWidth = scale
    }

    override fun build(): BaseLyricConfig {
        val lyricStyle = LyricStyle(fontId, fontId, baseConfig.style.textSize,
                baseConfig.style.textSpacing, fontColor, baseConfig.style.shadowColor,
                baseConfig.style.shadowOffset, baseConfig.style.shadowBlurRadius,
                outlineWidth, strokeColor)
        return LyricConfig(lyricStyle, baseConfig.position, baseConfig.batchCount,
                baseConfig.direction, baseConfig.rollType, baseConfig.focusLine, baseConfig.maxRatio,
                baseConfig.effectConfig)
    }
}
