/*
 * Auth step whose fields are both mutable; startLogin fills them through apply after construction.
 */
package com.tencent.ralroza.module.login.loginprocessor

import app.login.data.LoginResult2
import app.login.data.SignInListener

class WnsAuthRequest : LoginRequest {
    var authArgs: LoginResult2? = null
    var loginCallback: SignInListener? = null
}
