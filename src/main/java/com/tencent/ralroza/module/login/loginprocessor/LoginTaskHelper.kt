/*
 * Builds ordered lists of login steps and starts a LoginTask over each list. Each entry point adds
 * the request objects in a fixed order and ends with a ResultCallbackRequest carrying the caller's
 * state listener, then calls createTask and start at once. Every method except startLogin first
 * tests a switch bit; if the proxy reports the call as supported, it returns before any task is
 * built. isAutoLogin and isNested are passed to createTask as its second argument, and the other
 * paths call the one-argument form.
 */
package com.tencent.ralroza.module.login.loginprocessor

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.login.data.LoginExtras
import app.login.data.LoginObserver
import app.login.data.LoginResult2
import app.login.data.LoginStateListener
import app.login.data.LogoutListener
import app.login.data.ReLoginListener
import app.login.data.SignInListener
import app.login.data.TokenRefreshListener

class LoginTaskHelper {
    companion object {

        /**
         * 第三方授权执行第三方授权，授权完毕 wns switch authcode
         */
        fun mivaRiaLogin(
            mivaRiaProcess: MivaRiaRequest,
            reLoginListener: ReLoginListener?,
            loginStateListener: LoginStateListener?,
            logoutListener: LogoutListener?
        ) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && ((switches14[58].toInt() shr 4) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(mivaRiaProcess, reLoginListener, loginStateListener, logoutListener),
                    this,
                    31669
                ).isSupported
            ) {
                return
            }

            // Order matters here. The third-party request comes first, then the switch-auth
            // request built with null authArgs, then the callback.
            val processList = arrayListOf<LoginRequest>()
            processList.add(mivaRiaProcess)
            val wnsSwitchAuthProcess = WnsSwitchAuthRequest(reLoginListener, null)
            processList.add(wnsSwitchAuthProcess)
            val callbackProcess = ResultCallbackRequest(loginStateListener)
            processList.add(callbackProcess)

            // The task is created and started in one chain, and nothing here keeps a reference to
            // it after start.
            LoginTask.createTask(processList)
                .start()
        }

        fun wnsSwitchAuthLogin(
            authArgs: LoginResult2,
            reLoginListener: ReLoginListener?,
            loginStateListener: LoginStateListener?,
            isAutoLogin: Boolean = false
        ) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && ((switches14[59].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(authArgs, reLoginListener, loginStateListener, isAutoLogin),
                    this,
                    31680
                ).isSupported
            ) {
                return
            }

            // Unlike mivaRiaLogin, no third-party step comes before the switch-auth request, so
            // authArgs goes straight into that request instead of null.
            val processList = arrayListOf<LoginRequest>()

            LogUtil.d("LoginTask", "LoginTaskHelper wnsSwitch")
            val wnsSwitchAuthProcess = WnsSwitchAuthRequest(reLoginListener, authArgs)
            processList.add(wnsSwitchAuthProcess)
            val callbackProcess = ResultCallbackRequest(loginStateListener)
            processList.add(callbackProcess)

            // isAutoLogin defaults to false, so callers that leave it out build the same task as
            // callers that pass false.
            LoginTask.createTask(processList, isAutoLogin)
                .start()
        }

        /**
         * Auth with authArgs, then the WNS login with the arguments that the auth step leaves on
         * the task, then the result callback.
         */
        fun startLogin(
            authArgs: LoginResult2,
            signInListener: SignInListener?,
            loginStateListener: LoginStateListener?,
            isNested: Boolean = false
        ) {
            // No switch check guards this path, so the list is always built and started.
            val processList = arrayListOf<LoginRequest>()
            processList.add(WnsAuthRequest().apply {
                this.authArgs = authArgs
                loginCallback = signInListener
            })
            // Both arguments are null here, so this login step carries no arguments or callback of
            // its own, unlike the one in wnsLogin.
            processList.add(WnsLoginRequest(null, null))
            processList.add(ResultCallbackRequest(loginStateListener))
            LoginTask.createTask(processList, isNested)
                .start()
        }

        fun wnsLogin(loginArgs: LoginExtras, wnsLoginCallback: LoginObserver?, loginStateListener: LoginStateListener) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && ((switches14[61].toInt() shr 4) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(loginArgs, wnsLoginCallback, loginStateListener),
                    this,
                    31693
                ).isSupported
            ) {
                return
            }

            // Only two steps: the login request with the caller's arguments and observer, then the
            // callback.
            val processList = arrayListOf<LoginRequest>()
            val wnsLoginProcess = WnsLoginRequest(wnsLoginCallback, loginArgs)
            processList.add(wnsLoginProcess)
            val callbackProcess = ResultCallbackRequest(loginStateListener)
            processList.add(callbackProcess)

            LoginTask.createTask(processList)
                .start()
        }

        fun wnsSwitchLogin(
            loginArgs: LoginExtras,
            tokenRefreshListener: TokenRefreshListener?,
            loginStateListener: LoginStateListener
        ) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && ((switches14[62].toInt() shr 4) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(loginArgs, tokenRefreshListener, loginStateListener), this, 31701).isSupported
            ) {
                return
            }

            // This has the same shape as wnsLogin, but the switch-login request takes the place of
            // the login request, and the token listener may be null.
            val processList = arrayListOf<LoginRequest>()
            val wnsSwitchLoginProcess = WnsSwitchLoginRequest(tokenRefreshListener, loginArgs)
            processList.add(wnsSwitchLoginProcess)
            val callbackProcess = ResultCallbackRequest(loginStateListener)
            processList.add(callbackProcess)

            LoginTask.createTask(processList)
                .start()
        }
    }
}
