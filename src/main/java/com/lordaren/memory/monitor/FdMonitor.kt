package com.lordaren.memory.monitor

import com.lordaren.memory.MemoryManager
import com.lordaren.memory.common.MemoryLevel
import com.lordaren.memory.common.MemoryStatus
import com.lordaren.memory.common.MemoryType
import com.lordaren.memory.common.copy
import com.lordaren.memory.util.MemoryUtil

class FdMonitor(private val data: MemoryStatus) : BaseMonitor() {

    companion object {
        val priority: Int
            get() = 4
    }

    override val priority: Int
        get() = Companion.priority

    override val interval: Long
        get() = com.lordaren.memory.MemoryManager.sampleConfig.fdInterval

    override fun type(): MemoryType {
        return MemoryType.FD
    }

    override fun detect(callback: (MemoryLevel) -> Unit) {
        // Taken before fdCount is overwritten, so it serves as the previous sample.
        val oldStatus = data.copy()
        data.fdCount = MemoryUtil.getFdCount()
        val result = if (isDangerous(oldStatus, data)) {
            MemoryLevel.DANGEROUS
        } else {
            MemoryLevel.NORMAL
        }
        callback(result)
    }

    /**
     * Dangerous when the count exceeds fdMax, or rose by more than fdAbnormal since the
     * last sample. A limit of 0 or less turns the rise check off. With limit 50, going from 400 to
     * 460 is dangerous.
     */
    fun isDangerous(from: MemoryStatus, to: MemoryStatus): Boolean {
        if (data.fdCount > MemoryManager.sampleConfig.fdMax) {
            return true
        }
        //单次上涨过多
        return MemoryManager.sampleConfig.fdAbnormal > 0 && from.fdCount > 0 && to.fdCount - from.fdCount > MemoryManager.sampleConfig.fdAbnormal
    }

}
