/*
 * Gson model of a scorer panel section. Every field is nullable, so absent JSON keys arrive as
 * null, and IntonationEffectParser supplies the defaults when building a PanelConfig.
 */
package app.effect

import com.google.gson.annotations.SerializedName

/**
 * Each positive value in pitchVerticalRange replaces the bound that getPitchTop or getPitchBottom
 * would otherwise derive from panelBottom and panelHeight.
 */
data class Panel(
        @SerializedName("name")
        val name: String?,
        @SerializedName("noteBlockCount")
        val noteBlockCount: Int?,
        @SerializedName("panelBottom")
        val panelBottom: Float?,
        @SerializedName("panelHeight")
        val panelHeight: Float?,
        @SerializedName("animationCount")
        val animationCount: Int?,
        @SerializedName("pitchAnimationTexture")
        val pitchAnimationTexture: String?,
        @SerializedName("backgroundTexture")
        val backgroundTexture: String?,
        @SerializedName("backgroundTop")
        val backgroundTop: Float?,
        @SerializedName("pitchLeftPadding")
        val pitchLeftPadding: Float?,
        @SerializedName("pitchFollowMode")
        val pitchFollowMode: Int?,
        @SerializedName("noteMode")
        val noteMode: Int?,
        @SerializedName("pitchDecelerateDuration")
        val pitchDecelerateDuration: Int?,
        @SerializedName("pitchVerticalRange")
        val pitchVerticalRange: PitchVerticalRange?
)
