/*
 * Every ten seconds, logs the shared MemoryStatus snapshot and broadcasts it through
 * MemoryEventDispatcher. It samples nothing itself and always answers NORMAL, so it never raises
 * an alarm.
 */
package com.lordaren.memory.monitor

import com.lordaren.memory.common.MemoryEventDispatcher
import com.lordaren.memory.common.MemoryLevel
import com.lordaren.memory.common.MemoryStatus
import com.lordaren.memory.common.MemoryType
import com.lordaren.memory.util.MemoryLog

class PrintMonitor(private val status: MemoryStatus) : BaseMonitor() {

    override val priority: Int
        get() = 0

    override fun type(): MemoryType {
        return MemoryType.NONE
    }

    override val interval: Long
        get() = 10 * 1000

    override fun detect(cb: (MemoryLevel) -> Unit) {
        MemoryLog.info("PrintMonitor", status.toString())
        MemoryEventDispatcher.dispatchStatus(status)
        cb(MemoryLevel.NORMAL)
    }
}
