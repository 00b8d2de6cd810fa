/*
 * Gson model for lyric text styling: font, size, spacing, color, shadow and stroke, with colors
 * kept as strings.
 */
package app.lyric.config

import com.google.gson.annotations.SerializedName

/**
 * Only font, fontId and the three color strings are nullable. The size, spacing, offset, blur
 * radius and stroke width are non-null numbers.
 */
data class LyricStyleConfig(
    @SerializedName("font") val font: String?,
    @SerializedName("fontID") val fontId: Int?,
    @SerializedName("textSize") val textSize: Int,
    @SerializedName("textSpacing") val textSpacing: Int,
    @SerializedName("textColor") val textColor: String?,
    @SerializedName("shadowOffset") val shadowOffset: Float,
    @SerializedName("shadowColor") val shadowColor: String?,
    @SerializedName("shadowBlurRadius") val shadowBlurRadius: Float,
    @SerializedName("strokeWidth") val strokeWidth: Float,
    @SerializedName("strokeColor") val strokeColor: String?
)
