/*
 * Waits a number of seconds for chorus state to sync, then applies any current game info with
 * value 2 and a timeout reason, and releases the waiting job.
 */
package com.ralroza.party.chorus

import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.delay

/**
 * 等待状态同步启动
 *
 * @param waitingSecond Long
 * @return Unit
 */
internal suspend fun EvbeRoChorusServiceImpl.launchJobForWaitingChorusSyncState(
    waitingSecond: Long,
) {
    LogUtil.d("EvbeRoChorusServiceImpl", "launchJobForWaitingChorusSyncState -> delay start")
    // Seconds become milliseconds, so 3 becomes 3000; cancelling here skips both the update and
    // the release.
    delay(waitingSecond * 1000)
    LogUtil.d("EvbeRoChorusServiceImpl", "launchJobForWaitingChorusSyncState -> delay continue")
    // Reads currentGameInfo once, so the null check and the call see the same value.
    val gameInfo = currentGameInfo
    if (gameInfo != null) {
        setChorusGameInfo(gameInfo, 2, "WaitingChorusSyncStateTimeout")
    }
    // Runs whether or not game info was present.
    runReleaseJobForWaitingChorusSyncState("delayInvokeTimeout")
}
