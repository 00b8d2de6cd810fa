/*
 * Receives the outcome of a third-party authorization through the three ResultCallback methods and
 * passes each one on. The optional LoginCallback hears first, then LoginSetReporter through
 * reportAuthStatus, then LoginReportHubble, then the report info from KaraokeProvider. Each
 * outcome reads getCostTime once and sends that same number to every report. Every method first
 * tests one bit of SwordSwitches.switches14; if the bit is set and SwordProxy reports the call as
 * supported, the method returns at once and nothing else in it runs.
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

class LineAuthCallback constructor(
    private val mIThirdLoginResultListener: LoginCallback?,
    private val thirdLoginType: Int,
    private val subSessionId: String
) : ResultCallback {

    /**
     * Set when the object is built, but public and mutable, so a caller can restart timing; a
     * value of 0 or below makes getCostTime return 0.
     */
    var mBeginTime = System.currentTimeMillis()
    /**
     * Returns the milliseconds since mBeginTime, so a start 1250 ms before the call gives 1250. If
     * the proxy handles the call, its result must be an Int or the cast throws.
     */
    private fun getCostTime(): Int {
        // Sword hot-patch hook: a registered proxy may supply the result instead
        val switches14 = SwordSwitches.switches14
        // Tests bit 3 of element 76. An element of 8 gives (8 shr 3) and 1 = 1, so the proxy is
        // asked; an element of 7 gives 0 and the local path runs.
        if (switches14 != null && ((switches14[76].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 31812)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // The Long difference is narrowed with toInt, so it stays exact only below Int.MAX_VALUE
        // milliseconds.
        return if (mBeginTime > 0) (System.currentTimeMillis() - mBeginTime).toInt() else 0
    }

    /**
     * The callbacks below pass status 0 on success, 1 on error and 2 on cancel. The leading 16
     * must match the value this class sends to reportMivaRiaResult.
     */
    private fun reportAuthStatus(status: Int, code: Int, msg: String = "", costTime: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[77].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(status, code, msg, costTime), this, 31823).isSupported
        ) {
            return
        }
        LoginSetReporter.reportAuthStatus(
            16,
            status,
            code,
            msg,
            costTime,
            subSessionId,
            true
        )
    }

    override fun onCancel() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[73].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 31788).isSupported
        ) {
            return
        }
        LogUtil.e(TAG, "auth onCancel ")
        // Read before the listener runs, so time spent in onProgress is not part of the reported
        // cost.
        val costTime = getCostTime()
        mIThirdLoginResultListener?.onProgress(thirdLoginType)
        reportAuthStatus(2, -100, "", costTime)
        LoginReportHubble.reportLineLoginCancel(costTime)
        KaraokeProvider.getReportInfo()
            .reportMivaRiaResult(costTime, 16, 2)
    }

    override fun onError(errorCode: Int, errorMsg: String) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[74].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(errorCode, errorMsg), this, 31799).isSupported
        ) {
            return
        }
        LogUtil.e(TAG, "failureInner errorCode:$errorCode ,errorMsg:$errorMsg")
        val costTime = getCostTime()
        mIThirdLoginResultListener?.onErrorWithStep(thirdLoginType, errorCode, errorMsg)
        reportAuthStatus(1, errorCode, errorMsg, costTime)
        LoginReportHubble.reportLineLoginFailed(errorCode, costTime)
        KaraokeProvider.getReportInfo()
            .reportMivaRiaResult(costTime, 16, 1)
    }

    /**
     * Only the map's keys are logged and no value is read. Success is the only path that also
     * calls reportMivaRiaSuccess, and it does so after reportMivaRiaResult with outcome 0.
     */
    override fun onSuccess(map: HashMap<String, Any>) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[71].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(map, this, 31775).isSupported
        ) {
            return
        }
        val costTime = getCostTime()
        LogUtil.i(TAG, "onSuccess keys:${map.keys} ")
        mIThirdLoginResultListener?.onSuccess(thirdLoginType)
        reportAuthStatus(0, 0, "", costTime)
        LoginReportHubble.reportLineLoginSucceed(costTime)
        KaraokeProvider.getReportInfo()
            .reportMivaRiaResult(costTime, 16, 0)
        KaraokeProvider.getReportInfo()
            .reportMivaRiaSuccess(16)
    }

    companion object {

        private const val TAG = "LineAuthCallback"
    }
}
