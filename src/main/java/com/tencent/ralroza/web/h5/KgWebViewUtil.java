/*
 * Carries out native actions that an H5 page asks for. checkJsCallAction reads the action extra of
 * an Intent, checks it and the activity, and hands the same Intent to a handler. Each handler
 * reads its parameters from the Intent's string, long or boolean extras. Most handlers start work
 * through WebJsAction, PayPresenter, the party service or a dialog, and pass a callback that
 * builds a JSONObject holding the result code and message for the page. Several handlers are
 * static synchronized and so share the class monitor. The payment and follow handlers also take
 * one of the per-feature lock objects while they start their request.
 */
package com.tencent.ralroza.web.h5;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.live.GiftInfo;
import com.tencent.karaoke.common.party.QuariDorEnterParam;
import com.tencent.karaoke.common.reporter.CommonTechReport;
import com.tencent.karaoke.common.reportsdk.ReportCoreAPI;
import com.tencent.karaoke.common.reportsdk.ReportPathManager;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.ui.BaseActivity;
import com.tencent.karaoke.module.dialog.userinfo.FamilyUserInfoDialog;
import com.tencent.karaoke.util.StringUtil;
import com.tencent.kg.h5.webviewplugin.Util;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvBaseActivity;
import com.tencent.ralroza.web.h5.ui.RalroZaWebView;
import com.tencent.ralroza.web.jscall.WebJsAction;
import com.tencent.ralroza.web.keyboard.WebInputDialog;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import event.MuteDetector;
import app.mail5.FragmentResultHandler;
import app.login.LoginApi;
import app.share.api.ShareUiService;
import app.pay3.PayPresenter;
import app.callback8.CallbackHelper;
import app.callback8.ResultCallback;
import app.device.DeviceInfos;
import app.device3.BenchmarkEvaluator;
import app.device3.CpuInfo;
import app.audio.GlobalRuntime;
import monitor.PayResultMonitor;
import pay.report.PayReport;
import eventbus.dispatch.EventBusFacade;
import webreport.WebReportHelper;
import ads.reward.RewardAdManager;
import util.throttle.Throttle;
import util.number.NumberParseUtils;
import util.text.StringUtils;
import com.lordaren.base.util.ActivityUtil;
import service.ServiceLocator;
import performance.DowngradeService;

/**
 * Static handlers for actions an H5 page sends through RalroZaWebView, reached through
 * checkJsCallAction. Every method first reads one bit from a SwordSwitches byte array. When the
 * array exists, the bit is set and SwordProxy reports the call as supported, the proxy's result
 * replaces the rest of the method. Replies reach the page through Util.onKgCallback, or through
 * Util.execEventCallback when the page names a callback.
 */
public class KgWebViewUtil {
    /**
     * Log tag used by every LogUtil call here except the two in the addFollow callback, which pass
     * the same text as a literal.
     */
    private static final String TAG = "KGWebViewUtil";
    /**
     * Per-feature monitors, separate from the class monitor that the synchronized handlers take.
     * openVipLock, buyStarDiamondLock, midasPayLock and addFollowLock each guard one handler.
     * kcoinPayLock is shared by payKcoinForFamily and payKcoinService, so those two never start a
     * payment at the same moment. Each lock covers only the call that starts the request. A
     * callback that fires after that call returns runs without the lock.
     */
    public static final Object openVipLock = new Object();
    public static final Object buyStarDiamondLock = new Object();
    public static final Object kcoinPayLock = new Object();
    public static final Object midasPayLock = new Object();
    public static final Object addFollowLock = new Object();

    /**
     * Guards openDatePick. It is built with 500, and only calls whose tryAcquire succeeds open a
     * picker; the rest are dropped.
     */
    public static final Throttle dateRateLimiter = new Throttle(500L);

