/*
 * Gson-mapped atmosphere entry: a name and its maximum combo, both optional.
 */
package app.effect

import com.google.gson.annotations.SerializedName

data class PitchAtmosphere(
    @SerializedName(value = "name")
    var name: String? = null,

    @SerializedName(value = "maximumCombo")
    var maximumCombo: Int? = null,

)
