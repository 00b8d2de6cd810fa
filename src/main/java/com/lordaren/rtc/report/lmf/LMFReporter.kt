/*
 * Acts as a process-wide singleton that forwards CDN and RTC block reports to a single callback,
 * logging each one. Reports pushed while no callback is registered are dropped. It also fills
 * parameter maps with memory figures for the current process and offers a shared IO coroutine
 * scope for background work.
 */
package com.lordaren.rtc.report.lmf

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Debug
import com.lordaren.rtc.base.utils.RTCLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
object LMFReporter {
    /** The reporter under the name its Java-style callers use. */
    val instance: LMFReporter
        get() = this

    /**
     * Holds at most one callback; setting a new one replaces the previous one.
     */
    private var reportCallback: (
        (BlockReportType, HashMap<String, String>) -> Unit)? = null

    fun hasReportCallback() = reportCallback != null

    var intervalMillis = 2000L

    /**
     * Uses a SupervisorJob, so one failing block does not cancel the scope or the other blocks
     * launched in it.
     */
    val scope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.IO + SupervisorJob())
    }

    /**
     * On Android M and later, reads the summary memory stats, which are strings in kilobytes. The
     * heap limit converts largeMemoryClass from megabytes into the same unit: 512 gives "524288".
     */
    fun addMemoryStats(context: Context, params: HashMap<String, String>) {
        val memoryInfo = getMemoryInfo(context)
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            memoryInfo.memoryStats.let {
                params["memory"] = it["summary.total-pss"] ?: ""
                params["memory_java"] = it["summary.java-heap"] ?: ""
                params["memory_native"] = it["summary.native-heap"] ?: ""
                params["memory_graphics"] = it["summary.graphics"] ?: ""
                params["memory_system"] = it["summary.system"] ?: ""
            }
        }
        // Runs before M, or when the total-pss summary is missing. Only the total, java and native
        // figures are filled in; the graphics and system entries keep whatever was already there.
        if (params["memory"].isNullOrEmpty()) {
            params["memory"] = memoryInfo.totalPss.toString()
            params["memory_java"] = memoryInfo.dalvikPss.toString()
            params["memory_native"] = memoryInfo.nativePss.toString()
        }
        val heapLimit =
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).largeMemoryClass * 1024
        params["memory_heap"] = heapLimit.toString()


    }

    fun getMemoryInfo(context: Context): Debug.MemoryInfo {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val pid = android.os.Process.myPid()
        var memoryInfo = Debug.MemoryInfo()
        // Queries the system for this process alone and falls back to Debug.getMemoryInfo if no
        // result comes back.
        val memoryInfoArray = activityManager.getProcessMemoryInfo(intArrayOf(pid))
        if (memoryInfoArray != null && memoryInfoArray.isNotEmpty()) {
            memoryInfo = memoryInfoArray[0]
        } else {
            Debug.getMemoryInfo(memoryInfo)
        }
        return memoryInfo
    }

    fun pushCdnReport(map: HashMap<String, String>) {
        RTCLog.i("LMFReporter", "LMF", "pushRTCReport", "pushCDNReport: map $map")
        reportCallback?.invoke(BlockReportType.CDN, map)
    }

    fun pushRtcReport(eventType: BlockReportType, map: HashMap<String, String>) {
        RTCLog.i("LMFReporter", "LMF", "pushRTCReport", "pushRTCReport: type $eventType, map $map")
        reportCallback?.invoke(eventType, map)
    }

    /**
     * The block runs on an IO thread, so it must not touch UI objects.
     */
    fun runOnIoThread(block: () -> Unit) {
        scope.launch {
            block()
        }
    }

    /**
     * Passing null unregisters the callback, and later pushes are dropped.
     */
    fun setReportCallback(callback: ((BlockReportType, HashMap<String, String>) -> Unit)?) {
        this.reportCallback = callback
    }
}
