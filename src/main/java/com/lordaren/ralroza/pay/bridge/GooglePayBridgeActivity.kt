/*
 * Takes a purchase request from the launching intent's extras, checks it, starts a local payment
 * through PayServiceMidasImpl, and closes itself once the outcome is known. onCreate fills the
 * shared payParam and, only if that succeeds, calls continuePay with the pay service's current
 * openId. An empty openId goes to tryContinuePayByLoginVerify instead. PayResultListener gets the
 * outcome and holds the activity only weakly. It records error codes on the activity, sets its
 * result and finishes it after a delay, and on success the companion object sends billing, revenue
 * and Firebase purchase reports.
 */
package com.lordaren.ralroza.pay.bridge

import android.os.Bundle
import android.text.TextUtils
import app.pay2.PayCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.event.RechargeCompleteEvent
import com.tencent.karaoke.common.reporter.FirebaseReportManager
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.payservice.PayServiceHolder
import com.lordaren.base.util.ToastUtils
import com.lordaren.ralroza.pay.PayChannels
import com.lordaren.ralroza.pay.PayServiceMidasImpl
import com.lordaren.ralroza.pay.param.PayParam
import com.lordaren.ralroza.pay.param.PayResponse
import com.belrinor.singpal.R
import eventbus.dispatch.EventBusFacade
import pay.report.PayReport
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

public class GooglePayBridgeActivity : BasePayLoginActivity() {
    /**
     * Filled once by initPayParams and then handed to localPay; the listener copies only its
     * productId, at the moment continuePay runs.
     */
    private val payParam: PayParam = PayParam()

