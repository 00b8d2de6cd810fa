package app.wave

import com.google.gson.annotations.SerializedName

/**
 * 动效配置
 *
 */
data class FftConfigItem(
    @SerializedName("waveShader")
    val waveShader: String? = null,
    @SerializedName("fallSpeed")
    val fallSpeed: Float = 0f
)
