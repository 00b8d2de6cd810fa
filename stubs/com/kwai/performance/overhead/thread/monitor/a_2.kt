// Stand-in for KOOM's native thread leak monitor (a native library that can't be had): its listener, under the shrunk name the app implements (a: the leaked threads found, onError: the monitor failed).
package com.kwai.performance.overhead.thread.monitor

interface a_2 {
    fun a(list: MutableList<ThreadLeakRecord>)

    fun onError(s: String)
}
