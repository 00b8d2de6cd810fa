/*
 * Sends the party room's technical reports, each method logging its arguments and then handing on
 * one report. Most methods build a StatReporter event from an event key, set its code, a detail
 * string and sync, then send it before returning. The accompaniment-download and sentence-score
 * reports instead pass a ReportItem to the shared ClickReportManager. The only state kept between
 * calls is the enter-room start time: resetStartTime or onPageCreate sets it, and a later
 * successful reportTrtcKtvEnterRoom measures its cost from it. The short aliases near the end
 * forward to the longer-named reports, and reporter exposes the companion itself.
 */
package app.party.report

import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.karaoke.common.routingcenter.Modular
import statistic.StatReporter
import java.net.URLEncoder

/**
 * 聚会房技术上报服务
 */
class PartyTechReport {
    /**
     * Every member lives on this companion, so callers use them as static members of
     * PartyTechReport without creating an instance.
     */
    companion object PartyTechReporter {
        /** 记录trtc进房开始时间  */
        private var startTime: Long = System.currentTimeMillis()

        /**
         * Fetched once when the companion is initialized, and shared by the two ReportItem reports
         * below.
         */
        private val reportManager: ClickReportManager = ClickReportManager.getInstance()

        /**
         * 进房结果上报
         */
        fun reportTrtcKtvEnterRoom(
            roomUid: String?,
            roleType: Int,
            errCode: Int,
            errMsg: String?
        ) {
            // 耗时
            var timeCost: Long = 0
            // Only a successful enter (errCode 0) is timed, and any failure reports a cost of 0.
            // Example: with startTime reset at 10000 ms and success at 10450 ms, the cost is 450.
            if (errCode == 0) {
                // If resetStartTime was never called, the cost counts from the companion's
                // initialization.
                timeCost = System.currentTimeMillis() - startTime
            }

            // 房间信息
            val metaService = Modular.partyService
            // Without a party service or room info, the ids fall back to an empty string and 0
            // instead of failing.
            val roomInfo = metaService?.friendKtvRoomInfo
            val evbeRoID = roomInfo?.strRoomId ?: ""
            val roomID = roomInfo?.iRelationId ?: 0
            // The host uid is the room uid passed in, so hostUid and roomUID in the detail carry
            // the same value.
            val curHostUid = roomUid

            LogUtil.d("PartyTechReporter", "reportTrtcKtvEnterRoom strRoomId="
                    + evbeRoID + ", roomID=" + roomID
                    + ", roomUID = " + roomUid
                    + ", timeCost = " + timeCost
                    + ", curHostUid = " + curHostUid
                    + ", roleType = " + roleType
                    + ", errCode=" + errCode
                    + ", errMsg=" + errMsg)

            // The single-argument URLEncoder.encode uses the platform default charset and encodes
            // the whole query, separators included. For example, roomID=7&role=1 becomes
            // roomID%3D7%26role%3D1, and a null errMsg is written as the text null.
            val detail = URLEncoder.encode(
                "roomID=" + roomID +
                        "&roomUID=" + roomUid +
                        "&role=" + roleType +
                        "&hostUid=" + curHostUid +
                        "&errMsg=" + errMsg)

            // A new event is built on every call and sent before returning; no event is kept
            // between reports.
            val event = StatReporter.createEvent(
                "ralroza.room.enter.ktv_result")
            event.timeCost = timeCost
            event.originalDetail = detail
            event.code = errCode
            event.sync = true
            event.send()
        }

        /**
         * 重置开始计时
         */
        fun resetStartTime() {
            // onPageCreate calls this, so any later successful enter report is timed from this
            // moment.
            startTime = System.currentTimeMillis()
        }

        /**
         * 演唱歌曲结果上报
         *
         * @param roomId 房间ID
         */
        fun reportSing(roomId: String?, errorCode: Int) {
            LogUtil.d("PartyTechReporter", "reportPartyTechOfSing roomid = "
                    + roomId + ", useruid = "
                    + AccountFacade.getLastLoginTime() + ", errorCode = " + errorCode)
            val event = StatReporter.createEvent(
                "ralroza.quariDor.sing")
            event.code = errorCode
            // This detail has spaces around the equals sign, and URLEncoder turns each space into
            // a plus, so roomId 12 is sent as roomid+%3D+12.
            event.originalDetail = URLEncoder.encode("roomid = $roomId")
            event.sync = true
            event.send()
        }

        /**
         * 独唱结果上报
         *
         * @param roomId 房间id
         * @param showId 展示id
         * @param micId 麦位
         */
        fun reportSoloSing(roomId: String?, showId: String?, micId: String?, errorCode: Int) {
            LogUtil.d("PartyTechReporter", "reportPartyTechOfSoloSing roomid = "
                    + roomId + ", useruid = "
                    + AccountFacade.getLastLoginTime() + ", errorCode = " + errorCode)
            val event = StatReporter.createEvent(
                "ralroza.evbero.soloSing")
            event.code = errorCode
            // The room, show and mic ids form one encoded query, and a null id appears as the text
            // null.
            event.originalDetail =
                URLEncoder.encode(
                    "roomid=" + roomId +
                            "&showid=" + showId +
                            "&micId=" + micId
                )
            event.sync = true
            event.send()
        }

        /** CP 游戏状态切换  */
        fun reportPrivoRixStateTransfer(
            roomId: String?, showId: String?, oldMicId: String?,
            oldPrivoRixState: Int?, newMicId: String?, newPrivoRixState: Int?,
            imType: Int?, errCode: Int
        ) {
            LogUtil.d(
                "PartyTechReporter",
                "reportPartyTechOfPrivoRixStateTransfer roomid = "
                        + roomId + ", useruid = "
                        + AccountFacade.getLastLoginTime()
                        + ", showid = " + showId + ", oldMicId = "
                        + oldMicId + ", oldPrivoRixState = "
                        + oldPrivoRixState + ",newMicId = " + newMicId
                        + ",newPrivoRixState = " + newPrivoRixState + ",errCode = "
                        + errCode
            )
            // Null Int values such as oldPrivoRixState or imType are concatenated as "null" before
            // encoding.
            val detail = URLEncoder.encode(
                "roomid=" + roomId +
                        "&showid=" + showId +
                        "&oldMicId=" + oldMicId +
                        "&oldPrivoRixState=" + oldPrivoRixState +
                        "&newMicId=" + newMicId +
                        "&newPrivoRixState=" + newPrivoRixState +
                        "&imType=" + imType
            )
            val event = StatReporter.createEvent(
                "ralroza.evbero.privorix_state_transfer"
            )
            event.code = errCode
            event.originalDetail = detail
            event.sync = true
            event.send()
        }

        /** ktv游戏状态切换  */
        fun reportKtvGameStateTransfer(
            roomId: String?,
            showId: String?,
            oldMicId: String?,
            oldSongState: Long?,
            newMicId: String?,
            newSongState: Long?,
            imType: Int?, errCode: Int
        ) {
            LogUtil.d(
                "PartyTechReporter",
                "reportPartyTechOfKtvGameStateTransfer roomid = "
                        + roomId + ", useruid = "
                        + AccountFacade.getLastLoginTime()
                        + ", showid = " + showId + ", oldMicId = "
                        + oldMicId + ", oldSongState = "
                        + oldSongState + ",newMicId = " + newMicId
                        + ",newMicState = " + newSongState + ",errCode = "
                        + errCode
            )
            // The song states are Long values, and the whole query is encoded as one string, its &
            // and = separators included.
            val detail = URLEncoder.encode(
                "roomid=" + roomId +
                        "&showid=" + showId +
                        "&oldMicId=" + oldMicId +
                        "&oldSongState=" + oldSongState +
                        "&newMicId=" + newMicId +
                        "&newSongState=" + newSongState +
                        "&imType=" + imType
            )
            val event = StatReporter.createEvent(
                "ralroza.evbero.ktvgame_state_transfer"
            )
            event.code = errCode
            event.originalDetail = detail
            event.sync = true
            event.send()
        }

        /** 麦位状态切换  */
        fun reportMicStateTransfer(
            roomId: String?, showId: String?,
            oldMicId: String?, oldMicState: Short?,
            oldSeqNo: Long?, newMicId: String?, newMicState: Short?,
            newSeqNo: Long?, imType: Int?, errCode: Int
        ) {
            LogUtil.d("PartyTechReporter",
                "reportPartyTechOfMicStateTransfer roomid = "
                        + roomId + ", useruid = "
                        + AccountFacade.getLastLoginTime()
                        + ", showid = " + showId + ", preMicId = "
                        + oldMicId + ", preMicState = " + oldMicState
                        + ",preSeqNo = " + oldSeqNo + ",newMicId = " + newMicId
                        + ",newMicState = " + newMicState + ",newSeqNo = " + newSeqNo
                        + ",errCode = "
                        + errCode)
            // The old and new mic id, state and sequence number are written in matching pairs,
            // followed by imType, and nulls become the text null.
            val detail = URLEncoder.encode(
                "roomid=" + roomId +
                        "&showid=" + showId +
                        "&oldMicId=" + oldMicId +
                        "&oldMicState=" + oldMicState +
                        "&oldSeqNo=" + oldSeqNo +
                        "&newMicId=" + newMicId +
                        "&newMicState=" + newMicState +
                        "&newSeqNo=" + newSeqNo +
                        "&imType=" + imType
            )
            val event = StatReporter.createEvent(
                "ralroza.evbero.mic_state_transfer"
            )
            event.code = errCode
            event.originalDetail = detail
            event.sync = true
            event.send()
        }

        /** 麦位上报  */
        fun reportOnMic(roomId: String?, showId: String?, micId: String?, errCode: Int) {
            LogUtil.d(
                "PartyTechReporter", "reportOnMic roomid = "
                        + roomId + ", useruid = "
                        + AccountFacade.getLastLoginTime() + ", showid = "
                        + showId + ", micId = " + micId
                        + ",errCode = " + errCode
            )
            val event = StatReporter.createEvent(
                "ralroza.evbero.on_mic"
            )
            event.code = errCode
            // Same encoded roomid, showid and micId layout as the solo-sing report.
            event.originalDetail =
                URLEncoder.encode(
                    "roomid=" + roomId +
                            "&showid=" + showId +
                            "&micId=" + micId
                )
            event.sync = true
            event.send()
        }

        /** reportPartyDownloadObbResult, under the names the room's accompaniment download reports by. */
        fun reportObbDownload(errorCode: Long, songId: String?, roomId: String?) =
            reportPartyDownloadObbResult(errorCode, songId, roomId)

        /**
         * errorCode is narrowed with toInt, which keeps only the low 32 bits, so 4294967297 is
         * reported as 1. songMid and roomid fill the item's last two arguments, and the other
         * fields stay null or false.
         */
        fun reportPartyDownloadObbResult(errorCode: Long, songMid: String?, roomid: String?) {
            // This report and the three after it log under RtcTechReport rather than
            // PartyTechReporter.
            LogUtil.d(
                "RtcTechReport",
                "reportPartyDownloadObbResult errorCode = $errorCode, songMid = $songMid, roomid = $roomid"
            )
            reportManager.report(
                ReportItem(
                    240009005, false, false,
                    false, errorCode.toInt(), null,
                    null, null, null, null, null,
                    null, null, null, null, songMid, roomid
                )
            )
        }

        fun reportRoomAudioVolume(voiceVolume: Float, accompanyVolume: Float, captureVolume: Int) {
            LogUtil.d(
                "RtcTechReport", "reportRoomAudioVolume voiceVolume:" + voiceVolume + ", accompanyVolume=" + accompanyVolume
                        + ", captureVolume=" + captureVolume
            )
            val event = StatReporter.createEvent(
                "ralroza.evbero.audiovolume.config"
            )
            // A configuration record, so its code is always 0.
            event.code = 0
            // Unlike the room reports, this detail is not URL-encoded, so it is sent as written,
            // for example voiceVolume=0.8&accompanyVolume=0.5&captureVolume=100.
            event.originalDetail =
                "voiceVolume=" + voiceVolume +
                        "&accompanyVolume=" + accompanyVolume +
                        "&captureVolume=" + captureVolume
            event.sync = true
            event.send()
        }

        fun reportRoomGalnoMex(enable: Boolean, monitorDetail: String?) {
            LogUtil.d(
                "RtcTechReport", "reportRoomGalnoMex enable:" + enable + ", targetDetail=" + monitorDetail
            )
            val event = StatReporter.createEvent(
                "ralroza.evbero.galnomex.config"
            )
            // The code carries the switch: 0 when enabled, -1 when disabled.
            event.code = if (enable) 0 else -1
            // Passed through unencoded, and it may be null.
            event.originalDetail = monitorDetail
            event.sync = true
            event.send()
        }

        fun reportMicroServiceTimeCost(preLoad: Boolean, instanceCost: Long, classTimeCost: Long) {
            LogUtil.d(
                "RtcTechReport", "reportMicroServiceTimeCost preLoad:" + preLoad + " instanceCost:" + instanceCost
                        + " classTimeCost:" + classTimeCost
            )
            val event = StatReporter.createEvent(
                "ralroza.evbero.service.load"
            )
            // Always code 0. The three values go unencoded, for example
            // preLoad=true&instanceCost=12&classTimeCost=3.
            event.code = 0
            event.originalDetail =
                "preLoad=" + preLoad +
                        "&instanceCost=" + instanceCost +
                        "&classTimeCost=" + classTimeCost
            event.sync = true
            event.send()
        }

        /** These reports under the name their callers reach them by (PartyTechReport.reporter). */
        @JvmField
        val reporter: PartyTechReporter = this

        /** reportMicroServiceTimeCost, as the room's micro-service factory calls it. */
        fun reportTimeCost(preLoad: Boolean, instanceCost: Long, classTimeCost: Long) =
            reportMicroServiceTimeCost(preLoad, instanceCost, classTimeCost)

        /** reportTrtcKtvEnterRoom, as the room's RTC manager calls it. */
        fun reportEnterRoomResult(roomUid: String?, roleType: Int, errCode: Int, errMsg: String?) =
            reportTrtcKtvEnterRoom(roomUid, roleType, errCode, errMsg)

        /** reportRoomAudioVolume, as the room's audio effect service calls it. */
        fun reportVolumes(voiceVolume: Float, accompanyVolume: Float, captureVolume: Int) =
            reportRoomAudioVolume(voiceVolume, accompanyVolume, captureVolume)

        /** A room page is created: the enter-room time counts from here. */
        fun onPageCreate() = resetStartTime()

        /** An error of the room's flow: the room, the stage it came from, its code and message. */
        fun reportError(roomId: String?, stage: Int, errCode: Int, errMsg: String?) {
            // Logged at error level, unlike the other reports here. The stage and message go into
            // the encoded detail next to the room id.
            LogUtil.e("PartyTechReporter", "reportError roomId=$roomId, stage=$stage, errCode=$errCode, errMsg=$errMsg")
            val event = StatReporter.createEvent("ralroza.evbero.error")
            event.code = errCode
            event.originalDetail = URLEncoder.encode("roomid=$roomId&stage=$stage&msg=$errMsg")
            event.sync = true
            event.send()
        }

        /** The party's state as the outer service hands it on: the user, mike and connection states and the url. */
        fun report(userId: String?, mikeStatus: Int, connectStatus: Int, url: String?) {
            // The url is left out of the log but goes into the encoded detail.
            LogUtil.d("PartyTechReporter", "report userId=$userId, mikeStatus=$mikeStatus, connectStatus=$connectStatus")
            val event = StatReporter.createEvent("ralroza.evbero.party_info")
            // The connection state doubles as the event code, while the mike state goes only into
            // the detail.
            event.code = connectStatus
            event.originalDetail = URLEncoder.encode("userid=$userId&mikeStatus=$mikeStatus&url=$url")
            event.sync = true
            event.send()
        }

        /** A mike sequence that differs between this device and the server's message. */
        fun reportMicSequenceError(
            roomId: String?, showId: String?, localMikeId: String?, localMikeStatus: Number?, localSeq: Number?,
            remoteMikeId: String?, remoteMikeState: Number?, newSeq: Number?, imType: Number?, errCode: Int
        ) {
            // The log carries only the room and the code; the local and remote mike values appear
            // only in the detail.
            LogUtil.d("PartyTechReporter", "reportMicSequenceError roomId=$roomId, errCode=$errCode")
            val event = StatReporter.createEvent("ralroza.evbero.mic_sequence")
            event.code = errCode
            // Number parameters accept any numeric type and print through toString, so 5 and 5L
            // look the same and null prints as null.
            event.originalDetail = URLEncoder.encode(
                "roomid=$roomId&showid=$showId&localMikeId=$localMikeId&localMikeStatus=$localMikeStatus" +
                        "&localSeq=$localSeq&remoteMikeId=$remoteMikeId&remoteMikeState=$remoteMikeState" +
                        "&newSeq=$newSeq&imType=$imType"
            )
            event.sync = true
            event.send()
        }

        /**
         * Both counts are narrowed with toInt into the item's fifth and sixth arguments, and
         * songMid, which must be non-null here, goes into the sixteenth; every other field stays
         * null or false.
         */
        fun reportRtcEnterRoomEx(totalSentenceNum: Long, totalScore: Long, songMid: String) {
            LogUtil.d("RtcTechReport", "reportRtcEnterRoomEx totalSentenceNum = $totalSentenceNum, totalScore = $totalScore, songMid = $songMid")
            reportManager.report(
                ReportItem(
                    240009002, false, false,
                    false, totalSentenceNum.toInt(),
                    totalScore.toInt(), null, null, null,
                    null, null, null, null, null,
                    null, songMid
                )
            )
        }
    }
}
