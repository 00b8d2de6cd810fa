// Stand-in for the stack-trace sampler's settings of the crash SDK: holds the sampling interval the crash reporter chooses.
package com.tencent.tmachine.trace.provider.stacktrace

class StackTraceConfig {
    var traceInterval: Long = 50L
        private set

    fun setTraceInterval(intervalMs: Long): StackTraceConfig {
        traceInterval = intervalMs
        return this
    }
}
