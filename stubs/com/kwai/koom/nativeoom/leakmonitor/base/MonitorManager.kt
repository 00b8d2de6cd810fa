// Stand-in for KOOM's native leak monitor (a native library that can't be had): holds the common and the monitor's settings.
package com.kwai.koom.nativeoom.leakmonitor.base

import com.kwai.koom.nativeoom.leakmonitor.LeakMonitorConfig

object MonitorManager {
    var commonConfig: CommonConfig? = null
        private set
    var leakMonitorConfig: LeakMonitorConfig? = null
        private set

    @JvmStatic
    fun initCommonConfig(config: CommonConfig) {
        commonConfig = config
    }

    @JvmStatic
    fun addMonitorConfig(config: LeakMonitorConfig) {
        leakMonitorConfig = config
    }
}
