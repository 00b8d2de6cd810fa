/*
 * Measures and reports the outcome of an automatic login, then passes it to an optional status
 * listener that is held weakly. The clock starts at the first onDismiss call. onSuccess and
 * onFailure both work out the elapsed time from it, log it and send two reports. On success the
 * account extras are marked as auto-logged-in once, with a timestamp. On failure the code switches
 * account to AccountFacade.accountName, tells the listener, and then starts a guest login with the
 * same listener reference.
 */
package app.login.callback

import app.account.AccountFacade
import c20.AccountManager2
import app.login.data.LoginRequest
import app.login.data.LoginStateListener
import app.login5.LoginStatusCallback
import app.report3.LoginReportHubble
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.module.loginbusiness.loginmanager.RalrozaAuthManager
import com.tencent.ralroza.module.loginbusiness.report.LoginSetReporter
import java.lang.ref.WeakReference

/**
 * 自动登录回调
 */
class AutoLoginResultCallback(private val listenerRef: WeakReference<LoginStatusCallback>?) :
    LoginStateListener {
    private var startTime: Long = 0

    override fun onDismiss() {
        // Only the first call sets the clock, so later onDismiss calls keep the earlier start
        // time.
        if (startTime <= 0) startTime = System.currentTimeMillis()
    }

    override fun onSuccess(loginResultArgs: LoginRequest) {
        // A result without an account throws NullPointerException here, before any logging or
        // reporting.
        val account = loginResultArgs.account!!
        val loginType = account.loginType
        val costTime = System.currentTimeMillis() - startTime
        LogUtil.i(
            "LoginTask_AutoLoginResultCallback",
            "onLoginSuccess loginType:$loginType costTime:$costTime ms"
        )
        LoginReportHubble.reportWnsAutoLoginSucceed(costTime.toInt())
        LoginSetReporter.reportAutoLogin(
            0, loginType, costTime, ""
        )
        // Only the first successful auto login writes the flag and timestamp, so later successes
        // keep the original timestamp.
        if (account.extras.getBoolean("auto_login", false).not()) {
            account.extras.putBoolean("auto_login", true)
            account.extras.putLong("timestamp", System.currentTimeMillis())
        }
        // If the listener has already been garbage-collected, get() returns null and the
        // notification is skipped.
        listenerRef?.get()?.onSuccess(loginType)
    }

    override fun onFailure(loginResultArgs: LoginRequest) {
        val errorCode = loginResultArgs.errorCode
        val errMsg = loginResultArgs.message
        val loginType = loginResultArgs.loginType
        val costTime = System.currentTimeMillis() - startTime
        AccountManager2.getInstance().switchAccount(AccountFacade.accountName)
        LogUtil.e(
            "LoginTask_AutoLoginResultCallback",
            "onLoginFailed loginType:$loginType ,errorCode:$errorCode, costTime:$costTime ms"
        )
        LoginReportHubble.reportWnsAutoLoginFailed(errorCode, costTime.toInt())
        LoginSetReporter.reportAutoLogin(
            errorCode, loginType, costTime, errMsg
        )
        listenerRef?.get()?.onResult(loginType, errorCode, errMsg)
        // Runs after the listener has received the failure, and hands the same weak reference to
        // the guest login.
        RalrozaAuthManager.loginGuest(listenerRef)
    }
}
