package com.tencent.ralroza.web.h5.report

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.ralroza.web.h5.process.SelreVelIPCApiImpl

class WebPerformanceReportForMutilProcess : AbstractWebPerformanceReport() {
    private var reported: Boolean = false
    var processStartTime: Long = 0L
    var createViewTime: Long = 0L
    var webViewInitStartTime: Long = 0L
    var webViewInitEndTime: Long = 0L
    var pageStartedTime: Long = 0L

    /** When the fragment was created: the start of totalTime. */
    var fragmentCreateTime: Long
        get() = startTime
        set(value) {
            startTime = value
        }

    /** When loadUrl is called: the request that the costs count from. */
    var loadUrlTime: Long
        get() = requestTime
        set(value) {
            requestTime = value
        }

    /** When the page finished loading: the end of the costs. */
    var pageFinishedTime: Long
        get() = endTime
        set(value) {
            endTime = value
        }

    override suspend fun webViewLoadReport(url: String) {
        if (reported) return
        super.webViewLoadReport(url)
        // Sends the same timings as WebPerformanceReport, but as Long and shifted one field later,
        // through SelreVelIPCApiImpl. fieldsStr2 is always "0".
        ReadOperationReport(240287309).also {
            it.fieldsStr1 = url
            it.fieldsStr2 = "0"
            it.fieldsInt1 = 30
            it.fieldsInt2 = responseCost
            it.fieldsInt3 = parseStartCost
            it.fieldsInt4 = domInteractiveCost
            it.fieldsInt5 = domCompleteCost
            it.fieldsInt6 = loadEventCost
            it.fieldsInt7 = endCost
            it.fieldsInt8 = totalCost
            it.fieldsInt9 = totalTime
            it.fieldsInt10 = 1L
        }.also {
            SelreVelIPCApiImpl.report(it)
        }
        reported = true
    }
}
