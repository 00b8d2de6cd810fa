/*
 * Holds a room's app, room and user IDs, role and SDK type; each subclass supplies its own full
 * copy, while copy(target) writes the shared fields onto another instance.
 */
package rtc.data

/**
 * [RoomInfo2] 包含一个RTC房间的基本信息
 */
abstract class RoomInfo2 {
    /**
     * 应用的appID
     */
    var appID: String? = null

    /**
     * 需要加入的房间号
     */
    var roomID: String? = null

    /**
     * 加入房间用户身份的唯一id
     */
    var roomUID: String? = null

    /**
     * 用户在房间中的角色，请参见[RoleType]
     */
    @RoleType
    var roleType: Int = 0

    /**
     * SDK类型，请参见[SDKType]
     */
    @SDKType
    var sdkType = 1

    /**
     * 扩展参数
     */
    var strUcParamMap = hashMapOf<String, String>()

    /**
     * Plain string equality, so a null roomUID never matches the non-null uid.
     */
    open fun isMine(uid: String): Boolean {
        return roomUID == uid
    }

    abstract fun copy(): RoomInfo2

    /**
     * strUcParamMap is not copied, so the target keeps its own extension parameters.
     */
    fun copy(targetRoomInfo: RoomInfo2) {
        targetRoomInfo.appID = appID
        targetRoomInfo.roomID = roomID
        targetRoomInfo.roomUID = roomUID
        targetRoomInfo.roleType = roleType
        targetRoomInfo.sdkType = sdkType
    }
}
