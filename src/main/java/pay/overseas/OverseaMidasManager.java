/*
 * Drives a singleton payment SDK (CTIPayAPI): it derives session credentials from the signed-in
 * account, initializes the SDK, builds pay and subscription requests, and loads product and
 * marketing data. The usual path is scheduleInit, then a pool thread in onActivityReady, then
 * initWithOtherInfo, which runs initMidas2 and, once an init has succeeded, initProductActiveInfo.
 * For accounts where isLoggedIn is true, that step requests a fresh token; loginCallback stores it
 * through setWeChatOpenKey and posts refreshWxToken to the main thread, which re-initializes and
 * then fetches marketing info. The needInit flag, currentOpenId and the openKey/session/pf fields
 * written by initMidasSdk are shared by every pay method. Each pay method calls initMidas2 before
 * handing its request to CTIPayAPI.pay.
 */
package pay.overseas;

import android.app.Activity;
import android.text.TextUtils;

import com.vallera.oversea.api.CTIPayAPI;
import com.vallera.oversea.api.ICTICallBack;
import com.vallera.oversea.api.ICTINetCallBack;
import com.vallera.oversea.api.ICTIPayUpdateCallBack;
import com.vallera.oversea.api.request.CTIBaseRequest;
import com.vallera.oversea.api.request.CTIGameRequest;
import com.vallera.oversea.api.request.CTIMonthRequest;
import com.belrivio.ralroza.pay.bean.ReProvideItem;
import com.belrivio.ralroza.pay.bean.ReProvideResult;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.ralroza.payservice.PayServiceConfig;
import com.tencent.ralroza.payservice.PayServiceHolder;
import com.lordaren.base.util.JsonUtils;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.ralroza.pay.provider.PayActiveInfoProvider;
import com.lordaren.ralroza.pay.provider.PayProductInfoProvider;
import com.belrinor.singpal.R;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.concurrent.atomic.AtomicBoolean;

import app.account.AccountFacade;
import pay.report.PayReport;
import taskpool.TaskExecutor;
import taskpool.ThreadPools;
import wechat.WeChatTokenLoader;

/**
 * Used through the shared instance from getInstance; the session fields below reflect whichever
 * account initMidasSdk last saw, and every request copies them.
 */
@Deprecated
public class OverseaMidasManager {
    private static final String TAG = "RalroZaPay-OverSeaMidasManager";

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * manager.
     */
    public static volatile OverseaMidasManager instance;

    /**
     * Set by setWeChatOpenKey, or filled from the pay service's pay token in initMidasSdk when
     * empty; cleared there when it was stored under a different openId.
     */
    public volatile String accessToken;

    /** The openId that was signed in when accessToken was pushed through setWeChatOpenKey. */
    private volatile String accessTokenOpenId;

    /**
     * The openId used by the latest initMidasSdk; shouldInitAgain forces a re-init when it is
     * empty or no longer matches the pay service's openId.
     */
    public volatile String currentOpenId;

    /**
     * Written only by pay2, with the serialized request as handed to the SDK.
     */
    public volatile String payParam;

    /**
     * Copied into paySubscribe and pay2 requests; midasPay takes its own country but still uses
     * this currency.
     */
    public String country = "HK";

    public String currency = "HKD";

    /**
     * Chosen in the constructor from PayServiceConfig.ENABLED and sent in init and pay requests;
     * midasPay uses its parameter instead.
     */
    public String offerId;

    /**
     * Starts as the guest placeholder; initMidasSdk replaces it with the account's token, and
     * shouldInitAgain compares it with the pay token for isExtended accounts.
     */
    public String openKey;

    public String sessionId;

    public String sessionType;

    public String pf;

    /**
     * Assigned only in the constructor, so every request carries pfKeyName.
     */
    public String pfKey;

    public String zoneId;
    /**
     * Static and fixed at class load; paySubscribe and pay2 use it, while midasPay's parameter of
     * the same name shadows it.
     */
    public static String payChannel = PayServiceConfig.ENABLED ? "os_huawei" : "gwallet";
    public static String wxSessionId = RalroZaConstants.WX_SESSION_ID;
    public static String wxSessionType = RalroZaConstants.WX_SESSION_TYPE;
    /**
     * setPfWithAid overwrites this and the other two pf templates; initMidasSdk copies the one for
     * the current account type into pf.
     */
    public static String wxPfKey = "desktop_m_wx-2001-android-2001";

