/*
 * Gson-mapped score bar entry; the JSON key "pos" fills position, and missing keys stay null.
 */
package app.effect

import com.google.gson.annotations.SerializedName

data class ScoreBar(
    @SerializedName("name")
    val name: String?,
    @SerializedName("textureName")
    val textureName: String?,
    @SerializedName("duration")
    val duration: Long?,
    @SerializedName("pos")
    val position: Pos?
)
