package com.lordaren.live_union_mic.mic.room

/**
 * 进房参数
 * @param roomId 房间号
 * @param roomUid 房间uid
 * @param trtcRoomParam TRTC进房参数
 * @param role 角色
 * @param isSubRoom 是否为副房间
 */
data class EnterRoomParam(
    val roomId: Long,
    val appId: String?,
    val roomUid: String?,
    val trtcRoomParam: TRTCRoomParam?,
    val role: String?,
    val isSubRoom: Boolean
) {
    /**
     * Every field has a default, so callers fill only what their entry path needs; micId defaults
     * to empty, not null.
     */
    data class TRTCRoomParam(
        val micId: String = "",
        val llUid: Long = 0L,
        val roomUserId: String? = null,
        val userSig: String? = null,
        val privateMapKey: String? = null,
        val streamId: String? = null,
        val scene: Int = 1,
        val strRoomID: String? = null
    )
}
