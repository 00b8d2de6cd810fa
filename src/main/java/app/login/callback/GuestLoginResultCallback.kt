/*
 * Handles guest login results with a bounded retry loop. onDismiss starts the clock once for each
 * instance. On success the shared retry counter is cleared, reports are sent with login type 2,
 * and the listener gets onSuccess(2). On failure the code reports, reads the retry limit from
 * config (default 2), and then takes one of two paths. It either schedules a retry after one
 * second on the main handler, or, once the limit is reached or the error is -809, clears the
 * counter and posts the failure to the listener on the main thread.
 */
package app.login.callback

import app.account.AccountFacade
import app.login.data.LoginRequest
import app.login.data.LoginStateListener
import app.login5.LoginStatusCallback
import taskpool.ThreadPools
import taskpool.post
import taskpool.postDelayed
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.ralroza.module.loginbusiness.loginmanager.RalrozaAuthManager
import com.tencent.ralroza.module.loginbusiness.report.LoginSetReporter
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

/**
 * 游客登录回调
 */
class GuestLoginResultCallback(private val listenerRef: WeakReference<LoginStatusCallback>?) :
    LoginStateListener {
    companion object {
        /**
         * The counter lives in the companion, so it is shared by every instance and is reset
         * when a guest login succeeds or finally fails.
         */
        private val retryCount = AtomicInteger(0)

        /**
         * onFailure has already incremented the counter before this runs, so the logged value is
         * the number of the attempt about to start.
         */
        private fun retryGuestLogin(callback: GuestLoginResultCallback) {
            LogUtil.i(
                "LoginTask_GuestLoginResultCallback",
                "onLoginGuestFailed now retry:${retryCount.get()}"
            )
            RalrozaAuthManager.loginGuest(callback.listenerRef)
        }

        private fun notifyLoginFailed(
            callback: GuestLoginResultCallback,
            loginType: Int,
            errorCode: Int,
            errorMsg: String
        ) {
            // A collected or absent listener means the failure is only logged.
            callback.listenerRef?.get()?.onResult(loginType, errorCode, errorMsg)
            LogUtil.i(
                "LoginTask_GuestLoginResultCallback",
                "onLoginGuestFailed errCode:$errorCode ,errMsg:$errorMsg"
            )
        }
    }

    var startTime: Long = 0

    override fun onDismiss() {
        if (startTime <= 0) startTime = System.currentTimeMillis()
    }

    override fun onSuccess(loginResultArgs: LoginRequest) {
        val costTime = System.currentTimeMillis() - startTime
        // Clearing the shared counter gives the next run of failures its full retry budget.
        retryCount.set(0)
        LogUtil.d("LoginTask_GuestLoginResultCallback", "onLoginSuccess costTime:$costTime ms")
        LoginSetReporter.reportWnsAuth(2, costTime)
        LoginSetReporter.reportLoginSuccess(
            AccountFacade.token?:"",
            0, 0, costTime
        )
        listenerRef?.get()?.onSuccess(2)
    }

    override fun onFailure(loginResultArgs: LoginRequest) {
        val errorCode = loginResultArgs.errorCode
        val errMsg = loginResultArgs.message
        val costTime = System.currentTimeMillis() - startTime
        LoginSetReporter.reportLoginFailure(
            AccountFacade.token?:"",
            0, errorCode, errMsg
        )
        LogUtil.e(
            "LoginTask_GuestLoginResultCallback",
            "onLoginFailed errorCode:$errorCode, errorMessage:$errMsg, costTime:$costTime ms"
        )
        LoginSetReporter.reportWnsAuth(2, costTime, errorCode)
        val configRetryTime = KaraokeConfigManager.getInstance().getInt(
            "SwitchConfig", "guestLoginRetryTime", 2
        )
        // With the default limit of 2: the first failure moves the count 0→1 and retries, the
        // second moves 1→2 and retries, and the third sees 2>=2 and notifies. That makes at most
        // three attempts. A limit of 0 notifies on the first failure, and -809 always skips
        // retries.
        if (retryCount.get() >= configRetryTime || errorCode == -809) {
            // 重试次数用完或错误码为-809时通知外部
            retryCount.set(0)
            // Posting to the main handler means the listener's onResult runs on the main thread,
            // whatever thread delivered the failure.
            ThreadPools.mainHandler.post { notifyLoginFailed(
                this,
                2,
                errorCode,
                errMsg
            ) }
        } else {
            retryCount.incrementAndGet()
            // The retry captures this instance, so the new attempt reuses the same listener
            // reference.
            ThreadPools.mainHandler.postDelayed({ retryGuestLogin(this) }, 1000)
        }
    }
}
