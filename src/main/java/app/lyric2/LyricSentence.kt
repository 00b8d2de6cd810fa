/*
 * Holds one timed lyric line read through Gson, with per-character timing, optional segments and a
 * role that defaults to 0.
 */
package app.lyric2

import com.google.gson.annotations.SerializedName

data class LyricSentence(
    @SerializedName("text") val text: String,
    @SerializedName("startTimeMs") val startTimeMs: Long,
    @SerializedName("endTimeMs") val endTimeMs: Long,
    @SerializedName("characters") val characters: List<LyricCharacter>,
    @SerializedName("segments") val segments: List<LyricSegment>? = null,
    @SerializedName("role") val role:Int = 0
) {
    /**
     * Computed once from the two times, so 1200 to 3500 gives 2300.
     */
    val durationMs: Long = endTimeMs - startTimeMs
}