    public override fun continuePay(openId: String?) {
        val switches14 = SwordSwitches.switches14
        // When this SwordSwitches bit is set and SwordProxy reports the call as supported, the
        // method returns without running its body; every method in this file opens with the same
        // kind of guard.
        if (switches14 != null && (switches14[27].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(openId, this, 31420).isSupported
        ) {
            return
        } else if (openId.isNullOrEmpty()) {
            tryContinuePayByLoginVerify()
            return
        }
        LogUtil.d(TAG, "currentOpenId is valid :$openId")
        PayReport.reportGWalletAction(
            3,
            0,
            PayChannels.payChannel
        )
        PayServiceMidasImpl.localPay(
            this,
            payParam,
            PayResultListener(
                payParam.productId,
                WeakReference<GooglePayBridgeActivity>(this)
            )
        )
    }

    public override fun loginRetryOverLimit() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[29].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 31433).isSupported
        ) {
            return
        }
        // This only logs and reports the limit; the method does not finish the activity.
        LogUtil.d(TAG, "loginRetryOverLimit")
        PayReport.reportGWalletAction(
            3,
            -203,
            PayChannels.payChannel
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[25].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 31407).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        // A true result ends onCreate early, before any report or parameter parsing.
        val result = checkMainType()
        if (result) {
            return
        }
        PayReport.reportGWalletAction(
            0,
            0,
            PayChannels.payChannel
        )
        val successInit: Boolean = initPayParams()
        if (successInit) {
            LogUtil.d(TAG, "onCreate continuePay")
            // getService() may return null, in which case continuePay receives null and takes the
            // login-verify path.
            continuePay(PayServiceHolder.getService()?.openId)
        } else {
            LogUtil.d(TAG, "onCreate finish")
            finish()
        }
    }

    private fun jumpToPayModule() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[21].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 31376).isSupported
        ) {
            return
        }
        Modular.getMainModule().jumpToModule("pay")
    }

    /**
     * Returns true only when extras exist and productId starts with "singpal"; otherwise it
     * reports, shows the params-error toast and returns false. Example: no extras keeps errCode
     * -208, while extras with _productID "abc" change it to -209.
     */
    private fun initPayParams(): Boolean {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[23].toInt() shr 0 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 31385)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        val bundle = intent.extras
        var errCode: Int = -208
        if (bundle != null) {
            payParam.apply {
                productId = bundle.getString("_productID")
                // _itemNum defaults to 1 when the extra is absent.
                payNum = bundle.getInt("_itemNum", 1)
                payAid = bundle.getString("aid")
                familyId = bundle.getString("gr")
                familyRate = bundle.getString("rechg_re")
            }
            // Parameters are reported before validation, so invalid requests are recorded too.
            PayReport.reportProductParam(payParam.productId, payParam.payNum, payParam.payAid)
            // The == true comparisons send a null productId to the else branch.
            if (payParam.productId?.isNotEmpty() == true && payParam.productId?.startsWith("singpal") == true) {
                return true
            } else {
                LogUtil.e(TAG, "initValue -> productId is not valid :${payParam.productId}")
                errCode = -209
            }
        }
        PayReport.reportGWalletAction(
            7,
            errCode,
            PayChannels.payChannel
        )
        com.lordaren.base.util.ToastUtils.showShortRes(R.string.params_error)
        return false
    }

    private class PayResultListener(
        private val productId: String?,
        private val payResultActivityRef: WeakReference<GooglePayBridgeActivity>
    ) : PayCallback {

        /**
         * Every call here is handled as a failure: it reports, toasts resultMsg, stores the code,
         * opens the pay module unless the activity is already finishing, and then cancels the
         * activity.
         */
        override fun onFinished(errorCode: Int, resultMsg: String?, shouldLogin: Boolean) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[21].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(errorCode, resultMsg, shouldLogin),
                    this,
                    31372
                ).isSupported
            ) {
                return
            }
            PayReport.reportGWalletAction(
                4,
                -206,
                PayChannels.payChannel
            )
            LogUtil.d(
                TAG,
                "onPayFailed errCode:$errorCode errMsg$resultMsg shouldLogin:$shouldLogin"
            )
            ToastUtils.showShort(resultMsg)
            // The code is stored under errorCodeKey before finishSelfByCancel runs, so it is on
            // the activity when it is cancelled.
            payResultActivityRef.get()?.addErrorCode(BasePayLoginActivity.errorCodeKey, errorCode.toString())
            payResultActivityRef?.get()?.let { activity ->
                if (activity.isFinishing.not()) {
                    activity.jumpToPayModule()
                }
                activity.finishSelfByCancel("onPayFailed")
            }
        }

        override fun onPayResponse(resultMsg: String?, payResponse: PayResponse?) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[23].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(resultMsg, payResponse),
                    this,
                    31389
                ).isSupported
            ) {
                return
            }
            // Recorded before the null check, so a null response is stored as "null,null"; for
            // example, resultCode 0 and innerCode 5 give "0,5".
            payResultActivityRef.get()?.addErrorCode(
                BasePayLoginActivity.errorCodeKey,
                "${payResponse?.resultCode},${payResponse?.innerCode}"
            )

            // A null response is only logged and reported: no result is set and no delayed finish
            // is posted from here.
            if (payResponse == null) {
                LogUtil.e(TAG, "onPayResult payResponseInfo == null")
                PayReport.reportGWalletAction(
                    5,
                    -207,
                    PayChannels.payChannel
                )
                return
            }
            val activity = payResultActivityRef?.get()
            LogUtil.d(TAG, "onPayResult payResponse:$payResponse")
            var resultCode = payResponse.resultCode
            var delayTime: Long = 0
            // A resultCode of 0 counts as success: it posts RechargeCompleteEvent, sets result 0,
            // sends bill and purchase reports, and waits 1500 ms. Any other code is reported in
            // detail, set as the result, and waits 200 ms.
            if (payResponse.resultCode == 0) {
                LogUtil.d(TAG, "onPayResult pay success")
                EventBusFacade.postEvent(RechargeCompleteEvent(resultCode))
                activity?.setResult(0)
                reportBillNo(payResponse.extra)
                reportGooglePayFlyer(productId)
                delayTime = 1500L
            } else {
                LogUtil.e(TAG, "onPayResult pay error: $resultCode")
                PayReport.reportGWalletDetail(
                    5,
                    resultCode,
                    payResponse.innerCode,
                    payResponse.resultMsg,
                    null,
                    resultMsg,
                    PayChannels.payChannel,
                    0
                )
                activity?.setResult(resultCode)
                delayTime = 200L
            }
            // The finish runs on the worker handler after the delay; finishPayActivity reads the
            // weak reference again then, so an activity that is already gone is skipped.
            KaraokeProvider.getWorkerHandler().postDelayed({
                finishPayActivity()
            }, delayTime)
        }

        private fun finishPayActivity() {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[26].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(this, null, 31416).isSupported
            ) {
                return
            }
            LogUtil.d(
                TAG,
                "onPayResult finish payActivity"
            )
            payResultActivityRef?.get()?.let {
                it.finish()
            }
        }
    }
    companion object {
        private const val TAG = "RalroZaPay-GooglePayBridgePage"

        /**
         * billNo stays null when extra is empty, is not JSON, or has no "billNo" string (getString
         * throws JSONException then); the report is sent in every case.
         */
        private fun reportBillNo(extra: String) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[20].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(extra, this, 31365).isSupported
            ) {
                return
            }
            var billNo: String? = null
            if (!TextUtils.isEmpty(extra)) {
                try {
                    val json = JSONObject(extra)
                    billNo = json.getString("billNo")
                    LogUtil.d(TAG, "reportBillNo -> billNo:$billNo")
                } catch (e: JSONException) {
                    LogUtil.e(TAG, "reportBillNo -> parse error:$e")
                }
            }
            PayReport.reportGWalletActionWithBill(
                5,
                0,
                billNo,
                PayChannels.payChannel
            )
        }

        private fun reportGooglePayFlyer(productId: String?) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[20].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(productId, this, 31368).isSupported
            ) {
                return
            }
            KaraokeProvider.getReportInfo().reportPurchaseProduct(productId)
            val payServiceMidasImpl = PayServiceMidasImpl
            // On a missing price, getCustomProductInfo(-1) is called and the lookup is retried
            // once; if it is still null, both revenue reports are skipped and an error is logged.
            var productPrice = payServiceMidasImpl.getProductPrice(productId)
            if (productPrice == null) {
                payServiceMidasImpl.getCustomProductInfo(-1)
                productPrice = payServiceMidasImpl.getProductPrice(productId)
            }
            if (productPrice != null) {
                // The value from getProductInfo() is what reportFcmPurchase receives as its
                // currency argument.
                KaraokeProvider.getReportInfo().reportPurchaseRevenue(productId, payServiceMidasImpl.getProductInfo(), productPrice)
                reportFcmPurchase(productId, payServiceMidasImpl.getProductInfo(), productPrice)
            } else {
                LogUtil.e(TAG, "reportGooglePayFlyer => productId error productId:$productId price is null")
            }
        }

        private fun reportFcmPurchase(contentId: String?, currency: String?, revenue: Double) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[22].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(
                        contentId,
                        currency,
                        revenue
                    ),
                    this,
                    31377
                ).isSupported
            ) {
                return
            }
            // revenue, currency and contentId go under the fcm_ keys; a null currency or contentId
            // is put into the Bundle as it is.
            val bundle = Bundle()
            bundle.putDouble("fcm_revenue", revenue)
            bundle.putString("fcm_currency", currency)
            bundle.putString("fcm_content_id", contentId)
            FirebaseReportManager.trackEvent("fcm_purchase", bundle)
        }
    }
}
