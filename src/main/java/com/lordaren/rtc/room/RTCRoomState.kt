/*
 * Tracks a room's lifecycle state as an Int and lets coroutines suspend until an enter or exit
 * attempt settles. Every transition method and getState switch to Dispatchers.Main before touching
 * stateValue, so the state and the waiter fields are handled on that one thread. waitRoomEntered
 * and waitRoomExited park a continuation while the state is ENTERING or EXITING, and entered or
 * exited resume it with the final state.
 */
package com.lordaren.rtc.room

import com.lordaren.rtc.exception.TMERTCException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Room state values held in stateValue
private const val EXITED = 0
private const val ENTERING = 1
private const val ENTERED = 2
private const val EXITING = 3
private const val SWITCHING = 4

class RTCRoomState(initStateValue: Int = EXITED) :  RoomState2 {
    private var stateValue: Int = initStateValue
    private var waitRoomEnteredContinuation: Continuation<Int>? = null
    private var waitRoomExitedContinuation: Continuation<Int>? = null



    override suspend fun entering() = withContext(Dispatchers.Main){
        stateValue = ENTERING
        Unit
    }


    override suspend fun entered(e: TMERTCException?) = withContext(Dispatchers.Main){
        // A failed enter falls back to EXITED, so waiters receive 0 and report false.
        stateValue = if(e == null) ENTERED else EXITED
        waitRoomEnteredContinuation?.resume(stateValue)
        // Cleared after resuming so a later enter attempt starts with no stale waiters.
        waitRoomEnteredContinuation = null
        Unit
    }

    override suspend fun exiting() = withContext(Dispatchers.Main){
        stateValue = EXITING
        Unit
    }

    override suspend fun exited(e: TMERTCException?) = withContext(Dispatchers.Main) {
        // A failed exit leaves the room ENTERED, so exit waiters receive 2 and report false.
        stateValue = if (e == null) EXITED else ENTERED
        waitRoomExitedContinuation?.resume(stateValue)
        waitRoomExitedContinuation = null
        Unit
    }

    override suspend fun switching() = withContext(Dispatchers.Main) {
        stateValue = SWITCHING
        Unit
    }

    override suspend fun getState(): Int = withContext(Dispatchers.Main) {
        stateValue
    }

    /**
     * Reads stateValue on the caller's thread without the switch to Main that getState makes.
     */
    fun getStateDirect() = stateValue


    /**
     * Settled states answer at once; EXITING and SWITCHING give false without waiting.
     */
    suspend fun waitRoomEntered() : Boolean = withContext(Dispatchers.Main) {
        when {
            stateValue == ENTERED -> {
                true
            }
            stateValue == EXITED -> {
                false
            }
            stateValue == ENTERING -> {
                // Suspends until entered() reports the result
                val result = suspendCoroutine<Int> { cont ->
                    // Chain earlier waiters so that entered() resumes every one of them
                    waitRoomEnteredContinuation = chain(waitRoomEnteredContinuation, cont)
                }
                result == ENTERED
            }
            else -> false
        }

    }

    /**
     * Mirrors waitRoomEntered: ENTERING and SWITCHING give false at once.
     */
    suspend fun waitRoomExited() : Boolean = withContext(Dispatchers.Main) {
        when {
            stateValue == EXITED -> {
                true
            }
            stateValue == ENTERED -> {
                false
            }
            stateValue == EXITING -> {
                // Suspends until exited() reports the result
                val result = suspendCoroutine<Int> { cont ->
                    // Chain earlier waiters so that exited() resumes every one of them
                    waitRoomExitedContinuation = chain(waitRoomExitedContinuation, cont)
                }
                result == EXITED
            }
            else -> false
        }
    }

    /**
     * Wraps the waiters so one resume reaches all of them, oldest first; with waiters A then B,
     * the wrapper resumes A, then B.
     */
    private fun chain(prev: Continuation<Int>?, cont: Continuation<Int>): Continuation<Int> =
        if (prev == null) cont else Continuation(cont.context) { r ->
            prev.resumeWith(r)
            cont.resumeWith(r)
        }

}
