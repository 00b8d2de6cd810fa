/*
 * Holds one text style that Gson fills from JSON through the SerializedName keys: font, size,
 * color, spacing, shadow and stroke settings. Setters are private and no method here assigns them,
 * so values come only from deserialization; equals and hashCode cover all ten fields, so styles
 * with identical settings compare equal and hash alike.
 */
package app.text.theme

import com.google.gson.annotations.SerializedName

class InfoWordStyle {

    @SerializedName("font")
    var font: String? = null
        private set

    @SerializedName("fontID")
    var fontId: Int? = null
        private set

    /**
     * Non-null Int that stays 0 when the JSON key is absent, unlike the nullable fontId and
     * strokeWidth.
     */
    @SerializedName("textSize")
    var textSize: Int = 0
        private set

    @SerializedName("textColor")
    var textColor: String? = null
        private set

    @SerializedName("textSpacing")
    var textSpacing: Int = 0
        private set

    @SerializedName("shadowOffset")
    var shadowOffset: Float = 0f
        private set

    @SerializedName("shadowColor")
    var shadowColor: String? = null
        private set

    @SerializedName("shadowBlurRadius")
    var shadowBlurRadius: Float = 0f
        private set

    @SerializedName("strokeColor")
    var strokeColor: String? = null
        private set

    @SerializedName("strokeWidth")
    var strokeWidth: Int? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoWordStyle) return false
        // Floats use compareTo, so NaN equals NaN and 0.0f differs from -0.0f, consistent with the
        // toBits values hashed below.
        return font == other.font && fontId == other.fontId && textSize == other.textSize &&
            textColor == other.textColor && textSpacing == other.textSpacing &&
            shadowOffset.compareTo(other.shadowOffset) == 0 && shadowColor == other.shadowColor &&
            shadowBlurRadius.compareTo(other.shadowBlurRadius) == 0 && strokeColor == other.strokeColor &&
            strokeWidth == other.strokeWidth
    }

    override fun hashCode(): Int {
        // Folds fields with multiplier 31 in the same order as equals; null fields add 0, floats
        // add their bit patterns, and overflow wraps.
        var result = font?.hashCode() ?: 0
        result = result * 31 + (fontId?.hashCode() ?: 0)
        result = result * 31 + textSize
        result = result * 31 + (textColor?.hashCode() ?: 0)
        result = result * 31 + textSpacing
        result = result * 31 + shadowOffset.toBits()
        result = result * 31 + (shadowColor?.hashCode() ?: 0)
        result = result * 31 + shadowBlurRadius.toBits()
        result = result * 31 + (strokeColor?.hashCode() ?: 0)
        result = result * 31 + (strokeWidth?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists every field by name; null fields print as "null".
        return "InfoWordStyle(font=" + font + ", fontId=" + fontId + ", textSize=" + textSize +
            ", textColor=" + textColor + ", textSpacing=" + textSpacing + ", shadowOffset=" + shadowOffset +
            ", shadowColor=" + shadowColor + ", shadowBlurRadius=" + shadowBlurRadius +
            ", strokeColor=" + strokeColor + ", strokeWidth=" + strokeWidth + ")"
    }
}
