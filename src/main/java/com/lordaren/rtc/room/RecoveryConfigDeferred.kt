/*
 * Times one call to recoveryConfigAfterEnterRoom for the new manager and returns the elapsed
 * milliseconds; it launches no coroutine itself.
 */
package com.lordaren.rtc.room

import com.lordaren.rtc.manager.RTCDataManager
import com.lordaren.rtc.manager.RtcServiceImpMgr
import com.lordaren.rtc.room.machine.recoveryConfigAfterEnterRoom
import rtc.data.SwitchInfo

/**
 * 恢复房间配置（并发），返回耗时
 */
internal suspend fun recoveryConfigDeferred(
    machine: RTCRoomStateMachine,
    newRtcManager: RtcServiceImpMgr,
    targetInfo: SwitchInfo,
    prevRtcManager: RTCDataManager
): Long {
    val tmeConfigureTime = System.currentTimeMillis()
    recoveryConfigAfterEnterRoom(
        machine,
        newRtcManager,
        targetInfo,
        prevRtcManager
    )
    // If the recovery call throws, the exception propagates and no time is returned.
    return System.currentTimeMillis() - tmeConfigureTime
}
