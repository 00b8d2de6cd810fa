/*
 * Runs in-app purchases and monthly subscriptions through the CTIPayAPI singleton, and keeps its
 * setup and cached catalog data in step with the logged-in account. The payment entry points and
 * most catalog getters pass through tryQuickInitDefaultPay, which uses the shared fields
 * currentOpenId, currentPayToken and initPending to decide whether the SDK must be configured and
 * initialized again. Flows that need a token first collect one from payInfoProvider on a
 * background coroutine and store it. They then build a CTIGameRequest or CTIMonthRequest on the
 * main thread and hand it to pay with a callback object that turns the SDK response into a
 * PayResponse. Re-provide, product and activity loading run only once init has been started, and
 * tryInitProvideInfo limits how often they run using lastProvideTimeMillis.
 */
package com.lordaren.ralroza.pay

import app.account.AccountFacade
import android.app.Activity
import android.text.TextUtils
import com.vallera.oversea.api.CTIPayAPI
import com.vallera.oversea.api.ICTICallBack
import com.vallera.oversea.api.request.CTIGameRequest
import com.vallera.oversea.api.request.CTIMonthRequest
import com.vallera.oversea.business.pay.CTIResponse
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.ralroza.payservice.PayServiceConfig
import com.tencent.ralroza.payservice.PayServiceHolder
import com.lordaren.base.util.JsonUtils
import com.lordaren.base.util.UrlCodec
import com.belrivio.ralroza.pay.bean.ReProvideResult
import com.lordaren.ralroza.pay.PayChannels as PayChannelConfig
import com.lordaren.ralroza.pay.param.PayH5Param
import com.lordaren.ralroza.pay.param.PayParam
import com.lordaren.ralroza.pay.param.PayResponse
import com.lordaren.ralroza.pay.provider.AccessTokenException
import com.lordaren.ralroza.pay.provider.PayActiveInfoProvider
import com.lordaren.ralroza.pay.provider.PayDefaultOpenParamProvider
import com.lordaren.ralroza.pay.provider.PayInfoSource
import com.lordaren.ralroza.pay.provider.PayProductInfoProvider
import com.belrinor.singpal.R
import app.report.KaraokeConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import app.pay2.PayCallback
import pay.report.PayReport
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicBoolean

object PayServiceMidasImpl {

    /**
     * Starts an auto-renewing subscription purchase. It returns at once; the result arrives later
     * through onPayResultCallBack, either from the SDK callback or as onFinished when the token
     * lookup throws AccessTokenException.
     */
    fun localPaySubscribe(activity: Activity, payParam: PayParam, onPayResultCallBack: PayCallback?) {
        // Runs on the object's SupervisorJob scope, so a failure in this coroutine does not cancel
        // other pay coroutines launched on the same scope.
        scope.launch {
            payInfoProvider.observePayInfo()
                .catch { throwable ->
                    if (throwable is AccessTokenException) {
                        // A token failure is reported to the caller as finished, with the
                        // exception's own code and message, and no purchase is attempted.
                        LogUtil.d(TAG, "googlePaySubscribe exception:$throwable")
                        onPayResultCallBack?.onFinished(throwable.errCode, throwable.errMsg, true)
                    }
                }
                .collect { payToken ->
                    LogUtil.d(TAG, "googlePaySubscribe openKey received:${!payToken.isNullOrEmpty()}")
                    // Cached so that later calls to getPayToken and shouldInitMidasPay compare
                    // against the token that this purchase actually used.
                    currentPayToken = payToken
                    // The collect body runs on Dispatchers.Default, and the purchase UI is started
                    // from the Activity, so the request is built and sent on the main thread.
                    withContext(Dispatchers.Main) {
                        innerGooglePaySubscribe(activity, payParam, payToken, onPayResultCallBack)
                    }
                }
        }
    }

