package app.monitor.api

/**
 * The app's one performance monitor: every check, count and report hands on to the monitors'
 * PerformanceMonitor (com.tencent.ralroza.performance); Java reaches it as INSTANCE or instance.
 */
object PerformanceMonitorWrapper : PerformanceMonitor by com.tencent.ralroza.performance.PerformanceMonitor {
    @JvmField
    val instance: PerformanceMonitorWrapper = this
}
