/*
 * Holds the timestamps of one page load and turns them into stage durations. Callers set the Time
 * fields, then call webViewLoadReport. That call fills each Cost field as the gap between two
 * timestamps and logs the costs in debug builds. Subclasses override it to send the numbers on.
 */
package com.tencent.ralroza.web.h5.report

import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil

abstract class AbstractWebPerformanceReport {
    var startTime: Long = 0L
    var requestTime: Long = 0L
    var responseTime: Long = 0L
    var domLoadingTime: Long = 0L
    var domInteractiveTime: Long = 0L
    var domCompleteTime: Long = 0L
    var loadEventTime: Long = 0L
    var endTime: Long = 0L
    var responseCost: Long = 0L
    var parseStartCost: Long = 0L
    var domInteractiveCost: Long = 0L
    var domCompleteCost: Long = 0L
    var loadEventCost: Long = 0L
    var endCost: Long = 0L
    var totalCost: Long = 0L
    var totalTime: Long = 0L
    private val TAG = "AbstarctWebPerformanceReport"

    /**
     * 计算耗时时间点
     */
    open suspend fun webViewLoadReport(url: String) {
        // Each cost is a later timestamp minus an earlier one. An unset field stays 0, so a
        // missing stamp skews the cost: responseTime 0 with requestTime 1000 gives -1000.
        responseCost = responseTime - requestTime
        parseStartCost = domLoadingTime - responseTime
        domInteractiveCost = domInteractiveTime - domLoadingTime
        domCompleteCost = domCompleteTime - domInteractiveTime
        loadEventCost = loadEventTime - domCompleteTime
        endCost = endTime - loadEventTime
        // totalCost runs from the request and totalTime from the start, both to endTime.
        totalCost = endTime - requestTime
        totalTime = endTime - startTime
        if (GlobalRuntime.isDebug()) {
            LogUtil.d(
                TAG,
                "New webview report : \r\n $url \r\n " +
                    ",$responseCost" +
                    ",$parseStartCost" +
                    ",$domInteractiveCost" +
                    ",$domCompleteCost" +
                    ",$loadEventCost" +
                    ",$endCost" +
                    ",$totalCost" +
                    ", $totalTime",
            )
        }
    }
}