    /**
     * Builds the one-time purchase request. openId is read live from the pay service rather than
     * from currentOpenId, and pf may carry family suffixes added by buildPfParam.
     */
    private fun obtainGooglePayRequest(
        payParam: PayParam,
        latestPayToken: String?
    ): CTIGameRequest {
        val midasReq = CTIGameRequest()
        // midas标识
        midasReq.offerId = midasOfferId
        // 用户ID
        midasReq.openId = getOpenId()
        // 用户登录票据
        midasReq.openKey = latestPayToken
        // sessionId comes from payInfoProvider.getUid() and sessionType from getAccessToken(); the
        // same pairing is used for every request built in this object.
        midasReq.sessionId = getSessionId()
        midasReq.sessionType = getSessionType()
        // The raw pay aid from PayParam is first mapped through payInfoProvider, and only then are
        // family id and rate appended to it.
        midasReq.pf = buildPfParam(resolvePayAid(payParam.getPayAid()),
                payParam.getFamilyId(), payParam.getFamilyRate())
        midasReq.pfKey = "pfKey"//固定
        // 区服id
        midasReq.zoneId = "1"
        midasReq.resId = R.drawable.unipay_abroad_iconzuan

        // Country and currency are fixed here, unlike h5Pay, which takes the country from its
        // parameter.
        midasReq.country = "HK"
        midasReq.currency_type = "HKD"

        // mpInfo is mutated in place on the request's existing object; payChannel comes from the
        // PayChannels config and productid from the caller.
        midasReq.mpInfo.apply {
            payChannel = PayChannelConfig.payChannel
            productid = payParam.getProductId()
        }
        // The inner "qimei=...&qua=..." string is URL-encoded as a whole, so its '&' and '='
        // become percent escapes and the SDK sees a single app_metadata value. The charset name
        // "utf8" is passed as a String, so this uses the overload that can throw
        // UnsupportedEncodingException.
        midasReq.reserv = "app_metadata=" + URLEncoder.encode("qimei=" + Modular.getDeviceInfoService().getQimei() + "&" +
                "qua=" + KaraokeConfig.getInstance().getQua(), "utf8")
        LogUtil.d(TAG, "obtainGooglePayRequest => userExtend:${midasReq.reserv}")
        return midasReq
    }

    /**
     * Builds the subscription request. Unlike the one-time request, openId is the cached
     * currentOpenId, and pf is only the resolved pay aid with no family suffixes.
     */
    private fun obtainPaySubscribeRequest(
        payParam: PayParam,
        latestPayToken: String?
    ): CTIMonthRequest {
        val midasReq = CTIMonthRequest()

        // midas标识
        midasReq.offerId = midasOfferId
        // 用户ID
        midasReq.openId = currentOpenId
        // 计费productid
        midasReq.mpInfo.productid = payParam.getProductId()
        // 用户登录票据 accessToken
        midasReq.openKey = latestPayToken
        midasReq.sessionId = getSessionId()
        midasReq.sessionType = getSessionType()

        // No buildPfParam here, so any family id or rate in PayParam is not sent for
        // subscriptions.
        midasReq.pf = resolvePayAid(payParam.getPayAid())

        midasReq.pfKey = "pfKey"
        //区服id
        midasReq.zoneId = "1"

        // 国家代码
        midasReq.country = "HK"
        // 币种类型
        midasReq.currency_type = "HKD"
        midasReq.mpInfo.payChannel = PayChannelConfig.payChannel
        // 包月类型，开启自动续费
        midasReq.mType = "unimonth"
        // Together with mType "unimonth", this asks the SDK for a monthly subscription that renews
        // automatically.
        midasReq.autoPay = true

        midasReq.serviceCode = payParam.getServiceCode()
        // A service code missing from serviceNameMap yields a null serviceName. For example
        // "RalroZa" maps to "RalroZaMonthlyPass", while "SingPalVIP" maps to itself.
        midasReq.serviceName = serviceNameMap[payParam.getServiceCode()]

        midasReq.reserv = "app_metadata=" + URLEncoder.encode("qimei=" + Modular.getDeviceInfoService().getQimei() + "&" +
                "qua=" + KaraokeConfig.getInstance().getQua(), "utf8")
        LogUtil.d(TAG, "obtainPaySubscribeRequest => userExtend:${midasReq.reserv}")
        return midasReq
    }

    /**
     * Parses the SDK's JSON info into ReProvideResult and sends one PayReport entry per delivered
     * product, all with the same retCode and pay channel id. Unparsable info, or a result without
     * products, reports nothing.
     */
    private fun reportReProvideResult(retCode: Int, info: String?) {
        val provideResult =
            JsonUtils.parseJson(info, ReProvideResult::class.java)
        provideResult?.products?.let {
            it.forEach { provideProduct ->
                PayReport.reportProvideResult(
                    retCode.toString(),
                    provideResult.paychannelid,
                    provideProduct.billno,
                    provideProduct.productid,
                    provideProduct.ispromo
                )
            }
        }
    }

