/*
 * Handles login lifecycle events and times each attempt from the first onDismiss call. On success
 * or failure it logs the result and sends it to several reporters tagged with subSessionId, and on
 * success also with mBlockType. It shows toasts and updates history accounts on success. Finally
 * it notifies a weakly held LoginStatusCallback on the thread that delivered the event. For
 * loginType 9 with an active Facebook token, success also starts an asynchronous Graph request for
 * the email field and stores any address returned. Every override first tests a SwordSwitches bit
 * and returns early when SwordProxy reports the call as supported.
 */
package app.login.callback

import android.os.Bundle

import app.login.data.LoginRequest
import app.login.data.LoginStateListener
import account.login.util.LoginTypeStore

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.reporter.FirebaseReportManager
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.module.loginbusiness.report.LoginSetReporter
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R

import java.lang.ref.WeakReference

import app.report3.LoginReportHubble

import app.account.history.HistoryAccountManager

import org.json.JSONException
import org.json.JSONObject

import app.audio.GlobalRuntime

import app.account.AccountFacade
import app.account.getToken

import app.login5.LoginStatusCallback

import loginstat.LoginStatReporter

/**
 * mBlockType reaches only reportLoginSuccess; subSessionId goes to the auth, success and failure
 * reports.
 */
class ThirdLoginCallback(private val mBlockType: Int,
    private val subSessionId: String,
    private val mCompleteLoginResultListener: WeakReference<LoginStatusCallback?>?
) : LoginStateListener {
    /**
     * Zero until the first onDismiss; costTime is measured from this value.
     */
    private var startTime = 0L
    override fun onStateChanged(progress: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[79].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(progress, this, 31833).isSupported
        ) {
            return
        }
        // Progress is forwarded synchronously to the callback if it is still reachable.
        val listener = mCompleteLoginResultListener?.get()
        listener?.onProgress(progress)
    }

    override fun onDismiss() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[72].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 31777).isSupported
        ) {
            return
        }
        if (startTime <= 0L) {
            startTime = System.currentTimeMillis()
        }
    }

    override fun onSuccess(loginResultArgs: LoginRequest) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[72].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(loginResultArgs, this, 31784).isSupported
        ) {
            return
        }
        // A successful result must carry an account, or this throws NullPointerException.
        val account = loginResultArgs.account!!
        //  Third login success
        if (loginResultArgs.isLoggedIn) {
            ToastUtils.show(GlobalRuntime.getContext().getString(R.string.reauth_success))
        }
        val costTime = System.currentTimeMillis() - startTime
        val loginType = account.typeValue

        // The mapped type is used for recordLoginCost and reportLoginSuccess, while reportWnsAuth
        // receives the raw loginType.
        val reportLoginType = LoginTypeStore.getReportLoginType(loginType)
        LogUtil.i(
            "LoginTask_ThirdLoginResultCallback",
            "loginAccount:" + account.id + " loginType: " + loginType +
                "  onLoginSuccess costTime:" + costTime + " ms"
        )
        // toInt truncates the Long cost; a cost measured from a startTime of 0 exceeds the Int
        // range and wraps.
        LoginReportHubble.reportWnsLoginSuccess(costTime.toInt())
        KaraokeProvider.getReportInfo().recordLoginCost(costTime, reportLoginType.toInt(),
            0)
        LoginSetReporter.reportWnsAuth(
            loginType, costTime,
            0, subSessionId
        )
        // A null token is reported as an empty string.
        val loginToken = AccountFacade.getToken()
        LoginSetReporter.reportLoginSuccess(
            if (loginToken == null) "" else loginToken, reportLoginType.toInt(), mBlockType,
            costTime,
            subSessionId
        )
        FirebaseReportManager.trackEvent("fcm_login")

        HistoryAccountManager.addAccount(account)
        // A missing email key gives an empty string; a stored value that is not a String throws
        // ClassCastException on the cast.
        val email = (loginResultArgs.extras["email"] ?: "") as String
        if (!StringUtils.isEmpty(email)) {
            HistoryAccountManager.updateEmail(account.id, email)
        }

        // The Graph lookup runs only for loginType 9 and only while the current access token is
        // active.
        if (loginType == 9) {
            if (AccessToken.isCurrentAccessTokenActive()) {
                val token = AccessToken.getCurrentAccessToken()
                val tmpEmail = email
                val request =
                    GraphRequest.newMeRequest(token) { `object`: JSONObject?, response: GraphResponse? ->
                        val switches = SwordSwitches.switches14
                        if (switches != null && (switches[79].toInt() shr 7 and 1) > 0 &&
                            SwordProxy.proxyMoreArgs(
                                arrayOf(account, tmpEmail, `object`, response),
                                null,
                                31840
                            ).isSupported
                        ) {
                            return@newMeRequest
                        }
                        try {
                            // getString throws JSONException when the field is absent, and the
                            // empty catch below leaves the email unchanged; a null result comes
                            // only from a null object.
                            var responceEmail = `object`?.getString("email")
                            if (responceEmail == null) responceEmail = ""
                            LogUtil.i(
                                "LoginTask_ThirdLoginResultCallback",
                                "fb responce email:$responceEmail"
                            )
                            if (!StringUtils.isEmpty(responceEmail)) {
                                HistoryAccountManager.updateEmail(account.id, responceEmail)
                                // Only a non-empty email from Facebook is stored and reported,
                                // with report kind 3.
                                LoginSetReporter.getReporter().report(
                                    LoginSetReporter.createLoginReport(
                                        3,
                                        responceEmail
                                    )
                                )
                            }
                        } catch (e: JSONException) {
                        }
                    }
                // Restricts the Graph response to the email field.
                val parameters = Bundle()
                parameters.putString("fields", "email")
                request.parameters = parameters
                // Fires asynchronously; the callback below is notified without waiting for the
                // Graph response.
                request.executeAsync()
            }
        }
        val listener = mCompleteLoginResultListener?.get()
        listener?.onSuccess(loginType)
    }

    override fun onFailure(loginResultArgs: LoginRequest) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[76].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(loginResultArgs, this, 31809).isSupported
        ) {
            return
        }
        // Shows the reauth failure toast when isLoggedIn is true, before the error toast further
        // down.
        if (loginResultArgs.isLoggedIn) {
            ToastUtils.show(GlobalRuntime.getContext().getString(R.string.reauth_fail))
        }

        val errorCode = loginResultArgs.errorCode
        val errorMessage = loginResultArgs.message
        // The type comes from the request itself, because failure does not read the account.
        val loginType = loginResultArgs.loginType

        val costTime = System.currentTimeMillis() - startTime
        val reportLoginType = LoginTypeStore.getReportLoginType(loginType)
        LogUtil.e(
            "LoginTask_ThirdLoginResultCallback",
            "onLoginFailed " +
                " loginType: ${loginResultArgs.loginType}" +
                " errorCode:$errorCode" +
                " errorMessage:$errorMessage," +
                " costTime:$costTime ms"
        )

        LoginReportHubble.reportWnsLoginFailed(errorCode, costTime.toInt())
        KaraokeProvider.getReportInfo()
            .recordLoginCost(costTime, reportLoginType.toInt(), 1)
        LoginSetReporter.reportWnsAuth(
            loginType, costTime,
            errorCode, subSessionId
        )
        val loginToken = AccountFacade.getToken()
        LoginSetReporter.reportLoginFailure(
            if (loginToken == null) "" else loginToken, reportLoginType.toInt(), errorCode,
            errorMessage,
            subSessionId
        )
        FirebaseReportManager.trackEvent("fcm_login")
        // The extra LoginStatReporter report fires only for errorCode 1950 combined with loginType
        // 10.
        if (errorCode == 1950 && 10 == loginType) {
            LoginStatReporter.instance().report()
        }
        // Error -10001 shows the fixed upgrade message; otherwise, for example, an empty message
        // with code 500 shows the login_fail text, a colon, the internet_error text and " (500)".
        if (errorCode == -10001) {
            ToastUtils.show(R.string.need_upgrade_twitter)
        } else {
            ToastUtils.show(
                GlobalRuntime.getResources().getString(R.string.login_fail) + ':'.toString() +
                    (if ("" != errorMessage) errorMessage else GlobalRuntime.getResources()
                        .getString(R.string.internet_error)) + " (" + errorCode + ')'
            )
        }
        val listener = mCompleteLoginResultListener?.get()
        // Runs after every report and toast, with the raw type, code and message.
        listener?.onResult(loginType, errorCode, errorMessage)
    }

    companion object
}
