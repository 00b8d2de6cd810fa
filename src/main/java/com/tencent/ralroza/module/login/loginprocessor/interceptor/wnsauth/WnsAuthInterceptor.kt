/*
 * Runs one authentication step of a login task as a suspending processor: it dismisses the task's
 * login callback, calls auth on the LoginManager singleton with the task's authArgs and a local
 * listener, then suspends until that listener fires. Success copies fields of the returned account
 * into task.loginArgs and stores task.authData before resuming. An error resumes by throwing
 * LoginTask.LoginFailException with the reported code and message. In both cases the optional
 * outer wnsAuthCallback is told first.
 */
package com.tencent.ralroza.module.login.loginprocessor.interceptor.wnsauth

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.module.login.loginprocessor.LoginTask
import kotlinx.coroutines.CompletableDeferred
import app.login.data.AccountChallenge
import app.login.data.LoginExtras
import app.login.data.SignInListener
import loginmanager.LoginManager
import login.process.LoginProcessor

class WnsAuthInterceptor(val wnsAuthCallback: SignInListener?) : LoginProcessor {
    override suspend fun process(task: LoginTask) {
        // Bridges the listener-based auth call to the coroutine: completing with null means
        // success, and completing exceptionally makes await() rethrow.
        val continuation = CompletableDeferred<Any?>()
        task.loginCallback?.onDismiss()
        val callback = object : SignInListener {
            override fun onError(errorCode: Int, errorMsg: String) {
                LogUtil.i("LoginTask_WnsAuthInterceptor", "onAuthFailed, loginType: ${task.loginType} errorCode: $errorCode, errorMsg: $errorMsg")
                wnsAuthCallback?.onError(errorCode, errorMsg)
                // Completing exceptionally makes the await below throw this exception, so the
                // failure leaves process as LoginFailException.
                continuation.completeExceptionally(LoginTask.LoginFailException(errorCode, errorMsg))
            }

            override fun onAccountInfo(accountChallenge: AccountChallenge) {
                LogUtil.i("LoginTask_WnsAuthInterceptor", "onAuthSuccess loginType: ${task.loginType}")
                wnsAuthCallback?.onAccountInfo(accountChallenge)
                val account = accountChallenge.accountInfo
                task.loginArgs = LoginExtras().apply {
                    this.scene = account.s()
                    source = account.I().t
                    resultCode = account.n()
                }
                task.authData = accountChallenge.data
                continuation.complete(null)
            }
        }
        LogUtil.i("LoginTask_WnsAuthInterceptor", "auth loginType: ${task.loginType}")
        val authSuccess = LoginManager.getInstance().auth(task.authArgs, callback)
        // Suspends until the auth callback completes the deferred
        continuation.await()
        if (!authSuccess) {
            continuation.completeExceptionally(LoginTask.LoginFailException(-1, "local auth failed"))
        }
    }

    companion object
}