    /**
     * Points the SDK at the "release" environment and the "hongkong" IDC. SDK logging is on unless
     * the config store's Upload/midasLogUpload value is something other than 1; it defaults to 1.
     */
    private fun setupMidasEnv() {
        CTIPayAPI.singleton().apply {
            //环境设置env，现网环境是release
            val env = "release"
            setEnv(env)

            //设置机房
            setReleaseIDC("hongkong")
            setLogEnable(KaraokeProvider.getConfigStore().getInt("Upload",
                    "midasLogUpload", 1) == 1)
            LogUtil.d(TAG, "setupMidasEnv env:$env idc:hongkong ")
        }
    }

    /**
     * Refreshes currentOpenId and currentPayToken, then initializes the SDK with a request built
     * from them. The init call is made only if initPending is still true.
     */
    private fun setupMidasSdk() {
        //初始化就用得到的数据
        currentOpenId = getOpenId()
        // getPayToken returns the cached token when one is present, so this only falls back to
        // payInfoProvider.getCurrency() while no token has been stored.
        currentPayToken = getPayToken()
        val initReq = CTIGameRequest()
        initReq.offerId = midasOfferId
        initReq.openId = currentOpenId
        initReq.openKey = currentPayToken
        initReq.sessionId = getSessionId()
        initReq.sessionType = getSessionType()
        // Init always uses this fixed pay aid, mapped through payInfoProvider, and does not use
        // the caller's PayParam.
        initReq.pf = resolvePayAid("musicstardiamond.kg.android.mine.1")
        initReq.pfKey = "pfKey"
        initReq.zoneId = "1"
        val accountFacade = AccountFacade
        LogUtil.d(TAG,
                "setupMidasSdk before uid:${accountFacade.getLastLoginTime()}\r\n" +
                        "midasOfferId:$midasOfferId\r\n" +
                        "initReq:${JsonUtils.toJsonQuietly(initReq)}")
        try {
            // compareAndSet flips the flag before init runs, so concurrent callers cannot start a
            // second init. Once the flag is false, tryMidasReProvide, tryInitProductInfo and
            // tryInitActiveInfo stop skipping their work.
            if (initPending.compareAndSet(true, false)) {
                LogUtil.d(TAG,
                        "setupMidasSdk uid:${accountFacade.getLastLoginTime()}\r\n" +
                                "midasOfferId:$midasOfferId\r\n" +
                                "initReq:${JsonUtils.toJsonQuietly(initReq)}")
                // Passes the Activity held by the WeakReference that tryQuickInitDefaultPay just
                // set; the result arrives in onMidasInitResult.
                CTIPayAPI.singleton().init(currentActivity?.get(),
                        initReq) { retCode, info ->
                    onMidasInitResult(retCode, info)
                }
            } else {
                // The SDK init is skipped here, but currentOpenId and currentPayToken were still
                // updated above, so the account-change checks in shouldInitMidasPay pass on the
                // next call.
                LogUtil.d(TAG, "setupMidasSdk ignore because it already Initialized")
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "setupMidasSdk error ${e.message}")
            // If init threw, the flag is set back to true so that the next tryQuickInitDefaultPay
            // tries to initialize again.
            initPending.compareAndSet(false, true)
        }
        // Reads env and releaseIDC back from the SDK singleton only to log the values it now
        // holds.
        CTIPayAPI.singleton().apply {
            LogUtil.d(TAG, "setupMidasSdk env:$env idc:$releaseIDC ")
        }
    }

    /**
     * Returns true if init has never completed its hand-off (initPending), if no openId is cached,
     * or if the pay service's openId differs from the cached one. It also returns true when the
     * account uses pay-token login and the service's payToken differs from the cached token.
     */
    private fun shouldInitMidasPay(): Boolean {
        if (initPending.get()) {
            LogUtil.d(TAG, "shouldInitMidasPay -> canInitPay")
            return true
        }
        if (TextUtils.isEmpty(currentOpenId)) {
            LogUtil.e(TAG, "shouldInitMidasPay because currentOpenId is null")
            return true
        }
        if (!TextUtils.equals(currentOpenId, getOpenId())) {
            LogUtil.e(TAG, "shouldInitMidasPay because currentOpenId has changed " +
                    "currentOpenId:$currentOpenId newOpenId:${getOpenId()}")
            return true
        }
        if (AccountFacade.isPayTokenLogin() &&
                !TextUtils.equals(currentPayToken, PayServiceHolder.getService()?.payToken)) {
            LogUtil.e(TAG, "shouldInitMidasPay because payToken has changed")
            return true
        }
        return false
    }

