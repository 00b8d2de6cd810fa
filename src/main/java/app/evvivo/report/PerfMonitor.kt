/*
 * Collects performance figures for one run into a shared HippyMap of keyed strings, longs and
 * timestamps, and separately keeps named stage events and per-instance caches that are only
 * removed here. reset() swaps in a new map and clears the events, so it comes before a new
 * recording. snapshotPerfData() returns the live map itself, adding CPU and memory readings first
 * in pre-release builds. Image fetches are tracked by URL from begin() until reportResult() sends
 * them to the reporter and drops them.
 */
package app.evvivo.report

import android.app.ActivityManager
import android.content.Context
import app.audio.GlobalRuntime
import app.report.KaraokeConfig
import com.lordaren.lib_webbridge.plugins.DevicePlugin
import com.tencent.kg.evvivo.loader.EvvivoLoaderContext
import com.tencent.mtt.hippy.common.HippyMap
import java.util.concurrent.ConcurrentHashMap

object PerfMonitor {
    /**
     * A var because reset() replaces it, so a map already handed out keeps its old entries and
     * gets no new ones.
     */
    var perfData = HippyMap()

    // 按 evvivo instance 隔离的性能数据缓存
    val evvivoMapsByInstance: java.util.concurrent.ConcurrentHashMap<Int, HippyMap> =
        java.util.concurrent.ConcurrentHashMap()

    // evvivo 各阶段的时间戳记录
    val performEvents: MutableMap<String, PerformEvent> = mutableMapOf()

    // 按 evvivo instance 隔离的 performEvents 缓存
    val performEventsByInstance: java.util.concurrent.ConcurrentHashMap<Int, Map<String, PerformEvent>> =
        java.util.concurrent.ConcurrentHashMap()

    @JvmStatic
    fun reset() {
        // A new map rather than a clear, so the map a caller got from snapshotPerfData() keeps its
        // contents.
        perfData = HippyMap()
        performEvents.clear()
    }

    @JvmStatic
    fun snapshotPerfData(): HippyMap {
        if (KaraokeConfig.isPreRelease()) {
            // Only in pre-release builds are the CPU frequency and the free memory at snapshot
            // time added.
            perfData.pushString("cpuAfter", DevicePlugin().curCpuFreq)
            perfData.pushLong("memAfter", getAvailableMemory())
        }
        return perfData
    }

    /**
     * @param instanceId Hippy实例ID
     */
    fun removeInstance(instanceId: Int?) {
        // A null id does nothing; otherwise both per-instance caches drop that id.
        if (instanceId != null) {
            evvivoMapsByInstance.remove(instanceId)
            performEventsByInstance.remove(instanceId)
        }
    }

    fun getAvailableMemory(): Long {
        val activityManager =
            GlobalRuntime.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val outInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(outInfo)
        // availMem is in bytes, so this gives KiB: 2,147,483,648 bytes becomes 2,097,152.
        return outInfo.availMem / 1024
    }

    fun recordString(key: String, value: String) {
        perfData.pushString(key, value)
    }

    fun recordLong(key: String, value: Long) {
        perfData.pushLong(key, value)
    }

    fun recordTimestamp(key: String) {
        perfData.pushLong(key, System.currentTimeMillis())
    }

    fun addPerformEvent(point: String, event: PerformEvent) {
        // A second event for the same point replaces the first.
        performEvents[point] = event
    }

    fun recordTimestampIf(key: String, condition: Boolean) {
        // The timestamp is written only when condition is false.
        if (!condition) {
            perfData.pushLong(key, System.currentTimeMillis())
        }
    }

    /**
     * Keyed by URL, so a second begin() for the same URL replaces the first entry, and either
     * report removes it.
     */
    val fetchImageReports = ConcurrentHashMap<String, FetchImageReport>()

    data class FetchImageReport(
            var startTime: Long = 0L,
            var endTime: Long = 0L,
            var result: Int = 0,
            var width: Int = 0,
            var height: Int = 0,
            var size: Int = 0,
            var url: String,
    ) {
        fun begin() {
            startTime = System.currentTimeMillis()
            // Registers this report until reportResult() takes it out.
            fetchImageReports[url] = this
        }

        /** A failed fetch: reportResult under the name the image loader uses. */
        fun reportError(result: Int, subResult: Int, errorMsg: String) = reportResult(result, subResult, errorMsg)

        // subResult and errorMsg go only into the composed message, and startTime and endTime are
        // not sent.
        fun reportResult(result: Int, subResult: Int = 0, errorMsg: String = "") {
            this.result = result
            endTime = System.currentTimeMillis()
            EvvivoLoaderContext.evvivoReporterV2.reportImageInfo(
                    result = result.toString(),
                    h = this.height,
                    w = this.width,
                    errorMsg = "url=$url,errorCode=$subResult,errorMsg=$errorMsg",
                    memSize = this.size,
            )
            // Removes whatever entry this URL holds, even one a later begin() put there.
            fetchImageReports.remove(url)
        }

        companion object
    }

    data class PerformEvent(var envent: String, var startTime: Long, var endTime: Long)
}
