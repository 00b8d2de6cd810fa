/*
 * Reports the PAGE memory type at priority 3 and holds the shared MemoryStatus and a
 * DangerListener; MonitorModule calls its start and stop outside MonitorThread's scheduling.
 */
package com.lordaren.memory.monitor

import com.lordaren.memory.common.MemoryStatus
import com.lordaren.memory.common.MemoryType

class PageMonitor(private val data: MemoryStatus, private val listener: DangerListener) :
    Monitor {

    companion object {
        val priority: Int
            get() = 3
    }

    override val priority: Int
        get() = Companion.priority

    override fun type(): MemoryType {
        return MemoryType.PAGE
    }

    fun start() {
    }

    fun stop() {
    }

}
