/*
 * Serializes enter-room, exit-room and SDK-switch requests through a FIFO wait pool and a single
 * running exec, while also tracking the overall room state. A caller first goes through
 * waitUntilIdle or one of its three wrappers. That step checks the new exec against the last
 * queued exec, or against the current state when the pool is empty, appends it, and suspends the
 * caller unless nothing is running or queued ahead. entering(), exiting() or switching() then move
 * the pool head into currentExec, and entered() or exited() clear it and resume the next head,
 * passing on any error. Changes to the pool and currentExec run inside
 * withContext(Dispatchers.Main).
 */
package com.lordaren.rtc.room.machine

import com.lordaren.rtc.base.utils.RTCLog
import com.lordaren.rtc.exception.TMERTCException
import com.lordaren.rtc.room.RTCRoomState
import com.lordaren.rtc.room.RoomState2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Implements RoomState2 by forwarding each transition to an internal RTCRoomState and, around
 * that, moving queued execs into and out of currentExec.
 */
internal class WaitMachineState : RoomState2 {
    companion object {
        private const val TAG = "WaitMachineState"
    }

    /**
     * One queued or running request. Its type decides which later requests may queue behind it and
     * which states it may start from, and it holds the continuation that parks its caller until
     * its turn.
     */
    class WaitExec(val execType: ExecType) {
        companion object {
            private const val TAG = "WaitExec"
            /**
             * Shared by all WaitExec instances: each construction takes the current value and
             * increments it, so ids rise in creation order.
             */
            private var nextId = 0
        }

        enum class ExecType {
            ENTER_ROOM,
            EXIT_ROOM,
            SWITCH_RTC
        }

        val execId: Int
        /**
         * This exec's own state object, advanced by the notify* methods when the machine starts or
         * finishes this exec, and read by the duplicate-task errors and by toString.
         */
        private val roomState = RTCRoomState(5)
        /**
         * Set by waitForTurn and cleared by resumeWaiter; it stays null for an exec that started
         * without waiting, so resumeWaiter on such an exec does nothing.
         */
        private var continuation: CancellableContinuation<Unit>? = null
        /**
         * Derived once from execType; entering(), exiting() and switching() use these flags to
         * check the type of the pool head.
         */
        val isEnterRoom = (execType == ExecType.ENTER_ROOM)
        val isExitRoom = (execType == ExecType.EXIT_ROOM)
        val isSwitchRtc = (execType == ExecType.SWITCH_RTC)

        init {
            execId = nextId++
        }

        /**
         * 检查能否在当前任务之后添加进房任务[pendingExec]
         */
        suspend fun checkAddEnterRoomExecByWaitExec(pendingExec: WaitExec) {
            // In this file it is reached through checkAddThisExecByWaitExec, which dispatches on
            // the pending type; a direct call with another type fails here with
            // IllegalArgumentException.
            require(pendingExec.execType == ExecType.ENTER_ROOM)

            // Here this is the last exec in the pool. Enter after enter or after a switch is
            // rejected with a TMERTCException, while enter after exit passes, e.g. pool
            // [EXIT_ROOM] plus a new ENTER_ROOM becomes [EXIT_ROOM, ENTER_ROOM].
            when (execType) {
                ExecType.ENTER_ROOM -> {
                    // The state named in the error is this queued exec's own state, not the
                    // machine's.
                    val state = roomState.getState()
                    val stateName = RoomState2.stateNames.stateName(state)
                    RTCLog.e(
                        TAG,
                        "KIT",
                        "checkAddEnterRoomExecByWaitExec",
                        "can't enter room in state: $stateName, please invoke exitRoom() or wait."
                    )
                    throw TMERTCException(
                        -60011001,
                        100,
                        "已有进房任务，当前状态(${stateName})不允许重复进房"
                    )
                }
                ExecType.SWITCH_RTC -> {
                    // 有切SDK会阻塞进房调用
                    RTCLog.e(
                        TAG,
                        "KIT",
                        "checkAddEnterRoomExecByWaitExec",
                        "There has already own a switch rtc task, can't enter room following, please wait."
                    )
                    throw TMERTCException(
                        -60011001,
                        101,
                        "当前有切SDK任务正在执行中，请等待"
                    )
                }
                else -> {
                    // 其他任务进房无后置条件（只需要按进退房切SDK顺序等待即可）
                    RTCLog.i(
                        TAG,
                        "KIT",
                        "checkAddEnterRoomExecByWaitExec",
                        "check finish, can add pending exec[${pendingExec}] after exec[${this}]."
                    )
                }
            }
        }