    /**
     * Loads activity info only after init has been started; any exception is logged and swallowed,
     * so callers never see it.
     */
    private fun tryInitActiveInfo() {
        try {
            if (!initPending.get()) {
                LogUtil.d(TAG, "tryInitActiveInfo")
                activeInfoProvider.loadPayActiveInfo()
            } else {
                LogUtil.e(TAG, "tryInitActiveInfo ignore")
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "tryInitActiveInfo ignore e:${e.message}")
        }
    }

    /**
     * Warm-up entry point. On a token it stores the token and runs the throttled
     * tryInitProvideInfo. On AccessTokenException it still runs quick init, re-provide and product
     * loading directly, without the throttle and without loading activity info.
     */
    fun tryInitPayAsyncWithActiveInfo(hostActivity: Activity?) {
        scope.launch {
            payInfoProvider.observePayInfo()
                .catch { throwable ->
                    if (throwable is AccessTokenException) {
                        LogUtil.d(TAG, "googlePay exception:$throwable")
                        // Here currentPayToken keeps its previous value, so setupMidasSdk may fall
                        // back to payInfoProvider.getCurrency() for the init token.
                        tryQuickInitDefaultPay(hostActivity, "first")
                        tryMidasReProvide()
                        tryInitProductInfo()
                    }
                }
                .collect { accessToken ->
                    LogUtil.d(TAG, "tryInitPayWithActiveInfo accessToken received:${!accessToken.isNullOrEmpty()}")
                    currentPayToken = accessToken
                    tryInitProvideInfo(hostActivity, "first")
                }
        }
    }

    /**
     * Loads all products through productInfoProvider with the argument false. On failure
     * lastProvideTimeMillis is reset to 0, so the next tryInitProvideInfo reloads immediately
     * instead of waiting out the interval.
     */
    private fun tryInitProductInfo() {
        try {
            if (!initPending.get()) {
                productInfoProvider.loadMidasAllProduct(false)
                LogUtil.d(TAG, "tryInitProductInfo complete")
            } else {
                LogUtil.e(TAG, "tryInitProductInfo ignore")
            }
        } catch (e: Exception) {
            lastProvideTimeMillis = 0L
            LogUtil.e(TAG, "tryInitProductInfo error:${e.message}")
        }
    }

    /**
     * Asks the SDK to re-deliver pending orders; results go to onMidasReProvideResult and are
     * reported per product. Like product loading, it is skipped while initPending is true and
     * clears the throttle timestamp if it throws.
     */
    private fun tryMidasReProvide() {
        try {
            if (!initPending.get()) {
                CTIPayAPI.singleton().reProvide { retCode, info ->
                    onMidasReProvideResult(retCode, info)
                }
            } else {
                LogUtil.e(TAG, "tryMidasReProvide ignore")
            }
        } catch (e: Exception) {
            lastProvideTimeMillis = 0L
            LogUtil.e(TAG, "tryMidasReProvide error:${e.message}")
        }
    }

    /**
     * Synchronized because it is reached both from coroutines on Dispatchers.Default and from
     * main-thread callers, and its check-then-init sequence over the shared fields must not
     * interleave.
     */
    @Synchronized
    private fun tryQuickInitDefaultPay(activity: Activity?, fromScenes: String?) {
        // Replaces the stored Activity on every call, even when no init follows, so later getters
        // and setupMidasSdk use the most recent caller's Activity.
        currentActivity = WeakReference(activity)
        // Setup happens only for an authorized user with a non-empty openId, and only when
        // shouldInitMidasPay reports a pending init or a change of account or token.
        if (isLoginWithValidOpenId() && shouldInitMidasPay()) {
            setupMidasEnv()
            setupMidasSdk()
            LogUtil.d(TAG, "tryQuickInitDefaultPay currentOpenId:$currentOpenId " +
                    "hostActivity:$activity fromScenes:$fromScenes")
        } else {
            LogUtil.e(TAG, "tryQuickInitDefaultPay ignore fromScenes:$fromScenes")
        }
    }

