package app.room2

/**
 * 回传直播间数据的消息
 */
interface LoadCallback {
    /**
     * 回传加载结果数据
     */
    fun onResult(success: Boolean, errmsg: String?)

    /**
     * 回传直播间数据
     */
    fun onItem(roomData : RoomData)
}
