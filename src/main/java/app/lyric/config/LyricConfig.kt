/*
 * Gson model for a lyric layout: a length limit, an optional text style and an optional position.
 */
package app.lyric.config

import com.google.gson.annotations.SerializedName

data class LyricConfig(
    @SerializedName("maxLength") val maxLength: Float,
    @SerializedName("lyric") val lyricStyle: LyricStyleConfig?,
    @SerializedName("position") val position: LyricPosition?
)
