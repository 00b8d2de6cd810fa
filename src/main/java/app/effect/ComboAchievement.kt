/*
 * Gson-read combo achievement with names, textures, an animation count, a duration and an
 * achievement count; every field may be null.
 */
package app.effect

import com.google.gson.annotations.SerializedName

data class ComboAchievement(
    @SerializedName("name")
    val name: String?,
    @SerializedName("duration")
    val duration: Long?,
    @SerializedName("animateCount")
    val animateCount: Int?,
    @SerializedName("textureName")
    val textureName: String?,
    @SerializedName("achievementCount")
    val achievementCount: Int?,
    @SerializedName("animateTextureName")
    val animateTextureName: String?,
    @SerializedName("pos")
    val position: Pos?
)
