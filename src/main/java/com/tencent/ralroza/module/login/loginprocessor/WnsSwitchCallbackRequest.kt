/*
 * Step that holds two nullable callbacks, each null until something assigns it after construction.
 */
package com.tencent.ralroza.module.login.loginprocessor

import app.login.data.LogoutListener
import app.login.data.LogoutResult

class WnsSwitchCallbackRequest : LoginRequest {
    var loginCallback: LogoutResult? = null
    var switchCallback: LogoutListener? = null
}
