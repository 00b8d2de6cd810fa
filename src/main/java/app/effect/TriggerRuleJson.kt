/*
 * Nullable Gson form of a rank and combo pair; AnimationTriggerRule holds the non-null pair.
 */
package app.effect

import com.google.gson.annotations.SerializedName

data class TriggerRuleJson(
    @SerializedName("rank")
    val rank: Int?,
    @SerializedName("combo")
    val combo: Int?
)
