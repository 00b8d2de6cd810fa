/*
 * Login pipeline step that turns WNS's callback-based switchAuth into a suspending call. process
 * calls the task's loginCallback onDismiss, starts the switch with the task's authArgs, and then
 * suspends on a CompletableDeferred that the nested callback settles. On success, the callback
 * converts the credential into the task's account and completes normally. On error, it completes
 * exceptionally with LoginFailException, which await rethrows to whoever runs the step. The
 * optional outer listener hears each result before the deferred is settled.
 */
package app.login.wns

import app.login.data.AccountCredential
import app.login.data.ReLoginListener
import app.login.wns2.AccountConverter
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.module.login.loginprocessor.LoginTask
import kotlinx.coroutines.CompletableDeferred
import login.process.LoginProcessor
import wns.WnsService2 as WnsService

/**
 * WNS切换帐号授权拦截器
 * 
 * 功能说明：
 * 1. 使用LoginTask中的授权参数调用WNS服务进行切换
 * 2. 成功时更新LoginTask的账户信息
 * 3. 失败时以LoginFailException结束
 * 4. 等待异步结果后再继续处理后续流程
 * 
 * @param wnsSwitchAuthCallback 外部回调（可选）
 */
class WnsSwitchAuthInterceptor(
    val wnsSwitchAuthCallback: ReLoginListener?,
) : LoginProcessor {
    override suspend fun process(task: LoginTask) {
        val deferred = CompletableDeferred<Any?>()
        task.loginCallback?.onDismiss()

        // This local shadows the constructor property, so the callback reaches the outer listener
        // through the interceptor reference.
        val wnsSwitchAuthCallback = WnsSwitchAuthCallback(task, this@WnsSwitchAuthInterceptor, deferred)

        LogUtil.i(TAG, "switch loginType: ${task.loginType}")
        WnsService.getInstance().switchAuth(task.authArgs, wnsSwitchAuthCallback)

        // Suspends until the callback completes the deferred. If no callback ever fires, this
        // waits until the coroutine is cancelled.
        deferred.await()
    }

    class WnsSwitchAuthCallback(
        private val task: LoginTask,
        private val interceptor: WnsSwitchAuthInterceptor,
        private val deferred: CompletableDeferred<Any?>,
    ) : ReLoginListener {
        override fun onError(
            errorCode: Int,
            errorMsg: String?,
        ) {
            LogUtil.i(TAG, "onSwitchFailed, loginType: ${task.loginType} errorCode: $errorCode, errorMsg: $errorMsg")
            interceptor.wnsSwitchAuthCallback?.onError(errorCode, errorMsg)
            // A null errorMsg becomes an empty string in the exception.
            deferred.completeExceptionally(LoginTask.LoginFailException(errorCode, errorMsg.orEmpty()))
        }

        override fun onCredentialReady(wnsSwitchAuthResult: AccountCredential) {
            LogUtil.i(TAG, "onSwitchSuccess  loginType: ${task.loginType}")
            interceptor.wnsSwitchAuthCallback?.onCredentialReady(wnsSwitchAuthResult)

            val account = AccountConverter.instance.convert(wnsSwitchAuthResult.accountInfo, wnsSwitchAuthResult.data)
            // The account is set before complete, so the step resumed by await already sees it.
            task.account = account
            deferred.complete(null)
        }
    }

    companion object {
        private const val TAG = "LoginTask_WnsSwitchAuthInterceptor"
    }
}
