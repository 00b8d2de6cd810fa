/*
 * Gson model for an animation's opening rule; endIndex may be absent.
 */
package app.effect

import com.google.gson.annotations.SerializedName

data class OpeningJson(
        @SerializedName("endIndex")
        val endIndex: Int?
)
