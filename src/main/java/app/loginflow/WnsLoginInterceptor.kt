/*
 * Performs the WNS sign-in step of a login task as a suspending processor. process dismisses the
 * task's login callback, starts a WnsService2 login with an inline observer, then awaits a
 * CompletableDeferred that the observer resolves. On success the observer forwards the result to
 * the optional outer observer, registers the account info with WnsClientManager, stores a
 * converted KaraokeAccount on the task and completes. On failure it forwards the error and
 * completes exceptionally, so process throws LoginFailException. In both paths the outer observer
 * is told before the deferred resolves.
 */
package app.loginflow

import app.login.data.AccountInfoHolder
import app.login.data.LoginObserver
import app.login.wns2.AccountConverter
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.account_login.Data.KaraokeAccount
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.module.login.loginprocessor.LoginTask
import com.tencent.wns.data.AccountInfo
import kotlinx.coroutines.CompletableDeferred
import login.process.LoginProcessor
import wns.switchenv.WnsClientManager
import wns.WnsService2

class WnsLoginInterceptor(wnsLoginCallback: LoginObserver?) : LoginProcessor {

    val wnsLoginCallback: LoginObserver? = wnsLoginCallback

    /**
     * If the switch bit is set and SwordProxy reports the call as supported, the method returns
     * without starting a login; the same kind of guard opens each observer callback.
     */
    override suspend fun process(task: LoginTask) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[63].toInt() shr 2 and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf(task), this, 31707).isSupported) {
                return
            }
        }
        val loginDeferred = CompletableDeferred<Unit?>()
        // The task's own login callback is dismissed before the WNS request starts.
        task.loginCallback?.onDismiss()
        val loginObserver = object : LoginObserver {
            override fun onLoginSuccess(wnsLoginResult: AccountInfoHolder) {
                val switches14 = SwordSwitches.switches14
                if (switches14 != null && (switches14[62].toInt() shr 7 and 1) > 0) {
                    if (SwordProxy.proxyOneArg(wnsLoginResult, this, 31704).isSupported) {
                        return
                    }
                }
                LogUtil.i("LoginTask_WnsLoginInterceptor", "onLoginSuccess loginType:" + task.loginType)
                val loginCallback: LoginObserver? = this@WnsLoginInterceptor.wnsLoginCallback
                if (loginCallback != null) {
                    loginCallback.onLoginSuccess(wnsLoginResult)
                }
                val s: AccountInfo = wnsLoginResult.accountInfo
                WnsClientManager.getInstance().updateAccountInfo(s.I().t, s)
                val account: KaraokeAccount = AccountConverter.convert(s, task.authData)
                // The account is set before the deferred completes, so code resuming after await
                // finds it on the task.
                task.account = account
                loginDeferred.complete(null)
            }

            override fun onLoginFailed(errorCode: Int, errorMsg: String?) {
                val switches14 = SwordSwitches.switches14
                if (switches14 != null && (switches14[64].toInt() shr 0 and 1) > 0) {
                    if (SwordProxy.proxyMoreArgs(arrayOf(errorCode, errorMsg), this, 31713).isSupported) {
                        return
                    }
                }
                LogUtil.i("LoginTask_WnsLoginInterceptor", "onLoginFailed, loginType:" + task.loginType + " errorCode: " + errorCode + ", errorMsg: " + errorMsg)
                val loginCallback: LoginObserver? = this@WnsLoginInterceptor.wnsLoginCallback
                if (loginCallback != null) {
                    loginCallback.onLoginFailed(errorCode, errorMsg)
                }
                // A null message becomes an empty string, so the thrown exception always carries
                // non-null text.
                var errMsg: String? = errorMsg
                if (errorMsg == null) {
                    errMsg = ""
                }
                loginDeferred.completeExceptionally(LoginTask.LoginFailException(errorCode, errMsg ?: ""))
            }
        }
        LogUtil.i("LoginTask_WnsLoginInterceptor", "login loginType:" + task.loginType)
        WnsService2.getInstance().login(task.loginArgs, loginObserver)
        // Suspends until the WNS login reports success or failure.
        loginDeferred.await()
    }

    companion object {
    }
}
