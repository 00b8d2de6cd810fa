/*
 * Holds a volatile message key that subclasses read when reporting a login result.
 */
package com.tencent.wesing.web.h5.game.net

import app.login5.LoginResultCallback

abstract class TokenCallbackBase: LoginResultCallback {
    fun getKey() = key

    fun setKey(key: String?) {
        this.key = key
    }

    @Volatile
    private var key: String? = null
}
