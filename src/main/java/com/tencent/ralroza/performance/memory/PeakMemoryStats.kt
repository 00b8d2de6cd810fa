/*
 * Mutable holder for one peak memory reading, with equals and hashCode built from all four fields
 * and toString printing memory in MB.
 */
package com.tencent.ralroza.performance.memory

/**
 * All fields are var, so changing one after the instance is used as a hash key changes its hash
 * code.
 */
class PeakMemoryStats(
    var trimMemLevel: Int = 0,
    var peakPage: Int = 0,
    var peakAppUsedMem: Int = 0,
    var isSystemLowMemory: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeakMemoryStats) return false

        if (trimMemLevel != other.trimMemLevel) return false
        if (peakPage != other.peakPage) return false
        if (peakAppUsedMem != other.peakAppUsedMem) return false
        if (isSystemLowMemory != other.isSystemLowMemory) return false

        return true
    }

    override fun hashCode(): Int {
        var result = trimMemLevel
        result = 31 * result + peakPage
        result = 31 * result + peakAppUsedMem
        result = 31 * result + (if (isSystemLowMemory) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "peakAppUsedMem=${peakAppUsedMem}M peakPage=$peakPage peakTrimMemLevel=$trimMemLevel isSystemLowMemory=$isSystemLowMemory"
    }
}
