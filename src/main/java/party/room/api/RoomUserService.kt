package party.room.api

import com.lordaren.micro.service.MicroLifeService
import ralvibex.RoomUserInfo

interface RoomUserService : MicroLifeService {
    /**
     * 添加用户变更监听
     */
    fun addUserListener(listener: UserListener?)
    fun removeUserListener(listener: UserListener?)
    /** The mic list's response carries the current user's right mask, which its caller hands here. */
    fun removeUser(uid: Long) = updateMyselfRightMask(uid)
    fun updateMyselfRightMask(rightMask: Long)

    /**
     * Every callback has an empty default body, so listeners override only what they need.
     */
    interface UserListener {
        /** A user's right mask was updated. */
        fun onUserUpdated(info: RoomUserInfo?) = onUserRightMaskChanged(info)
        fun onUserRemoved(uid: Long) {}
        fun onReady() {}
        fun onUserRightMaskChanged(roomUserInfo: RoomUserInfo?) {}
        /** The current user's right mask changed. */
        fun onRightMaskChanged(rightMask: Long) = onMyselfRightMaskChanged(rightMask)
        fun onMyselfRightMaskChanged(rightMask: Long) {}
        /** The current user's role changed. */
        fun onRoleChanged() = onMyselfRolePermissionChanged()
        fun onMyselfRolePermissionChanged() {}
    }
}
