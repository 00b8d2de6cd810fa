/*
 * Reads H5 mall payment parameters from the launching intent into payH5Param and requires only a
 * non-empty offer id. It then runs h5Pay when an open id is available, or the base class's login
 * verification when it is not. The NewH5PayCallback holds the activity weakly and records error
 * codes. For any non-null response it posts RechargeCompleteEvent, sets the result and closes the
 * activity after 1500 ms. If payment fails through onFinished, the callback opens the pay page
 * unless the activity is finishing and then cancels. Each method first passes a SwordSwitches bit
 * and SwordProxy guard that can return early.
 */
package com.lordaren.ralroza.pay.bridge

import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.event.RechargeCompleteEvent
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.payservice.PayServiceHolder
import com.lordaren.base.util.ToastUtils
import com.lordaren.ralroza.pay.PayServiceMidasImpl
import com.lordaren.ralroza.pay.param.PayH5Param
import com.lordaren.ralroza.pay.param.PayResponse
import com.belrinor.singpal.R
import eventbus.dispatch.EventBusFacade
import java.lang.ref.WeakReference
import app.pay2.PayCallback
import pay.report.PayReport

class NewH5PayBridgeActivity : BasePayLoginActivity() {

    /**
     * Holds the activity weakly, so every access goes through get() and is skipped once the
     * activity is gone.
     */
    private class NewH5PayCallback(private val payActivityRef: WeakReference<NewH5PayBridgeActivity>) : PayCallback {

        override fun onPayResponse(currentOpenId: String?, responseInfo: PayResponse?) {
            if (SwordSwitches.switches14 != null && SwordSwitches.switches14[24].toInt() shr 3 and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf(currentOpenId, responseInfo), this, 31396).isSupported) {
                return
            }
            val payActivity = payActivityRef.get()
            // Recorded before the null check under the H5 key, so a null response is stored as
            // "null,null".
            payActivity?.addErrorCode(BasePayLoginActivity.getH5PayErrorKey(), "${responseInfo?.resultCode},${responseInfo?.innerCode}")
            if (responseInfo != null) {
                LogUtil.d(TAG, "onPayResult => payResponse:$responseInfo")
                val resultCode = responseInfo.resultCode
                // The event is posted for every non-null response, whether it succeeded or failed,
                // unlike the Google bridge, which posts it only on success.
                EventBusFacade.postEvent(RechargeCompleteEvent(resultCode))

                // A resultCode of 0 sets result 0. Any other code is reported with innerCode and
                // becomes the activity result as is.
                if (responseInfo.resultCode == 0) {
                    LogUtil.d(TAG, "onPayResult => success")
                    payActivityRef.get()?.setResult(0)
                } else {
                    LogUtil.d(TAG, "onPayResult => error:$resultCode")
                    PayReport.reportH5Mall(5, resultCode, responseInfo.innerCode, null)
                    payActivityRef.get()?.setResult(resultCode)
                }
                // Success and failure both wait 1500 ms before closing.
                KaraokeProvider.workerHandler.postDelayed(this@NewH5PayCallback::finishPayActivity, 1500L)
            } else {
                // A null response reports -207 and schedules no close, so the activity stays open
                // from this path.
                PayReport.reportH5MallAction(5, -207)
                LogUtil.e(TAG, "onPayResult => responseInfo is null")
            }
        }

        private fun finishPayActivity() {
            if (SwordSwitches.switches14 != null && SwordSwitches.switches14[27].toInt() shr 1 and 1 > 0 && SwordProxy.proxyOneArg(this, null, 31418).isSupported) {
                return
            }
            LogUtil.d(TAG, "onPayResult => finish payActivity")
            payActivityRef.get()?.finish()
        }

        /**
         * Reports action 4 with -206 and stores errorCode. The toast, errorMsg and isShouldLogin
         * are not shown to the user, only logged.
         */
        override fun onFinished(errorCode: Int, errorMsg: String?, isShouldLogin: Boolean) {
            if (SwordSwitches.switches14 != null && SwordSwitches.switches14[22].toInt() shr 3 and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf(errorCode, errorMsg, isShouldLogin), this, 31380).isSupported) {
                return
            }

