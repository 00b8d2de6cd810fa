/*
 * Waits out the remaining accompaniment time, then treats the wait as timed out: it runs the inner
 * join-room chorus handling with the given game info and releases the waiting job.
 */
package com.ralroza.party.chorus

import com.tencent.component.utils.LogUtil
import com.ralroza.party.data.RoomCustomGameInfo
import kotlinx.coroutines.delay

/**
 * 等待伴奏倒计时，超时后结束等待
 *
 * @param leftDuration Long
 * @param newChorusGameInfo RoomCustomGameInfo
 * @return Unit
 */
internal suspend fun EvbeRoChorusServiceImpl.launchJobChorusWaitingAccompany(
    leftDuration: Long,
    newChorusGameInfo: RoomCustomGameInfo,
) {
    LogUtil.d("EvbeRoChorusServiceImpl", "launchJobChorusWaitingAccompany delay start leftDuration:$leftDuration")
    // leftDuration is in seconds and delay takes milliseconds, so 5 becomes 5000; if the coroutine
    // is cancelled here, neither follow-up call runs.
    delay(leftDuration * 1000)
    LogUtil.d("EvbeRoChorusServiceImpl", "launchJobChorusWaitingAccompany delay continue")

    runHandleInnerSyncJoinRoomChorus(newChorusGameInfo, "waitingAccompanyTimeout")
    // Runs only after the join handling above has returned.
    runReleaseJobChorusWaitingAccompany("delayInvokeTimeout")
}
