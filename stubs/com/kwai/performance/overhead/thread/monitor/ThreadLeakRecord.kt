// Stand-in for KOOM's native thread leak monitor (a native library that can't be had): one leaked thread.
package com.kwai.performance.overhead.thread.monitor

class ThreadLeakRecord(
    val tid: Int = 0,
    val createTime: Long = 0,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val name: String = "",
    val createCallStack: String = "",
) {
    override fun toString(): String =
        "ThreadLeakRecord(tid=$tid, name=$name, createTime=$createTime, startTime=$startTime, endTime=$endTime)\n$createCallStack"
}
