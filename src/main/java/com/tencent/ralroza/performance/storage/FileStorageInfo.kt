/*
 * Forms one node of a size tree built by StorageMonitor's scan, serialized with the one-letter
 * keys a, b and c to keep the report short.
 */
package com.tencent.ralroza.performance.storage

import com.google.gson.annotations.SerializedName

class FileStorageInfo(fileName: String) {
    @SerializedName("b")
    var sizeMB: Int = 0

    @SerializedName("a")
    var fileName: String = fileName

    @SerializedName("c")
    val children: MutableList<FileStorageInfo> = mutableListOf()

    /**
     * Equality and hash use only fileName, so two nodes with the same name but different sizes or
     * children compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileStorageInfo) return false

        if (fileName != other.fileName) return false

        return true
    }

    override fun hashCode(): Int {
        return fileName.hashCode()
    }

    override fun toString(): String {
        return "FileStorageInfo(fileName=$fileName)"
    }

}
