/*
 * Turns one QualityStats snapshot into a flat string map and pushes it to LMFReporter as an
 * upstream or downstream RTC report. pushRTCReport builds the map and drops it when real_fps is
 * absent or when the first report has a non-positive fps. It then adds memory stats when a context
 * exists and calls sendReport, which advances the shared reportCount.
 */
package com.lordaren.rtc.report.lmf.rtc

import com.lordaren.rtc.base.utils.RTCLog
import com.lordaren.rtc.report.lmf.BlockReportType
import com.lordaren.rtc.report.lmf.LMFReporter
import com.lordaren.rtc.report.lmf.SDKType
import rtc.data.QualityStats
import kotlin.math.roundToInt

object RTCReportSender {
    /**
     * Counts reports actually handed to LMFReporter; only its zero value is ever checked.
     */
    private var reportCount = 0
    fun sendReport(map: HashMap<String, String>) {
        reportCount++
        val liveRole: BlockReportType = if (map["live_role"] == "1") {
            BlockReportType.RTC_UPSTREAM
        } else {
            BlockReportType.RTC_DOWNSTREAM
        }
        LMFReporter.instance.pushRtcReport(liveRole, map)
    }

    fun pushRTCReport(
        quality : QualityStats,
    ) {
        if (!LMFReporter.instance.hasReportCallback()) return
        //上报rtc数据 + 内存
        val map = buildReportMap(quality);
        // real_fps is present only when buildReportMap found a non-blank roomUID, so maps without
        // a room identity are never sent.
        val usefulFps = map.containsKey("real_fps")
        if (!usefulFps) {
            RTCLog.i(
                "BusinessReport",
                "LMF",
                "pushRTCReport",
                "reportRTCKit ignore: real fps is empty!"
            )
            return
        }
        // Before any report has gone out, a first fps of 0 is rejected; later reports pass through
        // even with fps 0.
        if (reportCount == 0) {
            val realFps = map["real_fps"]?.toInt() ?: 0
            if (realFps <= 0) {
                //首次上报的fps不大于0时，抛弃此次上报
                RTCLog.i(
                    "BusinessReport",
                    "LMF",
                    "pushRTCReport",
                    "reportRTCKit ignore: first real fps is 0!"
                )
                return
            }
        }
        RTCConfig.context?.let { LMFReporter.instance.addMemoryStats(it, map) }
        sendReport(map)
    }

    /**
     * Prefers the first local stream, else the first remote one; with neither, only the network
     * and CPU fields are filled.
     */
    fun buildReportMap(quality: QualityStats): HashMap<String, String> {
        val map = HashMap<String, String>();
        val sdkType =
            SDKTypeMapper.toSDKType(quality.rtcType)?.let { getSdkTypeCode(it) }
        if (sdkType != null) {
            map["sdk_type"] = sdkType.toString()
        }
        map["sys_cpu"] = quality.systemCpu.toString()
        map["app_cpu"] = quality.appCpu.toString()
        map["net_speed"] = quality.recvSpeed.toString()
        map["gop"] = (1000 * quality.qosGOP).toString()
        map["rtt"] = quality.rtt.toString()
        map["server_ip"] = quality.serverIp ?: ""

        //rtcType为3时fps需除以10
        val agoraPreStepLog = if (quality.rtcType == 3) 10F else 1F
        var roomUID: String? = null
        val localQualityStats = quality.localQualityStats?.firstOrNull()

        if (localQualityStats != null) {
            roomUID = localQualityStats.roomUID
            map["live_role"] = "1"
            map["video_width"] = localQualityStats.videoWidth.toString()
            map["video_height"] = localQualityStats.videoHeight.toString()
            map["fps"] = (localQualityStats.videoFPS / agoraPreStepLog).roundToInt().toString()
            map["video_bitrate"] = localQualityStats.videoBitrate.toString()
            map["hw_en"] = localQualityStats.hw.toString()
            map["loss"] = quality.upLoss.toString()
        } else {
            val remoteQualityStats = quality.remoteQualityStats?.firstOrNull()
            if (remoteQualityStats != null) {
                roomUID = remoteQualityStats.roomUID;
                map["live_role"] = "0"
                // Remote width and height are normalized so width is the smaller side: 1280x720
                // becomes video_width 720 and video_height 1280.
                map["video_width"] =
                    remoteQualityStats.videoWidth
                        .coerceAtMost(remoteQualityStats.videoHeight)
                        .toString()
                map["video_height"] =
                    remoteQualityStats.videoWidth
                        .coerceAtLeast(remoteQualityStats.videoHeight)
                        .toString()
                map["fps"] =
                    (remoteQualityStats.videoFPS / agoraPreStepLog).roundToInt().toString()
                map["video_bitrate"] = remoteQualityStats.videoBitrate.toString()
                map["hw_de"] = remoteQualityStats.hw.toString()
                map["loss"] = quality.downLoss.toString()
                map["audio_block_rate_sdk"] = remoteQualityStats.audioBlockRate.toString()
                map["video_block_rate_sdk"] = remoteQualityStats.videoBlockRate.toString()
                map["jitter"] = remoteQualityStats.jitterBufferDelay.toString()
            }
        }

        //rtc上报房间uid不为空则表示为真实的数据
        if (!roomUID.isNullOrBlank()) {
            map["real_fps"] = map["fps"] ?: ""
        }
        return map;
    }

    /**
     * Only AV and TRTC get codes; AGORA falls to -1, so rtcType 2 reports sdk_type -1 while
     * rtcType 3 reports 0.
     */
    fun getSdkTypeCode(type : SDKType): Int {
        return when (type) {
            SDKType.AV -> {
                0
            }
            SDKType.TRTC -> {
                1
            }
            else -> {
                -1
            }
        }
    }
}
