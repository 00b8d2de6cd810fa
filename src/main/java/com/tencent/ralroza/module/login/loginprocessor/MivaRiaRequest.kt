package com.tencent.ralroza.module.login.loginprocessor

import android.app.Activity
import app.callback10.ResultCallback

/**
 * activity and extraData may be null; mivaRiaCallback is required.
 */
class MivaRiaRequest(
    val loginType: Int,
    val activity: Activity?,
    val mivaRiaCallback: ResultCallback,
    val extraData: java.util.HashMap<String, Any>?
) : LoginRequest
