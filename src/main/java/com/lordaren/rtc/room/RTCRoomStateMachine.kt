/*
 * Runs the enter, exit and switch flows of an RTC room on top of an RtcEngine, which these flows
 * require to be an RtcServiceImpMgr. Each do* method moves the shared `state` into a transitional
 * state and calls an exec* method. The exec* method stores its continuation in the manager's
 * coroutineCallback, calls the wrapper, and stays suspended until that continuation is resumed.
 * Afterwards the outcome is written back to `state`, and any TMERTCException is rethrown.
 * doSwitchRTC destroys the old room, builds a new manager for the target sdkType, restores the
 * copied configuration, enters through the new manager's own state machine, then recovers config
 * and CDN, reporting progress through callback and recording failures in switchResult.
 */
package com.lordaren.rtc.room

import com.lordaren.rtc.base.utils.RTCLog
import com.lordaren.rtc.exception.TMERTCException
import com.lordaren.rtc.manager.RTCSwitchResult
import com.lordaren.rtc.manager.RtcServiceImpMgr
import com.lordaren.rtc.room.machine.WaitMachineState
import com.lordaren.rtc.room.machine.destroyRTCWhenSwitch
import com.lordaren.rtc.room.machine.recoveryConfigBeforeEnterRoom
import com.lordaren.rtc.room.doSwitchRtcDestroyOldRoom as destroyOldRoom
import party.live.rtc.RtcFailureCallback
import rtc.api.RtcEngine
import rtc.data.RoomInfo2
import rtc.data.SwitchInfo
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 房间状态机，描述房间的通用行为
 *
 */
abstract class RTCRoomStateMachine(val manager: RtcEngine) {

    /**
     * 当前状态
     */
    open val state: RoomState2 = RTCRoomState()

    /**
     * Subclasses may override this. doExitAndDestroyRoom logs with this property, while the do*
     * methods take their tag as a parameter, and execExitRoom plus the new-manager failure log use
     * TAG directly.
     */
    open val tag: String = TAG

    companion object {
        private const val TAG = "RTCRoomStateMachine"
        private const val CDN_MAX_RETRY_COUNT = 3
    }

    /**
     * 进房
     */
    abstract suspend fun enterRoom(roomInfo: RoomInfo2)

    /**
     * 执行进房
     */
    suspend fun execEnterRoom(roomInfo: RoomInfo2, isSwitch: Boolean) =
        suspendCancellableCoroutine<Unit> cor@{ cont ->
            require(manager is RtcServiceImpMgr)

            // require throws IllegalArgumentException, not TMERTCException, so the catch blocks in
            // doEnterRoom do not record that failure on state.
            val mgr = manager as RtcServiceImpMgr
            // 添加上报公共参数
            mgr.reportManager.run {
                // A null appID or roomUID is reported as an empty string, and both common params
                // are added before the start event, so that event already carries them.
                addCommonParam("rtc_app_id", roomInfo.appID ?: "")
                addCommonParam("rtc_room_uid", roomInfo.roomUID ?: "")
                reportEvent("rtc_room_enter_start")
            }
            mgr.wrapperImpl?.run {

                // The continuation is stored before the wrapper call. Nothing in this block
                // resumes it on this path, so execEnterRoom stays suspended until the stored
                // continuation is resumed or cancelled.
                mgr.coroutineCallback.enterRoomContinuation = cont

                // isSwitch true routes to the wrapper's switchRoom, false to its enterRoom, with
                // the same continuation for both.
                if (isSwitch) {
                    // 切换房间
                    this.switchRoom(roomInfo)
                } else {
                    // 调用进房接口
                    this.enterRoom(roomInfo)
                }
                // Leaves the suspend block so that a present wrapper never reaches the error
                // below.
                return@cor
            }

            // Reached only when wrapperImpl is null, and then the coroutine fails at once with
            // code -60011001.
            cont.resumeWithException(
                TMERTCException(
                    -60011001,
                    -1,
                    "当前manager未初始化，或已经销毁，无法执行进房"
                )
            )
        }

    /**
     * 执行进房流程
     */
    suspend fun doEnterRoom(tag: String, roomInfo: RoomInfo2) {
        // Taken before state.entering(), so the logged elapsed time covers the state change, the
        // wrapper call and the wait for the result.
        val execStartTime = System.currentTimeMillis()
        val beforeState = state.getState()
        RTCLog.i(
            tag,
            "KIT",
            "doEnterRoom",
            "enterRoom START, currentState: ${RoomState2.stateNames(beforeState)}, roomInfo: $roomInfo"
        )
        try {
            // Order matters: entering first, entered(null) only after execEnterRoom returns,
            // entered(e) on a TMERTCException. Other exceptions, such as cancellation, leave state
            // in the entering phase.
            state.entering()
            execEnterRoom(roomInfo, false)
            state.entered(null)
            // 打印日志
            RTCLog.i(
                tag, "KIT", "enterRoom",
                "enterRoom SUCCESS, elapsed time: ${System.currentTimeMillis() - execStartTime} ms"
            )
        } catch (e: TMERTCException) {
            state.entered(e)
            RTCLog.e(tag, "KIT", "enterRoom", "enterRoom FAIL, e: ${e}")
            throw e
        }
    }

