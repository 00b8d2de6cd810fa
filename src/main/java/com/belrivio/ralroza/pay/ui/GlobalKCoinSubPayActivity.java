/*
 * Activity that runs one subscription purchase for a product id and aid taken from its launch
 * Intent, with the item count fixed at 1. onCreate registers on the event bus, checks the extras,
 * then checkLoginThenPay chooses a route. Logged-in users go through AdapterHelper.startPay, whose
 * setTokenUrl callback stores the access token and calls checkOpenIdAndPay. Logged-out users go
 * straight to checkOpenIdAndPay, which calls OverseaMidasManager.paySubscribe when an open id
 * exists, or requests login up to three times. The nested PayCallback reports the result, sets it
 * on the activity if it still exists, and finishes it after 1.5 s; each stage reports through
 * PayReport.reportGWalletStatus.
 */
package com.belrivio.ralroza.pay.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.vallera.oversea.api.ICTICallBack;
import com.vallera.oversea.business.pay.CTIResponse;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.event.RechargeCompleteEvent;
import com.tencent.karaoke.common.reporter.FirebaseReportManager;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.ui.BaseActivity;
import com.lordaren.base.util.NetworkUtils;
import com.lordaren.base.util.ToastUtils;
import com.tencent.ralroza.payservice.PayServiceHolder;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;

import payflow.AdapterHelper;

import pay.overseas.OverseaMidasManager;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pay.report.PayReport;

import app.account.AccountFacade;

import org.greenrobot.eventbus.Subscribe;

import events.MusicPlayListener;

import eventbus.dispatch.EventBusFacade;

@Deprecated
public class GlobalKCoinSubPayActivity extends BaseActivity implements AdapterHelper.PayFlowCallback {

    /**
     * Static so the static nested callback and static report helpers share the tag.
     */
    public static String logTag = "GlobalKCoinSubPayActivity";

    /**
     * Set in parseIntentParams and passed to both paySubscribe and the PayCallback.
     */
    public String productId;
    public String aid;

    /**
     * Keeps the last callback reachable from this activity while the subscription purchase runs.
     */
    public PayCallback payCallback;
    /**
     * Counts login requests for this activity instance; it only grows.
     */
    public int loginRetryCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before validation, so an activity finished for bad extras still
        // unregisters in onDestroy.
        EventBusFacade.register(this);

