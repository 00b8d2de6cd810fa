/*
 * Routes payment calls from the PayPresenter interface to one of two back ends: the
 * PayServiceMidasImpl object or the OverseaMidasManager singleton. The choice comes from a config
 * flag that is read once per instance and then cached. Query methods hand a from code or pay aid
 * to the chosen back end. The three pay-launching methods each start a coroutine in the main scope
 * that opens a bridge activity through ActivityResultRequest and maps its result code onto the
 * caller's PayCallback. Each method first checks one bit of SwordSwitches.switches14; when that
 * bit is set and SwordProxy reports the call as supported, the method returns the proxy's result
 * instead of running its own body.
 */
package com.tencent.ralroza.payservice

import app.activityresult.ActivityResultRequest
import app.activity.result.ActivityResultListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.vallera.oversea.api.CTIPayAPI
import com.vallera.oversea.comm.GlobalData
import com.vallera.oversea.newapi.CTIPayNewAPI
import com.belrivio.ralroza.pay.ui.GlobalKCoinPayActivity
import com.belrivio.ralroza.pay.ui.GlobalKCoinSubPayActivity
import com.belrivio.ralroza.pay.ui.NewGlobalKCoinPayActivity
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.FormatUtils
import com.lordaren.base.util.ToastUtils
import com.lordaren.ralroza.pay.PayChannels
import com.lordaren.ralroza.pay.PayServiceMidasImpl
import com.lordaren.ralroza.pay.bridge.GoogleSubscribePayBridgeActivity
import com.lordaren.ralroza.pay.bridge.GooglePayBridgeActivity
import com.lordaren.ralroza.pay.bridge.NewH5PayBridgeActivity
import com.belrinor.singpal.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import pay.overseas.OverseaMidasManager
import app.pay3.PayPresenter
import app.pay3.PayView

/**
 * Implements CoroutineScope so that the bare launch calls below run in whatever context the
 * coroutineContext getter returns, which is normally the private MainScope.
 */
class PayServiceImpl : PayPresenter, CoroutineScope {

    /**
     * Holds whatever context onCreate receives, possibly an Activity rather than the application
     * context; it stays null until onCreate runs.
     */
    private var appContext: Context? = null
    /**
     * Set only by injectAdapter; null before that call.
     */
    private var adapter: PayView? = null