    /**
     * 使用传入的开始时间执行进房流程，已进房时走切换房间接口
     */
    suspend fun doEnterRoom(execStartTime: Long, tag: String, roomInfo: RoomInfo2) {
        // Elapsed time is measured from the caller's execStartTime, so it also includes whatever
        // the caller did before this call.
        val beforeState = state.getState()
        RTCLog.i(
            tag,
            "KIT",
            "doEnterRoom",
            "enterRoom START, currentState: ${RoomState2.stateNames(beforeState)}, roomInfo: $roomInfo"
        )
        try {
            state.entering()
            // When the state read before entering() is 2, the wrapper's switchRoom is used instead
            // of enterRoom. That is the same value doExitAndDestroyRoom treats as needing an exit.
            execEnterRoom(roomInfo, beforeState == 2)
            state.entered(null)
            // 打印日志
            RTCLog.i(
                tag, "KIT", "enterRoom",
                "enterRoom SUCCESS, elapsed time: ${System.currentTimeMillis() - execStartTime} ms"
            )
        } catch (e: TMERTCException) {
            state.entered(e)
            RTCLog.e(tag, "KIT", "enterRoom", "enterRoom FAIL, e: ${e}")
            throw e
        }
    }

    /**
     * 执行退房
     */
    abstract suspend fun exitRoom()

    /**
     * 执行退房
     */
    suspend fun execExitRoom() = suspendCancellableCoroutine<Unit> cor@{ cont ->

        val mgr = manager as RtcServiceImpMgr
        // Mirrors execEnterRoom: the stored exit continuation keeps execExitRoom suspended until
        // it is resumed.
        mgr.wrapperImpl?.run {
            mgr.coroutineCallback.exitRoomContinuation = cont
            this.exitRoom()
            return@cor
        }
        // With no wrapper, exit counts as finished and resumes normally, whereas enter fails with
        // an exception in the same case.
        RTCLog.i(TAG, "KIT", "execExitRoom", "wrapper is null, return now.")
        cont.resume(Unit)
    }

    /**
     * 执行退房流程
     */
    suspend fun doExitRoom(tag: String) {
        val execStartTime = System.currentTimeMillis()
        val beforeState = state.getState()
        RTCLog.i(
            tag,
            "KIT",
            "doExitRoom",
            "exitRoom START, currentState: ${RoomState2.stateNames(beforeState)}"
        )
        // exiting before the wrapper call, then exited(null) or exited(e), matching the enter
        // flow.
        try {
            state.exiting()
            execExitRoom()
            state.exited(null)
            RTCLog.i(
                tag,
                "KIT",
                "doExitRoom",
                "exitRoom SUCCESS, elapsed time: ${System.currentTimeMillis() - execStartTime} ms"
            )
        } catch (e: TMERTCException) {
            state.exited(e)
            RTCLog.e(tag, "KIT", "doExitRoom", "exitRoom FAIL, e: ${e}")
            throw e
        }
    }

    /**
     * 使用传入的开始时间执行退房流程
     */
    suspend fun doExitRoom(execStartTime: Long, tag: String) {
        // Unlike the other overload, this one reads no prior state and writes no START log, and
        // elapsed time runs from the caller's start time.
        try {
            state.exiting()
            execExitRoom()
            state.exited(null)
            RTCLog.i(
                tag,
                "KIT",
                "doExitRoom",
                "exitRoom SUCCESS, elapsed time: ${System.currentTimeMillis() - execStartTime} ms"
            )
        } catch (e: TMERTCException) {
            state.exited(e)
            RTCLog.e(tag, "KIT", "doExitRoom", "exitRoom FAIL, e: ${e}")
            throw e
        }
    }

