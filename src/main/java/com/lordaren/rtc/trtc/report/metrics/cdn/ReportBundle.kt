/*
 * Pairs an optional realtime metrics sample with an optional app event, either possibly null.
 */
package com.lordaren.rtc.trtc.report.metrics.cdn

class ReportBundle(
    val realtimeData: RealtimeData?, val eventData: AppEventInfo?
) {

}
