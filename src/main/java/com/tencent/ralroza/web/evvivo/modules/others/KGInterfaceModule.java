/*
 * Exposes native app features to Hippy JavaScript pages as promise-based and fire-and-forget
 * methods registered under KGInterfaceModule. Most calls carry an "__instanceId__" string.
 * getInstanceId turns it into an int, and EvvivoViewBridgeManager maps that int to the hosting
 * Activity or to a page-level handler reached through handleBridgeEvent. Other calls go straight
 * to WebJsAction helpers, to services fetched from ServiceLocator, or to the live and party
 * services from Modular, and answer through the Promise, usually as a HippyMap carrying a "code".
 * The schema method parses a URL and runs its "action" query value through checkJsCallAction;
 * otherwise it routes, opens or defers the link. Almost every method first consults the
 * SwordSwitches bit array and may hand the whole call to SwordProxy instead.
 */
package com.tencent.ralroza.web.evvivo.modules.others;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.account.AccountFacade;
import ads.reward.RewardAdManager;
import evvivo.animation.EvvivoAnimationBean;
import app.device3.BenchmarkEvaluator;
import app.callback8.ResultCallback;
import app.mail5.FragmentResultHandler;
import config.AppConfig;
import debug.DebugConfig;
import app.device.DeviceInfos;
import performance.DowngradeService;
import eventbus.dispatch.EventBusFacade;
import feedback.FeedbackHelper;
import app.net2.FetchUtil;
import jsbridge.image.ImageUriHelper;
import app.location2.GeoPoint;
import app.evvivo.login.EvvivoViewBridgeManager;
import evvivo.bundle.EvvivoBundleCache;
import app.bridge.EvvivoMapUtil;
import app.imageloader.ImageLoader;
import poi.info.PoiInfoProvider;
import service.ServiceLocator;
import app.login.LoginApi;
import event.RefreshMemberEvent;
import monitor.PayResultMonitor;
import app.recording.bridge.RecordView;
import app.ralroza.switches.NetworkUtil;
import util.number.NumberParseUtils;
import app.pay3.PayPresenter;
import pay.report.PayReport;
import app.evvivo.report.PerfMonitor;
import app.location3.RequestCallback;
import router.Router;
import app.intent.SchemaNavigator;
import app.share.api.ShareResultService;
import app.share.api.ShareUiService;
import taskpool.TaskExecutor;
import app.url.EvvivoUrlConfig;
import network.NetworkService2;
import user.page.UserPageView;
import seltalix.SeltaLixKeys;
import app.ralroza.webservice.WebBridge;

import com.google.gson.Gson;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.FlavorAlienationPoint;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.event.RoomPkEntryEvent;
import com.tencent.karaoke.common.event.RoomPkInviteEvent;
import com.tencent.karaoke.common.event.RoomPkMatchEvent;
import com.tencent.karaoke.common.live.GiftInfo;
import com.tencent.karaoke.common.party.QuariDorEnterParam;
import com.tencent.karaoke.common.reporter.CommonTechReport;
import com.tencent.karaoke.common.reporter.CommonTechReportExt;
import com.tencent.karaoke.common.reportsdk.ReportCoreAPI;
import com.tencent.karaoke.common.reportsdk.ReportPathManager;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.module.dialog.userinfo.FamilyUserInfoDialog;
import com.tencent.karaoke.util.DeviceUtil2;
import com.tencent.karaoke.util.CallbackHub;
import com.tencent.karaoke.util.ParseUtil;
import com.tencent.karaoke.util.SchemaParamsUtil;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.karaoke.util.UrlConfig;
import com.tencent.kg.evvivo.loader.EvvivoLoaderContext;
import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.BackgroundColorGenerator;
import com.tencent.ralroza.lib_common_ui.widget.dialog.pay.InsufficientCoinDialog;
import com.tencent.ralroza.uiframework.container.KtvBaseActivity;
import com.tencent.ralroza.web.h5.WebViewReporter;
import com.tencent.ralroza.web.h5.ui.RalroZaWebViewFragment;
import com.tencent.ralroza.web.evvivo.EvvivoBridgeSchemaManager;
import com.tencent.ralroza.web.evvivo.ui.EvvivoInstanceActivity;
import com.tencent.ralroza.web.jscall.WebJsAction;
import com.tencent.ralroza.web.keyboard.WebInputDialog;
import com.lordaren.base.util.ActivityUtil;
import com.lordaren.base.util.AppUtils;
import com.lordaren.base.util.FormatUtils;
import com.lordaren.base.util.JsonUtils;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.base.util.UrlCodec;

import kotlin.Unit;

import zenriza.FriendKtvInfoRsp;
import zenriza.KtvLevelAward;

import sellaren.GameConfig;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

/**
 * The annotation registers the class with Hippy under CLASS_NAME and asks for calls on the bridge
 * thread; the dialog and picker helpers below post their view work through
 * ToastUtils.runOnMainThread.
 */
@HippyNativeModule(name = KGInterfaceModule.CLASS_NAME, thread = HippyNativeModule.Thread.BRIDGE)
public class KGInterfaceModule extends HippyNativeModuleBase {
    public static final String TAG = "KGInterfaceModule_evvivo";
    public static final String CLASS_NAME = "KGInterfaceModule";
    /**
     * Single string that getLbsCity resolves for every failure: no network, no Activity, a null
     * location, an error or a timeout. Its promise is never rejected, so the page has to compare
     * the resolved text against this value to detect failure.
     */
    public static final String ERROR_MSG_LBS = "error:-1";
    /**
     * Used only by superWinnerPlay, which serializes the party GameConfig into a JSON string.
     */
    public Gson gson;

    public KGInterfaceModule(HippyEngineContext context) {
        super(context);
        // One Gson instance is created per module and reused for every superWinnerPlay config
        // request.
        gson = new Gson();
    }

