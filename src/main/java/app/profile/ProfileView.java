/*
 * Callbacks a profile screen receives as user data loads. The two default methods delegate to
 * ProfileHelper's empty bodies, so they are ignored unless overridden.
 */
package app.profile;

import renvolin.ProfileGetRsp;

import app.cache.UserProfile2;

import base.ErrorListener;

public interface ProfileView extends ErrorListener {
    void setCompleteLoadingUserInfo();

    default void setProfileGetRsp(ProfileGetRsp rsp, boolean isFromCache) {
        ProfileHelper.notifyProfileGetRsp(this, rsp, isFromCache);
    }

    void setUserInfoData(UserProfile2 userProfile, boolean success);

    /**
     * The id is passed on as notifyUserDeActive's userName argument.
     */
    default void onUserDeActive(String userId) {
        ProfileHelper.notifyUserDeActive(this, userId);
    }

}
