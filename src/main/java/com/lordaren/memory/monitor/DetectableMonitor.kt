/*
 * A Monitor that can be sampled and that states its sampling interval.
 */
package com.lordaren.memory.monitor

import com.lordaren.memory.common.MemoryLevel

interface DetectableMonitor : Monitor {

    fun detect(callback: (MemoryLevel) -> Unit)

    val interval: Long

}
