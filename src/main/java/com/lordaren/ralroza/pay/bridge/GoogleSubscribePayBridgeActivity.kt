/*
 * Reads Google subscription parameters from the launching intent, checks them, and starts a
 * subscription purchase through PayServiceMidasImpl. onCreate calls checkIntentParams, which fills
 * payParam, and then continuePay. continuePay either hands off to the base class's login
 * verification or starts localPaySubscribe with a GoogleSubscribePayCallback. That callback holds
 * the activity only weakly. It records error codes and sets the activity result, reports the bill
 * number and revenue on success, and closes the activity after a delay. If payment fails through
 * onFinished, the callback opens the pay page and cancels the activity.
 */
package com.lordaren.ralroza.pay.bridge

import android.os.Bundle
import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.event.RechargeCompleteEvent
import com.tencent.karaoke.common.reporter.FirebaseReportManager
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.payservice.PayServiceHolder
import com.lordaren.base.util.ToastUtils
import com.lordaren.ralroza.pay.PayChannels
import com.lordaren.ralroza.pay.PayServiceMidasImpl
import com.lordaren.ralroza.pay.param.PayParam
import com.lordaren.ralroza.pay.param.PayResponse
import com.belrinor.singpal.R
import eventbus.dispatch.EventBusFacade
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject
import app.pay2.PayCallback
import pay.report.PayReport

class GoogleSubscribePayBridgeActivity : BasePayLoginActivity() {

    /**
     * Keeps the activity in a WeakReference so the pay service does not keep it alive, and calls
     * get() with a null check on every use. productId is captured when continuePay builds the
     * callback.
     */
    private class GoogleSubscribePayCallback(
        private val productId: String?,
        private val payResultActivityRef: WeakReference<GoogleSubscribePayBridgeActivity>
    ) : PayCallback {

        override fun onPayResponse(currentOpenId: String?, payResponse: PayResponse?) {
            // Every method in this file starts with this guard: when the switch bit is set and
            // SwordProxy reports the call as supported, the method returns without running its
            // body.
            if (SwordSwitches.switches14 != null && SwordSwitches.switches14[23].toInt() shr 1 and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf(currentOpenId, payResponse), this, 31386).isSupported) {
                return
            }
            // The error code is recorded before the null check, so a null response is stored as
            // "null,null".
            payResultActivityRef.get()?.addErrorCode(BasePayLoginActivity.getGooglePayErrorKey(), "${payResponse?.resultCode},${payResponse?.innerCode}")
            if (payResponse != null) {
                val payActivity = payResultActivityRef.get()
                LogUtil.d(TAG, "onPayResult payResponse:$payResponse")
                val resultCode = payResponse.resultCode
                val delay: Long
                // A resultCode of 0 is success. Success waits 1500 ms before closing the activity
                // and a failure waits 200 ms. Only success posts RechargeCompleteEvent and runs
                // the bill and revenue reports.
                if (payResponse.resultCode == 0) {
                    LogUtil.d(TAG, "onPayResult pay success")

                    EventBusFacade.postEvent(RechargeCompleteEvent(resultCode))
                    payActivity?.setResult(0)
                    val extra = payResponse.extra
                    reportBillNo(extra)
                    reportGooglePayFlyer(productId)
                    delay = 1500L
                } else {
                    LogUtil.e(TAG, "onPayResult pay error: $resultCode")
                    PayReport.reportGWalletDetail(5, resultCode, payResponse.innerCode, payResponse.resultMsg, null, currentOpenId, PayChannels.payChannel, 1)
                    payActivity?.setResult(resultCode)
                    delay = 200L
                }
                // Closing is posted to the worker handler with the delay chosen above. If the
                // activity has been collected by then, finishPayActivity does nothing.
                KaraokeProvider.workerHandler.postDelayed(this@GoogleSubscribePayCallback::finishPayActivity, delay)
            } else {
                LogUtil.e(TAG, "onPayResult payResponseInfo == null")
                PayReport.reportGWalletStatus(5, -207, PayChannels.payChannel)
            }
        }

        /**
         * Runs on the worker handler and finishes the activity only if the weak reference still
         * resolves.
         */
        private fun finishPayActivity() {
            if (SwordSwitches.switches14 != null && SwordSwitches.switches14[25].toInt() shr 4 and 1 > 0 && SwordProxy.proxyOneArg(this, null, 31405).isSupported) {
                return
            }
            LogUtil.d(TAG, "onPayResult finish payActivity")
            payResultActivityRef?.get()?.finish()
        }

