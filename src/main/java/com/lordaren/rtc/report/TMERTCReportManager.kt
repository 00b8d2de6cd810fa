/*
 * Routes room events: dispatchEvent hands each event to the handlers, and a handler reports by
 * calling back into reportEvent through its reportAction. reportEvent merges the common parameters
 * into the event's parameters and passes the result to every registered reporter in turn. At
 * construction, the manager loads a default reporter by class name through reflection. In debug
 * mode, dispatching throws if that reporter is absent, so the reporter's dependency is required
 * for debug builds.
 */
package com.lordaren.rtc.report

import com.lordaren.rtc.report.handler.RoomReportHandler
import com.lordaren.rtc.util.RTCLog
import rtc.api.RtcEngine
import app.live.report.BaseReportHandler

class TMERTCReportManager {
    companion object {
        private const val MODULE = "KIT"
        private const val TAG = "TMERTCReportManager"
        private const val DEFAULT_REPORTER = "com.lordaren.rtc.report.beacon.TMERTCBeaconReporter"
    }

    private val reporters = mutableListOf<ReportSink>()
    private val handlers = mutableListOf<EventHandler>()
    private val commonParams = mutableMapOf<String, String>()

    init {
        handlers.add(RoomReportHandler())

        // handlers 使用本地定义的 report 发送上报
        handlers.forEach {
            if (it is BaseReportHandler) {
                // Binding reportAction here means handler output always goes through reportEvent,
                // which adds the common parameters.
                it.reportAction = ::reportEvent
            }
        }
        //默认添加beacon上报
        addDefaultReporter()
    }

    fun addCommonParam(key: String, value: String) {
        RTCLog.i(TAG, MODULE, "addCommonParams", params = listOf("key" to key, "value" to value))
        commonParams[key] = value
    }

    private fun addDefaultReporter() {
        try {
            // If the class is missing or is not a ReportSink, the ClassNotFoundException or the
            // cast error is caught below and only logged. The manager then has no reporters until
            // addReporter is called.
            Class.forName(DEFAULT_REPORTER).newInstance()?.let {
                addReporter(it as ReportSink)
                RTCLog.i(TAG, MODULE, "addDefaultReporter", "addDefaultReporter success.")
            }
        } catch (e: Throwable) {
            RTCLog.e(TAG, MODULE, "addDefaultReporter", "add $DEFAULT_REPORTER fail", throwable = e)
        }

    }

    fun addReporter(reporter: ReportSink) {
        // Uses equals, so the same instance, or an equal one, is added only once.
        if (reporters.any { it == reporter }) {
            RTCLog.w(TAG, MODULE, "addReporter", "reporter $reporter exist, ignore.")
            return
        }

        // A second instance of the default class is rejected even when it is not equal to the
        // first.
        if (reporter.javaClass.name == DEFAULT_REPORTER &&
            reporters.any { it.javaClass.name == DEFAULT_REPORTER }) {
            RTCLog.w(TAG, MODULE, "addReporter", "default reporter exist, ignore.")
            return
        }

        reporters.add(reporter)
        RTCLog.i(TAG, MODULE, "addReporter", "add reporter success: $reporter")
    }


    private fun checkDefaultReporter() {
        // When the debug flag is off, this check is skipped and dispatching continues with
        // whatever reporters exist.
        if (!RtcEngine.defaultInstance.debug) return
        if (reporters.none { it.javaClass.name == DEFAULT_REPORTER }) {
            val errorMsg = "Crash now, please add gradle dependency: " +
                    "com.lordaren.module:rtc-report-beacon:${RtcEngine.defaultInstance.SDKVersion}"
            RTCLog.e(TAG, MODULE, "checkDefaultReporter", errorMsg)
            throw IllegalStateException(errorMsg)
        }
    }


    fun dispatchEvent(event: String, params: Map<String, String>? = null) {
        checkDefaultReporter()
        handlers.forEach { it.handleEvent(event, params) }
    }

    fun reportEvent(event: String, params: Map<String, String>? = null) {
        // Common parameters are merged last, so they override event parameters with the same key:
        // params {room=1} with common {room=2} reports room=2.
        val allParams = params.addParams(commonParams)
        RTCLog.i(TAG, MODULE, "reportEvent", params = listOf("event" to event, "params" to allParams))
        reporters.forEach {
            it.report(event, allParams)
        }
    }


    fun setCommonParams(params: Map<String, String>?) {
        RTCLog.i(TAG, MODULE, "setCommonParams", params = listOf("params" to params))
        // The map is cleared first, so passing null or an empty map removes all common parameters.
        commonParams.clear()
        if (params.isNullOrEmpty()) return
        commonParams.putAll(params)
    }
}