    /**
     * Ensures the SDK is set up, then reloads re-provide, product and activity data at most once
     * per configured interval.
     */
    fun tryInitProvideInfo(activity: Activity?, fromScenes: String? = null) {
        tryQuickInitDefaultPay(activity, fromScenes)
        // 距上次加载超过配置间隔（秒）时，重新拉取发货、商品和活动信息
        val loadDuration = KaraokeProvider.getConfigStore().getInt(
                "RalroZaPay",
                "midasProvideProductDuration",
                60).toLong() * 1000
        // Example: with the default 60 s the interval is 60000 ms; if the last load was at 100000
        // ms and now is 130000 ms, delta 30000 is below it and the reload is skipped. Because
        // lastProvideTimeMillis starts at 0, the first call always reloads.
        val now = System.currentTimeMillis()
        val deltaDuration = now - lastProvideTimeMillis
        if (deltaDuration >= loadDuration) {
            LogUtil.d(TAG, "try init info loadDuration:$deltaDuration " +
                    "validDuration:$loadDuration")
            // The timestamp is set before the loads run, so concurrent callers within the interval
            // skip; a failed re-provide or product load clears it again.
            lastProvideTimeMillis = now
            tryMidasReProvide()
            tryInitProductInfo()
            tryInitActiveInfo()
        } else {
            LogUtil.e(TAG, "try init provide product info ignore loadDuration:$deltaDuration " +
                    "validDuration:$loadDuration")
        }
    }

    /**
     * Appends optional family parts to a non-empty pay aid. For payAid "a", familyId "7" and an
     * empty rate, the result is "a-" followed by UrlCodec.encode("gr=7"). A null or empty payAid
     * is returned unchanged, with no suffixes.
     */
    private fun buildPfParam(
        payAid: String?,
        familyId: String?,
        familyRate: String?
    ): String? = if (!payAid.isNullOrEmpty()) {
        var pf = payAid
        if (!familyId.isNullOrEmpty()) {
            pf += "-" + UrlCodec.encode("gr=$familyId")
        }
        if (!familyRate.isNullOrEmpty()) {
            pf += "-" + UrlCodec.encode("rechg_re=$familyRate")
        }
        pf
    } else {
        payAid
    }

    /**
     * A null payAid is looked up as the empty string.
     */
    fun resolvePayAid(payAid: String?) = payInfoProvider.getPayInfo(payAid.orEmpty())

    /**
     * Reads the openId live from the pay service; it is null when no service is registered.
     */
    private fun getOpenId() = PayServiceHolder.getService()?.openId

    private fun getPayToken() = currentPayToken ?: payInfoProvider.getCurrency()

    /**
     * These two getters read provider data directly and do not trigger tryQuickInitDefaultPay,
     * unlike the getters below.
     */
    fun getProductInfo() = productInfoProvider.productCurrency

    fun getProductPrice(productId: String?) = productInfoProvider.getProductPrice(productId)

    /**
     * If the last stored Activity is still alive, SDK setup is attempted first; the product info
     * is returned either way, from productInfoProvider's current state.
     */
    fun getCustomProductInfo(fromType: Int): String? {
        currentActivity?.get()?.let { hostActivity ->
            tryQuickInitDefaultPay(hostActivity, "getCustomProductInfo")
        }
        return productInfoProvider.getCustomProductInfo(fromType)
    }

    fun getPayActiveInfo(fromType: Int): String? {
        currentActivity?.get()?.let { hostActivity ->
            tryQuickInitDefaultPay(hostActivity, "getPayActiveInfo")
        }
        return activeInfoProvider.getPayActiveInfo(fromType)
    }

    fun getSessionId() = payInfoProvider.getUid()

    fun getSessionType() = payInfoProvider.getAccessToken()

    fun getSubscribeProductInfo(fromType: Int): String? {
        currentActivity?.get()?.let { hostActivity ->
            tryQuickInitDefaultPay(hostActivity, "getSubscribeProductInfo")
        }
        return productInfoProvider.getSubscribeProductInfo(fromType)
    }

