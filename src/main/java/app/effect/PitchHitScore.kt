/*
 * Gson-mapped hit score animation: a name, a texture name, a duration, and start and end
 * positions.
 */
package app.effect

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys absent from the JSON stay null.
 */
data class PitchHitScore(

    @SerializedName(value = "name")
    var name: String? = null,

    @SerializedName(value = "duration")
    var duration: Long? = null,

    @SerializedName(value = "textureName")
    var textureName: String? = null,

    @SerializedName(value = "animateStartPos")
    var animateStartPos: Pos? = null,

    @SerializedName(value = "animateEndPos")
    var animateEndPos: Pos? = null,
)