        /**
         * 检查能否在当前任务之后添加退房任务[pendingExec]
         */
        suspend fun checkAddExitRoomExecByWaitExec(pendingExec: WaitExec) {
            require(pendingExec.execType == ExecType.EXIT_ROOM)

            // Mirror of the enter check: exit after exit or after a switch throws, exit after
            // enter is accepted, so [ENTER_ROOM] can grow to [ENTER_ROOM, EXIT_ROOM].
            when (execType) {
                ExecType.EXIT_ROOM -> {
                    val state = roomState.getState()
                    val stateName = RoomState2.stateNames.stateName(state)
                    RTCLog.e(
                        TAG,
                        "KIT",
                        "checkAddExitRoomExecByWaitExec",
                        "can't exit room in state: $stateName, please wait."
                    )
                    throw TMERTCException(
                        -60011001,
                        100,
                        "已有退房任务，当前状态(${stateName})不允许重复退房任务"
                    )
                }
                ExecType.SWITCH_RTC -> {
                    // 有切SDK会阻塞退房调用
                    RTCLog.e(
                        TAG,
                        "KIT",
                        "checkAddExitRoomExecByWaitExec",
                        "There has already own a switch rtc task, can't exit room following, please wait."
                    )
                    throw TMERTCException(
                        -60011002,
                        201,
                        "当前有切SDK任务正在执行中，不允许添加退房任务"
                    )
                }
                else -> {
                    // 其他任务退房无后置条件（只需要按进退房切SDK顺序等待即可）
                    RTCLog.i(
                        TAG,
                        "KIT",
                        "checkAddExitRoomExecByWaitExec",
                        "check finish, can add pending exec[${pendingExec}] after exec[${this}]."
                    )
                }
            }
        }

        /**
         * [SWITCH_RTC]
         * 已有切SDK任务时，不允许再添加切SDK任务
         */
        suspend fun checkAddSwitchRTCExecByWaitExec(pendingExec: WaitExec) {
            require(pendingExec.execType == ExecType.SWITCH_RTC)

            // Only a queued switch blocks another switch; a switch may follow a queued enter or
            // exit.
            if (execType == ExecType.SWITCH_RTC) {
                RTCLog.e(
                    TAG,
                    "KIT",
                    "checkAddSwitchRTCExecByWaitExec",
                    "There has already own a switch sdk task, can't switch sdk following, please wait."
                )
                throw TMERTCException(
                    -60011002,
                    301,
                    "当前有切SDK任务正在执行中，不允许添加切SDK任务"
                )
            } else {
                RTCLog.i(
                    TAG,
                    "KIT",
                    "checkAddSwitchRTCExecByWaitExec",
                    "check finish, can add pending exec[${pendingExec}] after exec[${this}]."
                )
            }
        }

