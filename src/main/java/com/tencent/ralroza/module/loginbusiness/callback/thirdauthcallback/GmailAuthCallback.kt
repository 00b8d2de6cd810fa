/*
 * Receives the outcome of a Google sign-in and reports it on channel 5. mBeginTime is stamped when
 * the object is built. onCancel, onError and onSuccess each compute elapsed ms, inform the
 * optional LoginCallback and report through reportAuthStatus, LoginReportHubble and
 * KaraokeProvider's report info. Success also marks channel 5 authorised and, if the result has a
 * non-empty email, reports it as the login account.
 */
package com.tencent.ralroza.module.loginbusiness.callback.thirdauthcallback

import android.text.TextUtils
import app.callback10.ResultCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.module.loginbusiness.report.LoginSetReporter
import app.login5.LoginCallback
import app.report3.LoginReportHubble

 class GmailAuthCallback(
    private val mIThirdLoginResultListener: LoginCallback?,
    private val thirdLoginType: Int,
    private val subSessionId: String
) : ResultCallback {

    // 记录开始时间，回调后上报监控时需要
    var mBeginTime = System.currentTimeMillis()

    override fun onCancel() {
        val switches14 = SwordSwitches.switches14
        // If switches14 exists, the tested bit is set and SwordProxy reports the call supported,
        // the method skips its own body; every early return here follows that rule.
        if (switches14 != null && ((switches14[72].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 31783).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "onAuthCancel")
        // Cancel reports status 2 with code -100; the LoginCallback gets only onProgress.
        val costTime = getCostTime()
        mIThirdLoginResultListener?.onProgress(thirdLoginType)
        reportAuthStatus(
            2,
            -100,
            costTime = costTime
        )
        LoginReportHubble.reportGoogleLoginCancel(costTime)
        KaraokeProvider.getReportInfo().reportAuthResult(costTime, 5, 2)
    }

    override fun onError(errorCode: Int, errorMsg: String) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[73].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(errorCode, errorMsg), this, 31790).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "onAuthFail errorCode:$errorCode")
        val costTime = getCostTime()
        mIThirdLoginResultListener?.onErrorWithStep(thirdLoginType, errorCode, errorMsg)
        // errorMsg goes to the LoginCallback but not to reportAuthStatus, which gets its empty
        // default.
        reportAuthStatus(
            1,
            errorCode,
            costTime = costTime
        )
        LoginReportHubble.reportGoogleLoginFailed(errorCode, costTime)
        KaraokeProvider.getReportInfo().reportAuthResult(costTime, 5, 1)
    }

    override fun onSuccess(data: HashMap<String, Any>) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[70].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(data, this, 31768).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "onAuthSuccess")
        val costTime = getCostTime()
        // The LoginCallback is told of success before any report is sent.
        mIThirdLoginResultListener?.onSuccess(thirdLoginType)
        reportAuthStatus(
            0,
            0,
            costTime = costTime
        )
        LoginReportHubble.reportGoogleLoginSucceed(costTime)
        KaraokeProvider.getReportInfo().reportAuthResult(costTime, 5, 0)
        KaraokeProvider.getReportInfo().markAuthSucceed(5)
        // The cast requires a String under email; a missing key or another type throws here, after
        // the callback and result reports have already run.
        val email: String = data["email"] as String
        if (!TextUtils.isEmpty(email)) {
            LoginSetReporter.getReporter().report(LoginSetReporter.createLoginAccountReport(5, email))
        }
    }

    private fun getCostTime(): Int {
        val switches14 = SwordSwitches.switches14
        // A supported proxy result, cast to Int, replaces the computed time.
        if (switches14 != null && ((switches14[76].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 31810)
            if (result.isSupported) {
                return result.result as Int
            }
        }

        // Elapsed ms since construction truncated to Int, for example start 2000 and now 2600
        // gives 600.
        return if (mBeginTime > 0) {
            (System.currentTimeMillis() - mBeginTime).toInt()
        } else {
            0
        }
    }

    /**
     * message defaults to empty, so every call here passes costTime by name.
     */
    private fun reportAuthStatus(status: Int, code: Int, message: String = "", costTime: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[75].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(status, code, message, costTime), this, 31801).isSupported
        ) {
            return
        }

        // Unlike the Facebook variant, no lite-login flag is passed.
        LoginSetReporter.reportAuthStatus(
            // 登录渠道，5=gmail
            5,
            // status 0:success 1:fail 2:cancel
            status,
            // code 失败时code
            code,
            // 失败时message
            message,
            // 耗时，单ms
            costTime,
            // String loginInitSession 登录的session id
            subSessionId,
            // 是否是发起方
            true
        )
    }

    companion object {
        private const val TAG = "GmailAuthCallback"
    }
}
