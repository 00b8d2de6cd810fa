/*
 * Reports the outcome of one third-party authorization attempt. Each of the cancel, error and
 * success callbacks measures the time since mBeginTime, forwards the outcome to the optional
 * LoginCallback, and then sends the same outcome through LoginSetReporter, LoginReportHubble and
 * the report info from KaraokeProvider.
 */
package com.tencent.ralroza.module.loginbusiness.callback.thirdauthcallback

import app.callback10.ResultCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.ralroza.module.loginbusiness.report.LoginSetReporter
import app.login5.LoginCallback
import app.report3.LoginReportHubble

internal class WechatAuthCallback(
    private val mIThirdLoginResultListener: LoginCallback?,
    private val thirdLoginType: Int,
    private val subSessionId: String
) : ResultCallback {

    companion object {
        private const val TAG: String = "WechatAuthCallback"
    }

    /**
     * Set when the object is created and public so a caller can reset it; a value of zero or below
     * makes getCostTime report 0.
     */
    var mBeginTime: Long = System.currentTimeMillis()

    /**
     * Elapsed milliseconds narrowed to Int; for example, a begin time of 1000 and a current time
     * of 3500 give 2500.
     */
    private fun getCostTime(): Int {
        return if (mBeginTime > 0) (System.currentTimeMillis() - mBeginTime).toInt() else 0
    }

    override fun onCancel() {
        LogUtil.d(TAG, "onCancel")
        val costTime = getCostTime()
        // A cancel reaches the listener as onProgress rather than as an error, and is reported
        // with status 2 and code -100.
        mIThirdLoginResultListener?.onProgress(thirdLoginType)
        reportAuthStatus(2, -100, costTime = costTime)
        LoginReportHubble.reportWechatLoginCancel(costTime)
        KaraokeProvider.getReportInfo().reportMivaRiaResult(costTime, 2, 2)
    }

    override fun onError(errorCode: Int, errorMsg: String) {
        LogUtil.d(TAG, "onReceive wechat failed")
        val costTime = getCostTime()
        // The code and message from the callback go unchanged to the listener, to reportAuthStatus
        // and, for the code only, to reportWechatLoginFailed.
        mIThirdLoginResultListener?.onErrorWithStep(thirdLoginType, errorCode, errorMsg)
        reportAuthStatus(1, errorCode, errorMsg, costTime)
        LoginReportHubble.reportWechatLoginFailed(
            errorCode,
            costTime
        )
        KaraokeProvider.getReportInfo().reportMivaRiaResult(costTime, 2, 1)
    }

    override fun onSuccess(data: HashMap<String, Any>) {
        LogUtil.d(TAG, "onReceive wechat success")
        val costTime = getCostTime()
        mIThirdLoginResultListener?.onSuccess(thirdLoginType)
        reportAuthStatus(0, 0, costTime = costTime)
        LoginReportHubble.reportWechatLoginSucceed(costTime)
        KaraokeProvider.getReportInfo().reportMivaRiaResult(costTime, 2, 0)
        // Only the success path makes this extra call after reportMivaRiaResult.
        KaraokeProvider.getReportInfo().reportMivaRiaSuccess(2)
    }

    /**
     * The first argument 2 and the trailing true are fixed for every status; msg stays empty for
     * cancel and success.
     */
    private fun reportAuthStatus(status: Int, errCode: Int, msg: String = "", costTime: Int) {
        LoginSetReporter.reportAuthResult(2, status, errCode, msg, costTime, subSessionId, true)
    }
}