        // Stage 0 is reported first, so every launch is recorded even when validation fails.
        PayReport.reportGWalletStatus(0, 0, OverseaMidasManager.payChannel);
        if (!parseIntentParams()){
            finish();
            return;
        }
        checkLoginThenPay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusFacade.unregister(this);
        LogUtil.i(logTag, "onDestroy");
    }

    /**
     * Also the login callback target, so after a login that succeeds it takes the sendPayOrder
     * route.
     */
    public final void checkLoginThenPay() {
        if (AccountFacade.INSTANCE.isLoggedIn()) {
            sendPayOrder();
        } else {
            // The network is checked here only for logged-out users; sendPayOrder checks it for
            // logged-in ones.
            if (!NetworkUtils.isNetworkAvailable()) {
                PayReport.reportGWalletStatus(1, -201, OverseaMidasManager.payChannel);
                LogUtil.i(logTag, "onCreate network not available");
                ToastUtils.showShort(getString(R.string.app_no_network));
                finishSelfByCancel();
                return;
            }
            checkOpenIdAndPay();
        }
    }

    public final void checkOpenIdAndPay() {

        PayServiceHolder serviceHolder = PayServiceHolder.INSTANCE;

        // Null and empty open ids are both treated as missing.
        if (!TextUtils.isEmpty(serviceHolder.getService().getOpenId())) {
            LogUtil.i(logTag, "openID is valid");
            PayReport.reportGWalletStatus(3, 0, OverseaMidasManager.payChannel);
            // The callback refers to the activity only weakly, so it does not keep a finished
            // activity reachable.
            payCallback = new PayCallback(productId, new WeakReference<GlobalKCoinSubPayActivity>(this));
            // Starts the subscription purchase; the outcome arrives in PayCallback.
            OverseaMidasManager.getInstance().paySubscribe(this, productId, payCallback);
        } else {
            // Passes at counts 0, 1 and 2, so three login requests are made; at count 3 stage 3
            // reports -203 and the activity finishes.
            if (loginRetryCount <= 2) {
                loginRetryCount++;
                LogUtil.i(logTag, "openID is null loginRetryCount=" + loginRetryCount);
                // After login the service re-enters checkLoginThenPay, which checks the logged-in
                // state again.
                serviceHolder.getService().requestLogin(() -> checkLoginThenPay(), false, 2, 5);
            } else {
                LogUtil.i(logTag, "openID is null");
                PayReport.reportGWalletStatus(3, -203, OverseaMidasManager.payChannel);
                GlobalKCoinSubPayActivity.this.finish();
            }
        }
    }

    /**
     * A false return makes onCreate finish the activity.
     */
    public final boolean parseIntentParams() {
        Intent data = getIntent();
        // Missing Intent or extras report stage 7, code -208, and stop parsing.
        if (data == null || data.getExtras() == null) {
            PayReport.reportGWalletStatus(7, -208, OverseaMidasManager.payChannel);
            ToastUtils.showShortRes(R.string.params_error);
            return false;
        }


        Bundle extras = data.getExtras();

        // There is no item-count extra here; the count is fixed at 1 in the report and the order.
        productId = extras.getString("_productID");

        aid = extras.getString("aid");
        // Sent before the id check, so rejected ids are reported too.
        PayReport.reportProductParam(productId, 1, aid);

        // Only non-empty ids starting with "ralroza" are accepted; anything else ends the activity.
        if (TextUtils.isEmpty(productId) || !productId.startsWith("ralroza")) {
            LogUtil.e(logTag, "initValue -> productId is null or not startWith ralroza");
            PayReport.reportGWalletStatus(7, -209, OverseaMidasManager.payChannel);
            ToastUtils.showShortRes(R.string.params_error);
            return false;
        }
        return true;
    }


    /**
     * Reports stage 4, code -204, and routes to the pay screen without finishing the activity.
     */
    @Override
    public void needLogin() {
        LogUtil.d(logTag, "needLogin ");
        PayReport.reportGWalletStatus(4, -204, OverseaMidasManager.payChannel);
        navigateToPay();
    }

    /**
     * Routes to the "pay" destination through the app service; used by needLogin and PayCallback.
     */
    public final void navigateToPay() {
        Modular.getAppService().navigateTo("pay");
    }

    /**
     * Like needLogin() but also shows the message as a toast first.
     */
    @Override
    public void needLogin(String message) {
        LogUtil.d(logTag, "needLogin " + message);
        PayReport.reportGWalletStatus(4, -204, OverseaMidasManager.payChannel);
        ToastUtils.showShort(message);
        navigateToPay();
    }

    @Override
    public void sendErrorMessage(final String message) {
        PayReport.reportGWalletStatus(4, -205, OverseaMidasManager.payChannel);
        // Finish and toast are posted to the UI thread; the report is sent on the caller's thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.i(logTag, "sendErrorMessage " + message);
                finishSelfByCancel();
                ToastUtils.showShort(message);
            }
        });

    }

    public void finishSelfByCancel() {
        LogUtil.i(logTag, "finishSelfByCancel");
        // The cancelled result reaches the caller before the activity finishes.
        setResult(Activity.RESULT_CANCELED, null);
        finish();
    }

    /**
     * Reached only when logged in; with no network it reports stage 1, code -201, and cancels.
     */
    public final void sendPayOrder() {
        if (!NetworkUtils.isNetworkAvailable()) {
            PayReport.reportGWalletStatus(1, -201, OverseaMidasManager.payChannel);
            LogUtil.i(logTag, "sendPayOrder network not available");
            ToastUtils.showShort(getString(R.string.app_no_network));
            finishSelfByCancel();
            return;
        }
        // The flow gets this activity weakly as its callback and an item count of 1; it answers
        // through setTokenUrl, needLogin or sendErrorMessage.
        AdapterHelper.getInstance().startPay(new WeakReference<AdapterHelper.PayFlowCallback>(this), 2, 1, 9, buildPayExtra(aid), 0, "", 0);
    }

    /**
     * 拼接下单透传的 extra 串
     */
    public String buildPayExtra(String aid) {
        // Example: logged out, aid "a1" and account name "n" give
        // "qq_m_qq-2001-android-2011-|aid=a1|-n"; a null aid becomes the text "null".
        return (AccountFacade.INSTANCE.isLoggedIn() ? "wechat_wx-2001-android-2011-|aid=" : "qq_m_qq-2001-android-2011-|aid=") + aid + "|-" + AccountFacade.INSTANCE.getAccountName();
    }

    @Override
    public void setTokenUrl(String openId, String tokenUrl, final String accessToken) {
        LogUtil.i(logTag, "setTokenUrl: token=" + (openId != null) + ",url=" + (tokenUrl != null) + ",access_token=" + (accessToken != null));
        // With either value missing, stage 2 reports -202 and this method returns without going
        // further.
        if (openId == null || tokenUrl == null) {
            PayReport.reportGWalletStatus(2, -202, OverseaMidasManager.payChannel);
            return;
        }
        PayReport.reportGWalletStatus(2, 0, OverseaMidasManager.payChannel);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The key is stored before the open-id check starts the subscription purchase.
                OverseaMidasManager.getInstance().setWeChatOpenKey(accessToken);
                continuePay(GlobalKCoinSubPayActivity.this);
            }
        });
    }

    /**
     * Static entry used by the Runnable in setTokenUrl.
     */
    public static void continuePay(GlobalKCoinSubPayActivity activity) {
        activity.checkOpenIdAndPay();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("ConfigContainerActivity", "onActivityResult requestCode:" + requestCode + ",resultCode:" + resultCode);
        // All activity results go on to the pay service handler after the base class.
        PayServiceHolder.INSTANCE.getService().handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Any MusicPlayListener bus event finishes the activity on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(MusicPlayListener event) {
        LogUtil.i(logTag, "login dialog click finish");
        finish();
    }

    /**
     * 中台支付结果回调
     */
    public static class PayCallback implements ICTICallBack {
        /**
         * Read again at each use, because the activity may have been collected by then.
         */
        public WeakReference<GlobalKCoinSubPayActivity> activityRef;
        /**
         * The product id captured when the purchase started, used for the success and revenue
         * reports.
         */
        public String productId;

        /**
         * Keeps only the given weak reference, never a strong reference to the activity.
         */
        public PayCallback(String productId, WeakReference<GlobalKCoinSubPayActivity> activity) {
            this.productId = productId;
            this.activityRef = activity;
        }

        /**
         * Result code 0 takes the success branch; any other code is reported in detail and set as
         * the activity result. Both branches end by scheduling the finish.
         */
        @Override
        public void CentauriPayCallBack(CTIResponse responseInfo) {
            LogUtil.d(logTag, "MidasPayCallBack()");
            // Null response: stage 5 reports -207 and the method returns with no finish scheduled.
            if (responseInfo == null) {
                LogUtil.e(logTag, "MidasPayCallBack(), responseInfo == null");
                PayReport.reportGWalletStatus(5, -207, OverseaMidasManager.payChannel);//（无回调参数）
                return;
            }
            // Null here only skips setResult; reports and the bus event still go out.
            final GlobalKCoinSubPayActivity activity = activityRef.get();
            LogUtil.d(logTag, "MidasPayCallBack(), info=" + responseInfo.toString());
            int resultCode = responseInfo.getResultCode();
            if (responseInfo.getResultCode() == 0) {
                // 支付成功
                EventBusFacade.postEvent(new RechargeCompleteEvent(resultCode));
                LogUtil.d(logTag, "MidasPayCallBack(),  success");

                // Result 0 is set on success.
                if (activity != null) {
                    activity.setResult(0);
                }
                // Bill number comes from the response extra; see reportBillNo for empty or bad
                // input.
                reportBillNo(responseInfo.getExtra());

                KaraokeProvider.getReportInfo().reportPaySuccess(productId);
                // A missing price leads to getProductTitle(-1) and one more lookup; if that is
                // still null, revenue reporting is skipped.
                Double price = OverseaMidasManager.getInstance().getProductPrice(productId);
                if (price == null) {
                    OverseaMidasManager.getInstance().getProductTitle(-1);
                    price = OverseaMidasManager.getInstance().getProductPrice(productId);
                }

                // One price value feeds both the revenue report and the Firebase event.
                if (price != null) {
                    KaraokeProvider.getReportInfo().reportPayRevenue(productId, OverseaMidasManager.getInstance().getProductInfo(), price);
                    reportPurchase(productId, OverseaMidasManager.getInstance().getProductInfo(), price);
                } else {
                    LogUtil.d(logTag, "MidasPayCallBack(), productId error , productId = " + productId);
                }

            } else {
                // 支付失败
                LogUtil.d(logTag, "MidasPayCallBack(),  error: " + resultCode);
                // Failure detail report; the final argument is 1 here, where the one-time purchase
                // activity passes 0.
                PayReport.reportGWalletDetail(5, resultCode, responseInfo.getInnerCode(), responseInfo.getResultMsg(), null, OverseaMidasManager.getInstance().payParam, OverseaMidasManager.payChannel, 1);
                if (activity != null) {
                    activity.setResult(resultCode);
                }
            }
            // After 1500 ms on the worker handler the weak reference is read again, and nothing is
            // done if it is empty.
            KaraokeProvider.getWorkerHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    final GlobalKCoinSubPayActivity activity = activityRef.get();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }, 1500);

        }

        /**
         * Reports stage 4, code -206; navigates only when the activity is not finishing, then
         * finishes it either way.
         */
        @Override
        public void CentauriPayNeedLogin() {
            PayReport.reportGWalletStatus(4, -206, OverseaMidasManager.payChannel);
            LogUtil.i(logTag, "MidasPayNeedLogin");
            GlobalKCoinSubPayActivity activity = activityRef.get();
            if (activity != null) {
                if (!activity.isFinishing()) {
                    navigateToPayFrom(activity);
                }
                activity.finish();
            }
        }
    }


    /**
     * Lets the static nested callback reach the instance method navigateToPay.
     */
    public static void navigateToPayFrom(GlobalKCoinSubPayActivity activity) {
        activity.navigateToPay();
    }

    /**
     * Static alias of reportBillNo.
     */
    public static void reportBillNoFrom(String extra) {
        reportBillNo(extra);
    }

    /**
     * Returns the static tag shared with the nested callback.
     */
    public static String getLogTag() {
        return logTag;
    }

    /**
     * 中台支付 FCM上报
     */
    public static void reportPurchase(String itemId, String currencyType, double price) {
        // Example: price 4.99, currency value "X" and id "ralroza.s" become fcm_revenue,
        // fcm_currency and fcm_content_id on fcm_purchase.
        Bundle bundle = new Bundle();
        bundle.putDouble("fcm_revenue", price);
        bundle.putString("fcm_currency", currencyType);
        bundle.putString("fcm_content_id", itemId);
        FirebaseReportManager.INSTANCE.trackEvent("fcm_purchase", bundle);
    }

    /**
     * Stage 5 with code 0 is reported every time; billNo is null for empty extra, bad JSON or a
     * missing "billNo" key, because getString then throws JSONException.
     */
    public static void reportBillNo(String extra) {
        String billNo = null;
        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject json = new JSONObject(extra);
                // Example: {"billNo":"B2"} gives "B2".
                billNo = json.getString("billNo");
                LogUtil.d(logTag, "reportBillNo -> billNo=" + billNo);
            } catch (JSONException e) {
                billNo = null;
                LogUtil.e(logTag, "reportBillNo -> parse error");
            }
        }
        // Uses the status-style report, like every other report in this activity.
        PayReport.reportGWalletStatusWithBill(5, 0, billNo, OverseaMidasManager.payChannel);
    }

}
