/*
 * Builds ReadOperationReport events for errors, timing samples and flag states, each tagged with
 * its own action id in fieldsInt1 and with cached benchmark device data. dispatchReport delivers
 * every report. Inside the WebView process it forwards the report through SelreVelIPCApiImpl on a
 * background coroutine. Elsewhere it reaches ClickReportManager by reflection. The class is a
 * lazily created singleton and also its own CoroutineScope, which is where those forwarding
 * coroutines run. It also exposes PSS memory fields in megabytes that collectMemoryInfo fills from
 * Debug.MemoryInfo.
 */
package com.tencent.ralroza.web.h5.process

import android.os.Debug
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.lordaren.base.extension.getSimpleClassName
import com.lordaren.base.util.ProcessUtil2
import com.lordaren.base.util.ReflectUtils
import app.device3.BenchmarkEvaluator
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.audio.GlobalRuntime

/**
 * Implementing CoroutineScope lets dispatchReport call launch directly, and every such job runs in
 * the private scope's context.
 */
class WebIPCReport private constructor() : CoroutineScope {


    companion object {
        private const val TAG = "WebIPCReport"

        private val instance: kotlin.Lazy<WebIPCReport> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WebIPCReport()
        }

        fun getInstance(): WebIPCReport {
            return instance.value
        }

        /**
         * Debug.MemoryInfo reports PSS in kilobytes. Integer division by 1024 gives whole
         * megabytes, so 204900 kB becomes 200.
         */
        private fun collectMemoryInfo(report: WebIPCReport) {
            LogUtil.i(TAG , "exec WebIPCReport")
            val memoryInfo = Debug.MemoryInfo()
            Debug.getMemoryInfo(memoryInfo)
            report.totalPssMb = memoryInfo.totalPss / 1024
            report.nativePssMb = memoryInfo.nativePss / 1024
            report.dalvikPssMb = memoryInfo.dalvikPss / 1024
        }
    }

    /**
     * A getter rather than a stored value, so scope is read only when a coroutine is launched,
     * after construction has finished.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope = CoroutineScope(Dispatchers.Default)
    private val reportIds = intArrayOf(240, 240090, 240090001)
    private val errorReportId = 100000
    private val sampleReportId = 100001
    private val extraReportId = 100002
    private val flagReportId = 100003
    private val memoryTask = Runnable { collectMemoryInfo(this) }
    var totalPssMb: Int = 0
    var nativePssMb: Int = 0
    var dalvikPssMb: Int = 0

    fun dispatchReport(report: AbstractClickReport) {
        // Outside the main process the report is forwarded over IPC.
        if (ProcessUtil2.isWebViewProcess(GlobalRuntime.getContext())) {
            // launch returns immediately, so the caller never waits on the IPC call. The following
            // return keeps the report from also going down the reflection path.
            launch {
                SelreVelIPCApiImpl.report(report)
            }
            return
        }

        try {
            // The manager is located by class name and invoked reflectively. Any exception during
            // lookup or invocation is caught and logged, so a failed delivery drops the report
            // instead of reaching the caller.
            val reflect = ReflectUtils.reflect("com.tencent.karaoke.common.reporter.ClickReportManager")
            val manager = reflect.invokeMethod("getInstance").get<Any>()
            if (manager != null) {
                reflect.setObject(manager).invokeMethod("report", report)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            LogUtil.e(TAG, "report, exception = ${ex.message}")
        }
    }

    fun reportError(
        errorType: Int,
        success: Boolean,
        elapsedMs: Long,
        costMs: Long,
        order: Int,
        error: Exception?
    ) {
        val report = ReadOperationReport(reportIds[0], reportIds[1], reportIds[2])
        // fieldsStr1 holds "true" or "false". When error is null, fieldsStr2 and fieldsStr3 stay
        // unset.
        report.fieldsInt1 = errorReportId.toLong()
        report.fieldsInt2 = errorType.toLong()
        report.fieldsInt3 = elapsedMs
        report.fieldsInt4 = costMs
        report.fieldsInt5 = order.toLong()
        report.fieldsStr1 = success.toString()
        if (error != null) {
            report.fieldsStr2 = error.message
            report.fieldsStr3 = error.getSimpleClassName()
        }

        val info = BenchmarkEvaluator.cachedInfo
        // The device scores sit in fieldsInt6–Int8 here, Int5–Int7 in reportSample and Int8–Int10
        // in reportFlag. Each event type has its own slot layout, so moving a field changes what
        // existing consumers read.
        report.fieldsInt6 = info.cpuScore.toLong()
        report.fieldsInt7 = info.gpuScore.toLong()
        report.fieldsInt8 = info.memoryMb.toLong()
        report.fieldsStr4 = info.brand
        report.fieldsStr5 = info.model
        dispatchReport(report)
    }

    fun reportSample(sampleMs: Long, order: Int) {
        val report = ReadOperationReport(reportIds[0], reportIds[1], reportIds[2])
        report.fieldsInt1 = sampleReportId.toLong()
        report.fieldsInt2 = sampleMs
        report.fieldsInt3 = order.toLong()
        val info = BenchmarkEvaluator.cachedInfo
        report.fieldsInt5 = info.cpuScore.toLong()
        report.fieldsInt6 = info.gpuScore.toLong()
        report.fieldsInt7 = info.memoryMb.toLong()
        report.fieldsStr4 = info.brand
        report.fieldsStr5 = info.model
        dispatchReport(report)
    }

    fun reportFlag(flagMs: Long, order: Int, enabled: Boolean, exported: Boolean) {
        val report = ReadOperationReport(reportIds[0], reportIds[1], reportIds[2])
        report.fieldsInt1 = flagReportId.toLong()
        report.fieldsInt2 = flagMs
        report.fieldsInt3 = order.toLong()
        // The two booleans use different encodings: enabled is the number 1 or 0, while exported
        // is the string "1" or "0".
        report.fieldsInt4 = if (enabled) 1L else 0L
        report.fieldsStr2 = if (exported) "1" else "0"
        val info = BenchmarkEvaluator.cachedInfo
        report.fieldsInt8 = info.cpuScore.toLong()
        report.fieldsInt9 = info.gpuScore.toLong()
        report.fieldsInt10 = info.memoryMb.toLong()
        report.fieldsStr4 = info.brand
        report.fieldsStr5 = info.model
        dispatchReport(report)
    }
}
