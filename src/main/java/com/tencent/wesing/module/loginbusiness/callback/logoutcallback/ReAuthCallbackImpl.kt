package com.tencent.wesing.module.loginbusiness.callback.logoutcallback

import app.login.data.LogoutListener
import app.login.data.LogoutRequest
import app.login.data.LogoutResult
import com.tencent.component.utils.LogUtil

/**
 * Follows the logout that a failed re-auth (a third-party login without an available account)
 * ends in, and logs how long it took from mBeginTime, which the caller sets when the re-auth starts.
 */
class ReAuthCallbackImpl : LogoutListener {
    var mBeginTime: Long = 0L

    override fun onLogoutSuccess(logoutResult: LogoutResult?, request: LogoutRequest) {
        LogUtil.i(TAG, "re-auth logout done after ${System.currentTimeMillis() - mBeginTime} ms")
    }

    override fun onLogoutFailed(request: LogoutRequest) {
        LogUtil.e(TAG, "re-auth logout failed after ${System.currentTimeMillis() - mBeginTime} ms")
    }

    companion object {
        private const val TAG = "ReAuthCallbackImpl"
    }
}
