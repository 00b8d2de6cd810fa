/*
 * Gson-mapped group of wave effect configs read from the JSON field waveConfigArr.
 */
package app.wave

import com.google.gson.annotations.SerializedName

data class FftConfigGroup(
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("waveConfigArr")
    val configs: List<FftConfigItem>? = null
)
