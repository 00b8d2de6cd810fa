package com.ralroza.common.rtc.rtcReport

/**
 * Keeps, per RTC room kind (the party room passes 2), whether the last RTC room has finished
 * exiting, so that entering a room waits until the previous one is released: the release marks the
 * exit unfinished, then finished, and an enter asked for in between runs once it is.
 */
class RtcEnterRoomManager private constructor() {

    fun interface IRtcExistRoomCallback {
        fun onFinish()
    }

    private val finished = HashMap<Int, Boolean>()
    private val waiting = HashMap<Int, MutableList<IRtcExistRoomCallback>>()

    /** Runs callback at once when no exit of this kind is under way, else when it finishes. */
    fun checkFinishExistRoom(callback: IRtcExistRoomCallback, type: Int) {
        val runNow = synchronized(this) {
            if (finished[type] != false) {
                true
            } else {
                waiting.getOrPut(type) { ArrayList() }.add(callback)
                false
            }
        }
        if (runNow) {
            callback.onFinish()
        }
    }

    fun updateFinishExistRoomState(finish: Boolean, type: Int) {
        val ready = synchronized(this) {
            finished[type] = finish
            if (finish) waiting.remove(type) else null
        }
        ready?.forEach { it.onFinish() }
    }

    companion object {
        private val manager = RtcEnterRoomManager()

        @JvmStatic
        fun getInstance(): RtcEnterRoomManager = manager
    }
}
