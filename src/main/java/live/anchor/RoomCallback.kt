package live.anchor

/**
 * callback for the connected room
 */
interface RoomCallback {

    /**
     * connect room uid success callback
     */
    fun onRoomUid(roomUid: String?)

    /**
     * called with the error details
     */
    fun onError(roomUID: String?, errorCode: Int?, errorMsg: String?)
}
