/*
 * Base config holding a lyric style and an optional position; subclasses supply their own builder.
 */
package app.lyric2

import app.lyric.config.LyricPosition

abstract class LyricConfig(val style: AnuLyricStyle, val position: LyricPosition?) {
    abstract fun createBuilder(): ConfigBuilder
}
