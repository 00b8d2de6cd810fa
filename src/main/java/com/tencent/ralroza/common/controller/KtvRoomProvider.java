/*
 * Looks up a user's profile by uid in the user info database singleton.
 */
package com.tencent.ralroza.common.controller;

import app.cache.UserProfile2;
import app.db.UserInfoDb;

public class KtvRoomProvider {
    public KtvRoomProvider() {}

    public UserProfile2 getKtvRoom(long uid) {
        return UserInfoDb.getInstance().getUserInfo(uid);
    }
}
