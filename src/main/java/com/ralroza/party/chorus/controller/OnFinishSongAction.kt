/*
 * Handles the end of a song for the chorus controller, and does nothing while the controller's
 * sing state is 0. When from is 1 it reports a chorus switch and stops the chorus by solo. For any
 * other from value it reports a chorus end, but only if the user is the current singer and from is
 * 2 or 3. It then stops accompany time sync and releases the controller.
 */
package com.ralroza.party.chorus.controller

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import chorus.report.PartyChorusReporter
import party.room.api.PartyAccompanyService as AccompanyPlayService
import party.room.api.PartyChorusService as ChorusModeService

class OnFinishSongAction(
    private val from: Int,
    private val controller: RoomChorusController,
) {
    fun invokeSuspend(): Any? {
        // Falls back to false when the service is missing or returns null; the value is only
        // logged.
        val isInChorus = QuariDorEventDispatcher.getService(ChorusModeService::class.java)?.isInPartyChorusMode()
                ?: false
        LogUtil.i(
            "RoomChorusController",
            "onFinishSong from: $from myRole: ${controller.mChorusMyRole}  mCurSingState: ${controller.mCurSingState}  isInChorus: $isInChorus"
        )
        if (controller.mCurSingState != 0) {
            if (from == 1) {
                PartyChorusReporter.reportChorusSwitch(
                    controller.mStrSongMid,
                    controller.mStrMikeSongId,
                    controller.mOriginatorUid,
                    controller.mJoinUid
                )
                controller.stopChorusBySolo()
            } else {
                if (controller.mCurChorusSingRole == controller.mChorusMyRole) { // 自己正在合唱
                    val chorusEndType =
                        if (controller.mCurSingState == 3) 1 else 2
                    // Both positions fall back to 0 when the accompany service is missing.
                    val obbPlayPosition = QuariDorEventDispatcher.getService(AccompanyPlayService::class.java)?.obbPlayStatus ?: 0
                    val audioPlayPosition = QuariDorEventDispatcher.getService(AccompanyPlayService::class.java)?.currentPlayPosition ?: 0
                    if (from == 2) {
                        PartyChorusReporter.reportChorusEnd(
                            controller.mStrSongMid,
                            controller.mStrMikeSongId,
                            controller.mOriginatorUid,
                            controller.mJoinUid,
                            true,
                            chorusEndType,
                            obbPlayPosition,
                            audioPlayPosition,
                            1
                        )
                    } else if (from == 3) {
                        // For from 3 the flag is true only when the obb position is at or past the
                        // audio position, e.g. 5000 against 4800 gives true; from 2 always passes
                        // true.
                        PartyChorusReporter.reportChorusEnd(
                            controller.mStrSongMid,
                            controller.mStrMikeSongId,
                            controller.mOriginatorUid,
                            controller.mJoinUid,
                            obbPlayPosition >= audioPlayPosition,
                            chorusEndType,
                            obbPlayPosition,
                            audioPlayPosition,
                            2
                        )
                    }
                }
                // Cleanup runs for every from value other than 1, including values besides 2 and
                // 3, even when the user is not the current singer.
                controller.stopSyncAccompanyTime()
                controller.onRelease()
            }
        }
        return Unit
    }
}
