/*
 * Runs room entry, exit and SDK switching on an RtcEngine with no queuing of its own. Each public
 * call records a start time and the current state, logs them, and then hands off to doEnterRoom,
 * doExitRoom or doSwitchRTC, which carry out the work and receive that start time or tag.
 */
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

class DirectRoomStateMachine(manager: RtcEngine) : RTCRoomStateMachine(manager) {

    override val tag: String = "DirectRoomStateMachine"


    init {
        RTCLog.i(tag, "KIT", "<init>", "use DirectRoomStateMachine")
    }

    /**
     * The start time is taken before the state read and the log, so it covers the whole call and
     * is passed on to doEnterRoom.
     */
    override suspend fun enterRoom(roomInfo: RoomInfo2) {
        val enterRoomStart = System.currentTimeMillis()
        val currentState = state.getState()
        RTCLog.i(
            tag, "KIT", "enterRoom",
            "enterRoom START, currentState: ${RoomState2.stateName(currentState)}, roomInfo: $roomInfo"
        )
        doEnterRoom(enterRoomStart, tag, roomInfo)
    }

    /**
     * Follows the same pattern as enterRoom: the current state is only logged here and does not
     * decide whether the exit goes ahead.
     */
    override suspend fun exitRoom() {
        val exitRoomStart = System.currentTimeMillis()
        val currentState = state.getState()
        RTCLog.i(
            tag, "KIT", "exitRoom",
            "exitRoom START, currentState: ${RoomState2.stateName(currentState)}"
        )
        doExitRoom(exitRoomStart, tag)
    }

    /**
     * Only a non-null SwitchInfo and an RtcServiceImpMgr manager reach doSwitchRTC; any other
     * input stops at the checks below.
     */
    override suspend fun switchRTC(
        targetInfo: SwitchInfo?,
        switchResult: RTCSwitchResult,
        callback: RtcFailureCallback?
    ) {
        // checkSwitchRTC runs before the require calls, so it sees a null target or the wrong
        // manager type first. If control returns, a failed require still throws
        // IllegalArgumentException.
        checkSwitchRTC(tag, targetInfo, switchResult, callback)
        require(targetInfo != null)
        // After this check the compiler treats manager as RtcServiceImpMgr, which is what allows
        // getRtcType in the log below.
        require(manager is RtcServiceImpMgr)
        val targetSdkType = targetInfo.sdkType
        val currentState = state.getState()

        RTCLog.i(
            tag, "KIT", "switchRTC",
            "switchRTC START, currentState: ${RoomState2.stateName(currentState)}, " +
            "currentSdkType: ${getRtcTypeName(manager.getRtcType())}, " +
            "targetSdkType: ${getRtcTypeName(targetSdkType)}"
        )

        doSwitchRTC(tag, targetInfo, switchResult, callback)
    }


}
