/*
 * Abstract builder that takes a scale and a source string, then produces a LyricConfig.
 */
package app.lyric2

abstract class ConfigBuilder {
    abstract fun setScale(scale: Float)
    abstract fun setSource(source: String)
    abstract fun build(): LyricConfig
}
