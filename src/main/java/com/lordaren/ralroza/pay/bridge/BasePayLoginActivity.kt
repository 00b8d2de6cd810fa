/*
 * Provides a base activity for a pay flow that needs a logged-in account. It retries login
 * verification a bounded number of times, cancels itself when no openId is available, and passes a
 * valid openId to continuePay for subclasses. loginFragmentListener connects the pay service back
 * to this class: it is set as the query listener during retries and as the pay listener in
 * onDestroy. Every method and getter first checks a bit in a SwordSwitches array. If that bit is
 * set and SwordProxy reports the call supported, it returns early, using the proxy result wherever
 * a value is expected.
 */
package com.lordaren.ralroza.pay.bridge

import app.account.AccountFacade
import android.content.DialogInterface
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.ui.BaseActivity
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.payservice.PayServiceConfig
import com.tencent.ralroza.payservice.PayServiceHolder
import com.belrinor.singpal.R
import app.login5.LoginFragmentListener
import app.audio.GlobalRuntime
import service.ServiceLocator
import app.ralroza.webservice.WebBridge

abstract class BasePayLoginActivity : BaseActivity() {
    /**
     * Counts calls to tryContinuePayByLoginVerify over the activity's lifetime and is never reset
     * here.
     */
    private var loginRetryCount = 0

    companion object {
        const val PAY = "pay"

        /**
         * Fixed once when the companion initialises: "HW" when PayServiceConfig.ENABLED is true,
         * otherwise "GP".
         */
        val platform: String = if (PayServiceConfig.ENABLED) {
            "HW"
        } else {
            "GP"
        }
            get() {
                val switches14 = SwordSwitches.switches14
                if (switches14 != null && (switches14[19].toInt() shr 0 and 1) > 0) {
                    val proxyOneArg = SwordProxy.proxyOneArg(null, this, 31353)
                    if (proxyOneArg.isSupported) {
                        return proxyOneArg.result as String
                    }
                }
                return field
            }

        val orderType: String = "BUY"
            get() {
                val switches14 = SwordSwitches.switches14
                if (switches14 != null && (switches14[19].toInt() shr 5 and 1) > 0) {
                    val proxyOneArg = SwordProxy.proxyOneArg(null, this, 31358)
                    if (proxyOneArg.isSupported) {
                        return proxyOneArg.result as String
                    }
                }
                return field
            }

        private const val TAG = "RalroZaPay-BasePayLoginActivity"
    }

    /**
     * Reports the failure as a web event under the "pay" key, with channel and error text joined
     * with no separator, e.g. "GP" + "timeout" gives "GPtimeout".
     */
    fun addErrorCode(channel: String, errorString: String) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[22].toInt() shr 1 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(channel, errorString),
                this,
                31378
            ).isSupported
        ) {
            return
        }
        ServiceLocator.get(WebBridge::class).reportWebEvent(PAY, channel + errorString)
    }

    /**
     * Called when no openId is available yet; it either schedules another attempt or gives up and
     * cancels the activity.
     */
    open fun tryContinuePayByLoginVerify() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[22].toInt() shr 5 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 31382)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // The check uses the value before the increment. Calls seeing 0, 1 and 2 retry, and the
        // fourth call (seeing 3) gives up, so there are at most three retries. The log shows the
        // incremented count, 1 to 3.
        val i = loginRetryCount
        loginRetryCount = i + 1
        if (i <= 2) {
            LogUtil.d(
                TAG,
                "launchPayAfterLogin openId is null loginRetryCount:" + this.loginRetryCount
            )
            // Registers loginFragmentListener so that the pay service can report back through
            // onLoginFragmentHide. Both calls are skipped when no service is held.
            PayServiceHolder.getService()?.setQueryListener(loginFragmentListener)
            PayServiceHolder.getService()?.postDelayed({
                handleOutAnonymousIntercept()
            }, false, 2, 5)
            return
        }
        LogUtil.d(TAG, "openId is null")
        // Lets subclasses react before the activity is finished as cancelled.
        loginRetryOverLimit()
        finishSelfByCancel("openId is not valid")
    }

    /**
     * Empty by default; hook called once the retry limit is passed.
     */
    open fun loginRetryOverLimit() {
    }

    /**
     * Returns false when the account is offline or extended, letting the caller proceed. Otherwise
     * it shows a dialog and returns true, so the caller should stop the payment.
     */
    fun checkMainType(): Boolean {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[24].toInt() shr 5 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 31398)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        val accountFacade = AccountFacade
        if (!accountFacade.isOnline || accountFacade.isExtended) {
            return false
        }
        LogUtil.i(
            TAG,
            "\u4e3b\u8d26\u53f7qq\uff0c\u5b50\u8d26\u53f7\u975eqq\uff0c\u652f\u4ed8\u5f3a\u5236\u5f39\u51fa\u66f4\u6362\u4e3b\u8d26\u53f7"
        )
        // The only button routes to onMainAccountDialogConfirm, which cancels the activity.
        KaraCommonDialog.Builder(this)
            .setTitle(GlobalRuntime.resources.getString(R.string.charge_fail_title))
            .setMessage(GlobalRuntime.resources.getString(R.string.charge_fail_content))
            .setPositiveButton(R.string.multi_confirm) { dialog, which -> onMainAccountDialogConfirm(dialog, which) }
            .create()
            .show()
        return true
    }

    fun onMainAccountDialogConfirm(dialog: DialogInterface, which: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[26].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(this, dialog, which), null, 31409).isSupported
        ) {
            return
        }
        finishSelfByCancel("mainTokenType qq logintype not qq")
    }

    /**
     * When the proxy handles this call, super.onDestroy and the listener registration below are
     * both skipped.
     */
    override fun onDestroy() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[24].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                31395
            ).isSupported
        ) {
            return
        }
        super.onDestroy()
        PayServiceHolder.getService()?.setPayListener(loginFragmentListener)
        LogUtil.d(TAG, "onDestroy")
    }

    /**
     * Ends the activity with RESULT_CANCELED and no result data. The reason is only logged.
     */
    fun finishSelfByCancel(reasonStr: String? = null) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[21].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(reasonStr, this, 31369).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "finishSelfByCancel reasonStr:$reasonStr")
        setResult(RESULT_CANCELED, null)
        finish()
    }

    /**
     * On hide, a null or empty openId from the pay service cancels the activity; any other value
     * is passed on to continuePay.
     */
    private val loginFragmentListener = object : LoginFragmentListener {
        override fun onLoginFragmentHide() {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[20].toInt() shr 0 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 31361)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            val openId = PayServiceHolder.getService()?.openId
            LogUtil.d(TAG, "onLoginFragmentHide=>$openId")
            if (openId == null || openId.isEmpty()) {
                finishSelfByCancel("login dialog dismiss openId is null")
            } else {
                continuePay(openId)
            }
        }
    }

    /**
     * Runs when the delayed task posted during a retry fires; apart from the proxy check it only
     * logs.
     */
    private fun handleOutAnonymousIntercept() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[25].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, null, 31406).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "handleOutAnonymousIntercept continuePay")
    }

    /**
     * Empty by default; subclasses resume the payment here with the openId obtained after login.
     */
    open fun continuePay(openId: String?) {
    }
}
