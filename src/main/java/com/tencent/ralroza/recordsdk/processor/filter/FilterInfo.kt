/*
 * Holds one filter's id, type tag, resources and value count, with value-based equality so two
 * instances built from the same data compare and hash alike; findRes picks a resource by its type
 * tag.
 */
package com.tencent.ralroza.recordsdk.processor.filter

class FilterInfo(
    val filterId: Int,
    val resList: List<FilterRes>,
    val type: String,
    val valueCount: Int = 1
) {
    /**
     * Computed once at construction from valueCount: the default of 1 gives true, while 0 or a
     * negative count gives false.
     */
    val hasValues = valueCount > 0

    fun findRes(resType: String): FilterRes? {
        return resList.firstOrNull { it.resType == resType }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterInfo) return false

        if (filterId != other.filterId) return false
        if (resList != other.resList) return false
        if (type != other.type) return false
        if (valueCount != other.valueCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filterId
        result = 31 * result + resList.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + valueCount
        return result
    }

    override fun toString(): String {
        return "FilterInfo(filterId=$filterId, resList=$resList, type=$type, valueCount=$valueCount)"
    }
}
