/*
 * Hosts one script-rendered page (a HippyRootView built by an EvvivoRootViewController) inside an
 * activity, and falls back to a web page when the view cannot be created. setTheme reads the
 * launch extras into webUrlInfo and works out the transparent, half-screen and top-margin
 * settings. onCreate then builds the bundle info and the controller, and viewCreateResult later
 * attaches the view on the UI thread. Bridge calls from the page pass through handleBridge or
 * onEvvivoViewBridge, hop to the UI thread and are served in dispatchBridgeAction. Results go back
 * through Promise objects kept in fields, some of them resolved much later by title-bar clicks,
 * share results, location callbacks or login callbacks.
 */
package com.tencent.ralroza.web.evvivo.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.FlavorAlienationPoint;
import com.tencent.karaoke.common.config.LinkMicConfig;
import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.module.minibar.MiniBarMarker;
import com.tencent.karaoke.util.CallbackHub;
import com.tencent.karaoke.util.LotteryUtil;
import com.tencent.karaoke.util.ParseUtil;
import com.tencent.karaoke.util.SchemaParamsUtil;
import com.tencent.kg.evvivo.loader.EvvivoLoaderContext;
import com.tencent.kg.evvivo.loader.adapter.EvvivoHostCallback;
import com.tencent.kg.evvivo.loader.business.EvvivoRootViewController;
import com.tencent.kg.evvivo.loader.business.EvvivoViewListener;
import com.tencent.mtt.hippy.HippyRootView;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.uimanager.HippyViewEvent;
import com.tencent.ralroza.crashservice_interface.ICrashServiceInterface;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine;
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.tencent.ralroza.web.evvivo.EvvivoBridgeSchemaManager;
import com.tencent.wesing.web.evvivo.ui.views.gift.EvvivoGetImageHandler;
import com.tencent.ralroza.web.evvivo.ui.views.gift.EvvivoQuadeLioHandler;
import com.tencent.ralroza.web.evvivo.ui.views.title.TitleBar;
import com.tencent.ralroza.web.jscall.WebJsAction;
import com.tencent.ralroza.web.refresh.RefreshSubAccountTokenEvvivoListener;
import com.tencent.ralroza.web.webrouter.WebUrlInfo;
import com.lordaren.base.extension.FragmentViewKt;
import com.lordaren.base.util.ActivityUtil;
import com.lordaren.base.util.ScreenUtil;
import com.ralroza.module_partylive_common.downgrade.DowngradeStrategy;
import com.ralroza.module_partylive_common.downgrade.TipOnlyStrategy;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account.AccountFacade;
import activityresult.ActivityResultHandler;
import pagebusy.BusyAwarePageHelper;
import page.BusyAwarePage;
import app.callback8.CallbackHelper;
import app.callback8.ResultCallback;
import app.aldazo.EvvivoCgiManager;
import garlerio.EvvivoBusinessBundleInfo;
import app.evvivo.login.EvvivoViewBridgeManager;
import app.location3.LocationCallback;
import app.party.anim.LoadingAnimationUtil;
import app.location2.LocationInfo;
import app.login.LoginApi;
import app.login5.LoginResultCallback;
import app.monitor.api.FromPageManager;
import app.monitor.api.PerformanceMonitorWrapper;
import util.number.NumberFormatUtils;
import app.webkey.WebOpenKeyService;
import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.json.JSONObject;
import app.activityresult.ActivityResultHost;
import app.pay3.PayPresenter;
import poi.info.PoiCheckable;
import poi.info.PoiInfoProvider;
import sellaren.GameConfig;
import ralvibex.TranscodingInfo;
import app.evvivo.report.EvvivoReporter;
import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;
import service.ServiceLocator;
import share.ShareListener;
import app.mail5.FragmentResultHandler;
import state.BooleanHolder;
import util.text.StringUtils;
import app.theme.DarkThemeManager;
import app.theme.ThemeChangeListener;
import app.titlebar.TitleBarHelper;
import app.url.EvvivoUrlConfig;
import user.page.UserPageView;
import app.ralroza.webservice.WebBridge;
import aldazo.EvvivoBridge;

/**
 * Implements the view listener, the host callback, the location callback and the busy-page
 * contract, so the controller, the bridge managers and the location helper all report back to this
 * same instance.
 */
@MiniBarMarker
public class EvvivoInstanceActivity extends KtvContainerActivity implements EvvivoViewListener, EvvivoHostCallback, LocationCallback, BusyAwarePage {
    private static final String TAG = "EvvivoActivity";
    public static final String REWARD_SCENE_RECORD = "record";
    public HippyRootView mEvvivoView;
    /**
     * Created in onCreate and released in onDestroy; it is also the channel for pushing events
     * such as WebPageVisibilityChange or darkModeChange into the page.
     */
    public EvvivoRootViewController rootViewController;
    /**
     * Null until onCreate succeeds and null again after onDestroy; several callbacks check it
     * first because they can arrive outside that window.
     */
    public EvvivoBusinessBundleInfo bundleInfo;
    /**
     * Set only once onEvvivoViewCreated has attached a view; onDestroy requires it before posting
     * the finish event.
     */
    public boolean veiwCreated = false;

    public TitleBar titleBar;

    /**
     * Values read from the title-bar view tags in the click handlers: SHARE opens the share flow,
     * EVENT and RIGHT_LEFT_ACTION_EVENT resolve rightClickPromise with different payloads.
     */
    public static final int RIGHT_ACTION_NONE = 0x00;
    public static final int RIGHT_ACTION_SHARE = 0x01;
    public static final int RIGHT_ACTION_EVENT = 0x02;
    public static final int RIGHT_LEFT_ACTION_EVENT = 0x03;

    /**
     * Set by the "setshare" action together with shareParcel and used when the share button in the
     * title bar is clicked.
     */
    public Promise shareCallPromise;
    /**
     * Set by "setnavrightbtn" and resolved again on each click of the right button.
     */
    public Promise rightClickPromise;
    /**
     * Holds the promise of the last share request; shareResultListener resolves it when the share
     * component reports a result.
     */
    public Promise shareResultPromise;

    public static final int LEFT_ACTION_NONE = 0x00;
    public static final int LEFT_ACTION_CUSTOMIZE = 0x01;

    public static int RESULT_OPEN_FILE_CHOOSER = 3;

    /**
     * Created on first use by getBackPressEvent and reused for every back press sent to the page.
     */
    public BackPressEvent backPressEvent;
    /**
     * Handlers added through addEventListener; onActivityResult drops each handler that reports it
     * consumed a result.
     */
    public List<ActivityResultHandler> eventListeners = new ArrayList<>();
    /**
     * While above zero, back presses are turned into an onBackPress event for the page instead of
     * closing the activity; each such press lowers it by one.
     */
    public Integer stackCount = 0;

    /**
     * Filled in setTheme from the launch extras and read by onCreate, finish, onResume and
     * onDestroy.
     */
    public WebUrlInfo webUrlInfo = null;

    /**
     * Comes from the "needPostEventWhenFinish" extra and is cleared by the "webview" bridge
     * action; onDestroy posts the finish event only while it is still set.
     */
    public boolean isNeedPostEventWhenFinish = false;
    // 是否半层
    public boolean mIsHalf = false;
    // 半层Activity，根布局对TopMargin
    public int mHalfTopMargin = 0;

    /**
     * -1 means no view was ever attached; onDestroy uses this sentinel to skip unregistering from
     * the bridge managers.
     */
    public int evvivoRootViewId = -1;

    /**
     * Set in onPause and cleared in the next onResume, so the resume events go to the page only
     * after a real pause and not on the first resume.
     */
    public boolean paused = false;

    public boolean mDisableBack = false;//返回键是否可用

    /**
     * Used only to serialize the party game config into a JSON string for the "superWinnerPlay"
     * action.
     */
    public Gson gson = new Gson();

    /**
     * Returns the activity itself as the window context for the loader.
     */
    public Bundle bundle = null;

    @Override
    public Activity getWindowContext() {
        return this;
    }

    /**
     * Runs on the UI thread, posted by viewCreateResult. Success needs both retCode 0 and a
     * non-null view. Any other outcome opens the web page with retCode as the reason and reports
     * an error whose text is the message followed by the code, for example "timeout" and -3 give
     * "timeout-3".
     */
    private void onEvvivoViewCreated(int retCode, HippyRootView evvivoView, String subInfo) {
        if (retCode == 0 && evvivoView != null) {
            addEvvivoView(evvivoView);
            if (!bundleInfo.isDev() && !mNeedTransparent) {
                hideStateView();//加载完成后隐藏屏幕。
            }
            veiwCreated = true;
        } else {
            veiwCreated = false;
            gotoWebView(String.valueOf(retCode), getIntent().getExtras());
            String projectName = "";
            if (bundleInfo != null && !TextUtils.isEmpty(bundleInfo.getProjectName())){
                projectName = bundleInfo.getProjectName();
            }
            EvvivoReporter.Companion.reportError(projectName, subInfo + retCode, false);

        }
    }