    fun getVipProductInfo(fromType: Int): String? {
        currentActivity?.get()?.let { hostActivity ->
            tryQuickInitDefaultPay(hostActivity, "getVipProductInfo")
        }
        return productInfoProvider.getVipProductInfo(fromType)
    }

    /**
     * Sends a purchase described by a web page's parameters. It uses the caller's offerId and pay
     * channel instead of midasOfferId and the configured channel.
     */
    fun h5Pay(activity: Activity, payH5Param: PayH5Param, onPayResultCallBack: PayCallback?) {
        tryQuickInitDefaultPay(activity, "h5Pay")
        // Built after tryQuickInitDefaultPay so that currentOpenId already reflects the current
        // account when it is copied into openId.
        val midasReq = CTIGameRequest()
        // midas标识
        midasReq.offerId = payH5Param.getOfferId()
        // 用户ID
        midasReq.openId = currentOpenId
        // 用户登录票据
        midasReq.openKey = getPayToken()
        midasReq.sessionId = getSessionId()
        midasReq.sessionType = getSessionType()
        midasReq.pf = buildPfParam(resolvePayAid(payH5Param.getPayAid()),
                payH5Param.getFammilyId() , payH5Param.getFamilyRate())
        midasReq.pfKey = "pfKey"//固定
        // 区服id
        midasReq.zoneId = "1"
        midasReq.resId = R.drawable.unipay_abroad_iconzuan

        midasReq.country = payH5Param.getCountry()
        midasReq.currency_type = "HKD"
        midasReq.reserv = "app_metadata=" + URLEncoder.encode("qimei=" + Modular.getDeviceInfoService().getQimei() + "&" +
                "qua=" + KaraokeConfig.getInstance().getQua(), "utf8")
        LogUtil.d(TAG, "h5Pay => userExtend:${midasReq.reserv}")
        // Example: from "vip", account "x" and channel id "c" give "from=vip|x|c|". A null part is
        // formatted by String.format as "null".
        val fromStr = String.format("from=%s|%s|%s|",
                payH5Param.getFrom(),
                AccountFacade.getAccountName(),
                PayServiceHolder.getService()?.getChannelId())
        // The from segment is added after the page's own extras with '&', e.g. "a=1" becomes
        // "a=1&from=vip|x|c|".
        midasReq.extras = "${payH5Param.getExtras()}&$fromStr"
        midasReq.mpInfo.payChannel = payH5Param.getPayChannel()
        // The serialized request is logged, then kept by the callback and passed back to the
        // caller alongside the response.
        val payParamStr = JsonUtils.toJsonQuietly(midasReq)
        LogUtil.d(TAG, "h5Pay payParam: $payParamStr")
        PayReport.reportPayParamExtra(
                midasReq.openId,
                AccountFacade.getAccountName(),
                payH5Param.getExtras(),
                fromStr)
        PayReport.reportHaboPayParam(midasReq.openId, midasReq.extras)
        CTIPayAPI.singleton().pay(
                activity,
                midasReq,
                H5PayCallback(payParamStr, onPayResultCallBack)
        )
    }


    /**
     * Sends a one-time purchase with the token just collected by localPay. This token is passed
     * explicitly rather than read from currentPayToken.
     */
    private fun innerGooglePay(
        activity: Activity,
        wepayServerParam: PayParam,
        openKey: String?, onPayResultCallBack: PayCallback?
    ) {
        // Setup runs before the request is built, so an account or token change detected here
        // re-initializes the SDK before pay is called.
        tryQuickInitDefaultPay(activity, "innerGooglePay")
        val midasReq = obtainGooglePayRequest(wepayServerParam, openKey)
        val payParamStr = JsonUtils.toJsonQuietly(midasReq)
        LogUtil.d(TAG, "innerGooglePay => payParam:$payParamStr")
        PayReport.reportPayParamOpenId(
                midasReq.openId,
                AccountFacade.getAccountName())
        CTIPayAPI.singleton().pay(
                activity, midasReq,
                GooglePayCallback(payParamStr, onPayResultCallBack)
        )
    }

