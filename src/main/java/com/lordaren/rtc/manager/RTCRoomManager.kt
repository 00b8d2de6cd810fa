/*
 * Runs room requests (enter, exit, and switching between RTC SDK types) as coroutines on the main
 * thread, passing each one to a state machine that is picked once from the engine's
 * stateMachineMode. Each request takes the next number from a shared counter to tag its log lines,
 * and it measures its own elapsed time. Enter and exit report to the manager's coroutine callback,
 * passing null on success or the caught error. A switch fills an RTCSwitchResult and reports
 * either a success or a fail event. Switch configs stored by configSwitchRTCInfo are looked up by
 * target type only when switchRTC runs.
 */
package com.lordaren.rtc.manager

import com.lordaren.rtc.base.utils.RTCLog
import com.lordaren.rtc.exception.TMERTCException
import com.lordaren.rtc.room.RTCRoomStateMachine
import com.lordaren.rtc.room.machine.DirectRoomStateMachine
import com.lordaren.rtc.room.machine.WaitRoomStateMachine
import com.lordaren.rtc.util.getRtcTypeName
import rtc.api.RtcEngine
import rtc.data.RoomInfo2
import rtc.data.SwitchInfo
import party.live.rtc.RtcFailureCallback
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class RTCRoomManager(
    private val manager: RtcServiceImpMgr
) {
    companion object {
        private const val TAG = "RTCRoomManager"
        /**
         * This lives in the companion object, so every RTCRoomManager instance shares it;
         * getAndAdd returns the value before the increment, so the first request logs 0 and the
         * next logs 1.
         */
        private val roomIndex = AtomicInteger() // 进房、退房及互切共用的序号, 从 0 开始计数
    }

    // 内部状态机
    internal val stateMachine: RTCRoomStateMachine = if (RtcEngine.defaultInstance.stateMachineMode != 1) {
        DirectRoomStateMachine(manager)
    } else {
        WaitRoomStateMachine(manager)
    }

    // 使用主线程 scope
    private val uiScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // 互切时的配置信息
    private val switchRTCInfoMap = mutableMapOf<Int, SwitchInfo>()

    fun configSwitchRTCInfo(rtcType: Int, info: SwitchInfo) {
        switchRTCInfoMap[rtcType] = info
    }

    /**
     * Returns at once; the result arrives later through invokeEnterRoomComplete.
     */
    fun enterRoom(roomInfo: RoomInfo2) {
        uiScope.launch {
            val index = roomIndex.getAndAdd(1)
            RTCLog.i(TAG, "KIT", "enterRoom", "=============== enterRoom START (${index}, ${getRtcTypeName(roomInfo.sdkType)}) ===============")
            val startTime = System.currentTimeMillis()
            try {
                // The state machine call is suspended on here, so the complete callback with null
                // is reached only if it returns without throwing.
                stateMachine.enterRoom(roomInfo)
                manager.coroutineCallback.invokeEnterRoomComplete(null)
                RTCLog.i(TAG, "KIT", "enterRoom", "=============== enterRoom SUCCESS (${index}, ${getRtcTypeName(roomInfo.sdkType)}, total elapsed time: ${System.currentTimeMillis() - startTime} ms) ===============")
            } catch (e: TMERTCException) {
                RTCLog.e(TAG, "KIT", "enterRoom", "enterRoom fail", throwable = e)
                manager.coroutineCallback.invokeEnterRoomComplete(e.error)
                RTCLog.e(TAG, "KIT", "enterRoom", "=============== enterRoom FAIL (${index}, ${getRtcTypeName(roomInfo.sdkType)}, total elapsed time: ${System.currentTimeMillis() - startTime} ms) ===============")
            }
        }
    }

    fun exitRoom() {
        uiScope.launch {
            val index = roomIndex.getAndAdd(1)
            // The type is read again for each log line, so the START and END lines can show
            // different types if the exit changes it.
            RTCLog.i(TAG, "KIT", "exitRoom", "=============== exitRoom START (${index}, ${getRtcTypeName(manager.getRtcType())}) ===============")
            val startTime = System.currentTimeMillis()
            try {
                stateMachine.exitRoom()
                manager.coroutineCallback.invokeExitRoomComplete(null)
                RTCLog.i(TAG, "KIT", "exitRoom", "=============== exitRoom SUCCESS (${index}, ${getRtcTypeName(manager.getRtcType())}, total elapsed time: ${System.currentTimeMillis() - startTime} ms) ===============")
            } catch (e: TMERTCException) {
                RTCLog.e(TAG, "KIT", "exitRoom", "exitRoom fail", throwable = e)
                manager.coroutineCallback.invokeExitRoomComplete(e.error)
                RTCLog.e(TAG, "KIT", "exitRoom", "=============== exitRoom FAIL (${index}, ${getRtcTypeName(manager.getRtcType())}, total elapsed time: ${System.currentTimeMillis() - startTime} ms) ===============")
            }
        }
    }

    fun switchRTC(rtcType: Int, callback: RtcFailureCallback?) {
        uiScope.launch {
            val index = roomIndex.getAndAdd(1)
            RTCLog.i(TAG, "KIT", "switchRTC", "=============== switchRTC START (${index}, target: ${getRtcTypeName(rtcType)}) ===============")
            val startTime = System.currentTimeMillis()

            // Handed to the state machine so it can record timings and errors, and then the same
            // object is logged and turned into event parameters.
            val switchResult = RTCSwitchResult()

            try {
                // Read before switching, so the result records the SDK type being left.
                switchResult.prevRtcType = stateMachine.manager.getRtcType()
                switchResult.targetRtcType = rtcType
                // If no config was stored for rtcType, null is passed on.
                stateMachine.switchRTC(switchRTCInfoMap[rtcType], switchResult, callback)
                RTCLog.i(TAG, "KIT", "switchRTC", switchResult.toString())
                RTCLog.i(TAG, "KIT", "switchRTC", "=============== switchRTC SUCCESS (${index}, target: ${getRtcTypeName(rtcType)}, total elapsed time: ${System.currentTimeMillis() - startTime} ms) ===============")
                manager.reportManager.reportEvent("rtc_switch_success", switchResult.getReportSuccessParams())
            } catch (e: TMERTCException) {
                RTCLog.e(TAG, "KIT", "switchRTC", switchResult.toString())
                RTCLog.e(TAG, "KIT", "switchRTC", "=============== switchRTC FAIL (${index}, target: ${getRtcTypeName(rtcType)}, total elapsed time: ${System.currentTimeMillis() - startTime} ms) ===============")
                // Unlike enter and exit, a failed switch is not sent to the coroutine callback.
                // The params come from switchResult rather than from e, so the error fields are
                // empty unless setError was called on it.
                manager.reportManager.reportEvent("rtc_switch_fail", switchResult.getReportFailParams())
            }
        }
    }
}