        /**
         * Reports status 4 with -206, shows errorMsg as a toast and records errorCode under the
         * Google pay key. isShouldLogin is only logged.
         */
        override fun onFinished(errorCode: Int, errorMsg: String?, isShouldLogin: Boolean) {
            if (SwordSwitches.switches14 != null && SwordSwitches.switches14[21].toInt() shr 2 and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf(errorCode, errorMsg, isShouldLogin), this, 31371).isSupported) {
                return
            }

            PayReport.reportGWalletStatus(4, -206, PayChannels.payChannel)
            LogUtil.d(TAG, "onPayFailed errCode:$errorCode errMsg$errorMsg shouldLogin:$isShouldLogin")
            ToastUtils.showShort(errorMsg)
            val payActivity = payResultActivityRef.get()
            payActivity?.addErrorCode(BasePayLoginActivity.getGooglePayErrorKey(), errorCode.toString())
            if (payResultActivityRef != null) {
                val payBridgeActivity = payResultActivityRef.get()
                if (payBridgeActivity != null) {
                    // The pay page is opened only when the activity is not already finishing, but
                    // finishSelfByCancel runs in both cases.
                    if (!payBridgeActivity.isFinishing) {
                        payBridgeActivity.openPayModule()
                    }
                    payBridgeActivity.finishSelfByCancel("onPayFailed")
                }
            }
        }
    }

    /**
     * Filled by checkIntentParams and read by continuePay, so the intent must be parsed before any
     * payment starts.
     */
    private val payParam = PayParam()

    override fun onCreate(savedInstanceState: Bundle?) {
        if (SwordSwitches.switches14 != null && SwordSwitches.switches14[23].toInt() shr 7 and 1 > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 31392).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        // When checkMainType returns true, onCreate stops here before any status is reported.
        if (checkMainType()) {
            return
        }
        PayReport.reportGWalletStatus(0, 0, PayChannels.payChannel)
        if (checkIntentParams()) {
            // 开始支付流程
            LogUtil.d(TAG, "onCreate continuePay")
            // A missing pay service gives a null open id, which continuePay sends to login
            // verification.
            continuePay(PayServiceHolder.getService()?.openId)
        } else {
            LogUtil.d(TAG, "onCreate finish")
            finish()
        }
    }

    override fun continuePay(currentOpenId: String?) {
        if (SwordSwitches.switches14 != null && SwordSwitches.switches14[25].toInt() shr 0 and 1 > 0 && SwordProxy.proxyOneArg(currentOpenId, this, 31401).isSupported) {
            return
        }
        // A null or empty open id goes to the base class's login verification. Otherwise status 3
        // is reported and the subscription starts with the current payParam.
        if (currentOpenId.isNullOrEmpty()) {
            this.tryContinuePayByLoginVerify()
        } else {
            LogUtil.d(TAG, "currentOpenId is valid :$currentOpenId")
            PayReport.reportGWalletStatus(3, 0, PayChannels.payChannel)
            PayServiceMidasImpl.localPaySubscribe(this, payParam, GoogleSubscribePayCallback(payParam.productId, WeakReference(this)))
        }
    }

    /**
     * 对接失败打开充值页面
     */
    private fun openPayModule() {
        if (SwordSwitches.switches14 != null && SwordSwitches.switches14[21].toInt() shr 1 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 31370).isSupported) {
            return
        }
        // Opens the page registered as "pay" through the page service, and is called only from the
        // callback's failure path.
        Modular.getPageService().openPage("pay")
    }

    /**
     * 校验跳转支付的参数
     */
    private fun checkIntentParams(): Boolean {
        if (SwordSwitches.switches14 != null && SwordSwitches.switches14[21].toInt() shr 4 and 1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 31373)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        // Returns true only when _productID is non-empty and starts with "singpal". For example,
        // "singpal_vip" passes, while "vip" is logged and gives -209. Missing extras give -208,
        // and both failures report status 7 and show the params_error toast. _itemNum defaults to
        // 1.
        val errorCode: Int
        val extras = intent.extras
        if (extras != null) {
            payParam.productId = extras.getString("_productID")
            payParam.payNum = extras.getInt("_itemNum", 1)
            payParam.payAid = extras.getString("aid")
            payParam.serviceCode = extras.getString("_serviceCode")

            PayReport.reportProductParam(payParam.productId, payParam.payNum, payParam.payAid)
            if (!payParam.productId.isNullOrEmpty() && payParam.productId?.startsWith("singpal") == true) {
                return true
            }
            LogUtil.e(TAG, "initValue -> productId is not valid :${payParam.productId}")
            errorCode = -209
        } else {
            errorCode = -208
        }
        PayReport.reportGWalletStatus(7, errorCode, PayChannels.payChannel)
        ToastUtils.showShortRes(R.string.params_error)
        return false
    }

    /**
     * Only logs and reports status 3 with -203; it does not close the activity.
     */
    override fun loginRetryOverLimit() {
        if (SwordSwitches.switches14 != null && SwordSwitches.switches14[26].toInt() shr 2 and 1 > 0 && SwordProxy.proxyOneArg(null, this, 31411).isSupported) {
            return
        }
        LogUtil.d(TAG, "loginRetryOverLimit")
        PayReport.reportGWalletStatus(3, -203, PayChannels.payChannel)
    }

    companion object {
        private const val TAG = "RalroZaPay-GooglePayBridgePage"

        /**
         * For an extra of {"billNo":"B1"} the reported bill is "B1". An empty extra, malformed
         * JSON or a missing key (getString throws JSONException) all leave it null. Status 5 is
         * reported in every case.
         */
        private fun reportBillNo(extra: String?) {
            if (SwordSwitches.switches14 != null && SwordSwitches.switches14[20].toInt() shr 6 and 1 > 0 && SwordProxy.proxyOneArg(extra, this, 31367).isSupported) {
                return
            }
            val billNo = if (!TextUtils.isEmpty(extra)) {
                try {
                    val json = JSONObject(extra)
                    val parsedBillNo = json.getString("billNo")
                    LogUtil.d(TAG, "reportBillNo -> billNo:${parsedBillNo}")
                    parsedBillNo
                } catch (e: JSONException) {
                    LogUtil.e(TAG, "reportBillNo -> parse error:${e}")
                    null
                }
            } else {
                null
            }
            PayReport.reportGWalletStatusWithBill(5, 0, billNo, PayChannels.payChannel)
        }

        /**
         * The purchased product is always reported. Revenue is reported only once a price is
         * found, after at most one refresh with -1, and the same price and product info are also
         * sent to Firebase.
         */
        private fun reportGooglePayFlyer(productId: String?) {
            if (SwordSwitches.switches14 != null && SwordSwitches.switches14[22].toInt() shr 2 and 1 > 0 && SwordProxy.proxyOneArg(productId, this, 31379).isSupported) {
                return
            }
            KaraokeProvider.reportInfo.reportPurchaseProduct(productId)
            val payServiceMidasImpl = PayServiceMidasImpl
            var productPrice = payServiceMidasImpl.getProductPrice(productId)
            if (productPrice == null) {
                // price not cached yet: refresh and look it up again
                payServiceMidasImpl.refreshProductPrices(-1)
                productPrice = payServiceMidasImpl.getProductPrice(productId)
            }
            if (productPrice != null) {
                KaraokeProvider.reportInfo.reportPurchaseRevenue(productId, payServiceMidasImpl.getProductInfo(), productPrice)
                reportFcmPurchase(productId, payServiceMidasImpl.getProductInfo(), productPrice)
            } else {
                LogUtil.e(TAG, "reportGooglePayFlyer => productId error productId:$productId price is null")
            }
        }

        /**
         * Sends an "fcm_purchase" event in which productInfo goes into the fcm_currency field and
         * the price into fcm_revenue.
         */
        private fun reportFcmPurchase(productId: String?, productInfo: String?, productPrice: Double) {
            if (SwordSwitches.switches14 != null && SwordSwitches.switches14[23].toInt() shr 3 and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf(productId, productInfo, productPrice), this, 31388).isSupported) {
                return
            }

            val bundle = Bundle()
            bundle.putDouble("fcm_revenue", productPrice)
            bundle.putString("fcm_currency", productInfo)
            bundle.putString("fcm_content_id", productId)
            FirebaseReportManager.trackEvent("fcm_purchase", bundle)
        }
    }
}
