/*
 * Bridges calls from web pages into native features: payment, rewarded ads, party and live room
 * snapshots, share items, back navigation, toasts, date picking, reporting and event posting.
 * Every member is static, so all web pages share the same state and call the methods without an
 * instance. Most methods start with a check of a bit in SwordSwitches.switches9. When that bit is
 * set and SwordProxy reports the call as supported, the method returns at once, with the proxy's
 * result where it has one. The join-party flow shares state: doJoinParty stores the caller in
 * pendingCallback before it starts the join, and joinListener later reads that callback, answers
 * it and clears it.
 */
package com.tencent.ralroza.web.jscall;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.account.AccountFacade;
import ad.config.RewardedAdConfig;
import ads.reward.RewardAdManager;
import app.report.ScoreFlags;
import eventbus.dispatch.EventBusFacade;
import app.live.model.IntentReportEvent;
import app.live.model.NameCountHolder;
import app.live.model.ShowLuckyBallAnimationEvent;
import app.live.model.TimedEventA;
import app.live.model.TimedEventB;
import app.live.model.TimedEventC;
import app.callback8.ResultCallback;
import jscallback.ResultCallbackDefaults;
import app.login.LoginApi;
import app.callback9.StepCallback;
import app.pay3.PayPresenter;
import reportmsg.ReportMessageBuilder;
import service.ServiceLocator;
import app.social.BatchFollowListener;
import config2.SongGift;
import statistic.StatReporter;
import textutil.TextHelper;
import urlparams.UrlBuilder;
import user.page.UserPageView;
import app.webkey.WebOpenKeyService;
import app.mail5.FragmentResultHandler;
import webservice.WebReportHolder;
import com.tencent.ralroza.web.webrouter.WebRouter;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.FlavorAlienationPoint;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.module.evvivo.BottomDatePickDialog;
import com.tencent.karaoke.util.CallbackHub;
import com.tencent.karaoke.util.SchemaParamsUtil;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib.ads.topon.listener.RewardedAdStatusListener;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog;
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel;
import com.tencent.ralroza.web.h5.process.RefreshTokenResultListener;
import com.tencent.ralroza.web.h5.ui.RalroZaWebView;
import com.tencent.ralroza.web.refresh.RefreshSubAccountTokenH5Listener;
import com.lordaren.base.util.ActivityUtil;
import com.lordaren.base.util.JsonUtils;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import zenriza.FriendKtvMikeInfo;
import zenriza.FriendKtvRoomInfo;
import zenriza.FriendKtvSongInfo;

import ralvibex.RoomInfo;
import ralvibex.UserInfo;

public class WebJsAction {

    /**
     * Holds the callback for the join-party request now in flight. doJoinParty writes it and
     * joinListener reads it and clears it after one answer. A second join that starts before the
     * first one finishes overwrites it, so only the latest caller hears back.
     */
    public static ResultCallback pendingCallback;

    // The follow request holds its listener only weakly; the latest one is kept here.
    public static BatchFollowListener followListener;