    /**
     * Subscription counterpart of innerGooglePay; the only difference is that the request comes
     * from obtainPaySubscribeRequest and the callback is GoogleSubscribePayCallback.
     */
    private fun innerGooglePaySubscribe(
        activity: Activity,
        wepayServerParam: PayParam,
        openKey: String?,
        onPayResultCallBack: PayCallback?
    ) {
        tryQuickInitDefaultPay(activity, "innerGooglePaySubscribe")
        val midasReq = obtainPaySubscribeRequest(wepayServerParam, openKey)
        val payParamStr = JsonUtils.toJsonQuietly(midasReq)
        LogUtil.d(TAG, "innerGooglePaySubscribe => payParam:$payParamStr")
        PayReport.reportPayParamOpenId(
                midasReq.openId,
                AccountFacade.getAccountName())
        CTIPayAPI.singleton().pay(
                activity, midasReq,
                GoogleSubscribePayCallback(payParamStr, onPayResultCallBack)
        )
    }

    /**
     * True only when AccountFacade reports the user as authorized and the pay service has a
     * non-empty openId. A missing pay service yields a null openId, which counts as empty.
     */
    private fun isLoginWithValidOpenId(): Boolean {
        LogUtil.d(TAG,
                "isLoginWithValidOpenID -> hasLogged = ${AccountFacade.isAuthorized}, " +
                        "OpenId = ${PayServiceHolder.getService()?.openId}")
        return if (AccountFacade.isAuthorized
                && !PayServiceHolder.getService()?.openId.isNullOrEmpty()) {
            true
        } else {
            false
        }
    }

    /**
     * Starts a one-time purchase. It has the same token-then-main-thread flow as
     * localPaySubscribe, and token errors are reported through onFinished in the same way.
     */
    fun localPay(activity: Activity, payParam: PayParam, onPayResultCallBack: PayCallback?) {
        scope.launch {
            payInfoProvider.observePayInfo()
                .catch { throwable ->
                    if (throwable is AccessTokenException) {
                        LogUtil.d(TAG, "localPay -> googlePay exception:$throwable")
                        onPayResultCallBack?.onFinished(throwable.errCode, throwable.errMsg, true)
                    }
                }
                .collect { payToken ->
                    LogUtil.d(TAG, "localPay -> googlePay openKey received:${!payToken.isNullOrEmpty()}")
                    currentPayToken = payToken
                    withContext(Dispatchers.Main) {
                        innerGooglePay(activity, payParam, payToken, onPayResultCallBack)
                    }
                }
        }
    }

    /**
     * Adapts the SDK's result callback for one-time purchases and forwards it to the app's
     * PayCallback.
     */
    class GooglePayCallback(
        private val payParamStr: String,
        private val onPayResultCallBack: PayCallback?
    ) : ICTICallBack {
        /**
         * A non-null response is copied field by field into a new PayResponse and sent with the
         * serialized request string. A null response is forwarded as onPayResponse(null, null).
         * With no PayCallback, the result is only logged.
         */
        override fun CentauriPayCallBack(response: CTIResponse?) {
            if (onPayResultCallBack != null) {
                response?.let {
                    LogUtil.d(TAG, "googlePayCallback response:$response")
                    onPayResultCallBack.onPayResponse(
                            payParamStr, PayResponse().apply {
                        appExtends = response.appExtends
                        extra = response.extra
                        resultCode = response.resultCode
                        innerCode = response.innerCode
                        resultMsg = response.resultMsg
                    }
                    )
                } ?: run {
                    LogUtil.e(TAG, "googlePayCallback response is null")
                    onPayResultCallBack?.onPayResponse(null, null)
                }
            } else {
                LogUtil.e(TAG, "googlePayCallback ignore because onPayResultCallBack is null")
            }
        }

        /**
         * The SDK's login request is passed to the caller as onFinished with code -900105 and this
         * message.
         */
        override fun CentauriPayNeedLogin() {
            if (onPayResultCallBack != null)  {
                LogUtil.e(TAG, "googlePayCallback should login")
                onPayResultCallBack.onFinished(-900105, "googlePay should login" , true)
            } else {
                LogUtil.e(TAG, "googlePayCallback ignore because onPayResultCallBack is null")
            }
        }
    }

