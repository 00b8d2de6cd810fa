/*
 * Login pipeline step that wraps WNS's switchLogin as a suspending call. process calls the task's
 * loginCallback onDismiss, starts the switch with the task's loginArgs, and awaits a
 * CompletableDeferred. The nested callback settles it: on success it stores the returned account
 * info in WnsClientManager, builds the task's account, and completes; on error it fails with
 * LoginFailException. The optional outer TokenRefreshListener is told of each result first.
 */
package app.login.wns

import app.login.data.AccountSnapshot
import app.login.data.TokenRefreshListener
import app.login.wns2.AccountConverter
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.module.login.loginprocessor.LoginTask
import kotlinx.coroutines.CompletableDeferred
import login.process.LoginProcessor
import wns.switchenv.WnsClientManager
import wns.WnsService2 as WnsService

/**
 * WNS切换帐号登录拦截器
 * 
 * 功能说明：
 * 1. 使用LoginTask中的登录参数调用WNS服务切换帐号
 * 2. 成功时更新账户信息缓存
 * 3. 更新LoginTask的账户信息
 * 4. 失败时以LoginFailException结束
 * 
 * @param wnsSwitchLoginCallback WNS切换帐号登录的回调接口
 */
class WnsSwitchLoginInterceptor(
    val wnsSwitchLoginCallback: TokenRefreshListener?,
) : LoginProcessor {
    override suspend fun process(task: LoginTask) {
        val deferred = CompletableDeferred<Any?>()
        task.loginCallback?.onDismiss()

        val wnsSwitchLoginCallback = WnsSwitchLoginCallback(task, this@WnsSwitchLoginInterceptor, deferred)
        LogUtil.i(TAG, "switchLogin loginType:${task.loginType}")
        WnsService.getInstance().switchLogin(task.loginArgs, wnsSwitchLoginCallback)
        // A LoginFailException from onError is rethrown here, ending process exceptionally.
        deferred.await()
    }

    /**
     * 内部回调实现类，处理WNS切换的异步结果
     */
    class WnsSwitchLoginCallback(
        private val task: LoginTask,
        private val interceptor: WnsSwitchLoginInterceptor,
        private val deferred: CompletableDeferred<Any?>,
    ) : TokenRefreshListener {
        override fun onError(
            errorCode: Int,
            errorMsg: String?,
        ) {
            LogUtil.i(TAG, "onSwitchFailed, loginType:${task.loginType} errorCode: $errorCode, errorMsg: $errorMsg")
            interceptor.wnsSwitchLoginCallback?.onError(errorCode, errorMsg)
            deferred.completeExceptionally(LoginTask.LoginFailException(errorCode, errorMsg.orEmpty()))
        }

        override fun onTokenRefreshed(wnsSwitchLoginResult: AccountSnapshot) {
            LogUtil.i(TAG, "onSwitchSuccess loginType:${task.loginType}")
            interceptor.wnsSwitchLoginCallback?.onTokenRefreshed(wnsSwitchLoginResult)
            val info = wnsSwitchLoginResult.accountInfo
            // The account info is cached in WnsClientManager, under the key read through I().t,
            // before the task's account is built from it.
            WnsClientManager.getInstance().updateAccountInfo(info.I().t, info)
            // Unlike the auth step, the data passed to convert comes from task.authData rather
            // than from the result.
            val account = AccountConverter.instance.convert(info, task.authData)
            task.account = account
            // Completing after task.account is set lets the resumed pipeline read the new account.
            deferred.complete(null)
        }
    }

    companion object {
        private const val TAG = "LoginTask_WnsSwitchLoginInterceptor"
    }
}
