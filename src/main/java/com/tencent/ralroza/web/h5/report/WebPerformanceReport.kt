package com.tencent.ralroza.web.h5.report

import com.tencent.karaoke.common.reporter.type.CRType
import h5.bundle.H5BundleManager

class WebPerformanceReport : AbstractWebPerformanceReport() {
    private val tag = "WebViewReporterV2"
    private var reported: Boolean = false
    private var filtered: Boolean = false

    /** The page's url, set when it finishes loading. */
    var url: String? = null
    var processStartTime: Long = 0L
    var viewCreatedTime: Long = 0L
    var webViewInitStartTime: Long = 0L
    var webViewInitEndTime: Long = 0L
    var pageStartedTime: Long = 0L

    /** When the page was created: the start of totalTime. */
    var createTime: Long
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

    fun filterUrl(url: String) {
        // Call this before reporting. Otherwise filtered stays false and is sent as "0".
        filtered = H5BundleManager.getInstance().isAllowed(url)
    }

    override suspend fun webViewLoadReport(url: String) {
        // Only the first call reports. The flag is set last, so a call that throws leaves it false
        // and a later call tries again.
        if (reported) return
        super.webViewLoadReport(url)
        CRType.WEBVIEW_LOAD.report(
            fieldsStr1 = url,
            fieldsStr2 = if (filtered) "1" else "0",
            fieldsInt1 = responseCost.toInt(),
            fieldsInt2 = parseStartCost.toInt(),
            fieldsInt3 = domInteractiveCost.toInt(),
            fieldsInt4 = domCompleteCost.toInt(),
            fieldsInt5 = loadEventCost.toInt(),
            fieldsInt6 = endCost.toInt(),
            fieldsInt7 = totalCost.toInt(),
            fieldsInt8 = totalTime.toInt(),
        )
        reported = true
    }
}
