/*
 * Reads the process thread count through MemoryUtil.readStatusValue("Threads") and keeps it in the
 * shared MemoryStatus. Each sample is DANGEROUS when the count passes threadMax, or when it rose
 * by more than threadAbnormal since the sample before.
 */
package com.lordaren.memory.monitor

import com.lordaren.memory.MemoryManager
import com.lordaren.memory.common.MemoryLevel
import com.lordaren.memory.common.MemoryStatus
import com.lordaren.memory.common.MemoryType
import com.lordaren.memory.util.MemoryUtil

class ThreadCountMonitor(private val status: MemoryStatus) : BaseMonitor() {

    companion object {
        fun priority(): Int {
            return 8
        }
    }

    override val priority: Int
        get() = priority()

    override fun type(): MemoryType {
        return  MemoryType.THREAD_COUNT
    }

    override val interval: Long
        get() = MemoryManager.sampleConfig.threadInterval

    override fun detect(cb: (MemoryLevel) -> Unit) {
        // Captured before the overwrite below, so it is the previous sample.
        var last = status.threadCount
        status.threadCount = MemoryUtil.readStatusValue("Threads")
        cb(if (isExceeded(last, status.threadCount)) MemoryLevel.DANGEROUS else MemoryLevel.NORMAL)
    }

    fun isExceeded(last: Int, current: Int): Boolean {
        if (current > MemoryManager.sampleConfig.threadMax) return true
        // The last > 0 guard leaves the first sample to the cap check alone. Example:
        // threadAbnormal 50 and last 100 give DANGEROUS at 151 (rise 51) but NORMAL at 150.
        return MemoryManager.sampleConfig.threadAbnormal > 0 && last > 0 && ((current - last) > MemoryManager.sampleConfig.threadAbnormal)
    }

}
