/*
 * Runs a logout as one suspending step of a login flow. process starts the logout through
 * LogoutProcessor2 with the task's logoutArgs, marks the task for auto login, and then suspends
 * until the listener completes a CompletableDeferred. Success and failure both forward to the
 * optional logoutResultCallback and complete the deferred with null, so process returns normally
 * either way.
 */
package app.login.logout

import app.login.data.LogoutListener
import app.login.data.LogoutRequest
import app.login.data.LogoutResult
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.module.login.loginprocessor.LoginTask
import com.tencent.ralroza.module.login.logoutprocessor.LogoutProcessor2
import kotlinx.coroutines.CompletableDeferred
import login.process.LoginProcessor

class LoginLogoutInterceptor(
    val logoutResultCallback: LogoutListener?
) : LoginProcessor {

    companion object {
        private const val TAG = "LoginTaskLogoutTaskInterceptor"
    }
    override suspend fun process(loginTask: LoginTask) {
        val logoutDone = CompletableDeferred<Any?>()
        val logoutListener: LogoutListener = object : LogoutListener {
            override fun onLogoutSuccess(res: LogoutResult?, logoutResultArgs: LogoutRequest) {
                val switches = SwordSwitches.switches14
                if (switches != null && (switches[63].toInt() shr 5 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf(res, logoutResultArgs), this, 31710).isSupported
                ) {
                    return
                }
                logoutResultCallback?.onLogoutSuccess(res, logoutResultArgs)
                // Only success copies the account from the logout request back onto the login
                // task, and it does so before the waiter is released.
                loginTask.account = logoutResultArgs.account
                logoutDone.complete(null)
            }

            override fun onLogoutFailed(logoutResultArgs: LogoutRequest) {
                val switches = SwordSwitches.switches14
                if (switches != null && (switches[64].toInt() shr 5 and 1) > 0 &&
                    SwordProxy.proxyOneArg(logoutResultArgs, this, 31718).isSupported
                ) {
                    return
                }
                logoutResultCallback?.onLogoutFailed(logoutResultArgs)
                logoutDone.complete(null)
            }
        }

        LogUtil.i(TAG, "logout")
        LogoutProcessor2.logout(loginTask.logoutArgs, logoutListener, true)
        // Set right after the logout call and before suspending, whether or not the listener has
        // already fired.
        loginTask.isAutoLogin = true
        logoutDone.await()
    }
}
