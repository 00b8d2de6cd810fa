/*
 * Keeps one app-wide page of users behind UserListModel. insertUsers records the page index and
 * replaces the stored list with the given users, minus any uid the optional filter reports.
 */
package com.tencent.ralroza.userinfoservice

import nornetia.UserInfo
import user.page.UserListModel
import user.page.UserRelationView

object UserInfoCache : UserListModel {
    private var uidFilter: UserRelationView? = null
    private var userInfos: MutableList<UserInfo> = ArrayList()
    private var pageIndex = 1

    override fun getUserInfoList(): MutableList<UserInfo> {
        return userInfos
    }

    override fun getUserCount(): Int {
        return pageIndex
    }

    override fun clear() {
        userInfos.clear()
    }

    /**
     * Each call discards earlier users, so the list holds only the latest page; a null filter
     * keeps every user.
     */
    override fun insertUsers(userInfoList: List<UserInfo>, pageIndex: Int) {
        setPageIndex(pageIndex)
        clear()
        for (item in userInfoList) {
            if (uidFilter?.getFilteredUids()?.contains(item.uUid) == true) // 跳过过滤集合里的用户
                continue
            addUserInfo(item)
        }
    }

    fun addUserInfo(userInfo: UserInfo) {
        userInfos.add(userInfo)
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    fun setUidFilter(filter: UserRelationView?) {
        uidFilter = filter
    }
}