    /**
     * Synchronized on the class, like several handlers here, so it never overlaps them. Quits the
     * live room with both flags false, then resets the Evvivo open-room number to 0.
     */
    public static synchronized void leaveRoom() {
        // The bit test shifts byte 22 right by 2 and masks with 1, so SwordProxy is consulted only
        // when the array exists and bit 2 of that byte is set. Every other method repeats this
        // with its own byte, bit and proxy id.
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[22] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, null, 19379).isSupported) {
            return;
        }
        Modular.getLiveService().quitRoom(false, false);
        Modular.getPartyService().setEvvivoOpenRoomEnterRoomNo(0);
    }

    /**
     * kcoinpayingw 支付
     */
    public static boolean payKcoinForFamily(Activity oldActivity, RalroZaWebView webView, Intent data) {
        Activity activity = oldActivity;
        byte[] switches9 = SwordSwitches.switches9;
        // A handler that returns a value keeps the proxy's answer. When isSupported is true,
        // ret.result is cast and unboxed to boolean, so it must be a non-null Boolean.
        if (switches9 != null && (switches9[19] >> 0 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{activity, webView, data}, null, 19353);
            if (ret.isSupported) {
                return (boolean) ret.result;
            }
        }

        // Held while five extras are read and openCoinPaying is called. A missing extra is passed
        // on as null, and the boolean returned by openCoinPaying becomes this handler's result.
        synchronized (kcoinPayLock) {
            final String productId = data.getStringExtra("productId");
            final String aid = data.getStringExtra("aid");
            final String payItem = data.getStringExtra("payItem");
            final String familyId = data.getStringExtra("familyId");
            final String cashBackRate = data.getStringExtra("cashBackRate");

            // Final copy that the anonymous callback captures, so the reply goes to the web view
            // that made the request.
            final RalroZaWebView finalWebView = webView;
            return WebJsAction.openCoinPaying(
                    activity,
                    productId,
                    aid,
                    payItem,
                    familyId,
                    cashBackRate,
                    new ResultCallback() {
                        // Builds {action: kcoinpayingw, code, msg} and passes it to
                        // Util.onKgCallback. onSuccess and onFail both come here with the code and
                        // message unchanged, so the page tells the outcomes apart only by code.
                        private void sendResult(int code, String msg) {
                            byte[] switches8 = SwordSwitches.switches8;
                            if (switches8 != null && (switches8[298] >> 4 & 1) > 0
                                    && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19189).isSupported) {
                                return;
                            }
                            try {
                                JSONObject data = new JSONObject();
                                data.put("action", "kcoinpayingw");
                                data.put("code", code);
                                data.put("msg", msg);

                                Util.onKgCallback(finalWebView, data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onSuccess(int code, String msg) {
                            byte[] switches8 = SwordSwitches.switches8;
                            if (switches8 != null && (switches8[297] >> 7 & 1) > 0
                                    && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19184).isSupported) {
                                return;
                            }
                            sendResult(code, msg);
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            byte[] switches8 = SwordSwitches.switches8;
                            if (switches8 != null && (switches8[298] >> 3 & 1) > 0
                                    && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19188).isSupported) {
                                return;
                            }
                            sendResult(code, msg);
                        }

                        @Override
                        public void onData(int code, Map map) {
                            // onData does not produce a page reply. The code and map go to
                            // CallbackHelper.dispatch together with this callback.
                            CallbackHelper.dispatch(this, code, map);
                        }
                    }
            );
        }
    }

    /**
     * openSubscription 订阅支付
     */
    public static boolean payKcoinService(Activity oldActivity, RalroZaWebView webView, Intent data) {
        Activity activity = oldActivity;
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[19] >> 4 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{activity, webView, data}, null, 19357);
            if (ret.isSupported) {
                return (boolean) ret.result;
            }
        }

        // Same lock as payKcoinForFamily. Reads productId, aid and serviceCode and returns the
        // result of openSubscribePay.
        synchronized (kcoinPayLock) {
            final RalroZaWebView finalWebView = webView;
            final String productId = data.getStringExtra("productId");
            final String aid = data.getStringExtra("aid");
            final String serviceCode = data.getStringExtra("serviceCode");

            return WebJsAction.openSubscribePay(
                    activity,
                    productId,
                    aid,
                    serviceCode,
                    new ResultCallback() {
                        // The reply carries the action kcoinpayingw, the same value used by
                        // payKcoinForFamily and midasPay, with the code and msg unchanged from
                        // either outcome.
                        private void sendResult(int code, String msg) {
                            byte[] switches8 = SwordSwitches.switches8;
                            if (switches8 != null && (switches8[299] >> 4 & 1) > 0
                                    && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19197).isSupported) {
                                return;
                            }
                            JSONObject data = new JSONObject();
                            try {
                                data.put("action", "kcoinpayingw");
                                data.put("code", code);
                                data.put("msg", msg);
                                Util.onKgCallback(finalWebView, data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onSuccess(int code, String msg) {
                            byte[] switches8 = SwordSwitches.switches8;
                            if (switches8 != null && (switches8[298] >> 6 & 1) > 0
                                    && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19191).isSupported) {
                                return;
                            }
                            sendResult(code, msg);
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            byte[] switches8 = SwordSwitches.switches8;
                            if (switches8 != null && (switches8[299] >> 1 & 1) > 0
                                    && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19194).isSupported) {
                                return;
                            }
                            sendResult(code, msg);
                        }

                        @Override
                        public void onData(int code, Map map) {
                            CallbackHelper.dispatch(this, code, map);
                        }
                    }
            );
        }
    }

    /**
     * midasbuy 支付
     */
    public static boolean midasPay(Activity oldActivity, RalroZaWebView webView, Intent data) {
        Activity activity = oldActivity;
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[19] >> 6 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{activity, webView, data}, null, 19359);
            if (ret.isSupported) {
                return (boolean) ret.result;
            }
        }

        // Held while the extras are read, logged and passed to startPay. The boolean returned by
        // startPay is this handler's result.
        synchronized (midasPayLock) {
            final RalroZaWebView finalWebView = webView;
            final String offerId = data.getStringExtra("offerId");
            final String payChannel = data.getStringExtra("payChannel");
            final String charac_id = data.getStringExtra("charac_id");
            final String charac_name = data.getStringExtra("charac_name");
            final String from = data.getStringExtra("from");
            final String sc = data.getStringExtra("sc");
            final String country = data.getStringExtra("country");
            // Joins three extras into one query-style string. The values go in as given, and a
            // missing extra becomes the text null. For example, charac_id 7, charac_name a and no
            // sc give charac_id=7&charac_name=a&sc=null.
            final String extras = String.format("charac_id=%s&charac_name=%s&sc=%s", charac_id, charac_name, sc);
            final String familyId = data.getStringExtra("familyId");
            // The cashBackRate extra is passed on as familyRate, next to familyId, for the family
            // cash-back case.
            final String familyRate = data.getStringExtra("cashBackRate");

            LogUtil.d(TAG, "midasPay offerId=" + offerId + " payChannel=" + payChannel
                    + " extras=" + extras + " country=" + country + " familyId=" + familyId + " familyRate=" + familyRate);
            // PayPresenter is looked up through ServiceLocator on each call. Its PayCallback has
            // only onSuccess and onFail, with no onData as the ResultCallback handlers have.
            return ServiceLocator.getInstance().getService(PayPresenter.class).startPay(activity, offerId, payChannel, extras, from, country, familyId, familyRate,
                    new PayPresenter.PayCallback() {
                        // Sends the same kcoinpayingw reply shape as the two K-coin handlers, so
                        // the page handles all three payment kinds through one action name.
                        private void sendResult(int code, String msg) {
                            byte[] switches8 = SwordSwitches.switches8;
                            if (switches8 != null && (switches8[299] >> 5 & 1) > 0
                                    && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19198).isSupported) {
                                return;
                            }
                            JSONObject data = new JSONObject();
                            try {
                                data.put("action", "kcoinpayingw");
                                data.put("code", code);
                                data.put("msg", msg);
                                Util.onKgCallback(finalWebView, data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onSuccess(int code, @Nullable String msg) {
                            byte[] switches8 = SwordSwitches.switches8;
                            if (switches8 != null && (switches8[298] >> 7 & 1) > 0
                                    && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19192).isSupported) {
                                return;
                            }

                            // Both outcomes report to PayResultMonitor under the same key with the
                            // raw code, and only then reply to the page. The monitor can therefore
                            // tell success from failure only by the code.
                            PayResultMonitor.report("ralroza.pay.h5", code, null);
                            sendResult(code, msg);
                        }

                        @Override
                        public void onFail(int code, @Nullable String msg) {
                            byte[] switches8 = SwordSwitches.switches8;
                            if (switches8 != null && (switches8[299] >> 2 & 1) > 0
                                    && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19195).isSupported) {
                                return;
                            }

                            PayResultMonitor.report("ralroza.pay.h5", code, null);
                            sendResult(code, msg);
                        }
                    });
        }
    }

    /**
     * openvip 支付
     */
    public static boolean openVip(Activity oldActivity, RalroZaWebView webView, Intent data) {
        Activity activity = oldActivity;
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[18] >> 5 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{activity, webView, data}, null, 19350);
            if (ret.isSupported) {
                return (boolean) ret.result;
            }
        }

        synchronized (KgWebViewUtil.openVipLock) {
            final RalroZaWebView finalWebView = webView;
            final String aid = data.getStringExtra("aid");

            // Nothing returned by openVipLegacy is used. The handler returns true as soon as this
            // call returns, and the purchase outcome reaches the page only through the callback
            // below.
            WebJsAction.openVipLegacy(activity, aid, new ResultCallback() {
                // Reply tagged openvip, holding the code and msg from either outcome unchanged.
                private void sendResult(int code, String msg) {
                    byte[] switches8 = SwordSwitches.switches8;
                    if (switches8 != null && (switches8[298] >> 0 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19185).isSupported) {
                        return;
                    }
                    JSONObject data = new JSONObject();
                    try {
                        data.put("action", "openvip");
                        data.put("code", code);
                        data.put("msg", msg);
                        Util.onKgCallback(finalWebView, data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(int code, String msg) {
                    byte[] switches8 = SwordSwitches.switches8;
                    if (switches8 != null && (switches8[297] >> 5 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19182).isSupported) {
                        return;
                    }
                    sendResult(code, msg);
                }

                @Override
                public void onFail(int code, String msg) {
                    byte[] switches8 = SwordSwitches.switches8;
                    if (switches8 != null && (switches8[297] >> 6 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19183).isSupported) {
                        return;
                    }
                    sendResult(code, msg);
                }

                @Override
                public void onData(int code, Map map) {
                    CallbackHelper.dispatch(this, code, map);
                }
            });
            return true;
        }
    }

    /**
     * buystardiamond 钻石开通
     */
    public static boolean buyStarDiamond(Activity oldActivity, RalroZaWebView webView, Intent data) {
        Activity activity = oldActivity;
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[18] >> 1 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{activity, webView, data}, null, 19346);
            if (ret.isSupported) {
                return (boolean) ret.result;
            }
        }

        synchronized (buyStarDiamondLock) {
            final RalroZaWebView finalWebView = webView;
            // payItem is read into action and friendspay into friendsAid. All of these are passed
            // to WebJsAction.openVip, not to openVipLegacy as the openvip action does.
            final String aid = data.getStringExtra("aid");
            final String friendsAid = data.getStringExtra("friendspay");
            final String action = data.getStringExtra("payItem");

            // Stores the calling activity in the static BaseActivity.mShareToAttach before the
            // purchase starts, and each call overwrites it. Because it is a WeakReference, it does
            // not keep the activity alive, and after the activity is collected a reader gets null.
            BaseActivity.mShareToAttach = new WeakReference<>(activity);

            return WebJsAction.openVip(activity, aid, action, friendsAid,
                    new ResultCallback() {
                        // Reply tagged buystardiamond, holding the code and msg unchanged.
                        private void sendResult(int code, String msg) {
                            byte[] switches8 = SwordSwitches.switches8;
                            if (switches8 != null && (switches8[297] >> 3 & 1) > 0
                                    && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19180).isSupported) {
                                return;
                            }
                            JSONObject data = new JSONObject();
                            try {
                                data.put("action", "buystardiamond");
                                data.put("code", code);
                                data.put("msg", msg);
                                Util.onKgCallback(finalWebView, data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onSuccess(int code, String msg) {
                            byte[] switches8 = SwordSwitches.switches8;
                            if (switches8 != null && (switches8[296] >> 7 & 1) > 0
                                    && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19176).isSupported) {
                                return;
                            }

                            sendResult(code, msg);
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            byte[] switches8 = SwordSwitches.switches8;
                            if (switches8 != null && (switches8[297] >> 2 & 1) > 0
                                    && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19179).isSupported) {
                                return;
                            }
                            sendResult(code, msg);
                        }

                        @Override
                        public void onData(int code, Map map) {
                            CallbackHelper.dispatch(this, code, map);
                        }
                    });
        }
    }

    /**
     * datePick 展示日期选择
     */
    public static synchronized boolean openDatePick(Activity oldActivity, RalroZaWebView webView, Intent data) {
        Activity activity = oldActivity;
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[20] >> 3 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{activity, webView, data}, null, 19364);
            if (ret.isSupported) {
                return (boolean) ret.result;
            }
        }

        // When tryAcquire refuses, no picker opens and no callback is ever sent. The method still
        // returns true, so checkJsCallAction treats the action as handled.
        boolean acquire = dateRateLimiter.tryAcquire();
        if (acquire) {
            final RalroZaWebView finalWebView = webView;
            // Defaults are showDay true and minDate and maxDate -1 when the extras are absent. The
            // two longs are boxed into Long and passed as they are to showDatePicker.
            final boolean showDay = data.getBooleanExtra("showDay", true);
            final Long minDate = data.getLongExtra("minDate", -1L);
            final Long maxDate = data.getLongExtra("maxDate", -1L);
            // Name of the page's JavaScript callback. The reply goes there through
            // execEventCallback instead of onKgCallback.
            final String callback = data.getStringExtra("callback");
            LogUtil.d(TAG, "openDatePick showDay=" + showDay + " minDate=" + minDate + " maxDate=" + maxDate);

            WebJsAction.showDatePicker(activity, showDay, minDate, maxDate, new ResultCallback() {
                // The picked value arrives as msg and is sent under the data key.
                // ActivityUtil.isValid(activity) is checked when the reply is sent, not when the
                // picker was opened.
                private void sendResult(int code, String msg) {
                    byte[] switches9 = SwordSwitches.switches9;
                    if (switches9 != null && (switches9[0] >> 3 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19204).isSupported) {
                        return;
                    }
                    try {
                        JSONObject data = new JSONObject();
                        data.put("action", "datePick");
                        data.put("code", code);
                        data.put("data", msg);
                        Util.execEventCallback(
                                ActivityUtil.isValid(activity),
                                finalWebView,
                                callback,
                                data.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(int code, String msg) {
                    byte[] switches9 = SwordSwitches.switches9;
                    if (switches9 != null && (switches9[0] >> 0 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19201).isSupported) {
                        return;
                    }
                    sendResult(code, msg);
                }

                @Override
                public void onFail(int code, String msg) {
                    byte[] switches9 = SwordSwitches.switches9;
                    if (switches9 != null && (switches9[0] >> 1 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19202).isSupported) {
                        return;
                    }

                    sendResult(code, msg);
                }

                @Override
                public void onData(int code, Map map) {
                    CallbackHelper.dispatch(this, code, map);
                }
            });
        }

        return true;
    }

    /**
     * showKeyboard 展示native输入界面
     */
    public static void showKeyboard(Activity activity, Intent data, final RalroZaWebView webView) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[15] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, data, webView}, null, 19321).isSupported) {
            return;
        }
        // The page callback name is read once here and captured by the listener for every submit.
        final String callback = data.getStringExtra("callback");
        // Every dialog setting comes straight from a string extra, including numeric ones such as
        // line_num, length, max and min. Parsing them and handling missing values is left to
        // WebInputDialog.Builder.
        final WebInputDialog mWebInputDialog = new WebInputDialog.Builder(activity)
                .setStyle(data.getStringExtra("style"))
                .setDesc(data.getStringExtra("desc"))
                .setMaxLines(data.getStringExtra("line_num"))
                .setType(data.getStringExtra("type"))
                .setContent(data.getStringExtra("content"))
                .setAction(data.getStringExtra("action"))
                .setPlaceholder(data.getStringExtra("placeholder"))
                .setLength(data.getStringExtra("length"))
                .setMax(data.getStringExtra("max"))
                .setMin(data.getStringExtra("min"))
                .build();
        // Each onTextSubmit call sends one reply with the submitted content to the named callback.
        mWebInputDialog.setListener(new WebInputDialog.TextSubmitListener() {
            @Override
            public void onTextSubmit(String content) {
                byte[] switches8 = SwordSwitches.switches8;
                if (switches8 != null && (switches8[294] >> 7 & 1) > 0
                        && SwordProxy.proxyOneArg(content, this, 19160).isSupported) {
                    return;
                }
                try {
                    JSONObject data = new JSONObject();
                    data.put("action", "showKeyboard");
                    // code is the string "0" here, whereas the other handlers put an int code.
                    data.put("code", "0");
                    data.put("content", content);
                    Util.execEventCallback(
                            ActivityUtil.isValid(activity),
                            webView,
                            callback,
                            data.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // The listener is attached before show, so it is in place by the time the dialog can
        // submit text.
        mWebInputDialog.show();
    }

    /**
     * getRefer 获取refer path
     */
    public static void getRefer(RalroZaWebView webView) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[14] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(webView, null, 19313).isSupported) {
            return;
        }
        // Refer values kept by ReportPathManager. The setRefer action in checkJsCallAction updates
        // them from the page's extras.
        HashMap<String, String> referMap = ReportPathManager.INSTANCE.getReferByWeb();

        JSONObject jsonObject = new JSONObject();
        Set<String> keys = referMap.keySet();
        // Each entry is copied in its own try, so a failure on one key skips only that key. With
        // org.json, a null value leaves its key out of the reply.
        for (String key : keys) {
            try {
                String value = referMap.get(key);
                jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // 返回结果给h5
        Util.onKgCallback(webView, jsonObject);
    }

    /**
     * isEnableRewardAd 当前设备是否可以展示广告
     */
    public static void isEnableRewardAd(Activity activity, Intent data, RalroZaWebView webView) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[13] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, data, webView}, null, 19308).isSupported) {
            return;
        }
        // placementId is passed to RewardAdManager as read, null included.
        String placementId = data.getStringExtra("placementId");
        String callback = data.getStringExtra("callback");
        boolean isEnable = ServiceLocator.getInstance().getService(RewardAdManager.class).isRewardAdEnabled(placementId);
        JSONObject data1 = new JSONObject();
        try {
            // code is always 0, and the answer is carried in isEnable. If building the JSON
            // throws, the error is only logged and the page gets no reply.
            data1.put("code", 0);
            data1.put("isEnable", isEnable);
            Util.execEventCallback(ActivityUtil.isValid(activity), webView, callback, data1.toString());
        } catch (JSONException e) {
            LogUtil.e(TAG, "isEnableRewardAd, exception, e = " + e.getMessage());
        }
    }

    /**
     * isLowestDevice 当前设备是否为最低端机型
     */
    public static void isLowestDevice(Activity activity, Intent data, RalroZaWebView webView) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[11] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, data, webView}, null, 19295).isSupported) {
            return;
        }
        // The whole Intent is logged before any extra is read.
        LogUtil.i(TAG, "isLowestDeviceForWeb data: " + data);
        String business = data.getStringExtra("business");
        String scene = data.getStringExtra("scene");
        String callback = data.getStringExtra("callback");
        JSONObject data1 = new JSONObject();
        try {
            // Only two business values produce a result. For autoplay, a null scene skips the
            // check and result is false. A true result also sends an EVVIVO_FORBID_AUTO_PLAY
            // report with business and scene. Any other business value, or none, gets a reply that
            // holds only code 0.
            if ("autoplay".equals(business)) {
                boolean result = false;
                if (scene != null) {
                    result = ServiceLocator.getInstance().getService(DowngradeService.class).isLowestDevice(scene);
                }
                if (result) {
                    CommonTechReport.EVVIVO_FORBID_AUTO_PLAY.report(0, 0, 0, 0, 0, 0, 0, 0, 0, business, scene);
                }
                data1.put("result", result);
            } else if ("smallgame".equals(business)) {
                // gameappids arrives URL-encoded and comma separated. For example, a%2Cb decodes
                // to a,b and splits into [a, b]. The one-argument URLDecoder.decode uses the
                // platform default charset, and a malformed escape such as %zz throws.
                String rawGameAppIds = data.getStringExtra("gameappids");
                String gameAppIds = rawGameAppIds == null ? null : URLDecoder.decode(rawGameAppIds);
                Map<String, Boolean> map = null;
                // A missing or empty list leaves map null, and then the reply has no result key.
                if (!StringUtils.INSTANCE.isEmpty(gameAppIds)) {
                    String[] gameAppIdArray = gameAppIds.split(",");
                    map = ServiceLocator.getInstance().getService(DowngradeService.class).getLowestDeviceMap(gameAppIdArray);
                }
                if (map != null) {
                    JSONObject result = new JSONObject();
                    Set<String> keySet = map.keySet();
                    // Copies each id's boolean into a nested object, for example {"a": true, "b":
                    // false} under result.
                    for (String key : keySet) {
                        result.put(key, map.get(key));
                    }
                    data1.put("result", result);
                }
            }
            // code is put last, so every path that reaches the callback includes it. The catch
            // covers Exception, so a failure in decoding, in the downgrade service or in the JSON
            // means the page gets no reply.
            data1.put("code", 0);
            Util.execEventCallback(ActivityUtil.isValid(activity), webView, callback, data1.toString());
        } catch (Exception e) {
            LogUtil.e(TAG, "isLowestDeviceForWeb, exception, e = " + e.getMessage());
        }
    }

    /**
     * openQuadeLio 打开礼物面板
     */
    public static synchronized boolean openQuadeLio(RalroZaWebView webView, Intent data, int oldHashCode) {
        // openQuadeLio handler. hashCode comes from the calling activity; checkJsCallAction
        // passes activity.hashCode(). Returns false only when data is null.
        int hashCode = oldHashCode;
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[23] >> 0 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{webView, data, hashCode}, null, 19385);
            if (ret.isSupported) {
                return (boolean) ret.result;
            }
        }

        if (data == null) {
            LogUtil.d(TAG, "openQuadeLio failed data is null");
            return false;
        }

        final RalroZaWebView finalWebView = webView;
        // fromType, selectGiftId and quadeLioMask are string extras parsed here; a missing or
        // non-numeric value becomes 0.
        WebJsAction.openQuadeLio(
                getIntExtra(data, "fromType"),
                getLongExtra(data, "selectGiftId"),
                getIntExtra(data, "quadeLioMask"),
                data,
                null,
                hashCode,
                new ResultCallback() {

                    // The reply has no action key, and msg is put under both data and msg. For
                    // example, code 0 and msg ok give {"code":0,"data":"ok","msg":"ok"}.
                    private void sendResult(int code, String msg) {
                        byte[] switches8 = SwordSwitches.switches8;
                        if (switches8 != null && (switches8[295] >> 6 & 1) > 0
                                && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19167).isSupported) {
                            return;
                        }
                        JSONObject json = new JSONObject();
                        try {
                            json.put("code", code);
                            json.put("data", msg);
                            json.put("msg", msg);
                            // 返回结果给h5
                            Util.onKgCallback(finalWebView, json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(int code, String msg) {
                        byte[] switches8 = SwordSwitches.switches8;
                        if (switches8 != null && (switches8[295] >> 2 & 1) > 0
                                && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19163).isSupported) {
                            return;
                        }
                        sendResult(code, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        byte[] switches8 = SwordSwitches.switches8;
                        if (switches8 != null && (switches8[295] >> 5 & 1) > 0
                                && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19166).isSupported) {
                            return;
                        }
                        sendResult(code, msg);
                    }

                    @Override
                    public void onData(int code, Map map) {
                        CallbackHelper.dispatch(this, code, map);
                    }
                }
        );
        return true;
    }

    /**
     * Reads a string extra and parses it as a decimal int. A null intent becomes the empty string
     * and a missing extra is null; both make parseInt throw NumberFormatException, which is
     * caught, so the result is 0. For example, 12 gives 12, while 12.5 or 3000000000 (over the int
     * range) give 0. Only NumberFormatException is caught.
     */
    public static int getIntExtra(Intent intent, String key) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[23] >> 6 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{intent, key}, null, 19391);
            if (ret.isSupported) {
                return (int) ret.result;
            }
        }

        int value = 0;
        try {
            value = Integer.parseInt(intent == null ? "" : intent.getStringExtra(key));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Same rules as getIntExtra, using Long.parseLong. 3000000000 parses, and 9223372036854775808
     * overflows and gives 0.
     */
    public static long getLongExtra(Intent intent, String key) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[23] >> 1 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{intent, key}, null, 19386);
            if (ret.isSupported) {
                return (long) ret.result;
            }
        }

        long value = 0;
        try {
            value = Long.parseLong(intent == null ? "" : intent.getStringExtra(key));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * proxyScheme 打开scheme链接
     */
    public static synchronized void proxyScheme(Activity oldActivity, Intent data) {
        Activity activity = oldActivity;
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[22] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, data}, null, 19377).isSupported) {
            return;
        }

        // The url extra, null if absent, is logged and handed to ShareUiService.shareToFriends
        // with the activity. No reply is sent to the page.
        String schemaUrl = data.getStringExtra("url");
        LogUtil.d(TAG, "onProxyScheme schemaUrl:" + schemaUrl);

        ServiceLocator.getInstance().getService(ShareUiService.class).shareToFriends(activity, schemaUrl);
    }

    /**
     * openSingRoomLuckyBagPanel 进入房间
     */
    public static synchronized boolean openSingRoomPanel(Activity oldActivity, RalroZaWebView webView, Intent data) {
        // openSingRoomLuckyBagPanel handler. A non-empty roomId enters that room with autoplay on;
        // otherwise it goes through jumpQuariDorFromEvvivo. Always returns true.
        Activity activity = oldActivity;
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[21] >> 2 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{activity, webView, data}, null, 19371);
            if (ret.isSupported) {
                return (boolean) ret.result;
            }
        }

        final String roomId = data.getStringExtra("roomId");
        final String fromPage = data.getStringExtra("from_page");

        LogUtil.d(TAG, "openSingRoomActivityPanel roomid " + roomId + " fromPage " + fromPage);
        // StringUtil.isEmpty picks the branch. The first branch casts the activity to
        // KtvBaseActivity, so that branch needs one, and any other Activity type throws
        // ClassCastException.
        if (!StringUtil.isEmpty(roomId)) {
            QuariDorEnterParam enterParam = new QuariDorEnterParam(roomId);
            enterParam.setAutoPlay(true);
            // from_page is parsed with 0 as the default in both branches, so "2" becomes 2.
            enterParam.fromPage = NumberParseUtils.INSTANCE.parseIntOrDefault(fromPage, 0);
            Modular.getPartyService().enterRoomFromEvvivoNotify((KtvBaseActivity) activity, enterParam);
        } else {
            Modular.getPartyService().jumpQuariDorFromEvvivo(activity, NumberParseUtils.INSTANCE.parseIntOrDefault(fromPage, 0));
        }
        return true;
    }

    /**
     * Not synchronized, unlike most handlers here, so concurrent join requests are not serialized
     * by this class.
     */
    public static boolean joinPartyMember(Activity activity, final RalroZaWebView webView, Intent data) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[17] >> 5 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{activity, webView, data}, null, 19342);
            if (ret.isSupported) {
                return (boolean) ret.result;
            }
        }

        // scene stays -1 when the extra is absent or not an int. Any exception from parsing is
        // only logged.
        int scene = -1;

        try {
            scene = Integer.parseInt(data.getStringExtra("scene"));
        } catch (Exception e) {
            LogUtil.d(TAG, "js joinPartyMember ex: " + e);
        }

        LogUtil.d(TAG, "js joinPartyMember scene: " + scene);
        WebJsAction.joinPartyAsync(
                scene,
                new ResultCallback() {
                    // Reply without an action key, with msg under both data and msg, in the same
                    // shape as openQuadeLio's replies.
                    private void sendResult(int code, String msg) {
                        byte[] switches8 = SwordSwitches.switches8;
                        if (switches8 != null && (switches8[299] >> 3 & 1) > 0
                                && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19196).isSupported) {
                            return;
                        }
                        try {
                            JSONObject data = new JSONObject();
                            data.put("code", code);
                            data.put("data", msg);
                            data.put("msg", msg);
                            // 返回结果给h5
                            Util.onKgCallback(webView, data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(int code, String msg) {
                        byte[] switches8 = SwordSwitches.switches8;
                        if (switches8 != null && (switches8[298] >> 5 & 1) > 0
                                && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19190).isSupported) {
                            return;
                        }
                        LogUtil.d(TAG, "js joinPartyMember success " + code);
                        // Success always replies with code 0 and failure always with -1. The code
                        // received is only written to the log.
                        sendResult(0, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        byte[] switches8 = SwordSwitches.switches8;
                        if (switches8 != null && (switches8[299] >> 0 & 1) > 0
                                && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19193).isSupported) {
                            return;
                        }
                        LogUtil.d(TAG, "js joinPartyMember code " + code + "  msg: " + msg);
                        sendResult(-1, msg);
                    }

                    @Override
                    public void onData(int code, Map map) {
                        CallbackHelper.dispatch(this, code, map);
                    }
                }
        );
        return true;
    }


    /**
     * showFamilyUserCard 弹窗展示用户信息卡片
     */
    public static synchronized boolean showFamilyUserCard(Activity oldActivity, RalroZaWebView webView, Intent data) {
        Activity activity = oldActivity;
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[20] >> 7 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{activity, webView, data}, null, 19368);
            if (ret.isSupported) {
                return (boolean) ret.result;
            }
        }
        // Unlike most handlers, userId is read with getLongExtra instead of being parsed from a
        // string, and 0 is used when it is absent.
        long uid = data.getLongExtra("userId", 0);
        FamilyUserInfoDialog.Builder builder = new FamilyUserInfoDialog.Builder(activity, uid);

        final RalroZaWebView finalWebView = webView;
        // The listener forwards each dialog action, with its Code and ActionType, to
        // onFamilyOptCallback for this web view.
        builder.setListener((code, actionType) -> onFamilyOptCallback(finalWebView, code, actionType));
        builder.show2();
        return true;
    }

    /**
     * 家族成员弹窗操作回调
     */
    public static void onFamilyOptCallback(RalroZaWebView view,
                                           FamilyUserInfoDialog.Code code,
                                           FamilyUserInfoDialog.ActionType actionType) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[24] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, code, actionType}, null, 19396).isSupported) {
            return;
        }
        // code and actionType are dereferenced here for logging, so both must be non-null.
        LogUtil.w(TAG, "onFamilyOptCallback: code: " + code.getCode() + ", actionType: " + actionType.getActionType());
        try {
            final JSONObject json = new JSONObject();
            // The reply carries the values from getCode and getActionType and has no action key.
            json.put("code", code.getCode());
            json.put("actionType", actionType.getActionType());
            Util.onKgCallback(view, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static synchronized boolean sendQuickGiftForKtv(Activity oldActivity, final RalroZaWebView webView, Intent data) {
        Activity activity = oldActivity;
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[21] >> 6 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{activity, webView, data}, null, 19375);
            if (ret.isSupported) {
                return (boolean) ret.result;
            }
        }

        final GiftInfo info = new GiftInfo();
        // Each field is parsed through NumberParseUtils from a string extra. RealUid is parsed as
        // an int from anchorid. GiftName is never set here, so the log shows its default.
        info.GiftId = NumberParseUtils.INSTANCE.parseLong(data.getStringExtra("giftid"));
        info.GiftPrice = NumberParseUtils.INSTANCE.parseInt(data.getStringExtra("giftPrice"));
        info.GiftNum = NumberParseUtils.INSTANCE.parseInt(data.getStringExtra("giftNum"));
        info.RealUid = NumberParseUtils.INSTANCE.parseInt(data.getStringExtra("anchorid"));

        LogUtil.i(TAG, "sendquickGiftForKtv info.GiftId =" + info.GiftId + " info.GiftPrice=" + info.GiftPrice
                + " info.GiftNum=" + info.GiftNum + " info.GiftName=" + info.GiftName + " info.RealUid=" + info.RealUid);

        // Sending is wrapped in a Runnable handed to runAfterLogin along with false, 2 and 303.
        // The handler returns true without waiting for it, and this action sends no reply to the
        // page.
        ServiceLocator.getInstance().getService(LoginApi.class).runAfterLogin(new Runnable() {
            @Override
            public void run() {
                byte[] switches8 = SwordSwitches.switches8;
                if (switches8 != null && (switches8[294] >> 6 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 19159).isSupported) {
                    return;
                }
                // Only a positive GiftId sends the gift. A missing or non-positive id does
                // nothing.
                if (info.GiftId > 0) {
                    Modular.getPartyService().sendQuickGiftToGiftFunc(info, true);
                }
            }
        }, false, 2, 303);
        return true;
    }

    public static synchronized boolean showRecGiftAnim(RalroZaWebView webView, Intent data) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[22] >> 5 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{webView, data}, null, 19382);
            if (ret.isSupported) {
                return (boolean) ret.result;
            }
        }
        if (data == null) {
            LogUtil.d(TAG, "showRecGiftAnim failed data is null");
            return false;
        }
        // Defaults are an empty logo and a count of 1. getStringExtra can still replace the logo
        // with null.
        String giftLogo = "";
        int giftCount = 1;

        try {
            giftLogo = data.getStringExtra("giftLogo");
            String countStr = data.getStringExtra("giftCount");
            // A missing giftCount keeps 1 and "3" gives 3. A non-numeric value such as x throws
            // inside the try and is logged; the count stays 1 and the logo already read is kept.
            if (countStr != null) {
                giftCount = Integer.parseInt(countStr);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "showRecGiftAnim ex: " + e);
        }

        LogUtil.i(TAG, "showRecGiftAnim  giftLogo: " + giftLogo + "  count: " + giftCount);

        // postEvent2 receives the logo and count, and no reply is sent to the page.
        WebJsAction.postEvent2(giftLogo, giftCount);

        return true;

    }

    /**
     * Maps the action extra to a handler. It returns false for an empty action, an invalid
     * activity or an unknown action. Cases that break reach the final return true, and the others
     * return their handler's value.
     */
    public static boolean checkJsCallAction(Activity activity, RalroZaWebView webView, Intent data) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[7] >> 6 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{activity, webView, data}, null, 19263);
            if (ret.isSupported) {
                return (boolean) ret.result;
            }
        }
        String action = data.getStringExtra("action");
        // The failure is reported through WebReportHelper with 3 and -305 before false is
        // returned. Nothing is sent to the page.
        if (TextUtils.isEmpty(action) || !ActivityUtil.isValid(activity)) {
            WebReportHelper.reportAction(3, -305);
            LogUtil.e(TAG, "checkJsCallAction, action is null or activity is invalid");
            return false;
        }
        switch (action) {

            case "reportfollow":
                LogUtil.i(TAG, "reportfollow");
                // reportfollow returns syncFollowState's result directly.
                return WebJsAction.syncFollowState();

            case "bizReport":
                final ReportCoreAPI reporter = ReportCoreAPI.INSTANCE;
                // All extras, action included, go to the reporter as one Bundle, and no reply is
                // sent.
                reporter.reportForWeb(data.getExtras());
                break;

            case "setRefer":
                // Replaces the refer values that getRefer later returns to the page.
                ReportPathManager.INSTANCE.updateReferByWeb(data.getExtras());
                return true;

            case "getRefer":
                getRefer(webView);
                break;
            case "getDeviceInfo": {
                try {
                    // Builds the device snapshot: info (empty string when buildParams gives
                    // nothing), CPU and GPU levels as strings from the cached benchmark, the core
                    // count, ram and SDK_INT.
                    String equipmentInfo = DeviceInfos.getInstance().buildParams(false);

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("info", TextUtils.isEmpty(equipmentInfo) ? "" : equipmentInfo);
                    BenchmarkEvaluator evaluator = BenchmarkEvaluator.INSTANCE;
                    jsonObject.put("cpuLevel", String.valueOf(evaluator.getCachedInfo().getCpuLevel()));
                    jsonObject.put("gpuLevel", String.valueOf(evaluator.getCachedInfo().getGpuLevel()));
                    jsonObject.put("cores", CpuInfo.getProcessorCount());
                    // Divides getTotalMemory by 1024 three times as a float, so 4294967296 becomes
                    // 4.0.
                    jsonObject.put("ram", (CpuInfo.getTotalMemory(GlobalRuntime.getContext()) / 1024.0f / 1024.0f / 1024.0f));
                    jsonObject.put("api", Build.VERSION.SDK_INT);

                    final String callback = data.getStringExtra("callback");
                    Util.execEventCallback(ActivityUtil.isValid(activity), webView, callback, jsonObject.toString());
                    // If an exception occurs, the case breaks and the method still returns true,
                    // but the page gets no reply.
                    return true;
                } catch (Exception e) {
                    LogUtil.e(TAG, "exception occur in checkJsCallAction for GET_DEVICE_INFO");
                    e.printStackTrace();
                }
                break;
            }
            case "showKeyboard":
                showKeyboard(activity, data, webView);
                break;

            case "appcomment":
                ServiceLocator.getInstance().getService(FragmentResultHandler.class).showAppComment(activity, 5);
                break;

            case "closemusic":
                WebJsAction.closeNotificationAction(activity);
                break;

            case "nativeToast":
                // msg is Uri-decoded before the toast, so hello%20world shows as hello world.
                WebJsAction.showToastAsync(Uri.decode(data.getStringExtra("msg")));
                break;

            case "addfollow":
                return addFollow(activity, webView, data);

            case "logout":
                LogUtil.i(TAG, "logout");
                WebJsAction.openWebService();
                break;

            case "invite":
                WebJsAction.invite(activity, data.getStringExtra("url"), data.getStringExtra("type"));
                break;

            case "getMarketingActivityInfo":
                try {
                    // Reports stage 0 first, then stage 1 with ret: 0 when the status text is
                    // non-empty, otherwise a fixed error code. An exception reports stage 1 with a
                    // second fixed code and falls through to return true.
                    PayReport.reportMarketingInfoStart(0, 0, 0, null);
                    String statusText = ServiceLocator.getInstance().getService(PayPresenter.class).getStatusText(0);
                    final String callback = data.getStringExtra("callback");

                    LogUtil.i(TAG, "checkJsCallAction ,callback=" + callback + "res info=" + statusText);
                    // statusText is passed to the page callback as it is, not wrapped in JSON.
                    Util.execEventCallback(
                            ActivityUtil.isValid(activity),
                            webView,
                            callback,
                            statusText);

                    int ret = !TextUtils.isEmpty(statusText) ? 0 : -20200001;
                    PayReport.reportMarketingInfoStart(1, 0, ret, null);
                    return true;
                } catch (Exception e) {
                    PayReport.reportMarketingInfoStart(1, 0, -20200002, null);
                    LogUtil.e(TAG, "exception occur in checkJsCallAction for getMarketingActivityInfo");
                    e.printStackTrace();
                }
                break;

            case "openvip":
                return openVip(activity, webView, data);

            case "kcoinpayingw":
                return payKcoinForFamily(activity, webView, data);

            case "midasbuy":
                return midasPay(activity, webView, data);

            case "needRefreshMember":
                LogUtil.i(TAG, "needRefreshMember");
                // Posts a MuteDetector event on the event bus and sends no reply.
                EventBusFacade.postEvent(new MuteDetector());
                return true;

            case "buystardiamond":
                return buyStarDiamond(activity, webView, data);

            case "getProductInfo":
                try {
                    // type is fixed at 0 for both the tip-text request and the reports.
                    int type = 0;
                    PayReport.reportProductInfoStart(0, type, 0, null);
                    String tipText = ServiceLocator.getInstance().getService(PayPresenter.class).getTipText(type);
                    final String callback = data.getStringExtra("callback");

                    LogUtil.i(TAG, "getProductInfo ,callback=" + callback + "res info=" + tipText);
                    Util.execEventCallback(
                            ActivityUtil.isValid(activity),
                            webView,
                            callback,
                            tipText);

                    int ret = !TextUtils.isEmpty(tipText) ? 0 : -20201001;
                    PayReport.reportProductInfoStart(1, type, ret, null);
                    return true;
                } catch (Exception e) {
                    int type = 0;
                    PayReport.reportProductInfoStart(1, type, -20201002, null);
                    LogUtil.e(TAG, "exception occur in checkJsCallAction for getProductInfo");
                    e.printStackTrace();
                }
                break;

            // Reads the same getTipText(0) as getProductInfo. Only the report calls differ, using
            // reportProductInfoEnd here.
            case "getSubscriptionInfo":
                try {
                    int type = 0;
                    PayReport.reportProductInfoEnd(0, type, 0, null);
                    String tipText = ServiceLocator.getInstance().getService(PayPresenter.class).getTipText(type);
                    final String callback = data.getStringExtra("callback");

                    LogUtil.i(TAG, "getSubscribeProductInfo ,callback=" + callback + "res info=" + tipText);
                    Util.execEventCallback(
                            ActivityUtil.isValid(activity),
                            webView,
                            callback,
                            tipText);

                    int ret = !TextUtils.isEmpty(tipText) ? 0 : -20201001;
                    PayReport.reportProductInfoEnd(1, type, ret, null);
                    return true;
                } catch (Exception e) {
                    int type = 0;
                    PayReport.reportProductInfoEnd(1, type, -20201002, null);
                    LogUtil.e(TAG, "exception occur in checkJsCallAction for getProductInfo");
                    e.printStackTrace();
                }
                break;

            case "openSubscription":
                return payKcoinService(activity, webView, data);

            case "openQuadeLio":
                // openQuadeLio receives this activity's hash code as its hashCode argument.
                return openQuadeLio(webView, data, activity.hashCode());

            case "isEnableRewardAd":
                isEnableRewardAd(activity, data, webView);
                break;

            case "isLowestDevice":
                isLowestDevice(activity, data, webView);
                break;

            case "showRecGiftAnim":
                return showRecGiftAnim(webView, data);

            // leaveroom, proxyScheme and the other void handlers above return true once they are
            // called, whatever they do.
            case "leaveroom":
                leaveRoom();
                break;

            case "proxyScheme":
                proxyScheme(activity, data);
                break;

            // getShowStrategy is accepted, does nothing and returns true.
            case "getShowStrategy":
                break;

            case "openSingRoomLuckyBagPanel":
                return openSingRoomPanel(activity, webView, data);

            case "sendquickGiftForKtv":
                return sendQuickGiftForKtv(activity, webView, data);

            case "joinMember":
                return joinPartyMember(activity, webView, data);

            case "datePick":
                return openDatePick(activity, webView, data);

            case "showFamilyUserCard":
                return showFamilyUserCard(activity, webView, data);

            default:
                return false;
        }
        return true;
    }

    public static boolean addFollow(Activity oldActivity, RalroZaWebView webView, Intent data) {
        // addFollow handler. The userId extra must be a decimal string; it is parsed before
        // addFollowLock is taken. Returns true once the follow request starts, or once an invalid
        // userId is dropped, so the action is not passed on to the router.
        Activity activity = oldActivity;
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[15] >> 7 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{activity, webView, data}, null, 19328);
            if (ret.isSupported) {
                return (boolean) ret.result;
            }
        }

        LogUtil.d(TAG, "addFollow1 : " + data.getStringExtra("userId"));
        long id;
        try {
            // An absent extra also makes parseLong throw NumberFormatException, so it takes the
            // same early return. For example, 12a or a missing id is dropped with no reply to the
            // page.
            id = Long.parseLong(data.getStringExtra("userId"));
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "addFollow, invalid userId: " + e.getMessage());
            return true;
        }
        LogUtil.d(TAG, "addFollow2 : " + id);

        // Held only while followUsersAsync is started, and released as soon as it returns.
        synchronized (addFollowLock) {

            WebJsAction.followUsersAsync(
                    id,
                    new ResultCallback() {
                        private void dispatchResult(int code, String msg) {
                            byte[] switches8 = SwordSwitches.switches8;
                            if (switches8 != null && (switches8[296] >> 6 & 1) > 0
                                    && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19175).isSupported) {
                                return;
                            }
                            // The reply goes through webView.post, so sendCallback runs later from
                            // the view's message queue instead of on the thread that delivered the
                            // result.
                            final RalroZaWebView view = webView;
                            view.post(() -> sendCallback(code, msg, view));
                        }

                        // The webView parameter shadows the outer one and receives the same view.
                        // Unlike the other callback methods, this proxy call passes null as the
                        // owner.
                        private void sendCallback(int code, String msg, RalroZaWebView webView) {
                            byte[] switches8 = SwordSwitches.switches8;
                            if (switches8 != null && (switches8[297] >> 1 & 1) > 0
                                    && SwordProxy.proxyMoreArgs(new Object[]{code, msg, webView}, null, 19178).isSupported) {
                                return;
                            }
                            try {
                                JSONObject data = new JSONObject();
                                data.put("code", code);
                                data.put("msg", msg);
                                // 返回结果给h5
                                Util.onKgCallback(webView, data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onSuccess(int code, String msg) {
                            byte[] switches8 = SwordSwitches.switches8;
                            if (switches8 != null && (switches8[296] >> 2 & 1) > 0
                                    && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19171).isSupported) {
                                return;
                            }
                            LogUtil.d("KGWebViewUtil", "addFollow success " + code);
                            dispatchResult(code, msg);
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            byte[] switches8 = SwordSwitches.switches8;
                            if (switches8 != null && (switches8[296] >> 5 & 1) > 0
                                    && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19174).isSupported) {
                                return;
                            }
                            LogUtil.d("KGWebViewUtil", "addFollow fail " + code);
                            // Failure replies with -1 whatever code arrived, while success replies
                            // with the incoming code unchanged.
                            dispatchResult(-1, msg);
                        }

                        @Override
                        public void onData(int code, Map map) {
                            CallbackHelper.dispatch(this, code, map);
                        }
                    }
            );

            return true;
        }
    }
}
