/*
 * Copies the settable counters into a new MemoryStatus. The copy does not carry over fdLimit or
 * dalvikMax; it recomputes them lazily itself.
 */
package com.lordaren.memory.common

fun MemoryStatus.copy(): MemoryStatus {
    return MemoryStatus().apply {
        fdCount = this@copy.fdCount
        dalvikSize = this@copy.dalvikSize
        dalvikFree = this@copy.dalvikFree
        nativeSize = this@copy.nativeSize
        nativeAlloc = this@copy.nativeAlloc
        nativeFree = this@copy.nativeFree
        threadCount = this@copy.threadCount
        vmSize = this@copy.vmSize
        pss = this@copy.pss
    }
}
