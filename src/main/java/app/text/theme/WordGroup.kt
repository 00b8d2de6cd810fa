/*
 * Gson model of wordGroup.json, also built directly by TextTheme from a shader group; the
 * wordConfigArr, beginConfig, endConfig and soloConfig keys map to nullable effect lists.
 */
package app.text.theme

import com.google.gson.annotations.SerializedName
import com.tencent.intoo.story.config.TextEffect

data class WordGroup(
    @SerializedName("title") val title: String?,
    @SerializedName("direction") val direction: Int,
    @SerializedName("wordConfigArr") val wordConfigs: List<TextEffect>?,
    @SerializedName("beginConfig") val beginConfigs: List<TextEffect>?,
    @SerializedName("endConfig") val endConfigs: List<TextEffect>?,
    @SerializedName("soloConfig") val soloConfigs: List<TextEffect>?
)
