/*
 * Describes one file-cleaning rule: the target path, how long and how much to keep, the clean type
 * (default "once"), a file-name pattern, and a delete-all flag. SerializedName fixes the JSON
 * field names, and Keep preserves the class for reflective parsing.
 */
package com.tencent.ralroza.performance.storage

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FileCleanStrategy(
    @SerializedName("path")
    val path: String,

    @SerializedName("keepTime")
    val keepTime: Int = 0,

    @SerializedName("keepSizeMB")
    val keepSizeMB: Int = 0,

    @SerializedName("cleanType")
    val cleanType: String = "once",

    @SerializedName("fileReg")
    val fileReg: String = "",

    @SerializedName("deleteAll")
    val deleteAll: Boolean = false
)
