// Stand-in for KOOM's native thread leak monitor (a native library that can't be had): starting it answers as a missing library, through the listener's onError.
package com.kwai.performance.overhead.thread.monitor

import com.kwai.performance.overhead.thread.monitor.base.f_2

object ThreadMonitor {
    @JvmStatic
    fun startTrackAsync() {
        f_2.threadMonitorConfig?.listener?.onError("thread monitor native library not available")
    }
}
