/*
 * Idle-time task that starts the RMonitor performance monitor through PerformanceMonitorWrapper.
 */
package com.tencent.karaoke.common.initialize.rmonitor

import app.monitor.api.PerformanceMonitorWrapper
import task.idle.IdleTask

public class RMonitorInitTask : IdleTask() {
    override fun run() {
        PerformanceMonitorWrapper.startRMonitor()
    }
}