    /**
     * Builds the location helper once, with this activity as both context and callback, so the
     * answer arrives through onPermissionDenyed, onOpenGpsPage, onLocationSuccess or
     * onLocationError. The flag decides whether alerts are shown when the check fails.
     */
    private void checkLbsOpen(boolean bShowAlertWhenFail) {
        if (lbsHelper == null) {
            lbsHelper = ServiceLocator.getInstance().getService(PoiInfoProvider.class).getPoiInfoHelper(this, this, false);
        }
        LogUtil.d(TAG, "checkLbsOpen\uff1a" + bShowAlertWhenFail);
        if (lbsHelper != null) {
            lbsHelper.checkPoiInfo(true, bShowAlertWhenFail, bShowAlertWhenFail);
        }
    }

    /**
     * A view can have only one parent, so it is first detached from any earlier container before
     * being added to the page container. Its id then keys the gift handler, the bridge callback
     * registration and the retry of schemas queued for this page; onDestroy removes the same two
     * registrations by this id.
     */
    public final void addEvvivoView(HippyRootView view) {
        LogUtil.e(TAG, "start addview");
        mEvvivoView = view;
        FrameLayout container = findViewById(R.id.evvivo_linear_layout);
        ViewParent parent = mEvvivoView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(mEvvivoView);
        }
        container.addView(mEvvivoView);
        evvivoRootViewId = view.getId();
        mQuadeLioHandler.setInstanceId(evvivoRootViewId);
        EvvivoViewBridgeManager.getInstance().addBridgeCallback(evvivoRootViewId, this);
        EvvivoBridgeSchemaManager.getInstance().retrySchemaByEvvivoPage(evvivoRootViewId, this);
        LogUtil.e(TAG, "end addview");
    }

    @Override
    public boolean isNeedPostEventWhenFinish() {
        return isNeedPostEventWhenFinish;
    }

    /**
     * Reads a numeric bridge parameter that may arrive as a number or as a string. When getInt
     * yields 0, the string form is parsed: "5" gives 5, while "abc" or an empty value leaves 0. So
     * a real 0 and a missing or unparsable value look the same to callers.
     */
    public static int getIntParam(HippyMap data, String key) {
        int id = data.getInt(key);
        if (id == 0) {
            String idStr = data.getString(key);
            if (!StringUtils.INSTANCE.isEmpty(idStr)) {
                try {
                    id = Integer.parseInt(idStr);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return id;

    }

    /**
     * Always yields TRUE; isMicEnabled wraps it as the supplier of its downgrade strategy.
     */
    public static Boolean getDowngradeSwitch() {
        return Boolean.TRUE;
    }

    /**
     * Static helpers that take the instance, used from the anonymous listeners and callbacks
     * below.
     */
    public static void resolveRightClick(EvvivoInstanceActivity activity, Promise promise) {
        activity.sendSuccessResult(promise);
    }

    /**
     * 发送分享成功后的结果
     */
    public final void sendShareSuccess(Promise promise) {
        if (promise != null) {
            HippyMap map = new HippyMap();
            map.pushInt("code", 0); //分享成功
            map.pushString("message", "success");
            promise.resolve(map);
        }
    }

    /**
     * 直接返回成功的回调
     */
    public final void sendSuccessResult(Promise promise) {
        if (promise != null) {
            HippyMap map = new HippyMap();
            map.pushInt("code", 0);
            map.pushInt("leftbtn", 1);
            map.pushString("message", "success");
            promise.resolve(map);
        }
    }


    /**
     * Saved by the "checkLbsOpen" action; each location callback resolves it with its own code,
     * which is 0 for a fix, 2 when GPS is not opened and 4 when permission is denied.
     */
    public Promise locationPromise = null;
    public PoiCheckable lbsHelper = null;


    public static Promise getShareResultPromise(EvvivoInstanceActivity instance) {
        return instance.shareResultPromise;
    }

    public static Promise getOpenKeyPromise() {
        return openKeyPromise;
    }

    public static HippyRootView getEvvivoView(EvvivoInstanceActivity instance) {
        return instance.mEvvivoView;
    }

    public static Promise getRightClickPromise(EvvivoInstanceActivity instance) {
        return instance.rightClickPromise;
    }

    public static EvvivoRootViewController getRootViewController(EvvivoInstanceActivity instance) {
        return instance.rootViewController;
    }

    /**
     * 切换视频的清晰度
     */
    public final void switchVideoQuality() {
        Modular.getLiveService().switchVideoQuality();
    }

    /**
     * 按键预处理
     *
     * @param event KeyEvent对象
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mDisableBack) {
            return true;
        }
        return super.dispatchKeyEvent(event);

    }

    /**
     * 获取Ad的config列表
     */
    public final void getAdConfig(HippyMap params, final Promise promise) {
        int idType = getIntParam(params, "idType");
        int confType = getIntParam(params, "confType");
        WebJsAction.getAdConfig(idType, confType, new ResultCallback() {
            @Override
            public void onSuccess(int i, String s) {
                LogUtil.w(TAG, "getAdConfJson got wrong callback");
                promise.resolve(null);
            }

            @Override
            public void onData(int i, Map<String, Object> map) {
                HippyMap result = new HippyMap();
                result.pushInt("code", i);
                Object adId = map.get("adId");
                if (adId instanceof String) {
                    result.pushString("adId", (String) adId);
                }
                Map conf = (Map) map.get("conf");
                if (conf != null) {
                    result.pushJSONObject(new JSONObject(conf));
                }
                promise.resolve(result);
            }

            @Override
            public void onFail(int i, String s) {
                HippyMap result = new HippyMap();
                result.pushInt("code", i);
                result.pushString("data", s);
                promise.resolve(result);
            }
        });
    }

    /**
     * Requests an ad by type and id. Success and failure resolve the promise with code and data;
     * onData does not resolve, and hands the same callback and data to CallbackHelper.dispatch.
     */
    public final void callJsApi(HippyMap params, final Promise promise) {
        int adType = getIntParam(params, "type");
        String adId = params.getString("id");
        WebJsAction.requestAdById(EvvivoInstanceActivity.this, adType, adId, new ResultCallback() {
            @Override
            public void onSuccess(int i, String s) {
                HippyMap result = new HippyMap();
                result.pushInt("code", i);
                result.pushString("data", s);
                promise.resolve(result);
            }

            @Override
            public void onData(int i, Map map) {
                CallbackHelper.dispatch(this, i, map);
            }

            @Override
            public void onFail(int i, String s) {
                HippyMap result = new HippyMap();
                result.pushInt("code", i);
                result.pushString("data", s);
                promise.resolve(result);
            }
        });
    }

    /**
     * 请求激励广告
     */
    public final void requestAdmob(HippyMap params, final Promise promise) {
        int adType = getIntParam(params, "type");
        String adId = params.getString("id");
        WebJsAction.showRewardAd(EvvivoInstanceActivity.this, adType, adId, new ResultCallback() {
            @Override
            public void onSuccess(int i, String s) {
                LogUtil.w(TAG, "getAdConfJson got wrong callback");
                promise.resolve(null);
            }

            @Override
            public void onData(int code, Map<String, Object> data) {
                try {
                    HippyMap result = new HippyMap();
                    result.pushInt("code", code);
                    result.pushString("data", adId);
                    result.pushInt("event", (Integer) data.get("event"));
                    if (data.get("adSourceId") != null) {
                        result.pushString("adSourceId", (String) data.get("adSourceId"));
                    }
                    if (getRootViewController(EvvivoInstanceActivity.this) != null
                            && getEvvivoView(EvvivoInstanceActivity.this) != null) {
                        getRootViewController(EvvivoInstanceActivity.this).sendEventMap("admob.changestatus", result);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int i, String s) {
                HippyMap result = new HippyMap();
                result.pushInt("code", i);
                result.pushString("data", s);
                promise.resolve(result);
            }
        });
    }

    /**
     * Bails out when bundleInfo is null, because the fallback page is chosen by its project name.
     * The loading view is hidden under the same non-dev, non-transparent rule that
     * onEvvivoViewCreated uses.
     */
    private void doGotoWebView(String reason, Bundle extras) {
        if (bundleInfo == null) {
            LogUtil.e(TAG, "down to webview fail for bundle info is null");
            return;
        }
        if (!bundleInfo.isDev() && !mNeedTransparent) {
            hideStateView();
        }
        WebBridge bridge = ServiceLocator.getInstance().getService(WebBridge.class);
        bridge.openWebUrlWithParams(this, bundleInfo.getProjectName(), reason, extras);
    }

    /**
     * Posts to the UI thread because the failure path may start from a loader callback.
     */
    public final void gotoWebView(String reason, Bundle extras) {
        LogUtil.d(TAG, "evvivo gotoWebView reason : " + reason);
        runOnUiThread(() -> doGotoWebView(reason, extras));
    }

    /**
     * While the gift handler is showing, back does nothing. Otherwise a positive stackCount is
     * lowered by one and the page gets an onBackPress event through the title bar, for example 2
     * becomes 1 and the activity stays open. Only at 0 does the default close happen.
     */
    @Override
    public void onBackPressed() {
        if (mQuadeLioHandler.isShowing()){
            return;
        }
        if (stackCount > 0){
            setStacks(stackCount-1);
            if (titleBar != null){
                getBackPressEvent().send(titleBar, null);
            }
        }else{
            super.onBackPressed();
        }
    }

    /**
     * A parcel with an empty customShareType opens the share dialog here. A null parcel or a
     * custom type passes the promise to the party service if a party is active, else to the live
     * service if in a live room, and otherwise nothing answers it.
     */
    public void callShare(ShareItemParcel item, Promise shareCallPromise) {
        LogUtil.d(TAG, "callShare  customShareType: " + (item == null ? "" : item.customShareType));
        if (null != item && TextUtils.isEmpty(item.customShareType)) {
            handleHandlerCallShare(item, shareCallPromise);
            return;
        }
        if (Modular.getPartyService().isPartyActive()) {
            Modular.getPartyService().sendShareResult(shareCallPromise);
        } else if (Modular.getLiveService().isInLiveRoom()){
            Modular.getLiveService().sendShareResult(shareCallPromise);
        }
    }

    /**
     * Pulls the query parameters out of shareUrl. A numeric "sharefrom" value, for example a query
     * of sharefrom=7&a=b, sets webViewShareFrom to 7. When parsing fails sharePara stays null and
     * webViewShareFrom keeps its value. Mail sharing is turned on only when shareFrom is 2. The
     * promise is kept in shareResultPromise after the dialog opens, for shareResultListener to
     * resolve.
     */
    public final void handleHandlerCallShare(ShareItemParcel item, Promise shareCallPromise) {
        LogUtil.d(TAG, "onHandlerCallShare");
        HashMap<String, String> sharePara = null;
        try {
            List<NameValuePair> list = URLEncodedUtils.parse(new URI(item.shareUrl), "UTF-8");
            sharePara = new HashMap<>(list.size());
            for (NameValuePair pair : list) {
                sharePara.put(pair.getName(), pair.getValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String pageName = sharePara != null ? sharePara.get("sharefrom") : "0";
        if (sharePara != null && pageName != null) {
            if (NumberFormatUtils.INSTANCE.isValidInt(pageName)) {
                item.webViewShareFrom = Integer.parseInt(pageName);
            }
        }
        item.mailShare = item.content;
        item.setActivity(this);
        if (item.shareFrom == 2) {
            item.enableMailShare();
        }
        ServiceLocator.getInstance().getService(FragmentResultHandler.class).showShareDialogWithListener(new WeakReference<>(this), null, item,shareResultListener);
        if (shareCallPromise != null) {
            shareResultPromise = shareCallPromise;
        }
    }

    /**
     * Same query handling as handleHandlerCallShare, but it shares straight to the channel in
     * callSFrom without a dialog. Mail sharing is always enabled, and the listener is attached to
     * the parcel itself. Only URISyntaxException is caught here, while handleHandlerCallShare
     * catches any Exception.
     */
    public void directCallShare(ShareItemParcel item, int callSFrom, Promise shareCallPromise){
        LogUtil.d(TAG, "directCallShare");
        HashMap<String, String> sharePara = null;
        try {
            List<NameValuePair> list = URLEncodedUtils.parse(new URI(item.shareUrl), "UTF-8");
            sharePara = new HashMap<>(list.size());
            for (NameValuePair pair : list) {
                sharePara.put(pair.getName(), pair.getValue());
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        String pageName = sharePara != null ? sharePara.get("sharefrom") : "0";
        if (sharePara != null && pageName != null) {
            if (NumberFormatUtils.INSTANCE.isValidInt(pageName)) {
                item.webViewShareFrom = Integer.parseInt(pageName);
            }
        }
        item.mailShare = item.content;
        item.setActivity(this);
        item.enableMailShare();
        item.setShareResultListener(shareResultListener);
        ServiceLocator.getInstance().getService(FragmentResultHandler.class).shareToChannel(this, item,callSFrom);
        if (shareCallPromise != null) {
            shareResultPromise = shareCallPromise;
        }
    }


    /**
     * Resolves the latest stored share promise with the result as code and the channel turned into
     * a name; with no stored promise it only logs.
     */
    public ShareListener shareResultListener = new ShareListener() {
        @Override
        public void onShareResult(int result, int channel) {
            if (getShareResultPromise(EvvivoInstanceActivity.this) != null) {
                String channelName = RalroZaConstants.getShareChannelName(channel);
                LogUtil.d(TAG, "onShareResult : " + channelName);
                HippyMap map = new HippyMap();
                map.pushInt("code", result);
                map.pushString("message", "success");
                map.pushString("channel", channelName);
                getShareResultPromise(EvvivoInstanceActivity.this).resolve(map);
            } else {
                LogUtil.e(TAG,"call share promise is null");
            }
        }
    };

    /**
     * Runs after super.finish so that the transition override applies to this close: half-screen
     * pages slide out with translate_dialog_out, and other pages drop the animation when
     * webUrlInfo asks to hide it.
     */
    @Override
    public void finish() {
        super.finish();
        if (mIsHalf) {
            overridePendingTransition(0, R.anim.translate_dialog_out);
        } else  {
            if (webUrlInfo != null && webUrlInfo.isHideActivityAnimation()) {
                overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * webUrlInfo is filled by setTheme, so this relies on setTheme having run first. The activity
     * finishes when the "WebUrlInfo" extra is absent, when webUrlInfo is null or when no bundle
     * info can be built from its URL. On the success path the controller gets weak references to
     * this activity, the URL is registered for CGI use and the back stack count is reset. The
     * crash channel and the performance monitor are also tagged with the URL.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEvvivoActivity = true;
        Bundle extras = getIntent().getExtras();
        // Pay page setup failures are logged and ignored, so they never stop the page from
        // opening.
        try {
            PayPresenter payPresenter = ServiceLocator.getInstance().getService(PayPresenter.class);
            payPresenter.launchPayPage(this);
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "init OverSeaMidasManager error");
        }

        setContentView(R.layout.evvivo_default);

        if (extras != null && extras.containsKey("WebUrlInfo")) {
            isNeedPostEventWhenFinish = extras.getBoolean("needPostEventWhenFinish");

            if (webUrlInfo == null){
                LogUtil.e(TAG,"unable to start evvivoInstanceActivity becasuse weburlinfo is null");
                finish();
                return;
            }else{
                // Applies the margin worked out in setTheme at once, without animation, because
                // the layout has just been inflated.
                if (mIsHalf){
                    applyHalfTopMargin(false);
                }
            }

            bundleInfo = EvvivoBusinessBundleInfo.Companion.create(
                    webUrlInfo.getUrl(),
                    ServiceLocator.getInstance().getService(WebBridge.class).getEvvivoConfig()
            );
            if (bundleInfo == null){
                finish();
                return;
            }
            LogUtil.d("EvvivoActivity", "evvivoBundleInfo : " + bundleInfo.getProjectName() + "_" + bundleInfo.getVersion());

            rootViewController = new EvvivoRootViewController(new WeakReference<Context>(this),bundleInfo,new WeakReference<EvvivoViewListener>(this), ServiceLocator.getInstance().getService(WebBridge.class).getRequestHeaders(true));
            EvvivoCgiManager.instance.putUrl(webUrlInfo.getProjectName(), webUrlInfo.getUrl());
            if (!bundleInfo.isDev() && !mNeedTransparent && webUrlInfo.getShowLoading()) {
                showStateView();//加载hippyview前显示loadingview。
            }
            setStacks(0);
            mDisableBack = extras.getBoolean("disable_back");
            ICrashServiceInterface crashService = ServiceLocator.getInstance().getService(ICrashServiceInterface.class);
            crashService.setChannel(webUrlInfo.getUrl());
            PerformanceMonitorWrapper.instance.setNewestEvvivoPage(webUrlInfo.getUrl());
            return;
        }
        finish();
        LogUtil.d(TAG, "no valid bundle info");
    }

    /**
     * Both answers depend only on transparency: transparent pages ignore visibility changes and
     * are not attachable.
     */
    @Override
    public boolean isIgnoreVisibleChange() {
        return mNeedTransparent;
    }

    @Override
    public boolean isAttachable() {
        return !mNeedTransparent;
    }


    /**
     * Event named by the caller; getBackPressEvent creates it as "onBackPress" and it is sent
     * through the title bar in onBackPressed.
     */
    public class BackPressEvent extends HippyViewEvent {
        public BackPressEvent(String name) {
            super(name);
        }
    }

    public void worldBossUpdateProgress(EvvivoBridge bridge) {

    }


    public void setStacks(Integer stackCount) {
        this.stackCount = stackCount;
    }


    public ShareItemParcel shareParcel;
    /**
     * Stores the parcel and promise that a later click on the share action in the title bar passes
     * to callShare.
     */
    public void setShare(@NonNull ShareItemParcel item, Promise shareCallPromise) {
        shareParcel = item;
        this.shareCallPromise = shareCallPromise;
    }

    public void setRightClickPromise(Promise rightClickPromise) {
        this.rightClickPromise = rightClickPromise;
    }


    public void addEventListener(ActivityResultHandler listener) {
        eventListeners.add(listener);
    }

    /**
     * The transparent status bar is applied only until the first onStop, because stopped is never
     * cleared afterwards. The dark-mode listener is registered for the started period and removed
     * again in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!stopped) {
            FragmentViewKt.initStatusBarColor(this, Color.TRANSPARENT, false);
        }

        DarkThemeManager.INSTANCE.addListener(darkModeListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        DarkThemeManager.INSTANCE.removeListener(darkModeListener);
        stopped = true;
    }

    /**
     * Undoes what onCreate and addEvvivoView set up: clears the crash channel, unregisters by view
     * id when one was attached, destroys the controller and resets the stack count. Pages whose
     * URL contains "lottery" also clear the user-page callback and the lottery default text. The
     * finish event is posted only when a view was created and isNeedPostEventWhenFinish is still
     * set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceLocator.getInstance().getService(ICrashServiceInterface.class).setChannel("");
        if (evvivoRootViewId != -1) {
            EvvivoViewBridgeManager.getInstance().removeBridgeCallback(evvivoRootViewId);
            EvvivoBridgeSchemaManager.getInstance().removeBridgeSchema(evvivoRootViewId);
        }


        if (mEvvivoView != null) {
            mEvvivoView = null;
        }
        if (rootViewController != null) {
            rootViewController.onDestroy();
            rootViewController = null;
        }
        bundleInfo = null;
        setStacks(0);
        ServiceLocator.getInstance().getService(FragmentResultHandler.class).release();
        if (webUrlInfo != null && webUrlInfo.getUrl().contains("lottery")) {
            ServiceLocator.getInstance().getService(UserPageView.class).addCallback(null);
            LotteryUtil.defaultText = "";
        }
        if (webUrlInfo != null && veiwCreated && isNeedPostEventWhenFinish) {
            ServiceLocator.getInstance().getService(ActivityResultHost.class).dispatchEvvivoFinishEvent(new BooleanHolder(true));
        }
    }

    /**
     * Marks the current page before super.onResume, choosing by URL substring in a fixed order:
     * "ranks" first, then the task-mission URL, then the cash-out URL. Resume and "visible" events
     * reach the page only after a pause and only once a view is attached.
     */
    @Override
    public void onResume() {
        String strUrl = "";
        if(webUrlInfo != null && !TextUtils.isEmpty(webUrlInfo.getUrl())){
            strUrl = webUrlInfo.getUrl();
            if(strUrl.contains("ranks")){
                FromPageManager.instance.setCurrentPage(4099);
            }else if(strUrl.contains(EvvivoUrlConfig.INSTANCE.getDefaultTaskMissionUrl())) {
                FromPageManager.instance.setCurrentPage(6399);
            }else if(strUrl.contains(EvvivoUrlConfig.INSTANCE.getCashoutUrl())){
                FromPageManager.instance.setCurrentPage(1970);
            }
        }
        super.onResume();
        if (rootViewController != null) {
            rootViewController.onResume();
        }

        if (paused) {
            if (rootViewController != null) {
                if (mEvvivoView != null) {
                    rootViewController.sendEventMap("onRalrozaResume", null);
                    HippyMap map = new HippyMap();
                    map.pushString("type", "visible");
                    rootViewController.sendEventMap("WebPageVisibilityChange", map);
                }
            }
            paused = false;
        }
    }

    /**
     * The "hidden" visibility event is sent on every pause, whereas onResume sends "visible" only
     * after this pause has set the flag.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (rootViewController != null) {
            rootViewController.onPause();
        }

        paused = true;
        HippyMap map = new HippyMap();
        map.pushString("type", "hidden");
        if (rootViewController != null) {
            rootViewController.sendEventMap("WebPageVisibilityChange", map);
        }
    }

    /**
     * Notifies the app service only on the first time the window gains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (!isFocusedOnce) {
                isFocusedOnce = true;
                Modular.getAppService().onWindowFocused();
            }
        }

    }

    /**
     * The activity sees only touches that no view consumed, and applyHalfTopMargin makes the page
     * container clickable, so in half mode this mostly covers the uncovered area above the page. A
     * press there followed by a release or cancel closes the activity.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtil.d(TAG, "onTouchEvent  action = " + event.getAction() + " ; " + event.getY());
        if (mIsHalf) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mTouchedDismiss = true;
                    break;
                // 半层下按下后抬起或取消则关闭页面
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mTouchedDismiss){
                        finish();
                    }
                    break; }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Wires the title-bar clicks to handlers that choose what to do from the integer tag on the
     * clicked view. The right-to-left menu button reads its tag under the async_image_view key and
     * reacts only to RIGHT_LEFT_ACTION_EVENT.
     */
    public void setTtitleBar(TitleBar bar) {
        this.titleBar = bar;
        bar.setOnBackLayoutClickListener(view -> onBackLayoutClick(view));

        titleBar.setOnRightTextClickListener(view -> onRightTextClick(view));

        titleBar.setOnRight2LeftMenuBtnClickListener(new CommonTitleBar.OnRightBtnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag(R.id.async_image_view);
                if (tag != null) {
                    if (tag instanceof Integer) {
                        int action = (int) tag;
                        LogUtil.d(TAG, "onClick, setOnRightMenuBtnClickListener, action: " + action);

                        if (action == RIGHT_LEFT_ACTION_EVENT) {
                            resolveRightClick(EvvivoInstanceActivity.this, getRightClickPromise(EvvivoInstanceActivity.this));
                        }
                    } else {
                        LogUtil.d(TAG, "onClick,tag is not integer");
                    }
                } else {
                    LogUtil.d(TAG, "onClick, setOnRightMenuBtnClickListener");
                }

            }
        });
        titleBar.setOnRightMenuBtnClickListener(view -> onRightMenuClick(view));
    }

    /**
     * Only a LEFT_ACTION_NONE tag runs the normal back handling; other integer tags such as
     * LEFT_ACTION_CUSTOMIZE are logged and nothing else happens.
     */
    private void onBackLayoutClick(View v) {
        Object tag = v.getTag();
        if (tag != null) {
            if (tag instanceof Integer) {
                int action = (int) tag;
                LogUtil.d(TAG, "onClick, setOnBackLayoutClickListener, action: " + action);

                if (action == LEFT_ACTION_NONE) {
                    onBackPressed();
                }
            } else {
                LogUtil.d(TAG, "onClick, tag is not integer");
            }
        } else {
            LogUtil.d(TAG, "onClick, setOnBackLayoutClickListener");
        }
    }

    /**
     * SHARE uses the parcel and promise stored by "setshare". EVENT and RIGHT_LEFT_ACTION_EVENT
     * both answer rightClickPromise, but only the latter adds leftbtn 1. A null tag or one that is
     * not an Integer is just logged.
     */
    private void onRightTextClick(View v) {
        Object tag = v.getTag();
        if (tag != null) {
            if (tag instanceof Integer) {
                int action = (int) tag;
                LogUtil.d(TAG, "onClick, setOnRightTextClickListener, action: " + action);
                if (action == RIGHT_ACTION_SHARE) {
                    callShare(shareParcel, shareCallPromise);
                } else if (action == RIGHT_ACTION_EVENT) {
                    sendShareSuccess(rightClickPromise);
                } else if (action == RIGHT_LEFT_ACTION_EVENT) {
                    sendSuccessResult(rightClickPromise);
                }
            } else {
                LogUtil.d(TAG, "onClick,tag is not integer");
            }
        } else {
            LogUtil.d(TAG, "onClick, setOnRightTextClickListener");
        }
    }

    /**
     * Same dispatch as onRightTextClick, except that when the plain tag is missing it falls back
     * to the tag stored under async_image_view, which image buttons use.
     */
    private void onRightMenuClick(View v) {
        Object tag = v.getTag();
        if (tag == null) {
            tag = v.getTag(R.id.async_image_view);
        }
        if (tag != null) {
            if (tag instanceof Integer) {
                int action = (int) tag;
                LogUtil.d(TAG, "onClick, setOnRightMenuBtnClickListener, action: " + action);

                if (action == RIGHT_ACTION_SHARE) {
                    callShare(shareParcel, shareCallPromise);
                } else if (action == RIGHT_ACTION_EVENT) {
                    sendShareSuccess(rightClickPromise);
                } else if (action == RIGHT_LEFT_ACTION_EVENT) {
                    sendSuccessResult(rightClickPromise);
                }
            } else {
                LogUtil.d(TAG, "onClick,tag is not integer");
            }
        } else {
            LogUtil.d(TAG, "onClick, setOnRightMenuBtnClickListener");
        }
    }

    /**
     * 设置半层布局的顶部边距，可选动画过渡
     */
    public final void applyHalfTopMargin(boolean is_anim) {
        FrameLayout linearLayout = findViewById(R.id.evvivo_linear_layout);
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        if (!is_anim) {
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = mHalfTopMargin;
            }
            linearLayout.setLayoutParams(layoutParams);
        } else {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(mPreviousTopMargin, mHalfTopMargin);
            valueAnimator.setDuration(200);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                                @Override
                                                public void onAnimationUpdate(ValueAnimator animation) {
                                                    int currentValue = (int) animation.getAnimatedValue();
                                                    ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = currentValue;
                                                    linearLayout.setLayoutParams(layoutParams);
                                                }
                                            });
            valueAnimator.start();
        }
        linearLayout.setClickable(true);
    }
    /**
     * Set by a press in half mode and not cleared, so any later release or cancel that reaches
     * onTouchEvent closes the page.
     */
    public boolean mTouchedDismiss = false;
    /**
     * Margin before the last "changeTrulyHalfHeight" call, used as the start of the animation.
     */
    public int mPreviousTopMargin;

    /**
     * Answers the pending location request with code 4; this and the other location callbacks do
     * nothing when no request is pending.
     */
    @Override
    public void onPermissionDenyed() {
        LogUtil.i(TAG, "onPermissionDenyed");
        if (locationPromise == null) {
            return;
        }
        HippyMap map = new HippyMap();
        map.pushInt("code", 4);
        map.pushString("message", "permissionDeney");
        locationPromise.resolve(map);
    }

    /**
     * A null location resolves nothing, so the request stays open until another callback answers
     * it.
     */
    @Override
    public void onLocationSuccess(LocationInfo locationInfo) {
        if (locationPromise == null) {
            return;
        }

        if (locationInfo != null) {
            LogUtil.i(TAG, "onLocationSuccess-Lat:" + locationInfo.getLatitude() + " Lon:" + locationInfo.getLongitude());
            HippyMap map = new HippyMap();
            map.pushInt("code", 0);
            map.pushDouble("latitude", locationInfo.getLatitude());
            map.pushDouble("longitude", locationInfo.getLongitude());
            map.pushDouble("accuracy", locationInfo.getAccuracy());
            locationPromise.resolve(map);
        }
    }

    @Override
    public void onLocationError(int errorCode, String errMsg) {
        LogUtil.i(TAG, "onLocationError errorCode and errMsg:" + errorCode + errMsg);
        if (locationPromise == null) {
            return;
        }
        HippyMap map = new HippyMap();
        map.pushInt("code", errorCode);
        map.pushString("message", errMsg);
        locationPromise.resolve(map);
    }

    /**
     * Only a refusal to open GPS resolves, with code 2; when GPS was opened the promise waits for
     * a later location callback.
     */
    @Override
    public void onOpenGpsPage(boolean bOpenGps) {
        LogUtil.i(TAG, "onOpenGpsPage state:" + bOpenGps);
        if (locationPromise == null) {
            return;
        }

        if (!bOpenGps) {
            HippyMap map = new HippyMap();
            map.pushInt("code", 2);
            map.pushString("message", "gps not open");
            locationPromise.resolve(map);
        }
    }

    @Override
    public void onGpsStateChange() {
    }

    public boolean stopped = false;
    public boolean pendingFlag = false;
    public boolean isFocusedOnce = false;

    /**
     * 0x65 (101) in a live room, otherwise 0x66 (102) while the party service shows its page,
     * otherwise 0; the live-room check wins when both hold.
     */
    @Override
    public int getCurrentPopupPageType() {
        if (Modular.getLiveService().isInLiveRoom()) {
            return 0x65;
        } else if (Modular.getPartyService().isEvbeRoShowing()) {

            return 0x66;
        }
        return 0;
    }

    @Override
    public boolean isPageBusy() {
        return BusyAwarePageHelper.isPageBusy(this);
    }

    /**
     * Built during construction, so addEvvivoView and onBackPressed can use it without a null
     * check.
     */
    public final EvvivoQuadeLioHandler mQuadeLioHandler = new EvvivoQuadeLioHandler(this);
    /**
     * Tells the page about each theme switch by sending darkModeChange with isDarkModeActive; it
     * is active only between onStart and onStop.
     */
    public ThemeChangeListener darkModeListener = new ThemeChangeListener() {
        @Override
        public void onChanaged(boolean darkMode) {
            EvvivoRootViewController controller = getRootViewController(EvvivoInstanceActivity.this);
            if (controller != null) {
                HippyMap map = new HippyMap();
                map.pushBoolean("isDarkModeActive", darkMode);
                boolean result = controller.sendEventMap("darkModeChange", map);
                LogUtil.d(TAG, "Send event darkModeChange and result=" + result);
            }
        }
    };

    /**
     * Runs before onCreate to read the launch extras. webUrlInfo comes from the serialized
     * "WebUrlInfo" extra, or from parsing the "url" extra when reading it throws. The half-screen
     * top margin uses the first present of percent, ratio and height. With a screen height of 2000
     * and width of 1000: percent 0.6 gives 2000 × 0.4 = 800, ratio 1.2 gives 2000 − 1200 = 800,
     * height 1500 gives 500, and height 2500 is clamped to 0.
     */
    @Override
    public void setTheme(int resid) {
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            try {
                this.webUrlInfo = (WebUrlInfo) extras.getSerializable("WebUrlInfo");
                LogUtil.d(TAG, "start evvivo instance activity weburl :" + webUrlInfo);
            } catch (Exception e) {
                LogUtil.d(TAG, "start evvivo instance activity weburl is null");
                if (extras.containsKey("url")) {
                    String url = extras.getString("url");
                    webUrlInfo = WebUrlInfo.Companion.parse(url);
                }
            }
        }
        mNeedTransparent = getIntent().getBooleanExtra("transparent", false);
        if(!mNeedTransparent && webUrlInfo != null){
            mNeedTransparent = webUrlInfo.isBackgroundTransparent();
        }
        mIsHalf = webUrlInfo != null && webUrlInfo.isHalf() != null && webUrlInfo.isHalf();
        if (webUrlInfo != null && webUrlInfo.getPercent() != null) {
            float halfPercent = 1 - webUrlInfo.getPercent();
            mHalfTopMargin = (int) (ScreenUtil.getRealScreenHeight() * halfPercent);
        } else if (webUrlInfo != null && webUrlInfo.getRatio() != null) {
            mHalfTopMargin = (int) (ScreenUtil.getRealScreenHeight() - ScreenUtil.getRealScreenWidth() * webUrlInfo.getRatio());
        } else if (webUrlInfo != null && webUrlInfo.getHeight() != null) {
            int halfRatio = ScreenUtil.getRealScreenHeight() - webUrlInfo.getHeight();
            mHalfTopMargin = halfRatio >= 0 ? halfRatio : 0;
        }
        LogUtil.d(TAG, "setTheme mIsHalf = " + mIsHalf + ";" + "mHalfTopMargin = " + mHalfTopMargin + "; mNeedTransparent = " + mNeedTransparent);
        // Only pages that are neither transparent nor half-screen are forced to karaokeTheme; the
        // other two keep the theme that was asked for.
        int theme = resid;
        if (!mNeedTransparent && !mIsHalf) {
            theme = R.style.karaokeTheme;
        }
        super.setTheme(theme);
    }

    public final BackPressEvent getBackPressEvent() {
        if (backPressEvent == null) {
            backPressEvent = new BackPressEvent("onBackPress");
        }
        return backPressEvent;
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    public boolean isNeedTransparent() {
        return mNeedTransparent;
    }

    /**
     * Claims the listed actions, queues them on the UI thread and returns true; it returns false
     * for any other action so it is not handled here. The promise is resolved later, by
     * dispatchBridgeAction or by the callbacks it starts.
     */
    @Override
    public boolean handleBridge(String action, HippyMap data, Promise promise) {
        LogUtil.d(TAG, "handleBridge | action = " + action + "     data size = " + (data == null ? "null" : String.valueOf(data.size())) + "     promise = " + promise);
        switch (action) {
            case "stickerApply":
            case "openAdmobRequest":
            case "loadJsBundle":
            case "getShowStrategy":
            case "setnavrightbtn":
            case "jumpTo":
            case "callshare":
            case "filterApply":
            case "getImageInfo":
            case "changeTrulyHalfHeight":
            case "setStatusBar":
            case "visitorlogin":
            case "callHost":
            case "checkLbsOpen":
            case "openAdmobShow":
            case "getRecordPopState":
            case "setTitlebar":
            case "onPageScroll":
            case "videoQuality":
            case "superWinnerPlay":
            case "isShareChannelReady":
            case "webview":
            case "reverseCamera":
            case "getAdConfJSON":
            case "refreshOpenKey":
            case "titleshadow":
            case "setshare":
            case "settitle":
            case "directCallShare":
                dispatchBridgeOnUi(action, data, promise);
                return true;
            default :
                return false;
        }
    }

    /**
     * Searches for view_loading inside the given root only; nothing happens when that root has no
     * such child.
     */
    public final void setLoadingVisible(View decorView, boolean isShow) {
        View loadingView = decorView.findViewById(R.id.view_loading);
        if (loadingView != null) {
            if (isShow) {
                loadingView.setVisibility(View.VISIBLE);
            } else {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Answers with a single boolean "result" saying whether the share channel named in data is
     * available.
     */
    public final void isShareChannelReady(HippyMap data, Promise promise) {
        HippyMap resultMap = new HippyMap();
        String channel = data.getString("channel");
        resultMap.pushBoolean("result",ServiceLocator.getInstance().getService(FragmentResultHandler.class).isShareChannelAvailable(channel));
        promise.resolve(resultMap);
    }

    /**
     * Takes the action name from the "action" entry of the data map and accepts a smaller set than
     * handleBridge; ad, location, host-call, page-scroll and jump actions are not routed from this
     * entry point.
     */
    public boolean onEvvivoViewBridge(HippyMap data, Promise promise) {
        String action =  data.getString("action");
        LogUtil.d(TAG, "onEvvivoViewBridge action : " + action + "   promise = " + promise);
        switch (action) {
            case "stickerApply":
            case "setnavrightbtn":
            case "callshare":
            case "filterApply":
            case "getImageInfo":
            case "setStatusBar":
            case "visitorlogin":
            case "setTitlebar":
            case "videoQuality":
            case "superWinnerPlay":
            case "reverseCamera":
            case "refreshOpenKey":
            case "titleshadow":
            case "setshare":
            case "settitle":
            case "directCallShare":
                dispatchBridgeOnUi(action, data, promise);
                return true;
            default:
                return false;
        }
    }

    /**
     * runOnUiThread runs at once when already on the UI thread and posts otherwise, so bridge
     * threads never touch views directly.
     */
    public final void dispatchBridgeOnUi(String action, HippyMap data, Promise promise) {
        runOnUiThread(() -> dispatchBridgeAction(action, data, promise));
    }

    /**
     * Serves each bridge action; most resolve the given promise, some keep it in a field for a
     * later click or callback, and some resolve nothing.
     */
    private void dispatchBridgeAction(String action, HippyMap data, Promise promise) {
        Modular.getAppService();

        switch (action) {
            case "filterApply": {
                Modular.getLiveService().applyStickerMode(1);
                // The result is the request map itself with code 0 added.
                data.pushInt("code", 0);
                promise.resolve(data);
                break;
            }
            case "stickerApply": {
                Modular.getLiveService().applyStickerMode(2);
                data.pushInt("code", 0);
                promise.resolve(data);
                break;
            }
            // An empty customShareType builds a full parcel from the data and opens the share
            // dialog through callShare. A custom type makes a parcel carrying only that type,
            // which callShare hands to the party or live service.
            case "callshare": {
                String customShareType = data.getString("customShareType");
                ShareItemParcel item;
                if (TextUtils.isEmpty(customShareType)) {
                    item = buildShareParcel(data);
                } else {
                    item = new ShareItemParcel();
                    item.customShareType = customShareType;
                }
                if (item != null) {
                    callShare(item, promise);
                }
                break;
            }
            case "getImageInfo": {
                // Missing numbers read as 0 here, so editing is allowed only when allowEditing is
                // exactly 1. The image handler is created once and later gets activity results
                // from onActivityResult.
                int showNumber = ParseUtil.getIntFromMap(data, "showActionSheetNumber");
                int allowEditing = ParseUtil.getIntFromMap(data, "allowEditing");
                int bizId = ParseUtil.getIntFromMap(data, "bizId");
                LogUtil.d(TAG, "postRunAction GET_IMAGE_INFO | type = " + showNumber + ", allowEditing=" + allowEditing);
                if (mImageHandler == null) {
                    mImageHandler = new EvvivoGetImageHandler(this);
                }
                mImageHandler.handleGetImage(bizId, showNumber, allowEditing == 1, (code, filePath, url) -> callBackImage(promise, code, filePath, url));
                break;
            }

            // Missing values become -1 and mean "not given"; the first given of percent, ratio and
            // height wins, as in setTheme. Bad numbers stop here before mPreviousTopMargin
            // changes. When none is given but the page is already half-screen, the animation runs
            // from the current margin to the same value.
            case "changeTrulyHalfHeight": {
                float percent;
                float ratio;
                int offsetHeight;
                try {
                    String wsPercent = data.getString("wsPercent");
                    String wsRatio = data.getString("wsRatio");
                    String wsHeight = data.getString("wsHeight");
                    percent = wsPercent != null ? Float.parseFloat(wsPercent) : -1;
                    ratio = wsRatio != null ? Float.parseFloat(wsRatio) : -1;
                    offsetHeight = wsHeight != null ? Integer.parseInt(wsHeight) : -1;
                } catch (Exception e) {
                    LogUtil.w(TAG, "change half height params wrong!");
                    break;
                }
                mPreviousTopMargin = mHalfTopMargin;
                if (percent != -1) {
                    float halfPercent = 1 - percent;
                    mHalfTopMargin = (int) (ScreenUtil.getRealScreenHeight() * halfPercent);
                    mIsHalf = true;
                } else if (ratio != -1) {
                    mHalfTopMargin = (int) (ScreenUtil.getRealScreenHeight() - ScreenUtil.getRealScreenWidth() * ratio);
                    mIsHalf = true;
                } else if (offsetHeight != -1) {
                    offsetHeight = ScreenUtil.getRealScreenHeight() - offsetHeight;
                    mHalfTopMargin = offsetHeight >= 0 ? offsetHeight : 0;
                    mIsHalf = true;
                }
                if (mIsHalf) {
                    applyHalfTopMargin(true);
                }
                break;
            }
            // translucent must parse to 0 or 1, or the call does nothing; a missing or unparsable
            // value stays -1 and is skipped. Value 1 passes color 0 (fully transparent), and 0
            // passes -1, that is 0xFFFFFFFF, opaque white. deepcolor defaults to 1 when missing or
            // unparsable.
            case "setStatusBar": {
                String translucent = data.getString("translucent");
                String deepColor = data.getString("deepcolor");
                LogUtil.d(TAG, "setStatusBar translucent : " + translucent + " lightColor : " + deepColor);
                int translucentFlag = -1;
                int deepColorFlag = 1;
                try {
                    if (translucent != null) {
                        translucentFlag = Integer.parseInt(translucent);
                    }
                    if (deepColor != null) {
                        deepColorFlag = Integer.parseInt(deepColor);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (translucentFlag != 0 && translucentFlag != 1) {
                    break;
                }
                if (ActivityUtil.isActivityValid(this)) {
                    FragmentViewKt.initStatusBarColor(this, translucentFlag == 1 ? 0 : -1, deepColorFlag == 1);
                }
                break;
            }
            // "getGameConfig" returns the party game config as a JSON string under
            // data.gameConfig. "create" takes admissionFee and isPlayAgain from the nested "param"
            // map, starts the party and closes this activity without resolving the promise.
            case "superWinnerPlay": {
                String type = data.getString("type");
                if ("getGameConfig".equals(type)) {
                    HippyMap map = new HippyMap();
                    GameConfig config = Modular.getPartyService().getGameConfig();
                    String str = gson.toJson(config);
                    HippyMap param = new HippyMap();
                    param.pushString("gameConfig", str);
                    map.pushObject("data", param);
                    promise.resolve(map);
                } else if ("create".equals(type)) {
                    HippyMap param = data.getMap("param");
                    int fee = param.getInt("admissionFee");
                    Modular.getPartyService().setAdmissionFee((long) fee);
                    boolean isPlayAgain = param.getBoolean("isPlayAgain");
                    Modular.getPartyService().createParty(fee, isPlayAgain);
                    finish();
                }
                break;
            }
            case "setTitlebar": {
                TitleBarHelper.applyStyle(this, titleBar, data.getString("bgcolor"),
                        data.getString("title"), data.getString("color"), data.getString("arrowColor"));
                break;
            }
            case "settitle":
                // The title is passed through SchemaParamsUtil.decodeParam before it is shown, and
                // the title bar is then laid out again.
                String title = SchemaParamsUtil.decodeParam("title", data.getString("title"));
                if (titleBar != null) {
                    titleBar.setTitle(title);
                    TitleBarHelper.relayout(titleBar);
                }
                break;
            case "titleshadow":
                // "1" shows loadingView and any other number hides it; text that is not a number
                // or a null loadingView changes nothing.
                String show = data.getString("show");
                if (!TextUtils.isEmpty(show) && loadingView != null) {
                    try {
                        int type = Integer.parseInt(show);
                        if (type == 1) {
                            loadingView.setVisibility(View.VISIBLE);
                        } else {
                            loadingView.setVisibility(View.GONE);
                        }
                    } catch (NumberFormatException e1) {
                        e1.printStackTrace();
                    }
                }
                break;
            // Keeps the parcel and promise for the title-bar share button and makes that button
            // visible; nothing is answered until the user taps it.
            case "setshare": {
                ShareItemParcel item = buildShareParcel(data);
                if (item != null) {
                    setShare(item, promise);
                    TitleBarHelper.setShareButton(titleBar);
                }
                break;
            }
            case "directCallShare" :{
                ShareItemParcel item = buildShareParcel(data);
                if (item != null) {
                    int callSFrom;
                    // Integer.parseInt throws for a missing or non-numeric "fromtype", so the
                    // channel then falls back to 12.
                    try {
                        callSFrom = Integer.parseInt(data.getString("fromtype"));
                    } catch (Exception e){
                        e.printStackTrace();
                        callSFrom = 12;
                    }
                    directCallShare(item, callSFrom,promise);
                }
                break;
            }
            // The promise is stored and resolved on each later click of the button. A non-empty
            // imgurl2 adds a second image button next to the text or image button set from imgurl.
            case "setnavrightbtn": {
                String text = data.getString("text");
                text = SchemaParamsUtil.decodeParam("title", text);
                String flag = data.getString("enabled");
                String color = data.getString("color");
                String imgurl = data.getString("imgurl");
                String imgurl2 = data.getString("imgurl2");
                setRightClickPromise(promise);
                TitleBarHelper.setRightButton(titleBar, text, flag, color, imgurl);
                if (!TextUtils.isEmpty(imgurl2)) {
                    TitleBarHelper.setRightImageButton(titleBar, flag, imgurl2);
                }
                break;
            }
            case "deactiveAccount": {
                Modular.getAppService().deactivateAccount("deactive_account_evvivo");
                break;
            }
            case "reverseCamera": {
                Modular.getLiveService().reverseCamera();
                data.pushInt("code", 0);
                promise.resolve(data);
                break;
            }
            // Stops onDestroy from posting the finish event for this page.
            case "webview": {
                isNeedPostEventWhenFinish = false;
                break;
            }
            case "isShareChannelReady": {
                isShareChannelReady(data, promise);
                break;
            }
            case "visitorlogin": {
                ServiceLocator.getInstance().getService(WebBridge.class).visitorLogin(this, data, promise);
                break;
            }
            // "get" reports status 1 only when both the global link-mic switch and host support
            // for audience links are on, otherwise 0. "open" starts the link-mic route and answers
            // code 0 only when isMicEnabled allows it.
            case "callHost":{
                    String type = data.getString("type");
                    LogUtil.i(TAG, "callHost actionType: " + type);
                    if ("get".equals(type)) {
                        int status = 0;
                        LinkMicConfig linkMicConfig = LinkMicConfig.INSTANCE;
                        if (linkMicConfig.getGlobalLinkMicSwitch() && linkMicConfig.getHostSupportAudienceLink()) {
                            status = 1;
                        }
                        HippyMap map = new HippyMap();
                        HippyMap param = new HippyMap();
                        param.pushInt("status", status);
                        map.pushInt("code", 0);
                        map.pushObject("data", param);
                        promise.resolve(map);
                    } else if ("open".equals(type)) {
                        if (isMicEnabled()) {
                            Modular.getAppService().openLiveRoute("routeTypeFromMorePanelLinkMic");
                            HippyMap map = new HippyMap();
                            map.pushInt("code", 0);
                            promise.resolve(map);
                        }
                    } else {
                        LogUtil.w(TAG, "callHost Unknown action type: " + type);
                    }
                    break;
                }
            case "loadJsBundle" : {
                if(rootViewController != null){
                    rootViewController.asynLoadjsBundle(data, promise);
                }
                break;
            }
            // Only type 2 resolves, with an empty map; other types just log the scroll value.
            case "onPageScroll": {
                String page = data.getString("page");
                int type = data.getInt("type");
                LogUtil.d(TAG, "pageScroll type" + page + " " + type);
                if (type == 2) {
                    promise.resolve(new HippyMap());
                } else {
                    LogUtil.d(TAG, "pageScroll value " + data.getDouble("value"));
                }
                break;
            }
            case "videoQuality": {
                String type = data.getString("type");
                if (TextUtils.equals(type, "get")) {
                    String quality = Modular.getLiveService().getVideoQuality();//获取当前视频质量
                    data.pushInt("code", 0);
                    data.pushString("quality", quality);
                    data.pushBoolean("isChanging", false);
                    // "get" adds the current quality, isChanging false and isCanChange to the
                    // request map; with 3 transcodings isCanChange is 1, with 1 or none it is 0.
                    // "change" switches quality and adds code 0, and any other type adds code -1.
                    // Each branch resolves the same map.
                    List<TranscodingInfo> transcodingInfoList = Modular.getLiveService().getTranscodingInfos();
                    // 集合长度大于1，代表可以切换，默认给0
                    int canChange = transcodingInfoList != null && transcodingInfoList.size() > 1 ? 1 : 0;
                    data.pushInt("isCanChange", canChange);
                    LogUtil.d(TAG, "videoQuality =" + quality + ",canChange=" + canChange);
                } else if (TextUtils.equals(type, "change")) {
                    switchVideoQuality();
                    data.pushInt("code", 0);
                } else {
                    data.pushInt("code", -1);
                }
                promise.resolve(data);
                break;
            }
            case "refreshOpenKey": {
                String reportFrom = data.getString("reportfrom");
                LogUtil.d(TAG, "REFRESH_OPENKEY : " + reportFrom);
                // openKeyPromise is static, so the latest refresh from any instance replaces the
                // earlier one. One flavor hands the promise straight to a refresh listener, and
                // the other shows the token-expiry dialog whose answer reaches openKeyCallback,
                // which resolves the static promise.
                openKeyPromise = promise;

                if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.WEB_OPEN_KEY_REFRESH)) {
                    ServiceLocator.getInstance().getService(WebOpenKeyService.class).tryRefreshWebOpenKey(new RefreshSubAccountTokenEvvivoListener(promise, new WeakReference<Activity>(this)),true,"REFRESH_OPEN_KEY");
                } else{
                    ServiceLocator.getInstance().getService(LoginApi.class).showLoginTokenExpireDialog(reportFrom, openKeyCallback, null, null);
                }
                break;
            }
            case "getAdConfJSON": {
                getAdConfig(data, promise);
                break;
            }
            case "openAdmobShow": {
                requestAdmob(data, promise);
                break;
            }
            case "openAdmobRequest" : {
                callJsApi(data,promise);
                break;
            }
            // With a valid token, "Opened" equal to "true" records the guide as shown and answers
            // false; any other value answers true until the guide has been recorded. Without a
            // valid token the answer is always false.
            case "getRecordPopState": {
                String opened = data.getString("Opened");
                boolean open = false;
                if (opened != null) {
                    open = opened.equals("true");
                }
                LogUtil.d(TAG, "Opened:" + opened);
                boolean hasShown;
                boolean state = false;
                HippyMap evvivoMap = new HippyMap();
                HippyMap result = new HippyMap();
                if (ServiceLocator.getInstance().getService(LoginApi.class).isTokenValid()) {
                    AccountFacade accountFacade = AccountFacade.instance;
                    hasShown = PrefsUtil.getPrefs(accountFacade.getAccountName()).getBoolean("hasShownRecordGuideEvvivoDialog", false);

                    if (open) {
                        PrefsUtil.getPrefs(accountFacade.getAccountName()).edit().putBoolean("hasShownRecordGuideEvvivoDialog", true).apply();
                    } else {
                        state = !hasShown;
                    }
                }
                result.pushBoolean("state", state);
                evvivoMap.pushObject("data", result);
                promise.resolve(evvivoMap);
                break;
            }
            case "checkLbsOpen": {
                // needAlert=false,or true
                locationPromise = promise;
                // Only the exact string "true" turns on alerts; the check answers through the
                // location callbacks, not here.
                String needAlert = data.getString("needAlert");
                boolean bShowAlertWhenFail = "true".equals(needAlert);
                postLbsCheck(bShowAlertWhenFail);
                break;
            }
            case "jumpTo" : {
                // The current root view id is passed as the caller, or 0 when there is no
                // controller or no id yet.
                int callFrom = 0;
                if (rootViewController != null) {
                    Integer rootViewId = rootViewController.getRootViewId();
                    if (rootViewId != null) {
                        callFrom = rootViewId;
                    }
                }
                ServiceLocator.getInstance().getService(WebBridge.class).openEvvivoPage(this, data, rootViewController, callFrom);
                break;
            }
            default: {
                break;
            }
        }
    }


    /**
     * A null promise is ignored. Otherwise code, file path and URL are sent back as given,
     * including null values.
     */
    public static void callBackImage(Promise selectImagePromise, int code, String filePath, String url) {
        if (selectImagePromise == null) {
            return;
        }

        LogUtil.d(TAG, "callBackImage | code = " + code + "    filePath = " + filePath + " url = " + url + " selectImagePromise =" + selectImagePromise);
        HippyMap result = new HippyMap();
        result.pushInt("code", code);
        result.pushString("filePath", filePath);
        result.pushString("url", url);
        selectImagePromise.resolve(result);
    }

    /**
     * Collects the share fields from the bridge map in the order createShareItemParcel expects;
     * callers skip sharing when it returns null.
     */
    public final ShareItemParcel buildShareParcel(HippyMap data) {
        return WebJsAction.createShareItemParcel(data.getString("title"), data.getString("content"),
                data.getString("cover"), data.getString("link"), data.getString("ugcmask"), data.getString("rewardtype"),
                data.getString("from"), data.getString("frame_url"), data.getString("frame_height"),
                data.getString("fromreport"), data.getString("actid"), data.getString("frompage"),
                data.getString("isHideLottery"), data.getString("redPacketPrice"), data.getBoolean("showStory"),
                data.getString("backgroundImage"), data.getString("stickerImage"), data.getString("deeplink"));
    }

    //MIC
    public final boolean isMicEnabled() {
        // The strategy is checked against the video on-mic module when the live type is 0 and
        // against the audio module for any other type.
        DowngradeStrategy<Boolean> strategy = new TipOnlyStrategy(() -> getDowngradeSwitch());
        int liveType = Modular.getLiveService().getStartParam().mLiveType;
        if (liveType == 0) {
            return strategy.takeStrategyByModule(DowngradeModuleDefine.OnMicWithVideoInLiveRoom);
        } else {
            return strategy.takeStrategyByModule(DowngradeModuleDefine.OnMicWithAudioInLiveRoom);
        }
    }

    /**
     * Posts the location check to the UI thread, where it runs at once when already there.
     */
    public final void postLbsCheck(boolean bShowAlertWhenFail) {
        runOnUiThread(() -> checkLbsOpen(bShowAlertWhenFail));
    }

    /**
     * Set when the instance is built, so the first-frame time covers launch, loading and
     * rendering; for example a creation at 10,000 ms and a first frame at 10,850 ms report 850 ms.
     */
    public long createTime = SystemClock.elapsedRealtime();

    @Override
    public void onFirstFrameReady() {
        LogUtil.d(TAG, "onFirstFrameReady");
        if (bundleInfo != null) {
            long first_frame_summary = SystemClock.elapsedRealtime() - createTime;
            EvvivoReporter.Companion.reportPageSpeed(bundleInfo.getProjectName(), first_frame_summary, 0);
        }
    }

    @Override
    public void viewCreateResult(int retCode, int subcode, String msg, String subInfo, HippyRootView view) {
        if (bundleInfo == null) {
            LogUtil.w(TAG, "error onEvvivoViewCreateResult resultCode " + retCode + "; evvivoBundleInfo null;subcode : " + subcode + ",msg : " + msg);
            return;
        }
        if (GlobalRuntime.isDebug()) {
            LogUtil.i(TAG, "onEvvivoViewCreateResult resultCode " + retCode + "; evvivoView projet: " + bundleInfo.getProjectName() + ";subcode : " + subcode + ",msg : " + msg);
        }
        EvvivoCgiManager.instance.setCurrentProject(bundleInfo.getProjectName());
        runOnUiThread(() -> onEvvivoViewCreated(retCode, view, msg));
        String projectName = "";
        if (bundleInfo != null && !TextUtils.isEmpty(bundleInfo.getProjectName())){
            projectName = bundleInfo.getProjectName();
        }
        EvvivoReporter.Companion.reportLoad(retCode, projectName, subInfo);
        EvvivoLoaderContext.getReporterV2().reportCreate(retCode, bundleInfo.getUrl(), subInfo);
    }

    public LinearLayout stateViewLayout;


    //加载bundle的过程中，显示loading界面。
    public final void showStateView() {
        // In half mode the layout gets a semi-transparent black background, with alpha 0x55 of
        // 0xFF; the layout is brought to the front so it covers the page while it loads.
        stateViewLayout = this.findViewById(R.id.state_view_layout);
        if (mIsHalf) {
            stateViewLayout.setBackgroundColor(0x55000000);
        }
        stateViewLayout.bringToFront();
        stateViewLayout.setVisibility(View.VISIBLE);
        AnimationDrawable loadingAni = LoadingAnimationUtil.createAnimationDrawable();

        stateViewLayout.findViewById(R.id.state_view_text).setVisibility(View.VISIBLE);
        //在此处设置  启动动画。
        LoadingAnimationUtil.startLoading(stateViewLayout.findViewById(R.id.state_view_text), loadingAni);

        // Also shows the view_loading child of the state layout, which hideStateView hides again.
        setLoadingVisible(stateViewLayout, true);
    }

    public boolean isEvvivoViewAdded() {
        return mEvvivoView != null;
    }

    //隐藏loading界面
    public final void hideStateView() {
        // Does nothing unless showStateView ran first, because only that sets stateViewLayout.
        if (stateViewLayout != null) {
            stateViewLayout.setVisibility(View.GONE);
            stateViewLayout.findViewById(R.id.state_view_text).setVisibility(View.GONE);
            LoadingAnimationUtil.stopLoading(this.findViewById(R.id.state_view_text));

            setLoadingVisible(stateViewLayout, false);
        }
    }

        /**
         * Shared by every instance; refreshOpenKey replaces it with the latest request.
         */
        public static Promise openKeyPromise;
        /**
         * Answers the static promise: success gives code 0 with the open key, the account name as
         * uid and the cookie map. Failure gives the request id as code and an empty key, and
         * cancel gives code -1 with an empty key.
         */
        public static LoginResultCallback openKeyCallback = new LoginResultCallback() {
            @Override
            public void onSuccess(int reqID, String openKey) {
                LogUtil.i(TAG, "onSuccess");
                if (getOpenKeyPromise() != null) {
                    HippyMap map = new HippyMap();
                    map.pushInt("code", 0);
                    map.pushString("openkey", openKey);
                    map.pushString("uid", AccountFacade.instance.getAccountName());
                    WebBridge bridge = ServiceLocator.getInstance().getService(WebBridge.class);
                    map.pushMap("cookie", bridge.getEvvivoParams());
                    getOpenKeyPromise().resolve(map);
                }
            }

            @Override
            public void onFailed(int reqID) {
                LogUtil.e(TAG, "onFailed code:" + reqID);

                if (getOpenKeyPromise() != null) {
                    HippyMap map = new HippyMap();

                    map.pushInt("code", reqID);
                    map.pushString("openkey", "");
                    getOpenKeyPromise().resolve(map);
                }
            }

            @Override
            public void onCancel() {
                LogUtil.e(TAG, "onCancel ");

                if (getOpenKeyPromise() != null) {
                    HippyMap map = new HippyMap();
                    map.pushInt("code", -1);
                    map.pushString("openkey", "");
                    getOpenKeyPromise().resolve(map);
                }
            }
        };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (eventListeners.size() > 0) {
            List<ActivityResultHandler> removes = new ArrayList<>();
            for (ActivityResultHandler listener: eventListeners) {
                if (listener.onActivityResult(this, requestCode, resultCode, intent)) {
                    removes.add(listener);
                }
            }
            for (ActivityResultHandler remove: removes) {
                eventListeners.remove(remove);
            }
        }
        EvvivoGetImageHandler handler = mImageHandler;
        if (handler != null) {
            handler.onActivityResult(requestCode, resultCode, intent);
        }

    }

    /**
     * Created on the first "getImageInfo" request and kept for onActivityResult.
     */
    public EvvivoGetImageHandler mImageHandler;

    public View loadingView;

}
