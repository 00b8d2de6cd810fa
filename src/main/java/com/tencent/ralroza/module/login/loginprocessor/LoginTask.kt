/*
 * Builds and runs an ordered chain of login steps. Builder turns a list of request objects into a
 * queue of LoginProcessor steps and copies the arguments, loginType, nesting flag and result
 * callback into a new LoginTask. start then drains that queue on a background coroutine, handing
 * the task itself to each step so that steps share its fields, most importantly account. When the
 * queue is done, a non-null account means success and a null one means failure; exceptions thrown
 * by steps become the failure or cancel callbacks.
 */
package com.tencent.ralroza.module.login.loginprocessor

import android.app.Activity
import app.callback10.ResultCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.module.login.loginprocessor.interceptor.mivaria.FacebookAuthInterceptor
import com.tencent.ralroza.module.login.loginprocessor.interceptor.mivaria.GmailAuthInterceptor
import com.tencent.ralroza.module.login.loginprocessor.interceptor.mivaria.LineAuthInterceptor
import com.tencent.ralroza.module.login.loginprocessor.interceptor.mivaria.QQAuthInterceptor
import com.tencent.ralroza.module.login.loginprocessor.interceptor.mivaria.MivaRiaInterceptor
import com.tencent.ralroza.module.login.loginprocessor.interceptor.mivaria.TiktokAuthInterceptor
import com.tencent.ralroza.module.login.loginprocessor.interceptor.mivaria.TwitterAuthInterceptor
import com.tencent.ralroza.module.login.loginprocessor.interceptor.mivaria.WechatAuthInterceptor
import com.tencent.ralroza.module.login.loginprocessor.interceptor.wnsauth.WnsAuthInterceptor
import com.lordaren.base.login.account_login.Data.Account
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.login.data.LoginExtras
import app.login.data.LoginObserver
import app.login.data.LoginRequest
import com.tencent.ralroza.module.login.loginprocessor.LoginRequest as LoginProcessRequest
import app.login.data.LoginResult2
import app.login.data.LoginStateListener
import app.login.data.LogoutListener
import app.login.data.LogoutResult
import app.login.data.ReLoginListener
import app.login.data.SignInListener
import app.login.data.TokenRefreshListener
import loginmonitor.LoginMonitor
import wns.WnsService2
import login.process.LoginProcessor
import taskpool.TaskExecutor
import app.loginflow.WnsLoginInterceptor
import app.login.logout.LoginLogoutInterceptor
import app.login.wns.WnsSwitchAuthInterceptor
import app.login.wns.WnsSwitchLoginInterceptor
import java.util.LinkedList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class LoginTask {
    // 认证参数
    var authArgs: LoginResult2? = null

    // 登录参数
    var loginArgs: LoginExtras? = null

    // 登出参数
    var logoutArgs: LogoutResult? = null

    /**
     * Not set by Builder.build, so it stays null unless a step or caller assigns it.
     */
    var authData: ByteArray? = null

    // 登录信息
    var account: Account? = null

    // 登录回调
    var loginCallback: LoginStateListener? = null

    /**
     * Copied into LoginRequest.isLoggedIn on both success and failure; build never sets it, so it
     * is false unless changed afterwards.
     */
    var isAutoLogin = false
    /**
     * When true, onLoginSuccess and notifyLoginMonitor skip WnsService2.reportAccount; the result
     * callback still runs.
     */
    private var isNested = false
    // 登录流程
    private var processQueue: LinkedList<LoginProcessor> = LinkedList()
    /**
     * Stays -1 unless Builder set it; it is the type reported to LoginMonitor and passed to the
     * cancel and failure callbacks.
     */
    var loginType = -1
    /**
     * Passed as LoginRequest.extras only on success; build fills it with putAll, so it is the
     * task's own map, not the Builder's.
     */
    val extraData = HashMap<String, Any>()

    /**
     * A step throws this to stop the chain; start then calls onLoginCancel instead of onFailure.
     */
    class LoginCancelException : Exception()

    /**
     * Carries the code and message that onLoginFailed copies into the LoginRequest given to
     * onFailure.
     */
    class LoginFailException(
        /**
         * 错误码
         */
        val errorCode: Int, // 错误信息
         val errorMsg: String
    ) : Exception()

    fun start() {
        val switches14 = SwordSwitches.switches14
        // If this switch bit is set and the proxy reports the call as supported, the method
        // returns at once and nothing below runs; the other methods use the same pattern.
        if (switches14 != null && (switches14[62].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 31700).isSupported) {
            return
        }
        LogUtil.i("LoginTask", "LoginTask start")
        // The coroutine runs on Dispatchers.Default, so start returns immediately and every
        // callback arrives on a background thread.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // 处理下一个登录步骤
                while (!processQueue.isEmpty()) {
                    LogUtil.i("LoginTask", "LoginTask processNext")
                    // poll removes the head, so steps run once each, in the order they were added,
                    // and the queue is empty afterwards.
                    val processor = processQueue.poll()
                    // Steps report problems only by throwing; a throw skips every remaining step
                    // and goes to the matching catch below.
                    processor.process(this@LoginTask)
                }
                // With an empty queue this is reached at once, so the result depends only on
                // whether account was already set; when null, the failure carries -10000 and
                // "account is null".
                account?.let { onLoginSuccess(it) } ?: onLoginFailed(LoginFailException(-10000, "account is null"))
            } catch (e: LoginFailException) {
                onLoginFailed(e)
            } catch (e: LoginCancelException) {
                onLoginCancel()
            } catch (e: Exception) {
                // This catch must stay after the two specific ones, because both exception types
                // extend Exception; any other error becomes code -1 with its message, or an empty
                // one.
                onLoginFailed(LoginFailException(-1, e.message ?: ""))
            }
        }
    }

    private fun onLoginCancel() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[66].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 31732).isSupported) {
            return
        }

        LogUtil.i("LoginTask", "onLoginCancel: $loginType")
        // A cancel is reported to the monitor as an unsuccessful result, the same as a failure.
        LoginMonitor.getInstance().reportLoginResult(loginType, false)
        // Cancel goes to onStateChanged with only loginType, not to onFailure, so listeners can
        // tell it apart from an error.
        loginCallback?.onStateChanged(loginType)
    }

    private fun onLoginFailed(e: LoginFailException) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[65].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyOneArg(e, this, 31727).isSupported) {
            return
        }

        LoginMonitor.getInstance().reportLoginResult(loginType, false)
        val errorCode = e.errorCode
        val errorMsg = e.errorMsg
        LogUtil.i("LoginTask", "onLoginFailed: errorCode: $errorCode, errorMsg: $errorMsg")
        val request = LoginRequest()
        // requestType -1 marks a failure; onLoginSuccess uses 0.
        request.requestType = -1
        request.errorCode = errorCode
        request.message = errorMsg
        request.loginType = loginType
        request.isLoggedIn = isAutoLogin
        loginCallback?.onFailure(request)
    }

    private suspend fun onLoginSuccess(resultAccount: Account) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[63].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(resultAccount), this, 31706).isSupported) {
            return
        }

        LogUtil.i("LoginTask", "onLoginSuccess: " + resultAccount.typeValue)
        // The success is reported before the account is sent to WNS, so it is recorded even if
        // that step falls back or times out.
        LoginMonitor.getInstance().reportLoginResult(loginType, true)
        try {
            // The report runs on the IO dispatcher, and this function suspends until it ends, so
            // onSuccess never fires before the report finishes on this path.
            withContext(Dispatchers.IO) {
                if (!isNested) {
                    WnsService2.getInstance().reportAccount(resultAccount)
                    LogUtil.i("LoginTask", "onLoginSuccess: notifyLoginMonitor done")
                }
            }
        } catch (e: ExceptionInInitializerError) {
            // Fall back to the single thread pool and wait up to 2 seconds for the notification
            val latch = CountDownLatch(1)
            KaraokeProvider.getSingleThreadPool().submit {
                notifyLoginMonitor(
                    this@LoginTask, resultAccount, latch, it
                )
            }

            try {
                // Waits at most 2 seconds; after a timeout or interrupt the method still goes on
                // and calls onSuccess.
                latch.await(2, TimeUnit.SECONDS)
            } catch (ex: InterruptedException) {
                ex.printStackTrace()
            }
        }
        LogUtil.i("LoginTask", "onLoginSuccess: continue")
        val request = LoginRequest()
        request.account = resultAccount
        request.requestType = 0
        // The type here comes from the account, not from the task's loginType, so the two can
        // differ.
        request.loginType = resultAccount.getTypeValue()
        request.isLoggedIn = isAutoLogin
        // The listener gets the task's own extraData map, which holds what addMivaRia merged in.
        request.extras = extraData
        loginCallback?.onSuccess(request)
    }

    /**
     * Runs on the single thread pool as the fallback for the report in onLoginSuccess; token is
     * not read.
     */
    private fun notifyLoginMonitor(task: LoginTask, account: Account, latch: CountDownLatch, token: TaskExecutor.Token) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[66].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(task, account, latch, token), null, 31736).isSupported) {
            return
        }
        if (!task.isNested) {
            WnsService2.getInstance().reportAccount(account)
            LogUtil.i("LoginTask", "onLoginSuccess: notifyLoginMonitor done")
        }
        // Releases the 2-second wait in onLoginSuccess, which can then go on before the timeout.
        latch.countDown()
    }

    /**
     * Fields mirror those of LoginTask; each add method appends one step to processQueue, and
     * build copies the fields into the task.
     */
    class Builder(// 登录流程
        private val loginProcessChain: ArrayList<LoginProcessRequest>
    ) {

        // 认证参数
        var authArgs: LoginResult2? = null

        // 登录参数
        var loginArgs: LoginExtras? = null

        // 登出参数
        var logoutArgs: LogoutResult? = null

        // 登录回调
        var loginCallback: LoginStateListener? = null

        private var isNested = false

        var processQueue: LinkedList<LoginProcessor> = LinkedList()
        /**
         * Each add method that is given a type overwrites this, so the last one wins; for example,
         * addMivaRia(1, …) then addWnsAuth with authArgs whose loginType is 3 leaves 3.
         */
        var loginType = -1
        var extraData = HashMap<String, Any>()

        /**
         * Returns this so it can be chained before build, as createTask does.
         */
        fun setNested(isNested: Boolean): Builder {
            this.isNested = isNested
            return this
        }

        fun addMivaRia(loginType: Int, activity: Activity?, mivaRiaCallback: ResultCallback, extraData: HashMap<String, Any>?): Builder {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[58].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(loginType, activity, mivaRiaCallback, extraData), this, 31670)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }

            // loginType and extraData change even when no step is added below.
            this.loginType = loginType
            extraData?.let {
                this.extraData.putAll(it)
            }
            // Only the codes with a branch add a step; for example, 1 adds WechatAuthInterceptor,
            // while 2 has no branch and adds nothing.
            val interceptor: MivaRiaInterceptor? = when (loginType) {
                1 -> WechatAuthInterceptor(activity, mivaRiaCallback)
                3 -> QQAuthInterceptor(activity, mivaRiaCallback)
                9 -> FacebookAuthInterceptor(activity, mivaRiaCallback)
                10 -> TwitterAuthInterceptor(activity, mivaRiaCallback)
                11 -> GmailAuthInterceptor(activity, mivaRiaCallback)
                16 -> LineAuthInterceptor(activity, mivaRiaCallback)
                17 -> TiktokAuthInterceptor(activity, mivaRiaCallback)
                else -> null
            }
            interceptor?.let { processQueue.add(it as LoginProcessor) }
            return this
        }

        fun addWnsAuth(wnsAuthCallback: SignInListener?, authArgs: LoginResult2?): Builder {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[61].toInt() shr 0 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(wnsAuthCallback, authArgs), this, 31689)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }

            // With null authArgs the earlier authArgs and loginType stay, but the step is still
            // queued.
            if (authArgs != null) {
                this.authArgs = authArgs
                loginType = authArgs.loginType
            }
            processQueue.add(WnsAuthInterceptor(wnsAuthCallback))
            return this
        }

        fun addWnsLogin(wnsLoginCallback: LoginObserver?, loginArgs: LoginExtras?): Builder {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[62].toInt() shr 1 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(wnsLoginCallback, loginArgs), this, 31698)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }

            if (loginArgs != null) {
                this.loginArgs = loginArgs
                // Here loginType is taken from loginArgs.resultCode.
                loginType = loginArgs.resultCode
            }
            processQueue.add(WnsLoginInterceptor(wnsLoginCallback))
            return this
        }

        fun addWnsLogout(logoutResultCallback: LogoutListener?, logoutArgs: LogoutResult?): Builder {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[63].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(logoutResultCallback, logoutArgs), this, 31712)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }

            // Unlike the other add methods, this one never changes loginType.
            if (logoutArgs != null) {
                this.logoutArgs = logoutArgs
            }
            processQueue.add(LoginLogoutInterceptor(logoutResultCallback))
            return this
        }

        fun addWnsSwitchAuth(wnsSwitchAuthCallback: ReLoginListener?, authArgs: LoginResult2?): Builder {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[62].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(wnsSwitchAuthCallback, authArgs), this, 31702)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }

            if (authArgs != null) {
                this.authArgs = authArgs
                loginType = authArgs.loginType
            }
            processQueue.add(WnsSwitchAuthInterceptor(wnsSwitchAuthCallback))
            return this
        }

        /**
         * Like addWnsLogin, this takes loginType from loginArgs.resultCode when loginArgs is
         * non-null.
         */
        fun addWnsSwitchLogin(wnsSwitchLoginCallback: TokenRefreshListener?, loginArgs: LoginExtras?): Builder {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[63].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(wnsSwitchLoginCallback, loginArgs), this, 31709)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }

            if (loginArgs != null) {
                this.loginArgs = loginArgs
                loginType = loginArgs.resultCode
            }
            processQueue.add(WnsSwitchLoginInterceptor(wnsSwitchLoginCallback))
            return this
        }

        fun build(): LoginTask {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[64].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31717)
                if (result.isSupported) {
                    return result.result as LoginTask
                }
            }

            val task = LoginTask()
            // The queue is replaced first, so steps added by calling add methods before build are
            // dropped and only the chain's steps run, in the chain's order.
            processQueue = LinkedList()
            loginProcessChain.forEach {
                when (it) {
                    is WnsAuthRequest -> {
                        addWnsAuth(it.loginCallback, it.authArgs)
                    }

                    is WnsLoginRequest -> {
                        addWnsLogin(it.wnsLoginCallback, it.loginArgs)
                    }

                    is WnsSwitchCallbackRequest -> {
                        // The request's loginCallback value is passed as the logoutArgs.
                        addWnsLogout(it.switchCallback, it.loginCallback)
                    }

                    is WnsSwitchAuthRequest -> {
                        addWnsSwitchAuth(it.wnsSwitchAuthCallback, it.authArgs)
                    }

                    is WnsSwitchLoginRequest -> {
                        addWnsSwitchLogin(it.wnsSwitchLoginCallback, it.loginArgs)
                    }

                    is ResultCallbackRequest -> {
                        // Adds no step; only sets the result callback, and a later request of this
                        // kind replaces an earlier one.
                        loginCallback = it.loginResultCallback
                    }

                    is MivaRiaRequest -> {
                        addMivaRia(it.loginType, it.activity, it.mivaRiaCallback, it.extraData)
                    }
                }
            }
            // The task takes this same queue object, so start drains it.
            task.processQueue = processQueue
            task.loginType = loginType
            task.extraData.putAll(extraData)
            task.authArgs = authArgs
            task.loginArgs = loginArgs
            task.logoutArgs = logoutArgs
            task.isNested = isNested
            task.loginCallback = loginCallback
            return task
        }
    }

    companion object {
        /**
         * Builds a task from the chain in one call; isNested defaults to false, which keeps the
         * WNS account report on.
         */
        fun createTask(loginProcessChain: ArrayList<LoginProcessRequest>, isNested: Boolean = false): LoginTask {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[57].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(loginProcessChain, isNested), this, 31662)
                if (result.isSupported) {
                    return result.result as LoginTask
                }
            }

            return Builder(loginProcessChain).setNested(isNested).build()
        }
    }
}
