// Stand-in for KOOM's native thread leak monitor (a native library that can't be had): its settings under the shrunk name the app builds (loop interval, leak delay, whether to dump native and Java stacks, the delay before starting, whether threads are tracked at start, and the listener).
package com.kwai.performance.overhead.thread.monitor

class c_2(
    val loopInterval: Long,
    val threadLeakDelay: Long,
    val enableNativeLog: Boolean,
    val disableNativeStack: Boolean,
    val startDelay: Long,
    val enableTrackAtStart: Boolean,
    val listener: a_2?,
)
