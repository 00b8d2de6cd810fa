/*
 * Dumps the Java heap to dump.hprof in the task directory and, if configured, hands it to the heap
 * analysis service; the outcome goes to the listener with state 2. The disabled, missing-library
 * and failed-dump cases finish synchronously. Once the service has started, runAnalysis returns
 * early and the result comes later from AnalysisCallback or from the timeout task. Every listener
 * call goes through finishAnalysis.
 */
package com.lordaren.memory.analysis

import android.os.Build
import android.os.SystemClock
import com.kwai.koom.javaoom.base.MonitorLog
import com.kwai.koom.javaoom.base.MonitorManager
import com.kwai.koom.javaoom.base.currentActivity
import com.kwai.koom.javaoom.fastdump.ForkJvmHeapDumper
import com.kwai.koom.javaoom.monitor.analysis.AnalysisExtraData
import com.kwai.koom.javaoom.monitor.analysis.AnalysisReceiver
import com.kwai.koom.javaoom.monitor.analysis.HeapAnalysisService
import com.lordaren.memory.MemoryManager
import com.lordaren.memory.common.MemoryEventDispatcher
import com.lordaren.memory.common.MemoryResultCode
import com.lordaren.memory.util.MemoryLog
import com.lordaren.memory.util.MemoryUtil
import com.lordaren.memory.util.postToThreadDelayed
import com.lordaren.memory.util.removeFromThread
import java.io.File

class JavaAnalyst(private val listener: ResultListener2) {
    // 超时后按分析失败结束
    private val delayTask: () -> Unit = { finishAnalysis(MemoryResultCode.ANALYSE_FAILED.first) }

    /**
     * Cancels the pending timeout first, so a result that arrives in time is not followed by the
     * timeout's failure report. The step argument is the first element of a MemoryResultCode.
     */
    private fun finishAnalysis(step: Int) {
        removeFromThread(delayTask)
        MemoryEventDispatcher.dispatchEvent(211)
        listener.onResult(2, step)
    }

    fun runAnalysis(task: AnalysisTask) {
        MemoryEventDispatcher.dispatchEvent(210)
        val result = when {
            // Build.VERSION_CODES.M is API 23, so older devices report DISABLED just as a disabled
            // config does.
            !MemoryManager.sampleConfig.enableJava || Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> MemoryResultCode.DISABLED
            !MemoryUtil.isSoLoaded() -> MemoryResultCode.LOAD_SO_FAILED
            else -> {
                MemoryEventDispatcher.dispatchEvent(212)
                // The 240000 ms (four minute) timeout starts before the dump, so it covers both
                // the dump and the asynchronous analysis. Each synchronous exit below clears it
                // through finishAnalysis.
                postToThreadDelayed(delayTask, 240000)
                val hprofFile = task.dir + "/dump.hprof"
                val dumpResult = ForkJvmHeapDumper.getInstance().dump(hprofFile)
                MemoryLog.error("JavaAnalyst", "dump result $dumpResult")
                when {
                    // The boolean from the dump chooses between DUMP_FAILED and going on to
                    // analysis.
                    !dumpResult -> MemoryResultCode.DUMP_FAILED
                    else -> {
                        MemoryEventDispatcher.dispatchEvent(213)
                        when {
                            !MemoryManager.sampleConfig.analysisHprof -> MemoryResultCode.DISABLED
                            else -> {
                                val appInfo = AnalysisExtraData().apply {
                                    reason = "AnalysisExtraData"
                                    currentPage = MonitorManager.application.currentActivity?.localClassName ?: ""
                                    // This is the time since boot in whole seconds, for example
                                    // 125400 ms gives "125".
                                    usageSeconds = (SystemClock.elapsedRealtime() / 1000).toString()
                                }
                                val analysisFile = task.dir + "/dump.json"
                                val currentHprof = File(analysisFile)
                                // The callback keeps this analyst so that onSuccess can call the
                                // private finishAnalysis.
                                val callBack = AnalysisCallback(hprofFile, currentHprof, this)
                                try {
                                    HeapAnalysisService.startAnalysisService(
                                        MonitorManager.application, hprofFile, analysisFile, appInfo, callBack
                                    )
                                } catch (e: Exception) {
                                    MemoryLog.error("JavaAnalyst", "runAnalysis fail!")
                                    finishAnalysis(MemoryResultCode.ANALYSE_FAILED.first)
                                }
                                // Skips the finishAnalysis below: the result comes from the
                                // callback, the timeout, or the catch block above.
                                return
                            }
                        }
                    }
                }
            }
        }
        finishAnalysis(result.first)
    }

    /**
     * path is the hprof file and file is the JSON output. Being a nested class, it reaches the
     * analyst only through the reference passed in.
     */
    class AnalysisCallback(private val path: String, private val file: File, private val analyst: JavaAnalyst) :
        AnalysisReceiver.ResultCallBack {

        /**
         * Deletes both the hprof and the JSON output but reports nothing, so after an error the
         * listener hears only the timeout's ANALYSE_FAILED.
         */
        override fun onError() {
            MonitorLog.e("JavaAnalyst", "heap analysis error, do file delete", true)
            File(path).apply { if (exists()) delete() }
            file.apply { if (exists()) delete() }
        }

        override fun onSuccess() {
            // The hprof is deleted only when removeHprof is set; the JSON report is always kept.
            if (MemoryManager.sampleConfig.removeHprof) {
                File(path).apply { if (exists()) delete() }
            }
            MemoryEventDispatcher.dispatchEvent(215)
            analyst.finishAnalysis(MemoryResultCode.SUCCESS.first)
            MonitorLog.i("JavaAnalyst", "heap analysis success, do upload", true)
        }
    }
}
