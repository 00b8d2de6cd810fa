/*
 * Logout step that re-authenticates as a guest and suspends until the login result arrives.
 * process builds a login request from the stored token, then starts the login with a callback. It
 * then awaits a deferred that the callback completes. On success the new account is stored on the
 * task; on failure a LogoutFailException is thrown out of process.
 */
package app.logout

import app.account.AccountFacade
import app.login.data.LoginRequest
import app.login.data.LoginResult2
import app.login.data.LoginStateListener
import logoutprocess.LogoutInterceptor
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.module.login.loginprocessor.LoginTaskHelper
import com.tencent.ralroza.module.login.logoutprocessor.LogoutTask
import kotlinx.coroutines.CompletableDeferred

class GuestAuthLogoutInterceptor : LogoutInterceptor {
    companion object {
        private const val TAG = "LogoutTask_GuestAuthTaskInterceptor"
    }

    override suspend fun process(task: LogoutTask) {
        val completableDeferred = CompletableDeferred<Any?>()

        val loginListener = GuestAuthLoginCallback(task, completableDeferred)

        val loginRequest = LoginResult2().apply {
            // A missing token falls back to an empty account id rather than stopping the step.
            accountId = AccountFacade.token ?: ""
            loginType = 2
        }

        LogUtil.i(TAG, "auth guest")
        LoginTaskHelper.startLogin(loginRequest, null, loginListener, true)

        // await rethrows the exception passed to completeExceptionally, so a failed guest login
        // surfaces here.
        completableDeferred.await()
    }

    class GuestAuthLoginCallback(private val task: LogoutTask, private val completableDeferred: CompletableDeferred<Any?>) :
        LoginStateListener {
        override fun onSuccess(loginResultArgs: LoginRequest) {
            task.account = loginResultArgs.account!!
            completableDeferred.complete(null)
        }

        override fun onFailure(loginResultArgs: LoginRequest) {
            completableDeferred.completeExceptionally(LogoutTask.LogoutFailException(loginResultArgs.errorCode, loginResultArgs.message))
        }

        /**
         * Dismissal does not complete the deferred; only onSuccess or onFailure resume process.
         */
        override fun onDismiss() {
        }
    }
}
