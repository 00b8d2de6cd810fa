/*
 * Gson-mapped asset reference with a directory, a type string and an item count, each possibly
 * null.
 */
package app.effect

import com.google.gson.annotations.SerializedName

data class AssetInfoJson(
    @SerializedName("directory")
    val directory: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("count")
    val count: Int?
)
