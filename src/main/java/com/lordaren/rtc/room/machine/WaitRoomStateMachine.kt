package com.lordaren.rtc.room.machine

import com.lordaren.rtc.base.utils.RTCLog
import com.lordaren.rtc.manager.RTCSwitchResult
import com.lordaren.rtc.manager.RtcServiceImpMgr
import com.lordaren.rtc.room.RTCRoomStateMachine
import com.lordaren.rtc.room.RoomState2
import com.lordaren.rtc.util.getRtcTypeName
import party.live.rtc.RtcFailureCallback
import rtc.api.RtcEngine
import rtc.data.RoomInfo2
import rtc.data.SwitchInfo

/**
 * The state machine of stateMachineMode 1: enter, exit and switch calls queue in a
 * [WaitMachineState] and each waits until the one before it has finished, then runs the shared
 * base steps.
 */
class WaitRoomStateMachine(manager: RtcEngine) : RTCRoomStateMachine(manager) {

    private val waitState = WaitMachineState()

    override val state: RoomState2
        get() = waitState

    override val tag: String = "WaitRoomStateMachine"

    init {
        RTCLog.i(tag, "KIT", "<init>", "use WaitRoomStateMachine")
    }

    override suspend fun enterRoom(roomInfo: RoomInfo2) {
        val enterRoomStart = System.currentTimeMillis()
        RTCLog.i(
            tag, "KIT", "enterRoom",
            "enterRoom WAIT, currentState: ${RoomState2.stateName(state.getState())}, waitPool: ${waitState.waitPoolString()}"
        )
        waitState.waitEnterRoom()
        doEnterRoom(enterRoomStart, tag, roomInfo)
    }

    override suspend fun exitRoom() {
        val exitRoomStart = System.currentTimeMillis()
        RTCLog.i(
            tag, "KIT", "exitRoom",
            "exitRoom WAIT, currentState: ${RoomState2.stateName(state.getState())}, waitPool: ${waitState.waitPoolString()}"
        )
        waitState.waitExitRoom()
        doExitRoom(exitRoomStart, tag)
    }

    override suspend fun switchRTC(
        targetInfo: SwitchInfo?,
        switchResult: RTCSwitchResult,
        callback: RtcFailureCallback?
    ) {
        checkSwitchRTC(tag, targetInfo, switchResult, callback)
        require(targetInfo != null)
        require(manager is RtcServiceImpMgr)
        RTCLog.i(
            tag, "KIT", "switchRTC",
            "switchRTC WAIT, currentState: ${RoomState2.stateName(state.getState())}, " +
                "currentSdkType: ${getRtcTypeName(manager.getRtcType())}, " +
                "targetSdkType: ${getRtcTypeName(targetInfo.sdkType)}"
        )
        waitState.waitSwitchRtc()
        // doSwitchRTC marks this machine switching and, once the old room is left, exited, which
        // wakes the next waiter in the queue.
        doSwitchRTC(tag, targetInfo, switchResult, callback)
    }
}
