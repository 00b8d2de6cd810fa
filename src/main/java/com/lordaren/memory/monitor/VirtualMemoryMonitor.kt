/*
 * Tracks the process VmSize through MemoryUtil.readStatusValue and stores it in the shared
 * MemoryStatus. A sample is DANGEROUS when it passes the configured maximum, or when it grew by
 * more than vmAbnormal since the sample before.
 */
package com.lordaren.memory.monitor

import com.lordaren.memory.MemoryManager
import com.lordaren.memory.common.MemoryLevel
import com.lordaren.memory.common.MemoryStatus
import com.lordaren.memory.common.MemoryType
import com.lordaren.memory.util.MemoryUtil

class VirtualMemoryMonitor(private val status: MemoryStatus) : BaseMonitor() {

    companion object {
        fun priority(): Int {
            return 19
        }
    }

    override val priority: Int
        get() = priority()

    override fun type(): MemoryType {
        return  MemoryType.VIRTUAL_MEMORY
    }

    override val interval: Long
        get() = MemoryManager.sampleConfig.vmInterval

    override fun detect(cb: (MemoryLevel) -> Unit) {
        // Captured before the overwrite below, so it is the previous sample.
        val last = status.vmSize
        status.vmSize = MemoryUtil.readStatusValue("VmSize")
        cb(if (isExceeded(last, status.vmSize)) MemoryLevel.DANGEROUS else MemoryLevel.NORMAL)
    }

    fun isExceeded(last: Int, current: Int): Boolean {
        // vmMax is divided by 1024 before the comparison; e.g. 2097152000 gives 2048000, and a
        // strictly larger reading counts as exceeded.
        if (current > MemoryManager.sampleConfig.vmMax / 1024) return true
        // vmAbnormal is compared with the raw difference of two readings. A value of 0 or less, or
        // a missing previous sample, disables this check.
        return MemoryManager.sampleConfig.vmAbnormal > 0 && last > 0 && ((current - last) > MemoryManager.sampleConfig.vmAbnormal)
    }

}