    /**
     * Subscription variant of GooglePayCallback; it differs only in its log text and the
     * need-login message.
     */
    class GoogleSubscribePayCallback(
        private val payParamStr: String,
        private val onPayResultCallBack: PayCallback?
    ) : ICTICallBack {
        override fun CentauriPayCallBack(response: CTIResponse?) {
            if (onPayResultCallBack != null)  {
                response?.let {
                    LogUtil.d(TAG, "googleSubscribePayCallback response:$response")
                    onPayResultCallBack.onPayResponse(
                            payParamStr, PayResponse().apply {
                        appExtends = response.appExtends
                        extra = response.extra
                        resultCode = response.resultCode
                        innerCode = response.innerCode
                        resultMsg = response.resultMsg
                    })
                } ?: run {
                    LogUtil.d(TAG, "googleSubscribePayCallback response is null")
                    onPayResultCallBack?.onPayResponse(null, null)
                }
            } else {
                LogUtil.e(TAG, "googleSubscribePayCallback ignore because onPayResultCallBack is null")
            }
        }

        override fun CentauriPayNeedLogin() {
            if (onPayResultCallBack != null)  {
                LogUtil.e(TAG, "googleSubscribePayCallback should login")
                onPayResultCallBack.onFinished(
                        -900105,
                        "googlePay subscribe should login",
                        true
                )
            } else {
                LogUtil.e(TAG, "googleSubscribePayCallback ignore because onPayResultCallBack is null")
            }
        }

    }

    /**
     * Callback for h5Pay; it has the same mapping and null handling as the other two callbacks.
     */
    class H5PayCallback(
        private val payParamStr: String,
        private val onPayResultCallBack: PayCallback?
    ) : ICTICallBack {
        override fun CentauriPayCallBack(response: CTIResponse?) {
            if (onPayResultCallBack != null)  {
                response?.let {
                    LogUtil.d(TAG, "h5PayCallback response:$response")
                    onPayResultCallBack.onPayResponse(
                            payParamStr, PayResponse().apply {
                        appExtends = response.appExtends
                        extra = response.extra
                        resultCode = response.resultCode
                        innerCode = response.innerCode
                        resultMsg = response.resultMsg
                    })
                } ?: run {
                    LogUtil.d(TAG, "h5PayCallback response is null")
                    onPayResultCallBack?.onPayResponse(null, null)
                }
            } else {
                LogUtil.e(TAG, "h5PayCallback ignore because onPayResultCallBack is null")
            }
        }

        override fun CentauriPayNeedLogin() {
            if (onPayResultCallBack != null)  {
                LogUtil.e(TAG, "h5PayCallback should login")
                onPayResultCallBack.onFinished(
                        -900105,
                        "h5Pay should login",
                        true
                )
            } else {
                LogUtil.e(TAG, "h5PayCallback ignore because onPayResultCallBack is null")
            }
        }
    }

    private const val TAG = "RalroZaPay-PayServiceMidasImpl"

    @JvmField
    var midasOfferId = if (PayServiceConfig.ENABLED) {
        "1460000188"
    } else if ("singpal" == "ralroza") {
        "1450007791"
    } else {
        "1460000228"
    }

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope; the scope is never
     * cancelled in this object.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Volatile
    private var currentOpenId: String? = null

    @Volatile
    private var currentPayToken: String? = null

    @Volatile
    private var lastProvideTimeMillis: Long = 0

    @Volatile
    private var initPending = AtomicBoolean(true)

    @Volatile
    private var payInfoProvider: PayInfoSource =
            PayDefaultOpenParamProvider()

    /**
     * Weak, so holding the last Activity here does not keep it from being collected; getters skip
     * setup once it is gone.
     */
    private var currentActivity: WeakReference<Activity?>? = null

    private var productInfoProvider = PayProductInfoProvider()

    private var activeInfoProvider = PayActiveInfoProvider()

    @JvmStatic
    fun onMidasInitResult(retCode: Int, info: String?) {
        reportReProvideResult(retCode, info)
        LogUtil.d(TAG, "retCode=$retCode info$info")
    }

    @JvmStatic
    fun onMidasReProvideResult(code: Int, message: String) {
        LogUtil.d(TAG, "tryMidasReProvide code=$code message=$message")
        reportReProvideResult(code, message)
    }

    //ralroza 和 singpal的serviceCode和serviceName存在字段不一致的情况，需要回传正确数值
    private val serviceNameMap: HashMap<String, String> = hashMapOf(
            Pair("RalroZa", "RalroZaMonthlyPass"),
            Pair("SingPalVIP", "SingPalVIP")
    )
}
