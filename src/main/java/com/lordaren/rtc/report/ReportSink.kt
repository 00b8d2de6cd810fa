/*
 * Declares the sink that delivers each reported event with its merged parameters.
 */
package com.lordaren.rtc.report

/**
 * 上报的抽象接口，业务需要实现该接口，填充子类，实现上报
 */
interface ReportSink {
    fun report(event: String, params: Map<String, String>?)
}
