/*
 * Accepts DetectableMonitors that are to be sampled on a schedule.
 */
package com.lordaren.memory.monitor

interface MonitorScheduler {

    fun addMonitor(monitor: DetectableMonitor)

}
