/*
 * Identifies a monitor by its memory type and a priority that is passed on when results are
 * dispatched.
 */
package com.lordaren.memory.monitor

import com.lordaren.memory.common.MemoryType

interface Monitor {

    fun type(): MemoryType;

    val priority: Int

}
