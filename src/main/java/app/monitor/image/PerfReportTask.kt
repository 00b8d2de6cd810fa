/*
 * A Monitor whose collect does nothing; report sends BitmapStats' cumulative bitmap totals, timing
 * and counts, plus whether FitSizeUrlConfig is enabled, to MemoryReporter without resetting them.
 */
package app.monitor.image

import app.monitor.config.FitSizeUrlConfig
import app.monitor.core.MemoryReporter
import app.monitor.core.Monitor

object PerfReportTask : Monitor {
    override fun collect(){}
    
    override fun report() {
        val stats = BitmapStats
        MemoryReporter.report(stats.bitmapTotalSize,
            stats.bitmapTotalCount,
            stats.bitmapNativeSize,
            stats.bitmapNativeCount,
            stats.bitmapEvvivoSize,
            stats.bitmapEvvivoCount,
            stats.totalElapsed,
            FitSizeUrlConfig.isEnabled(),
            stats.eventCount,
            stats.sessionCount,
            stats.recordCount,
            stats.totalWait)
    }
}
