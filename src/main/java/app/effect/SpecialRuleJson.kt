/*
 * Wraps the optional opening object read from the specialRule JSON.
 */
package app.effect

import com.google.gson.annotations.SerializedName

data class SpecialRuleJson(@SerializedName("opening") val opening: OpeningJson?)
