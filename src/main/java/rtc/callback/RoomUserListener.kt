package rtc.callback

/**
 * Interface definition of room/user event callback.
 */
interface RoomUserListener {
    fun onRemoteUserEnterRoom(uid: String)
    /**
     * Only leaving carries a reason code. Entering reports just the uid.
     */
    fun onRemoteUserLeaveRoom(uid: String, reason: Int)
}
