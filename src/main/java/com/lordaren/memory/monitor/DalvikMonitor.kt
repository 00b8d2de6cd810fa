/*
 * Samples the Java heap's total and free sizes into the shared MemoryStatus and rates the sample
 * DANGEROUS or NORMAL. detect keeps the previous values, writes the new ones, passes both to
 * isDangerous and hands the level to the callback before returning. MonitorThread reads interval
 * from sampleConfig.javaInterval each time it checks whether this monitor is due.
 */
package com.lordaren.memory.monitor

import com.lordaren.memory.MemoryManager
import com.lordaren.memory.common.MemoryLevel
import com.lordaren.memory.common.MemoryStatus
import com.lordaren.memory.common.MemoryType
import com.lordaren.memory.common.copy

class DalvikMonitor(private val data: MemoryStatus) : BaseMonitor() {

    companion object {
        val priority: Int
            get() = 3
    }

    override val priority: Int
        get() = Companion.priority

    override val interval: Long
        get() = com.lordaren.memory.MemoryManager.sampleConfig.javaInterval

    override fun type(): MemoryType {
        return MemoryType.DALVIK
    }

    override fun detect(callback: (MemoryLevel) -> Unit) {
        // Read before the writes below, so isDangerous compares the previous sample with the new
        // one.
        val oldStatus = data.copy()
        data.dalvikSize = Runtime.getRuntime().totalMemory()
        data.dalvikFree = Runtime.getRuntime().freeMemory()
        val result = if (isDangerous(oldStatus, data)) {
            MemoryLevel.DANGEROUS
        } else {
            MemoryLevel.NORMAL
        }
        callback(result)
    }

    /**
     * Used memory is size minus free. It is dangerous above javaMax of dalvikMax, or on
     * a rise larger than javaAbnormal.
     */
    fun isDangerous(from: MemoryStatus, to: MemoryStatus): Boolean {
        // Returns false when dalvikMax is not positive, which also avoids dividing by zero, and
        // skips a heap that has no size reading.
        if (to.dalvikMax <= 0 || to.dalvikSize <= 0) {
            return false
        }
        // 当前使用率
        val percent = ((to.dalvikSize - to.dalvikFree) * 100 / to.dalvikMax)
        // Integer percent of dalvikMax in use: size 200, free 50 and max 256 give 15000 / 256 =
        // 58, which is dangerous only if javaMax is below 58.
        if (percent > MemoryManager.sampleConfig.javaMax) {
            return true
        }
        // On the first sample the previous size is still 0, so only the percentage check applies.
        if (from.dalvikSize <= 0) {
            return false
        }
        //单次上涨过多
        return MemoryManager.sampleConfig.javaAbnormal > 0 && (to.dalvikSize - to.dalvikFree) - (from.dalvikSize - from.dalvikFree) > MemoryManager.sampleConfig.javaAbnormal
    }

}
