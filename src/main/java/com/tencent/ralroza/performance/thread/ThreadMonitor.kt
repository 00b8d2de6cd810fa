/*
 * Samples the thread counts of up to four app processes from /proc/<pid>/status and keeps running
 * maxima for reporting. Each collect first resolves process ids through scanProcesses, then adds
 * each known process's Threads value to an app-wide total. From that it raises the per-process and
 * app-wide maxima and records the total for the current page. report hands these values to
 * MemoryReporter without clearing them, so they persist across reports, and a failed /proc read
 * disables collection for the rest of the process.
 */
package com.tencent.ralroza.performance.thread

import android.app.ActivityManager
import android.content.Context
import android.util.SparseIntArray
import app.audio.GlobalRuntime
import app.monitor.core.MemoryReporter
import app.monitor.core.Monitor
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ProcessUtil2
import app.monitor.api.FromPageManager
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import java.util.regex.Pattern

/**
 * 针对每个进程，获取 和 统计其最大线程量,与 最大分别单个进程线程量
 */
object ThreadMonitor : Monitor {

    private const val TAG = "ThreadMonitor"

    private var enabled = true
    /**
     * Number of slots in processPids filled so far; scanning stops once it reaches four.
     */
    private var processCount = 0
    /**
     * Counts scan attempts; after 20, processes that start later are no longer found.
     */
    private var scanCount = 0

    private var maxAppThreadCount = 0
    /**
     * Indexed by the PROC_ constants, in the same order as the processPids keys and the
     * reportThreadCounts arguments.
     */
    private var maxProcThreadCounts = arrayOf(0, 0, 0, 0)
    /**
     * Maps a PROC_ slot to its pid, where 0 means not yet found; collect skips slots that are
     * still 0.
     */
    private var processPids = mutableMapOf(0 to 0, 1 to 0, 2 to 0, 3 to 0)
    /**
     * Despite the name, keys are page ids from FromPageManager. Each value is the latest app-wide
     * total seen on that page, replaced on every collect.
     */
    private var threadCountByPid = SparseIntArray()

    override fun collect() {
        if (!enabled) {
            return
        }
        var appThreadCount = 0
        scanProcesses()
        // Example: main at 80 threads and push at 20, with the other slots unfound, gives
        // appThreadCount 100. maxProcThreadCounts[0] rises to 80 only if it was lower.
        for ((k, v) in processPids) {
            if (v > 0) {
                val threadCount = getThreadCount(v)
                if (maxProcThreadCounts[k] < threadCount) {
                    maxProcThreadCounts[k] = threadCount
                }
                appThreadCount += threadCount
            }
        }
        // 多进程的单个最大 ，统计最大
        if (maxAppThreadCount < appThreadCount) {
            maxAppThreadCount = appThreadCount
        }
        // 根据页面，上报 所有进程 C 的 总线程，  （具体每个进程的 线程增长， 可能因为 页面）
        val fromPageManager = FromPageManager
        // Only pages listed in pageIds are recorded; other pages leave the array untouched.
        if (fromPageManager.pageIds.contains(fromPageManager.fromPage)) {
            threadCountByPid.put(fromPageManager.fromPage, appThreadCount)
        }
    }

    override fun report() {
        MemoryReporter.reportThreadCounts(maxAppThreadCount,
                maxProcThreadCounts[0], maxProcThreadCounts[1], maxProcThreadCounts[2], maxProcThreadCounts[3],
                threadCountByPid)
        LogUtil.i(TAG, "report maxAppThreadCount= $maxAppThreadCount, "
                + "maxMainProcThreadCount=${maxProcThreadCounts[0]},"
                + "maxWnsProcThreadCount=${maxProcThreadCounts[1]},"
                + "maxPushProcThreadCount=${maxProcThreadCounts[2]},"
                + "maxMidasProcThreadCount=${maxProcThreadCounts[3]},")
    }

