/*
 * Runs one overseas coin payment: parses pay parameters from the launching intent, checks the
 * network, makes sure the pay service has an open id (logging in again if not), then starts the
 * pay flow. The result arrives in the nested callback, which posts a recharge event, sets the
 * activity result, reports it and closes the activity. Each step reports its action and error
 * code, and the activity also closes when a bus event arrives.
 */
package com.belrivio.ralroza.pay.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.vallera.oversea.api.ICTICallBack;
import com.vallera.oversea.business.pay.CTIResponse;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.event.RechargeCompleteEvent;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.ui.BaseActivity;
import com.tencent.ralroza.payservice.PayServiceHolder;
import com.lordaren.base.util.NetworkUtils;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;

import pay.overseas.OverseaMidasManager;

import eventbus.dispatch.EventBusFacade;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pay.report.PayReport;

import org.greenrobot.eventbus.Subscribe;

import events.MusicPlayListener;

@Deprecated
public class NewGlobalKCoinPayActivity extends BaseActivity {
    public static String TAG = "GlobalKCoinPayActivity";
    public static String getTag() {
        return TAG;
    }
    // 登录的重试次数
    public int loginRetryCount = 0;

    /**
     * Filled by parseParams from the intent keys "_offerId", "_channel", "_extras", "_from" and
     * "_country"; only offerId must be non-empty, so the others may be null.
     */
    public String offerId;
    public String channel;
    public String extras;
    public String country;
    public String from;

    public PayCallback payCallback;

    /**
     * Holds the activity only through a weak reference and checks it for null on each use, so a
     * late pay result does not touch or keep alive an activity that is already gone.
     */
    public static class PayCallback implements ICTICallBack {
        public WeakReference<NewGlobalKCoinPayActivity> activityRef;

        public PayCallback(WeakReference<NewGlobalKCoinPayActivity> activityRef) {
            this.activityRef = activityRef;
        }

