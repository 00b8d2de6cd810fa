/*
 * Stops the target user's CDN stream and exits the previous room concurrently, as two async
 * children of the caller's scope, each timing itself in wall-clock milliseconds. Both are awaited,
 * the times go into switchResult with -1 marking a failed step, and one info line logs both
 * outcomes.
 */
package com.lordaren.rtc.room

import com.lordaren.rtc.base.utils.RTCLog
import com.lordaren.rtc.exception.TMERTCException
import com.lordaren.rtc.manager.RTCSwitchResult
import com.lordaren.rtc.manager.RtcServiceImpMgr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import rtc.data.SwitchInfo

/**
 * 并行执行旧房间退出和销毁，并记录各自耗时
 * - 停止直播（stopCDN）
 * - 退出旧房间（并发）
 */
internal suspend fun CoroutineScope.doSwitchRtcDestroyOldRoom(
    machine: RTCRoomStateMachine,
    targetInfo: SwitchInfo,
    prevRoomStateMachine: Int,
    switchResult: RTCSwitchResult,
    tag: String
) {
    val stopCdnDeferred = async {
        var stopCdnSuccess = false
        val stopCdnStartTime = System.currentTimeMillis()
        val userID = targetInfo.userID
        if (userID.isNullOrEmpty()) {
            // 没有userID时跳过stopCDN，视为成功
            stopCdnSuccess = true
        } else {
            // Only TMERTCException is caught here, and a null wrapperImpl skips the call but still
            // counts as success.
            try {
                (machine.manager as RtcServiceImpMgr).wrapperImpl?.stopCDNIfNeed(userID)
                stopCdnSuccess = true
            } catch (e: TMERTCException) {
                RTCLog.e("RTCRoomStateMachine", "KIT", "doSwitchRTC", "stopCDN fail: $e")
            }
        }
        val stopCdnElapsedTime = System.currentTimeMillis() - stopCdnStartTime
        stopCdnSuccess to stopCdnElapsedTime
    }
    val exitRoomDeferred = async {
        val exitRoomStartTime = System.currentTimeMillis()
        val exitRoomSuccess = machine.doExitAndDestroyRoom(prevRoomStateMachine)
        val exitRoomElapsedTime = System.currentTimeMillis() - exitRoomStartTime
        exitRoomSuccess to exitRoomElapsedTime
    }

    // Both jobs are already running, so awaiting in this order does not serialize them, and the
    // total wait is the longer of the two.
    val (stopCdnSuccess, stopCdnElapsedTime) = stopCdnDeferred.await()
    val (prevExitRoomSuccess, prevExitRoomElapsedTime) = exitRoomDeferred.await()
    // A failure is stored as -1 while the log below still prints the measured time, e.g. a stopCDN
    // that throws after 40 ms stores -1 but logs 40 ms.
    switchResult.cdnStopElapsedTime = if (stopCdnSuccess) {
        stopCdnElapsedTime
    } else {
        -1L
    }
    switchResult.prevExitRoomElapsedTime = if (prevExitRoomSuccess) {
        prevExitRoomElapsedTime
    } else {
        -1L
    }
    RTCLog.i(
        tag, "KIT", "doSwitchRTC",
        "destroy old room RESULT, stopCDN(success: $stopCdnSuccess, elapsed time: $stopCdnElapsedTime ms), destroyRoom(success: $prevExitRoomSuccess, elapsed time: $prevExitRoomElapsedTime ms)"
    )
}
