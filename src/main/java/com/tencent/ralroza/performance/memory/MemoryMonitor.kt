/*
 * Samples this process's memory use and reports peaks and per-page samples. collect() creates the
 * ActivityManager and its MemoryInfo buffer on first use, then sampleMemory reads available system
 * memory and this process's PSS. It sends the PSS values in MB to registered callbacks, raises the
 * three peak trackers and records per-page samples. report() sends the peaks and samples to
 * MemoryReporter and clears them, so each report covers only the collects since the previous one.
 * Separately, init() starts a periodic status monitor when config allows it, and each status
 * result passes a random sampling gate before upload.
 */
package com.tencent.ralroza.performance.memory

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import android.util.SparseIntArray
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.lordaren.memory.common.MemoryStatus
import com.lordaren.memory.monitor.StatusMonitor
import java.util.concurrent.CopyOnWriteArrayList
import app.monitor.core.MemoryLevelTracker
import app.monitor.core.MemoryReporter
import app.monitor.core.Monitor
import app.monitor.api.FromPageManager
import app.monitor.api.MemoryDataCallback
import app.audio.GlobalRuntime

object MemoryMonitor : Monitor {
    /**
     * Per-page PSS in MB keyed by page id, only for pages in the sample list; a later sample on
     * the same page replaces the earlier one, and flushSamples clears all three arrays.
     */
    private val totalPssSamples = SparseIntArray()
    private val nativePssSamples = SparseIntArray()
    private val dalvikPssSamples = SparseIntArray()

    /**
     * Running peaks for total, native and Dalvik PSS since the last report; reportPeakMemInfo
     * reports them and then resets them.
     */
    private val peakAppStats = PeakMemoryStats()
    private val peakNativeStats = PeakMemoryStats()
    private val peakDalvikStats = PeakMemoryStats()
    /**
     * Filled again by Debug.getMemoryInfo on every sample instead of allocating a new MemoryInfo
     * each time.
     */
    private val debugMemoryInfo = Debug.MemoryInfo()
    private var activityManager: ActivityManager? = null
    private var memoryInfo: ActivityManager.MemoryInfo? = null

    private val statusMonitor = StatusMonitor()

    /**
     * Copy-on-write, so dispatchMemoryData can iterate while callbacks are added or removed on
     * other threads without a ConcurrentModificationException.
     */
    private val callbacks = CopyOnWriteArrayList<MemoryDataCallback>()

    /**
     * Threshold out of 10000 for reportPerformance, read once on first use: a draw above it drops
     * the report. The release default of 10 keeps about 10 in 10000 results (0.1%), and the debug
     * default of 10000 keeps all of them.
     */
    private val reportSampling: Int by lazy {
        val defaultSampling = if (GlobalRuntime.isDebug()) 10000 else 10
        KaraokeConfigManager.getInstance().getInt(
            "SwitchConfig",
            "PerformanceReportSampling",
            defaultSampling
        )
    }

    override fun init() {
        super.init()
        startStatusMonitor()
    }

    /**
     * Peaks go out first and samples second; each step clears its own state after reporting.
     */
    override fun report() {
        reportPeakMemInfo()
        flushSamples()
    }

    override fun collect() {
        // Runs only until the first successful lookup; the ActivityManager and the MemoryInfo
        // buffer are created together.
        if (activityManager == null) {
            activityManager = GlobalRuntime.getContext()?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            memoryInfo = ActivityManager.MemoryInfo()
        }

        // Any Exception thrown while sampling is swallowed, so collect() does not pass it to its
        // caller and that sample is skipped.
        try {
            sampleMemory()
        } catch (e: Exception) {
            // no op
        }
    }

    /**
     * Capture requires EnablePerformanceCapture to be true. On a 32-bit process,
     * PerformanceCaptureFor32 must also be true, otherwise the result is false. Both keys default
     * to false.
     */
    private fun isCaptureEnabled(): Boolean {
        val enableCapture = KaraokeConfigManager.getInstance().getBoolean(
            "SwitchConfig",
            "EnablePerformanceCapture",
            false
        )

        if (!KaraokeConfigManager.getInstance().getBoolean(
                "SwitchConfig",
                "PerformanceCaptureFor32",
                false
            )) {
            if (!GlobalRuntime.is64Bit()) {
                LogUtil.i("MemoryMonitor", "startStatusMonitor not capture for 32 process")
                return false
            }
        }
        return enableCapture
    }

