// Stand-in for KOOM's native leak monitor (a native library that can't be had): one leaked allocation.
package com.kwai.koom.nativeoom.leakmonitor

class LeakRecord(
    val index: Long = 0,
    val size: Int = 0,
    val threadName: String = "",
    val backtrace: String = "",
) {
    override fun toString(): String = "LeakRecord(index=$index, size=$size, thread=$threadName)\n$backtrace"
}
