/*
 * Gson-read scorer theme with a name, shader, integer type, asset texture and top margin, plus
 * nested panel, pitch atmosphere and score bar objects. All fields are nullable, so absent JSON
 * keys stay null.
 */
package app.effect

import com.google.gson.annotations.SerializedName

data class ScorerThemeInfo(
    @SerializedName("name")
    val name: String?,
    @SerializedName("shader")
    val shader: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("assetTexture")
    val assetTexture: String?,
    @SerializedName("topMargin")
    val topMargin: Float?,
    @SerializedName("panel")
    val panel: Panel?,
    @SerializedName("pitchAtmosphere")
    val pitchAtmosphere: PitchAtmosphere?,
    @SerializedName("scoreBar")
    val scoreBar: ScoreBar?
)
