/*
 * WNS login step; startLogin passes null for both values, and wnsLogin supplies both.
 */
package com.tencent.ralroza.module.login.loginprocessor

import app.login.data.LoginExtras
import app.login.data.LoginObserver

class WnsLoginRequest(val wnsLoginCallback: LoginObserver?, val loginArgs: LoginExtras?) : LoginRequest
