/*
 * A () -> Unit that calls TXStatistics.checkAll on the caller's thread.
 */
package com.lordaren.rtc.trtc.report.metrics.cdn

internal object StopAction : () -> Unit {
    override fun invoke() {
        TXStatistics.checkAll()
    }
}
