package app.monitor.api

/**
 * The app's one performance monitor. Every check, count and report keeps the default that
 * PerformanceMonitor gives it; Java reaches it as INSTANCE or instance.
 */
object PerformanceMonitorWrapper : PerformanceMonitor {
    @JvmField
    val instance: PerformanceMonitorWrapper = this
}
