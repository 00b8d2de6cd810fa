/*
 * Receives each reported level rise together with its monitor and the shared status.
 */
package com.lordaren.memory.monitor

import com.lordaren.memory.common.MemoryLevel
import com.lordaren.memory.common.MemoryStatus

interface ResultListener2 {

    fun onDetect(monitor: Monitor, level: MemoryLevel, status: MemoryStatus)

}