        /**
         * 根据当前状态检查该任务能否添加
         */
        fun checkAddThisExecByCurrentState(state: Int) {
            // Used when the pool is empty, so the new exec is checked against the machine's state
            // because there is no predecessor to compare with.
            val exec = this.toString()
            val stateName = RoomState2.stateNames.stateName(state)
            RTCLog.i(
                TAG,
                "KIT",
                "checkAddThisExecByCurrentState",
                "this exec: $exec, currentState: $stateName"
            )

            // State 4 rejects every type; otherwise enter is refused in 1 and 2, exit in 0 and 3,
            // and switch is accepted. E.g. state 3 allows enter and switch but throws for exit.
            when (execType) {
                ExecType.ENTER_ROOM -> {
                    // 状态 2、1、4 下不允许进房
                    if (state == 2 || state == 1 || state == 4) {
                        RTCLog.e(
                            TAG,
                            "KIT",
                            "checkAddThisExecByCurrentState",
                            "can't enter room in state: $stateName, please invoke exitRoom() or wait."
                        )
                        throw TMERTCException(
                            -60011001,
                            -1,
                            "当前状态(${stateName})不允许进房"
                        )
                    }
                }

                ExecType.EXIT_ROOM -> {
                    // 状态 4、0、3 下不允许退房
                    if (state == 4 || state == 0 || state == 3) {
                        RTCLog.e(
                            TAG,
                            "KIT",
                            "checkAddThisExecByCurrentState",
                            "can't exit room in state: $stateName, please wait."
                        )
                        throw TMERTCException(
                            -60011002,
                            -1,
                            "当前状态(${stateName})不允许退房"
                        )
                    }
                }

                ExecType.SWITCH_RTC -> {
                    // 状态 4 下不允许切SDK
                    if (state == 4) {
                        RTCLog.e(
                            TAG,
                            "KIT",
                            "checkAddThisExecByCurrentState",
                            "can't switch sdk in state: $stateName, please wait."
                        )
                        throw TMERTCException(
                            -60021001,
                            -1,
                            "当前状态(${stateName})不允许切换SDK"
                        )
                    }
                }
            }
            // Reached only when no branch threw; returning normally lets waitUntilIdle append the
            // exec.
            RTCLog.i(
                TAG,
                "KIT",
                "checkAddThisExecByCurrentState",
                "check finish, can add exec: $exec int currentState: $stateName"
            )
        }

        /**
         * 检查能否添加该任务（根据等待的任务）
         */
        suspend fun checkAddThisExecByWaitExec(pendingExec: WaitExec) {
            RTCLog.i(TAG, "KIT", "checkAddThisExecByWaitExec", "this exec: ${this}, pending exec: ${pendingExec}")
            // In waitUntilIdle, this is the pool's last exec, so each new request is judged only
            // against its direct predecessor.
            when (pendingExec.execType) {
                ExecType.ENTER_ROOM -> {
                    checkAddEnterRoomExecByWaitExec(pendingExec)
                }
                ExecType.EXIT_ROOM -> {
                    checkAddExitRoomExecByWaitExec(pendingExec)
                }
                ExecType.SWITCH_RTC -> {
                    checkAddSwitchRTCExecByWaitExec(pendingExec)
                }
            }
        }

        suspend fun notifyEntered(info: TMERTCException?) {
            // The notify* methods move only this exec's own state object; the machine calls each
            // one right after updating its own state.
            roomState.entered(info)
        }

        suspend fun notifyEntering() {
            roomState.entering()
        }

        suspend fun notifyExited(info: TMERTCException?) {
            roomState.exited(info)
        }

        suspend fun notifyExiting() {
            roomState.exiting()
        }

        suspend fun resumeWaiter(info: TMERTCException?) {
            // A null info means the previous exec succeeded, so the parked caller returns from
            // waitForTurn normally; otherwise waitForTurn throws and waitUntilIdle's catch handles
            // it.
            if (info == null) {
                continuation?.resume(Unit)
            } else {
                // 新建一个异常恢复等待者，不直接复用原异常
                continuation?.resumeWithException(TMERTCException(info.error))
            }
            // Cleared so a later call finds null and does nothing instead of resuming the same
            // continuation twice.
            continuation = null
        }

        suspend fun notifySwitching() {
            roomState.switching()
        }

        /**
         * 挂起，直到被 resumeWaiter 恢复
         */
        suspend fun waitForTurn() {
            // The continuation is stored before suspending. If the coroutine is cancelled while
            // parked, suspendCancellableCoroutine throws CancellationException, which
            // waitUntilIdle catches to remove this exec from the pool.
            suspendCancellableCoroutine<Unit> { cont ->
                continuation = cont
            }
        }

