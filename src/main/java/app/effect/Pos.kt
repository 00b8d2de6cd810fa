/*
 * Gson-mapped point whose JSON keys x and y fill nullable coordinates.
 */
package app.effect

import com.google.gson.annotations.SerializedName

data class Pos (

    @SerializedName(value = "x")
    var xPosition: Float? = null,

    @SerializedName(value = "y")
    var yPosition: Float? = null
)
