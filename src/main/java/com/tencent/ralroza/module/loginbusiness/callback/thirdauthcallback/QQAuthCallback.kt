/*
 * Handles a third-party authorization result whose success map carries openId, openKey, payToken
 * and expireTime. Each public ResultCallback method notifies the optional LoginCallback first. It
 * then hands off to the private onAuthCancel, onAuthFailed or onAuthSucceed, which read the cost
 * time and send the reports. Cancel goes only to reportAuthStatus, while failure and success also
 * reach LoginReportHubble and KaraokeProvider's report info. Every method begins with a
 * SwordSwitches bit test that lets SwordProxy take over the call and skip the rest.
 */
package com.tencent.ralroza.module.loginbusiness.callback.thirdauthcallback

import app.callback10.ResultCallback
import app.login5.LoginCallback
import app.report3.LoginReportHubble
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.account_login.other.PayTokenManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.module.loginbusiness.report.LoginSetReporter

class QQAuthCallback constructor(
    private val mIThirdLoginResultListener: LoginCallback?,
    private val thirdLoginType: Int,
    private val subSessionId: String
) : ResultCallback {

    var mBeginTime = System.currentTimeMillis()
    /**
     * Returns the milliseconds since mBeginTime as an Int, or 0 when mBeginTime is 0 or below; a
     * start 800 ms earlier yields 800.
     */
    private fun getCostTime(): Int {
        // Sword hot-patch hook: a registered proxy may supply the result instead
        val switches14 = SwordSwitches.switches14
        // Bit 6 of element 81: an element of 64 gives (64 shr 6) and 1 = 1, so the proxy is
        // consulted first.
        if (switches14 != null && ((switches14[81].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 31855)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return if (mBeginTime > 0) (System.currentTimeMillis() - mBeginTime).toInt() else 0
    }

    /**
     * Sends the cancel only through reportAuthStatus, with status 2, code -100 and an empty
     * message; there is no LoginReportHubble or reportMivaRiaResult call on this path.
     */
    private fun onAuthCancel() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[81].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 31852).isSupported
        ) {
            return
        }
        val costTime = getCostTime()
        LogUtil.d(TAG, "onAuthCancel")
        reportAuthStatus(2, -100, "", costTime)
    }

    /**
     * A null errorMsg is sent as an empty string because reportAuthStatus takes a non-null String.
     * The failure then reaches LoginReportHubble and reportMivaRiaResult with outcome 1.
     */
    private fun onAuthFailed(errorCode: Int, errorMsg: String?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[80].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(errorCode, errorMsg), this, 31846).isSupported
        ) {
            return
        }
        LogUtil.e(TAG, "onAuthFailed")
        val costTime = getCostTime()
        reportAuthStatus(1, errorCode, errorMsg ?: "", costTime)
        LoginReportHubble.reportQQLoginFailed(errorCode, costTime)
        KaraokeProvider.getReportInfo()
            .reportMivaRiaResult(costTime, 1, 1)
    }

    /**
     * The three arguments are handed only to the proxy hook. The local path reads none of them and
     * reports status 0, then the result and the success count.
     */
    private fun onAuthSucceed(openId: String, openKey: String, expireTime: Long) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[78].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(openId, openKey, expireTime), this, 31831).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "onAuthSucceed")
        val costTime = getCostTime()
        reportAuthStatus(0, 0, "", costTime)
        LoginReportHubble.reportQQLoginSucceed(costTime)
        KaraokeProvider.getReportInfo()
            .reportMivaRiaResult(costTime, 1, 0)
        KaraokeProvider.getReportInfo()
            .reportMivaRiaSuccess(1)
        LogUtil.d(TAG, "onReceive qq success")
    }

    /**
     * Status is 0 for success, 1 for error and 2 for cancel. The leading 1 matches the value
     * passed to reportMivaRiaResult in this class.
     */
    private fun reportAuthStatus(status: Int, code: Int, msg: String = "", costTime: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[82].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(status, code, msg, costTime), this, 31863).isSupported
        ) {
            return
        }
        LoginSetReporter.reportAuthStatus(
            1,
            status,
            code,
            msg,
            costTime,
            subSessionId,
            true
        )
    }

    /**
     * onProgress runs before onAuthCancel reads the clock, so the listener's own run time is
     * counted in the reported cost.
     */
    override fun onCancel() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[77].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 31819).isSupported
        ) {
            return
        }
        LogUtil.w(TAG, "user cancel login in")
        mIThirdLoginResultListener?.onProgress(thirdLoginType)
        onAuthCancel()
    }

    override fun onError(errorCode: Int, errorMsg: String) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[75].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(errorCode, errorMsg), this, 31803).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "error occurs when auth with QQ, errorCode:$errorCode errorMsg:$errorMsg")
        mIThirdLoginResultListener?.onErrorWithStep(thirdLoginType, errorCode, errorMsg)
        onAuthFailed(errorCode, errorMsg)
    }

    /**
     * The map must hold openId, openKey and payToken as String and expireTime as Long, or a cast
     * throws. A bad expireTime fails after the pay token has been stored and updated, but before
     * the listener hears anything.
     */
    override fun onSuccess(map: HashMap<String, Any>) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[73].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(map, this, 31787).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "onSuccess")
        val openId = map["openId"] as String
        val openKey = map["openKey"] as String
        val payToken = map["payToken"] as String
        PayTokenManager.setPayToken(payToken)
        PayTokenManager.updatePayToken()

        val expireTime = map["expireTime"] as Long
        // The listener is notified before onAuthSucceed measures the time, so its work adds to the
        // reported cost.
        mIThirdLoginResultListener?.onSuccess(thirdLoginType)
        onAuthSucceed(openId, openKey, expireTime)
    }

    companion object {
        private const val TAG = "QQAuthCallback"
    }
}
