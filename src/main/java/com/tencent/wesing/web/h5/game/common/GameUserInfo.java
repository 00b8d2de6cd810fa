package com.tencent.wesing.web.h5.game.common;

import androidx.annotation.Keep;

/**
 * The signed-in user's profile as a web game receives it (in GameResultInfo's data, by Gson under
 * the field names).
 */
@Keep
public class GameUserInfo {
    private String avatar;
    private short gender;
    private String nickName;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public short getGender() {
        return gender;
    }

    /** The profile's sex as the user cache holds it. */
    public void setGender(short gender) {
        this.gender = gender;
    }

    /** The same from an int, as the other process's user data holds it. */
    public void setGender(int gender) {
        this.gender = (short) gender;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
