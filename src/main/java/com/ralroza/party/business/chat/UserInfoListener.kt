/*
 * ProfileView that drops user-info, loading-complete and error callbacks, and defers profile
 * responses and deactivation to the interface defaults.
 */
package com.ralroza.party.business.chat

import app.cache.UserProfile2
import app.profile.ProfileView
import renvolin.ProfileGetRsp

class UserInfoListener : ProfileView {
    override fun setUserInfoData(userInfo: UserProfile2?, isSelf: Boolean) {}

    override fun setProfileGetRsp(rsp: ProfileGetRsp, isSelf: Boolean) {
        super.setProfileGetRsp(rsp, isSelf)
    }

    override fun setCompleteLoadingUserInfo() {}

    override fun onUserDeActive(id: String?) {
        super.onUserDeActive(id)
    }

    /**
     * errMsg is discarded, so failures leave no trace here.
     */
    override fun sendErrorMessage(errMsg: String?) {}
}
