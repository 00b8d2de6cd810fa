package app.lyric.config

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "shaderDescDict" is read into shaderMap; it is null when absent.
 */
data class LyricShaderDictConfig(
    @SerializedName("shaderDescDict") val shaderMap: Map<String, LyricModeMapConfig>?
) {
    /** The name the lyric theme reads the map under. */
    val shaderDescMap: Map<String, LyricModeMapConfig>?
        get() = shaderMap
}