            LogUtil.d(TAG, "onPayFailed errCode:$errorCode errMsg$errorMsg shouldLogin:$isShouldLogin")
            PayReport.reportH5MallAction(4, -206)
            payActivityRef.get()?.addErrorCode(BasePayLoginActivity.getH5PayErrorKey(), errorCode.toString())
            // Each get() is resolved separately, so the error code can be stored while this block
            // is skipped if the activity was collected in between.
            payActivityRef.get()?.apply {
                if (!isFinishing) {
                    openPayModule()
                }
                finishSelfByCancel("onPayFailed")
            }
        }
    }

    /**
     * Written by checkIntentParams and passed to h5Pay by continuePay.
     */
    private val payH5Param = PayH5Param()

    override fun onCreate(savedInstanceState: Bundle?) {
        if (SwordSwitches.switches14 != null && SwordSwitches.switches14[24].toInt() shr 6 and 1 > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 31399).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        LogUtil.d(TAG, "onCreate")
        // When checkMainType returns true, onCreate returns before reporting action 0.
        if (checkMainType()) {
            return
        }
        PayReport.reportH5MallAction(0, 0)
        if (checkIntentParams()) {
            // 开始支付流程
            val currentOpenId = PayServiceHolder.getService()?.openId
            continuePay(currentOpenId)
        } else {
            // Invalid parameters cancel the activity through finishSelfByCancel instead of a plain
            // finish().
            finishSelfByCancel("onCreate bundle param is not valid")
        }
    }

    override fun onDestroy() {
        if (SwordSwitches.switches14 != null && SwordSwitches.switches14[28].toInt() shr 6 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 31431).isSupported) {
            return
        }
        super.onDestroy()
        LogUtil.d(TAG, "onDestroy")
    }

    override fun continuePay(currentOpenId: String?) {
        if (SwordSwitches.switches14 != null && SwordSwitches.switches14[26].toInt() shr 3 and 1 > 0 && SwordProxy.proxyOneArg(currentOpenId, this, 31412).isSupported) {
            return
        }
        // A null or empty open id triggers login verification. Otherwise action 3 is reported and
        // h5Pay starts with a new callback.
        if (currentOpenId.isNullOrEmpty()) {
            this.tryContinuePayByLoginVerify()
        } else {
            PayReport.reportH5MallAction(3, 0)
            PayServiceMidasImpl.h5Pay(this, payH5Param, NewH5PayCallback(WeakReference(this)))
        }
    }

    /**
     * 对接失败打开充值页面
     */
    private fun openPayModule() {
        if (SwordSwitches.switches14 != null && SwordSwitches.switches14[21].toInt() shr 5 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 31374).isSupported) {
            return
        }
        // Opens the page registered as "pay", and is reached only from onFinished.
        Modular.getPageService().openPage("pay")
    }

    /**
     * 校验跳转支付的参数
     */
    private fun checkIntentParams(): Boolean {
        if (SwordSwitches.switches14 != null && SwordSwitches.switches14[22].toInt() shr 6 and 1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 31383)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        // Only _offerId decides validity, so channel, extras, from, country and the family fields
        // may all be null. An empty or missing offer id gives -209 and missing extras give -208.
        // Both report action 7 and show the params_error toast.
        val code: Int
        val extras = intent.extras
        if (extras != null) {
            payH5Param.offerId = extras.getString("_offerId")
            payH5Param.payChannel = extras.getString("_channel")
            payH5Param.extras = extras.getString("_extras")
            payH5Param.from = extras.getString("_from")
            payH5Param.country = extras.getString("_country")
            payH5Param.fammilyId = extras.getString("gr")
            payH5Param.familyRate = extras.getString("rechg_re")

            PayReport.reportH5MallParam(payH5Param.offerId, payH5Param.payChannel, payH5Param.extras, payH5Param.from, payH5Param.country)
            // The else branch returns true directly, so only the -209 case is assigned to code.
            code = if (payH5Param.offerId.isNullOrEmpty()) {
                -209
            } else {
                return true
            }
        } else {
            code = -208
        }
        PayReport.reportH5MallAction(7, code)
        ToastUtils.showShortRes(R.string.params_error)
        return false
    }

    /**
     * Only logs and reports action 3 with -203. Closing the activity is left to other code.
     */
    override fun loginRetryOverLimit() {
        if (SwordSwitches.switches14 != null && SwordSwitches.switches14[28].toInt() shr 0 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 31425).isSupported) {
            return
        }
        LogUtil.d(TAG, "loginRetryOverLimit")
        PayReport.reportH5MallAction(3, -203)
    }

    companion object {
        private const val TAG = "RalroZaPay-NewH5PayBridgeActivity"
    }
}
