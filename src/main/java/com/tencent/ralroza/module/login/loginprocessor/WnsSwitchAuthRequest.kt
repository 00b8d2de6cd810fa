package com.tencent.ralroza.module.login.loginprocessor

import app.login.data.LoginResult2
import app.login.data.ReLoginListener

/**
 * authArgs is null from mivaRiaLogin and set from wnsSwitchAuthLogin.
 */
class WnsSwitchAuthRequest(
    val wnsSwitchAuthCallback: ReLoginListener?,
    val authArgs: LoginResult2?
) : LoginRequest