    /**
     * 执行退出房间以及销毁RTC的操作
     *
     * @return 退房是否成功
     */
    suspend fun doExitAndDestroyRoom(
        currentState: Int
    ): Boolean {
        // Starts as true, so a state that needs no exit returns true.
        var isExitRoomSuccess = true

        // Only state 2 performs a real exit. Every other state just logs and goes on to the shared
        // exited(null) and destroy steps.
        if (currentState == 2) {

            RTCLog.i(tag, "KIT", "doExitAndDestroyRoom", "exit current room START")

            val startTime = System.currentTimeMillis()

            // A TMERTCException is logged and turned into a false result instead of being
            // rethrown, so the exited event and destroyRTCWhenSwitch still run.
            try {
                execExitRoom()
                RTCLog.i(
                    tag, "KIT", "doExitAndDestroyRoom",
                    "exit current room SUCCESS, elapsed time: ${System.currentTimeMillis() - startTime} ms"
                )
            } catch (e: TMERTCException) {
                RTCLog.e(
                    tag,
                    "KIT",
                    "doExitAndDestroyRoom",
                    "exit current room error",
                    throwable = e
                )
                RTCLog.e(tag, "KIT", "doExitAndDestroyRoom", "exit current room FAIL")
                isExitRoomSuccess = false
            }
        } else {
            RTCLog.i(
                tag,
                "KIT",
                "doExitAndDestroyRoom",
                "don't need exit room in state: ${RoomState2.stateNames(currentState)}"
            )
        }

        // 无论是否执行了退房，都补一次退房完成事件
        state.exited(null)

        // 销毁rtc
        destroyRTCWhenSwitch(this)

        // False only when the exit call threw a TMERTCException. The destroy step has already run
        // either way.
        return isExitRoomSuccess
    }

    /**
     * 切换房间
     *
     * @param targetInfo 切房参数
     * @param switchResult 切房结果
     * @param callback 切房进度回调
     */
    open suspend fun switchRTC(
        targetInfo: SwitchInfo?,
        switchResult: RTCSwitchResult,
        callback: RtcFailureCallback?
    ) {
    }

