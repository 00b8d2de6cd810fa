package app.live.room

import ralvibex.RoomInfo

/**
 * Receives room info updates; the room info passed in may be null.
 */
interface RoomInfoListener {
    /**
     * 更新房间信息回调
     *
     * @param roomInfo 房间信息对象
     */
    fun onRoomInfo(roomInfo: RoomInfo?)

    /**
     * @return status
     */
    fun getStatus(): Int
    fun onRefresh()
}
