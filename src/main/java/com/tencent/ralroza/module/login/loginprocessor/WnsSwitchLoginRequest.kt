/*
 * wnsSwitchLogin builds this step from its nullable token listener and its login arguments.
 */
package com.tencent.ralroza.module.login.loginprocessor

import app.login.data.LoginExtras
import app.login.data.TokenRefreshListener

class WnsSwitchLoginRequest(val wnsSwitchLoginCallback: TokenRefreshListener?, val loginArgs: LoginExtras?) : LoginRequest
