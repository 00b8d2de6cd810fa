/*
 * Gson model for one lyric display mode. The JSON key textureCount fills lineCount, and every
 * other field keeps its own name.
 */
package app.lyric.config

import com.google.gson.annotations.SerializedName

data class LyricModeConfig(
    @SerializedName("direction") val direction: Int,
    @SerializedName("textureCount") val lineCount: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("rollType") val rollType: Int,
    @SerializedName("focusLine") val focusLine: Int
)