        override fun toString(): String {
            // Uses getStateDirect because toString cannot suspend; this string appears in most log
            // lines of the machine.
            return "${execType.toString()}(id: ${execId}, state: ${RoomState2.stateNames.stateName(roomState.getStateDirect())})"
        }
    }

    /**
     * Machine-wide state; waitUntilIdle passes its getState() to checkAddThisExecByCurrentState
     * when the pool is empty.
     */
    private val roomState = RTCRoomState()
    /**
     * FIFO of execs accepted but not yet started. The head is the only one a start call may take,
     * and the tail is what a new exec is checked against.
     */
    private val waitPool = ArrayList<WaitExec>()
    /**
     * The exec between its start call (entering, exiting or switching) and its finish call
     * (entered or exited); while non-null, every start call throws.
     */
    private var currentExec: WaitExec? = null

    override suspend fun getState(): Int {
        return roomState.getState()
    }

    override suspend fun entered(info: TMERTCException?) {
        // Runs on the main dispatcher, so the pool and currentExec are read and changed from the
        // main thread.
        withContext(Dispatchers.Main) {
            val isSuccess = (info == null)

            val exec = currentExec
            // A null exec is only logged; the state update and the resume of the next waiter still
            // happen.
            if (exec == null) {
                RTCLog.w(
                    TAG,
                    "KIT",
                    "entered",
                    "currentExec is null, maybe state is ERROR"
                )
            }
            roomState.entered(info)
            exec?.notifyEntered(info)
            currentExec = null
            // Only peeks: the resumed waiter returns from waitUntilIdle while its exec stays at
            // the head until the next start call removes it.
            val waitExec = waitPool.firstOrNull()
            RTCLog.i(
                TAG,
                "KIT",
                "entered",
                "currentExec: ${exec}, success: ${isSuccess}, next exec: ${waitExec}"
            )
            // The finished exec's error is passed on, so the next waiter throws. E.g. a failed
            // enter with pool [EXIT_ROOM, ENTER_ROOM]: the EXIT_ROOM waiter throws, its catch
            // removes it and, since it was head and currentExec is now null, resumes ENTER_ROOM
            // with null.
            waitExec?.resumeWaiter(info)
        }
    }

    override suspend fun entering() {
        withContext(Dispatchers.Main) {
            val exec = currentExec
            // Starting requires that the previous exec has finished through entered() or exited();
            // otherwise this throws and the pool is left unchanged.
            if (exec != null) {
                RTCLog.e(
                    TAG,
                    "KIT",
                    "entering",
                    "the current exec(${exec}) is NOT null, maybe state is ERROR"
                )
                throw TMERTCException(
                    -60011001,
                    -1,
                    "当前还有正在执行的任务(${exec}), 无法执行进房任务"
                )
            }

            // The head is taken off the pool only after its type is checked. If it is not an
            // ENTER_ROOM exec, it stays in the pool when the exception is thrown.
            val enterExec = if (waitPool.isNotEmpty()) {
                waitPool.first()
            } else {
                null
            }

            // An empty pool means no waitUntilIdle call is waiting to start, so this throws before
            // changing anything.
            if (enterExec == null) {
                RTCLog.e(
                    TAG,
                    "KIT",
                    "entering",
                    "the wait pool is empty, can't enter room"
                )
                throw TMERTCException(
                    -60011001,
                    -1,
                    "未添加过进房任务，无法执行进房"
                )
            } else {
                if (!enterExec.isEnterRoom) {
                    RTCLog.e(
                        TAG,
                        "KIT",
                        "entering",
                        "the first exec(${enterExec}) in wait pool is NOT enter room, can't enter room"
                    )
                    throw TMERTCException(
                        -60011001,
                        -1,
                        "下一个待执行的任务非进房任务，无法执行进房"
                    )
                }
            }
            // Once the head leaves the pool, currentExec is set, so a waitUntilIdle call arriving
            // now finds currentExec non-null and suspends even if the pool holds only its own
            // exec.
            waitPool.removeAt(0)
            roomState.entering()
            enterExec.notifyEntering()
            currentExec = enterExec
            RTCLog.i(
                TAG,
                "KIT",
                "entering",
                "set current exec to: ${currentExec}"
            )
        }
    }

