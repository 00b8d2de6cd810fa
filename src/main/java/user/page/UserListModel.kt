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

    /** insertUsers, under the name the profile tab calls: the users and the tab type they are for. */
    fun setData(userInfo: List<UserInfo>, tabType: Int) {
        insertUsers(userInfo, tabType)
    }

    fun clear()
}