    /**
     * 执行切换RTC
     */
    suspend fun doSwitchRTC(
        tag: String,
        targetInfo: SwitchInfo,
        switchResult: RTCSwitchResult,
        callback: RtcFailureCallback?
    ) {

        // 开始时间
        val startTime = System.currentTimeMillis()

        // The switch works on the concrete manager, because it needs dataManager and passes the
        // manager to the progress callback.
        require(manager is RtcServiceImpMgr)
        val originManager = manager as RtcServiceImpMgr

        // 使用新的sdkType创建一个manager
        var sdkType = targetInfo.sdkType
        // 执行前的状态
        val beforeState = state.getState()

        // Set before the data copy and destroy, and this state machine gets no further state
        // update on any path of this method.
        state.switching()

        // 保存dataManager，后续会先销毁，这里在销毁前copy一份，用于后续的进房配置
        val oldDataManager = originManager.dataManager.copy()


        RTCLog.i(tag, "KIT", "doSwitchRTC", "===== destroy old room START =====")

        // 通知切房进度：开始销毁
        callback?.onRtcFailure(
            0,
            1,
            originManager,
            null
        )
        // Times only the destroy step, which doSwitchRTC logs as its own phase.
        val destroyBeginTime = System.currentTimeMillis()

        // 销毁原来的房间
        coroutineScope {
            // coroutineScope returns only after everything launched inside destroyOldRoom
            // completes, and an exception from it propagates out of doSwitchRTC before any new
            // manager is created.
            destroyOldRoom(this@RTCRoomStateMachine, targetInfo, beforeState, switchResult, tag)
        }

        // 销毁耗时
        val destroyElapsedTime = System.currentTimeMillis() - destroyBeginTime

        // Progress steps: the first two arguments advance 0→1, 1→2, 2→3, 3→4, 4→5, 5→6 on success,
        // while a failure passes 7 as the second argument after the step where it failed. This one
        // still reports originManager.
        callback?.onRtcFailure(
            1,
            2,
            originManager,
            null
        )

        RTCLog.i(
            tag,
            "KIT",
            "doSwitchRTC",
            "===== destroy old room END, elapsed time: $destroyElapsedTime ms ====="
        )
        RTCLog.i(tag, "KIT", "doSwitchRTC", "===== enter new room START =====")

        // 创建新的通道
        val newManager = try {
            // Any Exception from creation is mapped to a TMERTCException with code -60091001 and
            // recorded as step 2. The failure callback gets originManager, since no new manager
            // exists.
            RtcEngine.newInstance(sdkType) as RtcServiceImpMgr
        } catch (e: Exception) {
            RTCLog.e(
                TAG,
                "KIT",
                "doSwitchRTC",
                "create new manager instance fail",
                throwable = e
            )
            val uploadError =
                TMERTCException(-60091001, -1, e.message)
            switchResult.setError(
                2,
                uploadError
            )
            // 上报切房失败，不使用新的manager
            callback?.onRtcFailure(
                2,
                7,
                originManager,
                uploadError
            )

            throw uploadError
        }

        // From here on, progress and failures are reported with newManager.
        callback?.onRtcFailure(
            2,
            3,
            newManager,
            null
        )

        // 这里修改状态为等待切房
        val nextState = newManager.roomManager.stateMachine.state
        // Only a WaitMachineState is moved into waiting for the switch, and any other state type
        // just gets switching() next.
        if (nextState is WaitMachineState) {
            nextState.waitSwitchRtc()
        }

        // 此处设置为正切换的中间状态
        newManager.roomManager.stateMachine.state.switching()

        // 恢复配置
        recoveryConfigBeforeEnterRoom(this, newManager, targetInfo, oldDataManager)

        // 进房前一阶段进度通知
        callback?.onRtcFailure(
            3,
            4,
            newManager,
            null
        )

        // Times only the enter call, stored in switchResult.targetEnterRoomElapsedTime on success.
        val enterBeginTime = System.currentTimeMillis()
        try {
            // Calls execEnterRoom directly with isSwitch false instead of doEnterRoom, so the new
            // state goes switching → entered without entering(). A null roomInfo throws
            // NullPointerException, which this catch does not handle.
            newManager.roomManager.stateMachine.execEnterRoom(targetInfo.roomInfo!!, false)
            newManager.roomManager.stateMachine.state.entered(null)
            callback?.onRtcFailure(
                4,
                5,
                newManager,
                null
            )
        } catch (e: TMERTCException) {

            // Capture is stopped only where the copied old data shows pushing with a non-null
            // source, so each stop mirrors a push that was active before the switch.
            newManager.roomManager.stateMachine.state.entered(e)

            // 清理新通道中的一些资源
            if (oldDataManager.isPushingVideo && oldDataManager.videoSource != null) {
                newManager.stopCapturePushVideo(null)
            }
            if (oldDataManager.isPushingAudio && oldDataManager.audioSource != null) {
                newManager.stopCapturePushAudio()
            }

            RTCLog.e(tag, "KIT", "doSwitchRTC", "enter new room error", throwable = e)
            RTCLog.e(tag, "KIT", "doSwitchRTC", "===== enter new room FAIL =====")

            // Step 4 is recorded with the original exception. The callback receives a copy coded
            // -60091002 that keeps subCode, message and extraInfo, and the original e is rethrown.
            switchResult.setError(
                4,
                e
            )
            // 上报切房失败
            callback?.onRtcFailure(
                4,
                7,
                newManager,
                TMERTCException(
                    -60091002,
                    e.error.subCode,
                    e.error.message,
                    e.error.extraInfo
                )
            )

            throw e
        }

        // 进房耗时
        val enterElapsedTime = System.currentTimeMillis() - enterBeginTime
        switchResult.targetEnterRoomElapsedTime = enterElapsedTime

        RTCLog.i(
            tag,
            "KIT",
            "doSwitchRTC",
            "===== enter new room SUCCESS, elapsed time: $enterElapsedTime ms ====="
        )
        RTCLog.i(tag, "KIT", "doSwitchRTC", "===== recovery config and cdn START =====")

        // 恢复配置并启动CDN
        val pair = coroutineScope {
            // Returns a pair: first is the error, or null on success, and second is the elapsed
            // milliseconds, which are logged in both branches.
            recoveryConfigAndCdnResult(
                this@RTCRoomStateMachine,
                newManager,
                targetInfo,
                oldDataManager,
                tag,
                switchResult
            )
        }

        val e = pair.first
        if (e == null) {
            // 执行到这里表示切房成功
            RTCLog.i(
                tag, "KIT", "doSwitchRTC",
                "===== recovery config and cdn SUCCESS, elapsed time: ${pair.second} ms ====="
            )
            RTCLog.i(
                tag, "KIT", "doSwitchRTC",
                "switchRTC SUCCESS, elapsed time: ${System.currentTimeMillis() - startTime} ms"
            )

            // Measured from the start of doSwitchRTC, so it includes destroy, manager creation,
            // enter and recovery.
            switchResult.totalElapsedTime = System.currentTimeMillis() - startTime

            callback?.onRtcFailure(
                5,
                6,
                newManager,
                null
            )

        } else {
            RTCLog.e(
                tag,
                "KIT",
                "doSwitchRTC",
                "recovery config and cdn ERROR: ${e}"
            )
            RTCLog.e(
                tag, "KIT", "doSwitchRTC",
                "===== recovery config and cdn FAIL, elapsed time: ${pair.second} ms ====="
            )
            // Recovery failure is recorded as step 5, after the new room was already entered, and
            // the new manager's state stays entered.
            switchResult.setError(
                5,
                e
            )
            callback?.onRtcFailure(
                5,
                7,
                newManager,
                e
            )
            throw e
        }

    }

}
