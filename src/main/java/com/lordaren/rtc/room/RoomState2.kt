/*
 * Defines the room lifecycle callbacks that the state machines drive, together with integer codes
 * for each state and a lookup that turns a code into a readable name for logs.
 */
package com.lordaren.rtc.room

import com.lordaren.rtc.exception.TMERTCException

interface RoomState2 {

    /**
     * 正在进房
     */
    suspend fun entering()

    /**
     * 进房结束
     */
    suspend fun entered(e: TMERTCException?)

    /**
     * 正在退房
     */
    suspend fun exiting()

    /**
     * 退房结束
     */
    suspend fun exited(e: TMERTCException?)

    /**
     * 正在切换SDK
     */
    suspend fun switching()

    /**
     * 获取当前状态
     */
    suspend fun getState(): Int

    /**
     * The codes are plain ints, not an enum, so getState can return any value and the name lookup
     * must cope with unknown ones.
     */
    companion object {
        const val INIT = 0
        const val ENTERING = 1
        const val ENTERED = 2
        const val EXITING = 3
        const val SWITCHING = 4
        const val WAITING = 5

        /**
         * The name the state machines log through: stateNames.stateName(state) or
         * stateNames(state), both as [stateName].
         */
        val stateNames: Companion get() = this

        /**
         * Lets the companion be called like a function, so stateNames(2) yields "ENTERED", the
         * same as stateName(2).
         */
        operator fun invoke(roomStateName: Int): String = stateName(roomStateName)

        fun stateName(roomStateName: Int): String {
            return when (roomStateName) {
                INIT -> "INIT"
                ENTERING -> "ENTERING"
                ENTERED -> "ENTERED"
                EXITING -> "EXITING"
                SWITCHING -> "SWITCHING"
                WAITING -> "WAITING"
                else -> "UNKNOWN"
            }
        }
    }
}