    /**
     * 初始化midas环境
     */
    override fun init(context: Context?) {
        val switches14 = SwordSwitches.switches14
        // Shifting switches14[20] right by 5 and masking with 1 isolates bit 5 of that byte. For a
        // byte value of 0x20 (32) the result is 1, so SwordProxy is consulted, and a supported
        // answer ends init before any Midas call. The same pattern, with a different index, bit
        // and id, opens every method in this class.
        if (switches14 != null && ((switches14[20].toInt() shr 5) and 1) > 0) {
            if (SwordProxy.proxyOneArg(context, this, 31366).isSupported) {
                return
            }
        }
        // Any exception from the Midas setup is printed and swallowed, so init never throws; a
        // failure partway through leaves the earlier settings in place.
        try {
            // The environment and IDC are fixed constants here, not read from config, and the same
            // idc is also copied into GlobalData.
            val env = "release"
            val idc = "hongkong"
            LogUtil.i(TAG, "setupMidasEnv resultEnv:$env resultIdc:$idc")
            CTIPayAPI.singleton().setEnv(env)
            CTIPayAPI.singleton().setReleaseIDC(idc)
            // 参数传入 ApplicationContext 即可
            CTIPayNewAPI.singleton().setApplicationContext(context?.applicationContext)
            GlobalData.singleton().IDC = idc
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(context: Context?) {
        appContext = context
    }

    override fun injectAdapter(adapter: PayView) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[18].toInt() shr 4) and 1) > 0) {
            if (SwordProxy.proxyOneArg(adapter, this, 31349).isSupported) {
                return
            }
        }
        // The view is kept in this instance and also registered through
        // PayServiceHolder.setService.
        this.adapter = adapter
        PayServiceHolder.setService(adapter)
    }

    override fun getErrorMessage(from: Int): String? {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[26].toInt() shr 1) and 1) > 0) {
            // When the proxy reports support, its result is cast to String? and returned without
            // logging and without consulting either back end.
            val proxyResult = SwordProxy.proxyOneArg(from, this, 31410)
            if (proxyResult.isSupported) {
                return proxyResult.result as String?
            }
        }
        LogUtil.d(TAG, "getSubscribeProductInfo newPayMode:${isNewPayMode()}")
        // New mode returns PayServiceMidasImpl VIP product info, while old mode returns the
        // OverseaMidasManager product currency for the same from code. The kind of text returned
        // therefore depends on the mode.
        if (isNewPayMode()) {
            return PayServiceMidasImpl.getVipProductInfo(from)
        }
        return OverseaMidasManager.getInstance().getProductCurrency(from)
    }

    /**
     * 异步初始化支付
     */
    override fun startAuth(currentActivity: Activity?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[21].toInt() shr 6) and 1) > 0) {
            if (SwordProxy.proxyOneArg(currentActivity, this, 31375).isSupported) {
                return
            }
        }
        LogUtil.d(
            TAG,
            "tryInitPayAsync payChannel:${PayChannels.payChannel} newPayMode:${isNewPayMode()}"
        )
        // Both branches start initialization for the given activity, which may be null. New mode
        // passes active info along, while old mode schedules init on the manager.
        if (isNewPayMode()) {
            PayServiceMidasImpl.tryInitPayAsyncWithActiveInfo(currentActivity)
        } else {
            OverseaMidasManager.getInstance().scheduleInit(currentActivity)
        }
    }

    /**
     * 初始化并获取 midas 商品信息
     */
    override fun launchPayPage(currentActivity: Activity) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[23].toInt() shr 2) and 1) > 0) {
            if (SwordProxy.proxyOneArg(currentActivity, this, 31387).isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "initAndGetMidasProduct newPayMode:${isNewPayMode()}")
        // New mode initializes provide info through PayServiceMidasImpl; old mode initializes the
        // manager with other info for the same activity.
        if (isNewPayMode()) {
            PayServiceMidasImpl.tryInitProvideInfo(currentActivity)
        } else {
            OverseaMidasManager.getInstance().initWithOtherInfo(currentActivity)
        }
    }

    override fun getTipText(from: Int): String {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[24].toInt() shr 1) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(from, this, 31394)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        // In new mode this returns the custom product info. Otherwise it returns the product
        // title. Missing info is an empty text.
        LogUtil.d(TAG, "getProductInfo newPayMode:${isNewPayMode()}")
        if (isNewPayMode()) {
            return PayServiceMidasImpl.getCustomProductInfo(from).orEmpty()
        }
        return OverseaMidasManager.getInstance().getProductTitle(from).orEmpty()
    }

    /**
     * 拉起 H5 支付
     */
    override fun startPay(
        context: Activity,
        offerId: String?,
        payChannel: String?,
        extras: String?,
        from: String?,
        country: String?,
        familyId: String?,
        familyRate: String?,
        callback: PayPresenter.PayCallback
    ): Boolean {
        val switches14 = SwordSwitches.switches14
        // When supported, the proxy's Boolean is returned. Otherwise this method returns true at
        // once, before any activity opens, and the real outcome reaches the caller only through
        // callback.
        if (switches14 != null && ((switches14[33].toInt() shr 2) and 1) > 0) {
            val proxyResult =
                SwordProxy.proxyMoreArgs(arrayOf(context, offerId, payChannel, extras, from, country, familyId, familyRate, callback), this, 31467)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // The block runs in the scope from coroutineContext, normally the main-thread MainScope,
        // so the activity request is made after this method has already returned true.
        launch {
            val lambdaSwitches = SwordSwitches.switches14
            if (lambdaSwitches != null && ((lambdaSwitches[15].toInt() shr 1) and 1) > 0) {
                if (SwordProxy.proxyOneArg(null, this, 31322).isSupported) {
                    return@launch
                }
            }
            // Each argument is stored exactly as given, nulls included. familyId goes under the
            // key gr and familyRate under rechg_re.
            val bundle = Bundle().apply {
                putString("_offerId", offerId)
                putString("_channel", payChannel)

                putString("_extras", extras)
                putString("_from", from)

                putString("_country", country)
                putString("gr", familyId)

                putString("rechg_re", familyRate)
                LogUtil.d(
                    TAG,
                    "routeH5PayBridge offerId=$offerId payChannel=$payChannel extras=$extras country=$country from=$from" +
                        "newPayMode:${isNewPayMode()}" +
                        "familyId:$familyId" +
                        "familyRate:$familyRate"
                )

                // The cached mode picks the bridge: NewH5PayBridgeActivity in new mode,
                // NewGlobalKCoinPayActivity otherwise.
                val clazz =
                    if (isNewPayMode()) NewH5PayBridgeActivity::class.java else NewGlobalKCoinPayActivity::class.java
                ActivityResultRequest(context, clazz, this,
                    object : ActivityResultListener {
                        override fun onActivityResult(requestCode: Int, data: Intent?) {
                            val listenerSwitches = SwordSwitches.switches14
                            if (listenerSwitches != null && ((listenerSwitches[14].toInt() shr 4) and 1) > 0) {
                                if (SwordProxy.proxyMoreArgs(arrayOf(requestCode, data), this, 31317).isSupported) {
                                    return
                                }
                            }
                            LogUtil.d(TAG, "routeH5PayBridge result code:$requestCode")
                            // Code 0 is reported as onSuccess(0, "success"). Any other code goes
                            // to onFail unchanged, and code 2 also shows a short toast; for
                            // example, code 2 yields onFail(2, "fail") followed by the notice.
                            if (requestCode == 0) {
                                callback.onSuccess(0, "success")
                            } else {
                                callback.onFail(requestCode, "fail")
                                if (requestCode == 2) {
                                    ToastUtils.showShortRes(R.string.midas_pay_notifaction)
                                }
                            }
                        }
                    }).launch()
            }
        }
        return true
    }

    override fun getPayResultText(from: Int): String? {
        val switches14 = SwordSwitches.switches14
        // New mode returns subscribe product info; old mode returns the OverseaMidasManager
        // product icon for the same from code.
        if (switches14 != null && ((switches14[25].toInt() shr 2) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(from, this, 31403)
            if (proxyResult.isSupported) {
                return proxyResult.result as String?
            }
        }
        LogUtil.d(TAG, "getSubscribeProductInfo newPayMode:${isNewPayMode()}")
        if (isNewPayMode()) {
            return PayServiceMidasImpl.getSubscribeProductInfo(from)
        }
        return OverseaMidasManager.getInstance().getProductIcon(from)
    }

    /**
     * 获取活动信息
     */
    override fun getStatusText(from: Int): String? {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[27].toInt() shr 2) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(from, this, 31419)
            if (proxyResult.isSupported) {
                return proxyResult.result as String?
            }
        }
        LogUtil.d(TAG, "getMarketingActivityInfo newPayMode:${isNewPayMode()}")
        // New mode returns the pay active info from PayServiceMidasImpl; old mode returns the
        // manager's marketing activity info.
        if (isNewPayMode()) {
            return PayServiceMidasImpl.getPayActiveInfo(from)
        }
        return OverseaMidasManager.getInstance().getMarketingActivityInfo(from)
    }

    /**
     * 拉起订阅支付
     */
    override fun pay(
        context: Activity,
        productId: String?,
        coinAid: String?,
        serviceCode: String?,
        callback: PayPresenter.PayCallback
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[32].toInt() shr 3) and 1) > 0) {
            // A supported proxy ends the call before any coroutine starts, and the callback is
            // then never invoked by this method.
            if (SwordProxy.proxyMoreArgs(arrayOf(context, productId, coinAid, serviceCode, callback), this, 31460).isSupported) {
                return
            }
        }
        launch {
            val lambdaSwitches = SwordSwitches.switches14
            if (lambdaSwitches != null && ((lambdaSwitches[15].toInt() shr 2) and 1) > 0) {
                if (SwordProxy.proxyOneArg(null, this, 31323).isSupported) {
                    return@launch
                }
            }
            val bundle = Bundle().apply {
                putString("_productID", productId)
                // A null or empty coinAid falls back to a fixed aid string; requestPayment applies
                // the same fallback.
                val aid =
                    if (TextUtils.isEmpty(coinAid)) "musicstardiamond.kg.android.other.1" else coinAid
                putString("aid", aid)
                // A null or empty serviceCode becomes "RalroZa".
                putString("_serviceCode", if (!TextUtils.isEmpty(serviceCode)) serviceCode else "RalroZa")

                // This reads the config flag afresh on every call instead of using the cached
                // newPayMode. A config change made after the first isNewPayMode call therefore
                // still switches this route, but not the others.
                val newPayMode = KaraokeConfigManager.getInstance()
                    .getBoolean("RalroZaPay", "launchPayMode", true)
                LogUtil.d(
                    TAG,
                    "openCoinPaying productID=$productId payAid:$aid newPayMode:$newPayMode"
                )

                // New mode opens GoogleSubscribePayBridgeActivity; otherwise
                // GlobalKCoinSubPayActivity is used.
                val clazz =
                    if (newPayMode) GoogleSubscribePayBridgeActivity::class.java else GlobalKCoinSubPayActivity::class.java
                ActivityResultRequest(context, clazz, this,
                    object : ActivityResultListener {
                        override fun onActivityResult(requestCode: Int, data: Intent?) {
                            val listenerSwitches = SwordSwitches.switches14
                            if (listenerSwitches != null && ((listenerSwitches[14].toInt() shr 5) and 1) > 0) {
                                if (SwordProxy.proxyMoreArgs(arrayOf(requestCode, data), this, 31318).isSupported) {
                                    return
                                }
                            }
                            LogUtil.d(
                                TAG,
                                "routeGooglePaySubscribeBridge result code:$requestCode"
                            )
                            // The result mapping is the same as in startPay: 0 is success, any
                            // other code fails, and code 2 also shows the toast.
                            if (requestCode == 0) {
                                callback.onSuccess(0, "success")
                            } else {
                                callback.onFail(requestCode, "fail")
                                if (requestCode == 2) {
                                    ToastUtils.showShortRes(R.string.midas_pay_notifaction)
                                }
                            }
                        }
                    }).launch()
            }
        }
    }

    /**
     * 拉起 Google 支付
     */
    override fun requestPayment(
        context: Activity,
        productId: String?,
        coinAid: String?,
        payNum: String?,
        familyId: String?,
        familyRate: String?,
        callback: PayPresenter.PayCallback
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[30].toInt() shr 4) and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf(context, productId, coinAid, payNum, familyId, familyRate, callback), this, 31445).isSupported) {
                return
            }
        }
        // As in pay, a supported proxy on the outer guard returns before this block is launched,
        // leaving callback unanswered by this method.
        launch {
            val lambdaSwitches = SwordSwitches.switches14
            if (lambdaSwitches != null && ((lambdaSwitches[14].toInt() shr 6) and 1) > 0) {
                if (SwordProxy.proxyOneArg(null, this, 31319).isSupported) {
                    return@launch
                }
            }
            val bundle = Bundle().apply {
                putString("_productID", productId)
                val aid =
                    if (!coinAid.isNullOrEmpty()) coinAid else "musicstardiamond.kg.android.other.1"
                putString("aid", aid)
                // payNum is parsed with 1 passed as the default to FormatUtils, so a payNum of "3"
                // gives an item count of 3.
                val itemNum = FormatUtils.parseIntOrDefault(payNum, 1)
                putInt("_itemNum", itemNum)

                // Null or empty family values are stored as empty strings here, unlike startPay,
                // which stores them as given.
                val safeFamilyId = if (!familyId.isNullOrEmpty()) familyId else ""
                putString("gr", safeFamilyId)
                val safeFamilyRate = if (!familyRate.isNullOrEmpty()) familyRate else ""
                putString("rechg_re", safeFamilyRate)
                LogUtil.d(
                    TAG,
                    "routeGooglePayBridge productID:$productId payNum:$itemNum payAid:$aid newPayMode:${isNewPayMode()}" +
                        " familyId:$safeFamilyId familyRate:$safeFamilyRate"
                )

                // The cached mode picks GooglePayBridgeActivity in new mode and
                // GlobalKCoinPayActivity otherwise.
                val clazz =
                    if (isNewPayMode()) GooglePayBridgeActivity::class.java else GlobalKCoinPayActivity::class.java
                ActivityResultRequest(context, clazz, this,
                    object : ActivityResultListener {
                        override fun onActivityResult(requestCode: Int, data: Intent?) {
                            val listenerSwitches = SwordSwitches.switches14
                            if (listenerSwitches != null && ((listenerSwitches[14].toInt() shr 3) and 1) > 0) {
                                if (SwordProxy.proxyMoreArgs(arrayOf(requestCode, data), this, 31316).isSupported) {
                                    return
                                }
                            }
                            LogUtil.d(TAG, "routeGooglePayBridge result code:$requestCode")
                            // The result mapping matches startPay and pay: code 0 succeeds, other
                            // codes fail, and code 2 also toasts.
                            if (requestCode == 0) {
                                callback.onSuccess(0, "success")
                            } else {
                                callback.onFail(requestCode, "fail")
                                if (requestCode == 2) {
                                    ToastUtils.showShortRes(R.string.midas_pay_notifaction)
                                }
                            }
                        }
                    }).launch()
            }
        }
    }

    override fun queryPayStatus(payAid: String?): String {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[28].toInt() shr 4) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(payAid, this, 31429)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        // The payAid is resolved the same way in either pay mode; no pay info is an empty text.
        return PayServiceMidasImpl.resolvePayAid(payAid).orEmpty()
    }

    override fun getChannelName(): String? {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[29].toInt() shr 6) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 31439)
            if (proxyResult.isSupported) {
                return proxyResult.result as String?
            }
        }
        // This forwards to PayServiceMidasImpl in both modes; the old-mode manager is never asked
        // here.
        return PayServiceMidasImpl.getSessionType()
    }

    override fun getAppId(): String {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[29].toInt() shr 1) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 31434)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        // Like getChannelName, this always reads from PayServiceMidasImpl regardless of the mode.
        return PayServiceMidasImpl.getSessionId()
    }

    override val coroutineContext: CoroutineContext
        get() {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && ((switches14[16].toInt() shr 6) and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 31335)
                if (proxyResult.isSupported) {
                    return proxyResult.result as CoroutineContext
                }
            }
            // scope is declared below, but its initializer runs during construction. It therefore
            // exists by the time launch first reads this getter.
            return scope.coroutineContext
        }

    /**
     * MainScope combines a SupervisorJob with Dispatchers.Main, so launched blocks run on the main
     * thread and a failure in one does not cancel the others.
     */
    private val scope = MainScope()

    /**
     * Read once per instance. Later changes to RalroZaPay/launchPayMode are not seen by any method
     * that goes through isNewPayMode(). The default is true when the key is absent.
     */
    private val newPayMode by lazy {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[14].toInt() shr 2) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 31315)
            if (proxyResult.isSupported) {
                // A supported proxy result becomes the cached value for the rest of the instance's
                // life, since lazy stores whatever the block returns on its first run.
                return@lazy proxyResult.result as Boolean
            }
        }
        // When the config has no value for the key, the default of true selects new mode.
        KaraokeConfigManager.getInstance().getBoolean("RalroZaPay", "launchPayMode", true)
    }

    /**
     * 是否使用新支付模式（配置 RalroZaPay/launchPayMode，默认 true）
     */
    private fun isNewPayMode(): Boolean {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[20].toInt() shr 3) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 31364)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // The guard above still runs on every call after the lazy value is cached, so a supported
        // proxy can override the mode per call.
        return newPayMode
    }

    companion object {
        /**
         * Used as the log tag for every LogUtil call in this class.
         */
        private const val TAG = "RalroZaPay-PayServiceImpl"
    }
}
