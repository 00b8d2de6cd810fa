/*
 * Describes one animation entry as read by Gson, with nested JSON objects for asset info,
 * position, special rule and trigger rule. Every field is nullable, so a consumer must check or
 * default each one before use.
 */
package app.effect

import com.google.gson.annotations.SerializedName

data class AnimationJsonConfig(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("duration")
    val duration: Long?,
    @SerializedName("loop")
    val loop: Boolean?,
    @SerializedName("assetInfo")
    val assetInfo: AssetInfoJson?,
    @SerializedName("position")
    val position: PositionJson?,
    @SerializedName("specialRule")
    val specialRule: SpecialRuleJson?,
    @SerializedName("triggerRule")
    val triggerRule: TriggerRuleJson?
)
