/*
 * Gson-mapped x and y coordinates, each null when its key is absent.
 */
package app.effect

import com.google.gson.annotations.SerializedName

data class PositionJson(
    @SerializedName("x")
    var xPosition: Float? = null,

    @SerializedName("y")
    var yPosition: Float? = null
)
