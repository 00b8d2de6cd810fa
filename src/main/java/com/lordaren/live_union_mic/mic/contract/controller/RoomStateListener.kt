package com.lordaren.live_union_mic.mic.contract.controller

import com.lordaren.live_union_mic.mic.room.EnterRoomParam

/**
 * Interface for room state callbacks (room entry/exit)
 */
interface RoomStateListener {
    /**
     * Triggered when room entry attempt fails
     * @param params Room entry parameters
     * @param errorCode Primary error code
     * @param subErrorCode Secondary error code
     * @param errorMsg Error message
     */
    fun onEnterFailed(params: EnterRoomParam, errorCode: Int, subErrorCode: Int, errorMsg: String?)

    /**
     * Triggered when room entry is successful
     * @param params Room entry parameters
     */
    fun onRoomEntered(params: EnterRoomParam)

    /**
     * Triggered when the room is exited
     * @param params Room parameters
     * @param reason Exit reason
     */
    fun onRoomExited(params: EnterRoomParam, reason: Int)
}
