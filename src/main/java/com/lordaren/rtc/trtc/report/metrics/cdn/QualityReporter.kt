/*
 * Turns a ReportBundle into a string map and pushes it through LMFReporter as a CDN report. The
 * map keys pair with the RealtimeData fields that StatsSnapshot.toQualityInfo fills, not with the
 * field names. reportCount gates the very first report.
 */
package com.lordaren.rtc.trtc.report.metrics.cdn

import com.lordaren.rtc.base.utils.RTCLog
import com.lordaren.rtc.report.lmf.LMFReporter
import com.lordaren.rtc.report.lmf.rtc.RTCConfig
import kotlin.math.roundToInt

internal object QualityReporter {
    /**
     * Counts reports sent, and only its zero value is checked.
     */
    private var reportCount = 0

    /**
     * Each key reads the field that StatsSnapshot filled from the matching bundle key, e.g.
     * video_width from streamType, which holds VIDEO_WIDTH. Without realtimeData only cdn_event
     * can appear.
     */
    private fun buildReportMap(req: ReportBundle): HashMap<String, String> {
        val result = HashMap<String, String>()
        req.realtimeData?.let {
            result["real_fps"] = it.quality.toString()
            result["video_width"] = it.streamType.toString()
            result["video_height"] = it.codec.toString()
            result["fps"] = it.resolutionLevel.toString()
            result["video_bitrate"] = it.cpuUsage.toString()
            result["audio_bitrate"] = it.rtt.toString()
            result["jitter"] = it.sourceType.toString()
            // Reads the flag from TXStatistics, so every uid gets the same value.
            result["hw_de"] = if (TXStatistics.isHwDecode) "1" else "0"
            // loss holds VIDEO_GOP, and a value of 2.5 becomes "2500".
            result["gop"] = ((it.loss * 1000).roundToInt()).toString()
            result["net_speed"] = it.memoryUsage.toString()
            result["video_cache"] = it.bufferType.toString()
            result["audio_cache"] = it.rotation.toString()
            result["dec_cache"] = it.jitter.toString()
            result["sum_cache"] = it.pixelFormat.toString()
            result["play_interval"] = it.width.toString()
            result["recv_interval"] = it.height.toString()
            result["audio_threshold"] = it.orientation.toString()
            result["audio_info"] = it.userId.toString()
            result["server_ip"] = it.streamId.toString()
            result["audio_block_rate_sdk"] = it.count.toString()
        }
        req.eventData?.let {
            result["cdn_event"] = it.eventId.toString()
        }
        return result
    }

    private fun sendReport(map: HashMap<String, String>) {
        reportCount++
        LMFReporter.pushCdnReport(map)
    }

    /**
     * Stops when no report callback is registered, or when the map has no real_fps, so an
     * event-only bundle is dropped. It also stops when the first report would carry a real_fps of
     * 0 or less.
     */
    fun reportRTCKit(quality: ReportBundle) {
        val reporter = LMFReporter
        if (!reporter.hasReportCallback()) {
            return
        }
        val map = buildReportMap(quality)
        if (!map.containsKey("real_fps")) {
            RTCLog.i("BusinessReport", "LMF", "reportRTCKit ignore: real fps is empty!")
            return
        }
        // Example: "0" is dropped while reportCount is 0 but sent once any report has gone out.
        // real_fps comes from Short.toString, so toInt parses it.
        if (reportCount == 0 && (map["real_fps"]?.toInt()?:0) <= 0) {
            RTCLog.i("BusinessReport", "LMF", "reportRTCKit ignore: first real fps is 0!")
            return
        }

        // Memory stats are added only when RTCConfig holds a context.
        val context = RTCConfig.context?.applicationContext
        if (context != null) {
            reporter.addMemoryStats(context, map)
        }
        sendReport(map)
    }


}