    /**
     * Returns the first run of digits in the line, so "Threads:\t42" gives 42, or -1 if the line
     * has no digits.
     */
    private fun parseThreadCount(line: String): Int {
        val p = Pattern.compile("\\d+")
        val m = p.matcher(line)
        if (m.find()) {
            val str = m.group()
            return str.toInt()
        }
        return -1
    }

    /**
     * Stops reading at the first line containing "Threads". Returns -1 if no such line exists or
     * the file can't be read.
     */
    private fun getThreadCount(pid: Int): Int {
        var ret = -1
        ThreadMonitor.readLines("/proc/$pid/status") { line ->
            if (line.contains("Threads")) {
                ret = parseThreadCount(line)
                return@readLines true
            }
            return@readLines false
        }
        return ret
    }

    /**
     * Feeds lines to onLine until it returns true or the file ends, and use closes the reader
     * either way. A FileNotFoundException or IOException is logged and turns collection off for
     * good, as happens when a tracked process has exited and its /proc entry is gone.
     */
    private fun readLines(path: String, onLine: (String) -> Boolean) {
        var e: Exception? = null
        try {
            BufferedReader(FileReader(path)).use { br ->
                while (true) {
                    val line: String? = br.readLine()
                    if (line == null) {
                        break
                    }
                    if (onLine(line)) {
                        break
                    }
                }
            }
        } catch (e2: FileNotFoundException) {
            e = e2
        } catch (e3: IOException) {
            e = e3
        }
        if (e != null) {
            LogUtil.w(TAG, "readFile", e)
            enabled = false
        }
    }

    /**
     * Runs on every collect until all four slots are filled or 20 scans have happened. Each slot
     * keeps the first pid found for it.
     */
    private fun scanProcesses() {
        if (processCount >= maxProcThreadCounts.size || scanCount >= 20) {
            return
        }
        scanCount++
        try {
            val context = GlobalRuntime.getContext()
            val ams: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (info in ams.runningAppProcesses) {
                // when takes the first branch whose name test matches and whose slot is still
                // empty. A process whose slot is already filled falls through to the later tests.
                when {
                    ProcessUtil2.isCurrentProcess(info.processName) &&
                            processPids[PROC_MAIN] == 0 -> {
                        processPids[PROC_MAIN] = info.pid
                        processCount++
                        LogUtil.i(TAG,
                                "${PROC_MAIN + 1} ${info.processName} ${info.pid}")
                    }
                    ProcessUtil2.isServiceProcessName(info.processName) &&
                            processPids[PROC_WNS] == 0 -> {
                        processPids[PROC_WNS] = info.pid
                        processCount++
                        LogUtil.i(TAG,
                                "${PROC_WNS + 1} ${info.processName} ${info.pid}")
                    }
                    ProcessUtil2.isPushProcessName(info.processName) &&
                            processPids[PROC_PUSH] == 0 -> {
                        processPids[PROC_PUSH] = info.pid
                        processCount++
                        LogUtil.i(TAG,
                                "${PROC_PUSH + 1} ${info.processName} ${info.pid}")
                    }
                    ProcessUtil2.isNetworkDetectorProcess(info.processName) &&
                            processPids[PROC_MIDAS] == 0 -> {
                        processPids[PROC_MIDAS] = info.pid
                        processCount++
                        LogUtil.i(TAG,
                                "${PROC_MIDAS + 1} ${info.processName} ${info.pid}")
                    }
                }
            }
        } catch (ignored: Exception) {
            // no further scans once reading the process list has failed
            scanCount = Int.MAX_VALUE
        }
    }

    /**
     * Slot indices into processPids and maxProcThreadCounts; PROC_ + 1 is the 1-based number
     * written in the scan logs.
     */
    private const val PROC_MAIN = 0
    private const val PROC_WNS = 1
    private const val PROC_PUSH = 2
    private const val PROC_MIDAS = 3

}
