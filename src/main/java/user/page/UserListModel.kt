package user.page

import nornetia.UserInfo

interface UserListModel {
    fun getUserCount(): Int

    /**
     * Read-only view; changes go through insertUsers and clear.
     */
    fun getUserInfoList(): List<UserInfo>

    fun insertUsers(userInfo: List<UserInfo>, fromIndex: Int)

    fun setUsers(userInfo: List<UserInfo>, fromIndex: Int) {
        insertUsers(userInfo, fromIndex)
    }

    fun clear()
}
