/*
 * Gson model for one lyric shader entry: ids, texture names, a theme color and three integer codes
 * parsed from dynamicTextureShow.
 */
package app.lyric.config

import app.crypto.parseChars1To4
import app.crypto.parseChars4To7
import app.crypto.parseFirstChar

import com.google.gson.annotations.SerializedName

data class LyricShaderConfig(
    @SerializedName("id") val id: String?,
    @SerializedName("dynamicTextureName") val dynamicTextureName: String?,
    @SerializedName("dynamicTextureShow") val dynamicTextureShow: String?,
    @SerializedName("chorusTextureName") val chorusTextureName: String?,
    @SerializedName("themeColor") val themeColor: LyricThemeColorConfig?
) {
    /** The id names the shader that the theme's description map must hold. */
    val shaderId: String?
        get() = id

    /**
     * parseChars1To4 computes this on every read and nothing is stored. showCodeB and showCodeC
     * work the same way, each with its own parser over the same string.
     */
    val showCodeA: Int
        get() = dynamicTextureShow.parseChars1To4()

    val showCodeB: Int
        get() = dynamicTextureShow.parseChars4To7()

    val showCodeC: Int
        get() = dynamicTextureShow.parseFirstChar()
}