    @HippyMethod(name = "filterApply")
    public void callFilterApply(HippyMap data, Promise promise) {
        // Gate used throughout the class. When the switch array is loaded and the selected bit of
        // the chosen byte is set, the arguments go to SwordProxy with this method's id, and a
        // supported result ends the call before the normal body runs. Each method uses its own
        // byte, bit and id. When the array is null, the body always runs.
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[57] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19661).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo callFilterApply");
        // Forwards to the handler bound to the instance id, using the same string as the Hippy
        // method name for the event key; the promise is handed on unsettled, leaving its
        // resolution to that handler.
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "filterApply", data, promise);
    }

    @HippyMethod(name = "videoQuality")
    public void callVideoQuality(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[57] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19664).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo callVideoQuality");
        // Same forwarding pattern as filterApply. Nothing is checked or converted here, so an
        // unknown instance id is left entirely to EvvivoViewBridgeManager.
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "videoQuality", data, promise);
    }

    @HippyMethod(name = "stickerApply")
    public void callStickerApply(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[57] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19663).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo callStickerApply");
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "stickerApply", data, promise);
    }

    @HippyMethod(name = "callshare")
    public void callShare(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[57] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19660).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo callShare");
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "callshare", data, promise);
    }

    @HippyMethod(name = "directCallShare")
    public void directCallShare(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[58] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19668).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo callShare");
        // Differs from callShare only in the event key it forwards, "directCallShare" rather than
        // "callshare".
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "directCallShare", data, promise);
    }

    @HippyMethod(name = "setshare")
    public void setShare(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[57] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19657).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo setShare");
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "setshare", data, promise);
    }

    @HippyMethod(name = "back")
    public void onBack(HippyMap data) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[62] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(data, this, 19701).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo on back");
        // Takes no promise. When the instance id has no bound Activity, the back request is
        // dropped without any reply to the page.
        Activity activity = EvvivoViewBridgeManager.getInstance().getActivity(getInstanceId(data));
        if (activity != null) {
            WebJsAction.backPressOnUiThread(activity);
        }
    }

    @HippyMethod(name = "closeWebview")
    public void close(HippyMap data) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[63] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(data, this, 19712).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo close");
        // Finishing the Activity and the VIP refresh are independent; the refresh below sits
        // outside the Activity check and runs even when no Activity is bound to the instance.
        Activity activity = EvvivoViewBridgeManager.getInstance().getActivity(getInstanceId(data));
        if (activity != null) {
            activity.finish();
        }
        Boolean subscribed = data.getBoolean("subscribed");
        // Only an explicit true for "subscribed" asks UserPageView to reload the current user's
        // VIP info, with both flags set to true.
        if (subscribed != null && subscribed) {
            ServiceLocator.get().getService(UserPageView.class).getVipInfoForCurrentUser(true, Boolean.TRUE);
        }
    }

    @HippyMethod(name = "closemusic")
    public void closeMusic(HippyMap data) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[54] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(data, this, 19633).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo closeMusic");
        // The Activity is looked up only to pass it to closeNotificationAction; a missing Activity
        // skips the call.
        Activity activity = EvvivoViewBridgeManager.getInstance().getActivity(getInstanceId(data));
        if (activity != null) {
            WebJsAction.closeNotificationAction(activity);
        }
    }

    @HippyMethod(name = "getProductInfo")
    public void getProductInfo(Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[50] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(promise, this, 19606).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo getProductInfo");
        // The report brackets the lookup. It is sent first with first argument 0 before asking
        // PayPresenter, then with 1 after resolving. The second report carries -20201001 when the
        // returned text is empty and 0 otherwise.
        PayReport.reportProductInfoStart(0, 1, 0, null);
        String result = ServiceLocator.get().getService(PayPresenter.class).getTipText(1);
        // The tip text is resolved as-is, possibly empty; the page gets no separate error code,
        // only the text.
        promise.resolve(result);
        PayReport.reportProductInfoStart(1, 1, TextUtils.isEmpty(result) ? -20201001 : 0, null);
    }

    @HippyMethod(name = "nativeToast")
    public void nativeToast(String msg) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[55] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(msg, this, 19643).isSupported) {
            return;
        }
        // The message is passed through unchanged, unlike the schema "nativeToast" action in
        // checkJsCallAction, which percent-decodes it first.
        WebJsAction.showToastAsync(msg);
    }

    @HippyMethod(name = "invite")
    public void invite(HippyMap data) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[61] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(data, this, 19695).isSupported) {
            return;
        }
        LogUtil.d(TAG, "invite");
        Activity activity = EvvivoViewBridgeManager.getInstance().getActivity(getInstanceId(data));
        if (activity != null) {
            // "url" and "type" are read raw from the map and handed to openWebPage; with no bound
            // Activity nothing opens and nothing is reported back.
            WebJsAction.openWebPage(activity, data.getString("url"), data.getString("type"));
        }
    }

    @HippyMethod(name = "downToWebview")
    public void downToWebview(HippyMap data, String url) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[41] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, url}, this, 19529).isSupported) {
            return;
        }
        LogUtil.d(TAG, "downToWebview");
        Activity activity = EvvivoViewBridgeManager.getInstance().getActivity(getInstanceId(data));
        if (activity != null) {
            // The URL comes from the second Hippy argument, not from the map. The map only
            // supplies the instance id used to find the Activity.
            ServiceLocator.get().getService(WebBridge.class).openWebUrlWithParams(activity, url, SeltaLixKeys.Companion.getJsCall(), null);
        }
    }

    @HippyMethod(name = "getLbsCity")
    public void getLbsCity(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[41] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19531).isSupported) {
            return;
        }
        LogUtil.d(TAG, "getLbsCity");
        Activity activity = EvvivoViewBridgeManager.getInstance().getActivity(getInstanceId(data));
        // The callback is built before the network and Activity checks, so on those early exits it
        // is simply never handed to the picker.
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onCallback(final GeoPoint geoPoint) {
                byte[] switches91 = SwordSwitches.switches9;
                if (switches91 != null && (switches91[16] >> 4 & 1) > 0
                        && SwordProxy.proxyOneArg(geoPoint, this, 19333).isSupported) {
                    return;
                }
                LogUtil.i(TAG, "IPOICallback->onCallback()");
                // A callback with a null point counts as failure and yields ERROR_MSG_LBS.
                if (geoPoint != null) {
                    // Success text is "location:" followed by latitude and longitude joined by a
                    // comma. For example, a point at 22.5 and 114.0 resolves
                    // "location:22.5,114.0".
                    promise.resolve("location:" + geoPoint.getLatitude() + "," + geoPoint.getLongitude());
                } else {
                    promise.resolve(ERROR_MSG_LBS);
                }
            }

            @Override
            public void onError(final int code, final String msg) {
                byte[] switches91 = SwordSwitches.switches9;
                if (switches91 != null && (switches91[17] >> 2 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19339).isSupported) {
                    return;
                }
                LogUtil.i(TAG, "IPOICallback->onError()");
                promise.resolve(ERROR_MSG_LBS);
            }

            @Override
            public void onTimeout() {
                byte[] switches91 = SwordSwitches.switches9;
                if (switches91 != null && (switches91[17] >> 7 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 19344).isSupported) {
                    return;
                }
                LogUtil.i(TAG, "IPOICallback->onTimeout()");
                promise.resolve(ERROR_MSG_LBS);
            }
        };

        LogUtil.i(TAG, "getLbs");
        // The network check comes first, so an offline device answers ERROR_MSG_LBS even when an
        // Activity is available.
        if (!NetworkUtil.isNetworkAvailable()) {
            LogUtil.e(TAG, "Device.Network.isAvailable(): false");
            promise.resolve(ERROR_MSG_LBS);
            return;
        }

        if (activity != null) {
            // The picker is shown with the bound Activity; its outcome arrives later through one
            // of the three callback methods above.
            ServiceLocator.get().getService(PoiInfoProvider.class).showPoiPicker(callback, activity);
        } else {
            LogUtil.e(TAG, "POIListener.detect context is null");
            promise.resolve(ERROR_MSG_LBS);

        }
    }

    @HippyMethod(name = "proxyScheme")
    public void onProxyScheme(HippyMap data) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[72] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(data, this, 19784).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onProxyScheme data:" + data);
        // The Activity may be null here and is still passed to shareToFriends. checkJsCallAction
        // also calls this method with a map holding only "url"; getInstanceId then finds no
        // "__instanceId__" and uses 0.
        Activity activity = EvvivoViewBridgeManager.getInstance().getActivity(getInstanceId(data));
        String url = data.getString("url");
        ServiceLocator.get().getService(ShareUiService.class).shareToFriends(activity, url);
    }

    @HippyMethod(name = "onPageScroll")
    public void onPageScroll(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[36] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19496).isSupported) {
            return;
        }
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "onPageScroll", data, promise);
    }

    @HippyMethod(name = "imagechooser")
    public void openFileChooser(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[54] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19637).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo openFileChooser");
        Activity activity = EvvivoViewBridgeManager.getInstance().getActivity(getInstanceId(data));
        // Only an EvvivoInstanceActivity can deliver the picker result back here. Any other host,
        // or none at all, rejects with "error" immediately.
        if (activity instanceof EvvivoInstanceActivity) {
            ((EvvivoInstanceActivity) activity).addEventListener((activity1, requestCode, resultCode, data1) -> handleFileChooserResult(promise, activity1, requestCode, resultCode, data1));
            ServiceLocator.get().getService(RecordView.class).openRecordPage(EvvivoInstanceActivity.RESULT_OPEN_FILE_CHOOSER, (EvvivoInstanceActivity) activity);
        } else {
            promise.reject("error");
        }
    }

    @HippyMethod(name = "loadingAnimation")
    public void LOAD_ANIMATION(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[64] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19719).isSupported) {
            return;
        }
        LogUtil.d(TAG, "LOAD_ANIMATION");
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "loadingAnimation", data, promise);
    }

    @HippyMethod(name = "showReddotDiscovery")
    public void SHOW_REDDOT_DISCOVERY(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[65] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19728).isSupported) {
            return;
        }
        // The red-dot show, the red-dot clear and the cache-finished calls are pure forwards with
        // no logging. Each passes its own event key and the unsettled promise.
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "showReddotDiscovery", data, promise);
    }

    @HippyMethod(name = "clearReddotDiscovery")
    public void CLEAR_REDDOT_DISCOVERY(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[64] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19715).isSupported) {
            return;
        }
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "clearReddotDiscovery", data, promise);
    }

    @HippyMethod(name = "notifyDiscoveryCacheFinished")
    public void DISCOVERY_CACHE_FINISHED(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[64] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19717).isSupported) {
            return;
        }
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "notifyDiscoveryCacheFinished", data, promise);
    }

    @HippyMethod(name = "joinMember")
    public void joinPartyMember(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[65] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19726).isSupported) {
            return;
        }
        // scene stays -1 when the key is absent or its string is not an integer. For example, "3"
        // gives 3, while "abc" logs the exception and keeps -1.
        int scene = -1;
        try {
            if (data.containsKey("scene")) {
                scene = Integer.parseInt(data.getString("scene"));
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "evvivo joinPartyMember ex: " + e);
        }

        LogUtil.d(TAG, "evvivo joinPartyMember scene: " + scene);
        // The callback's code and msg are not passed on: success always resolves {code: 0} and
        // failure always rejects {code: -1}.
        WebJsAction.joinPartyAsync(scene, new ResultCallback() {
            @Override
            public void onSuccess(int code, String msg) {
                byte[] switches91 = SwordSwitches.switches9;
                if (switches91 != null && (switches91[15] >> 1 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19322).isSupported) {
                    return;
                }
                LogUtil.d(TAG, "evvivo joinPartyMember success");
                HippyMap data = new HippyMap();
                data.pushInt("code", 0);
                promise.resolve(data);
            }

            @Override
            public void onFail(int code, String msg) {
                byte[] switches91 = SwordSwitches.switches9;
                if (switches91 != null && (switches91[15] >> 6 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19327).isSupported) {
                    return;
                }
                LogUtil.d(TAG, "evvivo joinPartyMember onFail");
                HippyMap data = new HippyMap();
                data.pushInt("code", -1);
                promise.reject(data);
            }
        });
    }

    @HippyMethod(name = "startRankPKMatch")
    public void onHandleRoomPkMatch(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[70] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19766).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onHandleRoomPkMatch");

        // Both values are posted as the raw strings from the map; this method does not use the
        // promise.
        String seasonId = data.getString("seasonId");
        String source = data.getString("source");
        EventBusFacade.postEvent(new RoomPkMatchEvent(seasonId, source));
    }

    @HippyMethod(name = "invitePk")
    public void onHandleRoomPkInvite(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[70] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19763).isSupported) {
            return;
        }
        int instanceId = getInstanceId(data);
        // A numeric uid from JavaScript can arrive as a Double or Float, and longValue truncates
        // it; for example, 123456789.0 becomes 123456789. Any other value, including a string,
        // goes through String.valueOf and FormatUtils.toLong.
        Object uidValue = data.get("uid");
        long uid;
        if (uidValue instanceof Double) {
            uid = ((Double) uidValue).longValue();
            LogUtil.e(TAG, "onHandleRoomPkInvite value:" + uidValue + " uid:" + uid);
        } else if (uidValue instanceof Float) {
            uid = ((Float) uidValue).longValue();
            LogUtil.e(TAG, "onHandleRoomPkInvite value:" + uidValue + " uid:" + uid);

        } else {
            uid = FormatUtils.toLong(String.valueOf(uidValue));
        }

        // type, onlineCount and source arrive as strings and are converted with FormatUtils, while
        // toUrl stays a string.
        int type = FormatUtils.toInt(data.getString("type"));
        long onlineCount = FormatUtils.toLong(data.getString("onlineCount"));
        String inviteUrl = data.getString("toUrl");
        int source = FormatUtils.toInt(data.getString("source"));
        LogUtil.d(TAG, "onHandleRoomPkBackInvite uid:" + uid + " instanceId:" + instanceId
                + " type:" + type + " beInviteUrl:" + inviteUrl + " source: " + source);
        // Only type 1 or 2 posts a RoomPkInviteEvent; any other type, including one that fails to
        // parse, is dropped silently.
        if (type == 1 || type == 2) {
            EventBusFacade.postEvent(new RoomPkInviteEvent(instanceId, type, uid, inviteUrl, onlineCount, source));
        }
    }

    @HippyMethod(name = "singroomPk")
    public void onHandleRoomPkEntry(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[69] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19760).isSupported) {
            return;
        }
        int instanceId = getInstanceId(data);
        int type = FormatUtils.toInt(data.getString("type"));
        LogUtil.d(TAG, "onHandleRoomPkBackInvite instanceId:" + instanceId + " type:" + type);
        // Same type rule as invitePk: only 1 or 2 post a RoomPkEntryEvent, which carries just the
        // instance id and type.
        if (type == 1 || type == 2) {
            EventBusFacade.postEvent(new RoomPkEntryEvent(instanceId, type));
        }
    }

    @HippyMethod(name = "needRefreshMember")
    public void onNeedRefreshMember(HippyMap data) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[71] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(data, this, 19772).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onNeedRefreshMember data:" + data);
        // The map is only logged. The refresh is signalled by a RefreshMemberEvent that carries no
        // fields.
        EventBusFacade.postEvent(new RefreshMemberEvent());
    }

    @HippyMethod(name = "logout")
    public void logout(HippyMap data) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[55] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(data, this, 19648).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo logout");

        Activity activity = EvvivoViewBridgeManager.getInstance().getActivity(getInstanceId(data));
        // The Activity lookup acts only as a gate. openWebService takes no arguments, so a page
        // without a bound Activity cannot trigger it.
        if (activity != null) {
            WebJsAction.openWebService();
        }
    }

    @HippyMethod(name = "leaveroom")
    public void leaveRoom(HippyMap data) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[56] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(data, this, 19653).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo leaveRoom");
        // Shares exitRoom with the "leaveroom" schema action; both quit the live room and close
        // the party.
        exitRoom();
    }

    @HippyMethod(name = "reportfollow")
    public void reportFollow(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[65] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19724).isSupported) {
            return;
        }
        long uid = 0;
        if (data.containsKey("userId")) {
            uid = Long.parseLong(data.getString("userId"));
        }

        LogUtil.d(TAG, "reportfollow : " + uid);
        // syncFollowState takes no argument, so the refresh does not depend on the parsed userId,
        // which appears only in the log.
        WebJsAction.syncFollowState();
    }

    @HippyMethod(name = "addfollow")
    public void addfollow(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[65] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19722).isSupported) {
            return;
        }
        long uid = 0;
        if (data.containsKey("userId")) {
            // parseLongParam turns a missing or non-numeric userId into 0 instead of throwing.
            uid = parseLongParam(data, "userId");
        }
        int from = 0;
        if (data.containsKey("from_page")) {
            // from_page is read with getInt, so it is expected as a number rather than a string.
            from = data.getInt("from_page");
        }
        LogUtil.d(TAG, "add follow : " + uid);
        // These copies exist because the anonymous callback can only capture effectively final
        // locals.
        long finalUid = uid;
        int finalFrom = from;
        WebJsAction.followUsersAsync(uid, new ResultCallback() {
            @Override
            public void onSuccess(int code, String msg) {
                byte[] switches91 = SwordSwitches.switches9;
                if (switches91 != null && (switches91[14] >> 3 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19316).isSupported) {
                    return;
                }
                HippyMap data = new HippyMap();
                data.pushInt("code", 0);
                promise.resolve(data);
                // The follow is reported only on success, after the promise has been resolved,
                // using the uid and from_page captured above.
                WebViewReporter.getInstance().reportFollow(finalUid, finalFrom);
            }

            @Override
            public void onFail(int code, String msg) {
                byte[] switches91 = SwordSwitches.switches9;
                if (switches91 != null && (switches91[15] >> 3 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19324).isSupported) {
                    return;
                }
                HippyMap data = new HippyMap();
                data.pushInt("code", -1);
                promise.reject(data);
            }
        });
    }

    @HippyMethod(name = "appcomment")
    public void appComment(HippyMap data) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[51] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(data, this, 19613).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo appComment");
        Activity activity = EvvivoViewBridgeManager.getInstance().getActivity(getInstanceId(data));
        if (activity != null) {
            // Shares this call and its argument with the "appcomment" schema action in
            // checkJsCallAction.
            ServiceLocator.get().getService(FragmentResultHandler.class).showAppComment(activity, 5);
        }
    }

    @HippyMethod(name = "buystardiamond")
    public void buyStarDiamond(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[53] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19631).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo buyStarDiamond");
        Activity activity = EvvivoViewBridgeManager.getInstance().getActivity(getInstanceId(data));
        if (activity != null) {
            // The callback's code and msg are forwarded unchanged in both directions. Success
            // resolves {code, msg} and failure rejects the same shape.
            WebJsAction.openVip(activity, data.getString("aid"), data.getString("payItem"), data.getString("friendspay"), new ResultCallback() {
                @Override
                public void onSuccess(int code, String msg) {
                    byte[] switches91 = SwordSwitches.switches9;
                    if (switches91 != null && (switches91[19] >> 5 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19358).isSupported) {
                        return;
                    }
                    HippyMap data = new HippyMap();
                    data.pushInt("code", code);
                    data.pushString("msg", msg);
                    promise.resolve(data);
                }

                @Override
                public void onFail(int code, String msg) {
                    byte[] switches91 = SwordSwitches.switches9;
                    if (switches91 != null && (switches91[20] >> 0 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19361).isSupported) {
                        return;
                    }
                    HippyMap data = new HippyMap();
                    data.pushInt("code", code);
                    data.pushString("msg", msg);
                    promise.reject(data);
                }
            });
        } else {
            // With no bound Activity the promise is rejected at once with code -1 and "activity
            // finished". midasbuy, kcoinpayingw and openvip use the same reply.
            HippyMap data1 = new HippyMap();
            data1.pushInt("code", -1);
            data1.pushString("msg", "activity finished");
            promise.reject(data1);
        }
    }

    @HippyMethod(name = "midasbuy")
    public void midasBuy(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[62] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19704).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo midas buy");
        Activity activity = EvvivoViewBridgeManager.getInstance().getActivity(getInstanceId(data));
        if (activity != null) {
            String offerId = data.getString("offerId");
            String payChannel = data.getString("payChannel");
            String charac_id = data.getString("charac_id");
            String charac_name = data.getString("charac_name");
            String from = data.getString("from");
            String sc = data.getString("sc");
            String country = data.getString("country");
            // The three character fields are joined into a query-style string with String.format,
            // and null fields appear as the text "null". For example, id 7, name "a" and an absent
            // sc give "charac_id=7&charac_name=a&sc=null".
            String extras = String.format("charac_id=%s&charac_name=%s&sc=%s", charac_id, charac_name, sc);
            String familyId = data.getString("familyId");
            String familyRate = data.getString("cashBackRate");
            LogUtil.d(TAG, "midasPay offerId=" + offerId + " payChannel=" + payChannel + " extras=" + extras
                    + " country=" + country + " from=" + from + " familyId=" + familyId + " familyRate=" + familyRate);

            ServiceLocator.get().getService(PayPresenter.class).startPay(activity, offerId, payChannel, extras, from, country, familyId, familyRate, new PayPresenter.PayCallback() {
                @Override
                public void onSuccess(int code, String msg) {
                    byte[] switches91 = SwordSwitches.switches9;
                    if (switches91 != null && (switches91[21] >> 0 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19369).isSupported) {
                        return;
                    }
                    // The result is reported to PayResultMonitor under the same key on both
                    // outcomes, before the promise is settled.
                    PayResultMonitor.report("ralroza.pay.h5", code, null);
                    HippyMap data = new HippyMap();
                    data.pushInt("code", code);
                    data.pushString("msg", msg);
                    promise.resolve(data);
                }

                @Override
                public void onFail(int code, String msg) {
                    byte[] switches91 = SwordSwitches.switches9;
                    if (switches91 != null && (switches91[21] >> 5 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19374).isSupported) {
                        return;
                    }
                    PayResultMonitor.report("ralroza.pay.h5", code, null);
                    HippyMap data = new HippyMap();
                    data.pushInt("code", code);
                    data.pushString("msg", msg);
                    promise.reject(data);
                }
            });
        } else {
            HippyMap data1 = new HippyMap();
            data1.pushInt("code", -1);
            data1.pushString("msg", "activity finished");
            promise.reject(data1);
        }
    }

    @HippyMethod(name = "setstatusbar")
    public void setStatusBar(HippyMap data) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[61] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(data, this, 19693).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo set status bar");
        Activity activity = EvvivoViewBridgeManager.getInstance().getActivity(getInstanceId(data));
        if (activity != null) {
            // translucent and deepcolor are handed on as raw strings, exactly as the
            // "setstatusbar" schema action does.
            WebJsAction.backPressByCode(activity, data.getString("translucent"), data.getString("deepcolor"));
        }
    }

    @HippyMethod(name = "reverseCamera")
    public void reverseCamera(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[58] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19667).isSupported) {
            return;
        }
        LogUtil.d(TAG, "reverseCamera");
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "reverseCamera", data, promise);
    }

    @HippyMethod(name = "visitorlogin")
    public void visitorlogin(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[58] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19670).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo visitorLogin");
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "visitorlogin", data, promise);
    }

    @HippyMethod(name = "refreshOpenKey")
    public void refreshToken(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[59] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19673).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo visitorLogin");
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "refreshOpenKey", data, promise);
    }

    @HippyMethod(name = "isAppInstall")
    public void isAppInstall(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[39] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19515).isSupported) {
            return;
        }
        LogUtil.d(TAG, "isAppInstall");
        int result = 1;
        // Reply codes are 1 when the package named by "packageId" is installed and 2 otherwise,
        // always resolved inside a map under "code".
        boolean isAppInstalled = RalroZaWebViewFragment.isAppInstalled(data.getString("packageId"));

        if (!isAppInstalled) {
            result = 2;
        }

        HippyMap map = new HippyMap();
        map.pushInt("code", result);
        promise.resolve(map);
    }

    @HippyMethod(name = "setnavrightbtn")
    public void setNavRightBtn(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[62] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19699).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo setNavRightBtn");
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "setnavrightbtn", data, promise);
    }

    @HippyMethod(name = "setTitlebar")
    public void setTitleBar(HippyMap data) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[61] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(data, this, 19691).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo setTitleBar");
        // The title calls take no Promise and forward a null one, so the page gets no reply from
        // the handler.
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "setTitlebar", data, null);
    }

    @HippyMethod(name = "settitle")
    public void setTitle(HippyMap data) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[60] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(data, this, 19688).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo setTitle");
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "settitle", data, null);
    }

    @HippyMethod(name = "titleshadow")
    public void setTitleShadow(HippyMap data) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[62] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(data, this, 19697).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo setTitleShadow");
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "titleshadow", data, null);
    }

    @HippyMethod(name = "getCurrentRoomInfo")
    public void getCurrentRoomInfo(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[66] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19735).isSupported) {
            return;
        }
        try {
            // Any exception while building the room map becomes a rejection with "error" instead
            // of escaping to the bridge thread.
            promise.resolve(WebJsAction.getRoomInfoMap(data.getString("roomType")));
        } catch (Exception e) {
            LogUtil.d(TAG, "getCurrentRoomInfo error!");
            promise.reject("error");
        }
    }

    @HippyMethod(name = "loadJsBundle")
    public void loadJsBundle(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[71] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19769).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo LOAD_JS_BUNDLE");
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "loadJsBundle", data, promise);
    }

    @HippyMethod(name = "openAdmobShow")
    public void admobShow(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[64] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19714).isSupported) {
            return;
        }
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "openAdmobShow", data, promise);
    }

    @HippyMethod(name = "openAdmobRequest")
    public void admobRequest(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[72] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19780).isSupported) {
            return;
        }
        // readIntParam accepts "type" as a number or a numeric string; "id" is read only as a
        // string.
        int type = readIntParam(data, "type");
        String id = data.getString("id");

        // The Activity may be null and is passed as-is to requestAdById.
        WebJsAction.requestAdById(EvvivoViewBridgeManager.getInstance().getActivity(getInstanceId(data)), type, id, new ResultCallback() {
            @Override
            public void onSuccess(int code, String activityId) {
                byte[] switches91 = SwordSwitches.switches9;
                if (switches91 != null && (switches91[16] >> 1 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{code, activityId}, this, 19330).isSupported) {
                    return;
                }
                HippyMap responseData = new HippyMap();
                responseData.pushInt("code", code);
                responseData.pushString("data", activityId);
                promise.resolve(responseData);
            }

            @Override
            public void onFail(int code, String error) {
                byte[] switches91 = SwordSwitches.switches9;
                if (switches91 != null && (switches91[16] >> 7 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{code, error}, this, 19336).isSupported) {
                    return;
                }
                HippyMap responseData = new HippyMap();
                responseData.pushInt("code", code);
                responseData.pushString("data", error);
                // Failure also resolves rather than rejects. The page tells the outcomes apart
                // only by "code", with the error text under "data".
                promise.resolve(responseData);
            }
        });
    }

    @HippyMethod(name = "getDeviceInfo")
    public void getDeviceInfo(Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[42] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(promise, this, 19537).isSupported) {
            return;
        }
        LogUtil.d(TAG, "getDeviceInfo");
        HippyMap map = new HippyMap();
        String info = DeviceInfos.getInstance().buildParams(false);
        // An empty parameter string gives code -1 and info "", so "info" is never null; otherwise
        // the code is 0.
        map.pushInt("code", TextUtils.isEmpty(info) ? -1 : 0);
        map.pushString("info", TextUtils.isEmpty(info) ? "" : info);
        BenchmarkEvaluator evaluator = BenchmarkEvaluator.INSTANCE;
        // The levels come from the benchmark's cached result and are sent as strings; for example,
        // level 3 becomes "3".
        map.pushString("cpuLevel", String.valueOf(evaluator.getCachedInfo().getCpuLevel()));
        map.pushString("gpuLevel", String.valueOf(evaluator.getCachedInfo().getGpuLevel()));
        promise.resolve(map);
    }

    @HippyMethod(name = "getCookie")
    public void getCookie(Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[36] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(promise, this, 19493).isSupported) {
            return;
        }
        LogUtil.d(TAG, "getCookie");
        promise.resolve(app.selrevel.EvvivoConfig.getCookie());
    }

    @HippyMethod(name = "getIMEI")
    public void getIMEI(Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[38] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(promise, this, 19507).isSupported) {
            return;
        }
        promise.resolve(DeviceUtil2.getDeviceId());
    }

    @HippyMethod(name = "getMnc")
    public void getMnc(Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[38] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(promise, this, 19510).isSupported) {
            return;
        }
        String mnc = DeviceUtil2.getOperatorType();
        promise.resolve(mnc);
    }

    @HippyMethod(name = "isEnableRewardAd")
    public void isEnableRewardAd(HashMap<String, String> data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[73] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19790).isSupported) {
            return;
        }
        // The parameter is a HashMap so that checkJsCallAction can pass its parsed query map
        // directly; a missing placementId arrives as null.
        String placementId = data.get("placementId");
        boolean isEnable = ServiceLocator.get().getService(RewardAdManager.class).isRewardAdEnabled(placementId);
        HippyMap map = new HippyMap();
        map.pushBoolean("isEnable", isEnable);
        promise.resolve(map);
    }

    @HippyMethod(name = "isLowestDevice")
    public void isLowestDevice(HashMap<String, String> data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[71] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19774).isSupported) {
            return;
        }
        LogUtil.i(TAG, "isLowestDevice data: " + data);
        boolean aboveMinSpec = false;

        String business = data.get("business");
        String sceneName = data.get("scene");
        HippyMap map = new HippyMap();
        // Only "autoplay" and "smallgame" add a "result" entry. Any other business still resolves
        // code 0, with no result.
        if ("autoplay".equals(business)) {
            // Without a scene the forbidden check is skipped and the result stays false.
            if (sceneName != null) {
                aboveMinSpec = ServiceLocator.get().getService(DowngradeService.class).isAutoPlayForbidden(sceneName);
            }

            if (aboveMinSpec) {
                // The forbid is reported only when autoplay is actually forbidden, tagged with the
                // business and scene names.
                CommonTechReport.EVVIVO_FORBID_AUTO_PLAY.report(0, 0, 0, 0, 0, 0, 0, 0, 0, business, sceneName);
            }
            map.pushBoolean("result", aboveMinSpec);
        } else if ("smallgame".equals(business)) {
            String gameAppIds = data.get("gameappids");
            if (gameAppIds != null) {
                // The id list is URL-decoded before it is split on commas. For example, "a%2Cb"
                // becomes "a,b", giving the ids "a" and "b".
                gameAppIds = URLDecoder.decode(gameAppIds);
            }

            HippyMap result = new HippyMap();
            // An empty or absent list sends an empty map as the result instead of calling
            // DowngradeService.
            if (!StringUtils.isEmpty(gameAppIds)) {
                String[] gameAppIdsArr = gameAppIds.split(",");
                result = EvvivoMapUtil.mapToEvvivoMap(ServiceLocator.get().getService(DowngradeService.class).getGameDowngradeConfigs(gameAppIdsArr));
            }

            map.pushMap("result", result);
        }

        map.pushInt("code", 0);
        promise.resolve(map);
    }

    @HippyMethod(name = "getNetworkType")
    public void getNetworkType(Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[38] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(promise, this, 19511).isSupported) {
            return;
        }
        String networkType = DeviceUtil2.getNetworkType();
        promise.resolve(networkType);
    }

    @HippyMethod(name = "getRecordPopState")
    public void getRecordPopState(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[59] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19679).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo getRecordPopState");
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "getRecordPopState", data, promise);
    }

    @HippyMethod(name = "jumpTo")
    public void jumpTo(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[36] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19495).isSupported) {
            return;
        }
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "jumpTo", data, promise);
    }

    @HippyMethod(name = "openQuadeLio")
    public void openQuadeLio(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[67] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19739).isSupported) {
            return;
        }
        // Both helpers read the values as strings and fall back to 0 for missing or malformed
        // input.
        int fromType = parseIntParam(data, "fromType");
        long sel_giftid = parseLongParam(data, "selectGiftId");
        int panelMask = parseIntParam(data, "quadeLioMask");
        LogUtil.d(TAG, "openQuadeLio fromType: " + fromType + " selectGiftId: " + sel_giftid + ", quadeLioMask=" + panelMask);
        // The whole data map and the instance id travel with the request. The callback's code and
        // message become {code, data}, resolved on success and rejected on failure.
        WebJsAction.openQuadeLio(fromType, sel_giftid, panelMask, null, data, getInstanceId(data), new ResultCallback() {
            @Override
            public void onSuccess(int code, String msg) {
                byte[] switches91 = SwordSwitches.switches9;
                if (switches91 != null && (switches91[16] >> 2 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19331).isSupported) {
                    return;
                }
                HippyMap data = new HippyMap();
                data.pushInt("code", code);
                data.pushString("data", msg);
                promise.resolve(data);

            }

            @Override
            public void onFail(int code, String msg) {
                byte[] switches91 = SwordSwitches.switches9;
                if (switches91 != null && (switches91[17] >> 1 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19338).isSupported) {
                    return;
                }
                HippyMap data = new HippyMap();
                data.pushInt("code", code);
                data.pushString("data", msg);
                promise.reject(data);
            }
        });
    }

    @HippyMethod(name = "schema")
    public void schema(String schemaUrl, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[35] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{schemaUrl, promise}, this, 19487).isSupported) {
            return;
        }
        LogUtil.d(TAG, "schema:" + schemaUrl + " promise " + promise);
        // An empty URL returns at once and leaves the promise untouched.
        if (TextUtils.isEmpty(schemaUrl)) {
            return;
        }
        String params = schemaUrl.substring(schemaUrl.indexOf("?") + 1);
        Intent intent = null;
        int instanceId = 0;
        Activity activity = null;

        if (params.length() != 0) {
            // The instance id is read from the "__instanceId__" extra of the parsed intent, so a
            // schema without it maps to id 0.
            intent = ServiceLocator.get().getService(SchemaNavigator.class).parseIntentFromSchema(params);
            instanceId = getInstanceIdFromIntent(intent);
            activity = EvvivoViewBridgeManager.getInstance().getActivity(instanceId);
        }

        // No page is bound to this instance id, so the schema is handed over to run later
        if (activity == null) {
            LogUtil.d(TAG, "current __instanceId__ " + instanceId + " not find context");
            // The module registers itself first. Then the URL, the parsed intent (null when params
            // was empty) and the promise are stored under the instance id for
            // EvvivoBridgeSchemaManager to handle.
            EvvivoBridgeSchemaManager.getInstance().setInterfaceModule(this);
            EvvivoBridgeSchemaManager.getInstance().bindBridgeSchema(instanceId, schemaUrl, intent, promise);
            return;
        }

        // activity can be non-null only when the parse branch above ran, so the intent was
        // assigned. The router extra carries the schema with _router_from=app_inside appended.
        intent.putExtra("_router_url", NetworkService2.appendParam(schemaUrl, "_router_from", "app_inside"));

        if (schemaUrl.startsWith("ralroza://")) {
            String ralrozaSchemePrefix = AppConfig.SCHEME_PREFIX;
            if (!schemaUrl.startsWith(ralrozaSchemePrefix)) {
                schemaUrl = schemaUrl.replace("ralroza://", ralrozaSchemePrefix);
                LogUtil.d(TAG, "replace schema to " + schemaUrl);
            }
        }
        if (schemaUrl.startsWith(AppConfig.SCHEME_PREFIX)) {
            // "from" defaults to "kgapp" only when the schema did not already set it.
            if (intent.getStringExtra("from") == null) {
                intent.putExtra("from", "kgapp");
            }

            HashMap<String, String> params1 = SchemaParamsUtil.parseParams(params);
            // The query string is parsed again into a map for action dispatch. A true result means
            // the action was handled and the router is skipped.
            if (checkJsCallAction(activity, instanceId, params1, promise)) {
                return;
            }
            CommonTechReportExt.reportIntentDispatch("KGInterfaceModule", intent);
            // App schemas that no action handled go to the intent dispatch route, after being
            // reported through CommonTechReportExt.
            Router.getInstance().build("/mainpage/intent_dispatch").withParcelable("intent", intent).navigation();
        } else if (schemaUrl.startsWith("download://")) {
            String toUrl = schemaUrl.replace("download://", "http://");
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(toUrl));
            try {
                activity.startActivity(webIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (schemaUrl.startsWith("aisee://feedback/info")) {
            LogUtil.d(TAG, "schema is aisee");
            // Feedback opens through FeedbackHelper unless the flavor check passes; in that case
            // the URL goes to ShareUiService instead.
            if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.WEB_EVVIVO_DCL_FEEDBACK)) {
                FeedbackHelper.INSTANCE.openFeedback(3600000L, schemaUrl);
            } else {
                ServiceLocator.get().getService(ShareUiService.class).openShareUrl(schemaUrl);
            }
        } else {

            // Any other scheme must match the configured comma-separated external list. A URL that
            // matches nothing is ignored after a log line.
            String[] externalSchemas = UrlConfig.getExternalSchemas().split(",");
            if (externalSchemas == null || externalSchemas.length == 0) {
                return;
            }
            if (!matchesExternalSchema(schemaUrl, externalSchemas)) {
                LogUtil.d(TAG, "schema is not in external schemas");
                return;
            }
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemaUrl));
            try {
                activity.startActivity(webIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static boolean matchesExternalSchema(String url, String[] externalSchemas) {
        String scheme = Uri.parse(url).getScheme();
        for (String item : externalSchemas) {
            String entry = item == null ? "" : item.trim();
            if (entry.isEmpty()) {
                continue;
            }
            if (entry.indexOf(':') >= 0) {
                if (url.startsWith(entry)) {
                    return true;
                }
            } else if (scheme != null && scheme.equalsIgnoreCase(entry)) {
                return true;
            }
        }
        return false;
    }

    public final int getInstanceIdFromIntent(Intent intent) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[34] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(intent, this, 19478);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // A missing extra or a non-numeric value makes parseInt throw NumberFormatException, which
        // leaves the result at 0.
        String instanceId = intent.getStringExtra("__instanceId__");
        int result = 0;
        try {
            result = Integer.parseInt(instanceId);
        } catch (NumberFormatException e) {
            // Not a valid instance id;
        }
        return result;
    }

    @HippyMethod(name = "getSubscriptionInfo")
    public boolean getPaySubscribeProductInfo(HippyMap map, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[52] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{map, promise}, this, 19620);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        String group = "";
        if (map != null) {
            LogUtil.d(TAG, "getPaySubscribeProductInfo:" + map.toString());
            group = map.getString("group");
        }
        // The "vip" group resolves PayPresenter's error-message text with no reporting. Other
        // groups report with first argument 0 before and 1 after, adding -20201001 when the text
        // is empty.
        if (TextUtils.equals(group, "vip")) {
            String result = ServiceLocator.get().getService(PayPresenter.class).getErrorMessage(1);
            LogUtil.d(TAG, "getPaySubscribeProductInfo introEligibility getVipProductInfo result:" + result);
            promise.resolve(result.toString());
            return true;
        } else {
            PayReport.reportProductInfoEnd(0, 1, 0, null);
            String result = ServiceLocator.get().getService(PayPresenter.class).getPayResultText(1);
            LogUtil.d(TAG, "getPaySubscribeProductInfo result:" + result);
            promise.resolve(result);
            PayReport.reportProductInfoEnd(1, 1, TextUtils.isEmpty(result) ? -20201001 : 0, null);
        }
        return true;
    }

    @HippyMethod(name = "getProjectLangver")
    public void getProjectLanguage(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[63] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19710).isSupported) {
            return;
        }
        // Resolved as the bare string from EvvivoBundleCache; the map argument is not read.
        String projectLangVer = EvvivoBundleCache.Companion.getProjectLangVer();
        promise.resolve(projectLangVer);
    }

    @HippyMethod(name = "getGameInfo")
    public void getGameInfo(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[60] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19685).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo getGameInfo");
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "getGameInfo", data, promise);
    }

    @HippyMethod(name = "getGameConfig")
    public void getGameConfig(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[60] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19687).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo getGameConfig");
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "getGameConfig", data, promise);
    }

    @HippyMethod(name = "getMarketingActivityInfo")
    public void getMarketingActivityInfo(Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[51] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(promise, this, 19609).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo getMarketingActivityInfo");
        // Follows the same report-before-and-after pattern as getProductInfo, but here the
        // empty-text code is -20200001.
        PayReport.reportMarketingInfoStart(0, 1, 0, null);
        String text = ServiceLocator.get().getService(PayPresenter.class).getStatusText(1);
        promise.resolve(text);
        PayReport.reportMarketingInfoStart(1, 1, TextUtils.isEmpty(text) ? -20200001 : 0, null);
    }

    /**
     * Instance ids travel as strings under "__instanceId__". A null map, a missing key or a
     * non-numeric value all yield 0; for example, "12" gives 12 and "abc" gives 0. Callers then
     * look up the Activity or handler for that id.
     */
    public final int getInstanceId(HippyMap data) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[35] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(data, this, 19483);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        LogUtil.d(TAG, "evvivoMap :" + data);
        if (data == null) {
            return 0;
        }
        int result = 0;
        try {
            result = Integer.parseInt(data.getString("__instanceId__"));
        } catch (NumberFormatException e) {
            // Not a valid instance id;
        }
        return result;
    }

    @HippyMethod(name = "onEvvivoFSFinished")
    public void onEvvivoFSFinished(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[37] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19500).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onEvvivoFSFinished");
        String project = data.getString("project");
        String url = data.getString("url");
        // The URL is encoded only for the debug log. The report receives the raw project and URL,
        // with the first-screen flag set to TRUE.
        if (DebugConfig.isDebug()) {
            LogUtil.d(TAG, "onEvvivoFSFinished: project = " + project + ",url = " + Uri.encode(url));
        }
        EvvivoLoaderContext.getReporterV2().reportFirstScreen(getInstanceId(data), Boolean.TRUE, project, url);
    }

    @HippyMethod(name = "isAppFront")
    public void isAppFront(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[73] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19786).isSupported) {
            return;
        }
        HippyMap map = new HippyMap();
        // The foreground state is wrapped in a map under "isAppFront" rather than resolved as a
        // bare boolean.
        map.pushBoolean("isAppFront", AppUtils.isAppForeground());
        promise.resolve(map);
    }

    @HippyMethod(name = "switchTabInExplore")
    public void onSwitchTabInExplore(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[67] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19738).isSupported) {
            return;
        }
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "switchTabInExplore", data, promise);
    }

    @HippyMethod(name = "openfriendcb")
    public void openfriendcb(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[37] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19498).isSupported) {
            return;
        }
        LogUtil.d(TAG, "openfriendcb getInstanceId(data) : " + getInstanceId(data));
        EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "openfriendcb", data, promise);
    }

    @HippyMethod(name = "getPerformance")
    public void getPerformance(Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[39] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(promise, this, 19514).isSupported) {
            return;
        }
        LogUtil.d(TAG, "getPerformance");
        // The snapshot map is resolved directly, as PerfMonitor builds it.
        HippyMap perf = PerfMonitor.snapshotPerfData();
        promise.resolve(perf);
    }

    @HippyMethod(name = "fetch")
    public void fetch(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[41] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19534).isSupported) {
            return;
        }
        String prefetch = data.getString("prefetch");
        String headers = data.getString("headers");
        // FetchUtil receives prefetch, url, headers, method and body as raw strings. Only the
        // message reaches the page: success resolves it and failure rejects with it, while the
        // code is dropped.
        FetchUtil.fetchSafely(prefetch, data.getString("url"), headers, data.getString("method"), data.getString("body"), new ResultCallback() {
            @Override
            public void onSuccess(int code, String msg) {
                byte[] switches91 = SwordSwitches.switches9;
                if (switches91 != null && (switches91[17] >> 4 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19341).isSupported) {
                    return;
                }
                LogUtil.d(TAG, msg);
                promise.resolve(msg);
            }

            @Override
            public void onFail(int code, String msg) {
                byte[] switches91 = SwordSwitches.switches9;
                if (switches91 != null && (switches91[18] >> 0 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19345).isSupported) {
                    return;
                }
                LogUtil.d(TAG, msg);
                promise.reject(msg);
            }
        });
    }

    @HippyMethod(name = "showRecGiftAnim")
    public void showRecGiftAnim(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[68] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19747).isSupported) {
            return;
        }
        int luckyBallType = 1;
        String giftLogo = "";
        String gochaGiftLogo = "";
        int count = 1;
        EvvivoAnimationBean animationBean = null;
        // Every field is read inside the try. Any failure while building EvvivoAnimationBean
        // resolves {code -1, data with the exception text} instead of rejecting.
        try {
            giftLogo = data.getString("giftLogo");
            count = data.getInt("giftCount");
            gochaGiftLogo = data.getString("luckBallAnimationUrl");
            luckyBallType = data.getInt("type");
            String luckBallDesc = data.getString("luckBallDesc");
            animationBean = new EvvivoAnimationBean(giftLogo, count, gochaGiftLogo, luckyBallType, luckBallDesc);
        } catch (Exception e) {
            LogUtil.e(TAG, "showRecGiftAnim ex: " + e);
            HippyMap map = new HippyMap();
            map.pushInt("code", -1);
            map.pushString("data", "showRecGiftAnim ex: " + e);
            promise.resolve(map);
            return;
        }
        LogUtil.i(TAG, "showRecGiftAnim  giftLogo: " + giftLogo + "  count: " + count);
        LogUtil.i(TAG, "showRecGiftAnim  gochaGiftLogo: " + gochaGiftLogo);

        HippyMap result = new HippyMap();
        // Type 2 takes the lucky-ball path; every other type, including the default 1, plays the
        // plain gift animation. Both helpers receive the same empty result map to fill.
        if (luckyBallType != 2) {
            new StringBuilder().append("luckyBallType:  1").append(luckyBallType);
            handleGiftAnim(promise, result, animationBean);
        } else {
            new StringBuilder().append("luckyBallType:  2").append(luckyBallType);
            handleGochaGift(promise, result, animationBean);
        }
    }

    public final void handleGiftAnim(Promise promise, HippyMap result, EvvivoAnimationBean animationBean) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[69] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{promise, result, animationBean}, this, 19753).isSupported) {
            return;
        }
        // Only the logo and count go to postEvent2, and the promise always resolves code 0 with
        // "success".
        WebJsAction.postEvent2(animationBean.getGiftLogo(), animationBean.getCount());
        result.pushInt("code", 0);
        result.pushString("data", "success");
        promise.resolve(result);
    }


    public final void handleGochaGift(Promise promise, HippyMap result, EvvivoAnimationBean animationBean) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[68] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{promise, result, animationBean}, this, 19751).isSupported) {
            return;
        }
        String gochaGiftUrl = animationBean.getLuckBallAnimationUrl();
        // Without a lucky-ball animation URL, nothing is posted and the page gets code -1 with a
        // short reason. Otherwise the logo, count, URL and description go to postEvent4.
        if (TextUtils.isEmpty(gochaGiftUrl)) {
            result.pushInt("code", -1);
            result.pushString("data", "gochaGiftUrl is null");
            promise.resolve(result);
        } else {
            WebJsAction.postEvent4(animationBean.getGiftLogo(), animationBean.getCount(), animationBean.getLuckBallAnimationUrl(), animationBean.getDescription());
            result.pushInt("code", 0);
            result.pushString("data", "success");
            promise.resolve(result);
        }
    }

    @HippyMethod(name = "kcoinpayingw")
    public void startCoinPaying(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[51] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19616).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo startCoinPaying");
        Activity activity = EvvivoViewBridgeManager.getInstance().getActivity(getInstanceId(data));
        if (activity != null) {
            String productId = data.getString("productId");
            String aid = data.getString("aid");
            String payItem = data.getString("payItem");
            String familyId = data.getString("familyId");
            String cashBackRate = data.getString("cashBackRate");
            // productId, aid, payItem, familyId and cashBackRate are forwarded as raw strings; the
            // reply shape matches buystardiamond.
            WebJsAction.openCoinPaying(activity, productId, aid, payItem, familyId, cashBackRate, new ResultCallback() {
                @Override
                public void onSuccess(int code, String msg) {
                    byte[] switches91 = SwordSwitches.switches9;
                    if (switches91 != null && (switches91[18] >> 4 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19349).isSupported) {
                        return;
                    }
                    HippyMap data = new HippyMap();
                    data.pushInt("code", code);
                    data.pushString("msg", msg);
                    promise.resolve(data);

                }

                @Override
                public void onFail(int code, String msg) {
                    byte[] switches91 = SwordSwitches.switches9;
                    if (switches91 != null && (switches91[18] >> 7 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19352).isSupported) {
                        return;
                    }
                    HippyMap data = new HippyMap();
                    data.pushInt("code", code);
                    data.pushString("msg", msg);
                    promise.reject(data);
                }
            });
        } else {
            HippyMap data1 = new HippyMap();
            data1.pushInt("code", -1);
            data1.pushString("msg", "activity finished");
            promise.reject(data1);
        }
    }

    @HippyMethod(name = "openvip")
    public void openVip(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[53] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19626).isSupported) {
            return;
        }
        LogUtil.d(TAG, "evvivo openVip");
        Activity activity = EvvivoViewBridgeManager.getInstance().getActivity(getInstanceId(data));
        if (activity != null) {
            // Only "aid" is sent to openVipLegacy, unlike buystardiamond, which also sends payItem
            // and friendspay.
            WebJsAction.openVipLegacy(activity, data.getString("aid"), new ResultCallback() {
                @Override
                public void onSuccess(int code, String msg) {
                    byte[] switches91 = SwordSwitches.switches9;
                    if (switches91 != null && (switches91[18] >> 6 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19351).isSupported) {
                        return;
                    }
                    HippyMap data = new HippyMap();
                    data.pushInt("code", code);
                    data.pushString("msg", msg);
                    promise.resolve(data);

                }

                @Override
                public void onFail(int code, String msg) {
                    byte[] switches91 = SwordSwitches.switches9;
                    if (switches91 != null && (switches91[19] >> 2 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19355).isSupported) {
                        return;
                    }
                    HippyMap data = new HippyMap();
                    data.pushInt("code", code);
                    data.pushString("msg", msg);
                    promise.reject(data);
                }
            });
        } else {
            HippyMap data1 = new HippyMap();
            data1.pushInt("code", -1);
            data1.pushString("msg", "activity finished");
            promise.reject(data1);
        }
    }

    @HippyMethod(name = "webview")
    public void openWebview(HippyMap data) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[62] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(data, this, 19702).isSupported) {
            return;
        }
        Activity activity = EvvivoViewBridgeManager.getInstance().getActivity(getInstanceId(data));
        if (activity != null) {
            // The finish flag for the instance is read first. The "webview" event is then
            // forwarded with no promise, and finally the page opens with that flag.
            boolean postEventWhenFinish = EvvivoViewBridgeManager.getInstance().shouldPostEventOnFinish(getInstanceId(data));
            EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "webview", data, null);
            openWebPageAndPostEvent(activity, data.getString("url"), postEventWhenFinish);
        }
    }

    public final void openWebPageAndPostEvent(Context context, String url, boolean postEventWhenFinish) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[63] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, url, postEventWhenFinish}, this, 19707).isSupported) {
            return;
        }
        // Only an Activity context can start the web page; any other context opens nothing.
        if (context instanceof Activity) {
            // The URL first goes through replaceParam for "content". Only a non-null result is
            // placed in the bundle, beside needPostEventWhenFinish; a null result opens nothing.
            String referPageAndUrl = ServiceLocator.get().getService(SchemaNavigator.class).replaceParam("content", url);
            if (referPageAndUrl != null) {
                Bundle bundle = new Bundle();
                bundle.putString("url", referPageAndUrl);
                bundle.putBoolean("needPostEventWhenFinish", postEventWhenFinish);
                ServiceLocator.get().getService(WebBridge.class).startWebActivity((Activity) context, bundle);
            }
        }
    }

    @HippyMethod(name = "superWinnerPlay")
    public void superWinnerPlay(HippyMap data, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[60] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, promise}, this, 19681).isSupported) {
            return;
        }
        // A null map leaves type as "", so the call falls through to the generic forward.
        String type = "";
        if (data != null) {
            type = data.getString("type");
        }
        if ("getGameConfig".equals(type)) {
            LogUtil.d(TAG, "superWinnerPlay GET_GAME_CONFIG");
            HippyMap responseData = new HippyMap();
            GameConfig gameConfig = Modular.getPartyService().getGameConfig();
            // The config is serialized to a JSON string nested in the reply, giving {data:
            // {gameConfig: "..."}} with no code field.
            String configStr = gson.toJson(gameConfig);
            HippyMap childMap = new HippyMap();
            childMap.pushString("gameConfig", configStr);
            responseData.pushObject("data", childMap);

            promise.resolve(responseData);
        } else if ("getGameInfo".equals(type)) {
            LogUtil.d(TAG, "superWinnerPlay GET_GAME_INFO");
            // The party service result is cast straight to HippyMap and resolved as it is.
            HippyMap responseData = (HippyMap) Modular.getPartyService().getSuperWinnerGameInfo();
            promise.resolve(responseData);
        } else {
            LogUtil.d(TAG, "superWinnerPlay " + type);
            EvvivoViewBridgeManager.getInstance().handleBridgeEvent(getInstanceId(data), "superWinnerPlay", data, promise);
        }
    }

    public final void handlePartyPayload(HashMap<String, String> params) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[49] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(params, this, 19599).isSupported) {
            return;
        }
        if (params == null) {
            return;
        }
        // The payload string is handed over unparsed; a missing key gives null.
        String payload = params.get("payload");
        Modular.getPartyService().applyKtvLevelAward(payload);
    }

    public final void handlePartyMap(HashMap<String, String> params) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[49] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(params, this, 19593).isSupported) {
            return;
        }
        if (params == null) {
            return;
        }
        Modular.getPartyService().openPartyPage(params);
    }

    /**
     * Returning true tells schema the action was handled and stops routing; false lets schema
     * continue to the intent dispatch route. Empty actions, getProductInfo and getLbsCity return
     * false. Unknown actions fall back to handleBridgeEvent, whose result decides.
     */
    public boolean checkJsCallAction(Activity activity, int instanceId, HashMap<String, String> parseMap, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[42] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{activity, instanceId, parseMap, promise}, this, 19541);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        LogUtil.d(TAG, "evvivo checkJsCallAction");
        String action = parseMap.get("action");
        if (TextUtils.isEmpty(action)) {
            LogUtil.d(TAG, "action is null");
            return false;
        }

        switch (action) {
            case "buystardiamond":
                // Schema-driven payments pass an EmptyCallback, so their outcome never reaches the
                // promise. The boolean from WebJsAction becomes this method's result.
                return WebJsAction.openVip(activity, parseMap.get("aid"), parseMap.get("payItem"),
                        parseMap.get("friendspay"), new WebJsAction.EmptyCallback());
            case "closemusic":
                WebJsAction.closeNotificationAction(activity);
                return true;
            case "appcomment":
                ServiceLocator.get().getService(FragmentResultHandler.class).showAppComment(activity, 5);
                return true;
            case "openvip":
                WebJsAction.openVipLegacy(activity, parseMap.get("aid"), new WebJsAction.EmptyCallback());
                return true;
            case "setstatusbar":
                if (activity != null) {
                    WebJsAction.backPressByCode(activity, parseMap.get("translucent"), parseMap.get("deepcolor"));
                }
                return true;
            case "back":
                if (activity != null) {
                    WebJsAction.backPressOnUiThread(activity);
                }
                return true;
            case "closeWebview":
                if (activity != null) {
                    activity.finish();
                }
                return true;
            case "nativeToast":
                // Query values can still be percent-encoded, so the toast text is decoded first;
                // for example, "a%20b" shows as "a b".
                WebJsAction.showToastAsync(Uri.decode(parseMap.get("msg")));
                return true;
            case "leaveroom":
                exitRoom();
                return true;
            case "kcoinpayingw":
                return WebJsAction.openCoinPaying(activity, parseMap.get("productId"), parseMap.get("aid"), parseMap.get("payItem"),
                        parseMap.get("familyId"), parseMap.get("cashBackRate"), new WebJsAction.EmptyCallback());
            case "sendquickGiftForKtv":
                sendQuickGiftForKtv(parseMap);
                return true;
            case "getCurrentRoomInfo":
                try {
                    promise.resolve(WebJsAction.getRoomInfoMap(parseMap.get("roomType")));
                } catch (Exception e) {
                    LogUtil.d(TAG, "getCurrentRoomInfo error!");
                    promise.reject("error");
                }
                return true;
            case "openSubscription":
                // Returns true at once although the payment finishes later; the callback inside
                // openPaySubscribe settles the promise.
                return openPaySubscribe(activity, parseMap, promise);
            case "deactiveAccount":
                Modular.getAppService().deactivateAccount("deactive_account_h5");
                return true;
            case "invokeIntent":
                WebJsAction.openIntentUrl(activity, Uri.decode(parseMap.get("url")));
                return true;
            case "superwinnerGame":
                handleSuperWinnerStatus(promise, parseMap);
                return true;
            // The braces give jsonData its own scope inside the switch.
            case "dorbeVelImproveUserInfo": {
                String jsonData = parseMap.get("data");
                Modular.getAppService().improveUserInfo(activity, jsonData);
                return true;
            }
            case "setRefer":
                ReportPathManager.INSTANCE.updateReferByWeb(parseMap);
                return true;
            case "openComment":
                openComment(parseMap);
                return true;
            case "changeFanStatus":
                changeFanStatus(parseMap);
                return true;
            case "livePrivacySetting":
                livePrivacySetting(parseMap, promise);
                return true;
            case "openInsufficientCoinDialog":
                openInsufficientCoinDialogAsync(parseMap);
                return true;
            case "needRefreshMember":
                LogUtil.i(TAG, "needRefreshMember instanceId:" + instanceId);
                EventBusFacade.postEvent(new RefreshMemberEvent());
                return true;
            case "getKtvLevelUpdateMsg":
                getKtvLevelUpdateMsg(promise);
                return true;
            case "openSingRoomLuckyBagPanel":
                openSingRoomActivityPanel(activity, parseMap, promise);
                return true;
            case "openPartyAtmospherePanel":
                openPartyAtmospherePanel();
                return true;
            case "applyKtvLevelUpdateAward":
                handlePartyPayload(parseMap);
                return true;
            case "gameCenterOpen": {
                String gameAppId = parseMap.get("game_appid");
                int gameConfig;
                try {
                    // A missing or non-numeric game_config falls back to 0, because parseInt
                    // throws NumberFormatException in both cases. The game name is percent-decoded
                    // before use.
                    gameConfig = Integer.parseInt(parseMap.get("game_config"));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    gameConfig = 0;
                }
                String gameName = Uri.decode(parseMap.get("name"));
                Modular.getPartyService().openGameCenter(gameAppId, gameConfig, gameName);
                return true;
            }
            case "gameCenterGetStatus":
                getPvpGameStatus(promise);
                return true;
            case "stopPvpGame":
                stopPvpGame(promise);
                return true;
            case "getRefer":
                promise.resolve(EvvivoMapUtil.mapToEvvivoMap(ReportPathManager.INSTANCE.getReferByWeb()));
                return true;
            case "reportEvil":
                WebJsAction.reportEvil(activity, parseMap.get("evilUid"), parseMap.get("timestamp"));
                return true;
            case "imagechooser":
                // This path opens the record page without registering a result listener, so
                // nothing reaches the promise. The Hippy imagechooser method registers one.
                LogUtil.i(TAG, "imagechooser should use promise");
                if (activity != null) {
                    ServiceLocator.get().getService(RecordView.class).openRecordPage(EvvivoInstanceActivity.RESULT_OPEN_FILE_CHOOSER, activity);
                }
                return true;
            case "getProductInfo":
                // Returning false here sends the schema on to the intent dispatch route.
                LogUtil.d(TAG, " need invoke callback, you should use evvivo method.");
                return false;
            case "proxyScheme": {
                // The rebuilt map carries only "url", so onProxyScheme resolves instance id 0.
                HippyMap responseData = new HippyMap();
                responseData.pushString("url", parseMap.get("url"));
                onProxyScheme(responseData);
                return true;
            }
            case "switchParty":
                handlePartyMap(parseMap);
                return true;
            case "addPathNode":
                LogUtil.i(TAG, "addPathNode");
                return true;
            case "webview": {
                String url = parseMap.get("url");
                // Same order as openWebview, but the event is forwarded with the parsed map and
                // this promise.
                boolean postEventWhenFinish = EvvivoViewBridgeManager.getInstance().shouldPostEventOnFinish(instanceId);
                EvvivoViewBridgeManager.getInstance().handleBridgeEvent(instanceId, action, EvvivoMapUtil.mapToEvvivoMap(parseMap), promise);
                openWebPageAndPostEvent(activity, url, postEventWhenFinish);
                return true;
            }
            case "getSubscriptionInfo":
                // Passing a null map selects the non-vip branch.
                return getPaySubscribeProductInfo(null, promise);
            case "isEnableRewardAd":
                isEnableRewardAd(parseMap, promise);
                return true;
            case "getImageThemeColor":
                getImageThemeColorAsync(parseMap, promise);
                return true;
            case "invite":
                WebJsAction.openWebPage(activity, parseMap.get("url"), parseMap.get("type"));
                return true;
            case "logout":
                LogUtil.i(TAG, "logout");
                WebJsAction.openWebService();
                return true;
            case "isLowestDevice":
                isLowestDevice(parseMap, promise);
                return true;
            case "showKeyboard":
                showInputDialogAsync(activity, parseMap, promise);
                return true;
            case "bizReport":
                ReportCoreAPI.INSTANCE.reportForWeb(parseMap);
                return true;
            case "showFamilyUserCard":
                showFamilyUserInfoAsync(activity, parseMap, promise);
                return true;
            case "getLbsCity":
                LogUtil.i(TAG, "getLbsCity should use promise, not implement");
                return false;
            case "heartMatchGame": {
                String type = parseMap.get("type");
                LogUtil.i(TAG, "party heart match type = " + type);
                if ("open".equals(type)) {
                    // "open" replies with the code from startHeartMatch. "get" turns a status of
                    // -1 into code -1 and any other status into 0 (status 2 gives code 0), with
                    // the name and a fixed game app id under "data". Other types return true
                    // without replying.
                    int code = WebJsAction.startHeartMatch();
                    HippyMap responseData = new HippyMap();
                    responseData.pushInt("code", code);
                    promise.resolve(responseData);
                    return true;
                }
                if ("get".equals(type)) {
                    int status = WebJsAction.getHeartMatchStatus();
                    String name = WebJsAction.getHeartMatchName();
                    int code = status != -1 ? 0 : -1;
                    HippyMap responseData = new HippyMap();
                    responseData.pushInt("code", code);
                    HippyMap dataMap = new HippyMap();
                    dataMap.pushInt("status", status);
                    dataMap.pushString("name", WebJsAction.getHeartMatchName());
                    dataMap.pushString("gameAppid", "100001");
                    responseData.pushMap("data", dataMap);
                    promise.resolve(responseData);
                    LogUtil.d(TAG, "[evvivo]getGameStatus(heart) status=" + status + ", name=" + name);
                }
                return true;
            }
        }

        // Actions not listed above go to the page handler with the query map converted for Hippy,
        // and its boolean becomes the dispatch result.
        return EvvivoViewBridgeManager.getInstance().handleBridgeEvent(instanceId, action, EvvivoMapUtil.mapToEvvivoMap(parseMap), promise);
    }


    public final void getPvpGameStatus(Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[69] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(promise, this, 19755).isSupported) {
            return;
        }
        HippyMap responseData = new HippyMap();
        // Each value is read from the party service separately. Status -1 gives code -1 and
        // anything else gives code 0; the data map is sent in both cases.
        int status = Modular.getPartyService().getPvpGameStatus();
        String name = Modular.getPartyService().getPvpGameName();
        String gameAppid = Modular.getPartyService().getPvpGameAppId();

        HippyMap map = new HippyMap();
        map.pushInt("status", status);
        map.pushString("name", name);
        map.pushString("gameAppid", gameAppid);

        responseData.pushObject("data", map);
        responseData.pushInt("code", status != -1 ? 0 : -1);

        promise.resolve(responseData);
        LogUtil.d(TAG, "[evvivo]getGameStatus(pvp), gameAppid=" + gameAppid + ", status=" + status);
    }

    public final void stopPvpGame(Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[44] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(promise, this, 19559).isSupported) {
            return;
        }
        // Only stops the game; the promise is not settled here.
        Modular.getPartyService().stopPvpGame();
    }

    public final void handleSuperWinnerStatus(Promise promise, HashMap<String, String> map) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[49] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{promise, map}, this, 19596).isSupported) {
            return;
        }
        // A null map returns with no reply. "get" replies with status, name and the fixed id
        // "10009", with code -1 only when status is -1. "open" starts the game without replying,
        // and other types do nothing.
        if (map == null) {
            return;
        }
        String type = map.get("type");
        if ("get".equals(type)) {
            int status = Modular.getPartyService().getSuperWinnerStatus();
            String name = Modular.getPartyService().getSuperWinnerName();

            HippyMap responseData = new HippyMap();
            responseData.pushInt("code", status == -1 ? -1 : 0);
            HippyMap dataMap = new HippyMap();
            dataMap.pushInt("status", status);
            dataMap.pushString("name", name);
            dataMap.pushString("gameAppid", "10009");
            responseData.pushMap("data", dataMap);
            promise.resolve(responseData);

            LogUtil.d(TAG, "[evvivo]getGameStatus(supperWinner) status=" + status + ", name=" + name);
        } else if ("open".equals(type)) {
            Modular.getPartyService().openSuperWinner();
        }
    }


    public final void resolveFileChooserResult(Promise promise, Intent data) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[55] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{promise, data}, this, 19646).isSupported) {
            return;
        }
        // The picked image is converted into a base64 data URI; a null result rejects with
        // "error".
        String result = ImageUriHelper.buildBase64DataUri(data);

        if (result != null) {
            promise.resolve(result);
        } else {
            promise.reject("error");
        }
    }

    private boolean handleFileChooserResult(Promise promise, Activity activity, int requestCode, int resultCode, Intent data) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[75] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{promise, activity, requestCode, resultCode, data}, this,
                    19802);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        // Only the file chooser request code is consumed; a cancelled pick or a missing intent
        // passes null on. Any other request code returns false without touching the promise.
        if (EvvivoInstanceActivity.RESULT_OPEN_FILE_CHOOSER == requestCode) {
            resolveFileChooserResult(promise, data == null || resultCode != Activity.RESULT_OK ? null : data);
            return true;
        } else {
            return false;
        }
    }

    public void sendQuickGiftForKtv(HashMap<String, String> parseMap) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[40] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(parseMap, this, 19523).isSupported) {
            return;
        }
        final GiftInfo info = new GiftInfo();
        NumberParseUtils parser = NumberParseUtils.INSTANCE;
        // Each field is parsed from the query map by NumberParseUtils. GiftName is never set here,
        // so the log prints its default.
        info.GiftId = parser.parseLong(parseMap.get("giftid"));
        info.GiftPrice = parser.parseInt(parseMap.get("giftPrice"));
        info.GiftNum = parser.parseInt(parseMap.get("giftNum"));
        info.RealUid = parser.parseInt(parseMap.get("anchorid"));
        LogUtil.i(TAG, "sendquickGiftForKtv info.GiftId =" + info.GiftId + " info.GiftPrice=" + info.GiftPrice + " info.GiftNum=" + info.GiftNum + " info.GiftName=" + info.GiftName + " info.RealUid=" + info.RealUid);
        // The send waits for login through runAfterLogin, and inside it a non-positive gift id
        // skips sending entirely.
        ServiceLocator.get().getService(LoginApi.class).runAfterLogin(new Runnable() {
            @Override
            public void run() {
                byte[] switches91 = SwordSwitches.switches9;
                if (switches91 != null && (switches91[12] >> 0 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 19297).isSupported) {
                    return;
                }

                if (info.GiftId > 0L) {
                    Modular.getPartyService().sendQuickGiftToGiftFunc(info, true);
                }
            }
        }, false, 2, 303);
    }

    public final void livePrivacySetting(HashMap<String, String> parseMap, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[48] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{parseMap, promise}, this, 19588).isSupported) {
            return;
        }
        // A null map logs and returns with no reply.
        if (parseMap == null) {
            LogUtil.e(TAG, "livePrivacySetting empty data.");
            return;
        }
        String type = parseMap.get("type");
        if ("get".equals(type)) {
            HippyMap responseData = new HippyMap();

            boolean status = Modular.getLiveService().isPrivacyOn();
            boolean enable = Modular.getLiveService().isPrivacySettingLocked();
            // Codes and flags are strings. status is "1" when privacy is on and "2" when it is
            // off; enable is "2" when the setting is locked and "1" when it is not.
            responseData.pushString("code", "0");
            if (status) {
                responseData.pushString("status", "1");
            } else {
                responseData.pushString("status", "2");
            }
            if (enable) {
                responseData.pushString("enable", "2");
            } else {
                responseData.pushString("enable", "1");
            }

            promise.resolve(responseData);

            LogUtil.i(TAG, "livePrivacySetting type=get, result=" + responseData);
        } else if ("change".equals(type)) {
            String status = parseMap.get("status");
            // Only the exact status "1" opens privacy; any other value, including a missing one,
            // closes it, and both cases reply code "0". Types other than get and change get no
            // reply.
            if (("1").equals(status)) { //开启
                Modular.getLiveService().openPrivacy();
            } else {
                Modular.getLiveService().closePrivacy();
            }
            HippyMap responseData = new HippyMap();
            responseData.pushString("code", "0");

            promise.resolve(responseData);

            LogUtil.i(TAG, "livePrivacySetting type=change, result=" + responseData);
        }
    }

    public final void openInsufficientCoinDialogAsync(HashMap<String, String> parseMap) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[46] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(parseMap, this, 19570).isSupported) {
            return;
        }
        // The dialog is built on the main thread; the query map is not read.
        ToastUtils.runOnMainThread(() -> openInsufficientCoinDialog());
    }

    private void openInsufficientCoinDialog() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[75] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19806).isSupported) {
            return;
        }
        // The dialog attaches to whatever Activity is on top, not necessarily the calling page,
        // and is skipped when there is none.
        Activity topActivity = ActivityUtil.getTopActivity();
        if (topActivity == null) {
            LogUtil.d(TAG, "openInsufficientCoinDialog topActivity is null.");
            return;
        }
        // The live flag is true when the user is in a party or in a live room.
        boolean isLiveOn = Modular.getPartyService().isInParty() || Modular.getLiveService().isInLiveRoom();//是否开启直播
        InsufficientCoinDialog dialog = new InsufficientCoinDialog(topActivity, new BalanceFetcher()::fetchBalance, 8, isLiveOn, -1L, -1, null);
        dialog.setOnCancelListener(DialogInterface::cancel);
        // Recharge goes through onRechargeRequested with the same top Activity captured above.
        dialog.setChargeListener(() -> onRechargeRequested(topActivity));
        dialog.show();
    }

    private void onRechargeRequested(Activity activity) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[76] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(activity, this, 19809).isSupported) {
            return;
        }
        goToRecharge(activity);
    }

    public final void goToRecharge(Activity activity) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[46] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(activity, this, 19574).isSupported) {
            return;
        }
        LogUtil.d(TAG, "go to recharge");
        // A null, finishing or destroyed Activity is skipped, so nothing opens on a window that is
        // going away.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The same number is passed both to build the URL and to the channel call.
        String url = EvvivoUrlConfig.INSTANCE.getKCountUrl("musicstardiamond.kg.android.other.1", 1901);
        ServiceLocator.get().getService(ShareResultService.class).openShareChannel(activity, 1901, url);
    }

    public final void exitRoom() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[56] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19655).isSupported) {
            return;
        }
        // Both calls run unconditionally, so the live room and the party are each closed whichever
        // one the user was in.
        Modular.getLiveService().quitRoom(false, false);
        Modular.getPartyService().closeEvbeRo(0);
    }

    public final void showFamilyUserInfoAsync(Activity activity, HashMap<String, String> parseMap, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[45] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, parseMap, promise}, this, 19562).isSupported) {
            return;
        }
        // Dialog work is moved to the main thread before the user card is built.
        ToastUtils.runOnMainThread(() -> showFamilyUserInfo(parseMap, activity, promise));
    }

    public static void showFamilyUserInfo(HashMap parseMap, Activity activity, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[76] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{parseMap, activity, promise}, null, 19813).isSupported) {
            return;
        }
        long targetUid = 0;
        // A missing or null userId leaves the target at 0; a non-numeric one makes Long.parseLong
        // throw on the main thread.
        if (parseMap.containsKey("userId") && parseMap.get("userId") != null) {
            targetUid = Long.parseLong((String) parseMap.get("userId"));
        }
        FamilyUserInfoDialog.Builder builder = new FamilyUserInfoDialog.Builder(activity, targetUid);
        // The dialog listener settles the promise through onFamilyOptCallback.
        builder.setListener((code, actionType) -> onFamilyOptCallback(promise, code, actionType));
        builder.show2();
    }

    public static void onFamilyOptCallback(Promise promise, FamilyUserInfoDialog.Code code, FamilyUserInfoDialog.ActionType actionType) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[76] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{promise, code, actionType}, null, 19815).isSupported) {
            return;
        }
        LogUtil.w(TAG, "onFamilyOptCallback: code: " + code.getCode() + ", actionType: " + actionType.getActionType());
        HippyMap responseData = new HippyMap();
        // The code and action type are sent as ints taken from the dialog enums' getters.
        responseData.pushInt("code", code.getCode());
        responseData.pushInt("actionType", actionType.getActionType());

        promise.resolve(responseData);
    }

    public final void showInputDialogAsync(Activity activity, HashMap<String, String> parseMap, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[45] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, parseMap, promise}, this, 19566).isSupported) {
            return;
        }
        ToastUtils.runOnMainThread(() -> showInputDialog(activity, parseMap, promise));
    }

    private void showInputDialog(Activity activity, HashMap parseMap, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[76] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, parseMap, promise}, this, 19810).isSupported) {
            return;
        }
        // Every option is read as a raw string from the query map and passed to the builder, so
        // absent keys arrive as null.
        WebInputDialog dialog = new WebInputDialog.Builder(activity).setStyle((String) parseMap.get("style"))
                .setDesc((String) parseMap.get("desc")).setMaxLines((String) parseMap.get("line_num"))
                .setType((String) parseMap.get("type")).setContent((String) parseMap.get("content"))
                .setAction((String) parseMap.get("action")).setPlaceholder((String) parseMap.get("placeholder"))
                .setLength((String) parseMap.get("length")).setMax((String) parseMap.get("max"))
                .setMin((String) parseMap.get("min")).build();
        // The promise resolves only when text is submitted, with code 0 and the content.
        dialog.setListener(new WebInputDialog.TextSubmitListener() {
            @Override
            public void onTextSubmit(String content) {
                byte[] switches91 = SwordSwitches.switches9;
                if (switches91 != null && (switches91[17] >> 6 & 1) > 0
                        && SwordProxy.proxyOneArg(content, this, 19343).isSupported) {
                    return;
                }
                HippyMap responseData = new HippyMap();
                responseData.pushInt("code", 0);
                responseData.pushString("content", content);
                promise.resolve(responseData);
            }
        });
        dialog.show();
    }


    public final void getKtvLevelUpdateMsg(Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[48] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(promise, this, 19585).isSupported) {
            return;
        }
        FriendKtvInfoRsp ktvInfoRsp = Modular.getPartyService().getFriendKtvInfo();
        HippyMap responseData = new HippyMap();
        String data = "";
        List<KtvLevelAward> levelAwardList;
        // Every link in the response chain must be non-null to reach the awards map; otherwise the
        // reply is code "-1" with no data.
        if (ktvInfoRsp != null && ktvInfoRsp.stKtvRoomLevelInfo != null && ktvInfoRsp.stKtvRoomLevelInfo.mapUid2Awards != null) {
            // Awards are looked up using the value of AccountFacade.instance.getLastLoginTime() as
            // the key. An empty or missing list sends code "0" with data "".
            levelAwardList = ktvInfoRsp.stKtvRoomLevelInfo.mapUid2Awards.get(AccountFacade.instance.getLastLoginTime());
            if (levelAwardList != null && levelAwardList.size() > 0) {
                data = JsonUtils.toJsonQuietly(levelAwardList);
            }

            responseData.pushString("code", "0");
            responseData.pushString("data", data);

        } else {
            responseData.pushString("code", "-1");
        }

        promise.resolve(responseData);

    }

    @HippyMethod(name = "openSingRoomActivityPanel")
    public void openSingRoomActivityPanel(Activity activity, HashMap<String, String> parseMap, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[39] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, parseMap, promise}, this, 19518).isSupported) {
            return;
        }
        String roomId = parseMap.get("roomId");
        String fromPage = parseMap.get("from_page");
        LogUtil.d(TAG, "openSingRoomActivityPanel " + "roomid " + roomId + " fromPage " + fromPage);
        // A non-empty roomId enters that room with auto play on and layoutType taken from
        // from_page, defaulting to 0; the Activity is cast to KtvBaseActivity. Without a roomId,
        // jumpQuariDorFromEvvivo gets the Activity and the same from_page value. The promise is
        // not used.
        if (!StringUtils.isEmpty(roomId)) {
            QuariDorEnterParam param = new QuariDorEnterParam(roomId);
            param.setAutoPlay(true);
            param.layoutType = NumberParseUtils.INSTANCE.parseIntOrDefault(fromPage, 0);
            Modular.getPartyService().enterQuariDor((KtvBaseActivity) activity, param);
        } else {
            Modular.getPartyService().jumpQuariDorFromEvvivo(activity, NumberParseUtils.INSTANCE.parseIntOrDefault(fromPage, 0));
        }
    }

    public boolean openPaySubscribe(Activity activity, HashMap<String, String> parseMap, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[56] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{activity, parseMap, promise}, this, 19651);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        LogUtil.d(TAG, "evvivo openPaySubscribe");
        String productId = parseMap.get("productId");
        // Payment runs asynchronously, so this method returns true at once and the callback
        // settles the promise later.
        WebJsAction.openSubscribePay(activity, productId, parseMap.get("aid"), parseMap.get("serviceCode"), new ResultCallback() {
            @Override
            public void onSuccess(int code, String msg) {
                byte[] switches91 = SwordSwitches.switches9;
                if (switches91 != null && (switches91[20] >> 2 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19363).isSupported) {
                    return;
                }
                // Only a success for product "ralroza.vip" updates the account. The valid time
                // comes from the SwitchConfig entry vipValidTime, with 300000 as the default
                // argument, and the check time from the elapsed-realtime clock.
                if (productId != null && productId.equals("ralroza.vip")) {
                    AccountFacade account = AccountFacade.instance;
                    account.setVipValidTime(KaraokeProvider.getConfigStore().getInt("SwitchConfig", "vipValidTime", 300000));
                    account.setVipCheckTime(SystemClock.elapsedRealtime());
                }
                HippyMap data = new HippyMap();
                data.pushInt("code", code);
                data.pushString("msg", msg);
                promise.resolve(data);
            }

            @Override
            public void onFail(int code, String msg) {
                byte[] switches91 = SwordSwitches.switches9;
                if (switches91 != null && (switches91[20] >> 6 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 19367).isSupported) {
                    return;
                }
                // Failures reject with the callback's code and message.
                HippyMap data = new HippyMap();
                data.pushInt("code", code);
                data.pushString("msg", msg);
                promise.reject(data);
            }
        });
        return true;
    }

    public final void changeFanStatus(HashMap<String, String> parseMap) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[47] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(parseMap, this, 19577).isSupported) {
            return;
        }
        // The ints and the anchor uid are read through ParseUtil, while roomid stays a string.
        int type = ParseUtil.getIntFromHashMap(parseMap, "type");
        int status = ParseUtil.getIntFromHashMap(parseMap, "status");
        int fromPage = ParseUtil.getIntFromHashMap(parseMap, "frompage");
        int payNum = ParseUtil.getIntFromHashMap(parseMap, "payNum");
        String roomid = parseMap.get("roomid");
        long anchorId = ParseUtil.getLongFromHashMap(parseMap, "anchorUid");
        LogUtil.d(TAG, "evvivo changeFanStatus type :" + type + "  status: " + status);

        // Type 3 also updates the head-portrait red dot with the same status before all values go
        // to the live service.
        if (type == 3) {
            ServiceLocator.get().getService(UserPageView.class).setHeadPortraitRedDot(status);
        }
        Modular.getLiveService().changeFanStatus(type, status, fromPage, payNum, roomid, anchorId);
    }

    public final void openComment(HashMap<String, String> parseMap) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[50] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(parseMap, this, 19603).isSupported) {
            return;
        }
        // The live room wins only while its comments are enabled. Otherwise the party opens its
        // comment input if the user is in one, so a user in both with live comments disabled gets
        // the party comment.
        if (Modular.getLiveService().isInLiveRoom() && !Modular.getLiveService().isCommentDisabled()) {
            Modular.getLiveService().openComment();
            LogUtil.d(TAG, "evvivo openComment in live");
        } else if (Modular.getPartyService().isInParty()) {
            Modular.getPartyService().openComment();
            LogUtil.d(TAG, "evvivo openComment in party");
        } else {
            LogUtil.d(TAG, "no live or party here, evvivo openComment ignored.");
        }
    }


    public static Unit resolveThemeColors(Promise promise, Integer themeColor, Integer mainLightColor, Integer mainDarkColor) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[74] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{promise, themeColor, mainLightColor, mainDarkColor}, null,
                    19796);
            if (result.isSupported) {
                return (Unit) result.result;
            }
        }

        // The reply holds code 0, "success", the main color as hex, and themeColors with the light
        // color then the dark one. The method returns null for its Unit result.
        HippyMap responseData = new HippyMap();
        HippyArray themeColors = new HippyArray();

        themeColors.pushString(BackgroundColorGenerator.toHexString(mainLightColor));
        themeColors.pushString(BackgroundColorGenerator.toHexString(mainDarkColor));

        responseData.pushInt("code", 0);
        responseData.pushString("message", "success");
        responseData.pushString("themeColor", BackgroundColorGenerator.toHexString(themeColor));
        responseData.pushArray("themeColors", themeColors);

        promise.resolve(responseData);
        return null;
    }

    public final void getImageThemeColorAsync(HashMap<String, String> parseMap, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[69] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{parseMap, promise}, this, 19758).isSupported) {
            return;
        }
        // The lookup runs on the shared single-thread pool rather than on the bridge thread.
        KaraokeProvider.getSingleThreadPool().submit(token -> getImageThemeColor(parseMap, promise, token));

    }

    public static Void getImageThemeColor(HashMap parseMap, Promise promise, TaskExecutor.Token token) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[73] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{parseMap, promise, token}, null, 19792);
            if (result.isSupported) {
                return (Void) result.result;
            }
        }

        // The image URL is URL-decoded before loading. A null drawable resolves code -1 with a
        // fixed failure message instead of rejecting.
        String imgUrl = UrlCodec.urlDecode((String) parseMap.get("img"));
        new StringBuilder().append("getImageThemeColor, img=").append(imgUrl);
        Drawable drawable = ImageLoader.getInstance().getDrawable(imgUrl);

        if (drawable == null) {
            HippyMap responseData = new HippyMap();
            responseData.pushInt("code", -1);
            responseData.pushString("message", "图片加载失败");
            promise.resolve(responseData);
            return null;
        }
        // BackgroundColorGenerator produces the colors and calls resolveThemeColors, which settles
        // the promise.
        BackgroundColorGenerator.INSTANCE.generateColors(drawable, (themeColor, mainLightColor, mainDarkColor) -> resolveThemeColors(promise, themeColor, mainLightColor, mainDarkColor));
        return null;
    }

    public static int readIntParam(HippyMap map, String key) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[40] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{map, key}, null, 19525);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }

        // getInt is tried first. When it gives 0, which also covers a real 0, the value is read
        // again as a string: "7" gives 7, while "x" leaves 0 after printing the exception.
        int result = map.getInt(key);
        if (result == 0) {
            String paramsStr = map.getString(key);
            if (!StringUtils.isEmpty(paramsStr)) {
                try {
                    result = Integer.parseInt(paramsStr);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    public final void openPartyAtmospherePanel() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[47] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19582).isSupported) {
            return;
        }
        //打开派对氛围面板
        Modular.getPartyService().openAtmospherePanel();
    }

    @HippyMethod(name = "datePick")
    public void openDatePick(HippyMap map, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[66] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{map, promise}, this, 19732).isSupported) {
            return;
        }
        Activity activity = EvvivoViewBridgeManager.getInstance().getActivity(getInstanceId(map));
        if (activity != null) {
            boolean showDay = true;
            // showDay stays true unless the key exists and is false, and absent bounds become -1.
            // The picker is shown on the main thread; with no bound Activity the promise is not
            // settled.
            if (map.containsKey("showDay") && !map.getBoolean("showDay")) {
                showDay = false;
            }

            Long minDate = map.containsKey("minDate") ? map.getLong("minDate") : -1L;
            Long maxDate = map.containsKey("maxDate") ? map.getLong("maxDate") : -1L;

            LogUtil.d(TAG, "openDatePick showDay=" + showDay + " minDate=" + minDate + " maxDate=" + maxDate);
            final boolean finalShowDay = showDay;
            ToastUtils.runOnMainThread(() -> showDatePicker(activity, finalShowDay, minDate, maxDate, promise));
        }
    }

    private void showDatePicker(Activity activity, boolean showDay, Long minDate, Long maxDate, Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[74] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, showDay, minDate, maxDate, promise}, this, 19799).isSupported) {
            return;
        }
        // Success resolves and failure rejects, both with the callback's code and data.
        WebJsAction.showDatePicker(activity, showDay, minDate, maxDate, new ResultCallback() {
            @Override
            public void onSuccess(int code, String data) {
                byte[] switches91 = SwordSwitches.switches9;
                if (switches91 != null && (switches91[16] >> 0 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{code, data}, this, 19329).isSupported) {
                    return;
                }
                HippyMap responseData = new HippyMap();
                responseData.pushInt("code", code);
                responseData.pushString("data", data);
                promise.resolve(responseData);
            }

            @Override
            public void onFail(int code, String data) {
                byte[] switches91 = SwordSwitches.switches9;
                if (switches91 != null && (switches91[16] >> 5 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{code, data}, this, 19334).isSupported) {
                    return;
                }
                HippyMap responseData = new HippyMap();
                responseData.pushInt("code", code);
                responseData.pushString("data", data);
                promise.reject(responseData);
            }
        });
    }

    public final int parseIntParam(HippyMap data, String key) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[67] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{data, key}, this, 19744);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }

        int result = 0;
        try {
            // A null map becomes "" and a missing key gives null; both make parseInt throw
            // NumberFormatException, so the result stays 0. For example, "12" gives 12 and "1.5"
            // gives 0.
            String intStr = data == null ? "" : data.getString(key);
            result = Integer.parseInt(intStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return result;
    }

    public final long parseLongParam(HippyMap data, String key) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[67] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{data, key}, this, 19742);
            if (result.isSupported) {
                return (Long) result.result;
            }
        }

        long result = 0;
        try {
            // Same as parseIntParam but with Long.parseLong, so ids beyond the int range, such as
            // "3000000000", parse intact.
            String longStr = data == null ? "" : data.getString(key);
            result = Long.parseLong(longStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String getQua() {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[37] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 19502);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        // Static lookup shared with the getQua Hippy method below.
        return KaraokeProvider.getDbManager().getQua();
    }

    @HippyMethod(name = "getQua")
    public void getQua(Promise promise) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[37] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(promise, this, 19504).isSupported) {
            return;
        }
        // Resolves the string returned by the static overload.
        promise.resolve(getQua());
    }
}