    /**
     * Kept in a static field so that the WeakReference doJoinParty hands to the party service
     * stays reachable for as long as the class is loaded.
     */
    public static StepCallback joinListener = new StepCallback() {
        @Override
        public void onStepChanged(int sence) {
            // When this bit is set and SwordProxy reports the call as supported, the handler
            // returns here and the body below does not run. The same early return heads most
            // methods in this class.
            byte[] switches9 = SwordSwitches.switches9;
            if (switches9 != null && (switches9[31] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(sence, this, 19454).isSupported) {
                return;
            }
            LogUtil.i("KaraJsAction", "handleJoinPartyMember onAuthMemberSuccess sence: " + sence);
            // Any step counts as success. Clearing the callback after use means one join request
            // is answered at most once through this listener.
            if (getCallback() != null) {
                getCallback().onSuccess(0, "success");
                setCallback(null);
            }
        }

        @Override
        public void onError(Integer errCode, int step, String errMsg) {
            byte[] switches9 = SwordSwitches.switches9;
            if (switches9 != null && (switches9[32] >> 0 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{errCode, step, errMsg}, this, 19457).isSupported) {
                return;
            }
            LogUtil.i("KaraJsAction", "handleJoinPartyMember onAuthMemberFailed errCode: " + errCode + "  step: " + step + "  errMsg: " + (errMsg == null ? "" : errMsg));
            // An error at step 1 neither answers nor clears the callback, so it stays pending for
            // a later step change or error. A null errMsg is sent as "fail".
            if (step != 1 && getCallback() != null) {
                getCallback().onFail(-1, errMsg == null ? "fail" : errMsg);
                setCallback(null);
            }
        }
    };

    public static ResultCallback getCallback() {
        return pendingCallback;
    }

    /**
     * Returns its argument unchanged, so a caller can store and use the callback in one
     * expression.
     */
    public static ResultCallback setCallback(ResultCallback result) {
        pendingCallback = result;
        return result;
    }

    /**
     * Defers the follow until a login exists: runAfterLogin runs followUsers later with the same
     * value and callback. The other arguments are passed on as they stand.
     */
    public static void followUsersAsync(Long value, ResultCallback callback) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[40] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{value, callback}, null, 19528).isSupported) {
            return;
        }
        ServiceLocator.getInstance().getService(LoginApi.class).runAfterLogin(() -> followUsers(value, callback),
                false, 2, 371);
    }

    /**
     * After the guard, only forwards to doFollowUsers. It is the body that followUsersAsync runs
     * once login is done.
     */
    public static void followUsers(Long value, ResultCallback callback) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[54] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{value, callback}, null, 19640).isSupported) {
            return;
        }
        doFollowUsers(value, callback);
    }

    /**
     * Same shape as followUsersAsync, for joining a party: after login, joinParty runs with the
     * same scene value and callback.
     */
    public static void joinPartyAsync(int sence, ResultCallback callback) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[41] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{sence, callback}, null, 19533).isSupported) {
            return;
        }
        ServiceLocator.getInstance().getService(LoginApi.class).runAfterLogin(() -> joinParty(sence, callback), false,
                2, 0);
    }

    public static void joinParty(int sence, ResultCallback callback) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[54] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{sence, callback}, null, 19638).isSupported) {
            return;
        }
        doJoinParty(sence, callback);
    }

    /**
     * Opens the page only when the context is an Activity. Any other context is ignored with no
     * log and no callback.
     */
    @Deprecated
    public static void openWebPage(@NonNull Context context, String value, String adId) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[39] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, value, adId}, null, 19513).isSupported) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            ServiceLocator.getInstance().getService(FragmentResultHandler.class).openPage(activity, value, adId);
        }
    }

    /**
     * The proxy's result is unboxed as an Integer. Without it, the party service's status is
     * returned directly.
     */
    public static int getPartyStatus() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[47] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 19581);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        return Modular.getPartyService().getPartyStatus();
    }

    /**
     * Reads three extras from the intent: "reportfrom" as the source, "callback" as the report id
     * and "url". The flavor check then picks how the expired token is refreshed.
     */
    public static void refreshWebToken(Intent intent, RalroZaWebView webView) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[53] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{intent, webView}, null, 19627).isSupported) {
            return;
        }
        new StringBuilder().append("refreshToken : ").append(intent.getStringExtra("reportfrom"));
        String from = intent.getStringExtra("reportfrom");
        String reportID = intent.getStringExtra("callback");
        String url = intent.getStringExtra("url");
        // On this flavor, the web open key is refreshed and the web view is held only through a
        // WeakReference. Otherwise the login service shows its token-expired dialog, with a
        // listener that keeps a direct reference to the view.
        if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.WEB_OPEN_KEY_REFRESH)) {
            ServiceLocator.getInstance().getService(WebOpenKeyService.class).tryRefreshWebOpenKey(new RefreshSubAccountTokenH5Listener(reportID, url, new WeakReference<>(webView)), true, "refreshWebToken");
        } else {
            ServiceLocator.getInstance().getService(LoginApi.class).showLoginTokenExpireDialog(from, new RefreshTokenResultListener(reportID, url, webView), null, null);
        }
    }

    /**
     * Returns false and never calls the callback unless the proxy handles the call, so callers
     * must treat false as "not handled".
     */
    public static boolean openVip(@NonNull Context context, String extraString, String type, String vipUrl, @NonNull ResultCallback callback) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[40] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{context, extraString, type, vipUrl, callback}, null, 19527);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        LogUtil.w("KaraJsAction", "no implement for open vip");
        return false;
    }

    /**
     * Only logs, and the callback is never invoked here.
     */
    public static void openVipLegacy(@NonNull Context context, @NonNull String chargeReportItem, @NonNull ResultCallback callback) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[39] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, chargeReportItem, callback}, null, 19519).isSupported) {
            return;
        }
        LogUtil.w("KaraJsAction", "no implement for open vip");
    }


    /**
     * Returns true as soon as the payment is handed to PayPresenter, before it has any outcome.
     * The outcome reaches the page only through the callback.
     */
    public static boolean openSubscribePay(@NonNull Activity activity, String param1, String param2, String param3, @NonNull ResultCallback callback) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[40] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{activity, param1, param2, param3, callback}, null, 19524);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        ServiceLocator.getInstance().getService(PayPresenter.class).pay(activity, param1, param2, param3, new PayPresenter.WebPayCallback() {
            @Override
            public void onSuccess(int i, String s) {
                byte[] switches9 = SwordSwitches.switches9;
                if (switches9 != null && (switches9[27] >> 7 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{i, s}, this, 19424).isSupported) {
                    return;
                }
                WebReportHolder.Companion companion = WebReportHolder.Companion;
                // The raw result code is reported under the subscribe event before the page is
                // told. The page always sees code 0 and "success", whatever i and s were.
                WebJsAction.notifyPageEvent("ralroza.pay.gwallet.subscribe", i);
                callback.onSuccess(0, "success");
            }

            @Override
            public void onFail(int i, String s) {
                byte[] switches9 = SwordSwitches.switches9;
                if (switches9 != null && (switches9[28] >> 5 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{i, s}, this, 19430).isSupported) {
                    return;
                }
                WebReportHolder.Companion companion = WebReportHolder.Companion;
                WebJsAction.notifyPageEvent("ralroza.pay.gwallet.subscribe", i);
                // On failure, the page gets the original code i with the fixed message "fail", and
                // the text s is dropped.
                callback.onFail(i, "fail");
            }
        });
        return true;
    }

    /**
     * 支付接口
     *
     * @param productId    支付的产品id
     * @param extraString  充值透传参数
     * @param payNum       充值金额
     * @param familyId     公会id
     * @param familyRate   公会费率
     * @param callback     支付页面回调接口
     */
    public static boolean openCoinPaying(@NonNull Activity activity, String productId, String extraString, String payNum, String familyId, String familyRate, @NonNull ResultCallback callback) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[40] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{activity, productId, extraString, payNum, familyId, familyRate, callback}, null, 19521);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        LogUtil.i("KaraJsAction", "openCoinPaying productID:" + productId + " payNum:" + payNum + " payAid=" + extraString + " familyId=" + familyId + " familyRate= " + familyRate);
        // Follows the same path as openSubscribePay, but the request goes to requestPayment with
        // the product, amount and family values, and the report uses "ralroza.pay.gwallet" without
        // the subscribe suffix.
        ServiceLocator.getInstance().getService(PayPresenter.class).requestPayment(activity, productId, extraString, payNum, familyId, familyRate, new PayPresenter.WebPayCallback() {
            @Override
            public void onSuccess(int i, String s) {
                byte[] switches9 = SwordSwitches.switches9;
                if (switches9 != null && (switches9[26] >> 5 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{i, s}, this, 19414).isSupported) {
                    return;
                }
                WebReportHolder.Companion companion = WebReportHolder.Companion;
                WebJsAction.notifyPageEvent("ralroza.pay.gwallet", i);
                callback.onSuccess(0, "success");
            }

            @Override
            public void onFail(int i, String s) {
                byte[] switches9 = SwordSwitches.switches9;
                if (switches9 != null && (switches9[26] >> 7 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{i, s}, this, 19416).isSupported) {
                    return;
                }
                WebReportHolder.Companion companion = WebReportHolder.Companion;
                WebJsAction.notifyPageEvent("ralroza.pay.gwallet", i);
                callback.onFail(i, "fail");
            }
        });
        return true;
    }

    /**
     * 进入后台　不能在子线程使用
     */
    public static void backPressActivity(Activity activity) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[55] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(activity, null, 19645).isSupported) {
            return;
        }
        // Any exception thrown by onBackPressed is printed and swallowed, so a failed back press
        // never reaches the web caller.
        try {
            activity.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 进入后台　允许在子线程调用
     */
    public static void backPressOnUiThread(Activity activity) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[38] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(activity, null, 19505).isSupported) {
            return;
        }
        // An activity that is not valid is only logged. Otherwise the back press is posted to the
        // UI thread, which lets this method be called from any thread.
        if (ActivityUtil.isActivityValid(activity)) {
            activity.runOnUiThread(() -> backPressActivity(activity));
        } else {
            LogUtil.d("KaraJsAction", "onbackPressed activity is not valid");
        }
    }

    public static void backPressByCode(Activity activity, String code, String msg) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[38] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, code, msg}, null, 19508).isSupported) {
            return;
        }
        // Starts at -1 so that a null or non-numeric code leaves no back press. For example, "1"
        // gives 1 and goes back; "2" gives 2 and does nothing; "x" throws, the exception is
        // caught, and intCode stays -1.
        int intCode = -1;
        try {
            if (code != null) {
                intCode = Integer.parseInt(code);
            }
            // The parsed msg is thrown away. A non-numeric msg throws into the same catch after
            // intCode is already set, so msg never changes the outcome.
            if (msg != null) {
                Integer.parseInt(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only codes 0 and 1 trigger the back press, and both take the same path.
        if (intCode == 0 || intCode == 1) {
            backPressOnUiThread(activity);
        }
    }

    public static void showToastAsync(String result) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[39] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(result, null, 19517).isSupported) {
            return;
        }
        // Posts nativeToast to the main thread, so web callers on other threads can show a toast.
        ToastUtils.runOnMainThread(() -> nativeToast(result));
    }

    public static void nativeToast(String result) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[55] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(result, null, 19642).isSupported) {
            return;
        }
        LogUtil.d("KaraJsAction", "evvivo nativeToast str = " + result);
        ToastUtils.showShort(result);
    }

    public static void openWebService() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[42] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, null, 19539).isSupported) {
            return;
        }
        Modular.getAppService().initModule("web");
    }

    /**
     * Sends code 0 on success and -1 on failure, with the same text in both cases. In
     * requestAdById that text is the ad id.
     */
    public static void callbackResult(ResultCallback callback, String successMessage, boolean isSuccess) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[53] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{callback, successMessage, isSuccess}, null, 19632).isSupported) {
            return;
        }
        if (isSuccess) {
            callback.onSuccess(0, successMessage);
        } else {
            callback.onFail(-1, successMessage);
        }
    }

    /**
     * requestAdById, under the names the web fragment's ad actions call.
     */
    public static void openSubscribePay(Activity activity, int reportType, String id, ResultCallback callback) {
        requestAdById(activity, reportType, id, callback);
    }

    /**
     * Only forwards to requestAdById. The Activity parameter widens to Context.
     */
    public static void requestAd(Activity activity, int reportType, String id, ResultCallback callback) {
        requestAdById(activity, reportType, id, callback);
    }

    public static void requestAdById(Context context, int reportType, String id, ResultCallback callback) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[52] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, reportType, id, callback}, null, 19618).isSupported) {
            return;
        }
        // Devices whose Build.MODEL appears exactly in the configured block list get "block by
        // model" before any parameter is checked.
        List<String> blocks = KaraokeConfigManager.getInstance().getBlockAdDeviceList();
        String buildModelName = Build.MODEL;
        if (blocks.contains(buildModelName)) {
            LogUtil.d("KaraJsAction", "block getAdConfJson by model: " + buildModelName);
            callback.onFail(-1, "block by model");
            return;
        }
        LogUtil.i("KaraJsAction", "type = " + reportType + ", id = " + id);
        // A reportType below 1 or a null id fails with "wrong parameters". Only reportType 1 has a
        // handler in this method.
        if (reportType < 1 || id == null) {
            callback.onFail(-1, "wrong parameters");
        } else if (reportType == 1) { //top on ads
            // Placement ids the ad manager doesn't know fail with the same "wrong parameters"
            // message as bad arguments.
            if (!ServiceLocator.getInstance().getService(RewardAdManager.class).isPlacementValid(id)) {
                LogUtil.d("KaraJsAction", "admobRequest: not a valid ad id: " + id);
                callback.onFail(-1, "wrong parameters");
                return;
            }
            // The entry is reported before the ready check, so each valid request counts as an
            // entry, whether or not it already has an ad.
            ServiceLocator.getInstance().getService(RewardAdManager.class).reportTopOnEntryRewardAd(id, null);
            // An ad that is already loaded answers at once with the id as the success message, and
            // nothing is loaded again.
            if (ServiceLocator.getInstance().getService(RewardAdManager.class).isAdReady(id)) {
                callback.onSuccess(0, id);
            } else {
                // The config name is the id with a fixed prefix; for example, id "p1" gives
                // "evvivo_p1". The config is registered before loadRewardedAd so the load can find
                // it.
                RewardedAdConfig rewardedAdConfig = new RewardedAdConfig("evvivo_" + id);
                rewardedAdConfig.setAdId(id);
                ServiceLocator.getInstance().getService(RewardAdManager.class).setAdConfig(rewardedAdConfig);
                // The load's boolean result goes through callbackResult. True gives onSuccess(0,
                // id) and false gives onFail(-1, id).
                ServiceLocator.getInstance().getService(RewardAdManager.class).loadRewardedAd(context, id, (decode) -> {
                    callbackResult(callback, id, decode);
                });
            }
        }
    }

    /**
     * Besides the final success or failure, progress goes to the page through onData as a map with
     * "data" set to the id and "event" set to a code. The codes are 1 reward, 2 opened, 3 show
     * failed, 4 closed, 5 not started and 6 clicked.
     */
    public static void showRewardAd(Activity mActivity, int adType, String id, ResultCallback callback) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[52] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{mActivity, adType, id, callback}, null, 19624).isSupported) {
            return;
        }
        String errorMessage;
        List<String> blocks = KaraokeConfigManager.getInstance().getBlockAdDeviceList();
        // A blocked model also shows a toast, which requestAdById and getAdConfig do not. It then
        // ends with onFail after the branch.
        if (blocks.contains(Build.MODEL)) {
            ToastUtils.showShortRes(R.string.live_song_audience_list_error_tx);
            errorMessage = "block by model";
        } else if (adType < 1 || id == null) {
            errorMessage = "wrong parameters";
        } else {
            // The listener is created only when adType is 1. When showRewardedAd returns false,
            // event 5 is sent at once and no other event follows for this call.
            if (adType == 1 && !ServiceLocator.getInstance().getService(RewardAdManager.class).showRewardedAd(mActivity, id, new RewardedAdStatusListener() {
                @Override
                public void onClicked(String adSourceId) {
                    byte[] switches9 = SwordSwitches.switches9;
                    if (switches9 != null && (switches9[32] >> 1 & 1) > 0
                            && SwordProxy.proxyOneArg(adSourceId, this, 19458).isSupported) {
                        return;
                    }
                    Map<String, Object> data = new HashMap<>();
                    data.put("data", id);
                    data.put("event", 6);
                    data.put("adSourceId", adSourceId);
                    callback.onData(0, data);
                }

                @Override
                public void onClosed(String adSourceId) {
                    byte[] switches9 = SwordSwitches.switches9;
                    if (switches9 != null && (switches9[32] >> 6 & 1) > 0
                            && SwordProxy.proxyOneArg(adSourceId, this, 19463).isSupported) {
                        return;
                    }
                    Map<String, Object> data = new HashMap<>();
                    data.put("data", id);
                    data.put("event", 4);
                    data.put("adSourceId", adSourceId);
                    callback.onData(0, data);
                }

                @Override
                public void onOpened() {
                    byte[] switches9 = SwordSwitches.switches9;
                    if (switches9 != null && (switches9[32] >> 4 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 19461).isSupported) {
                        return;
                    }
                    Map<String, Object> data = new HashMap<>();
                    data.put("data", id);
                    data.put("event", 2);
                    callback.onData(0, data);
                }

                @Override
                public void onReward(String adSourceId) {
                    byte[] switches9 = SwordSwitches.switches9;
                    if (switches9 != null && (switches9[33] >> 2 & 1) > 0
                            && SwordProxy.proxyOneArg(adSourceId, this, 19467).isSupported) {
                        return;
                    }
                    Map<String, Object> data = new HashMap<>();
                    data.put("data", id);
                    data.put("event", 1);
                    data.put("adSourceId", adSourceId);
                    callback.onData(0, data);
                }

                @Override
                public void onShowFailed() {
                    byte[] switches9 = SwordSwitches.switches9;
                    if (switches9 != null && (switches9[33] >> 1 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 19466).isSupported) {
                        return;
                    }
                    Map<String, Object> data = new HashMap<>();
                    data.put("data", id);
                    data.put("event", 3);
                    callback.onData(0, data);
                }
            })) {
                // the ad could not be shown
                Map<String, Object> data = new HashMap<>();
                data.put("data", id);
                data.put("event", 5);
                callback.onData(0, data);
            }
            // Returning here keeps the onFail below for the blocked and wrong-parameter cases
            // only.
            return;
        }
        callback.onFail(-1, errorMessage);
    }

    /**
     * Reports the close action of the notification with a fixed action name and true, through the
     * push service.
     */
    public static void closeNotificationAction(@NonNull Context context) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[41] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(context, null, 19536).isSupported) {
            return;
        }
        Modular.getPushService().reportNotificationAction(context, "Notification_International_action_close", true);
    }

    /**
     * The type string picks the source. Null, "" or "0" means auto: the party room if the party
     * service has one, otherwise the live room, otherwise type -1 with empty fields. "1" forces
     * party and "2" forces live. Any other string returns the object as JsRoomInfo constructs it.
     */
    public static JsRoomInfo buildRoomInfo(String type) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[47] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(type, null, 19584);
            if (result.isSupported) {
                return (JsRoomInfo) result.result;
            }
        }
        JsRoomInfo info = new JsRoomInfo();//-1:无法定义当前正在干的是什么
        if (StringUtils.isEmpty(type) || "0".equals(type)) {
            // The party room wins in auto mode. A live room is looked at only when the party
            // service has no room info.
            if (Modular.getPartyService().getRoomInfo() != null) {
                fillEvbeRoInfo(info);
                info.type = 1;
            } else if (Modular.getLiveService().getRoomInfo() == null) {
                info.type = -1;
            } else {
                fillLiveRoomInfo(info);
                info.type = 2;
            }
        } else if ("1".equals(type)) {
            fillEvbeRoInfo(info);
            info.type = 1;
        } else if ("2".equals(type)) {
            fillLiveRoomInfo(info);
            info.type = 2;
        }
        return info;
    }

    /**
     * Uses the same block list as requestAdById. The ad manager's Pair carries the ad id first and
     * its config second.
     */
    public static void getAdConfig(int reportType, int type, ResultCallback callback) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[51] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{reportType, type, callback}, null, 19614).isSupported) {
            return;
        }
        List<String> blocks = KaraokeConfigManager.getInstance().getBlockAdDeviceList();
        String buildModelName = Build.MODEL;
        if (blocks.contains(buildModelName)) {
            LogUtil.d("KaraJsAction", "block getAdConfJson by model: " + buildModelName);
            callback.onFail(-1, "block by model");
            return;
        }
        Pair result = ServiceLocator.getInstance().getService(RewardAdManager.class).getAdTypeConfig(reportType, type);
        // An empty or null ad id fails with "empty result" even if the config half has a value.
        if (TextHelper.INSTANCE.isEmpty((CharSequence) result.getFirst())) {
            LogUtil.d("KaraJsAction", "getAdConfJson got empty result " + reportType + "\t" + type);
            callback.onFail(-1, "empty result");
            return;
        }
        Map<String, Object> data = new HashMap<>();
        // The page gets both halves under "adId" and "conf" through onData, not onSuccess.
        data.put("adId", result.getFirst());
        data.put("conf", result.getSecond());
        callback.onData(0, data);
    }

    /**
     * Returns the proxy's string when the proxy handles the call, otherwise the party service's
     * party name.
     */
    public static String getPartyName() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[47] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 19579);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        return Modular.getPartyService().getPartyName();
    }

    /**
     * Maps a numeric content-type string to a works type from 140 to 145. Bit 0x800 marks a song,
     * ScoreFlags.isNegative picks the upper group, and within that group bit 0x400 adds one more.
     * Null, empty, non-numeric or out-of-int-range input returns 0.
     */
    public static int getWorksType(String reportContentType) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[43] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(reportContentType, null, 19550);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        LogUtil.i("KaraJsAction", "getWorksType");
        boolean hasSong = false;
        int score;
        try {
            if (TextUtils.isEmpty(reportContentType)) {
                return 0;
            }
            // Example: "2048" is 0x800, so hasSong is true. It gives 143 if ScoreFlags.isNegative
            // is false, and 144 if it is true, since 0x400 is clear. "3072" (0x800 | 0x400) gives
            // 145 when isNegative is true.
            score = Integer.parseInt(reportContentType);
            if ((score & 0x800) > 0) {
                hasSong = true;
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        // Bit 0x400 is consulted only in the isNegative branch. Outside it, the result is 140 or
        // 143, depending only on the song bit.
        if (ScoreFlags.isNegative(score)) {
            if ((score & 0x400) > 0) {
                return hasSong ? 145 : 142;
            }
            return hasSong ? 144 : 141;
        } else {
            return hasSong ? 143 : 140;
        }
    }

    /**
     * Answers the callback once the user page view reports a batch follow result. sendErrorMessage
     * is empty, so error text sent that way never reaches the page.
     */
    public static void doFollowUsers(Long value, ResultCallback callback) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[41] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{value, callback}, null, 19530).isSupported) {
            return;
        }
        // The listener is stored in the static followListener before it is wrapped in the
        // WeakReference. That strong reference keeps it alive until the result arrives. The last
        // login time and the value are passed on as they stand.
        ServiceLocator.getInstance().getService(UserPageView.class).loadVisitors(new WeakReference<>(followListener = new BatchFollowListener() {
            @Override
            public void sendErrorMessage(String s) {
            }

            @Override
            public void setBatchFollowResult(ArrayList<Long> followedList, boolean isSuccess, String msg) {
                byte[] switches9 = SwordSwitches.switches9;
                if (switches9 != null && (switches9[29] >> 1 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{followedList, isSuccess, msg}, this, 19434).isSupported) {
                    return;
                }
                LogUtil.d("KaraJsAction", "isSuccess : " + isSuccess);
                // Failure is reported with code 0 and "fail", not the -1 used elsewhere in this
                // class.
                if (isSuccess) {
                    callback.onSuccess(0, "success");
                } else {
                    callback.onFail(0, "fail");
                }
            }
        }), AccountFacade.INSTANCE.getLastLoginTime(), value);
    }

    /**
     * The callback is stored first so that joinListener finds it even if the party service answers
     * synchronously inside joinPartyMember.
     */
    public static void doJoinParty(int sence, ResultCallback callback) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[41] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{sence, callback}, null, 19535).isSupported) {
            return;
        }
        setCallback(callback);
        Modular.getPartyService().joinPartyMember(sence, new WeakReference<>(joinListener));
    }

    public static int getPartyRole() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[46] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 19576);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        return Modular.getPartyService().getPartyRole();
    }

    /**
     * Copies the live room into the snapshot. It fixes showType at "101" and roomType at "0", maps
     * the anchor to ownerInfo, adds songs, and sets the pop window and role. Each source is
     * null-checked, so a missing room still yields the song list and role.
     */
    public static void fillLiveRoomInfo(JsRoomInfo info) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[49] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(info, null, 19600).isSupported) {
            return;
        }
        RoomInfo roomInfo = Modular.getLiveService().getRoomInfo();

        if (roomInfo != null) {
            info.roomInfo.roomId = roomInfo.strRoomId;
            info.roomInfo.showId = roomInfo.strShowId;
            info.roomInfo.roomName = roomInfo.strName;
            info.roomInfo.coverUrl = roomInfo.strFaceUrl;
            info.roomInfo.roomNote = roomInfo.strNotification;
            info.roomInfo.showType = "101";
            info.roomInfo.roomType = "0";

            UserInfo anchor = roomInfo.stAnchorInfo;
            if (anchor != null) {
                info.ownerInfo.userId = anchor.uid;
                info.ownerInfo.userNick = anchor.nick;
                info.ownerInfo.userLevel = anchor.level;
            }
        }

        // A song is skipped if it has no gift info or no inner song info. songMid comes from the
        // outer songId, not from the inner song info.
        List<SongGift> serverSongInfo = Modular.getLiveService().getSongList();
        if (serverSongInfo != null && !serverSongInfo.isEmpty()) {
            for (SongGift song : serverSongInfo) {
                if (song.giftInfo == null || song.giftInfo.stSonginfo == null) {
                    continue;
                }

                JsRoomInfo.SongInfo songInfo = new JsRoomInfo.SongInfo();
                songInfo.songMid = song.songId;
                songInfo.name = song.giftInfo.stSonginfo.name;
                songInfo.albumMid = song.giftInfo.stSonginfo.album_mid;
                songInfo.singerID = song.giftInfo.stSonginfo.singer_id;
                songInfo.singerName = song.giftInfo.stSonginfo.singer_name;
                info.songList.add(songInfo);
            }
        }

        // windowInfo is replaced only when the room carries a pop info, so otherwise it keeps its
        // constructed value.
        if (roomInfo != null && roomInfo.stPopInfo != null) {
            info.windowInfo = roomInfo.stPopInfo;
        }

        // The role is set even when there is no room, so a page can still learn the user's role.
        info.userInfo.roleType = Modular.getLiveService().getRoleType();
    }

    /**
     * Copies the party room into the snapshot: room fields, owner, host mic, the user's role, the
     * mic list, the song list and the pop window. Each part is read from the party service
     * separately, so parts can be present while others are missing.
     */
    public static void fillEvbeRoInfo(JsRoomInfo info) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[48] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(info, null, 19591).isSupported) {
            return;
        }
        FriendKtvRoomInfo roomInfo = Modular.getPartyService().getRoomInfo();
        if (roomInfo != null) {
            String roomType;
            String showType;
            // Only the lowest bit of iKTVRoomType decides. For example, 3 or 1 gives "4", while 2
            // or 0 gives "6".
            if ((roomInfo.iKTVRoomType & 1) > 0) {
                roomType = "4";
            } else {
                roomType = "6";
            }

            // uGameType 1 maps to "201" and 2 maps to "202". Any other value, including 0, maps to
            // "203".
            if (roomInfo.uGameType == 1) {
                showType = "201";
            } else if (roomInfo.uGameType == 2) {
                showType = "202";
            } else {
                showType = "203";
            }
            info.roomInfo.roomId = roomInfo.strRoomId;
            info.roomInfo.showId = roomInfo.strShowId;
            info.roomInfo.roomName = roomInfo.strName;
            info.roomInfo.coverUrl = roomInfo.strFaceUrl;
            info.roomInfo.roomNote = roomInfo.strNotification;
            info.roomInfo.roomType = roomType;
            info.roomInfo.showType = showType;
            // playMode is "game" for any game type other than -1.
            info.roomInfo.playMode = Modular.getPartyService().getGameType() != -1 ? "game" : "normal";

            UserInfo owner = roomInfo.stOwnerInfo;
            if (owner != null) {
                info.ownerInfo.userId = owner.uid;
                info.ownerInfo.userNick = owner.nick;
                info.ownerInfo.userLevel = owner.level;
            }
        }

        // A host mic with an empty mic id is treated as no host, and hostInfo is left as
        // constructed.
        FriendKtvMikeInfo hostInfo = Modular.getPartyService().getHostMikeInfo();
        if (hostInfo != null && !hostInfo.strMikeId.isEmpty()) {
            info.hostInfo.userId = hostInfo.uUid;
            info.hostInfo.userNick = hostInfo.strNick;
            // The host level is taken from iRichRank, while list entries below use uScoreLevel.
            info.hostInfo.userLevel = hostInfo.iRichRank;
            info.hostInfo.micId = hostInfo.strMikeId;
            info.hostInfo.micState = hostInfo.uMikeState;
        }

        info.userInfo.roleType = Modular.getPartyService().getRoleType();

        ArrayList<FriendKtvMikeInfo> micListInfo = Modular.getPartyService().getMikeList();
        if (micListInfo != null && !micListInfo.isEmpty()) {
            // Mics with an empty id are left out, so micList holds only occupied entries in the
            // service's order.
            for (FriendKtvMikeInfo item : micListInfo) {
                if (item.strMikeId.isEmpty()) {
                    continue;
                }
                JsRoomInfo.MicListInfo mike = new JsRoomInfo.MicListInfo();
                mike.micId = item.strMikeId;
                mike.userId = item.uUid;
                mike.userNick = item.strNick;
                mike.userLevel = item.uScoreLevel;
                mike.micState = item.uMikeState;
                mike.micPosition = item.uOnMikePosition;
                mike.score = item.iScore;
                info.micList.add(mike);
            }
        }

        // Party songs carry the mic and mic-song ids as well as the file id, which the live song
        // list does not fill in. Entries without song info are skipped.
        ArrayList<FriendKtvSongInfo> songList = Modular.getPartyService().getSongList();
        if (songList != null && !songList.isEmpty()) {
            for (FriendKtvSongInfo song : songList) {
                if (song.stSongInfo == null) {
                    continue;
                }

                JsRoomInfo.SongInfo songInfo = new JsRoomInfo.SongInfo();
                songInfo.songMikeID = song.strMikeId;
                songInfo.mikeSongID = song.strMikeSongId;
                songInfo.songMid = song.stSongInfo.song_mid;
                songInfo.name = song.stSongInfo.name;
                songInfo.albumMid = song.stSongInfo.album_mid;
                songInfo.fileMid = song.stSongInfo.file_mid;
                songInfo.singerID = song.stSongInfo.singer_id;
                songInfo.singerName = song.stSongInfo.singer_name;

                info.songList.add(songInfo);
            }
        }

        // The pop window is copied only when the flavor check is false and both the extra info and
        // its pop info exist.
        if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_PARTY_CELEBRATION)) {
            if (Modular.getPartyService().getRoomExtraInfo() != null &&
                    Modular.getPartyService().getRoomExtraInfo().stPopInfo != null) {
                info.windowInfo = Modular.getPartyService().getRoomExtraInfo().stPopInfo;
            }
        }
    }

    /**
     * A callback for callers that need no answer: success and failure are ignored, and data goes
     * to the shared default handler.
     */
    public static class EmptyCallback implements ResultCallback {

        @Override
        public void onData(int code, Map data) {
            ResultCallbackDefaults.onData(this, code, data);
        }

        @Override
        public void onSuccess(int code, String msg) {

        }

        @Override
        public void onFail(int code, String msg) {

        }
    }

    /**
     * The result code is "0" only when the built snapshot has a non-empty room id. For example,
     * auto mode with no room gives "-1" with the empty snapshot as data.
     */
    public static String getRoomInfoJson(String type) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[46] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(type, null, 19573);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        JsRoomInfo info = buildRoomInfo(type);
        boolean hasRoomInfo = !TextUtils.isEmpty(info.roomInfo.roomId);
        JsRoomInfo.RoomResult result = new JsRoomInfo.RoomResult();
        result.data = info;
        result.code = hasRoomInfo ? "0" : "-1";

        return JsonUtils.toJsonQuietly(result);
    }

    /**
     * Same rule as getRoomInfoJson, but the snapshot is nested as a JSON string under "data" next
     * to "code", instead of being serialized inside one result object.
     */
    public static HippyMap getRoomInfoMap(String type) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[45] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(type, null, 19567);
            if (result.isSupported) {
                return (HippyMap) result.result;
            }
        }
        HippyMap infoMap = new HippyMap();

        JsRoomInfo info = buildRoomInfo(type);
        boolean hasRoomInfo = !TextUtils.isEmpty(info.roomInfo.roomId);

        infoMap.pushString("data", JsonUtils.toJsonQuietly(info));
        infoMap.pushString("code", hasRoomInfo ? "0" : "-1");

        return infoMap;
    }

    /**
     * The openType value picks the path: 1 and 3 post timed events on the event bus, 2 goes
     * straight to the live service, and 4 posts an intent report event. Success is signalled only
     * by the return value. The callback is used only for an unknown type. The method is
     * synchronized on the class.
     */
    public static synchronized boolean openQuadeLio(int openType, long giftId, int num, Intent intent, HippyMap reportInfo, int requestCode, @NonNull ResultCallback callback) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[44] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{openType, giftId, num, intent, reportInfo, requestCode, callback}, null, 19555);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        LogUtil.d("KaraJsAction", "openQuadeLio fromType: " + openType + " selectGiftId: " + giftId + ", quadeLioMask=" + num);
        switch (openType) {
            case 1:
                EventBusFacade.postEvent(new TimedEventA(giftId, num));
                return true;
            case 2:
                Modular.getLiveService().openQuadeLio(new TimedEventC(giftId, num));
                return true;
            case 3:
                EventBusFacade.postEvent(new TimedEventB(giftId, num));
                return true;
            case 4:
                IntentReportEvent giftEvent;
                // For type 4 the intent wins over reportInfo. When both are null nothing is
                // posted, and true is still returned.
                if (intent != null) {
                    giftEvent = new IntentReportEvent(giftId, num, intent, requestCode);
                } else if (reportInfo != null) {
                    giftEvent = new IntentReportEvent(giftId, num, reportInfo, requestCode);
                } else {
                    return true;
                }
                EventBusFacade.postEvent(giftEvent);
                return true;
            // An unknown type, for example 0 or 5, fails the callback with -1 and returns false.
            default:
                callback.onFail(-1, "failed");
                return false;
        }
    }


    /**
     * Builds the share parcel from URL-encoded page parameters, decoding most of them through
     * SchemaParamsUtil. Returns null when the decoded title or share url is empty. The method also
     * derives worksType, shareFrom, shareFromPage and shareContentType from the report fields.
     */
    public static ShareItemParcel makeShareItem(String title, String content, String imageUrl, String shareUrl, String reportContentType, String rewardType, String reportContentFromType, String frameUrl, String frameHeight, String fromreport, String actid, String frompage, String isHideLottery, String redPacketPrice, boolean showFbStory, String backgroundImage, String stickerImage, String fbStoryDeepLink) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[42] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{title, content, imageUrl, shareUrl, reportContentType, rewardType, reportContentFromType, frameUrl, frameHeight, fromreport, actid, frompage, isHideLottery, redPacketPrice, showFbStory, backgroundImage, stickerImage, fbStoryDeepLink}, null, 19542);
            if (result.isSupported) {
                return (ShareItemParcel) result.result;
            }
        }
        LogUtil.i("KaraJsAction", "makeShareItem");

        ShareItemParcel shareData = new ShareItemParcel();
        shareData.title = SchemaParamsUtil.decodeParam("title", title);
        shareData.content = SchemaParamsUtil.decodeParam("content", content);
        shareData.imageUrl = SchemaParamsUtil.decodeParam("content", imageUrl);
        shareData.shareUrl = SchemaParamsUtil.decodeParam("content", shareUrl);

        // imageUrl is decoded a second time, for the fb image field, so both fields hold the same
        // decoded value.
        shareData.fbImageUrl = SchemaParamsUtil.decodeParam("content", imageUrl);
        shareData.showFbStory = showFbStory;
        shareData.backgroundImage = SchemaParamsUtil.decodeParam("link", backgroundImage);
        shareData.stickerImage = SchemaParamsUtil.decodeParam("link", stickerImage);
        // The deep link is stored as given, without decoding.
        shareData.fbStoryDeepLink = fbStoryDeepLink;

        // The check runs after decoding, so a parameter that decodes to empty also yields null.
        // The fields below are then never filled.
        if (TextUtils.isEmpty(shareData.title) || TextUtils.isEmpty(shareData.shareUrl)) {
            return null;
        }

        // The content type is decoded before getWorksType parses it, so an encoded number still
        // maps. A non-numeric value gives 0.
        shareData.worksType = getWorksType(SchemaParamsUtil.decodeParam("content", reportContentType));
        shareData.rewardType = SchemaParamsUtil.decodeParam("content", rewardType);
        try {
            // Boolean.parseBoolean is true only for "true" in any letter case. Null or any other
            // text gives false.
            shareData.isHideLottery = Boolean.parseBoolean(isHideLottery);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // "gift" or "KGLW" gives shareFrom 6, and every other value, including empty, gives 2.
        String shareFrom = SchemaParamsUtil.decodeParam("content", reportContentFromType);
        if (!TextUtils.isEmpty(shareFrom) && ("gift".equals(shareFrom) || "KGLW".equals(shareFrom))) {
            shareData.shareFrom = 6;
        } else {
            shareData.shareFrom = 2;
        }

        shareData.frameUrl = SchemaParamsUtil.decodeParam("content", frameUrl);
        shareData.frameHeight = SchemaParamsUtil.decodeParam("content", frameHeight);
        String fromReport = SchemaParamsUtil.decodeParam("content", fromreport);
        shareData.actid = SchemaParamsUtil.decodeParam("content", actid);
        // Starts from 5499. With no fromreport, a non-empty actid changes it to 6120. Otherwise
        // the fromreport value alone decides.
        shareData.shareFromPage = 5499;

        if (TextHelper.INSTANCE.isEmpty(fromReport)) {
            if (!TextHelper.INSTANCE.isEmpty(shareData.actid)) {
                shareData.shareFromPage = 6120;
            }
        } else {
            // "dasaidetail" sets content type 5 and page 6130, and "dasaivote" sets 6 and 6140.
            // "dasaiuser" sets only page 6150, and any other value keeps 5499 even when actid is
            // present.
            switch (fromReport) {
                case "dasaidetail":
                    shareData.shareContentType = 5;
                    shareData.shareFromPage = 6130;
                    break;
                case "dasaivote":
                    shareData.shareContentType = 6;
                    shareData.shareFromPage = 6140;
                    break;
                case "dasaiuser":
                    shareData.shareFromPage = 6150;
                    break;
                default:
                    break;
            }
        }
        shareData.frompage = SchemaParamsUtil.decodeParam("content", frompage);
        // Decoded under its own key, while most other fields use "content".
        shareData.redPacketPrice = SchemaParamsUtil.decodeParam("redPacketPrice", redPacketPrice);

        LogUtil.d("KaraJsAction",
                "makeShareItem title:" + shareData.title + " shareUrl : " + shareData.shareUrl +
                        " imageUrl : " + shareData.imageUrl + " content : " + shareData.content +
                        " frameUrl : " + shareData.frameUrl + " frameHeight : " + shareData.frameHeight +
                        " fromreport : " + fromReport +
                        " actid : " + actid + " frompage : " + frompage +
                        " isHideLottery : " + isHideLottery + " redPacketPrice : " + shareData.redPacketPrice);

        return shareData;
    }

    /** makeShareItem under the name the Evvivo page calls. */
    public static ShareItemParcel createShareItemParcel(String title, String content, String imageUrl, String shareUrl, String reportContentType, String rewardType, String reportContentFromType, String frameUrl, String frameHeight, String fromreport, String actid, String frompage, String isHideLottery, String redPacketPrice, boolean showFbStory, String backgroundImage, String stickerImage, String fbStoryDeepLink) {
        return makeShareItem(title, content, imageUrl, shareUrl, reportContentType, rewardType, reportContentFromType, frameUrl, frameHeight, fromreport, actid, frompage, isHideLottery, redPacketPrice, showFbStory, backgroundImage, stickerImage, fbStoryDeepLink);
    }

    /** The heart match game's calls as the Evvivo page names them: the web page's handler gives open, status and name from the party's status, role and name. */
    public static int startHeartMatch() {
        return getPartyStatus();
    }

    public static int getHeartMatchStatus() {
        return getPartyRole();
    }

    public static String getHeartMatchName() {
        return getPartyName();
    }

    /**
     * Opens the URL with ACTION_VIEW in a new task, so the system picks the handling app. An empty
     * or null URL is only logged.
     */
    public static void openIntentUrl(Activity activity, String url) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[51] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, url}, null, 19610).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            LogUtil.d("KaraJsAction", "invokeIntent url is " + url);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            LogUtil.e("KaraJsAction", "invokeIntent url is empty");
        }
    }

    /**
     * The answer comes only when the dialog is dismissed, through onDatePicked. A dialog that is
     * never dismissed never answers the callback. The method is synchronized on the class.
     */
    public static synchronized void showDatePicker(Activity activity, boolean enabled, Long firstDate, Long secondDate, @NonNull ResultCallback callback) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[43] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, enabled, firstDate, secondDate, callback}, null, 19552).isSupported) {
            return;
        }
        CommonBaseBottomSheetDialog dialog = new BottomDatePickDialog(activity, enabled, firstDate, secondDate);
        dialog.setOnDismissListener(dismissed -> onDatePicked(callback, dismissed));
        dialog.show();
    }

    /**
     * The cast requires the dismissed dialog to be a BottomDatePickDialog, as showDatePicker sets
     * up. The selected time in milliseconds is sent as a string, and a null date arrives as
     * "null".
     */
    public static void onDatePicked(ResultCallback callback, DialogInterface dialog) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[54] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{callback, dialog}, null, 19636).isSupported) {
            return;
        }
        BottomDatePickDialog picker = (BottomDatePickDialog) dialog;
        Long date = picker.getSelectedDateMillis();
        LogUtil.d("KaraJsAction", "date: " + date);
        if (callback != null) {
            callback.onSuccess(0, String.valueOf(date));
        }
        // Dismiss is called again from inside the dismiss listener. The callback has already been
        // answered by then.
        dialog.dismiss();
    }

    /**
     * Shares an invite that a web page asks for: the link to share, and the position (type) it
     * comes from.
     */
    public static void invite(Activity activity, String url, String type) {
        ServiceLocator.getInstance().getService(FragmentResultHandler.class).shareInvite(activity, url, type);
    }

    /**
     * Builds a report page URL with type "12", the reported uid and a message. The message comes
     * from the current account value and the timestamp, and is URL-encoded as UTF-8. The URL is
     * then opened in a web activity.
     */
    public static void reportEvil(Activity activity, String evilUid, String timestamp) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[50] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, evilUid, timestamp}, null, 19605).isSupported) {
            return;
        }
        long currentUid = AccountFacade.INSTANCE.getLastLoginTime();
        LogUtil.d("KaraJsAction", "reportEvil evilUid" + evilUid + " currentUid" + currentUid + " timestamp" + timestamp);
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.append("type", "12");
        urlBuilder.append("eviluid", evilUid);
        try {
            // A timestamp that is not a valid long, or a null one, throws here. The error is
            // logged and no page opens, with nothing sent back to the web page.
            urlBuilder.append("msg", URLEncoder.encode(ReportMessageBuilder.build(currentUid, Long.parseLong(timestamp)), "UTF-8"));
        } catch (Exception e) {
            LogUtil.e("KaraJsAction", e.toString());
            return;
        }
        String reportUrl = urlBuilder.build();
        LogUtil.i("KaraJsAction", "report url " + reportUrl);
        Bundle bundle = new Bundle();
        // The web activity reads the address from the "url" key of the bundle.
        bundle.putString("url", reportUrl);
        ServiceLocator.getInstance().getService(WebRouter.class).startWebActivity(activity, bundle);
    }

    /**
     * Asks the user page view to show its empty view and reports true unless the proxy handles the
     * call.
     */
    public static boolean syncFollowState() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[41] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 19532);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        ServiceLocator.getInstance().getService(UserPageView.class).showEmptyView();
        return true;
    }

    /**
     * Sends the event name and code to StatReporter with null as its third argument. The payment
     * callbacks above report their results through this method.
     */
    public static void notifyPageEvent(String eventTemplate, int eventCode) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[45] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{eventTemplate, eventCode}, null, 19565).isSupported) {
            return;
        }
        StatReporter.report(eventTemplate, eventCode, null);
    }

    /**
     * Posts the lucky-ball animation event with text, count, comment and animation URL to the
     * event bus. The method is synchronized on the class.
     */
    public static synchronized void postEvent4(String text, int numCount, String comment, String animationUrl) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[44] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{text, numCount, comment, animationUrl}, null, 19558).isSupported) {
            return;
        }
        EventBusFacade.postEvent(new ShowLuckyBallAnimationEvent(text, numCount, comment, animationUrl));
    }

    /**
     * Posts a NameCountHolder with the text and count to the event bus, under the same class lock
     * as postEvent4.
     */
    public static synchronized void postEvent2(String text, int numCount) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[45] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{text, numCount}, null, 19561).isSupported) {
            return;
        }
        EventBusFacade.postEvent(new NameCountHolder(text, numCount));
    }

}
