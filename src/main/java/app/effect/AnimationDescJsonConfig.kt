/*
 * Gson-mapped animation description; both fields are nullable, so a missing JSON key can come
 * through as null.
 */
package app.effect

import com.google.gson.annotations.SerializedName

data class AnimationDescJsonConfig(
    @SerializedName("withoutComboMode")
    val withoutComboMode: Boolean?,
    @SerializedName("animations")
    val animations: ArrayList<AnimationJsonConfig>?
)
