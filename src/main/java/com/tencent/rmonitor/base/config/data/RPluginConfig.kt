package com.tencent.rmonitor.base.config.data

/**
 * A plugin's sampling settings: its threshold, the shares of events and of reports sampled
 * (0 to 1) and how many reports a day it may send. A new config from the server updates them.
 */
class RPluginConfig(
    var threshold: Int = 0,
    var eventSampleRatio: Float = 0f,
    var reportSampleRatio: Float = 0f,
    var dailyReportLimit: Int = 0,
) {
    fun update(other: RPluginConfig) {
        threshold = other.threshold
        eventSampleRatio = other.eventSampleRatio
        reportSampleRatio = other.reportSampleRatio
        dailyReportLimit = other.dailyReportLimit
    }
}
