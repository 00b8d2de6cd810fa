/*
 * Gson-read flying-note settings with a texture, duration, count and destination position, each
 * nullable.
 */
package app.effect

import com.google.gson.annotations.SerializedName

data class FlyNote(
    @SerializedName("name")
    val name: String?,
    @SerializedName("duration")
    val duration: Long?,
    @SerializedName("textureName")
    val textureName: String?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("destinationPos")
    val destinationPos: Pos?
)
