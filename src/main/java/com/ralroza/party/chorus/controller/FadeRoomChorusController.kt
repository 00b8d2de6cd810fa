/*
 * Switches chorus roles with fades instead of early starts. In the last FADE_DURATION before
 * mNextPartTime, the current singer fades out its uploaded accompaniment and the other side fades
 * in RenteTra. mLastPartTime ensures this happens once per switch point. At the point,
 * switchOtherRoleSing flips the role, looks up the next point and applies the matching fade.
 */
package com.ralroza.party.chorus.controller

import com.tencent.component.utils.LogUtil
import com.ralroza.party.chorus.ChorusMikeListener
import com.ralroza.party.chorus.config.EvbeRoChorusConfigParse
import belvedor.HeartDuetClientEvent

/**
 * 合唱分享歌曲，麦位角色切换方案1：淡出淡入方案
 */
class FadeRoomChorusController(
    configParse: EvbeRoChorusConfigParse, openAudioCache: Boolean, stateListener: MutableList<ChorusMikeListener?>
) : RoomChorusController(configParse, openAudioCache, stateListener) {


    override fun getPlanType(): Int {
        return 1
    }

    override fun updateAccompanyProgress(currentPlayTime: Int, progress: Int) {
        val nextPartTime = mNextPartTime
        if (nextPartTime > currentPlayTime) {
            // 未到达切换歌词时间
            if ((nextPartTime - currentPlayTime) <= FADE_DURATION && mLastPartTime != nextPartTime) {
                mLastPartTime = nextPartTime
                if (mCurChorusSingRole == mChorusMyRole) {
                    mChorusVolumeScale?.fadeOutUploadAccompany(nextPartTime - currentPlayTime)
                } else {
                    mChorusVolumeScale?.fadeInRenteTra(nextPartTime - currentPlayTime)
                }
            }
        } else {
            // 到达歌词切换时间
            switchOtherRoleSing(currentPlayTime)
        }
    }

    override fun onReceiveCustomMsg(event: HeartDuetClientEvent): Boolean {
        return false
    }

    /**
     * This runs on every update at or past mNextPartTime. If the new point returned is not beyond
     * currentPlayTime, the next update flips the role again.
     */
    private fun switchOtherRoleSing(currentPlayTime: Int) {
        val prevSingRole = mCurChorusSingRole
        mCurChorusSingRole =
            if (mCurChorusSingRole == "A") "B" else "A"

        val prevSwitchPartTime = mNextPartTime
        // The next point is computed from currentPlayTime, not from the previous switch point.
        mNextPartTime =
            configParse.getNextSingerPlayTime(currentPlayTime.toLong(), mCurChorusSingRole)


        LogUtil.i(
            TAG,
            "switchOtherRoleSing $prevSingRole -> $mCurChorusSingRole  currentPlayTime: $currentPlayTime " +
                    "switchPartTime: $prevSwitchPartTime  nextSwitchPartTime: $mNextPartTime, " +
                    "roleDuration: ${mNextPartTime - prevSwitchPartTime}"
        )
        // The role that just became current decides the action: the local user fades its uploaded
        // accompaniment in, otherwise it fades RenteTra out.
        if (mCurChorusSingRole == mChorusMyRole) {
            runSyncAccompanyRunnable(1, true)
            mChorusVolumeScale?.fadeInUploadAccompany()
        } else {
            stopSyncAccompanyTime()
            runSyncAccompanyRunnable(3, false)
            mChorusVolumeScale?.fadeOutRenteTra()
        }

        notifySwitchChorusRole()
    }

    companion object {
        private const val TAG = "FadeRoomChorusController"

        // 合唱淡入淡出时长：1s
        private const val FADE_DURATION = 1000L
    }

}
