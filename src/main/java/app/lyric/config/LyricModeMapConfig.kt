/*
 * Gson model pairing an optional name with optional mode lists keyed by string.
 */
package app.lyric.config

import com.google.gson.annotations.SerializedName

data class LyricModeMapConfig(
    @SerializedName("modes") val modes: Map<String, List<LyricModeConfig>>?,
    @SerializedName("name") val name: String?
)
