/*
 * Pairs an integer resource type with a folder name, compared by value.
 */
package com.lordaren.rif.provider.resource.model

data class ResTypeWrapper (
    val type: Int,
    val folderName: String
)
