/*
 * Gson model for a lyric position, where x and y may each be absent.
 */
package app.lyric.config

import com.google.gson.annotations.SerializedName

data class LyricPosition(
    @SerializedName("x") val x: Float?,
    @SerializedName("y") val y: Float?
)
