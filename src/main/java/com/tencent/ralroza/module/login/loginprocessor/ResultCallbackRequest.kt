/*
 * Every list that LoginTaskHelper builds ends with this step, which carries the login state
 * listener.
 */
package com.tencent.ralroza.module.login.loginprocessor

import app.login.data.LoginStateListener

class ResultCallbackRequest(val loginResultCallback: LoginStateListener?) : LoginRequest
