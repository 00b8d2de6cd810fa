/*
 * Contract for the object that drives a room's process: perform methods announce each step of
 * entering and exiting, along with errors, the first frame and show info. Callbacks can be
 * registered as sticky, and state and duration expose progress.
 */
package com.lordaren.rif.framework.core.data

interface IProcessProxy {

    val processType: Int


    fun performEnterRoomStart(info: RifRoomInfo, process: Int)

    fun performEnterRoomFailed(error: Throwable?)

    fun performEnterRoomSuccessful(info: RifRoomInfo)

    fun performExitRoomStart()

    fun performExitRoomFailed(error: Throwable?)

    fun performExitRoomSuccessful()

    fun performRoomError(error: Throwable?)

    fun performFirstFrameReceived(first: String)

    fun performShowInfoReceived(info: RifRoomInfo)

    fun release()

    /**
     * 添加流程监听
     */
    fun addCallback(callback: RoomProcessCallback, sticky: Boolean)

    /**
     * 移除流程监听
     */
    fun removeCallback(callback: RoomProcessCallback)

    fun duration(): Long

    val state: Int
}
