/*
 * Adds batch, direction, roll, focus line, max ratio and effect settings to the base lyric config,
 * and supplies an EditableLyricConfig builder seeded from itself.
 */
package com.tencent.intoo.effect.lyric.ext.intoo.impl

import app.lyric.config.LyricPosition
import app.lyric2.LyricConfig as BaseLyricConfig
import app.lyric2.ConfigBuilder
import app.lyric2.LyricStyle
import lyric4.LyricEffectConfig

class LyricConfig(
        style: LyricStyle,
        position: LyricPosition?,
        val batchCount: Int,
        val direction: Int,
        val rollType: Int,
        val focusLine: Int,
        val maxRatio: Float,
        val effectConfig: LyricEffectConfig
) : BaseLyricConfig(style, position) {
    /**
     * Each call makes a new builder. Its build() returns a separate LyricConfig and does not
     * modify this one.
     */
    override fun createBuilder(): ConfigBuilder {
        return EditableLyricConfig(this)
    }
}
