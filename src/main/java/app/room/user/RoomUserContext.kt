package app.room.user

import ralvibex.RoomUserInfo
import ralvibex.UserInfo

/**
 * Implementers must supply roomOwner, isSingerRole, msgActUserInfo and both member checks; the
 * other properties default to false or empty.
 */
interface RoomUserContext {
    val isAirborne: Boolean
        get() = false
    //房主信息
    val roomOwner: UserInfo
    //获取房间名称
    val roomName: String
        get() = ""
    //当前用户是否是管理员
    val isManagerRole: Boolean
        get() = false
    //当前用户是否是演唱者
    val isSingerRole: Boolean
    //是否为单人KTV类型房间
    val isSoloKtvType: Boolean
        get() = false

    val msgActUserInfo: RoomUserInfo

    fun isFamilyMember(groupId: Long?): Boolean

    fun isPartyMember(actUser: RoomUserInfo): Boolean
}
