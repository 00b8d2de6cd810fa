/*
 * Turns events from the singing, publishing and chorus detail flows into ReportItem records and
 * sends each with report(). Every public method except the three chorus detail wrappers first
 * tests a bit in SwordSwitches.switches14 and offers the call to SwordProxy; if the proxy reports
 * it as supported, nothing is reported. Most records carry wsRef "sing"; reportPublish uses
 * "publish" and reportSwitch sets none. The object keeps no state, so its methods can be called in
 * any order.
 */
package com.tencent.wesing.vodpage.ui.adapter

import com.tencent.karaoke.KaraokeProvider
import com.tencent.ralroza.ugcpreview.UgcPlayInfo
import com.tencent.karaoke.common.reporter.FirebaseReportManager
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import tw.FeedUserUtil
import java.util.HashMap

object VodReporter {

    /** This reporter, under the name that its Java callers give it. */
    @JvmField
    val instance: VodReporter = this

    fun reportSingCancel(uid: Long, ugcId: String?, songMid: String?, songTime: Long, action: Int) {
        val switches14 = SwordSwitches.switches14
        // Same guard as in the methods below: with the bit set and the call supported by the
        // proxy, the method returns before any ReportItem is built.
        if (switches14 != null && (switches14[226].toInt() shr 1 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(uid, ugcId, songMid, songTime, action), this, 33010).isSupported) {
            return
        }
        // The caller's action goes into wsIsAccompany here, and fields not named keep ReportItem's
        // defaults.
        ReportItem(
            action = 248990104,
            eventName = 0,
            wsIsAccompany = action,
            wsRef = "sing",
            wsUid = songTime,
            wsUgcId = ugcId,
            musicMid = songMid,
            wsInvalidReason = -1,
            wsScoreTime = uid
        ).report()
    }

