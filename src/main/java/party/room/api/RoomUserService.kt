package party.room.api

import com.lordaren.micro.service.MicroLifeService
import ralvibex.RoomUserInfo

interface RoomUserService : MicroLifeService {
    /**
     * 添加用户变更监听
     */
    fun addUserListener(listener: UserListener)
    fun removeUserListener(listener: UserListener)
    fun removeUser(uid: Long)

    /**
     * Every callback has an empty default body, so listeners override only what they need.
     */
    interface UserListener {
        fun onUserUpdated(info: RoomUserInfo) {}
        fun onUserRemoved(uid: Long) {}
        fun onReady() {}
    }
}
