/*
 * Receives the result of a phone verification-code login, measures how long it took, reports it to
 * several reporting services, and forwards the outcome to an SMS-code callback that is held
 * weakly. Timing starts at the first onDismiss call, so that call must come before onSuccess or
 * onFailure for the cost to be meaningful. On success the phone number and country code are saved
 * into the account extras and the account is added to history. On failure a toast is shown and the
 * error goes to one of two callback methods. Callback delivery is always posted to the worker
 * handler.
 */
package app.verifycode

import auth.SmsCodeCallback
import app.account.AccountFacade
import app.account.history.HistoryAccountManager
import app.audio.GlobalRuntime
import app.login.data.LoginRequest
import app.login.data.LoginStateListener
import app.report3.LoginReportHubble
import account.login.util.LoginTypeStore
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.reporter.FirebaseReportManager
import com.tencent.ralroza.module.loginbusiness.report.LoginSetReporter
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import java.lang.ref.WeakReference

class PhoneLoginTask(
    private var mBlockType: Int,
    private var countryCallingCode: String,
    private var phoneNumber: String,
    private val subSessionId: String,
    callbackRef: WeakReference<SmsCodeCallback>,
) : LoginStateListener {

    /**
     * Zero means not started; onDismiss sets it once and nothing resets it, so every later result
     * is measured from the first start.
     */
    private var startTimeMillis: Long = 0L

    /**
     * Held weakly so the task never keeps the callback alive; if the callback has been collected,
     * results are dropped.
     */
    private var callbackRef: WeakReference<SmsCodeCallback> = callbackRef

    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
    }

    override fun onDismiss() {
        if (startTimeMillis <= 0L) startTimeMillis = System.currentTimeMillis()
    }

    override fun onSuccess(result: LoginRequest) {

        // Measured against startTimeMillis and reused for the log line and for every report below.
        val costTime = System.currentTimeMillis() - startTimeMillis
        LogUtil.i(
            TAG,
            "onLoginSuccess costTime:$costTime"
        )

        // The last argument is 0 here and 1 in onFailure, which separates successes from failures
        // in the cost report.
        KaraokeProvider.getReportInfo().reportLoginCost(costTime, 9, 0)
        LoginSetReporter.apply {
            reportWnsAuth(
                13,
                costTime,
                0,
                subSessionId,
                phoneNumber
            )
            reportLoginSuccess(
                AccountFacade.token ?: "",
                9,
                mBlockType,
                costTime,
                subSessionId
            )
        }

        LoginReportHubble.reportPhoneLoginVerifyCodeSucceed(costTime.toInt())
        FirebaseReportManager.trackEvent("fcm_login")

        // Extras are filled before addAccount so the stored history entry carries the phone number
        // and country code; a null account or null extras skips this step.
        result.account?.run {
            extras?.put("phone", phoneNumber)
            extras?.put("country_code", countryCallingCode)
        }
        HistoryAccountManager.addAccount(result.account)

        // Runs the callback later on the worker handler's thread rather than inline.
        KaraokeProvider.getWorkerHandler().post {
            dispatchLoginSuccess(this)
        }
    }

    override fun onFailure(result: LoginRequest) {

        val errorCode = result.errorCode
        val errorMessage = result.message

        // 计算登录的时间
        val costTime = System.currentTimeMillis() - startTimeMillis
        LogUtil.e(
            TAG,
            "onLoginFailed errorCode:$errorCode errorMessage:$errorMessage, costTime:$costTime ms"
        )

        KaraokeProvider.getReportInfo().reportLoginCost(costTime, 9, 1)
        LoginSetReporter.apply {
            reportWnsAuth(
                13,
                costTime,
                errorCode,
                subSessionId,
                phoneNumber
            )
            reportLoginFailure(
                AccountFacade.token ?: "",
                9,
                errorCode,
                errorMessage,
                subSessionId
            )
        }

        FirebaseReportManager.trackEvent("fcm_login")

        LoginReportHubble.reportPhoneLoginVerifyCodeFailed(errorCode, costTime.toInt())

        // For example, an empty message with code 1001 gives the login_fail text, then " : ", then
        // the internet_error text, then " (1001)".
        val message =
            "${GlobalRuntime.getResources().getString(R.string.login_fail)} : ${errorMessage.ifEmpty { GlobalRuntime.getResources().getString(R.string.internet_error) }} ($errorCode)"
        ToastUtils.showShort(message)

        val isReportError = LoginTypeStore.isPhoneLoginError(errorCode)
        // Codes selected by isPhoneLoginError reach the callback as onCodeFailed; all others get a
        // second toast with the raw message, then onLoginFailed.
        if (isReportError) {
            KaraokeProvider.getWorkerHandler().post {
                reportError(
                    this,
                    errorCode,
                    errorMessage
                )
            }
        } else {
            ToastUtils.showShort(errorMessage)
            KaraokeProvider.getWorkerHandler().post {
                dispatchLoginFailed(
                    this,
                    errorCode,
                    errorMessage
                )
            }
        }
    }

    companion object {

        private const val TAG = "LoginTask_PhoneLoginResultCallback"

        /**
         * Each dispatcher reads the weak reference when it runs, so a callback collected between
         * posting and running receives nothing.
         */
        private fun reportError(task: PhoneLoginTask, errorCode: Int, errorMessage: String) {
            val callback = task.callbackRef.get()
            callback?.onCodeFailed(errorCode, errorMessage)
        }

        private fun dispatchLoginFailed(task: PhoneLoginTask, errorCode: Int, errorMessage: String) {
            val callback = task.callbackRef.get()
            callback?.onLoginFailed(errorCode, errorMessage)
        }

        private fun dispatchLoginSuccess(task: PhoneLoginTask) {
            val callback = task.callbackRef.get()
            callback?.onLoginSuccess()
        }
    }
}
