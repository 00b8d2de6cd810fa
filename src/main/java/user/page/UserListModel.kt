package user.page

import nornetia.UserInfo

interface UserListModel {
    val userCount: Int

    /**
     * Read-only view; changes go through insertUsers and clear.
     */
    val userInfoList: List<UserInfo>

    fun insertUsers(userInfo: List<UserInfo>, fromIndex: Int)

    fun clear()
}
