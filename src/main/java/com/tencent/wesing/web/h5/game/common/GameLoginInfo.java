package com.tencent.wesing.web.h5.game.common;

import androidx.annotation.Keep;

/**
 * A web game's sign-in answer: the auth code the server gave for the game (in GameResultInfo's
 * data, by Gson under the field name).
 */
@Keep
public class GameLoginInfo {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
