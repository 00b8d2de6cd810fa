package com.tencent.ralroza.web.h5.report

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.ralroza.web.h5.process.SelreVelIPCApiImpl

class WebPerformanceReportForMutilProcess : AbstractWebPerformanceReport() {
    private var reported: Boolean = false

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