    /**
     * Mirror of entered(): records the exit result, clears currentExec and hands the turn to the
     * pool head.
     */
    override suspend fun exited(info: TMERTCException?) {
        withContext(Dispatchers.Main) {
            val isSuccess = (info == null)

            val exec = currentExec
            // As in entered(), a null exec is only logged and the rest still runs.
            if (exec == null) {
                RTCLog.w(
                    TAG,
                    "KIT",
                    "exited",
                    "currentExec is null, maybe state is ERROR, machineState: ${roomState.getState()}"
                )
            }
            roomState.exited(info)
            exec?.notifyExited(info)
            currentExec = null
            // The head is resumed but kept in the pool, and it receives this exit's error if there
            // is one.
            val waitExec = waitPool.firstOrNull()
            RTCLog.i(
                TAG,
                "KIT",
                "exited",
                "currentExec: ${exec}, success: ${isSuccess}, next exec: ${waitExec}"
            )
            waitExec?.resumeWaiter(info)
        }
    }

    override suspend fun exiting() {
        withContext(Dispatchers.Main) {
            val exec = currentExec
            // Same preconditions as entering(): nothing running and an EXIT_ROOM exec at the pool
            // head.
            if (exec != null) {
                RTCLog.e(
                    TAG,
                    "KIT",
                    "exiting",
                    "the current exec(${exec}) is NOT null, maybe state is ERROR"
                )
                throw TMERTCException(
                    -60011002,
                    -1,
                    "当前还有正在执行的任务(${exec}), 无法执行退房任务"
                )
            }

            // As in entering(), the head leaves the pool only after the EXIT_ROOM type check.
            val exitExec = if (waitPool.isNotEmpty()) {
                waitPool.first()
            } else {
                null
            }

            if (exitExec == null) {
                RTCLog.e(
                    TAG,
                    "KIT",
                    "exiting",
                    "the wait pool is empty, can't exit room"
                )
                throw TMERTCException(
                    -60011002,
                    -1,
                    "未添加过退房任务，无法执行退房"
                )
            } else {
                if (!exitExec.isExitRoom) {
                    RTCLog.e(
                        TAG,
                        "KIT",
                        "exiting",
                        "the first exec(${exitExec}) in wait pool is NOT exit room, can't exit room"
                    )
                    throw TMERTCException(
                        -60011002,
                        -1,
                        "下一个待执行的任务非退房任务，无法执行退房"
                    )
                }
            }
            waitPool.removeAt(0)
            roomState.exiting()
            exitExec.notifyExiting()
            currentExec = exitExec
            RTCLog.i(
                TAG,
                "KIT",
                "exiting",
                "set current exec to: ${currentExec}"
            )
        }
    }

    /**
     * Moves a SWITCH_RTC head into currentExec; in this class only entered() and exited() clear
     * currentExec and resume the next waiter.
     */
    override suspend fun switching() {
        withContext(Dispatchers.Main) {
        val exec = currentExec
        if (exec != null) {
            RTCLog.e(
                TAG,
                "KIT",
                "switching",
                "the current exec(${exec}) is NOT null, maybe state is ERROR"
            )
            throw TMERTCException(
                -60011002,
                -1,
                "当前还有正在执行的任务(${exec}), 无法执行切SDK任务"
            )
        }

        // As in entering(), the head leaves the pool only after the SWITCH_RTC type check.
        val switchExec = if (waitPool.isNotEmpty()) {
            waitPool.first()
        } else {
            null
        }

        // As in entering(), an empty pool throws before any state changes.
        if (switchExec == null) {
            RTCLog.e(
                TAG,
                "KIT",
                "switching",
                "the wait pool is empty, can't switch sdk"
            )
            throw TMERTCException(
                -60011002,
                -1,
                "未添加过切SDK任务，无法执行SDK切换"
            )
        } else {
            if (!switchExec.isSwitchRtc) {
                RTCLog.e(
                    TAG,
                    "KIT",
                    "switching",
                    "the first exec(${switchExec}) in wait pool is NOT sdk switch, can't switch sdk"
                )
                throw TMERTCException(
                    -60011002,
                    -1,
                    "下一个待执行的任务非切SDK任务，无法执行SDK切换"
                )
            }
        }
        // From here the switch counts as running, and every later start call throws until
        // currentExec is cleared.
        waitPool.removeAt(0)
        roomState.switching()
        switchExec.notifySwitching()
        currentExec = switchExec
        RTCLog.i(
            TAG,
            "KIT",
            "switching",
            "set current exec to: ${currentExec}"
        )
        }
    }

