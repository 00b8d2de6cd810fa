/*
 * Tracks one room's enter and exit lifecycle as a guarded state machine and passes each transition
 * on to registered callbacks. Each perform method checks the current value in stateRef and logs
 * and ignores a call that arrives out of order. Otherwise it records the new state in stateRef and
 * in the ordered stateList, then posts callback delivery through ThreadDispatch.postTask. Adding
 * and removing callbacks are posted the same way. stateList lets a callback added late with sticky
 * set replay earlier transitions in order.
 */
package com.lordaren.rif.framework.core.data

import androidx.annotation.IntDef
import com.lordaren.rif.framework.core.define.ProcessType as RifProcessType
import com.lordaren.rif.service.thread.ThreadDispatch
import logging2.AppLog
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class ProcessProxy(private val uuid: String) : IProcessProxy {

    companion object {
        private const val TAG = "ProcessProxy"

        const val STATE_NONE = 0
        const val STATE_ENTER_START = 1
        const val STATE_SHOW_INFO_RECEIVED = 2
        const val STATE_ENTER_SUCCESSFUL = 3
        const val STATE_FIRST_FRAME = 4
        const val STATE_EXIT_START = 5
        const val STATE_EXIT_SUCCESSFUL = 6

        const val STATE_ENTER_FAILED = -1
        const val STATE_EXIT_FAILED = -2
        const val STATE_ERROR = -3
    }

    /**
     * The uuid is part of the tag so that log lines from different proxies can be told apart.
     */
    private val logTag by lazy { "${TAG}-${uuid}" }

    /**
     * Posted loops iterate a snapshot of this copy-on-write list, so an add or remove that happens
     * during delivery does not disturb the loop.
     */
    private val callbacks by lazy { CopyOnWriteArrayList<RoomProcessCallback>() }
    /**
     * Holds the history of transitions for sticky replay, unlike stateRef which keeps only the
     * latest; e.g. a full enter gives [1, 2, 3, 4], and exit start then trims it to [1, 5].
     */
    private val stateList by lazy { CopyOnWriteArrayList<@State Int>() }

    @Volatile
    var error: Throwable? = null

    /**
     * Set only by performExitRoomFailed, and read back when an exit failure is replayed to a
     * sticky callback.
     */
    var ignoredError: Throwable? = null

    @Volatile
    private var pType = 0

    /**
     * The first frame is recorded only in stateList, never here, so the exit checks still see
     * STATE_ENTER_SUCCESSFUL after it.
     */
    private val stateRef = AtomicInteger(STATE_NONE)

    override val state: Int
        get() = stateRef.get()

    @Volatile
    var roomInfo: RifRoomInfo? = null

    private var startTime = 0L
    private var endTime = 0L

    override val processType: Int
        get() = pType

    /**
     * startTime is set on enter success and endTime on exit start, e.g. 1000 and 4000 give 3000;
     * if either was never set, the result is 0.
     */
    override fun duration(): Long {
        return if (startTime != 0L && endTime != 0L) {
            endTime - startTime
        } else {
            0
        }
    }

    /**
     * The duplicate check runs inside the posted task, so a callback already present is neither
     * added twice nor replayed again.
     */
    override fun addCallback(callback: RoomProcessCallback, sticky: Boolean) {
        AppLog.debug(
            logTag,
            "[addCallback] callback:$callback, sticky:$sticky, state:${state}"
        )
        ThreadDispatch.postTask {
            if (callbacks.contains(callback)) return@postTask
            callbacks.add(callback)
            if (sticky) {
                dispatchStickyState(callback)
            }
        }
    }

    override fun removeCallback(callback: RoomProcessCallback) {
        ThreadDispatch.postTask {
            callbacks.remove(callback)
        }
    }

    override fun release() {
    }


    /**
     * Accepted in any state; the history is cleared first so a sticky callback added later sees
     * only the error. Because the state becomes -3, later enter-start and exit-start calls are
     * rejected.
     */
    override fun performRoomError(error: Throwable?) {
        AppLog.info(logTag, "[performRoomError] $error")
        error?.printStackTrace()
        stateRef.set(STATE_ERROR)
        stateList.clear()
        stateList.add(STATE_ERROR)
        this.error = error
        ThreadDispatch.postTask {
            for (callback in callbacks) {
                callback.onRoomError(roomInfo, error)
            }
        }
    }

    /**
     * Only allowed from STATE_NONE, so each proxy can enter only once; pType is stored here for
     * processType.
     */
    override fun performEnterRoomStart(info: RifRoomInfo, @RifProcessType pType: Int) {
        if (stateRef.get() != STATE_NONE) {
            AppLog.error(logTag, "[performEnterRoomStart] illegal state:${stateRef.get()}")
            return
        }
        AppLog.info(logTag, "[performEnterRoomStart]")
        roomInfo = info
        this.pType = pType
        stateRef.set(STATE_ENTER_START)
        stateList.add(STATE_ENTER_START)
        ThreadDispatch.postTask {
            for (callback in callbacks) {
                callback.onEnterRoomStart(info)
            }
        }
    }

    /**
     * Does not check stateRef and only refuses a second enter failure; the error is kept for
     * sticky replay.
     */
    override fun performEnterRoomFailed(error: Throwable?) {
        if (stateList.contains(STATE_ENTER_FAILED)) {
            AppLog.error(logTag, "[performEnterRoomFailed] illegal state:${stateRef.get()}")
            return
        }
        AppLog.info(logTag, "[performEnterRoomFailed] $error")
        error?.printStackTrace()
        stateRef.set(STATE_ENTER_FAILED)
        stateList.add(STATE_ENTER_FAILED)
        this.error = error
        ThreadDispatch.postTask {
            for (callback in callbacks) {
                callback.onEnterRoomFailed(roomInfo, error)
            }
        }
    }

    override fun performShowInfoReceived(info: RifRoomInfo) {
        if (stateRef.get() != STATE_ENTER_START) {
            AppLog.error(logTag, "[performShowInfoReceived] illegal state:${stateRef.get()}")
            return
        }
        AppLog.info(logTag, "[performShowInfoReceived]")
        roomInfo = info
        stateRef.set(STATE_SHOW_INFO_RECEIVED)
        stateList.add(STATE_SHOW_INFO_RECEIVED)
        ThreadDispatch.postTask {
            for (callback in callbacks) {
                callback.onShowInfoReceived()
            }
        }
    }

    /**
     * startTime is taken here, so duration counts from successful entry.
     */
    override fun performEnterRoomSuccessful(info: RifRoomInfo) {
        if (stateRef.get() != STATE_SHOW_INFO_RECEIVED) {
            AppLog.error(logTag, "[performEnterRoomSuccessful] illegal state:${stateRef.get()}")
            return
        }
        AppLog.info(logTag, "[performEnterRoomSuccessful]")
        roomInfo = info
        startTime = System.currentTimeMillis()
        stateRef.set(STATE_ENTER_SUCCESSFUL)
        stateList.add(STATE_ENTER_SUCCESSFUL)
        ThreadDispatch.postTask {
            for (callback in callbacks) {
                callback.onEnterRoomSuccessful(info)
            }
        }
    }

    /**
     * Rejects a repeated first frame and any state outside 1..3: exit start (5) and exit success
     * (6) are above 3, and none (0) and the failures (-1 to -3) are below 1.
     */
    override fun performFirstFrameReceived(caller: String) {
        // exclude cases: the end received prior to first-frame
        if (stateList.contains(STATE_FIRST_FRAME) || (stateRef.get() > STATE_ENTER_SUCCESSFUL || stateRef.get() < STATE_ENTER_START)) {
            AppLog.error(logTag, "[performFirstFrameReceived] illegal state:${stateRef.get()}")
            return
        }
        AppLog.info(logTag, "[performFirstFrameReceived] caller:$caller")
        stateList.add(STATE_FIRST_FRAME)
        ThreadDispatch.postTask {
            for (callback in callbacks) {
                callback.onFirstFrameReceived()
            }
        }
    }

    /**
     * Accepted from STATE_NONE up to STATE_FIRST_FRAME, so an exit can start even before entry
     * finished. The intermediate states are removed so a sticky callback replays only enter start
     * and then exit start.
     */
    override fun performExitRoomStart() {
        if (stateRef.get() < STATE_NONE || stateRef.get() >= STATE_EXIT_START) {
            AppLog.error(logTag, "[performExitRoomStart] illegal state:${stateRef.get()}")
            return
        }
        AppLog.info(logTag, "[performExitRoomStart]")
        endTime = System.currentTimeMillis()
        stateRef.set(STATE_EXIT_START)
        stateList.remove(STATE_SHOW_INFO_RECEIVED)
        stateList.remove(STATE_ENTER_SUCCESSFUL)
        stateList.remove(STATE_FIRST_FRAME)
        stateList.add(STATE_EXIT_START)
        ThreadDispatch.postTask {
            for (callback in callbacks) {
                callback.onExitRoomStart(roomInfo)
            }
        }
    }

    /**
     * The error goes to ignoredError, not error, so the error reported for entry or the room is
     * left untouched.
     */
    override fun performExitRoomFailed(t: Throwable?) {
        if (stateRef.get() != STATE_EXIT_START) {
            AppLog.error(logTag, "[performExitRoomFailed] illegal state:${stateRef.get()}")
            return
        }
        AppLog.info(logTag, "[performExitRoomFailed] $t")
        t?.printStackTrace()
        stateRef.set(STATE_EXIT_FAILED)
        stateList.add(STATE_EXIT_FAILED)
        ignoredError = t
        ThreadDispatch.postTask {
            for (callback in callbacks) {
                callback.onExitRoomFailed(roomInfo, t)
            }
        }
    }

    /**
     * Like an exit failure, this needs STATE_EXIT_START, so only one of the two outcomes can
     * follow an exit start.
     */
    override fun performExitRoomSuccessful() {
        if (stateRef.get() != STATE_EXIT_START) {
            AppLog.error(logTag, "[performExitRoomSuccessful] illegal state:${stateRef.get()}")
            return
        }
        AppLog.info(logTag, "[performExitRoomSuccessful]")
        stateRef.set(STATE_EXIT_SUCCESSFUL)
        stateList.add(STATE_EXIT_SUCCESSFUL)
        ThreadDispatch.postTask {
            for (callback in callbacks) {
                callback.onExitRoomSuccessful(roomInfo)
            }
        }
    }

    /**
     * roomInfo, error and ignoredError are read when each action runs, so replayed events carry
     * current values rather than the values at the time of the transition.
     */
    private fun dispatchStickyState(callback: RoomProcessCallback) {
        for (state in stateList) {
            val action: (() -> Unit)? = when (state) {
                STATE_ERROR -> {
                    { callback.onRoomError(roomInfo, error) }
                }
                STATE_NONE -> {
                    null
                }
                STATE_ENTER_START -> {
                    { callback.onEnterRoomStart(roomInfo) }
                }
                STATE_SHOW_INFO_RECEIVED -> {
                    { callback.onShowInfoReceived() }
                }
                STATE_ENTER_SUCCESSFUL -> {
                    { callback.onEnterRoomSuccessful(roomInfo) }
                }
                STATE_FIRST_FRAME -> {
                    { callback.onFirstFrameReceived() }
                }
                STATE_EXIT_SUCCESSFUL -> {
                    { callback.onExitRoomSuccessful(roomInfo) }
                }
                STATE_EXIT_START -> {
                    { callback.onExitRoomStart(roomInfo) }
                }
                STATE_ENTER_FAILED -> {
                    {
                        callback.onEnterRoomFailed(roomInfo, error)
                    }
                }
                STATE_EXIT_FAILED -> {
                    {
                        callback.onExitRoomFailed(roomInfo, ignoredError)
                    }
                }

                else -> null
            }

            // STATE_NONE and unknown values produce no action and are skipped.
            action ?: continue
            ThreadDispatch.runTask(true, 0, action)
        }
    }

    @IntDef(
        STATE_NONE,
        STATE_ENTER_START,
        STATE_SHOW_INFO_RECEIVED,
        STATE_ENTER_SUCCESSFUL,
        STATE_EXIT_START,
        STATE_EXIT_SUCCESSFUL,
        STATE_FIRST_FRAME,
        STATE_ENTER_FAILED,
        STATE_EXIT_FAILED,
        STATE_ERROR,
    )
    @Retention(AnnotationRetention.SOURCE)
    @Target(
        AnnotationTarget.CLASS,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.TYPE,
    )
    annotation class State
}
