/*
 * Describes a room switch; sdkType and isAnchor are read through roomInfo.
 */
package rtc.data

/**
 * 切换房间
 */
class SwitchInfo {
    var roomInfo: RoomInfo2? = null
    var controlRole: String? = null
    var roleConfig: Map<String, String>? = null
    var userID: String? = null

    /**
     * Both derived getters need roomInfo set first; if it is null, !! throws NullPointerException.
     */
    val sdkType: Int
        get() = roomInfo!!.sdkType

    // 角色类型 1 为主播
    val isAnchor: Boolean
        get() = roomInfo!!.roleType == 1

    override fun toString(): String {
        return "TMERTCSwitchInfo(roomInfo=$roomInfo, controlRole=$controlRole, roleConfig.size=${roleConfig?.size}, userID=$userID)"
    }
}
