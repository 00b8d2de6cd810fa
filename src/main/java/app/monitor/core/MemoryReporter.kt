package app.monitor.core

import android.util.SparseIntArray
import com.lordaren.memory.common.MemoryStatus
import com.tencent.component.utils.LogUtil
import statistic.StatReporter

/**
 * Reports of the performance monitors: statistic events (one command per kind, the values joined
 * by "|" in the detail); the per-page and peak figures wait in a batch until flush.
 */
object MemoryReporter {
    private const val TAG = "MemoryReporter"

    /** A stage of the memory library's dump analysis: 0 memory type event, 1 state change, 2 dump directory, 3 analysis start, 4 error. */
    fun reportStage(stage: Int, value: Int) = send("dump_stage", stage, value)

    /** The memory library has started. */
    fun reportInit() = send("memory_init")

    private const val CMD_PREFIX = "ralroza.performance."

    /** Peak and per-page figures of the current cycle, sent together by flush. */
    private val pending = ArrayList<String>()

    private fun send(kind: String, vararg values: Any?) {
        val detail = values.joinToString("|")
        LogUtil.i(TAG, "$kind $detail")
        StatReporter.report(CMD_PREFIX + kind, detail = detail)
    }

    private fun pageValues(samples: SparseIntArray): String =
        (0 until samples.size()).joinToString(",") { "${samples.keyAt(it)}:${samples.valueAt(it)}" }

    /** The average frame rate of each tracked page and of all of them. */
    fun reportFps(fpsByPage: SparseIntArray, averageFps: Int) = send("fps", pageValues(fpsByPage), averageFps)

    /** A bitmap larger than the view that shows it. */
    fun reportLargeBitmap(url: String?, width: Int, height: Int) = send("large_bitmap", url, width, height)

    /** The image memory of a cycle: sizes and counts of all, native and Evvivo bitmaps, decode time, fit-size switch, events, sessions, records, wait. */
    fun report(
        totalSize: Int, totalCount: Int, nativeSize: Int, nativeCount: Int, evvivoSize: Int, evvivoCount: Int,
        totalElapsed: Long, fitSizeEnabled: Boolean, eventCount: Int, sessionCount: Int, recordCount: Int, totalWait: Long
    ) = send("image", totalSize, totalCount, nativeSize, nativeCount, evvivoSize, evvivoCount,
        totalElapsed, if (fitSizeEnabled) 1 else 0, eventCount, sessionCount, recordCount, totalWait)

    /** A page switch: the page and how long its view and its data took to be ready (ms). */
    fun reportPageSwitch(pageName: String?, viewReadyCost: Int, dataReadyCost: Int) =
        send("page_switch", pageName, viewReadyCost, dataReadyCost)

    /** A memory peak of the cycle (kind 0 total, 1 native, 2 dalvik) and the page it was on; sent by flush. */
    fun reportPeak(usedMem: Int, page: Int, kind: Int) {
        synchronized(pending) { pending.add("peak:$kind:$page:$usedMem") }
    }

    /** The per-page memory samples of a kind (0 total, 1 native, 2 dalvik); sent by flush. */
    fun reportSamples(samples: SparseIntArray, kind: Int) {
        synchronized(pending) { pending.add("samples:$kind:${pageValues(samples)}") }
    }

    /** Sends the peaks and samples collected since the last flush. */
    fun flush() {
        val batch = synchronized(pending) { ArrayList(pending).also { pending.clear() } }
        if (batch.isNotEmpty()) send("memory", batch.joinToString(";"))
    }

    /** The memory status the memory library read, and how long reading it took (ms). */
    fun reportStatus(status: MemoryStatus, cost: Long) = send("memory_status", status, cost)

    /** A clean for lack of space: how much it freed and how much is free after it (MB). */
    fun reportLackOfSpaceClean(reducedSize: Int, availableSize: Int) = send("lack_of_space_clean", reducedSize, availableSize)

    /** A clean of cached PNGs: files and bytes deleted, and the time it took (ms). */
    fun reportCachePngClean(deleteCount: Int, deleteSize: Int, cost: Int) = send("cache_png_clean", deleteCount, deleteSize, cost)

    /** The storage of the app: cache and data sizes (MB), the scan's time, the two folders' details, the white list, where it was asked from and the threshold. */
    fun reportStorage(
        cacheSizeMB: Int, dataSizeMB: Int, cost: Int, dataDataInfo: String, androidDataInfo: String,
        whitelist: String, position: Int, threshold: Int
    ) = send("storage", cacheSizeMB, dataSizeMB, cost, dataDataInfo, androidDataInfo, whitelist, position, threshold)

    /** The most threads of the app and of its main, WNS, push and payment processes, and the app's threads by page. */
    fun reportThreadCounts(appCount: Int, mainCount: Int, wnsCount: Int, pushCount: Int, midasCount: Int, countByPage: SparseIntArray) =
        send("thread_count", appCount, mainCount, wnsCount, pushCount, midasCount, pageValues(countByPage))

    /** The device's benchmark scores: cpu, memory, graphics and resolution. */
    fun reportDeviceInfo(cpuScore: Int, memoryScore: Int, graphicScore: Int, resolutionScore: Int) =
        send("device_info", cpuScore, memoryScore, graphicScore, resolutionScore)

    /** The user's launch count and the size of their files. */
    fun reportUserInfo(launch: Int, fileSize: Int) = send("user_info", launch, fileSize)

    /** One more entry to the discovery page. */
    fun reportDiscoveryPageEnterCount() = send("discovery_enter")

    /** The application's start time (ms). */
    fun reportStartTime(startTime: Int) = send("start_time", startTime)

    /** A fit-size image that failed to load: its address, the original one, the size asked for and whether the device is low-end. */
    fun reportFitSizeImageLoadFail(url: String, originUrl: String, newSize: Int, isLow: Boolean) =
        send("fit_size_fail", url, originUrl, newSize, if (isLow) 1 else 0)

    /** A recycle of the image memory pool: its kind, the mapped size, the running and background trim levels, and the launch time. */
    fun reportRalmeRixRecycleInfo(recycleType: Int, mappedSize: Int, runningTrimLevel: Int, backgroundTrimLevel: Int, launchTime: Long) =
        send("image_pool_recycle", recycleType, mappedSize, runningTrimLevel, backgroundTrimLevel, launchTime)
}
