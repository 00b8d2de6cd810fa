/*
 * Gson-mapped timing entry pairing a millisecond start and end with a start and end index into
 * text.
 */
package app.lyric2

import com.google.gson.annotations.SerializedName

data class LyricSegment(
    @SerializedName("startTimeMs")
    val startTimeMs: Long,
    @SerializedName("endTimeMs")
    val endTimeMs: Long,
    @SerializedName("textStartIndex")
    val textStartIndex: Int,
    @SerializedName("textEndIndex")
    val textEndIndex: Int
)
