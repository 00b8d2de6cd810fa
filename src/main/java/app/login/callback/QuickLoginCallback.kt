/*
 * Handles the lifecycle events of a one-key login and times each attempt from the first onDismiss
 * call to the result. On success or failure it logs the outcome and reports it, together with the
 * ids of the stored history accounts. It then posts the type or error and the elapsed time to a
 * weakly held PlaybackListener on the worker handler. startTime is the only mutable state and is
 * set once, so onDismiss must run before onSuccess or onFailure for the measured cost to be
 * meaningful. Every override first tests a SwordSwitches bit and returns early when SwordProxy
 * reports the call as supported.
 */
package app.login.callback

import app.login.data.LoginRequest
import app.login.data.LoginStateListener

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.reporter.FirebaseReportManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.module.loginbusiness.report.LoginSetReporter

import java.lang.ref.WeakReference

import app.account.history.HistoryAccountManager

import app.listener.PlaybackListener

class QuickLoginCallback(
    quickLoginListenerRef: WeakReference<PlaybackListener>?
) : LoginStateListener {
    /**
     * Held weakly so this callback does not keep the listener alive; once it is cleared, results
     * are dropped without error.
     */
    private val listenerRef: WeakReference<PlaybackListener>? = quickLoginListenerRef
    /**
     * Zero means timing has not started; only onDismiss writes it.
     */
    private var startTime = 0L

    override fun onStateChanged(loginType: Int) {
        val switches14 = SwordSwitches.switches14
        // Tests bit 5 of entry 78, e.g. a byte of 32 gives 32 shr 5 = 1, and 1 = 1; only then is
        // the proxy consulted, and only if it reports isSupported is the body skipped.
        if (switches14 != null && (switches14[78].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(loginType, this, 31830).isSupported
        ) {
            return
        }
        // Falls through to the default implementation of LoginStateListener.
        super.onStateChanged(loginType)
    }

    override fun onDismiss() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[71].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 31772).isSupported
        ) {
            return
        }
        // Keeps the first dismiss time, so repeated dismiss events do not shorten the measured
        // cost.
        if (startTime <= 0L) {
            startTime = System.currentTimeMillis()
        }
    }

    override fun onSuccess(loginResultArgs: LoginRequest) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[72].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(loginResultArgs, this, 31782).isSupported
        ) {
            return
        }
        // Success requires an account; a null account throws NullPointerException here.
        val account = loginResultArgs.account!!
        val uid = account.id

        val joinHistory =
            LoginSetReporter.joinAccountIds(HistoryAccountManager.getAccounts())

        val loginType = account.typeValue
        // The phone is looked up in local history only for loginType 13; all other types report no
        // phone.
        val phone = if (loginType == 13) {
            // 本地历史账号查找对应的手机号
            val localAccount = HistoryAccountManager.findByUid(uid)
            localAccount?.extras?.getString("phone")
        } else {
            null
        }

        // Example: startTime 1000 and now 1850 give 850 ms; if onDismiss never ran, startTime is 0
        // and the value is the raw current time in millis.
        val costTime = System.currentTimeMillis() - startTime
        LogUtil.i(
            "LoginTask_QuickLoginResultCallback",
            "onLoginSuccess cost:$costTime ms, uid:${uid} ,loginType:$loginType"
        )

        LoginSetReporter.reportOneKeyLogin(
            joinHistory, 0, 0, account,
            phone ?: "null"
        )
        FirebaseReportManager.trackEvent("fcm_login")
        HistoryAccountManager.updateLoginTimestamp(uid)
        // The listener is notified later on the worker thread, after reporting and the timestamp
        // update; inside the lambda, this still refers to the callback.
        KaraokeProvider.getWorkerHandler().post {
            val switches = SwordSwitches.switches14
            if (switches != null && (switches[79].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(this, loginType, costTime),
                    null,
                    31838
                ).isSupported
            ) {
                return@post
            }
            val listener = listenerRef?.get()
            listener?.onTick(loginType, costTime)
        }
    }

    override fun onFailure(loginResultArgs: LoginRequest) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[76].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(loginResultArgs, this, 31811).isSupported
        ) {
            return
        }
        // Unlike success, failure tolerates a missing account and passes it on as null.
        val account = loginResultArgs.account
        val uid = account?.id
        val joinHistory =
            LoginSetReporter.joinAccountIds(HistoryAccountManager.getAccounts())
        val errorCode = loginResultArgs.errorCode
        val errorMsg = loginResultArgs.message

        val costTime = System.currentTimeMillis() - startTime
        LogUtil.i(
            "LoginTask_QuickLoginResultCallback",
            "onLoginFailed,errorCode:$errorCode errorMsg:$errorMsg, cost:$costTime ms"
        )

        // Failure reports status 1 with the error code and no phone, where success sends 0 and 0.
        LoginSetReporter.reportOneKeyLogin(
            joinHistory,
            1,
            errorCode, loginResultArgs.account
        )
        KaraokeProvider.getWorkerHandler().post {
            val switches = SwordSwitches.switches14
            if (switches != null && (switches[80].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(this, errorCode, errorMsg, costTime),
                    null,
                    31847
                ).isSupported
            ) {
                return@post
            }
            val listener = listenerRef?.get()
            // Does nothing if the listener has already been collected.
            listener?.onEvent(errorCode, errorMsg, costTime)
        }
    }

    companion object
}
