/*
 * Turns a third-party authorization result into a LoginCallback notification and a set of reports
 * that share one cost time. LoginSetReporter and reportMivaRiaResult receive the value 17,
 * LoginReportHubble is called separately, and success also adds reportMivaRiaSuccess. Each entry
 * point reads getCostTime once before the listener runs. A bit in SwordSwitches.switches14 decides
 * per method whether SwordProxy may intercept the call; if it does, nothing else in that method
 * runs.
 */
package com.tencent.ralroza.module.loginbusiness.callback.thirdauthcallback

import app.callback10.ResultCallback
import app.login5.LoginCallback
import app.report3.LoginReportHubble
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.module.loginbusiness.report.LoginSetReporter

class TiktokAuthCallback constructor(
    private val mIThirdLoginResultListener: LoginCallback?,
    private val thirdLoginType: Int,
    private val subSessionId: String
) : ResultCallback {
    /**
     * Timing start. It is public, so reassigning it restarts the measurement, and a value of 0 or
     * below makes every reported cost 0.
     */
    var mBeginTime = System.currentTimeMillis()
    /**
     * Elapsed milliseconds since mBeginTime, narrowed to Int. For example, 3000 ms after the start
     * it returns 3000. A proxy result must be an Int.
     */
    private fun getCostTime(): Int {
        // Sword hot-patch hook: a registered proxy may supply the result instead
        val switches14 = SwordSwitches.switches14
        // Bit 1 of element 78: an element of 2 gives (2 shr 1) and 1 = 1, so the proxy is tried; 1
        // gives 0 and the proxy is skipped.
        if (switches14 != null && ((switches14[78].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 31826)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return if (mBeginTime > 0) (System.currentTimeMillis() - mBeginTime).toInt() else 0
    }

    /**
     * Status is 0 on success, 1 on error and 2 on cancel. The leading 17 must match the value sent
     * to reportMivaRiaResult here.
     */
    private fun reportAuthStatus(status: Int, code: Int, msg: String = "", costTime: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[79].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(status, code, msg, costTime), this, 31834).isSupported
        ) {
            return
        }
        LoginSetReporter.reportAuthStatus(
            17,
            status,
            code,
            msg,
            costTime,
            subSessionId,
            true
        )
    }

    /**
     * Cancel notifies onProgress instead of an error, then reports status 2 with code -100 and an
     * empty message to LoginSetReporter, and outcome 2 to reportMivaRiaResult.
     */
    override fun onCancel() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[74].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 31795).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "onCancel")
        val costTime = getCostTime()
        mIThirdLoginResultListener?.onProgress(thirdLoginType)
        reportAuthStatus(2, -100, "", costTime)
        LoginReportHubble.reportTikTokLoginCancel(costTime)
        KaraokeProvider.getReportInfo()
            .reportMivaRiaResult(costTime, 17, 2)
    }

    /**
     * errorCode and errorMsg pass unchanged to the listener, LoginSetReporter and
     * LoginReportHubble, while reportMivaRiaResult only gets outcome 1.
     */
    override fun onError(errorCode: Int, errorMsg: String) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[76].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(errorCode, errorMsg), this, 31813).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "onReceive tiktok failed")
        val costTime = getCostTime()
        mIThirdLoginResultListener?.onErrorWithStep(thirdLoginType, errorCode, errorMsg)
        reportAuthStatus(1, errorCode, errorMsg, costTime)
        LoginReportHubble.reportTikTokLoginFailed(errorCode, costTime)
        KaraokeProvider.getReportInfo()
            .reportMivaRiaResult(costTime, 17, 1)
    }

    /**
     * The map's contents are never read here; only the fact of success is passed on and reported.
     */
    override fun onSuccess(map: HashMap<String, Any>) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[72].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(map, this, 31779).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "onReceive tiktok success")
        val costTime = getCostTime()
        mIThirdLoginResultListener?.onSuccess(thirdLoginType)
        reportAuthStatus(0, 0, "", costTime)
        LoginReportHubble.reportTikTokLoginSucceed(costTime)
        KaraokeProvider.getReportInfo()
            .reportMivaRiaResult(costTime, 17, 0)
        KaraokeProvider.getReportInfo()
            .reportMivaRiaSuccess(17)
    }

    companion object {
        private const val TAG = "TiktokAuthCallback"
    }
}
