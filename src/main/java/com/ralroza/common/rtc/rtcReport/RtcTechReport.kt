/*
 * Sends quality telemetry for real-time live rooms through two channels: StatReporter events and
 * ClickReportManager ReportItem records. All entry points are stateless functions on the companion
 * object. Most of them map the raw roleType through RtcRoleTransfer.getTRTCRoleType, log their
 * inputs, pick an event name by sdkType, fill the code, timeCost or size fields, pack room
 * identifiers into a key=value string in originalDetail, and call send(). The only shared state is
 * the ClickReportManager instance taken once when the companion is initialised. The functions need
 * no call order, since each call builds and sends its own event.
 */
package com.ralroza.common.rtc.rtcReport

import app.account.AccountFacade
import app.device3.BenchmarkEvaluator
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.ralroza.common.rtc.RtcRoleTransfer
import com.ralroza.module_partylive_common.manager.VideoUpstreamRightManager
import statistic.StatReporter
import java.net.URLEncoder

/**
 * 技术质量监控
 *
 */
class RtcTechReport {

    /**
     * Callers reach every member here through the class name, and no instance state exists.
     */
    companion object {
        /**
         * The two HW_SWITCH_SCENE values name the scene argument of reportHardwareSwitchInfo,
         * which forwards it unchecked as the first numeric slot of its ReportItem.
         */
        const val HW_SWITCH_SCENE_LIVE_START = 0

        const val HW_SWITCH_SCENE_WARNING = 1

        const val TAG = "RtcTechReport"
        /**
         * Fetched once when the companion is first touched, then reused by every ReportItem-based
         * report below.
         */
        private val clickReportManager: ClickReportManager = ClickReportManager.getInstance()

        /**
         * 上行码率调整打点
         */
        fun reportAdjustUpstreamBiteRate(
            roomID: String?,
            roomUID: String?,
            roleType: Int,
            upstreamBitRate: Int,
            fromType: Int = 1,
            sdkType: Int,
            sdkAppId: String?,
            showType: Int
        ) {
            // The mapped role, not the raw roleType, goes into both the log line and the detail
            // string, so the two can differ from what the caller passed.
            val role = RtcRoleTransfer.getTRTCRoleType(roleType)
            // The log text reads reportUpstreamBiteRate, the same as the next function's, so only
            // the stat event name separates adjust reports from plain bitrate reports in logs.
            LogUtil.i(
                TAG, "reportUpstreamBiteRate upstreamBitRate = " +
                    "$upstreamBitRate roomID = $roomID, roomUID = $roomUID, " +
                    "roleType = $role, sdkType = $sdkType fromType=$fromType sdkAppId=$sdkAppId"
            )
            // sdkType 4 selects the event name with the zego segment, and every other value,
            // including unknown ones, falls back to the trtc name.
            val statEvent = StatReporter.createEvent(
                if (sdkType == 4) "ralroza.liveshow.zego.adjustupstreambitrate" else "ralroza.liveshow.trtc.adjustupstreambitrate"
            )
            // The bitrate travels in the code field rather than a dedicated size or cost field, so
            // consumers read it as the event's code.
            statEvent.code = upstreamBitRate
            // The whole query string is encoded at once, so separators are escaped too: for
            // example, role=1&roomID=a b becomes role%3D1%26roomID%3Da+b. A null roomID, roomUID
            // or sdkAppId is concatenated as the text null.
            statEvent.originalDetail = URLEncoder.encode("role=" + role + "&roomID=" + roomID + "&roomUID=" + roomUID + "&fromType=" + fromType + "&sdkType=" + sdkType + "&sdkAppId=" + sdkAppId + "&showType=" + showType)
            statEvent.send()
        }

        /**
         * 上行码率打点
         */
        fun reportUpstreamBiteRate(
            roomID: String?,
            roomUID: String?,
            roleType: Int,
            upstreamBitRate: Int,
            fromType: Int = 1,
            sdkType: Int,
            sdkAppId: String?,
            showType: Int
        ) {
            val role = RtcRoleTransfer.getTRTCRoleType(roleType)
            LogUtil.i(
                TAG, "reportUpstreamBiteRate upstreamBitRate = " +
                    "$upstreamBitRate roomID = $roomID, roomUID = $roomUID, " +
                    "roleType = $role, sdkType = $sdkType fromType=$fromType sdkAppId=$sdkAppId"
            )
            // The naming rule matches the adjust report; only the
            // adjustupstreambitrate/upstreambitrate segment differs.
            val statEvent = StatReporter.createEvent(
                if (sdkType == 4) "ralroza.liveshow.zego.upstreambitrate" else "ralroza.liveshow.trtc.upstreambitrate"
            )
            statEvent.code = upstreamBitRate
            statEvent.originalDetail = URLEncoder.encode("role=" + role + "&roomID=" + roomID + "&roomUID=" + roomUID + "&fromType=" + fromType + "&sdkType=" + sdkType + "&sdkAppId=" + sdkAppId + "&showType=" + showType)
            statEvent.send()
        }

        /**
         * Reports how long the first video frame took, carried in timeCost, with code fixed at 0.
         */
        fun reportVideoFirstFrame(
            roomID: String?,
            roomUID: String?,
            timeCost: Long,
            sdkType: Int,
            roleType: Int,
            fromType: Int = 1,
            sdkAppId: String?,
            showType: Int
        ) {
            val role = RtcRoleTransfer.getTRTCRoleType(roleType)
            LogUtil.i(
                TAG, "reportVideoFirstFrame roomID = " + roomID + " roomUID = " + roomUID +
                    ", timeCost = " + timeCost + ", fromType = " + fromType + ", roleType = " + role + ", sdkType = " + sdkType + ", sdkAppId = " + sdkAppId
            )
            val statEvent = StatReporter.createEvent(
                if (sdkType == 4) "ralroza.zego.first_videoframe" else "ralroza.trtc.first_videoframe"
            )
            // The first-frame, enter-room, switch-role and room-info reports set syncImmediately;
            // the bitrate, speed-test, phone-info and FPS reports leave it at its default.
            statEvent.syncImmediately = true
            statEvent.timeCost = timeCost
            statEvent.code = 0
            statEvent.originalDetail = URLEncoder.encode("role=" + role + "&roomID=" + roomID + "&roomUID=" + roomUID + "&fromType=" + fromType + "&sdkType=" + sdkType + "&sdkAppId=" + sdkAppId + "&showType=" + showType)
            statEvent.send()
        }

        /**
         * Mirrors reportVideoFirstFrame field for field; only the first_audioframe event names and
         * the log text differ.
         */
        fun reportAudioFirstFrame(
            roomID: String?,
            roomUID: String?,
            timeCost: Long,
            sdkType: Int,
            roleType: Int,
            fromType: Int = 1,
            sdkAppId: String?,
            showType: Int
        ) {
            val role = RtcRoleTransfer.getTRTCRoleType(roleType)
            LogUtil.i(
                TAG, "reportAudioFirstFrame roomID = " + roomID + ", roomUID = " + roomUID +
                    ", timeCost = " + timeCost + ", fromType = " + fromType + ", roleType = " + role + ", sdkType = " + sdkType + ", sdkAppId = " + sdkAppId
            )
            val statEvent = StatReporter.createEvent(
                if (sdkType == 4) "ralroza.zego.first_audioframe" else "ralroza.trtc.first_audioframe"
            )
            statEvent.syncImmediately = true
            statEvent.timeCost = timeCost
            statEvent.code = 0
            statEvent.originalDetail = URLEncoder.encode("role=" + role + "&roomID=" + roomID + "&roomUID=" + roomUID + "&fromType=" + fromType + "&sdkType=" + sdkType + "&sdkAppId=" + sdkAppId + "&showType=" + showType)
            statEvent.send()
        }

        /**
         * Unlike the first-frame reports, this one carries errCode and errMsg; errMsg goes into
         * the detail string and is not logged.
         */
        fun reportRtcEnterRoom(
            roomID: String?,
            roomUID: String?,
            timeCost: Long,
            sdkType: Int,
            roleType: Int,
            errCode: Int,
            errMsg: String?,
            fromType: Int = 1,
            sdkAppId: String?,
            showType: Int
        ) {
            val role = RtcRoleTransfer.getTRTCRoleType(roleType)
            LogUtil.i(
                TAG, "reportRtcEnterRoom roomID = " + roomID + ", roomUID = " + roomUID +
                    ", errCode=" + errCode + ", timeCost = " + timeCost + ", roleType = " + role + ", sdkType = " + sdkType + ", sdkAppId = " + sdkAppId
            )
            val statEvent = StatReporter.createEvent(
                if (sdkType == 4) "ralroza.zego.enter_room" else "ralroza.trtc.enter_room"
            )
            statEvent.syncImmediately = true
            statEvent.timeCost = timeCost
            // Positive codes collapse to 0, while zero and negative codes pass through: errCode
            // 150 sends 0, and errCode -100 sends -100.
            statEvent.code = if (errCode > 0) 0 else errCode
            // errMsg is concatenated before encoding, so any & or = inside it is escaped along
            // with the separators instead of splitting the pairs.
            statEvent.originalDetail = URLEncoder.encode("role=" + role + "&roomID=" + roomID + "&roomUID=" + roomUID + "&errMsg=" + errMsg + "&fromType=" + fromType + "&sdkType=" + sdkType + "&sdkAppId=" + sdkAppId + "&showType=" + showType)
            statEvent.send()
        }

        /**
         * Forwards raw video send figures and device scores as one positional ReportItem; the
         * meaning of each slot is fixed by the argument order.
         */
        fun reportVideoFpsAndPhoneMap(
            sendVideoFps: Int,
            sendVideoBitRate: Int,
            sendVideoWidth: Int,
            sendVideoHeight: Int,
            phoneLevel: String,
            cpuScore: String,
            gpuScore: String,
            phoneModel: String,
            avSendCost: Int,
            avSend: Int,
            engineType: Int,
            roomState: Int,
            videoWidth: Int,
            videoHeight: Int,
            deviceCpuScore: Int
        ) {
            // The seventh numeric slot is avSendCost + avSend, computed as Int, so a sum above
            // Int.MAX_VALUE wraps negative. videoHeight and deviceCpuScore are turned into strings
            // to fill text slots, and roomState goes last as a Long after the run of nulls.
            clickReportManager.report(
                ReportItem(
                    240050001, false, false, false,
                    sendVideoFps, sendVideoBitRate, sendVideoWidth, sendVideoHeight,
                    avSendCost, avSend, avSendCost + avSend, engineType, videoWidth,
                    null, null, null, null,
                    phoneLevel, cpuScore, gpuScore, phoneModel,
                    videoHeight.toString(), deviceCpuScore.toString(),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    roomState.toLong()
                )
            )
        }

        fun reportSpeedTestResult(
            roomID: String?,
            roomUID: String?,
            roleType: Int,
            resultCode: Int,
            fromType: Int = 1,
            sdkType: Int,
            sdkAppId: String?,
            showType: Int
        ) {
            val role = RtcRoleTransfer.getTRTCRoleType(roleType)
            LogUtil.i(
                TAG, "reportSpeedTestResult roomID = " + roomID + ", roomUID = " + roomUID +
                    ", resultCode=" + resultCode + ", roleType = " + role + ", sdkType = " + sdkType +
                    " fromType=" + fromType + " sdkAppId=" + sdkAppId
            )
            val statEvent = StatReporter.createEvent(
                if (sdkType == 4) "ralroza.liveshow.zego.speedtest" else "ralroza.liveshow.trtc.speedtest"
            )
            // The caller's resultCode becomes the event code unchanged; no errCode-style clamping
            // applies here.
            statEvent.code = resultCode
            statEvent.originalDetail = URLEncoder.encode("role=" + role + "&roomID=" + roomID + "&roomUID=" + roomUID + "&fromType=" + fromType + "&sdkType=" + sdkType + "&sdkAppId=" + sdkAppId + "&showType=" + showType)
            statEvent.send()
        }

        /**
         * 切换角色耗时打点
         */
        fun reportSwitchRole(
            roomID: String?,
            roomUID: String?,
            timeCost: Long,
            roleType: Int,
            errCode: Int,
            errMsg: String?,
            fromType: Int = 1,
            sdkType: Int,
            sdkAppId: String?,
            showType: Int
        ) {
            val role = RtcRoleTransfer.getTRTCRoleType(roleType)
            LogUtil.i(
                TAG, "reportSwitchRole errCode = " + errCode + ", timeCost = " + timeCost +
                    ", roomID = " + roomID + ", roomUID = " + roomUID + ", roleType = " + role + ", sdkType = " + sdkType + ", sdkAppId = " + sdkAppId
            )
            val statEvent = StatReporter.createEvent(
                if (sdkType == 4) "ralroza.zego.switch_role" else "ralroza.trtc.switch_role"
            )
            statEvent.syncImmediately = true
            statEvent.timeCost = timeCost
            // Unlike reportRtcEnterRoom, errCode is not clamped, so positive codes reach the
            // report as given.
            statEvent.code = errCode
            statEvent.originalDetail = URLEncoder.encode("role=" + role + "&roomID=" + roomID + "&roomUID=" + roomUID + "&errMsg=" + errMsg + "&fromType=" + fromType + "&sdkType=" + sdkType + "&sdkAppId=" + sdkAppId + "&showType=" + showType)
            statEvent.send()
        }

        /**
         * 手机信息打点
         */
        fun reportPhoneInfoResult(
            roomID: String?,
            roomUID: String?,
            roleType: Int,
            resultCode: Int,
            fromType: Int = 1,
            sdkType: Int,
            sdkAppId: String?,
            showType: Int
        ) {
            val role = RtcRoleTransfer.getTRTCRoleType(roleType)
            LogUtil.i(
                TAG, "reportPhoneInfoResult roomID = " + roomID + ", roomUID = " + roomUID +
                    ", resultCode=" + resultCode + ", roleType = " + role + ", sdkType = " + sdkType + ", sdkAppId = " + sdkAppId
            )
            // The event name is fixed and ignores sdkType; sdkType is recorded only inside the
            // detail string.
            val statEvent = StatReporter.createEvent(
                "ralroza.rtc.record_config"
            )
            statEvent.code = resultCode
            statEvent.originalDetail = URLEncoder.encode("role=" + role + "&roomID=" + roomID + "&roomUID=" + roomUID + "&fromType=" + fromType + "&sdkType=" + sdkType + "&sdkAppId=" + sdkAppId + "&showType=" + showType)
            statEvent.send()
        }

        /* RTC进房 cdn url 信息上报 */
        fun reportRtcEnterRoomInfo(
            sdkType: Int,
            roleType: Int,
            roomID: String?,
            cdnUrl: String?,
            time: Long,
            roomUID: String,
            pullType: Int = 0,
            fromType: Int,
            sdkAppId: String?,
            showType: Int
        ) {
            // fromType has no default here, while pullType defaults to 0.
            val role = RtcRoleTransfer.getTRTCRoleType(roleType)
            LogUtil.i(
                TAG, "reportRtcEnterRoomInfo -> sdkType=" + sdkType + " fromType=" + fromType
                    + " roleType=" + role + " roomId=" + roomID + " cdnUrl=" + cdnUrl
                    + " time=" + time + " roomUID=" + roomUID + " pullType=" + pullType + " sdkAppId=" + sdkAppId
            )
            // This detail string is not passed through URLEncoder, so its & and = separators stay
            // literal, unlike the other StatReporter reports.
            var details =
                "role=" + role + "&roomID=" + roomID + "&roomUID=" + roomUID + "&fromType=" + fromType + "&sdkType=" + sdkType + "&time=" + time
            // 角色类型为 21 时追加拉流类型
            if (role == 21) {
                // The check uses the mapped role, so a raw roleType that maps to 21 adds pullType,
                // for example role=21&...&time=5&pullType=0.
                details += "&pullType=" + pullType
            }
            // This log line is written before sdkAppId and showType are appended, so it shows only
            // part of the final originalDetail.
            LogUtil.i(TAG, "reportRtcEnterRoomInfo -> odetails=$details")

            val statEvent = StatReporter.createEvent(
                "ralroza.rtc.info"
            )
            statEvent.syncImmediately = true
            statEvent.originalDetail = details + "&sdkAppId=" + sdkAppId + "&showType=" + showType
            // cdnUrl goes into detail, not originalDetail, so it stays apart from the room fields;
            // a null cdnUrl is sent as cdnUrl=null.
            statEvent.detail = "cdnUrl=$cdnUrl"
            statEvent.code = 0
            statEvent.send()
        }

        /**
         * Sends three integers in the first numeric slots of a ReportItem and logs them at debug
         * level.
         */
        fun reportRtcEnterRoomEx(sdkType: Int, isTotal: Int, fromScene: Int) {
            LogUtil.d(
                TAG, "reportRtcEnterRoomEx sdkType = " + sdkType +
                    ", isTotal = " + isTotal + ", fromScene = " + fromScene
            )
            clickReportManager.report(
                ReportItem(
                    240901002, false, false, false,
                    sdkType, isTotal, fromScene
                )
            )
        }

        fun reportRtcSpeedTestResult(
            totalTimeCost: Long,
            trtcTimeCost: Long,
            zegoTimeCost: Long,
            agoraTimeCost: Long,
            trtcSpeedTestQuality: Int,
            zegoSpeedTestQuality: Int,
            agoraSpeedTestQuality: Int
        ) {
            LogUtil.d(
                TAG, "reportRtcEnterRoomEx toatlTimeCost = " + totalTimeCost +
                    ", trtcTimeCost = " + trtcTimeCost + ", zegoTimeCost = " + zegoTimeCost +
                    ", agoraTimeCost = " + agoraTimeCost + ", trtcSpeedTestQuality = " + trtcSpeedTestQuality +
                    ", zegoSpeedTestQuality = " + zegoSpeedTestQuality + ", agoraSpeedTestQuality = " + agoraSpeedTestQuality
            )
            // Each Long cost is narrowed with toInt, which keeps the low 32 bits: 3_000_000_000L
            // becomes -1294967296. The debug log above prints the full Long values.
            clickReportManager.report(
                ReportItem(
                    240300006, false, false, false,
                    totalTimeCost.toInt(),
                    trtcTimeCost.toInt(),
                    zegoTimeCost.toInt(),
                    agoraTimeCost.toInt(),
                    trtcSpeedTestQuality,
                    zegoSpeedTestQuality,
                    agoraSpeedTestQuality
                )
            )
        }

        /**
         * Reads its inputs from global providers instead of parameters; only scene comes from the
         * caller.
         */
        fun reportHardwareSwitchInfo(scene: Int) {
            val rightConfig = VideoUpstreamRightManager.startLiveRight
            // Falls back to the string 0 when startLiveRight is null or when any step of the chain
            // yields null.
            val clarityLevel = rightConfig?.resolveLevel()?.code?.toString() ?: "0"
            // cachedInfo is read without a null check, so its cpuScore, gpuScore and model are
            // used as given.
            val deviceInfo = BenchmarkEvaluator.cachedInfo
            val cpuScore = deviceInfo.cpuScore.toString()
            val gpuScore = deviceInfo.gpuScore.toString()
            val model = deviceInfo.model
            // scene fills the first numeric slot; twelve nulls skip the remaining numeric slots so
            // that the four strings land in the text slots.
            clickReportManager.report(
                ReportItem(
                    240901001, false, false, false,
                    scene,
                    null, null, null, null, null, null, null, null, null, null, null, null,
                    clarityLevel, cpuScore, gpuScore, model
                )
            )
        }

        /* 本地 FPS 上报 */
        fun reportLiveAnchorFrame(
            roomID: String?,
            roomUID: String?,
            roleType: Int,
            timeStamp: Long,
            fromType: Int = 1,
            sdkType: Int,
            sdkAppId: String?,
            requestSize: Int,
            responseSize: Int,
            showType: Int
        ) {
            val role = RtcRoleTransfer.getTRTCRoleType(roleType)
            // The local and remote FPS reports skip logging and the role-to-event-name mapping;
            // the event name is fixed, and sdkType only appears in the detail string.
            val statEvent = StatReporter.createEvent(
                "ralroza.localFps.live"
            )
            // Both FPS reports stamp the event with the current account name, which the other
            // reports leave unset.
            statEvent.uid = AccountFacade.accountName
            // The timestamp is sent as its decimal string in detail.
            statEvent.detail = timeStamp.toString() // 时间戳
            // Both sizes are widened from Int to Long, so no value is lost here.
            statEvent.requestSize = requestSize.toLong()
            statEvent.responseSize = responseSize.toLong()
            statEvent.originalDetail = URLEncoder.encode("role=" + role + "&roomID=" + roomID + "&roomUID=" + roomUID + "&fromType=" + fromType + "&sdkType=" + sdkType + "&sdkAppId=" + sdkAppId + "&showType=" + showType)
            statEvent.send()
        }

        /* 远端 FPS 上报 */
        fun reportLiveAudienceFrame(
            roomID: String?,
            roomUID: String?,
            roleType: Int,
            timeStamp: Long,
            fromType: Int = 1,
            sdkType: Int,
            sdkAppId: String?,
            requestSize: Int,
            showType: Int
        ) {
            val role = RtcRoleTransfer.getTRTCRoleType(roleType)
            // Differs from the anchor report in its event name and in sending no responseSize.
            val statEvent = StatReporter.createEvent(
                "ralroza.remoteFps.live"
            )
            statEvent.uid = AccountFacade.accountName
            statEvent.detail = timeStamp.toString() // 时间戳
            // requestSize is widened to Long, as in the anchor report.
            statEvent.requestSize = requestSize.toLong()
            statEvent.originalDetail = URLEncoder.encode("role=" + role + "&roomID=" + roomID + "&roomUID=" + roomUID + "&fromType=" + fromType + "&sdkType=" + sdkType + "&sdkAppId=" + sdkAppId + "&showType=" + showType)
            statEvent.send()
        }
    }
}