    /**
     * Each wrapper returns once its exec may start, or throws when a check rejects it, when an
     * earlier exec's error is passed on, or when the caller is cancelled while waiting.
     */
    suspend fun waitEnterRoom() {
        waitUntilIdle(WaitExec.ExecType.ENTER_ROOM)
    }

    suspend fun waitExitRoom() {
        waitUntilIdle(WaitExec.ExecType.EXIT_ROOM)
    }

    suspend fun waitSwitchRtc() {
        waitUntilIdle(WaitExec.ExecType.SWITCH_RTC)
    }

    fun waitPoolString(): String {
        // Joins each exec's toString with the default comma separator, for log messages.
        return waitPool.joinToString { "${it}" }
    }

    /**
     * 校验通过后加入等待队列，当前有任务执行时挂起等待
     */
    suspend fun waitUntilIdle(pendingExecType: WaitExec.ExecType) {
        withContext(Dispatchers.Main) {
            RTCLog.i(
                TAG,
                "KIT",
                "waitUntilIdle",
                "before add exec, pendingExecType: ${pendingExecType}, machineState: ${roomState.getState()}, currentExec: ${currentExec}, waitPool: ${
                    waitPoolString()
                }"
            )

            // The new exec takes the next id even if the checks below reject it.
            val pendingExec = WaitExec(pendingExecType)
            // 队列中有任务时根据最后一个任务校验，否则根据当前状态校验
            val task = waitPool.lastOrNull()
            // checkAddThisExecByWaitExec returns Unit, so the elvis branch runs only for an empty
            // pool. Either check throws to reject, before the exec is added.
            task?.checkAddThisExecByWaitExec(pendingExec) ?: pendingExec.checkAddThisExecByCurrentState(roomState.getState())

            waitPool.add(pendingExec)
            RTCLog.i(TAG, "KIT", "waitUntilIdle", "after add exec, pendingExecType: ${pendingExecType}, waitPool: ${waitPoolString()}")
            // After the add the pool is never empty, so this branch depends on the pool size and
            // currentExec. When nothing is running and no earlier exec is queued, the caller
            // returns at once and its exec stays at the pool head until entering(), exiting() or
            // switching() removes it.
            if (waitPool.size == 1 && currentExec == null) {
                RTCLog.i(TAG, "KIT", "waitUntilIdle", "pending exec($pendingExec) will execute immediately")
            } else {
                RTCLog.i(TAG, "KIT", "waitUntilIdle", "pending exec($pendingExec) start wait")
                // Parks until entered(), exited() or a removed predecessor's cleanup resumes this
                // exec.
                try {
                    pendingExec.waitForTurn()
                } catch (e: Throwable) {
                    // Compared by identity before removal, because removal changes the head.
                    val wasHead = waitPool.firstOrNull() === pendingExec
                    waitPool.remove(pendingExec)
                    // If this exec was next in line and nothing is running, no finish call will
                    // come to resume the new head, so it is resumed with null here. E.g. pool [A,
                    // B] with A resumed with an error: A is removed and rethrows, and B returns
                    // normally.
                    if (wasHead && currentExec == null) {
                        waitPool.firstOrNull()?.resumeWaiter(null)
                    }
                    // Rethrows the original error or cancellation to the caller after the pool
                    // cleanup.
                    throw e
                }
            }
        }
    }
}
