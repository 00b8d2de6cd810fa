// Stand-in for KOOM's native thread leak monitor (a native library that can't be had): its monitor manager under the shrunk name the app calls (e: the shared settings, a: the thread monitor's settings).
package com.kwai.performance.overhead.thread.monitor.base

import com.kwai.performance.overhead.thread.monitor.c_2

object f_2 {
    var commonConfig: CommonConfig? = null
        private set
    var threadMonitorConfig: c_2? = null
        private set

    @JvmStatic
    fun e(config: CommonConfig) {
        commonConfig = config
    }

    @JvmStatic
    fun a(config: c_2) {
        threadMonitorConfig = config
    }
}