    fun addCallback(callback: MemoryDataCallback) {
        // The contains check stops duplicate registration, so each callback is called once per
        // sample.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    /**
     * Values are whole MB as computed in sampleMemory, and callbacks run on the thread that called
     * collect().
     */
    fun dispatchMemoryData(totalPss: Int, nativePss: Int, dalvikPss: Int) {
        for (callback in callbacks) {
            callback.onGetMemoryData(totalPss, nativePss, dalvikPss)
        }
    }

    fun removeCallback(callback: MemoryDataCallback) {
        callbacks.remove(callback)
    }

    /**
     * Peaks are tagged 0 for total, 1 for native and 2 for Dalvik, the same tags flushSamples
     * uses. Only the total tracker ever sets isSystemLowMemory.
     */
    private fun reportPeakMemInfo() {
        LogUtil.d(
            "MemoryMonitor",
            "reportPeakMemInfo maxAppUsedMem=${peakAppStats.peakAppUsedMem} maxMemPage=${peakAppStats.peakPage} isSystemLowMemory = ${peakAppStats.isSystemLowMemory} " +
                "maxTrimMemLevel=${peakAppStats.trimMemLevel}"
        )

        MemoryReporter.apply {
            reportPeak(peakAppStats.peakAppUsedMem, peakAppStats.peakPage, 0)
            reportPeak(peakNativeStats.peakAppUsedMem, peakNativeStats.peakPage, 1)
            reportPeak(peakDalvikStats.peakAppUsedMem, peakDalvikStats.peakPage, 2)
            flush()
        }

        // The reset makes the next report cover only later samples; with peakAppUsedMem at 0, the
        // first positive sample becomes the new peak.
        peakAppStats.run {
            peakAppUsedMem = 0
            isSystemLowMemory = false
            trimMemLevel = 0
            peakPage = -1
        }

        peakNativeStats.run {
            peakAppUsedMem = 0
            isSystemLowMemory = false
            trimMemLevel = 0
            peakPage = -1
        }

        peakDalvikStats.run {
            peakAppUsedMem = 0
            isSystemLowMemory = false
            trimMemLevel = 0
            peakPage = -1
        }
    }

    private fun startStatusMonitor() {
        val capture = isCaptureEnabled()
        LogUtil.i("MemoryMonitor", "startStatusMonitor $capture")

        if (!capture) return

        // The interval defaults to 10000 in debug builds and 30000 otherwise, and config can
        // override it.
        val defaultInterval = if (GlobalRuntime.isDebug()) 10000L else 30000L
        val interval = KaraokeConfigManager.getInstance().getLong(
            "SwitchConfig",
            "PerformanceCaptureInterval",
            defaultInterval
        )

        // The score from the status monitor is passed on as the cost value.
        statusMonitor.start(interval) { status, score ->
            reportPerformance(status, score)
        }
    }

    private fun reportPerformance(status: MemoryStatus, cost: Long) {
        // Example with reportSampling = 10: draws 1 through 10 go on and are uploaded, while draws
        // 11 through 10000 return here.
        if ((1..10000).random() > reportSampling) return
        LogUtil.i("MemoryMonitor", "reportPerformance cost $cost $status")
        MemoryReporter.reportStatus(status, cost)
    }

    private fun sampleMemory() {
        // Heap levels are refreshed before system memory and PSS are read.
        updateMemoryUsage()
        memoryInfo?.let {
            activityManager?.getMemoryInfo(it)
            val memoryLevelTracker: MemoryLevelTracker = MemoryLevelTracker
            // availMem is in bytes, so 2147483648 / 1024 / 1024 stores 2048.
            memoryLevelTracker.currentLevel = (it.availMem / 1024 / 1024).toInt()
            Debug.getMemoryInfo(debugMemoryInfo)
            // Debug.MemoryInfo PSS values are in KB; dividing by 1024 truncates, so 153900 KB
            // becomes 150 MB.
            val totalPss = debugMemoryInfo.totalPss / 1024
            val nativePss = debugMemoryInfo.nativePss / 1024
            val dalvikPss = debugMemoryInfo.dalvikPss / 1024

            // notify the memory usage
            dispatchMemoryData(totalPss, nativePss, dalvikPss)
            // The comparison is strict, so a later sample of equal size keeps the first page. The
            // low-memory flag is set only when the total peak rises, and it stays set until
            // reportPeakMemInfo clears it.
            if (peakAppStats.peakAppUsedMem < totalPss) {
                peakAppStats.peakAppUsedMem = totalPss
                peakAppStats.peakPage = FromPageManager.fromPage
                if (it.lowMemory) {
                    peakAppStats.isSystemLowMemory = true
                }
            }
            if (peakNativeStats.peakAppUsedMem < nativePss) {
                peakNativeStats.peakAppUsedMem = nativePss
                peakNativeStats.peakPage = FromPageManager.fromPage
            }
            if (peakDalvikStats.peakAppUsedMem < dalvikPss) {
                peakDalvikStats.peakAppUsedMem = dalvikPss
                peakDalvikStats.peakPage = FromPageManager.fromPage
            }

            // only pages in the sample list keep per-page samples
            val fromPageManager: FromPageManager = FromPageManager
            // Every sample from a listed page overwrites that page's entry, so each page keeps its
            // last reading, not its highest.
            if (fromPageManager.samplePages.contains(fromPageManager.fromPage)) {
                totalPssSamples.put(fromPageManager.fromPage, totalPss)
                nativePssSamples.put(fromPageManager.fromPage, nativePss)
                dalvikPssSamples.put(fromPageManager.fromPage, dalvikPss)
            }
        }
    }

    private fun updateMemoryUsage() {
        try {
            val memoryLevelTracker: MemoryLevelTracker = MemoryLevelTracker
            // The heap limit in MB is computed once and kept while it is positive.
            if (memoryLevelTracker.threadLevel <= 0) {
                memoryLevelTracker.threadLevel = (Runtime.getRuntime().maxMemory() / 1024 / 1024).toInt()
            }
            // Java heap use as a percentage of that limit, with integer arithmetic throughout: 96
            // MB used of a 256 MB limit gives 96 * 100 / 256 = 37. A zero limit makes this
            // division throw, and the catch absorbs it.
            memoryLevelTracker.javaLevel = ((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1024 / 1024 * 100 / memoryLevelTracker.threadLevel).toInt()
        } catch (e: Exception) {
        }
    }

    /**
     * Uses the same 0, 1 and 2 tags as the peaks; the arrays are cleared only after all three have
     * been handed over.
     */
    private fun flushSamples() {
        MemoryReporter.apply {
            reportSamples(totalPssSamples, 0)
            reportSamples(nativePssSamples, 1)
            reportSamples(dalvikPssSamples, 2)
        }
        totalPssSamples.clear()
        nativePssSamples.clear()
        dalvikPssSamples.clear()
    }
}
