/*
 * Immutable bundle grouping shader, dynamic texture and transition texture settings into one
 * configuration.
 */
package lyric4

data class LyricEffectConfig(
        val shaderInfo: LyricShaderInfo,

        val textureInfo: LyricDynamicTextureInfo,

        val transitionTextureInfo: LyricTransitionTextureInfo
)
