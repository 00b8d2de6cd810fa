/*
 * A GiftButtonBean that also holds a UserInfo, settable but not read here.
 */
package com.tencent.ralroza.common.data

import BRIVERO.UserInfo
import chat.message.GiftButtonBean

class UserInfoHolder : GiftButtonBean() {
    private var userInfo: UserInfo? = null

    fun setUserInfo(userInfo: UserInfo) {
        this.userInfo = userInfo
    }
}