    fun reportSingFinish(uid: Long, ugcId: String?, songMid: String?, songTime: Long, action: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[228].toInt() shr 0 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(uid, ugcId, songMid, songTime, action), this, 33025).isSupported) {
            return
        }
        // Unlike reportSingCancel, the caller's action goes into wsRoomType, and wsExposureTime is
        // sent as -1.
        ReportItem(
            action = 248990105,
            eventName = 0,
            wsRef = "sing",
            wsUid = songTime,
            wsRoomType = action,
            wsUgcId = ugcId,
            musicMid = songMid,
            wsInvalidReason = -1,
            wsScoreTime = uid,
            wsExposureTime = -1L
        ).report()
    }

    fun reportPageShow() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[228].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 33028).isSupported) {
            return
        }
        // Only the action code and wsRef are set; every other field keeps ReportItem's default.
        ReportItem(
            action = 247990301,
            wsRef = "sing"
        ).report()
    }

    fun reportSwitch(isOpen: Boolean) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[229].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(isOpen, this, 33036).isSupported) {
            return
        }
        // Sent with isRealTime set; the switch state travels as eventName, 1 for open and 0 for
        // closed.
        ReportItem(
            action = 324001,
            isRealTime = true,
            eventName = if (isOpen) 1 else 0
        ).report()
    }

    fun reportPublish(
        ugcId: String?,
        songMid: String?,
        songTime: Int,
        videoTime: Int,
        isHasChorus: Boolean,
        isHasVideo: Boolean,
        isVideoPrivate: Boolean,
        plat: Long,
        uid: Long,
        activeTime: Long,
        score: Long,
        celerityInTime: Boolean,
        vocalRange: Int,
        activeOrigin: Int,
        nSaveStatus: Long,
        extraInfo1: String?,
        roomType: Int,
        reportSource: String?
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[230].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(ugcId, songMid, songTime, videoTime, isHasChorus, isHasVideo, isVideoPrivate, plat, uid, activeTime, score, celerityInTime, vocalRange, activeOrigin, nSaveStatus, extraInfo1, roomType, reportSource), this, 33046).isSupported) {
            return
        }
        // Both checks use the uid of the work's owner, and their results pick the action code
        // below.
        val isVip = FeedUserUtil.isVip(uid)
        val isMe = FeedUserUtil.isMe(uid)

        // The owner's own work in roomType 1 gives 201 whatever the VIP state; otherwise the owner
        // gives 206 if VIP and 203 if not, and another user's work gives 101 for roomType 1 and
        // 103 for any other. Example: isMe true, isVip true, roomType 2 gives 206.
        val action = if (isMe && roomType == 1) 201 else {
            if (isMe) {
                if (isVip) {
                    206
                } else {
                    203
                }
            } else {
                if (roomType == 1) {
                    101
                } else {
                    103
                }
            }
        }

        // Flags in this record use 1 for yes and 2 for no, except wsFrom, which uses "1" and "0".
        val accompany_recording_time = if (isHasChorus) {
            1
        } else {
            2
        }

        // Sent with isSync set. nSaveStatus and score are narrowed to Int, keeping only their low
        // 32 bits. plat is divided as a Long with the remainder dropped, so 2500 becomes 2 and 999
        // becomes 0.
        ReportItem(
            action = 382002000,
            isSync = true,
            eventName = accompany_recording_time,
            wsIsAccompany = if (isHasVideo) 1 else 2,
            wsLyricType = nSaveStatus.toInt(),
            extraInfo1 = if (celerityInTime) 1 else 2,
            wsSegNum = score.toInt(),
            wsSegType = null,
            wsRoomId = null,
            wsFrom = if (isVideoPrivate) { "1" } else { "0" },
            wsExtVal3 = extraInfo1,
            wsRef = "publish",
            wsReportSource = reportSource,
            wsUid = activeTime,
            wsUgcId = ugcId,
            musicMid = songMid,
            wsActionType = action,
            wsInvalidReason = -1,
            wsScoreTime = uid,
            wsSegCount = songTime,
            ws_point_num = plat / 1000L,
            ws_duration = UgcPlayInfo.formatDuration(videoTime)
        ).report()

        // The map stays empty, so the ws_publish event is tracked with no properties; the Firebase
        // event follows, and both run only after the ReportItem above has been sent.
        val props = HashMap<String, Any>()
        KaraokeProvider.getEventTracker().trackEvent("ws_publish", props)
        FirebaseReportManager.trackNumberedEvent("fcm_publish", null)

    }

    fun reportSingEnd(uid: Long, ugcId: String?, songMid: String?, songTime: Long, action: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[238].toInt() shr 3 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(uid, ugcId, songMid, songTime, action), this, 33108).isSupported) {
            return
        }
        // reportSingEnd, reportSingExit and reportSingStart build the same record apart from the
        // action code: the caller's action in extraInfo1, uid in wsUid and songTime in
        // wsScoreTime.
        ReportItem(
            action = 248993001,
            extraInfo1 = action,
            wsRef = "sing",
            wsUid = uid,
            wsUgcId = ugcId,
            musicMid = songMid,
            wsScoreTime = songTime
        ).report()
    }

    fun reportSingExit(uid: Long, ugcId: String?, songMid: String?, songTime: Long, action: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[239].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(uid, ugcId, songMid, songTime, action), this, 33117).isSupported) {
            return
        }
        ReportItem(
            action = 248993002,
            extraInfo1 = action,
            wsRef = "sing",
            wsUid = uid,
            wsUgcId = ugcId,
            musicMid = songMid,
            wsScoreTime = songTime
        ).report()
    }

    fun reportSingDetail(uid: Long, ugcId: String?, songMid: String?, songTime: Long, action: Int,eventActionName:Int,reportSource: String?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[235].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(uid, ugcId, songMid, songTime, action, eventActionName,reportSource), this, 33088).isSupported) {
            return
        }
        // reportSingDetail and reportPublishDetail differ only in the action code; eventActionName
        // goes into eventName and reportSource into wsFrom, with wsInvalidReason fixed at -1.
        ReportItem(
            action = 248993003,
            wsUid = uid,
            wsUgcId = ugcId,
            musicMid = songMid,
            wsScoreTime = songTime,
            extraInfo1 = action,
            eventName = eventActionName,
            wsFrom = reportSource,
            wsRef = "sing",
            wsInvalidReason = -1
        ).report()
    }

    fun reportSingStart(uid: Long, ugcId: String?, songMid: String?, songTime: Long, action: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[236].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(uid, ugcId, songMid, songTime, action), this, 33095).isSupported) {
            return
        }
        ReportItem(
            action = 248993999,
            extraInfo1 = action,
            wsRef = "sing",
            wsUid = uid,
            wsUgcId = ugcId,
            musicMid = songMid,
            wsScoreTime = songTime
        ).report()
    }

    fun reportPublishDetail(uid: Long, ugcId: String?, songMid: String?, songTime: Long, action: Int,eventActionName:Int,reportSource: String?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[234].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(uid, ugcId, songMid, songTime, action,eventActionName,reportSource), this, 33077).isSupported) {
            return
        }
        ReportItem(
            action = 248993004,
            wsUid = uid,
            wsUgcId = ugcId,
            musicMid = songMid,
            wsScoreTime = songTime,
            extraInfo1 = action,
            eventName = eventActionName,
            wsFrom = reportSource,
            wsRef = "sing",
            wsInvalidReason = -1
        ).report()
    }

    /** The chorus detail page of a work is shown; the work's owner, id, song, mask and score rank. */
    fun reportDetailExposure(uid: Long, ugcId: String?, songMid: String?, ugcMask: Long, scoreRank: Int) =
        reportChorusDetail(248993005, uid, ugcId, songMid, ugcMask, scoreRank)

    /** Join is clicked on the chorus detail page. */
    fun reportJoinClick(uid: Long, ugcId: String?, songMid: String?, ugcMask: Long, scoreRank: Int) =
        reportChorusDetail(248993006, uid, ugcId, songMid, ugcMask, scoreRank)

    /** Invite is clicked on the chorus detail page. */
    fun reportInviteClick(uid: Long, ugcId: String?, songMid: String?, ugcMask: Long, scoreRank: Int) =
        reportChorusDetail(248993007, uid, ugcId, songMid, ugcMask, scoreRank)

    /**
     * Has no switch guard of its own, so the three chorus wrappers always report. The wrapper's
     * code becomes the action, scoreRank goes into extraInfo1 and ugcMask into wsScoreTime.
     */
    private fun reportChorusDetail(action: Long, uid: Long, ugcId: String?, songMid: String?, ugcMask: Long, scoreRank: Int) {
        ReportItem(
            action = action,
            extraInfo1 = scoreRank,
            wsRef = "sing",
            wsUid = uid,
            wsUgcId = ugcId,
            musicMid = songMid,
            wsScoreTime = ugcMask
        ).report()
    }
}
