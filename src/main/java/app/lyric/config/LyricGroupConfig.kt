/*
 * Gson model holding an optional list of shader configs read from the lrcConfigArr key.
 */
package app.lyric.config

import com.google.gson.annotations.SerializedName

data class LyricGroupConfig(
    @SerializedName("lrcConfigArr") val lrcConfigs: List<LyricShaderConfig>?
)
