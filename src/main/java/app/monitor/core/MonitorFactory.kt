/*
 * Resolves monitor names to shared monitor instances. getMonitor maps a single name, and
 * getMonitors turns a comma-separated list into monitors in list order. The thread monitor is
 * offered only below Android O.
 */
package app.monitor.core

import android.os.Build
import com.tencent.ralroza.performance.memory.MemoryMonitor
import com.tencent.ralroza.performance.storage.StorageMonitor
import com.tencent.ralroza.performance.thread.ThreadMonitor
import app.monitor.fluency.FluencyMonitor
import app.monitor.image.PerfReportTask

object MonitorFactory {

    fun getMonitor(name: String): Monitor? {
        return when(name) {
            "memory" -> MemoryMonitor
            "thread" -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) ThreadMonitor else null
            "fluency" -> FluencyMonitor
            "image" -> PerfReportTask
            "storage" -> StorageMonitor
            else -> null
        }
    }

    fun getMonitors(config: String): List<Monitor> {
        val monitors = ArrayList<Monitor>()
        // Names are not trimmed, so "memory, thread" yields only the memory monitor; unknown and
        // empty names are skipped, and repeated names add the monitor twice.
        val list = config.split(",")
        for (name in list) {
            getMonitor(name)?.also { monitors.add(it) }
        }
        return monitors
    }
}
