/*
 * Mutable wrapper holding a single UserInfo in a public field.
 */
package com.tencent.karaoke.module.user.data;

import nornetia.UserInfo;

public class UserInfoHolder {
    public UserInfo userInfo;

    public UserInfoHolder(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
