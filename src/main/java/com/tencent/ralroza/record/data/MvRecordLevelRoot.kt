/*
 * Wraps the recording level config parsed from JSON under the key v1. Equality, hash and text all
 * delegate to that one nullable field.
 */
package com.tencent.ralroza.record.data

import com.google.gson.annotations.SerializedName

internal class MvRecordLevelRoot {
    @SerializedName("v1")
    var level: MvRecordLevelConfig? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MvRecordLevelRoot) return false
        if (level != other.level) return false
        return true
    }

    override fun hashCode(): Int {
        // A missing level hashes to 0.
        return level?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MvRecordLevelRoot(v1=$level)"
    }
}
