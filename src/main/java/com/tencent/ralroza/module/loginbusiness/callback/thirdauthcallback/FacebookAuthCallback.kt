/*
 * Receives the outcome of a Facebook sign-in and reports it. Construction stamps the start time.
 * onCancel, onError and onSuccess each measure elapsed ms through getCostTime, tell the optional
 * LoginCallback and report the outcome through reportAuthStatus, LoginReportHubble and
 * KaraokeProvider's report info, with status 0 for success, 1 for error and 2 for cancel. Success
 * goes through handleLogInResult, which also marks channel 3 as authorised.
 */
package com.tencent.ralroza.module.loginbusiness.callback.thirdauthcallback

import app.callback10.ResultCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.module.loginbusiness.report.LoginSetReporter
import app.login5.LoginCallback
import app.report3.LoginReportHubble

 class FacebookAuthCallback(
    private val mIThirdLoginResultListener: LoginCallback?,
    private val thirdLoginType: Int,
    private val subSessionId: String,
    extraData: HashMap<String, Any>? = null
) : ResultCallback {

    // 记录开始时间，回调后上报监控时需要
    var mBeginTime = 0L
    /**
     * A missing key or null extraData gives false; a non-Boolean value makes the cast throw during
     * construction.
     */
    private val enableFbLite = (extraData?.get("enable_fb_lite") ?: false) as Boolean

    /**
     * Stamps mBeginTime once here; calling setStartTime again restarts the measurement.
     */
    init {
        setStartTime()
    }

    private fun getCostTime(): Int {
        val switches14 = SwordSwitches.switches14
        // If the switch bit is set and SwordProxy supports the call, its result, cast to Int,
        // replaces the computed time.
        if (switches14 != null && ((switches14[77].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 31824)
            if (result.isSupported) {
                return result.result as Int
            }
        }

        // Elapsed ms truncated to Int, for example start 1000 and now 1450 gives 450; a start of 0
        // or less yields 0.
        return if (mBeginTime > 0) {
            (System.currentTimeMillis() - mBeginTime).toInt()
        } else {
            0
        }
    }

    override fun onCancel() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[75].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 31805).isSupported
        ) {
            return
        }

        // Cancel reports status 2 with code -100 and an empty message; the LoginCallback only gets
        // onProgress.
        val costTime = getCostTime()
        LogUtil.i(TAG, "login onCancel $costTime")
        mIThirdLoginResultListener?.onProgress(thirdLoginType)

        LoginReportHubble.reportFacebookLoginCancel(costTime)
        reportAuthStatus(
            2,
            -100,
            costTime = costTime
        )
        KaraokeProvider.getReportInfo().reportAuthResult(costTime, 3, 2)
    }

    override fun onError(errorCode: Int, errorMsg: String) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[73].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(errorCode, errorMsg), this, 31789).isSupported
        ) {
            return
        }

        val costTime = getCostTime()
        mIThirdLoginResultListener?.onErrorWithStep(thirdLoginType, errorCode, errorMsg)
        LogUtil.i(TAG, "login onError errorCode:$errorCode errorMsg:$errorMsg $costTime")
        // Unlike cancel and success, the error message is passed on to the status report.
        reportAuthStatus(
            1,
            errorCode,
            errorMsg,
            costTime
        )
        LoginReportHubble.reportFacebookLoginFailed(errorCode, costTime)
        KaraokeProvider.getReportInfo().reportAuthResult(costTime, 3, 1)
    }

    override fun onSuccess(data: HashMap<String, Any>) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[72].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(data, this, 31781).isSupported
        ) {
            return
        }

        // The reports run before the LoginCallback hears of success, and the result map itself is
        // not passed to the callback.
        handleLogInResult(data)

        mIThirdLoginResultListener?.onSuccess(thirdLoginType)
    }

    fun setStartTime() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[71].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 31776).isSupported
        ) {
            return
        }

        mBeginTime = System.currentTimeMillis()
    }

    private fun handleLogInResult(map: HashMap<String, Any>) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[76].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(map, this, 31816).isSupported
        ) {
            return
        }

        val costTime = getCostTime()
        // Only whether openKey is present is logged, never its value; appId is logged as is.
        val accessToken = map["openKey"]
        val appid = map["appId"]
        LogUtil.i(
            TAG,
            "login onSuccess,hasAccessToken = [" +
                    (accessToken != null) +
                    "], appid = [" +
                    appid +
                    "], costTime = [" +
                    costTime + "]"
        )
        reportAuthStatus(0, 0, costTime = costTime)
        LoginReportHubble.reportFacebookLoginSucceed(costTime)
        KaraokeProvider.getReportInfo().reportAuthResult(costTime, 3, 0)
        // markAuthSucceed runs only on this success path, after the result report for channel 3.
        KaraokeProvider.getReportInfo().markAuthSucceed(3)
    }

    /**
     * message defaults to empty, so calls that skip it must pass costTime by name.
     */
    private fun reportAuthStatus(status: Int, code: Int, message: String = "", costTime: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[78].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(status, code, message, costTime), this, 31832).isSupported
        ) {
            return
        }

        LoginSetReporter.reportAuthStatus(
            // 登录渠道，3=facebook
            3,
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
            true,
            //是否进行了facebook lite登录
            enableFbLite
        )
    }

    companion object {
        private const val TAG = "FacebookAuthCallback"
    }
}
