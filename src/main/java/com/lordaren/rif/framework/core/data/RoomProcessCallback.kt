/*
 * Callbacks for room enter, exit, first-frame, error and show-info events. Every default body
 * passes this callback and its arguments to a RoomProcessCallbackNotifier method. An implementer
 * can override only the events it needs. An override that does not call super skips that notifier
 * call.
 */
package com.lordaren.rif.framework.core.data

/**
 * 房间流程回调
 */
interface RoomProcessCallback {

    /**
     * 进房流程开始
     *
     * @param roomInfo 房间信息
     */
    fun onEnterRoomStart(roomInfo: RifRoomInfo?) {
        RoomProcessCallbackNotifier.notifyEnterRoomSucceeded(this, roomInfo)
    }

    /**
     * 进房成功
     *
     * @param roomInfo 房间信息
     */
    fun onEnterRoomSuccessful(roomInfo: RifRoomInfo?) {
        RoomProcessCallbackNotifier.notifyExitRoom(this, roomInfo)
    }

    /**
     * The default passes the room info and the error on to the notifier, and either one may be
     * null.
     */
    fun onEnterRoomFailed(roomInfo: RifRoomInfo?, error: Throwable?) {
        RoomProcessCallbackNotifier.notifyEnterRoomFailed(this, roomInfo, error)
    }

    /**
     * 退房流程开始
     *
     * @param roomInfo 房间信息
     */
    fun onExitRoomStart(roomInfo: RifRoomInfo?) {
        RoomProcessCallbackNotifier.notifyRoomCreated(this, roomInfo)
    }

    /**
     * 退房成功
     *
     * @param roomInfo 房间信息
     */
    fun onExitRoomSuccessful(roomInfo: RifRoomInfo?) {
        RoomProcessCallbackNotifier.notifyRoomJoined(this, roomInfo)
    }

    /**
     * Like the enter-failure case, a null room info or a null error is passed on as it is.
     */
    fun onExitRoomFailed(roomInfo: RifRoomInfo?, error: Throwable?) {
        RoomProcessCallbackNotifier.notifyExitRoomFailed(this, roomInfo, error)
    }

    /**
     * 首帧到来
     *
     */
    fun onFirstFrameReceived() {
        RoomProcessCallbackNotifier.notifyProcessCancelled(this)
    }

    /**
     * 房间出现异常
     *
     * @param roomInfo 房间信息
     */
    fun onRoomError(roomInfo: RifRoomInfo?, error: Throwable?) {
        RoomProcessCallbackNotifier.notifyRoomProcessError(this, roomInfo, error)
    }

    /**
     * Takes no arguments, so the default passes only this callback to the notifier.
     */
    fun onShowInfoReceived() {
        RoomProcessCallbackNotifier.notifyProcessFinished(this)
    }
}
