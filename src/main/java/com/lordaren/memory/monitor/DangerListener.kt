/*
 * Callback through which MonitorThread reports that a monitor's level has risen.
 */
package com.lordaren.memory.monitor

import com.lordaren.memory.common.MemoryLevel

interface DangerListener {

    fun onDangerous(monitor: Monitor, level: MemoryLevel)

}
