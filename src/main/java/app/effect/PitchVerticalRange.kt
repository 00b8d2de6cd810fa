/*
 * Gson-mapped top and bottom bounds; a missing key leaves its field null.
 */
package app.effect

import com.google.gson.annotations.SerializedName

data class PitchVerticalRange(
    @SerializedName("top")
    var top: Float? = null,

    @SerializedName("bottom")
    var bottom: Float? = null
)