    public static String qqSessionId = RalroZaConstants.QQ_SESSION_ID;
    public static String qqSessionType = RalroZaConstants.QQ_SESSION_TYPE;
    public static String qqPf = "desktop_m_qq-2001-android-2001";

    public static String guestSessionId = RalroZaConstants.GUEST_SESSION_ID;
    public static String guestSessionType = RalroZaConstants.GUEST_SESSION_TYPE;
    public static String guestPf = "desktop_m_guest-2001-android-2001";
    public static String pfKeyName = "pfKey";

    /**
     * Weak so a finished Activity can be collected; set only in initWithOtherInfo, and the getters
     * and refreshWxToken re-initialize through it only while it still resolves.
     */
    public volatile WeakReference<Activity> activityRef;
    /**
     * True until an SDK init returns without throwing; a changed token in setWeChatOpenKey or a
     * failed init sets it back to true.
     */
    public AtomicBoolean needInit;

    public PayProductInfoProvider productInfoProvider;
    public PayActiveInfoProvider marketingProvider;

    /**
     * Starts every instance with guest credentials, so requests built before the first init use
     * the guest session and the "openKey" placeholder.
     */
    public OverseaMidasManager() {
        this.offerId = PayServiceConfig.ENABLED ? "1460000188" : "1460000228";
        this.openKey = "openKey";
        this.sessionId = guestSessionId;
        this.sessionType = guestSessionType;
        this.pf = guestPf;
        this.pfKey = pfKeyName;
        this.zoneId = "1";
        this.needInit = new AtomicBoolean(true);
        this.productInfoProvider = new PayProductInfoProvider();
        this.marketingProvider = new PayActiveInfoProvider();
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check stops two racing threads from each creating one.
     */
    public static OverseaMidasManager getInstance() {
        if (instance == null) {
            synchronized (OverseaMidasManager.class) {
                if (instance == null) {
                    instance = new OverseaMidasManager();
                }
            }
        }
        return instance;
    }

    // Keeps tokens out of the log output
    private static String maskToken(String token) {
        // Null or empty tokens pass through unchanged, so logs still show when a token is missing.
        return TextUtils.isEmpty(token) ? token : "***";
    }

    /**
     * Builds an auto-renewing monthly request ("unimonth") for one product from the current
     * session fields, logs it with openKey masked, re-initializes if needed and starts the payment
     * with the caller's callback.
     */
    public void paySubscribe(Activity act, String productid, ICTICallBack callBack) {
        CTIMonthRequest payRequest = new CTIMonthRequest();
        payRequest.offerId = offerId;

        payRequest.openId = PayServiceHolder.INSTANCE.getService().getOpenId();


        payRequest.mpInfo.productid = productid;
        payRequest.openKey = openKey;
        payRequest.sessionId = sessionId;
        payRequest.sessionType = sessionType;
        payRequest.pf = pf;
        payRequest.pfKey = pfKey;
        payRequest.zoneId = zoneId;

        payRequest.country = country;
        payRequest.currency_type = currency;

        payRequest.mpInfo.payChannel = payChannel;
        payRequest.mType = "unimonth";
        payRequest.autoPay = true;
        payRequest.serviceCode = "RalroZa";
        payRequest.serviceName = "RalroZaMonthlyPass";
        try {
            // URLEncoder escapes the '=', so a qimei of "abc" becomes reserv
            // "app_metadata=qimei%3Dabc"; if encoding throws, reserv stays unset and the pay still
            // proceeds.
            String qimei = "qimei=" + Modular.getTrackService().getQimei();
            payRequest.reserv = ("app_metadata="
                    + URLEncoder.encode(qimei, "utf8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        LogUtil.d(TAG, "paySubscribe => userExtend:" + payRequest.reserv);

        // openKey is swapped for the mask only while serializing the log copy and restored before
        // pay, so the SDK still receives the real key.
        String key = payRequest.openKey;
        payRequest.openKey = maskToken(key);
        String payParam = JsonUtils.toJsonQuietly(payRequest);
        payRequest.openKey = key;
        LogUtil.d(TAG, "payParam: " + payParam);

        initMidas2(act);
        CTIPayAPI.singleton().pay(act, payRequest, callBack);
    }

    /**
     * Runs on the pool thread from scheduleInit; a null or finishing Activity is skipped. The null
     * return satisfies the task's return type.
     */
    private Object onActivityReady(Activity activity, TaskExecutor.Token token) {
        if (activity != null && !activity.isFinishing()) {
            initWithOtherInfo(activity);
        }
        return null;
    }

    /**
     * Each call registers onReProvide with the SDK again, and initProductActiveInfo makes this
     * call every time it runs.
     */
    public void registerReProvide() {
        CTIPayAPI.singleton().reProvide(this::onReProvide);
    }

    private void onReProvide(int retCode, String errMsg) {
        LogUtil.d(TAG, "reProvide code=" + retCode + " message=" + errMsg);
        handleReProvide(retCode, errMsg);
    }

    /**
     * Treats errMsg as JSON for ReProvideResult and reports once per product, with retCode as a
     * string and the result's shared paychannelid. Unparseable text, a null result or an empty
     * product list reports nothing. The init update callback also feeds this method.
     */
    public final void handleReProvide(int retCode, String errMsg) {
        ReProvideResult reProvideResult = JsonUtils.parseJson(errMsg, ReProvideResult.class);
        if (reProvideResult != null && reProvideResult.products != null && !reProvideResult.products.isEmpty()) {
            for (ReProvideItem reProvideItem : reProvideResult.products) {
                PayReport.reportProvideResult(String.valueOf(retCode),
                        reProvideResult.paychannelid,
                        reProvideItem.billno,
                        reProvideItem.productid,
                        reProvideItem.ispromo);
            }
        }
    }

    /**
     * Runs on the main thread via refreshTokenAsync. If a changed token set needInit, initMidas2
     * here re-initializes and clears it. With no reachable Activity the flag stays true and the
     * marketing fetch is skipped.
     */
    private void refreshWxToken() {
        LogUtil.d(TAG, "updateWxTokenForActiveInfo");
        if (activityRef != null && activityRef.get() != null) {
            setPfWithAid("musicstardiamond.kg.android.mine.1");
            initMidas2(activityRef.get());
        }
        if (needInit.get()) {
            return;
        }
        fetchMarketingInfo();
    }

    /**
     * Caches the raw marketing response with the elapsed milliseconds measured in
     * fetchMarketingInfo.
     */
    public void setMarketingActivityInfo(String marketingActivityInfo, long updateDuration) {
        LogUtil.d(TAG, "setMarketingActivityInfo");
        marketingProvider.updatePayActiveInfoCache(marketingActivityInfo, updateDuration);
    }

    /**
     * Synchronized with initMidas2 and shouldInitAgain. Only a token different from the stored one
     * forces a re-init, so pushing the same token twice leaves needInit alone. The openId recorded
     * here lets initMidasSdk drop the token after an account switch.
     */
    public synchronized void setWeChatOpenKey(String _accessToken) {
        LogUtil.i(TAG, "setWeChatOpenKey: _accessToken=" + maskToken(_accessToken));
        if (!TextUtils.equals(this.accessToken, _accessToken)) {
            needInit.set(true);
        }
        this.accessToken = _accessToken;
        this.accessTokenOpenId = PayServiceHolder.INSTANCE.getService().getOpenId();
    }

    /**
     * Checks in order: the flag, a missing currentOpenId, a changed openId, and for isExtended
     * accounts a pay token that differs from openKey. For example, currentOpenId "A" with the
     * service now reporting "B" returns true.
     */
    public final synchronized boolean shouldInitAgain() {
        if (needInit.get()) {
            return true;
        }
        if (TextUtils.isEmpty(currentOpenId)) {
            LogUtil.d(TAG, "shouldInitAgain currentOpenId is null");
            return true;
        }

        String openid = PayServiceHolder.INSTANCE.getService().getOpenId();

        if (!TextUtils.equals(currentOpenId, openid)) {
            LogUtil.d(TAG, "shouldInitAgain currentOpenId changed");
            return true;
        }

        if (AccountFacade.instance.isExtended()) {
            if (!TextUtils.equals(openKey, PayServiceHolder.INSTANCE.getService().getPayToken())) {
                LogUtil.d(TAG, "shouldInitAgain payToken changed");
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the environment before init, and only when the account is signed in and something has
     * changed; synchronized so concurrent callers cannot both run init.
     */
    public synchronized void initMidas2(Activity act) {
        if (isLoginReady() && shouldInitAgain()) {
            LogUtil.d(TAG, "initMidas currentOpenId=" + currentOpenId);
            initMidasEnv();
            initMidasSdk(act);
        } else {
            LogUtil.d(TAG, "initMidas already invoke currentOpenId=" + currentOpenId);
        }
    }

    /**
     * Requires authorization and a non-empty openId, so initMidas2 never initializes with an empty
     * openId.
     */
    public final boolean isLoginReady() {
        return AccountFacade.instance.isAuthorized()
                && !TextUtils.isEmpty(PayServiceHolder.INSTANCE.getService().getOpenId());
    }

    /**
     * Posts refreshWxToken through ToastUtils.runOnMainThread, so the re-init that follows a token
     * callback runs on the main thread.
     */
    public void refreshTokenAsync() {
        ToastUtils.runOnMainThread(this::refreshWxToken);
    }

    /**
     * For aid "x" this yields "wechat_wx-2001-android-2011-|aid=x|-" followed by the account name;
     * initProductActiveInfo uses it for its token request.
     */
    public String buildWechatPfKey(String aid) {
        return "wechat_wx-2001-android-2011-|aid=" + aid + "|-" + AccountFacade.instance.getAccountName();
    }

    /**
     * Reads only the cache filled by setMarketingActivityInfo; it triggers no network fetch.
     */
    public String getMarketingActivityInfo(int sex) {
        LogUtil.d(TAG, "getMarketingActivityInfo " + sex);
        return marketingProvider.getPayActiveInfo(sex);
    }

    public String getProductInfo() {
        return productInfoProvider.getProductCurrency();
    }

    public Double getProductPrice(String productId) {
        return productInfoProvider.getProductPrice(productId);
    }

    /**
     * Re-initializes first when the Activity is still reachable, then returns the provider's
     * custom product info for sex.
     */
    public String getProductTitle(int sex) {
        if (activityRef != null && activityRef.get() != null) {
            initMidas2(activityRef.get());
        }
        return productInfoProvider.getCustomProductInfo(sex);
    }

    /**
     * Same re-init step, then returns the provider's subscribe product info for sex.
     */
    public String getProductIcon(int sex) {
        if (activityRef != null && activityRef.get() != null) {
            initMidas2(activityRef.get());
        }
        return productInfoProvider.getSubscribeProductInfo(sex);
    }

    /**
     * Same re-init step, then returns the provider's VIP product info for sex.
     */
    public String getProductCurrency(int sex) {
        if (activityRef != null && activityRef.get() != null) {
            initMidas2(activityRef.get());
        }
        return productInfoProvider.getVipProductInfo(sex);
    }

    /**
     * currentOpenId is set before init is attempted, so shouldInitAgain compares against it even
     * when init throws. Branches are checked in order: isExtended uses the pay token, isLoggedIn
     * uses accessToken with the pay token as a fallback, and everyone else gets guest values. The
     * chosen fields stay in place for later pay calls.
     */
    public final void initMidasSdk(Activity act) {
        currentOpenId = PayServiceHolder.INSTANCE.getService().getOpenId();
        // A token pushed for another account is not used as this account's openKey.
        if (!TextUtils.equals(accessTokenOpenId, currentOpenId)) {
            accessToken = null;
        }
        CTIBaseRequest initRequest = new CTIGameRequest();
        initRequest.offerId = offerId;

        initRequest.openId = currentOpenId;

        LogUtil.d(TAG, "initMidas() channel = " + payChannel + ", offerId = " + offerId);

        LogUtil.d(TAG, "initMidas(), uid = " + AccountFacade.instance.getLastLoginTime());
        LogUtil.d(TAG, "initMidas(), openId = " + initRequest.openId);

        if (AccountFacade.instance.isExtended()) {
            LogUtil.i(TAG, "initMidas(), qq login");
            // shouldInitAgain later compares openKey with this same pay token to detect a refresh.
            openKey = PayServiceHolder.INSTANCE.getService().getPayToken();
            sessionId = qqSessionId;
            sessionType = qqSessionType;
            pf = qqPf;
        } else if (AccountFacade.instance.isLoggedIn()) {
            if (TextUtils.isEmpty(accessToken)) {
                accessToken = PayServiceHolder.INSTANCE.getService().getPayToken();
            }
            LogUtil.i(TAG, "initMidas(), wx login " + maskToken(accessToken));
            openKey = accessToken;
            sessionId = wxSessionId;
            sessionType = wxSessionType;
            pf = wxPfKey;
        } else {
            LogUtil.i(TAG, "initMidas(), guest login");
            openKey = "openKey";
            sessionId = guestSessionId;
            sessionType = guestSessionType;
            pf = guestPf;
        }
        initRequest.openKey = openKey;
        initRequest.sessionId = sessionId;
        initRequest.sessionType = sessionType;
        initRequest.pf = pf;
        initRequest.pfKey = pfKey;
        initRequest.zoneId = zoneId;
        LogUtil.i(TAG, "init: sessionId=" + sessionId
                + ",sessionType=" + sessionType
                + ",openkey=" + maskToken(openKey)
                + ",pfKey=" + pfKey
                + ",pf=" + pf
        );
        try {
            // The update callback routes SDK update notices into handleReProvide, the same
            // reporting path used by registerReProvide.
            CTIPayAPI.singleton().init(act, initRequest, new ICTIPayUpdateCallBack() {
                @Override
                public void onUpdate(int retCode, String info) {
                    OverseaMidasManager.this.handleReProvide(retCode, info);
                    LogUtil.i(TAG, "retCode=" + retCode + "info=" + info);
                }
            });
            // Cleared only after init returns normally; on an exception the flag is set again so
            // the next initMidas2 retries. The init-param report below runs either way.
            needInit.set(false);
        } catch (Exception e) {
            e.printStackTrace();
            needInit.set(true);
            LogUtil.e(TAG, "初始化失败了");
        }
        PayReport.reportInitParam(currentOpenId, AccountFacade.instance.getAccountName());
    }

    /**
     * Log upload is enabled only when config "Upload"/"midasLogUpload" is exactly 1 (the default
     * when unset); 0 or 2 both disable it.
     */
    public void initMidasEnv() {
        LogUtil.i(TAG, "initMidasEnv release");
        CTIPayAPI.singleton().setEnv("release");
        CTIPayAPI.singleton().setReleaseIDC("hongkong");
        int midasLogUpload = KaraokeProvider.getConfigStore().getInt("Upload", "midasLogUpload", 1);
        boolean isLog = (midasLogUpload == 1) ? true : false;
        CTIPayAPI.singleton().setLogEnable(isLog);
    }

    /**
     * Only the template for the current account type is rebuilt, and always from its literal base,
     * so repeated calls replace the aid instead of appending to it. The change takes effect at the
     * next initMidasSdk.
     */
    public void setPfWithAid(String aid) {
        if (AccountFacade.instance.isExtended()) {
            qqPf = "desktop_m_qq-2001-android-2001-|aid=" + aid + "|-" + AccountFacade.instance.getAccountName();
        } else if (AccountFacade.instance.isLoggedIn()) {
            wxPfKey = "desktop_m_wx-2001-android-2001-|aid=" + aid + "|-" + AccountFacade.instance.getAccountName();
        } else {
            guestPf = "desktop_m_guest-2001-android-2001-|aid=" + aid + "|-" + AccountFacade.instance.getAccountName();
        }
    }

    /**
     * Product and activity info loads only if needInit is false after initMidas2, meaning this or
     * an earlier init succeeded. When login is not ready or init failed, the load is skipped.
     */
    public void initWithOtherInfo(Activity act) {
        activityRef = new WeakReference<>(act);
        LogUtil.d(TAG, "initWithOtherInfo currentOpenId=" + currentOpenId);
        setPfWithAid("musicstardiamond.kg.android.mine.1");
        //初始化 用于首次
        initMidas2(act);
        //非首次 需要主动拉活动
        if (!needInit.get()) {
            initProductActiveInfo();
        }
    }

    /**
     * Submits to the default pool so onActivityReady, and the init it may run, happens off the
     * calling thread.
     */
    public void scheduleInit(Activity activity) {
        ThreadPools.getDefaultThreadPool().submit(token -> {
            return this.onActivityReady(activity, token);
        });
    }

    /**
     * startTime is captured before the request so both the success and error callbacks can report
     * the elapsed milliseconds. Success caches the response, an error reports it through two
     * report calls, and a stop is only logged.
     */
    public void fetchMarketingInfo() {
        long startTime = System.currentTimeMillis();

        CTIPayAPI.singleton().net("mp", new ICTINetCallBack() {
            @Override
            public void CentauriNetFinish(String type, String marketingActivityInfo) {
                LogUtil.i(TAG, "MidasNetFinish type=" + type + " marketingActivityInfo=" + marketingActivityInfo);
                long updateDuration = System.currentTimeMillis() - startTime;
                setMarketingActivityInfo(marketingActivityInfo, updateDuration);

            }

            @Override
            public void CentauriNetError(String type, int resultCode, String resultMsg) {
                PayReport.reportMidasMarketing(resultCode, resultMsg);
                long updateDuration = System.currentTimeMillis() - startTime;
                PayReport.reportMarketingInfo(4, -1, resultCode, resultMsg, updateDuration);
                LogUtil.i(TAG, "MidasNetError reqType=" + type + " resultCode=" + resultCode + " resultMsg=" +
                        resultMsg);
            }

            @Override
            public void CentauriNetStop(String s) {
                LogUtil.i(TAG, "MidasNetStop s=" + s);
            }
        });
    }

    /**
     * initProductActiveInfo passes false here.
     */
    public void setProductFlag(boolean updateProductFlag) {
        productInfoProvider.loadMidasAllProduct(updateProductFlag);
    }

    /**
     * Order: register reProvide, load products, then either request a fresh token (its callback
     * ends in refreshWxToken, which fetches marketing info) or fetch marketing info directly. An
     * exception is logged and swallowed, skipping the remaining steps. The loader gets only a
     * WeakReference, and the loginCallback field keeps the callback reachable.
     */
    public final void initProductActiveInfo() {
        try {
            registerReProvide();
            setProductFlag(false);
            if (AccountFacade.instance.isLoggedIn()) {
                LogUtil.d(TAG, "loadProductActiveInfo weChat updateToken");
                WeChatTokenLoader.getInstance().requestToken(new WeakReference<>(loginCallback), 2, 1, 9,
                        buildWechatPfKey("musicstardiamond.kg.android.mine.1"), 0, "", 0);
            } else {
                LogUtil.d(TAG, "loadProductActiveInfo other load start");
                fetchMarketingInfo();
            }
            LogUtil.d(TAG, "initProductActiveInfo success");
        } catch (Exception exception) {
            LogUtil.d(TAG, "initProductActiveInfo exception " + exception.getMessage());
        }
    }

    /**
     * offerId, payChannel and country come from the caller and shadow the fields of those names;
     * currency and the session values come from the last init. Extras "a=1" with payEntry "e"
     * become "a=1&from=e|<account>|<payFromInfo>|". Both the raw extras and the combined string
     * are reported before pay.
     */
    public void midasPay(Activity activity, String offerId, String payChannel, String extras, String payEntry, String country, ICTICallBack callBack) {
        LogUtil.i(TAG, "midasPay: sessioinId= " + this.sessionId);

        CTIBaseRequest initRequest = new CTIGameRequest();

        initRequest.offerId = offerId;

        initRequest.openId = PayServiceHolder.INSTANCE.getService().getOpenId();

        LogUtil.i(TAG, "midasPay-> payChannel=" + payChannel + " ,currency=" + currency + "openid=" + initRequest.openId);
        initRequest.openKey = openKey;
        initRequest.sessionId = sessionId;
        initRequest.sessionType = sessionType;
        initRequest.pf = pf;
        initRequest.pfKey = pfKey;
        initRequest.zoneId = zoneId;
        initRequest.resId = R.drawable.unipay_abroad_iconzuan;
        initRequest.country = country;
        initRequest.currency_type = currency;
        String fromInfo = String.format("from=%s|%s|%s|", payEntry, AccountFacade.instance.getAccountName(), PayServiceHolder.INSTANCE.getService().getPayFromInfo());
        initRequest.extras = extras + "&" + fromInfo;
        LogUtil.d(TAG, "midasPay: sessionId=" + sessionId + ",sessionType=" + sessionType + ",openkey=" + maskToken(openKey)
                + ",pfKey=" + pfKey + ",extras=" + initRequest.extras);

        initRequest.mpInfo.payChannel = payChannel;
        try {
            String qimei = "qimei=" + Modular.getTrackService().getQimei();
            initRequest.reserv = ("app_metadata="
                    + URLEncoder.encode(qimei, "utf8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        LogUtil.d(TAG, "midasPay => userExtend:" + initRequest.reserv);

        String key = initRequest.openKey;
        initRequest.openKey = maskToken(key);
        String payParam = JsonUtils.toJsonQuietly(initRequest);
        initRequest.openKey = key;
        LogUtil.d(TAG, "payParam: " + payParam);
        initMidas2(activity);
        PayReport.reportPayParamExtra(initRequest.openId, AccountFacade.instance.getAccountName(),
                extras, fromInfo);
        PayReport.reportPayParam(initRequest.openId, initRequest.extras);
        CTIPayAPI.singleton().pay(activity, initRequest, callBack);
    }

    /**
     * Pays for one product using the field offerId, payChannel and country.
     */
    public void pay2(Activity activity, String productid, ICTICallBack callBack) {
        LogUtil.i(TAG, "pay: channel = " + payChannel + ", offerID = " + offerId);
        LogUtil.i(TAG, "pay: sessioinId= " + sessionId);
        CTIBaseRequest initRequest = new CTIGameRequest();

        initRequest.offerId = offerId;
        initRequest.openId = PayServiceHolder.INSTANCE.getService().getOpenId();

        LogUtil.i(TAG, "pay-> productID=" + productid + " ,currency=" + currency + "openid=" + initRequest.openId);
        LogUtil.i(TAG, "pay: sessionId=" + sessionId + ",sessionType=" + sessionType + ",openkey=" + maskToken(openKey) + ",pfKey=" + pfKey);
        initRequest.openKey = openKey;
        initRequest.sessionId = sessionId;
        initRequest.sessionType = sessionType;
        initRequest.pf = pf;
        initRequest.pfKey = pfKey;
        initRequest.zoneId = zoneId;
        initRequest.resId = R.drawable.unipay_abroad_iconzuan;
        initRequest.country = country;
        initRequest.currency_type = currency;
        initRequest.mpInfo.payChannel = payChannel;
        initRequest.mpInfo.productid = productid;


        try {
            String qimei = "qimei=" + Modular.getTrackService().getQimei();
            initRequest.reserv = ("app_metadata="
                    + URLEncoder.encode(qimei, "utf8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        LogUtil.d(TAG, "pay => userExtend:" + initRequest.reserv);

        // payParam is serialized before openKey is masked; the log line serializes a second copy
        // with the mask in place.
        payParam = JsonUtils.toJsonQuietly(initRequest);
        String key = initRequest.openKey;
        initRequest.openKey = maskToken(key);
        LogUtil.d(TAG, "payParam: " + JsonUtils.toJsonQuietly(initRequest));
        initRequest.openKey = key;

        initMidas2(activity);

        PayReport.reportPayParamOpenId(initRequest.openId, AccountFacade.instance.getAccountName());
        CTIPayAPI.singleton().pay(activity, initRequest, callBack);
    }

    /**
     * Only setTokenUrl acts; the other callbacks just log. A non-empty token is stored before
     * refreshTokenAsync runs, and an empty one still triggers the refresh with the existing
     * credentials.
     */
    public WeChatTokenLoader.TokenCallback loginCallback = new WeChatTokenLoader.TokenCallback() {
        @Override
        public void needLogin() {
            LogUtil.d(TAG, "needLogin");
        }

        @Override
        public void needLogin(String errMsg) {
            LogUtil.d(TAG, "needLogin errMsg=" + errMsg);
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            LogUtil.d(TAG, "sendErrorMessage errMsg=" + errMsg);
        }

        @Override
        public void setTokenUrl(String openid, String url, String accessToken) {
            LogUtil.d(TAG, "access_token=" + maskToken(accessToken));
            if (!TextUtils.isEmpty(accessToken)) {
                OverseaMidasManager.getInstance().setWeChatOpenKey(accessToken);
            }
            refreshTokenAsync();
        }
    };
}
