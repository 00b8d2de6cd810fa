/*
 * Switches singing roles in a two-role chorus by starting the local user's part early, ahead of
 * each lyric switch point, by a lead time scaled from a measured round-trip time.
 * onReceiveCustomMsg derives rttTime from the NTP timestamp in an incoming event and may report
 * buffer figures. updateAccompanyProgress, fed the accompaniment position, compares the lead time
 * with the distance to mNextPartTime and calls startMyPartSing or finishMyPartSing. Both helpers
 * advance mNextPartTime, and mLastPartTime makes each switch point fire at most once. resetData
 * must clear rttTime so a new session starts with early switching off.
 */
package com.ralroza.party.chorus.controller

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.ralroza.common.rtc.RtcTypeHelper
import com.ralroza.party.chorus.ChorusMikeListener
import com.ralroza.party.chorus.config.EvbeRoChorusConfigParse
import belvedor.HeartDuetClientEvent
import chorus.report.PartyChorusReporter
import party.room.api.RtcService
import app.torlalin.ThreadUtils2

/**
 * 合唱分享歌曲，麦位角色切换方案2：提前卡拍方案
 */
class AdvanceRoomChorusController(
    configParse: EvbeRoChorusConfigParse, openAudioCache: Boolean, private val advanceUnit: Int,
    stateListener: MutableList<ChorusMikeListener?>

) : RoomChorusController(configParse, openAudioCache, stateListener) {

    /**
     * Difference between local and sender NTP timestamps. While it is 0, advanceTime is 0, so the
     * advanceTime > 50 check turns early starts off.
     */
    private var rttTime: Long = 0


    override fun getPlanType(): Int {
        return 2
    }

    override fun updateAccompanyProgress(currentPlayTime: Int, progress: Int) {
        // Example: rttTime 30 with advanceUnit 2 gives advanceTime 60. If mNextPartTime is 1000
        // and currentPlayTime is 950, distanceTime is 50 ≤ 60, so the local part starts 50 before
        // the switch point.
        val advanceTime = rttTime * advanceUnit

        mNextPartTime.let {
            if (it > currentPlayTime) {
                // 未到达切换歌词时间，直切
                val distanceTime = it - currentPlayTime
                // Starting early needs three things: the switch point is within the lead time, the
                // lead time is over 50, and the local user is not already the current singer.
                // Anything else waits for the next progress update.
                if (distanceTime <= advanceTime && advanceTime > 50 && mCurChorusSingRole != mChorusMyRole) {
                    // Recording the switch point here lets the arrival branch below see it was
                    // already handled, so the part is not started twice.
                    if (mLastPartTime != it) {
                        mLastPartTime = it
                        LogUtil.i(
                            TAG,
                            "updateAccompanyProgress advanceTime:$advanceTime distanceTime: $distanceTime to sing"
                        )
                    } else {
                        return
                    }
                } else {
                    return
                }
            } else {
                // If the point was already handled by an early start, or by an earlier update at
                // or past it, nothing more happens.
                if (mLastPartTime == it) {
                    return
                }
                mLastPartTime = it
                // 到达歌词切换时间
                if (mCurChorusSingRole == mChorusMyRole) {
                    // 自己切换至其它角色演唱
                    finishMyPartSing(mNextPartTime, currentPlayTime)
                    return
                } else {
                    LogUtil.i(
                        TAG,
                        "updateAccompanyProgress not advance sing advanceTime: $rttTime"
                    )
                }
            }
        }

        // 直切自己演唱
        startMyPartSing(mNextPartTime, currentPlayTime)
        return

    }

    override fun onReceiveCustomMsg(event: HeartDuetClientEvent): Boolean {
        val curNtpTime: Long =
            QuariDorEventDispatcher.getService(RtcService::class.java)?.getNtpTimestamp() ?: 0L

        // Only a positive sender timestamp earlier than local time updates rttTime. A missing
        // RtcService gives curNtpTime 0, which fails this check and keeps the previous value.
        if (curNtpTime > event.lNTPTime && event.lNTPTime > 0) {
            rttTime = curNtpTime - event.lNTPTime

            val streamType =
                QuariDorEventDispatcher.getDispatcher()?.getDataManager()?.getStreamType() ?: 0
            val rtcType = RtcTypeHelper.getBusinessRtcType(streamType)
            // Buffer figures are reported only while mCurSingState is 3. Missing cache info is
            // reported as 0.
            if (mCurSingState == 3) {
                // 上报的演唱角色：A 为 3，B 为 2，其余为 1
                val singRole = when (mChorusMyRole) {
                    "A" -> {
                        3
                    }

                    "B" -> {
                        2
                    }

                    else -> {
                        1
                    }
                }
                PartyChorusReporter.reportBuffer(
                    rttTime, rtcType,
                    mAudioCacheController?.getCurAudioCacheInfo()?.audioCacheMin ?: 0,
                    mAudioCacheController?.getCurAudioCacheInfo()?.audioCacheMax ?: 0,
                    singRole, getPlanType(), event.uFromUid
                )
            }
        }

        LogUtil.i(
            TAG,
            "onReceiveCustomMsg mRttTime: $rttTime curNtpTime: $curNtpTime uNTPTime: ${event.lNTPTime}"
        )

        // Always returns false, whatever the event.
        return false
    }

    private fun finishMyPartSing(switchTime: Int, currentPlayTime: Int) {
        // The current singer becomes the other role: "A" goes to "B", and any other role goes to
        // "A".
        mCurChorusSingRole = if (mChorusMyRole == "A") {
            "B"
        } else {
            "A"
        }

        // The next point is looked up from the switch point just passed, not from currentPlayTime.
        mNextPartTime = configParse.getNextPlayTime(switchTime.toLong(), mCurChorusSingRole)
        val currentSendPlayTime =
            QuariDorEventDispatcher.getService(RtcService::class.java)?.getLocalAudioSendAccompanyTimestamp()
                ?: 0
        LogUtil.i(
            TAG,
            "finishMyPartSing $mChorusMyRole  currentPlayTime: $currentPlayTime switchTime: $switchTime  nextSwitchPartTime: $mNextPartTime currentSendPlayTime: $currentSendPlayTime"
        )
        stopSyncAccompanyTime()
        runSyncAccompanyRunnable(3, false)
        // setRenteTraVolume is zeroed at once, while muting of the uploaded accompaniment may be
        // deferred below.
        mChorusVolumeScale?.setRenteTraVolume(0.0f)
        // Example: switchTime 1000 and currentSendPlayTime 900 give diff 100, so the upload is
        // muted 100 later. A send time of 0 (unavailable) or one past the switch point mutes it
        // immediately.
        val diff = switchTime - currentSendPlayTime
        // 上行伴奏尚未播放到切换时间时，延时到切换点再静音上行伴奏
        if (currentSendPlayTime > 0 && diff > 0) {
            ThreadUtils2.postDelayed2(
                {
                    mChorusVolumeScale?.adjustUploadAccompanyVolume(0.0f)
                },
                diff.toLong()
            )
        } else {
            mChorusVolumeScale?.adjustUploadAccompanyVolume(0.0f)
        }

        notifySwitchChorusRole()
    }

    private fun startMyPartSing(
        switchTime: Int,
        currentPlayTime: Int,
    ) {
        // This may run before switchTime when started early. The next point is still looked up
        // from switchTime.
        mCurChorusSingRole = mChorusMyRole
        mNextPartTime = configParse.getNextPlayTime(switchTime.toLong(), mCurChorusSingRole)
        LogUtil.i(
            TAG,
            "startMyPartSing $mChorusMyRole  currentPlayTime: $currentPlayTime switchTime: $switchTime  nextSwitchPartTime: $mNextPartTime"
        )

        // Unlike finishMyPartSing, both volumes are raised to 1.0 immediately, with no deferral.
        stopSyncAccompanyTime()
        runSyncAccompanyRunnable(1, true)
        mChorusVolumeScale?.setRenteTraVolume(1.0f)
        mChorusVolumeScale?.adjustUploadAccompanyVolume(1.0f)

        notifySwitchChorusRole()
    }

    override fun resetData() {
        super.resetData()
        // Clearing rttTime turns early switching off until a new valid event arrives.
        rttTime = 0
    }

    companion object {
        private const val TAG = "AdvanceRoomChorusController"
    }
}
