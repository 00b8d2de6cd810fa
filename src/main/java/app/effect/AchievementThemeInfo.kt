/*
 * Gson-mapped theme description read from the JSON keys named in each annotation; every field is
 * nullable, so absent keys stay null.
 */
package app.effect

import com.google.gson.annotations.SerializedName

data class AchievementThemeInfo(
    @SerializedName("name")
    val name: String?,
    @SerializedName("shader")
    val shader: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("flyNote")
    val flyNote: FlyNote?,
    @SerializedName("pitchHitScore")
    val pitchHitScore: PitchHitScore?,
    @SerializedName("comboAchievement")
    val comboAchievement: ComboAchievement?

)
