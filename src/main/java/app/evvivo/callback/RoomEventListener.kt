/*
 * Receives one room event with its sequence, user ids, timestamp and payload.
 */
package app.evvivo.callback

interface RoomEventListener {
    fun onRoomEvent(
        roomEvent: Int, strRoomId: String?, iOpType: Int,
        iSeq: Int, uUid: Long, strOpUid: String,
        strUid: String, uTimestamp: Long, strPayload: String?
    )
}