        @Override
        public void CentauriPayCallBack(CTIResponse response) {
            LogUtil.d(NewGlobalKCoinPayActivity.getTag(), "MidasPayCallBack()");
            NewGlobalKCoinPayActivity activity;
            int resultCode;
            // A null response is only logged and reported with -207; no event is posted, no result
            // is set and the activity is not finished here.
            if (response == null) {
                PayReport.reportH5MallAction(5, -207);
                LogUtil.e(NewGlobalKCoinPayActivity.getTag(), "MidasPayCallBack(), responseInfo == null");
            } else {
                activity = this.activityRef.get();
                LogUtil.d(NewGlobalKCoinPayActivity.getTag(), "MidasPayCallBack(), info=" + response.toString());
                resultCode = response.getResultCode();
                // The event carries the raw result code and is posted before the success check, so
                // listeners see failures as well as successes.
                EventBusFacade.postEvent(new RechargeCompleteEvent(resultCode));
                if (0 == response.getResultCode()) {
                    LogUtil.d(NewGlobalKCoinPayActivity.getTag(), "MidasPayCallBack(),  success");
                    if (activity != null) {
                        activity.setResult(0);
                    }

                    // The response extra is expected to be JSON holding the bill number; see
                    // reportBillNo.
                    reportBillNoFromExtra(response.getExtra());
                } else {
                    LogUtil.d(NewGlobalKCoinPayActivity.getTag(), "MidasPayCallBack(),  error: " + resultCode);
                    PayReport.reportH5MallAction(5, resultCode);
                    if (activity != null) {
                        activity.setResult(resultCode);
                    }
                }

                // Finishing waits 1500 ms on the worker handler and reads the weak reference
                // again, since the activity may have closed in the meantime.
                KaraokeProvider.getWorkerHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NewGlobalKCoinPayActivity activity = activityRef.get();
                        if (activity != null) {
                            activity.finish();
                        }

                    }
                }, 1500L);
            }
        }

        @Override
        public void CentauriPayNeedLogin() {
            LogUtil.i(getTag(), "MidasPayNeedLogin");
            NewGlobalKCoinPayActivity activity = this.activityRef.get();
            if (activity != null) {
                if (!activity.isFinishing()) {
                    launchPayModule(activity);
                }

                activity.finish();
            }

        }
    }

    public static void launchPayModule(NewGlobalKCoinPayActivity activity) {
        activity.openPayModule();
    }

    public static void reportBillNoFromExtra(String extra) {
        reportBillNo(extra);
    }

    /**
     * A report is always sent. Empty extra, bad JSON or a missing "billNo" key (getString throws)
     * leave the bill number null. For example, {"billNo":"A1"} reports "A1".
     */
    public static void reportBillNo(String extra) {
        String billNo = null;
        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject json = new JSONObject(extra);
                billNo = json.getString("billNo");
                LogUtil.d(getTag(), "reportBillNo -> billNo=" + billNo);
            } catch (JSONException e) {
                LogUtil.e(getTag(), "reportBillNo -> parse error");
            }
        }

        PayReport.reportH5Mall(5, 0, (String) null, billNo);
    }

    public void finishSelfByCancel() {
        this.setResult(0, (Intent) null);
        this.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("ConfigContainerActivity", "onActivityResult requestCode:" + requestCode + ",resultCode:" + resultCode);
        PayServiceHolder.INSTANCE.getService().handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusFacade.register(this);
        // Entry is reported as action 0 before parameters are read, so even launches with bad
        // parameters are counted.
        PayReport.reportH5MallAction(0, 0);
        LogUtil.i(TAG, "onCreate");
        if (!this.parseParams()) {
            this.finish();
        } else {
            this.checkNetwork();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusFacade.unregister(this);
        LogUtil.i(TAG, "onDestroy");
    }

    /**
     * Any such event on the bus closes the activity, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(MusicPlayListener event) {
        LogUtil.i(TAG, "login dialog click finish");
        this.finish();
    }

    /**
     * Also re-entered from the login callback in startPayment, so the network is checked again
     * before each retry.
     */
    public final void checkNetwork() {
        if (!NetworkUtils.isNetworkAvailable()) {
            PayReport.reportH5MallAction(1, -201);
            ToastUtils.showShort(this.getString(R.string.app_no_network));
            this.finishSelfByCancel();
        } else {
            this.startPayment();
        }

    }

    public final void startPayment() {
        if (!TextUtils.isEmpty(PayServiceHolder.INSTANCE.getService().getOpenId())) {
            PayReport.reportH5MallAction(3, 0);
            // 支付充值
            this.payCallback = new PayCallback(new WeakReference<>(this));
            OverseaMidasManager.getInstance().midasPay(this, offerId, channel, extras, from, country, this.payCallback);
        } else if (this.loginRetryCount <= 2) {
            ++this.loginRetryCount;
            LogUtil.i(TAG, "openID is null loginRetryCount=" + this.loginRetryCount);
            // The login callback goes back through checkNetwork rather than straight to
            // startPayment.
            PayServiceHolder.INSTANCE.getService().login(() -> checkNetwork(), false, 2, 5);
        } else {
            LogUtil.i(TAG, "openID is null");
            PayReport.reportGWalletAction(3, -203, this.channel);
            this.finish();
        }

    }

    /**
     * Parameters are reported before validation. No intent or no extras gives -208; an empty
     * offerId gives -209. Both show a toast and return false, and onCreate then finishes.
     */
    public final boolean parseParams() {
        Intent intent = this.getIntent();
        int errorCode;
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            this.offerId = bundle.getString("_offerId");
            this.channel = bundle.getString("_channel");
            this.extras = bundle.getString("_extras");
            this.from = bundle.getString("_from");
            this.country = bundle.getString("_country");
            PayReport.reportH5MallParam(this.offerId, this.channel, this.extras, this.from, this.country);
            if (!TextUtils.isEmpty(this.offerId)) {
                return true;
            }

            errorCode = -209;
        } else {
            errorCode = -208;
        }

        PayReport.reportH5MallAction(7, errorCode);
        ToastUtils.showShortRes(R.string.params_error);
        return false;
    }

    public final void openPayModule() {

        // Asks the app service for login with the "pay" tag; used from the callback when the pay
        // service needs login.
        Modular.getAppService().requestLogin("pay");
    }
}
