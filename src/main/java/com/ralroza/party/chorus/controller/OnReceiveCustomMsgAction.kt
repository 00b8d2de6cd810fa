/*
 * Processes a custom room message, handling only command 1, whose bytes are decoded into a
 * HeartDuetClientEvent with duet sync data. A message is dropped when decoding fails, when it has
 * no sync data, or when its sequence id is not above the last one stored for that sender in
 * mSyncSeqIdMap. An accepted message replaces the controller's duet section list, goes to every
 * state listener and stores its id. The controller's own onReceiveCustomMsg may then consume it.
 * Otherwise singer A or B seeks the accompaniment toward the sender's position while in the other
 * singer's part, and an audience member updates the lyric sync info and the current singing role.
 */
package com.ralroza.party.chorus.controller

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.ralroza.common.rtc.RtcTypeHelper
import com.ralroza.party.core.lyric.LyricSongInfo
import kotlin.math.abs
import chorus.report.PartyChorusReporter
import party.room.api.PartyAccompanyService as AccompanyPlayService
import party.room.api.RtcService as RtcRemoteService
import belvedor.HeartDuetClientEvent
import app.device.JceCodec as WupCodec

class OnReceiveCustomMsgAction(
    private val data: ByteArray?,
    private val cmdID: Int,
    private val controller: RoomChorusController,
    private val roomUID: String,
) {
    fun invokeSuspend(): Any? {
        // A null payload ends the call with no effect.
        val dataByte = data ?: return Unit
        if (cmdID == 1) {
            // Decode errors are logged and turned into null, so the null check below covers both a
            // failed decode and missing sync data.
            val reqStatReq: HeartDuetClientEvent? = try {
                WupCodec.decodeWup(HeartDuetClientEvent::class.java, dataByte)
            } catch (e: Exception) {
                LogUtil.i("RoomChorusController", "onReceiveCustomMsg decodeWup error: $e")
                null
            }
            if (reqStatReq?.stDuetSyncData == null) {
                LogUtil.i("RoomChorusController", "onReceiveCustomMsg stDuetSyncData is null!")
                return Unit
            }
            val fromUid = reqStatReq.uFromUid
            // A sender with no stored id counts as 0, so its first message needs an iSeqId of at
            // least 1.
            val mCurSeqId: Long = controller.mSyncSeqIdMap[fromUid] ?: 0L
            // Drops stale and duplicate messages: with a stored id of 7, an iSeqId of 6 or 7 is
            // dropped and 8 passes.
            if (reqStatReq.iSeqId <= 0 || reqStatReq.iSeqId <= mCurSeqId) {
                LogUtil.d(
                    "RoomChorusController",
                    "onReceiveCustomMsg invalid mCurSeqId: $mCurSeqId  recId: ${reqStatReq.iSeqId} roomUID: $roomUID"
                )
                return Unit
            }
            val curChorusSingUid = controller.getCurChorusSingUid()
            val voctDuetSectionList = reqStatReq.stDuetSyncData?.vctDeutSecion ?: emptyList()
            // The section list is replaced as a whole, even by an empty list when the message
            // carries none.
            controller.mChorusDuetSectionList.clear()
            controller.mChorusDuetSectionList.addAll(voctDuetSectionList)
            LogUtil.i(
                "RoomChorusController",
                "onReceiveCustomMsg iType: ${reqStatReq.iType} roomUID: $roomUID mCurSeqId: $mCurSeqId  iSeqId: ${reqStatReq.iSeqId}  playtime: ${reqStatReq.stDuetSyncData.uVoiceMusicOffset} ntpTime: ${reqStatReq.lNTPTime} fromUid: $fromUid  curSingerUid: $curChorusSingUid  rtcTime: ${reqStatReq.stDuetSyncData.uSendTime}, rtcRoomUid: ${reqStatReq.strRtcUserId} sectionList size: ${voctDuetSectionList.size} planType: ${reqStatReq.eSyncType}"
            )
            for (listener in controller.mChorusStateListenerList) {
                listener.onReceiveHeartDuetClientEvent(reqStatReq)
            }
            // The id is stored before the controller's hook runs, so a message the hook consumes
            // still blocks any later message with the same or a lower id.
            controller.mSyncSeqIdMap.put(fromUid, reqStatReq.iSeqId.toLong())

            // A true result means the controller handled the message, and all role-based handling
            // below is skipped.
            if (controller.onReceiveCustomMsg(reqStatReq)) {
                return Unit
            }

            // 合唱者不在自己的演唱段时，同步伴奏进度
            if ((controller.mChorusMyRole == "A"
                        || controller.mChorusMyRole == "B")
            ) {
                // Only a singer who is not in their own part follows the other singer's position.
                if (controller.mCurChorusSingRole != controller.mChorusMyRole) {
                    // A positive mSwitchOtherSingRtcTime is subtracted from the send time of the
                    // first type-1 message. That difference is reported and then reset to 0, so it
                    // is reported once per set value.
                    if (reqStatReq.iType == 1 && controller.mSwitchOtherSingRtcTime > 0) {
                        controller.mSwitchOtherSingRtcTime =
                            reqStatReq.stDuetSyncData.uSendTime - controller.mSwitchOtherSingRtcTime
                        // Stream type falls back to 0 when the dispatcher or data manager is
                        // missing.
                        val streamType =
                            QuariDorEventDispatcher.getInstance()?.getDataManager()?.getStreamType() ?: 0
                        val rtcType = RtcTypeHelper.getBusinessRtcType(streamType)
                        PartyChorusReporter.reportEmptyAudio(
                            controller.mStrSongMid,
                            controller.mStrMikeSongId,
                            controller.mOriginatorUid,
                            controller.mJoinUid,
                            controller.mSwitchOtherSingRtcTime,
                            controller.getPlanType(),
                            rtcType,
                            controller.mAudioCacheController?.getCurAudioCacheInfo()?.audioCacheMin ?: 0,
                            controller.mAudioCacheController?.getCurAudioCacheInfo()?.audioCacheMax ?: 0
                        )
                        controller.mSwitchOtherSingRtcTime = 0L
                    }
                    // The value from getRemoteUid is taken as 0 when the service is missing.
                    val uid = QuariDorEventDispatcher.getService(RtcRemoteService::class.java)
                            ?.getRemoteUid(reqStatReq.strRtcUserId) ?: 0L
                    var seekTime = reqStatReq.stDuetSyncData.uVoiceMusicOffset.toInt()
                    // When that value is positive, its gap to the send time is added to the
                    // offset, e.g. value 10300, send time 10000 and offset 5000 give 5300;
                    // otherwise the offset is used as is.
                    if (uid > 0) {
                        val time = uid - reqStatReq.stDuetSyncData.uSendTime
                        seekTime += time.toInt()
                    }
                    val curPlayTime =
                        QuariDorEventDispatcher.getService(AccompanyPlayService::class.java)?.obbPlayStatus ?: 0
                    // A positive diff means the local accompaniment is ahead of the target, a
                    // negative one that it is behind.
                    val diff = curPlayTime - seekTime
                    // Targets at or past the next part boundary are ignored, as are targets at or
                    // before the last boundary when one is set.
                    if (seekTime >= controller.mNextPartTime) {
                        LogUtil.i(
                            "RoomChorusController",
                            "onReceiveCustomMsg time: $seekTime >= mNextPartTime: ${controller.mNextPartTime} return"
                        )
                        return Unit
                    } else if (controller.mLastPartTime > 0 && seekTime <= controller.mLastPartTime) {
                        LogUtil.i(
                            "RoomChorusController",
                            "onReceiveCustomMsg time: $seekTime <= mLastPartTime: ${controller.mLastPartTime} return"
                        )
                        return Unit
                    } else if (seekTime > 0 && curPlayTime > 0 && abs(diff) > 5) {
                        LogUtil.i(
                            "RoomChorusController",
                            "need seek accompany ${if (diff > 0) "back" else "forward"} -> ${abs(diff)}  curPlayTime: $curPlayTime  time: $seekTime"
                        )
                        QuariDorEventDispatcher.getService(AccompanyPlayService::class.java)?.seekTo(seekTime)
                        QuariDorEventDispatcher.getService(AccompanyPlayService::class.java)
                            ?.setAccompanyPitch(seekTime)
                        // Drifts of 100 or more are also reported, with plan type "1" for type-1
                        // messages and "0" otherwise.
                        if (abs(diff) >= 100) {
                            val planType = if (reqStatReq.iType == 1) "1" else "0"
                            PartyChorusReporter.reportFirst(
                                controller.mStrSongMid,
                                controller.mStrMikeSongId,
                                controller.mOriginatorUid,
                                controller.mJoinUid,
                                diff,
                                seekTime,
                                curPlayTime, planType, controller.getPlanType()
                            )
                        }
                    }
                }
            }

            // Audience members don't seek; they only track lyric sync and which singer is active.
            if (controller.mChorusMyRole == "audience") { // 合唱观众接收同步伴奏的消息
                // LyricSongInfo fields are reused: endTime holds the send time, duration the music
                // offset, startTime the sender uid and lyricType the sync type.
                val lyricSongInfo = LyricSongInfo()
                lyricSongInfo.endTime = reqStatReq.stDuetSyncData.uSendTime
                val voiceMusicOffset = reqStatReq.stDuetSyncData.uVoiceMusicOffset
                lyricSongInfo.duration = voiceMusicOffset
                lyricSongInfo.userId = reqStatReq.strRtcUserId
                lyricSongInfo.startTime = reqStatReq.uFromUid
                lyricSongInfo.lyricType = reqStatReq.eSyncType
                val duration = controller.mWatchLyricSyncInfo?.duration ?: 0L
                // The stored info is replaced only by a larger offset, so a message with an
                // earlier offset does not move lyrics back; no stored info counts as 0.
                if (voiceMusicOffset > duration) {
                    controller.mWatchLyricSyncInfo = lyricSongInfo
                }
                val originatorUid = controller.mOriginatorUid
                // A sender equal to the originator means A is singing, and one equal to the join
                // uid means B. Listeners hear only of actual role changes, and other senders
                // change nothing.
                if (reqStatReq.uFromUid == originatorUid) { // 标识发起者
                    if (controller.mCurChorusSingRole != "A") {
                        LogUtil.i(
                            "RoomChorusController",
                            "onReceiveCustomMsg audience curSinger ${controller.mCurChorusSingRole} -> A"
                        )
                        controller.mCurChorusSingRole = "A"
                        for (listener in controller.mChorusStateListenerList) {
                            listener.onRoleChanged(controller.mCurChorusSingRole)
                        }
                    }
                } else if (reqStatReq.uFromUid == controller.mJoinUid) { // 继唱者
                    if (controller.mCurChorusSingRole != "B") {
                        LogUtil.i(
                            "RoomChorusController",
                            "onReceiveCustomMsg audience curSinger ${controller.mCurChorusSingRole} -> B"
                        )
                        controller.mCurChorusSingRole = "B"
                        for (listener in controller.mChorusStateListenerList) {
                            listener.onRoleChanged(controller.mCurChorusSingRole)
                        }
                    }
                }
            }
        }
        // Commands other than 1 also end here without any effect.
        return Unit
    }
}
