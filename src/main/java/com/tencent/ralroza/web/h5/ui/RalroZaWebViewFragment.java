/*
 * Hosts an H5 page in a RalroZaWebView inside a fragment and serves as the native side of its
 * JavaScript bridge. onViewCreated checks the url argument, builds the web view, a WebGameManager
 * and a WebLoadingView overlay, and starts the load; page events such as onPageStarted,
 * onPageFinished and onReceivedError then come back through the WebViewCallback methods. Calls
 * from the page arrive through fromJsBridge or onReceivedTitleSchema as an Intent whose action
 * extra is routed by handleJsCallAction: first to the H5 bridge, KgWebViewUtil and the game
 * manager, then to its own switch, and unhandled actions go to the router's intent dispatch page.
 * Most results go back as JSON text through Util.execEventCallback under a callback name taken
 * from the request, and several handlers keep that name in a field until an asynchronous result or
 * onActivityResult arrives. Most methods first consult SwordSwitches and SwordProxy and may return
 * early with the proxy's answer.
 */
package com.tencent.ralroza.web.h5.ui;

import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.config.LinkMicConfig;
import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.karaoke.common.event.RoomPkEntryEvent;
import com.tencent.karaoke.common.event.RoomPkInviteEvent;
import com.tencent.karaoke.common.event.RoomPkMatchEvent;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.permission.RalroZaPermissionUtilK;
import com.tencent.karaoke.util.CameraUtil;
import com.tencent.karaoke.util.LotteryUtil;
import com.tencent.karaoke.util.ParseUtil;
import com.tencent.kg.h5.webviewplugin.Util;
import com.tencent.kg.h5.webviewplugin.WebViewPlugin;
import com.tencent.kg.h5.webviewplugin.WebViewPluginContainer;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.crashservice_interface.ICrashServiceInterface;
import com.tencent.ralroza.lib_common_ui.utils.BackgroundColorGenerator;
import com.tencent.ralroza.lib_common_ui.utils.ImagePickHelper;
import com.tencent.ralroza.lib_common_ui.widget.MsgCommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine;
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel;
import com.tencent.ralroza.web.common.bean.JSResultInfo;
import com.tencent.ralroza.web.h5.KgWebViewUtil;
import com.tencent.ralroza.web.h5.WebViewCallback;
import com.tencent.ralroza.web.h5.WebViewReporter;
import com.tencent.ralroza.web.h5.bridge.H5BridgeHelper;
import com.tencent.ralroza.web.h5.business.H5Business;
import com.tencent.ralroza.web.h5.business.WebViewMonitor;
import com.tencent.ralroza.web.h5.game.GameMessageListener;
import com.tencent.wesing.web.h5.game.WebGameManager;
import com.tencent.ralroza.web.h5.process.EmptyResultContinuation;
import com.tencent.ralroza.web.h5.process.WebIPCReport;
import com.tencent.ralroza.web.h5.report.WebPerformanceReport;
import com.tencent.wesing.web.evvivo.ui.views.gift.EvvivoGetImageHandler;
import com.tencent.ralroza.web.evvivo.ui.views.gift.EvvivoQuadeLioHandler;
import com.tencent.ralroza.web.jscall.WebJsAction;
import com.tencent.ralroza.web.webrouter.WebUrlInfo;
import com.tencent.ralroza.uiframework.container.RequestCodes;
import com.lordaren.base.extension.FragmentViewKt;
import com.lordaren.base.util.FormatUtils;
import com.lordaren.base.util.UrlCodec;
import com.lordaren.img.image.view.AsyncImageView;
import com.ralroza.module_partylive_common.downgrade.DowngradeStrategy;
import com.ralroza.module_partylive_common.downgrade.TipOnlyStrategy;
import com.belrinor.singpal.R;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zenriza.FriendKtvInfoRsp;
import zenriza.KtvLevelAward;

import app.account.AccountFacade;
import app.config4.AppConfig2;
import app.callback8.CallbackHelper;
import app.callback8.ResultCallback;
import app.bridge.JavaStringEscaper;
import eventbus.dispatch.EventBusFacade;
import event.EventService;
import app.net2.FetchUtil;
import app.location2.GeoPoint;
import app.url.EvvivoUrlConfig;
import hippyurl.UrlProvider;
import app.imageloader.ImageLoader;
import jsbridge.image.ImageUriHelper;
import app.login.LoginApi;
import app.login5.LoginState;
import app.login5.ProgressCallback;
import app.monitor.api.FromPageManager;
import app.monitor.api.PerformanceMonitorWrapper;
import app.ralroza.switches.NetworkUtil;
import util.number.NumberFormatUtils;
import app.pay3.PayPresenter;
import poi.info.PoiInfoProvider;
import app.location3.RequestCallback;
import report.ReportFactory;
import requestcode.FragmentRequestCode;
import router.Router;
import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;
import app.intent.SchemaNavigator;
import service.ServiceLocator;
import share.ShareListener;
import app.mail5.FragmentResultHandler;
import taskpool.TaskExecutor;
import util.text.StringUtils;
import app.theme.DarkThemeManager;
import app.theme.ThemeChangeListener;
import timedcache.TimedCache;
import user.page.UserPageView;
import webevent.WebPageFinishEvent;
import app.web.loading.WebLoadingView;
import webreport.WebReportHelper;
import app.ralroza.webservice.WebBridge;

/**
 * Implements WebViewPluginContainer, so web view plugins start activities through
 * pluginStartActivityForResult, and WebViewCallback, so RalroZaWebView reports page events here
 * once onViewCreated has called setWebClientCallback(this).
 */
public class RalroZaWebViewFragment extends BaseWebViewFragment implements WebViewPluginContainer, WebViewCallback {

    static {
        // Hosted by WebViewContainerActivity: startFragment of this class opens it there.
        KtvBaseFragment.bindActivity(RalroZaWebViewFragment.class, WebViewContainerActivity.class);
    }

    private static final String TAG = "RalroZaWebViewFragment";
    /**
     * Request code for file chooser results. The system content chooser uses it directly, the
     * pick-photo page gets it wrapped by FragmentRequestCode, and onActivityResult matches it in
     * its switch.
     */
    public final int FILECHOOSER_RESULTCODE = 15;
    /**
     * Request code given to ImagePickHelper for a camera capture; onActivityResult matches it and
     * passes photoPath on to callbackForFileChoose.
     */
    public final int PHOTO_TAKE_RESULTCODE = 16;
    public MsgCommonTitleBar titleBar = null;
    public RalroZaWebView webView;
    public View dividerLine;
    /**
     * Set in onPause and cleared in onResume, so the resume and visible events go to the page only
     * after a real pause and not on the first resume.
     */
    public boolean paused = false;

    /**
     * Capture path returned by ImagePickHelper in requestCameraPermission, read back when the
     * PHOTO_TAKE_RESULTCODE result arrives.
     */
    public String photoPath;

    /**
     * Pending single-value file callback, held as Object and cast to a raw ValueCallback when
     * used. invokeUploadCallback prefers it over uploadMessageAboveL, and onOpenFileChooser clears
     * it when a new array-style request starts.
     */
    public Object uploadMessage;
    /**
     * Pending ValueCallback of Uri[] stored by onOpenFileChooser. Non-null means a chooser request
     * is waiting for an answer; it is cleared once a result, a cancel or a fallback null has been
     * delivered. Its presence also picks the picker path in ChoosePhotoClickListener and decides
     * whether openFileChooserWithTypes does anything.
     */
    public Object uploadMessageAboveL;

    /**
     * Share content for the current page. onPageStarted drops it; the callshare, setshare and
     * directCallShare actions fill it; startShare and directCallShare2 build a default from the
     * web view's URL and title when it is still null.
     */
    public ShareItemParcel shareParcel = null;

    /**
     * Set by onReceivedError. While true, onPageFinished keeps the web view hidden and the first
     * onBackPressed skips back two history entries; that onBackPressed branch is the only place
     * that clears it.
     */
    public boolean receiveError = false;
    /**
     * Set on a down event while the game bridge is ready; onTouchEvent finishes the page on a
     * following up or cancel event only when this is set.
     */
    public boolean touchDown = false;
    /**
     * Page URL from the url argument, used for loading, reporting, crash page naming, page-id
     * mapping in onResume and the key passthrough check.
     */
    public String url = "";
    /**
     * Parsed form of url, possibly null, and every use checks for null. Its flags drive title-bar
     * hiding, transparent backgrounds, the exit animation in finish and the lottery cleanup in
     * onDestroy.
     */
    public WebUrlInfo webUrlInfo = null;
    /**
     * Collects timestamps from onCreate through onPageFinished, where webViewLoadReport sends them
     * with the URL.
     */
    public WebPerformanceReport performanceReport = new WebPerformanceReport();
    /**
     * Set by the backpress action; when true, onBackPressed asks the page to close its popup
     * instead of leaving, but only after web history has nothing left to go back to.
     */
    public boolean hasPopup = false;
    public boolean httpError = false;   // 请求服务器时有错误的时候调用这个标记
    public TextView rightTextView;
    public AsyncImageView rightMenuIcon;
    public ImageView backIcon;
    /**
     * Integer.MIN_VALUE marks that the page never set a title-bar colour. Once setTitleBar stores
     * a real colour, both it and onResume repaint the status bar with it and hide the divider
     * line.
     */
    public int titleBarColor = Integer.MIN_VALUE;
    /**
     * Whether the dark back icon is in use; passed with titleBarColor to initActivityStatusBar so
     * the status bar matches the icon.
     */
    public boolean backIconDefault = true;
    /**
     * Wall-clock time taken in setupWebView just before setUrl; onPageFinished and the
     * onH5FSFinished action report elapsed milliseconds from it.
     */
    public long startTime;
    /**
     * Loading and error overlay created at the end of onViewCreated. It is also the source of the
     * loading status and start time used by the exit and loading-time reports, so those paths
     * assume onViewCreated got that far.
     */
    public WebLoadingView pageLoadTracker;
    /**
     * Taken from the process_start_time argument; getCurrentRoomInfo reports time since it only
     * when it is above zero.
     */
    public long processStartTime = 0L;

    /**
     * From the needPostEventWhenFinish argument; onDestroy posts WebPageFinishEvent only while it
     * stays true, and the webview action turns it off.
     */
    public boolean postEventWhenFinish;

    /**
     * When true, onBackPressed never steps back through web history and goes straight to the popup
     * and default checks.
     */
    public boolean avoidWebPageBack;    // 是否避免webview自动回退

    // onBackpress 拦截
    public boolean webControlBackPress = false;
    /**
     * Callback name fired instead of normal back handling while webControlBackPress is on; both
     * are set together by the setH5ControlBackpress action.
     */
    public String webControlCallback = null;

    // openCountrySelect
    public String countrySelectCallback = null;

    /**
     * Callback name for the ad request action, read when WebJsAction.requestAd answers; a later
     * request replaces it, so only the latest name receives answers.
     */
    public String jsCallback = null;
    /**
     * Callback name for the ad show action, set by requestAdAction and read through
     * getAdCallbackName when the pay flow answers.
     */
    public String adCallback = null;

    // bind game
    public WebGameManager gameManager;
    /**
     * Callback name from the last getImageInfo call; callBackImage drops results while it is
     * empty.
     */
    public String imageCallback;

    /**
     * Created in onActivityCreated only when the host is an AppCompatActivity; while its panel is
     * showing, onBackPressed swallows the back press.
     */
    public EvvivoQuadeLioHandler quadeLioHandler;
    /**
     * Created lazily by getImageInfo and then reused; onActivityResult offers it every request
     * code that its own switch does not handle.
     */
    public EvvivoGetImageHandler getImageHandler;
    /**
     * Root of the inflated layout: parent of the web view, holder of the full-screen video
     * container and the view the game manager and overlay attach to.
     */
    public ViewGroup rootView;

    /**
     * Recreated on every onResume. handleJsCallAction, fromJsBridge and onPause call it without a
     * null check, so they rely on onResume having run at least once; onDestroy checks for null.
     */
    public H5BridgeHelper h5BridgeHelper;

    /**
     * Registered in onStart and removed in onStop, so the page hears theme changes only while the
     * fragment is started. The page receives {"isDarkModeActive":true} or false, URL-encoded as
     * UTF-8, as the darkModeChange event.
     */
    public ThemeChangeListener darkModeListener = new ThemeChangeListener() {
        @Override
        public void onChanaged(boolean isDark) {
            byte[] switches = SwordSwitches.switches9;
            // When the switch byte array exists, this bit is set and SwordProxy reports the call
            // as supported, the proxy has taken the call and the body is skipped. The same guard,
            // each with its own bit and id, opens most methods below.
            if (switches != null && ((switches[4] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(Boolean.valueOf(isDark), this, 19236).isSupported) {
                return;
            }
            JSONObject object = new JSONObject();
            try {
                object.put("isDarkModeActive", isDark);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String data = null;
            // UTF-8 is a charset every Java platform must support, so the catch is not expected to
            // run; if it did, data would stay null and the event would carry null.
            try {
                data = URLEncoder.encode(object.toString(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The event goes out through two channels, execAppExternalCallback and
            // execEventCallback, a pairing used again for other native-to-page events in this
            // class.
            Util.execAppExternalCallback(RalroZaWebViewFragment.this.isAlive(), RalroZaWebViewFragment.this.webView, "darkModeChange", data);
            Util.execEventCallback(RalroZaWebViewFragment.this.isAlive(), RalroZaWebViewFragment.this.webView, "darkModeChange", data);
            LogUtil.d(TAG, "Send event darkModeChange isDarkTheme= " + isDark);
        }
    };

    /**
     * Attached to the ShareItemParcel by startShare; share results go to onShareResult and end up
     * as the shareCallBack event.
     */
    public final ShareListener shareResultListener = (result, resultCode) -> {
        RalroZaWebViewFragment.this.onShareResult(result, resultCode);
    };

    /**
     * Attached by directCallShare2; results go to onDirectShareResult, which answers under
     * directShareCallBack so the page can tell the two share paths apart.
     */
    public final ShareListener directShareResultListener = (result, resultCode) -> {
        RalroZaWebViewFragment.this.onDirectShareResult(result, resultCode);
    };
    /**
     * Passed to PoiInfoProvider.showPoiPicker by getLbsCity. Every outcome ends in
     * callbackLbsResult: a point becomes location:lat,lng, for example location:1.5,2.5 for
     * latitude 1.5 and longitude 2.5, while a null point, an error or a timeout all become
     * error:-1.
     */
    public RequestCallback poiListener = new RequestCallback() {
        @Override
        public void onCallback(GeoPoint poi) {
            byte[] switches = SwordSwitches.switches9;
            if (switches != null && ((switches[5] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(poi, this, 19242).isSupported) {
                return;
            }
            LogUtil.i(RalroZaWebViewFragment.TAG, "IPOICallback->onCallback()");
            if (poi != null) {
                RalroZaWebViewFragment.invokeLbsCallback(RalroZaWebViewFragment.this, "location:" + poi.getLatitude() + "," + poi.getLongitude());
            } else {
                RalroZaWebViewFragment.invokeLbsCallback(RalroZaWebViewFragment.this, "error:-1");
            }
        }

        @Override
        public void onError(int error, String errorMsg) {
            byte[] switches = SwordSwitches.switches9;
            if (switches != null && ((switches[5] >> 6) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{error, errorMsg}, this, 19247).isSupported) {
                return;
            }
            LogUtil.i(RalroZaWebViewFragment.TAG, "IPOICallback->onError()");
            RalroZaWebViewFragment.invokeLbsCallback(RalroZaWebViewFragment.this, "error:-1");
        }

        @Override
        public void onTimeout() {
            byte[] switches = SwordSwitches.switches9;
            if (switches != null && ((switches[6] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19250).isSupported) {
                return;
            }
            LogUtil.i(RalroZaWebViewFragment.TAG, "IPOICallback->onTimeout()");

            RalroZaWebViewFragment.invokeLbsCallback(RalroZaWebViewFragment.this, "error:-1");
        }
    };

    /**
     * These static accessors let inner classes and anonymous callbacks reach the fragment's fields
     * and methods through an explicit instance.
     */
    public static ViewGroup getRootView(RalroZaWebViewFragment ralroZaWebViewFragment) {
        return ralroZaWebViewFragment.rootView;
    }

    public static WebGameManager getGameManager(RalroZaWebViewFragment ralroZaWebViewFragment) {
        return ralroZaWebViewFragment.gameManager;
    }

    public static String getJsCallbackName(RalroZaWebViewFragment ralroZaWebViewFragment) {
        return ralroZaWebViewFragment.jsCallback;
    }

    public static String getAdCallbackName(RalroZaWebViewFragment ralroZaWebViewFragment) {
        return ralroZaWebViewFragment.adCallback;
    }

    public static String getImageCallbackName(RalroZaWebViewFragment ralroZaWebViewFragment) {
        return ralroZaWebViewFragment.imageCallback;
    }

    public static void invokeLbsCallback(RalroZaWebViewFragment ralroZaWebViewFragment, String str) {
        ralroZaWebViewFragment.callbackLbsResult(str);
    }

    public static void setUploadResult(RalroZaWebViewFragment ralroZaWebViewFragment, Uri uri) {
        ralroZaWebViewFragment.invokeUploadCallback(uri);
    }

    public static void requestTakePhoto(RalroZaWebViewFragment ralroZaWebViewFragment) {
        ralroZaWebViewFragment.requestCameraPermission();
    }

    /**
     * Returns the value it stored, like an assignment expression, so callers can chain it.
     */
    public static Object setUploadMessage(RalroZaWebViewFragment ralroZaWebViewFragment, Object obj) {
        ralroZaWebViewFragment.uploadMessage = obj;
        return obj;
    }

    public static Object setUploadMessageAboveL(RalroZaWebViewFragment ralroZaWebViewFragment, Object obj) {
        ralroZaWebViewFragment.uploadMessageAboveL = obj;
        return obj;
    }

    public static Object getUploadMessageAboveL(RalroZaWebViewFragment ralroZaWebViewFragment) {
        return ralroZaWebViewFragment.uploadMessageAboveL;
    }

    /**
     * Wraps a panel share outcome as code, subcode, message and channel, where channel is
     * RalroZaConstants' name for resultCode. message is success whatever result holds, so the page
     * must read code to learn the outcome.
     */
    private void onShareResult(int result, int resultCode) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[83] >> 5) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(result), Integer.valueOf(resultCode)}, this, 19870).isSupported) {
            return;
        }
        String resultLog = "onShareResult result: " + result;
        String channels = RalroZaConstants.getShareChannelName(resultCode);
        String channelsLog = "onShareResult channels : " + channels;
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", result);
            ret.put("subcode", resultCode);
            ret.put("message", "success");
            ret.put("channel", channels);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        postShareCallback(ret);
    }

    /**
     * Moves to the UI thread before the web view is touched, whichever thread calls it.
     */
    public final void postShareCallback(final JSONObject ret) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[38] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(ret, this, 19506).isSupported) {
            return;
        }
        runOnUiThread(() -> execShareCallback(ret));
    }

    /**
     * URL-encodes the JSON text and sends it as shareCallBack on both channels; the page has to
     * decode the payload before parsing it.
     */
    private void execShareCallback(JSONObject ret) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[83] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(ret, this, 19869).isSupported) {
            return;
        }
        String data = ret.toString();
        try {
            String encoded = URLEncoder.encode(data, "UTF-8");
            Util.execAppExternalCallback(isAlive(), this.webView, "shareCallBack", encoded);
            Util.execEventCallback(isAlive(), this.webView, "shareCallBack", encoded);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same JSON shape as onShareResult for direct shares; the only difference further down is the
     * directShareCallBack event name.
     */
    private void onDirectShareResult(int result, int resultCode) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[83] >> 3) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(result), Integer.valueOf(resultCode)}, this, 19868).isSupported) {
            return;
        }
        String resultLog = "onShareResult result: " + result;
        String channels = RalroZaConstants.getShareChannelName(resultCode);
        String channelsLog = "onShareResult channels : " + channels;
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", result);
            ret.put("subcode", resultCode);
            ret.put("message", "success");
            ret.put("channel", channels);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        postDirectShareCallback(ret);
    }

    /**
     * UI-thread hop for direct share results, as postShareCallback does for panel shares.
     */
    public final void postDirectShareCallback(final JSONObject ret) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[38] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(ret, this, 19509).isSupported) {
            return;
        }
        runOnUiThread(() -> execDirectShareCallback(ret));
    }

    /**
     * URL-encodes the result and sends it as directShareCallBack on both channels.
     */
    private void execDirectShareCallback(JSONObject ret) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[83] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(ret, this, 19867).isSupported) {
            return;
        }
        String data = ret.toString();
        try {
            String encoded = URLEncoder.encode(data, "UTF-8");
            Util.execAppExternalCallback(isAlive(), this.webView, "directShareCallBack", encoded);
            Util.execEventCallback(isAlive(), this.webView, "directShareCallBack", encoded);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Answers the page's visitorlogin request. onProgress3 counts as success: it plants the stored
     * cookie string into the web view when non-empty and sends code 0 with message success.
     * onState sends code 1 with message fail. handleVisitorLogin passes the request's url extra in
     * the cookie slot.
     */
    public class LoginResultCallback implements ProgressCallback {

        public String callbackName;
        public String cookie;

        public LoginResultCallback(String callbackName, String cookie) {
            this.callbackName = callbackName;
            this.cookie = cookie;
        }

        @Override
        public void onProgress3(int current, int total) {
            byte[] switches = SwordSwitches.switches9;
            if (switches != null && ((switches[11] >> 4) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(current), Integer.valueOf(total)}, this, 19293).isSupported) {
                return;
            }
            LogUtil.d(TAG, "login success");
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", 0);
                ret.put("message", "success");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The cookie is planted before the event fires, so the page hears of success only
            // after the web view holds it.
            if (!TextUtils.isEmpty(cookie)) {
                RalroZaWebView webView = RalroZaWebViewFragment.this.webView;
                if (webView != null) {
                    webView.plantCookie(cookie);
                }
            }
            Util.execEventCallback(RalroZaWebViewFragment.this.isAlive(), RalroZaWebViewFragment.this.webView, callbackName, ret.toString());
        }

        @Override
        public void onState(int evt) {
            byte[] switches = SwordSwitches.switches9;
            if (switches != null && ((switches[12] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(evt), this, 19300).isSupported) {
                return;
            }
            LogUtil.d(TAG, "login fail");
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", 1);
                ret.put("message", "fail");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Util.execEventCallback(RalroZaWebViewFragment.this.isAlive(), RalroZaWebViewFragment.this.webView, callbackName, ret.toString());
        }

    }

    public final void disableAccessibility(Context context) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[81] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(context, this, 19851).isSupported) {
            return;
        }
        LogUtil.i(TAG, "disableAccessibilityForLevel17");
    }

    @Override
    public void onAttach(Activity activity) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[81] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(activity, this, 19855).isSupported) {
            return;
        }
        super.onAttach(activity);
    }

    /**
     * Creation time is the first timestamp recorded in performanceReport.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[39] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 19516).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        this.performanceReport.setCreateTime(SystemClock.elapsedRealtime());
    }

    /**
     * Binds the QuadeLio handler to the host activity's hashCode; with any other host type the
     * handler stays null and onBackPressed skips its check.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[38] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 19512).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity instanceof AppCompatActivity) {
            quadeLioHandler = new EvvivoQuadeLioHandler((AppCompatActivity) activity);
            quadeLioHandler.bind(activity.hashCode());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[39] >> 7) & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 19520);
            // For methods that return a value, a supported proxy call returns the proxy's result
            // in place of the body's.
            if (proxyRet.isSupported) {
                return (View) proxyRet.result;
            }
        }
        LogUtil.i(TAG, "onCreateView");
        // getArguments must be non-null here. A missing process_start_time gives 0, which turns
        // off the timing report in getCurrentRoomInfo.
        processStartTime = getArguments().getLong("process_start_time", 0L);
        performanceReport.setProcessStartTime(processStartTime);
        View contentView = inflater.inflate(R.layout.webview_main, container, false);
        // Kept as rootView for the web view, the game manager, the loading overlay and the
        // full-screen video container.
        rootView = (ViewGroup) contentView;
        return contentView;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onViewCreated(View v, Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[40] >> 5) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{v, savedInstanceState}, this, 19526).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onViewCreated");
        performanceReport.setViewCreatedTime(SystemClock.elapsedRealtime());
        super.onViewCreated(v, savedInstanceState);
        titleBar = (MsgCommonTitleBar) v.findViewById(R.id.title_bar);
        dividerLine = v.findViewById(R.id.dividerLineView);

        // Pay setup failure is only logged, so the page still opens without it.
        try {
            ServiceLocator.getInstance().get(PayPresenter.class).initMidasManager(getActivity());
        } catch (Exception e) {
            LogUtil.e(TAG, "init OverSeaMidasManager error");
        }
        // Title-bar click listeners are attached half a second later; taps on the title bar before
        // then do nothing.
        postDelayed(() -> RalroZaWebViewFragment.this.bindTitleBarListeners(), 500L);
        // Default tags: 0 on the right text, on the icon's async_image_view key and on the back
        // layout. Click handlers read them: right text 1 shares and 2 fires fireEvent, back 0 runs
        // native back and 1 fires leftbtnEvent.
        this.rightTextView = titleBar.getRightText();
        this.rightTextView.setTag(0);
        this.rightTextView.setVisibility(View.GONE);
        this.rightMenuIcon = this.titleBar.getRightMenuIv();
        this.rightMenuIcon.setTag(R.id.async_image_view, 0);
        this.rightMenuIcon.setVisibility(View.GONE);
        this.backIcon = this.titleBar.getBackLayout();
        this.backIcon.setTag(0);
        setNavigateVisible(false);

        getTargetRequestCode();

        // Arguments are required; a missing url fails both checks below and finishes the page.
        Bundle arguments = getArguments();
        url = arguments.getString("url");
        postEventWhenFinish = arguments.getBoolean("needPostEventWhenFinish");

        LogUtil.i(TAG, "onViewCreated, url: " + url);

        // The crash service's page name is the url while this page lives and is reset to empty in
        // onDestroy.
        ServiceLocator.getInstance().get(ICrashServiceInterface.class).setPageName(url);
        PerformanceMonitorWrapper.INSTANCE.setNewestH5Url(url);

        // Accepts a URL with a host or one starting with the app's scheme prefix; anything else
        // finishes at once, before any web view exists, so later lifecycle methods must handle a
        // null webView.
        if (!isValidUrl(url) && !isRalrozaSchema(url)) {
            LogUtil.e(TAG, "finish: url is invalid!");
            this.finish();
            return;
        }

        // 唱聊域名用原生解析
        if (isRalrozaSchema(url)) {
            // An app-scheme URL is handed to the router and this page closes without loading
            // anything.
            LogUtil.i(TAG, "navigation ralroza schema " + url);
            Router.getInstance().build(url).navigation();
            // 这个页面失效
            this.finish();
            return;
        }
        // May yield null; every later use of webUrlInfo checks for that.
        webUrlInfo = WebUrlInfo.Companion.parse(url, true);
        if (!arguments.getBoolean("immersive_page")) {
            if (webUrlInfo != null) {
                webUrlInfo.isBackgroundTransparent();
            }
        }

        // The feedback button is shown only when asked for. With aisee it is INVISIBLE, which
        // still takes layout space, and its click listener is attached either way.
        if (arguments.getBoolean("showFeedbackButton", false)) {
            View feedback = v.findViewById(R.id.common_title_bar_feedback);

            if (arguments.getBoolean("aisee", false)) {
                feedback.setVisibility(View.INVISIBLE);
            } else {
                feedback.setVisibility(View.VISIBLE);
            }

            feedback.setOnClickListener(view -> RalroZaWebViewFragment.this.onFeedbackClick(view));
        }

        disableAccessibility(GlobalRuntime.getContext());
        this.avoidWebPageBack = arguments.getBoolean("avoidWebPageBack", false);
        // Building the web view can throw UnsatisfiedLinkError or AndroidRuntimeException; either
        // one finishes the page and returns, so nothing below runs without a web view.
        try {
            this.performanceReport.setWebViewInitStartTime(SystemClock.elapsedRealtime());
            this.webView = new RalroZaWebView(getActivity());
            this.webView.setWebClientCallback(this);
            // Request headers from WebBridge are handed to setCookie before setupWebView starts
            // the load, so the first request already carries them.
            this.webView.setCookie(ServiceLocator.getInstance().get(WebBridge.class).getRequestHeaders(false));

            this.performanceReport.setWebViewInitEndTime(SystemClock.elapsedRealtime());
            setupWebView();
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
            finish();
            return;
        } catch (AndroidRuntimeException e2) {
            e2.printStackTrace();
            finish();
            return;
        }
        // The game manager holds the root view, activity and web view only through weak
        // references. Messages it raises are forwarded to the page as events named by their type.
        gameManager = new WebGameManager(new WeakReference<ViewGroup>(rootView), new WeakReference<Activity>(getActivity()), new WeakReference<RalroZaWebView>(webView), webUrlInfo, new GameMessageListener() {
            @Override
            public void onMessage(@Nullable String type, @Nullable String msg) {
                byte[] switches = SwordSwitches.switches9;
                if (switches != null && ((switches[6] >> 6) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{type, msg}, this, 19255).isSupported) {
                    return;
                }
                Util.execEventCallback(RalroZaWebViewFragment.this.isAlive(), RalroZaWebViewFragment.this.webView, type, msg);
            }
        });
        // initWebView needs a laid-out root. With a measured height it runs now; otherwise it runs
        // once on the first global layout, and the listener removes itself so later layouts do not
        // run it again.
        if (rootView.getMeasuredHeight() > 0) {
            LogUtil.i(TAG, "initWebView by getMeasuredHeight() > 0");
            gameManager.initWebView();
        } else {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    byte[] switches = SwordSwitches.switches9;
                    if (switches != null && ((switches[7] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19259).isSupported) {
                        return;
                    }
                    getRootView(RalroZaWebViewFragment.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    LogUtil.i(TAG, "initWebView by onGlobalLayout callback");
                    getGameManager(RalroZaWebViewFragment.this).initWebView();
                }
            });
        }

        // Monitoring starts here with the page URL and stops in onDestroy.
        WebViewMonitor.Companion.getInstance().startMonitor(this.url);

        // The overlay starts after the load has been kicked off, and showLoading receives whether
        // the game bridge is already ready.
        this.pageLoadTracker = new WebLoadingView(requireActivity(), this.webView, this.rootView, this.url);
        WebLoadingView webLoadingView = this.pageLoadTracker;
        boolean gameBridgeState = this.gameManager.isBridgeReady();
        webLoadingView.showLoading(gameBridgeState);
    }

    /**
     * True only when java.net.URL parses the string and finds a non-empty host: a https address
     * with a host passes, while an empty string, a bare path or a protocol java.net.URL has no
     * handler for fail, the last through the caught MalformedURLException.
     */
    public final boolean isValidUrl(String url) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[43] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(url, this, 19546);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            return !TextUtils.isEmpty(new URL(url).getHost());
        } catch (Exception e) {
            LogUtil.e(TAG, "exception occurred while check url.", e);
            return false;
        }
    }

    /**
     * True when url starts with AppConfig2.schemePrefix; null or empty gives false.
     */
    public final boolean isRalrozaSchema(String url) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[42] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(url, this, 19544);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        if (StringUtils.INSTANCE.isEmpty(url)) {
            return false;
        }
        return url.startsWith(AppConfig2.schemePrefix);
    }

    /**
     * Must run after webView, titleBar, rootView and webUrlInfo are set. Places the web view under
     * the title bar, applies webUrlInfo's navigation and background options, adds the view,
     * registers reloadWebView as initLoad's retry action and then starts the load.
     */
    public final void setupWebView() {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[42] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19538).isSupported) {
            return;
        }
        // -1 is MATCH_PARENT in both directions and rule 3 is RelativeLayout.BELOW, so the web
        // view fills the space under the title bar.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -1);
        lp.addRule(3, R.id.title_bar);
        this.webView.setLayoutParams(lp);

        // 设置标题栏颜色
        if (webUrlInfo != null) {
            // Hidden navigation collapses the title bar to zero height with a transparent
            // background and draws a transparent status bar; onPageFinished collapses it again
            // after the page loads.
            if (webUrlInfo.isHideNavigation()) {
                titleBar.setBackgroundColor(0);
                titleBar.setLayoutParams(new RelativeLayout.LayoutParams(-1, 0));
                titleBar.requestLayout();

                FragmentViewKt.initFragmentStatusBar(this, 0, false);
            } else {
                // Otherwise the bar gets the standard title-bar height and the default content
                // colour.
                int height = (int) GlobalRuntime.getResources().getDimension(R.dimen.common_title_bar_height);
                titleBar.setBackgroundResource(R.color.content_default);
                titleBar.setLayoutParams(new RelativeLayout.LayoutParams(-1, height));
                titleBar.requestLayout();
            }

            // A transparent page clears both the root and web view backgrounds so content behind
            // the page shows through.
            if (webUrlInfo.isBackgroundTransparent()) {
                rootView.setBackgroundColor(0);
                this.webView.setBackgroundColor(0);
            } else {
                rootView.setBackgroundResource(R.drawable.fragment_view_bg);
            }
        }

        rootView.addView(this.webView);
        // initLoad from the base class receives reloadWebView as the action to run on retry.
        this.initLoad(webView, 1, () -> {
            reloadWebView();
        });
        // Both start marks are taken right before setUrl, so load reports measure from the start
        // of the request.
        startTime = System.currentTimeMillis();
        WebViewReporter.getInstance().reportLoadStart(url);
        this.performanceReport.setLoadUrlTime(SystemClock.elapsedRealtime());
        this.webView.setUrl(url);
    }

    /**
     * Reports the retry and reloads the current page in place.
     */
    private void reloadWebView() {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[82] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19861).isSupported) {
            return;
        }
        KaraokeProvider.getReporter().report(ReportFactory.createWriteReportD());
        this.webView.reload();
    }

    /**
     * Routes the three title-bar click targets to the tag-driven handlers below.
     */
    private void bindTitleBarListeners() {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[82] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19863).isSupported) {
            return;
        }
        titleBar.setOnBackLayoutClickListener(view -> RalroZaWebViewFragment.this.onBackLayoutClick(view));
        titleBar.setOnRightTextClickListener(view -> RalroZaWebViewFragment.this.onRightTextClick(view));
        titleBar.setOnRightMenuBtnClickListener(view -> RalroZaWebViewFragment.this.onRightMenuClick(view));
    }

    /**
     * Reads the Integer stored under async_image_view: 1 starts a share, 2 fires fireEvent to the
     * page, and anything else, including the default 0, does nothing. setNavRightMenu sets 2
     * whenever it shows the icon.
     */
    private void onRightMenuClick(View view) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[82] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(view, this, 19864).isSupported) {
            return;
        }
        Object tag = view.getTag(R.id.async_image_view);
        if (tag instanceof Integer) {
            int action = (int) tag;

            if (action == 1) {
                RalroZaWebViewFragment.this.startShare();
            } else if (action == 2) {
                Util.execAppExternalCallback(isAlive(), RalroZaWebViewFragment.this.webView, "fireEvent", null);
                Util.execEventCallback(isAlive(), RalroZaWebViewFragment.this.webView, "fireEvent", null);
            }
        }
    }

    /**
     * The plain tag is 0 at creation, 1 after showShareMenu and 2 after setNavRightMenu shows
     * text; it is unboxed directly, so it must always hold an Integer.
     */
    private void onRightTextClick(View view) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[83] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(view, this, 19865).isSupported) {
            return;
        }
        int action = (Integer) view.getTag();

        if (action == 1) {
            RalroZaWebViewFragment.this.startShare();
        } else if (action == 2) {
            Util.execAppExternalCallback(isAlive(), RalroZaWebViewFragment.this.webView, "fireEvent", null);
            Util.execEventCallback(isAlive(), RalroZaWebViewFragment.this.webView, "fireEvent", null);
        }
    }

    /**
     * 0, the default that onPageStarted restores, runs the normal back logic; 1, set by
     * setNavLeftMenu unless enabled is 0, lets the page handle the tap as leftbtnEvent.
     */
    private void onBackLayoutClick(View view) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[83] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(view, this, 19866).isSupported) {
            return;
        }
        int action = (Integer) view.getTag();

        LogUtil.d(TAG, "onClick, setOnBackLayoutClickListener, action: " + action);
        if (action == 0) {
            RalroZaWebViewFragment.this.onBackPressed();
        } else if (action == 1) {
            Util.execAppExternalCallback(isAlive(), RalroZaWebViewFragment.this.webView, "leftbtnEvent", null);
            Util.execEventCallback(isAlive(), RalroZaWebViewFragment.this.webView, "leftbtnEvent", null);
        }
    }

    /**
     * Opens the feedback page with no extra data.
     */
    private void onFeedbackClick(View view) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[82] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(view, this, 19862).isSupported) {
            return;
        }
        Modular.getFeedbackService().openFeedback(getContext(), null, "");
    }

    /**
     * Leaves full-screen video: frees the orientation, clears the fullscreen window flag, restores
     * the status bar, shows the web view and title bar again and empties and hides the full_video
     * container, undoing onShowCustomView.
     */
    @Override
    public void onHideCustomView() {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[80] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19847).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onShowCustomView");

        this.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        this.requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FragmentViewKt.initFragmentStatusBar(this, -1, true);
        if (this.webView != null && this.titleBar != null) {
            this.webView.setVisibility(View.VISIBLE);
            this.titleBar.setVisibility(View.VISIBLE);
        }

        FrameLayout fullVideo = (FrameLayout) this.rootView.findViewById(R.id.full_video);
        fullVideo.removeAllViews();
        fullVideo.setVisibility(View.GONE);
    }

    /**
     * Moves the page's video view into the full_video container, forces landscape, draws a
     * transparent status bar and hides the web view and title bar. The callback argument is not
     * stored.
     */
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[80] >> 5) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{view, customViewCallback}, this, 19846).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onShowCustomView : " + view);

        this.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        FragmentViewKt.initFragmentStatusBar(this, 0, false);
        if (this.webView != null && this.titleBar != null) {
            this.webView.setVisibility(View.GONE);
            this.titleBar.setVisibility(View.GONE);
        }

        FrameLayout fullVideo = (FrameLayout) this.rootView.findViewById(R.id.full_video);
        fullVideo.setVisibility(View.VISIBLE);
        fullVideo.addView(view);
    }

    /**
     * Each new page resets the chrome the previous page may have changed: share content is
     * dropped, the right text is hidden, the back tag returns to native back and the back arrow is
     * shown again.
     */
    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[79] >> 3) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{url, favicon}, this, 19836).isSupported) {
            return;
        }
        this.performanceReport.setPageStartedTime(SystemClock.elapsedRealtime());
        LogUtil.d(TAG, "onPageStarted");
        this.shareParcel = null;
        this.rightTextView.setVisibility(View.GONE);
        this.backIcon.setTag(Integer.valueOf(0));
        this.titleBar.getLeftBackIcon().setVisibility(View.VISIBLE);
    }

    /**
     * Request code for the country picker; results are matched in both onFragmentResult and
     * onActivityResult.
     */
    private static final int RESULT_SELECT_COUNTRY = 108;

    /**
     * Stores the callback name before the activity check, so it is set even when navigation is
     * skipped for a finishing or destroyed activity.
     */
    public final void openCountrySelect(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[67] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19740).isSupported) {
            return;
        }
        countrySelectCallback = intent.getStringExtra("callback");
        LogUtil.i(TAG, "openCountrySelectPage -> " + countrySelectCallback);

        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Router.getInstance().build("/module_login/country_select")
                .navigation(activity, RESULT_SELECT_COUNTRY);
    }

    /**
     * Success needs RESULT_OK, data and the key_select_country_code extra, and answers code 0 with
     * the country code, name and tip. Otherwise code is resultCode + 2 except that -2 stays -2:
     * RESULT_CANCELED (0) gives 2 and RESULT_OK (-1) without the extra gives 1. Without a stored
     * callback nothing is sent.
     */
    public final void onCountrySelectResult(int resultCode, Intent data) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[67] >> 6) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(resultCode), data}, this, 19743).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(countrySelectCallback)) {
            try {
                JSONObject json = new JSONObject();
                if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("key_select_country_code")) {
                    json.put("code", 0);
                    json.put("key_select_country_code", data.getStringExtra("key_select_country_code"));
                    json.put("key_select_country_name", data.getStringExtra("key_select_country_name"));
                    json.put("key_select_country_tip", data.getStringExtra("key_select_country_tip"));
                } else {
                    int errCode = resultCode != -2 ? resultCode + 2 : resultCode;
                    json.put("code", errCode);
                }
                Util.execEventCallback(isAlive(), webView, countrySelectCallback, json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            LogUtil.i(TAG, "callbackForCountrySelect -> callback is null, do nothing.");
        }
    }

    /**
     * @desc 派对页面跳转
     */
    public final void openPartyPage(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[70] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19768).isSupported) {
            return;
        }
        // Type 1 adds a url and type 2 adds the game fields; any other type sends only type and
        // showType to the party service.
        if (intent == null) return;
        HashMap<String, String> params = new HashMap<>();
        String type = intent.getStringExtra("type");
        params.put("type", type);
        params.put("showType", intent.getStringExtra("showType"));
        if ("1".equals(type)) {
            params.put("url", intent.getStringExtra("url"));
        } else if ("2".equals(type)) {
            params.put("game_appid", intent.getStringExtra("game_appid"));
            params.put("game_config", intent.getStringExtra("game_config"));
            params.put("name", intent.getStringExtra("name"));
        }
        Modular.getPartyService().openPartyPage(params);
    }

    /**
     * Dismissing the picker still answers the page: a null result is delivered first, then both
     * pending callbacks are cleared so the next chooser starts from a clean state.
     */
    class CancelChoosePhotoListener implements DialogInterface.OnCancelListener {
        CancelChoosePhotoListener() {
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            byte[] switches = SwordSwitches.switches9;
            if (switches != null && ((switches[6] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(dialog, this, 19256).isSupported) {
                return;
            }
            LogUtil.i(RalroZaWebViewFragment.TAG, "openFileChooser -> cancel choose-photo dialog");

            setUploadResult(RalroZaWebViewFragment.this, null);
            setUploadMessage(RalroZaWebViewFragment.this, null);
            setUploadMessageAboveL(RalroZaWebViewFragment.this, null);
        }
    }

    /**
     * Item 0 takes a photo and item 1 picks from the gallery. With a pending Uri[] callback the
     * system GET_CONTENT chooser for images is used with FILECHOOSER_RESULTCODE; otherwise the
     * pick-photo page opens with that code wrapped for this fragment, and onActivityResult reads a
     * photo_path extra on that path.
     */
    class ChoosePhotoClickListener implements DialogInterface.OnClickListener {
        ChoosePhotoClickListener() {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            byte[] switches = SwordSwitches.switches9;
            if (switches != null && ((switches[7] >> 7) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{dialog, Integer.valueOf(which)}, this, 19264).isSupported) {
                return;
            }
            if (which == 0) {
                LogUtil.i(RalroZaWebViewFragment.TAG, "click 拍照");
                requestTakePhoto(RalroZaWebViewFragment.this);
            } else if (which == 1) {
                LogUtil.i(RalroZaWebViewFragment.TAG, "click 从相册选取");

                if (getUploadMessageAboveL(RalroZaWebViewFragment.this) != null) {
                    LogUtil.i(RalroZaWebViewFragment.TAG, "openFileChooser 5.0+");
                    Intent i = new Intent("android.intent.action.GET_CONTENT");
                    i.addCategory("android.intent.category.OPENABLE");
                    i.setType("image/*");
                    RalroZaWebViewFragment.this.startActivityForResult(Intent.createChooser(i, "File Chooser"),
                            FILECHOOSER_RESULTCODE);
                    return;
                }
                int requestCode = FragmentRequestCode.INSTANCE.wrap(FILECHOOSER_RESULTCODE, RalroZaWebViewFragment.this);
                Router.getInstance().build("/pickphoto_page/pickphoto")
                        .navigation(RalroZaWebViewFragment.this.getActivity(), requestCode);
            }

        }
    }

    /**
     * Shows a two-item list, take photo then choose from album, with no title bar (feature 1 is
     * Window.FEATURE_NO_TITLE). Without an activity it returns with no dialog and leaves the
     * pending callbacks as they were.
     */
    public void showAvatarPickerDialog() {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[81] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19849).isSupported) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            LogUtil.e(TAG, "onClick -> return [activity is null].");
            return;
        }
        LogUtil.i(TAG, "click changeAvatar");
        KaraCommonDialog.Builder sourceDlg = new KaraCommonDialog.Builder(activity);
        sourceDlg.setOnCancelListener(new CancelChoosePhotoListener());
        sourceDlg.setItems(new String[]{GlobalRuntime.getResources().getString(R.string.take_photo), GlobalRuntime.getResources().getString(R.string.choose_from_photo)}, new ChoosePhotoClickListener());
        Dialog dlg = sourceDlg.create();
        dlg.requestWindowFeature(1);
        dlg.show();
    }

    public void openFileChooserWithTypes(String[] acceptTypes) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[80] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(acceptTypes, this, 19848).isSupported) {
            return;
        }
        if (uploadMessageAboveL != null) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            StringBuilder mimeType = new StringBuilder();
            for (int n = 0; n < acceptTypes.length; n++) {
                if (n != 0) {
                    mimeType.append("|");
                }
                mimeType.append(acceptTypes[n]);
            }
            i.setType(mimeType.toString());
            i.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes);
            startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
        }
    }

    /**
     * android >= 5.0
     */
    @Override
    public void onOpenFileChooser(ValueCallback<Uri[]> filePathCallback, String[] acceptTypes) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[78] >> 5) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{filePathCallback, acceptTypes}, this, 19830).isSupported) {
            return;
        }
        LogUtil.i(TAG, "openFileChooser >= 5.0");

        // Any older single-value callback is dropped. A null or empty type list, or an empty first
        // type, shows the photo-or-camera dialog; otherwise the system chooser is filtered by the
        // given types.
        uploadMessage = null;
        uploadMessageAboveL = filePathCallback;
        if (acceptTypes == null || acceptTypes.length <= 0 || StringUtils.INSTANCE.isEmpty(acceptTypes[0])) {
            showAvatarPickerDialog();
        } else {
            openFileChooserWithTypes(acceptTypes);
        }
    }

    /**
     * Delivers a file path to whichever callback is pending. The path must name an existing file
     * that CameraUtil can turn into a Uri; any miss, or an exception while delivering, leads to
     * delivering null instead, so the page is still answered. Both callbacks are cleared at the
     * end.
     */
    public void callbackForFileChoose(String filePath) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[50] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(filePath, this, 19608).isSupported) {
            return;
        }
        LogUtil.i(TAG, "callbackForFileChoose, path: " + filePath);

        // With no pending callback there is nothing to answer, and the path is ignored.
        if (uploadMessage == null && uploadMessageAboveL == null) {
            LogUtil.e(TAG, "callbackForFileChoose, cannot call back, " +
                    "mUploadMessage and mUploadMessageAboveL are both null.");
            return;
        }

        boolean handled = false;
        if (!TextUtils.isEmpty(filePath)) {
            File photoFile = new File(filePath);
            if (photoFile.exists()) {
                Uri uri = CameraUtil.generateUri(GlobalRuntime.getContext(), photoFile);
                if (uri != null) {
                    try {
                        invokeUploadCallback(uri);
                        handled = true;
                    } catch (Exception e) {
                        LogUtil.e(TAG, "callbackForFileChoose -> onReceiveValue exception", e);
                    }
                }
            }
        }
        if (!handled) {
            try {
                invokeUploadCallback(null);
            } catch (Exception e) {
                LogUtil.e(TAG, "callbackForFileChoose -> onReceiveValue exception", e);
            }
        }
        uploadMessage = null;
        uploadMessageAboveL = null;
    }

    /**
     * uploadMessage receives the bare Uri; uploadMessageAboveL receives a one-element array, or
     * null when there is no file. Neither callback is cleared here; callers do that.
     */
    public final void invokeUploadCallback(Uri value) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[51] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(value, this, 19615).isSupported) {
            return;
        }
        if (uploadMessage != null) {
            ((ValueCallback) uploadMessage).onReceiveValue(value);
        } else if (uploadMessageAboveL != null) {
            ((ValueCallback) uploadMessageAboveL).onReceiveValue(value == null ? null : new Uri[]{value});
        }
    }

    /**
     * Calls ImagePickHelper.createCaptureImagePath with PHOTO_TAKE_RESULTCODE and keeps the
     * returned path in photoPath, which the PHOTO_TAKE_RESULTCODE branch of onActivityResult later
     * passes to callbackForFileChoose.
     */
    public final void requestCameraPermission() {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[81] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19853).isSupported) {
            return;
        }
        photoPath = ImagePickHelper.createCaptureImagePath(PHOTO_TAKE_RESULTCODE, RalroZaWebViewFragment.this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[81] >> 3) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(requestCode), permissions, grantResults}, this, 19852).isSupported) {
            return;
        }
        // For request 1001 with its first permission granted (0 is
        // PackageManager.PERMISSION_GRANTED) the capture step is run again; a denial or any other
        // request does nothing here.
        if (requestCode == 1001 && grantResults.length > 0 && grantResults[0] == 0) {
            requestCameraPermission();
        }
    }

    /**
     * On grant opens the pick-photo page with request code 3, whose result onActivityResult turns
     * into the imagechooserCallBack event; on denial the page gets no answer.
     */
    private void onImagePermissionResult(boolean result) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[82] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(Boolean.valueOf(result), this, 19860).isSupported) {
            return;
        }
        if (result) {
            LogUtil.d(TAG, "permission granted");
            // 从本地加载
            Router.getInstance().build("/pickphoto_page/pickphoto").navigation(getActivity(), 3);
        }
    }

    /**
     * Checks run in a fixed order and the first that applies wins: an open QuadeLio panel swallows
     * back, page control hands back to webControlCallback, web history is walked, an open popup is
     * closed, and only then is the exit reported and default back run. true means the press was
     * consumed.
     */
    @Override
    public boolean onBackPressed() {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[47] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 19580);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        LogUtil.i(TAG, "onBackPressed");
        if (quadeLioHandler != null && quadeLioHandler.isShowing()) {
            return true;
        }
        // 单项拦截
        if (webControlBackPress) {
            LogUtil.i(TAG, "onBackPressed -> let web control");
            // With page control on but no callback name, the press falls through to normal
            // handling.
            if (!TextUtils.isEmpty(webControlCallback)) {
                Util.execEventCallback(isAlive(), webView, webControlCallback, null);
                return true;
            }
            LogUtil.i(TAG, "onBackPressed -> mWebControlBackpress but mWebControlCallback is empty.");
        }
        int backSteps = -1;
        // After a load error, history with at most two entries leaves the page. Otherwise back
        // goes two entries instead of one: with entries A, B and C, goBackOrForward(-2) lands on
        // A. The flag is cleared, so only the first back after an error skips two.
        if (receiveError) {
            WebBackForwardList wbfl = webView.copyBackForwardList();
            if (wbfl.getSize() <= 2) {
                LogUtil.i(TAG, "super.onBackPressed() mReceiveError");
                return super.onBackPressed();
            }
            backSteps = -2;
            receiveError = false;
        }
        // stopLoading runs first so a load in progress does not go on while the web view moves
        // back.
        if (!avoidWebPageBack && webView.canGoBack()) {
            webView.stopLoading();
            webView.goBackOrForward(backSteps);
            LogUtil.i(TAG, "goBackOrForward");
            return true;
        }
        if (hasPopup) {
            Util.execJsWindowAction(isAlive(), webView, "closePopup", null);
            Util.execEventCallback(isAlive(), webView, "closePopup", null);
            return true;
        }
        LogUtil.i(TAG, "super.onBackPressed() default");
        // Reports the overlay's loading status and the milliseconds since the overlay started
        // before leaving.
        WebViewReporter.getInstance().reportExit(pageLoadTracker.getLoadingStatus(),
                (int) (System.currentTimeMillis() - pageLoadTracker.getStartTime()),
                url);
        return super.onBackPressed();
    }

    /**
     * Returns true when the action was handled here or by a delegate, false to let the caller
     * route the Intent elsewhere. A missing action, a fragment that is no longer alive or a
     * missing activity is reported with -304 and refused. Delegates run in order: the H5 bridge
     * with the extras, KgWebViewUtil, then the game manager; the switch sees only actions they all
     * decline.
     */
    public boolean handleJsCallAction(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[60] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(intent, this, 19683);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        String action = intent.getStringExtra("action");
        String log = "checkJsCallAction, action: " + action;
        if (TextUtils.isEmpty(action) || !isAlive()) {
            WebReportHelper.reportWebAction(3, -304,
                    "act=" + action + " isAlive=" + isAlive());
            LogUtil.e(TAG, "checkJsCallAction, action is null or fragment is not alive, isAlive: " + isAlive());
            return false;
        }
        if (getActivity() == null) {
            WebReportHelper.reportWebAction(3, -304, "activity is null");
            return false;
        }

        // 添加wesing webview的bridge的拦截
        if (this.h5BridgeHelper.getBridge().handleWebViewRequest(intent.getExtras())) {
            LogUtil.i(TAG, "#web checkJsCallAction: bridge done");
            return true;
        }

        if (KgWebViewUtil.checkJsCallAction(getActivity(), this.webView, intent)) return true;

        if (gameManager != null && gameManager.handleJsAction(intent, action)) return true;

        switch (action) {
            case "openPartyAtmospherePanel":
                startPartyAtmospherePanel();
                return true;
            case "stickerApply":
                Modular.getLiveService().openBeautyPanel(2);
                return true;
            // A JSON error while starting the ad request is swallowed, and the action still counts
            // as handled.
            case "openAdmobRequest":
                try {
                    handleAdmobRequest(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            case "setnavrightbtn":
                setNavRightMenu(intent);
                return true;
            case "stopPvpGame":
                stopPvpGame(intent);
                return true;
            case "changeFanStatus":
                changeFanStatus(intent);
                return true;
            case "setnavleftbtn":
                setNavLeftMenu(intent);
                return true;
            case "superwinnerGame":
                getSuperWinnerStatus(intent);
                return true;
            case "getImageThemeColor":
                handleGetImageThemeColor(intent);
                return true;
            // Both actions are accepted and ignored, so they are not passed on to intent dispatch.
            case "showRecGiftAnim":
            case "checkLbsOpen":
                return true;
            case "startRankPKMatch":
                handlePkMatch(intent);
                return true;
            case "callshare": {
                // A customShareType gives a bare parcel carrying only that type; otherwise the
                // parcel is built from the extras. A null build keeps any earlier parcel, and the
                // share starts only if some parcel exists.
                String customShareType = intent.getStringExtra("customShareType");
                ShareItemParcel shareParcel;
                if (TextUtils.isEmpty(customShareType)) {
                    shareParcel = buildShareItem(intent);
                } else {
                    shareParcel = new ShareItemParcel();
                    shareParcel.customShareType = customShareType;
                }
                if (shareParcel != null) this.shareParcel = shareParcel;
                if (this.shareParcel != null) this.startShare();
                return true;
            }
            case "filterApply":
                Modular.getLiveService().openBeautyPanel(1);
                return true;
            case "getImageInfo": {
                LogUtil.d(TAG, "checkJsCallAction | getImageInfo");
                getImageInfo(intent);
                return true;
            }
            case "graphicVerifyResult": {
                // Hands the code to the hosting activity as its RESULT_OK result under
                // graphicVerifyResult and closes it.
                String code = intent.getStringExtra("code");
                LogUtil.d("PhoneCodeCallback_" + TAG, "graphicVerifyResult: " + code);
                Intent resultIntent = new Intent();
                resultIntent.putExtra("graphicVerifyResult", code);
                getActivity().setResult(Activity.RESULT_OK, resultIntent);
                getActivity().finish();
                return true;
            }
            case "invokeIntent": {
                String scheme = intent.getStringExtra("url");
                // Passes the url extra to WebJsAction.openIntentUrl to open.
                WebJsAction.openIntentUrl(getActivity(), scheme);
                return true;
            }
            case "livePrivacySetting":
                livePrivacySetting(intent);
                return true;
            case "imagechooser":
                LogUtil.i(TAG, "imagechooser");
                // The permission result arrives later in onImagePermissionResult.
                RalroZaPermissionUtilK.INSTANCE.requestPermission(6, getActivity(), granted -> RalroZaWebViewFragment.this.onImagePermissionResult(granted));
                return true;
            case "visitorlogin": {
                LogUtil.d(TAG, "VISITOR_LOGIN");
                handleVisitorLogin(intent);
                return true;
            }
            case "callHost": {
                // get answers status 1 only when both the global link-mic switch and host audience
                // link are on. open goes to the on-mic route and answers code 0 only when
                // isOnMicAllowed; otherwise no answer is sent. Other types are only logged.
                String actionType = intent.getStringExtra("type");
                String callback = intent.getStringExtra("callback");
                LogUtil.i(TAG, "callHost actionType: " + actionType);

                if ("get".equals(actionType)) {
                    // 查询是否支持连麦
                    boolean bSupport = LinkMicConfig.INSTANCE.getGlobalLinkMicSwitch()
                            && LinkMicConfig.INSTANCE.getHostSupportAudienceLink();
                    HippyMap resultMap = new HippyMap();
                    HippyMap dataMap = new HippyMap();
                    dataMap.pushInt("status", bSupport ? 1 : 0);
                    resultMap.pushInt("code", 0);
                    resultMap.pushObject("data", dataMap);
                    Util.execEventCallback(isAlive(), RalroZaWebViewFragment.this.webView, callback, resultMap.toString());
                } else if ("open".equals(actionType)) {
                    // 开启连麦
                    if (isOnMicAllowed()) {
                        Modular.getAppService().openLiveRoute("routeTypeFromMorePanelLinkMic");// 上麦
                        HippyMap resultMap = new HippyMap();
                        resultMap.pushInt("code", 0);
                        Util.execEventCallback(isAlive(), RalroZaWebViewFragment.this.webView, callback, resultMap.toString());
                    }
                } else {
                    LogUtil.w(TAG, "callHost Unknown action type: " + actionType);
                }
                return true;
            }
            case "openCountrySelect":
                openCountrySelect(intent);
                return true;
            case "closeWebview": {
                // subscribed refreshes the VIP info and a given callback is fired; there is no
                // break, so execution continues into the back case.
                boolean subscribed = intent.getBooleanExtra("subscribed", false);
                if (subscribed) {
                    ServiceLocator.getInstance().get(UserPageView.class).refreshVipInfo(true, Boolean.TRUE);
                }
                String cb = intent.getStringExtra("callback");
                if (cb != null) {
                    Util.execEventCallback(isAlive(), RalroZaWebViewFragment.this.webView, cb, null);
                }
            }
            // 关闭回调后继续结束当前页面
            case "back":
                // 结束当前页面
                finish();
                return true;
            case "openAdmobShow":
                requestAdAction(intent);
                return true;
            case "gameCenterOpen": {
                // game_config must parse as an int; a missing value (parseInt of null also throws
                // NumberFormatException) or a bad one becomes -1.
                String appId = intent.getStringExtra("game_appid");
                int config = -1;
                try {
                    config = Integer.parseInt(intent.getStringExtra("game_config"));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                String name = intent.getStringExtra("game_name");
                Modular.getPartyService().openGameCenter(appId, config, name);
                return true;
            }
            case "getRecordPopState":
                getRecordPopState(intent);
                return true;
            case "fetch":
                doFetchAction(intent);
                return true;
            case "setTitlebar":
                setTitleBar(intent);
                return true;
            case "videoQuality": {
                // get reads the quality, change switches it, and anything else writes code -1. The
                // JSON is URL-encoded, or replaced by an empty string if encoding fails, and
                // delivered by callbackQualityResult.
                String type = intent.getStringExtra("type");
                JSONObject resultObject = new JSONObject();

                if (TextUtils.equals(type, "get")) {
                    getLiveQuality(resultObject);
                } else if (TextUtils.equals(type, "change")) {
                    changeLiveQuality(resultObject);
                } else {
                    setLiveQualityError(resultObject);
                }

                String resultString;
                try {
                    resultString = URLEncoder.encode(resultObject.toString(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    resultString = "";
                }
                callbackQualityResult(intent, resultString);
                return true;
            }
            case "onH5FSFinished":
                // First-screen time is measured in milliseconds from the startTime set in
                // setupWebView.
                WebViewReporter.getInstance().reportFirstScreen(0, (int) (System.currentTimeMillis() - startTime), url, -1, false);
                return true;
            case "invitePk":
                handlePkInvite(intent);
                return true;
            case "setH5ControlBackpress":
                // backpress_control 1 turns page control of back on and any other value turns it
                // off; the callback is replaced either way.
                webControlBackPress = ParseUtil.getIntExtra(intent, "backpress_control") == 1;
                webControlCallback = intent.getStringExtra("callback");
                LogUtil.i(TAG, "SET_FORBIDDEN_BACKPRESS: " + webControlBackPress);
                return true;
            case "getKtvLevelUpdateMsg":
                // 拉取数据，查看用户是否有奖励可领
                getKtvLevelUpdateMsg(intent);
                return true;
            case "isShareChannelReady":
                checkShareChannelReady(intent);
                return true;
            case "applyKtvLevelUpdateAward":
                // Forwards the payload extra to the party service's award claim.
                setPartyPayload(intent);
                return true;
            case "getLbsCity":
                LogUtil.i(TAG, "getLbsCity");
                // The answer comes later through callbackLbsResult.
                getLbsCity();
                return true;
            case "singroomPk":
                handleRoomPkBackInvite(intent);
                return true;
            case "webview":
                // Opens the URL in a new web page and clears postEventWhenFinish, so this page no
                // longer posts WebPageFinishEvent when destroyed.
                doWebViewAction(intent);
                postEventWhenFinish = false;
                return true;
            case "reverseCamera":
                Modular.getLiveService().reverseCamera();
                return true;
            case "getAdConfJSON":
                try {
                    getAdConfJson(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            case "backpress": {
                // hasPopup 1 sets the flag, any other non-empty value clears it, and a missing
                // value leaves it unchanged.
                String hasPopup = intent.getStringExtra("hasPopup");
                if (!TextUtils.isEmpty(hasPopup)) {
                    this.hasPopup = hasPopup.equals("1");
                }
                return true;
            }
            case "refreshOpenKey":
                LogUtil.i(TAG, "REFRESH_OPENKEY");
                refreshOpenKey(intent);
                return true;
            case "titleshadow":
                setDividerVisible(intent);
                return true;
            case "setshare": {
                // Stores the parcel and shows the Share text button; the share itself starts only
                // when that button, tagged 1, is tapped.
                ShareItemParcel shareParcel = buildShareItem(intent);
                if (shareParcel != null) {
                    this.shareParcel = shareParcel;
                    this.showShareMenu();
                }
                return true;
            }
            case "settitle": {
                // replaceParam is applied to the title, and a null result leaves the current title
                // as it is.
                String title = ServiceLocator.getInstance().get(SchemaNavigator.class).replaceParam("title", intent.getStringExtra("title"));
                if (title != null) {
                    setTitle(title);
                }
                return true;
            }
            case "gameCenterGetStatus":
                getGameStatusPvp(intent);
                return true;
            case "getCurrentRoomInfo":
                getCurrentRoomInfo(intent);
                return true;
            case "heartMatchGame":
                handlePartySocialHeartMatchGame(intent);
                return true;
            case "directCallShare": {
                // A null parcel from buildShareItem means no share at all. fromtype must parse as
                // an int, else 12 is passed as the module id.
                ShareItemParcel shareParcel = buildShareItem(intent);
                if (shareParcel != null) {
                    this.shareParcel = shareParcel;
                    int fromType;
                    try {
                        fromType = Integer.parseInt(intent.getStringExtra("fromtype"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        fromType = 12;
                    }
                    directCallShare2(fromType);
                }
                return true;
            }
            case "switchParty":
                openPartyPage(intent);
                return true;
            default:
                // Unknown actions return false so the caller can try intent dispatch.
                return false;
        }
    }

    /**
     * code is -1 when the status is -1 and 0 for any other status; data holds status, name and
     * gameAppid. The JSON goes to the callback both through callbackRoomInfo's posted delivery and
     * directly through execEventCallback.
     */
    public final void getGameStatusPvp(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[70] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19761).isSupported) {
            return;
        }
        String callback = intent.getStringExtra("callback");
        try {
            int status = Modular.getPartyService().getPvpGameStatus();
            String name = Modular.getPartyService().getPvpGameName();
            String appId = Modular.getPartyService().getPvpGameAppId();
            final int res = status == -1 ? -1 : 0;

            JSONObject result = new JSONObject();
            JSONObject data = new JSONObject();

            result.put("code", res);
            data.put("status", status);
            data.put("name", name);
            data.put("gameAppid", appId);

            result.put("data", data);

            callbackRoomInfo(result.toString(), callback);
            Util.execEventCallback(isAlive(), this.webView, callback, result.toString());
            LogUtil.d(TAG, "[web]getGameStatus(pvp), gameAppid=" + appId + ", status=" + status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void stopPvpGame(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[65] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19723).isSupported) {
            return;
        }
        // Asks the party service to stop the running game; nothing is sent back to the page.
        Modular.getPartyService().stopPvpGame();
    }

    /**
     * Answers {"state":bool}. With a valid login token, Opened=true records in the account's
     * preferences that the guide was shown and answers false; otherwise it answers true only if
     * the guide has never been recorded. Without a valid token it answers false.
     */
    public final void getRecordPopState(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[77] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19822).isSupported) {
            return;
        }
        LogUtil.d(TAG, "getRecordPopState");
        String callback = intent.getStringExtra("callback");
        JSONObject result = null;
        boolean opened = intent.getBooleanExtra("Opened", false);
        boolean shouldShowGuide = false;
        result = new JSONObject();
        if (ServiceLocator.getInstance().get(LoginApi.class).isTokenValid()) {
            boolean showed = PrefsUtil.getPrefs(AccountFacade.instance.getAccountName()).getBoolean("hasShownRecordGuideEvvivoDialog", false);
            if (opened) {
                PrefsUtil.getPrefs(AccountFacade.instance.getAccountName()).edit().putBoolean("hasShownRecordGuideEvvivoDialog", true).apply();
            } else {
                shouldShowGuide = !showed;
                if (shouldShowGuide) {
                    LogUtil.d(TAG, "alex 弹出录制引导弹窗");
                }
            }
        }
        try {
            result.put("state", shouldShowGuide);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Util.execEventCallback(isAlive(), RalroZaWebViewFragment.this.webView, callback, result.toString());
    }

    public final void startPartyAtmospherePanel() {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[68] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19748).isSupported) {
            return;
        }
        // Opens the party atmosphere panel; the page gets no answer.
        Modular.getPartyService().openAtmospherePanel();
    }

    /**
     * Fetches room info JSON for roomType and delivers it through callbackRoomInfo. When
     * process_start_time was given, it also reports the time since then with type 101 for roomType
     * 1, 100 for any other non-null value and 0 for null. Any exception is logged and the page
     * gets no answer.
     */
    public final void getCurrentRoomInfo(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[75] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19808).isSupported) {
            return;
        }
        try {
            String param = intent.getStringExtra("roomType");
            String cb = intent.getStringExtra("callback");
            String roomInfo = WebJsAction.getRoomInfoJson(param);
            if (processStartTime > 0) {
                long cost = SystemClock.elapsedRealtime() - processStartTime;
                int type = 0;
                if (param != null) {
                    type = param.equals("1") ? 101 : 100;
                }
                LogUtil.i(TAG, "getCurrentRoomInfo reportStartWebViewCostTime: " + cost);
                WebIPCReport.Companion.getInstance().reportFlag(cost, type, false, false);
            }

            callbackRoomInfo(roomInfo, cb);
        } catch (Exception e) {
            LogUtil.d(TAG, "getCurrentRoomInfo error!");
        }
    }

    /**
     * get answers code 0 with status 1 when the rank is hidden and 2 when shown, and enable 2 when
     * comments are disabled and 1 otherwise, all as strings. change opens privacy for status 1 and
     * closes it for anything else, then answers code 0. Other types send nothing.
     */
    public final void livePrivacySetting(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[69] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19757).isSupported) {
            return;
        }
        if (intent == null) {
            LogUtil.e(TAG, "livePrivacySetting empty data.");
            return;
        }
        String type = intent.getStringExtra("type");
        String cb = intent.getStringExtra("callback");

        LogUtil.i(TAG, "livePrivacySetting type=" + type + ", callback=" + cb);
        if ("get".equals(type)) {
            boolean rankClose = Modular.getLiveService().isRankHidden();
            boolean commentClose = Modular.getLiveService().isCommentDisabled();
            int s = rankClose ? 1 : 2;
            int e = commentClose ? 2 : 1;

            JSONObject result = new JSONObject();
            try {
                result.put("code", "0");
                result.put("status", String.valueOf(s));
                result.put("enable", String.valueOf(e));
            } catch (JSONException exp) {
                exp.printStackTrace();
            }
            Util.execEventCallback(isAlive(), webView, cb, result.toString());
            LogUtil.i(TAG, "livePrivacySetting type=get, result=" + result.toString());
        } else if ("change".equals(type)) {
            String status_j = intent.getStringExtra("status");
            if ("1".equals(status_j)) {
                Modular.getLiveService().openPrivacy();
            } else {
                Modular.getLiveService().closePrivacy();
            }

            JSONObject result = new JSONObject();
            try {
                result.put("code", "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Util.execEventCallback(isAlive(), webView, cb, result.toString());
            LogUtil.i(TAG, "livePrivacySetting type=change, result=" + result);
        }
    }

    /**
     * Remembers the callback name, reads showActionSheetNumber, allowEditing (1 means crop) and
     * bizId, and lets the reused EvvivoGetImageHandler run the pick; each result comes back to
     * callBackImage. A null intent or activity ends the call silently.
     */
    public final void getImageInfo(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[75] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19805).isSupported) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (null == intent || null == activity) {
            return;
        }
        imageCallback = intent.getStringExtra("callback");
        int showNumberPosition = ParseUtil.getIntExtra(intent, "showActionSheetNumber");
        int needCrop = ParseUtil.getIntExtra(intent, "allowEditing");
        int bizId = ParseUtil.getIntExtra(intent, "bizId");

        if (getImageHandler == null) {
            getImageHandler = new EvvivoGetImageHandler(activity);
        }
        getImageHandler.getImage(bizId, showNumberPosition, needCrop == 1, (code, filePath, imageUrl) -> RalroZaWebViewFragment.this.callBackImage(code, filePath, imageUrl));
    }

    /**
     * Builds code, filePath and url and delivers them on the UI thread. The callback name is read
     * again when the runnable runs, so it uses whatever imageCallback holds at that moment.
     */
    public final void callBackImage(int code, String filePath, String imageUrl) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[77] >> 6) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(code), filePath, imageUrl}, this, 19823).isSupported) {
            return;
        }
        LogUtil.d(TAG, "callBackImage | code = " + code + "    filePath = " + filePath + " url = " + imageUrl + " callBack =" + imageCallback);
        if (TextUtils.isEmpty(imageCallback)) {
            return;
        }
        final JSONObject ret = new JSONObject();
        try {
            ret.put("code", code);
            ret.put("filePath", filePath);
            ret.put("url", imageUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches = SwordSwitches.switches9;
                if (switches != null && ((switches[8] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19269).isSupported) {
                    return;
                }
                if (RalroZaWebViewFragment.this.webView != null && ret != null) {
                    LogUtil.d(TAG, "callBackImagePathAndData |   ret.toString() = " + ret.toString());
                    Util.execEventCallback(RalroZaWebViewFragment.this.isAlive(), RalroZaWebViewFragment.this.webView, getImageCallbackName(RalroZaWebViewFragment.this), ret.toString());
                }
            }
        });
    }

    /**
     * from_page becomes the current page id, or 1901 when it does not parse. block_type replaces
     * the default 5 only when it parses to a positive number, so 3 gives 3 while 0 or text keep 5.
     * str2 becomes the login token, the logintop extras become avatar and nickname, and
     * LoginResultCallback reports the outcome.
     */
    public final void handleVisitorLogin(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[77] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19824).isSupported) {
            return;
        }
        String callback = intent.getStringExtra("callback");
        String cb_url = intent.getStringExtra("url");
        String jwt = intent.getStringExtra("str2");
        String block_type = intent.getStringExtra("block_type");

        LogUtil.d(TAG, "visitorLogin evvivoProjectName : " + jwt + " url : " + intent.getStringExtra("ulr"));
        String from_page = intent.getStringExtra("from_page");
        int pageId = 1901;
        try {
            pageId = Integer.parseInt(from_page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int blockType = 5;
        try {
            int blockTypeFromPage = Integer.parseInt(block_type);
            if (blockTypeFromPage > 0) {
                blockType = blockTypeFromPage;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        FromPageManager.instance.setCurrentPage(pageId);
        FragmentActivity activity = getActivity();
        int oldScene = 1;
        LoginState loginState = new LoginState(oldScene, blockType);
        loginState.token = jwt;
        loginState.avatarUrl = intent.getStringExtra("logintopurl");
        loginState.nickName = intent.getStringExtra("logintopcontent");
        loginState.retryCount = R.string.anonymous_dialog_hint_click;
        ServiceLocator.getInstance().get(LoginApi.class).checkAndShowLoginDialog(activity, loginState, new LoginResultCallback(callback, cb_url));
    }

    /**
     * Wraps isLinkMicAvailable in a TipOnlyStrategy and asks it about the video on-mic module when
     * mLiveType is 0 and the audio one otherwise; the answer is whatever takeStrategyByModule
     * returns.
     */
    public final boolean isOnMicAllowed() {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[64] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 19718);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        DowngradeStrategy<Boolean> tipOnlyStrategy = new TipOnlyStrategy(() -> isLinkMicAvailable());
        boolean isVideoMode = (Modular.getLiveService().getLiveInfo().mLiveType == 0);
        return tipOnlyStrategy.takeStrategyByModule(
                isVideoMode
                        ? DowngradeModuleDefine.OnMicWithVideoInLiveRoom
                        : DowngradeModuleDefine.OnMicWithAudioInLiveRoom);
    }

    /**
     * Returns TRUE unless the proxy supplies a value; it is static so the strategy lambda needs no
     * fragment instance.
     */
    public static Boolean isLinkMicAvailable() {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[82] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 19859);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Integer extras default to -1 and anchorUid to 0. Type 3 also sets the head-portrait red dot
     * from status before the live service receives all fields.
     */
    public final void changeFanStatus(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[77] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19819).isSupported) {
            return;
        }
        int type = intent.getIntExtra("type", -1);
        int status = intent.getIntExtra("status", -1);
        int frompage = intent.getIntExtra("frompage", -1);
        int payNum = intent.getIntExtra("payNum", -1);
        String activityId = intent.getStringExtra("roomid");
        long anchorUid = intent.getLongExtra("anchorUid", 0L);
        LogUtil.d(TAG, "evvivo changeFanStatus type :" + type + "  status: " + status);
        if (type == 3) {
            ServiceLocator.getInstance().get(UserPageView.class).setHeadPortraitRedDot(status);
        }
        Modular.getLiveService().changeFanStatus(type, status, frompage, payNum, activityId, anchorUid);
    }

    /**
     * get answers like getGameStatusPvp, code -1 for status -1 and 0 otherwise, with a fixed
     * gameAppid string; open starts the game; any other type does nothing.
     */
    public final void getSuperWinnerStatus(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[71] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19773).isSupported) {
            return;
        }
        if (intent == null) {
            return;
        }
        String data = intent.getStringExtra("type");
        if ("get".equals(data)) {
            String callback = intent.getStringExtra("callback");
            int status = Modular.getPartyService().getSuperWinnerStatus();
            String name = Modular.getPartyService().getSuperWinnerName();

            try {
                JSONObject result = new JSONObject();
                JSONObject resultData = new JSONObject();

                final int res = status == -1 ? -1 : 0;
                result.put("code", res);
                resultData.put("status", status);
                resultData.put("name", name);
                resultData.put("gameAppid", "10009");

                result.put("data", resultData);
                callbackRoomInfo(result.toString(), callback);
                Util.execEventCallback(isAlive(), RalroZaWebViewFragment.this.webView, callback, result.toString());
                LogUtil.d(TAG, "[web]getGameStatus(supperWinner) status=" + status + ", name=" + name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("open".equals(intent.getStringExtra("type"))) {
            Modular.getPartyService().openSuperWinner();
        }
    }

    /**
     * Looks up the award list under the key returned by AccountFacade.instance.getLastLoginTime.
     * When the response, level info and map all exist the code is 0 even if that key has no entry,
     * so data may be null; otherwise the code is -1.
     */
    public final void getKtvLevelUpdateMsg(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[68] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19749).isSupported) {
            return;
        }
        String callback = intent.getStringExtra("callback");

        FriendKtvInfoRsp friendKtvInfoRsp = Modular.getPartyService().getFriendKtvInfo();

        JSResultInfo<List<KtvLevelAward>> resultInfo = new JSResultInfo<>();
        if (friendKtvInfoRsp != null && friendKtvInfoRsp.stKtvRoomLevelInfo != null &&
                friendKtvInfoRsp.stKtvRoomLevelInfo.mapUid2Awards != null) {
            List<KtvLevelAward> list = friendKtvInfoRsp.stKtvRoomLevelInfo.mapUid2Awards.get(AccountFacade.instance.getLastLoginTime());
            resultInfo.setCode("0");
            resultInfo.setData(list);
        } else {
            resultInfo.setCode("-1");
        }
        String resultJson = resultInfo.toJsonString();
        Util.execEventCallback(isAlive(), webView, callback, resultJson);
    }

    public final void setPartyPayload(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[69] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19754).isSupported) {
            return;
        }
        String payload = intent.getStringExtra("payload");

        // Forwards the payload extra unchanged to the party service.
        Modular.getPartyService().applyKtvLevelAward(payload);
    }

    /**
     * Delivery is posted to the web view's queue and only when the fragment is alive and the web
     * view is attached (it has a window token). The same test runs again inside the runnable, as
     * the page can close in between; a failed test drops the result silently.
     */
    public final void callbackRoomInfo(final String msg, final String callback) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[78] >> 3) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{msg, callback}, this, 19828).isSupported) {
            return;
        }
        LogUtil.i(TAG, "doCallbackRoomInfo, msg: " + msg);

        if (isAlive() && this.webView != null && this.webView.getWindowToken() != null) {
            this.webView.post(new Runnable() {
                @Override
                public void run() {
                    byte[] switches = SwordSwitches.switches9;
                    if (switches != null && ((switches[5] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19245).isSupported) {
                        return;
                    }
                    if (RalroZaWebViewFragment.this.isAlive() && RalroZaWebViewFragment.this.webView != null && RalroZaWebViewFragment.this.webView.getWindowToken() != null) {
                        Util.execEventCallback(RalroZaWebViewFragment.this.isAlive(), RalroZaWebViewFragment.this.webView, callback, msg);
                    }
                }
            });
        }
    }

    /**
     * Same guarded, posted delivery as callbackRoomInfo, with the callback name taken from the
     * intent.
     */
    public final void callbackQualityResult(Intent intent, final String msg) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[72] >> 5) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{intent, msg}, this, 19782).isSupported) {
            return;
        }
        LogUtil.i(TAG, "doCallbackRoomInfo, msg: " + msg);
        final String callback = intent.getStringExtra("callback");
        if (isAlive() && this.webView != null && this.webView.getWindowToken() != null) {
            this.webView.post(new Runnable() {
                @Override
                public void run() {
                    byte[] switches = SwordSwitches.switches9;
                    if (switches != null && ((switches[8] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19266).isSupported) {
                        return;
                    }
                    if (RalroZaWebViewFragment.this.isAlive() && RalroZaWebViewFragment.this.webView != null && RalroZaWebViewFragment.this.webView.getWindowToken() != null) {
                        Util.execEventCallback(RalroZaWebViewFragment.this.isAlive(), RalroZaWebViewFragment.this.webView, callback, msg);
                    }
                }
            });
        }
    }

    /**
     * Without a network the page gets error:-1 at once. Otherwise the POI picker answers through
     * poiListener, and any throwable while starting it also yields error:-1.
     */
    public final void getLbsCity() {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[78] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19826).isSupported) {
            return;
        }
        LogUtil.i(TAG, "getLbs");
        boolean deviceNetworkAvailable = NetworkUtil.isAvailable();
        if (!deviceNetworkAvailable) {
            LogUtil.e(TAG, "Device.Network.isAvailable(): false");
            callbackLbsResult("error:-1");
            return;
        }
        try {
            ServiceLocator.getInstance().get(PoiInfoProvider.class)
                    .showPoiPicker(poiListener, getActivity());
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "POIListener.detect", throwable);
            callbackLbsResult("error:-1");
        }
    }

    /**
     * Sends to the fixed getLbsCityCall name rather than a callback from the request, on both
     * channels, with the same attached-and-alive checks before posting and inside the runnable.
     */
    public final void callbackLbsResult(final String msg) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[78] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(msg, this, 19827).isSupported) {
            return;
        }
        LogUtil.i(TAG, "doCallbackLbs, msg: " + msg);

        if (isAlive() && this.webView != null && this.webView.getWindowToken() != null) {
            this.webView.post(new Runnable() {
                @Override
                public void run() {
                    byte[] switches = SwordSwitches.switches9;
                    if (switches != null && ((switches[5] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19246).isSupported) {
                        return;
                    }
                    if (RalroZaWebViewFragment.this.isAlive() && webView != null && webView.getWindowToken() != null) {
                        Util.execAppExternalCallback(RalroZaWebViewFragment.this.isAlive(), webView, "getLbsCityCall", msg);
                        Util.execEventCallback(RalroZaWebViewFragment.this.isAlive(), webView, "getLbsCityCall", msg);
                    }
                }
            });
        }
    }

    /**
     * Only type 1 posts a RoomPkEntryEvent; the page closes in every case, including a type that
     * fails to parse.
     */
    public final void handleRoomPkBackInvite(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[76] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19816).isSupported) {
            return;
        }
        int type = FormatUtils.toInt(intent.getStringExtra("type"));
        LogUtil.d(TAG, "onHandleRoomPkBackInvite instanceId: type:" + type);
        if (type == 1) {
            EventBusFacade.postEvent(new RoomPkEntryEvent(-1, type));
        }

        this.finish();
    }

    /**
     * Numbers are parsed with FormatUtils; only types 1 and 2 post a RoomPkInviteEvent. Any
     * exception is logged, and the page closes in every case.
     */
    public final void handlePkInvite(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[77] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19817).isSupported) {
            return;
        }
        try {
            long uid = FormatUtils.toLong(intent.getStringExtra("uid"));
            int type = FormatUtils.toInt(intent.getStringExtra("type"));
            int source = FormatUtils.toInt(intent.getStringExtra("source"));
            long onlineCount = FormatUtils.toLong(intent.getStringExtra("onlineCount"));
            String toUrl = intent.getStringExtra("toUrl");
            LogUtil.d(TAG, "handlerInvitePk uid:" + uid + " type:" + type + " beInviteUrl:" + toUrl + " source: " + source);
            if (type == 1 || type == 2) {
                EventBusFacade.postEvent(new RoomPkInviteEvent(-1, type, uid, toUrl, onlineCount, source));
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "handlerInvitePk error " + e.getMessage());
        }
        this.finish();
    }

    /**
     * Posts the season and source as a RoomPkMatchEvent and then closes the page, even when
     * posting throws.
     */
    public final void handlePkMatch(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[77] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19818).isSupported) {
            return;
        }
        try {
            String seasonId = intent.getStringExtra("seasonId");
            String source = intent.getStringExtra("source");
            LogUtil.d(TAG, "handlerPkMatch seasonId:" + seasonId + ",source" + source);
            EventBusFacade.postEvent(new RoomPkMatchEvent(seasonId, source));
        } catch (Exception e) {
            LogUtil.e(TAG, "handlerPkMatch error " + e.getMessage());
        }
        this.finish();
    }

    public final void handlePartySocialHeartMatchGame(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[76] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19812).isSupported) {
            return;
        }
        // open answers only the party status as code; get answers code 0 or -1 from the role plus
        // status, name and a fixed gameAppid, both through callbackRoomInfo. Any other type sends
        // nothing.
        String type = intent.getStringExtra("type");
        LogUtil.i(TAG, "handlePartySocialHeartMatchGame type = " + type);
        JSONObject result = null;

        try {
            String callback = intent.getStringExtra("callback");
            result = new JSONObject(); // {"code":0,"data":{"status":0,"name":"x","gameAppid":"100001"}}
            if ("open".equals(type)) {
                result.put("code", WebJsAction.getPartyStatus());
                callbackRoomInfo(result.toString(), callback);
            } else if ("get".equals(type)) {
                int status = WebJsAction.getPartyRole();
                String name = WebJsAction.getPartyName();

                final int res = status != -1 ? 0 : -1;

                JSONObject data = new JSONObject();
                result.put("code", res);
                data.put("status", status);
                data.put("name", WebJsAction.getPartyName());
                data.put("gameAppid", "100001");
                result.put("data", data);
                callbackRoomInfo(result.toString(), callback);
                LogUtil.d(TAG, "[web]getGameStatus(heart) status=" + status + ", name" + name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Answers {"result":bool} telling whether the named share channel is ready.
     */
    public final void checkShareChannelReady(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[77] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19821).isSupported) {
            return;
        }
        String callback = intent.getStringExtra("callback");
        String channel = intent.getStringExtra("channel");
        JSONObject result = new JSONObject();
        boolean ready = ServiceLocator.getInstance().get(FragmentResultHandler.class).isShareChannelReady(channel);
        try {
            result.put("result", ready);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Util.execEventCallback(isAlive(), this.webView, callback, result.toString());
    }

    /**
     * Turns the right text into a black Share button with tag 1, which onRightTextClick maps to
     * startShare.
     */
    public final void showShareMenu() {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[59] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19678).isSupported) {
            return;
        }
        LogUtil.i(TAG, "setShareMenu");
        this.rightTextView.setVisibility(View.VISIBLE);
        this.rightTextView.setText(R.string.share);
        this.rightTextView.setTextColor(Color.BLACK);
        this.rightTextView.setTag(Integer.valueOf(1));
    }

    /**
     * The text extra becomes the title; an empty value after replaceParam changes nothing. color
     * must be exactly six hex digits such as ff8800, used as #ff8800; a malformed one keeps the
     * old colour and a missing one means black. enabled 0 keeps native back (tag 0), any other
     * value, including none, sends the tap to the page. arrow 1 shows the back arrow, anything
     * else hides it.
     */
    public final void setNavLeftMenu(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[57] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19658).isSupported) {
            return;
        }
        LogUtil.i(TAG, "setNavLeftMenu");
        String title = ServiceLocator.getInstance().get(SchemaNavigator.class).replaceParam("title", intent.getStringExtra("text"));
        String enabled = intent.getStringExtra("enabled");
        String color = intent.getStringExtra("color");
        String arrow = intent.getStringExtra("arrow");
        if (TextUtils.isEmpty(title)) {
            LogUtil.e(TAG, "no title?");
            return;
        }
        this.titleBar.setTitle(title);
        if (!TextUtils.isEmpty(color)) {
            if (Pattern.compile("^[0-9a-f]{6}$", Pattern.CASE_INSENSITIVE).matcher(color).find()) {
                this.titleBar.setTitleColor(Color.parseColor("#" + color));
            }
        } else {
            this.titleBar.setTitleColor(GlobalRuntime.getResources().getColor(R.color.black));
        }
        if (Integer.toString(0).equals(enabled)) {
            this.backIcon.setTag(0);
        } else {
            this.backIcon.setTag(1);
        }
        if (Integer.toString(1).equals(arrow)) {
            this.titleBar.getLeftBackIcon().setVisibility(View.VISIBLE);
        } else {
            this.titleBar.getLeftBackIcon().setVisibility(View.GONE);
        }
    }

    /**
     * Both right-side views are hidden first, so each call replaces the previous button. With
     * text, it is shown with tag 2, the same six-hex-digit colour rule and disabled only for
     * enabled 0. Without text, imgurl is loaded into the icon, tagged 2 and shown. An empty title
     * after replaceParam leaves both hidden.
     */
    public final void setNavRightMenu(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[56] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19652).isSupported) {
            return;
        }
        LogUtil.i(TAG, "setNavRightMenu");
        String text = intent.getStringExtra("text");
        this.rightTextView.setVisibility(View.GONE);
        this.rightMenuIcon.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(text)) {
            String title = ServiceLocator.getInstance().get(SchemaNavigator.class).replaceParam("title", text);
            String enabled = intent.getStringExtra("enabled");
            String color = intent.getStringExtra("color");
            if (TextUtils.isEmpty(title)) {
                return;
            }
            this.rightTextView.setText(title);
            this.rightTextView.setTag(Integer.valueOf(2));
            if (!TextUtils.isEmpty(color)) {
                if (Pattern.compile("^[0-9a-f]{6}$", Pattern.CASE_INSENSITIVE).matcher(color).find()) {
                    this.rightTextView.setTextColor(Color.parseColor("#" + color));
                }
            } else {
                this.rightTextView.setTextColor(GlobalRuntime.getResources().getColor(R.color.black));
            }
            if (enabled != null && "0".equals(enabled)) {
                this.rightTextView.setEnabled(false);
            } else {
                this.rightTextView.setEnabled(true);
            }
            this.rightTextView.setVisibility(View.VISIBLE);
        } else {
            String imgUrl = intent.getStringExtra("imgurl");
            this.rightMenuIcon.setAsyncImage(imgUrl);
            this.rightMenuIcon.setTag(R.id.async_image_view, Integer.valueOf(2));
            String enabled = intent.getStringExtra("enabled");
            if (enabled != null && "0".equals(enabled)) {
                this.rightMenuIcon.setEnabled(false);
            } else {
                this.rightMenuIcon.setEnabled(true);
            }
            this.rightMenuIcon.setVisibility(View.VISIBLE);
        }
    }

    public final void refreshOpenKey(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[78] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19825).isSupported) {
            return;
        }
        String log = "refreshToken : " + intent.getStringExtra("reportfrom");
        // Hands the intent and web view to WebJsAction.refreshWebToken, which does the work.
        WebJsAction.refreshWebToken(intent, this.webView);
    }

    /**
     * Turns the picked image into a data URI through ImageUriHelper and sends it as
     * imagechooserCallBack on both channels; a null result sends nothing.
     */
    public final void getImageFileChooser(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[52] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19621).isSupported) {
            return;
        }
        String imgStr = ImageUriHelper.buildBase64DataUri(intent);
        if (imgStr != null) {
            Util.execJsWindowAction(isAlive(), this.webView, "imagechooserCallBack", imgStr);
            Util.execEventCallback(isAlive(), this.webView, "imagechooserCallBack", imgStr);
        }
    }

    /**
     * bgcolor and color follow the six-hex-digit rule, with the default content colour and black
     * when absent; a malformed bgcolor leaves titleBarColor unchanged. arrowColor 1 gives the
     * white back icon, while any other number or a parse failure, which leaves 0, gives the dark
     * one. Once a colour is stored the status bar is repainted and the divider hidden.
     */
    public final void setTitleBar(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[58] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19666).isSupported) {
            return;
        }
        LogUtil.i(TAG, "setTitleBar");
        if (intent == null) {
            return;
        }
        String color = intent.getStringExtra("bgcolor");
        if (!TextUtils.isEmpty(color)) {
            Pattern pattern = Pattern.compile("^[0-9a-f]{6}$", Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(color);
            if (matcher.find()) {
                int barColor = Color.parseColor("#" + color);
                this.titleBarColor = barColor;
                this.titleBar.setBgColor(barColor);
            }
        } else {
            int defaultColor = GlobalRuntime.getResources().getColor(R.color.content_default);
            this.titleBarColor = defaultColor;
            this.titleBar.setBgColor(defaultColor);
        }

        String title = ServiceLocator.getInstance().get(SchemaNavigator.class).replaceParam("title", intent.getStringExtra("title"));
        this.titleBar.setTitle(title);

        String txtColor = intent.getStringExtra("color");
        if (!TextUtils.isEmpty(txtColor)) {
            Pattern pattern = Pattern.compile("^[0-9a-f]{6}$", Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(txtColor);
            if (matcher.find()) {
                this.titleBar.setTitleColor(Color.parseColor("#" + txtColor));
            }
        } else {
            this.titleBar.setTitleColor(getResources().getColor(R.color.black));
        }

        String backIconColor = intent.getStringExtra("arrowColor");
        if (!TextUtils.isEmpty(backIconColor)) {
            int arrowColor = 0;
            try {
                arrowColor = Integer.parseInt(backIconColor);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (arrowColor == 1) {
                // 1为白色，其他为黑色
                ImageView back = titleBar.getLeftBackIcon();
                DarkThemeManager.INSTANCE.tintIcon(back, R.color.white, getContext());
                this.titleBar.setBackIconSource(R.drawable.back_white_selector);
                this.backIconDefault = false;
            } else {
                ImageView back = titleBar.getLeftBackIcon();
                DarkThemeManager.INSTANCE.tintIcon(back, R.color.evvivo_page_titlebar_backicon, getContext());
                this.titleBar.setBackIconSource(R.drawable.back_selector);
                this.backIconDefault = true;
            }
        } else {
            // 不传则是黑色
            this.titleBar.setBackIconSource(R.drawable.back_selector);
            this.backIconDefault = true;
        }

        if (this.titleBarColor != Integer.MIN_VALUE) {
            FragmentViewKt.initActivityStatusBar(getActivity(), this.titleBarColor, this.backIconDefault);
            dividerLine.setVisibility(View.GONE);
        }
    }

    /**
     * show 0 hides the title-bar divider, any other number shows it, and an empty value changes
     * nothing.
     */
    public final void setDividerVisible(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[59] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19674).isSupported) {
            return;
        }
        if (intent == null) {
            return;
        }
        String show = intent.getStringExtra("show");
        if (!TextUtils.isEmpty(show)) {
            int shoInt = Integer.parseInt(show);
            this.titleBar.setDividerVisible(shoInt == 0 ? false : true);
        }
    }

    /**
     * Fills the shared result object with code 0, the current quality and isChanging false.
     */
    public final void getLiveQuality(JSONObject jsonObject) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[74] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(jsonObject, this, 19800).isSupported) {
            return;
        }
        String qualityStatus = Modular.getLiveService().getVideoQuality();
        try {
            jsonObject.put("code", 0);
            jsonObject.put("quality", qualityStatus);
            jsonObject.put("isChanging", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches quality and reports only code 0; the page must ask with get to learn the new value.
     */
    public final void changeLiveQuality(JSONObject jsonObject) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[74] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(jsonObject, this, 19795).isSupported) {
            return;
        }
        Modular.getLiveService().switchVideoQuality();
        try {
            jsonObject.put("code", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks an unknown videoQuality type with code -1.
     */
    public final void setLiveQualityError(JSONObject jsonObject) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[73] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(jsonObject, this, 19791).isSupported) {
            return;
        }
        try {
            jsonObject.put("code", -1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the pay or ad flow for the parsed type and id. Data answers carry code, the id, event
     * and an optional adSourceId; failures carry status and error text; onSuccess answers with
     * null data. Every answer goes to the current adCallback.
     */
    public final void requestAdAction(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[66] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19736).isSupported) {
            return;
        }
        final int type = parseIntParam(intent, "type");
        final String id = intent.getStringExtra("id");
        adCallback = intent.getStringExtra("callback");
        WebJsAction.openSubscribePay(getActivity(), type, id, new ResultCallback() {
            @Override
            public void onData(int result, Map<String, Object> userData) {
                byte[] switches = SwordSwitches.switches9;
                if (switches != null && ((switches[11] >> 3) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(result), userData}, this, 19292).isSupported) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject();
                    object.put("code", result);
                    object.put("data", id);
                    // event is cast to Integer; a null userData throws NullPointerException, which
                    // is caught with JSONException, and then the page gets nothing.
                    object.put("event", (Integer) userData.get("event"));
                    if (userData.get("adSourceId") != null) {
                        object.put("adSourceId", userData.get("adSourceId"));
                    }
                    Util.execEventCallback(RalroZaWebViewFragment.this.isAlive(), RalroZaWebViewFragment.this.webView, getAdCallbackName(RalroZaWebViewFragment.this), object.toString());
                } catch (NullPointerException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int status, String errString) {
                byte[] switches = SwordSwitches.switches9;
                if (switches != null && ((switches[12] >> 2) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(status), errString}, this, 19299).isSupported) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject();
                    object.put("code", status);
                    object.put("data", errString);
                    Util.execEventCallback(RalroZaWebViewFragment.this.isAlive(), RalroZaWebViewFragment.this.webView, getAdCallbackName(RalroZaWebViewFragment.this), object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(int status, String entity) {
                byte[] switches = SwordSwitches.switches9;
                if (switches != null && ((switches[10] >> 3) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(status), entity}, this, 19284).isSupported) {
                    return;
                }
                LogUtil.w(TAG, "getAdConfJson got wrong callback");
                Util.execEventCallback(RalroZaWebViewFragment.this.isAlive(), RalroZaWebViewFragment.this.webView, getAdCallbackName(RalroZaWebViewFragment.this), null);
            }
        });
    }

    /**
     * Stores the callback in jsCallback and starts the ad request. Failures and successes are sent
     * to the page as code and data; data answers go through CallbackHelper.dispatch instead.
     */
    public final void handleAdmobRequest(Intent intent) throws JSONException {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[66] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19733).isSupported) {
            return;
        }
        jsCallback = intent.getStringExtra("callback");
        int type = parseIntParam(intent, "type");
        String id = intent.getStringExtra("id");

        WebJsAction.requestAd(getActivity(), type, id, new ResultCallback() {
            @Override
            public void onData(int result, Map userData) {
                CallbackHelper.dispatch(this, result, userData);
            }

            @Override
            public void onFail(int status, String errString) {
                byte[] switches = SwordSwitches.switches9;
                if (switches != null && ((switches[9] >> 4) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(status), errString}, this, 19277).isSupported) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject();
                    object.put("code", status);
                    object.put("data", errString);
                    Util.execEventCallback(RalroZaWebViewFragment.this.isAlive(), RalroZaWebViewFragment.this.webView, getJsCallbackName(RalroZaWebViewFragment.this), object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(int status, String entity) {
                byte[] switches = SwordSwitches.switches9;
                if (switches != null && ((switches[9] >> 0) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(status), entity}, this, 19273).isSupported) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject();
                    object.put("code", status);
                    object.put("data", entity);
                    Util.execEventCallback(RalroZaWebViewFragment.this.isAlive(), RalroZaWebViewFragment.this.webView, getJsCallbackName(RalroZaWebViewFragment.this), object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches ad configuration and copies every entry of the conf map into the top-level answer,
     * so adId 7 with conf {interval:30} gives {"code":0,"adId":7,"interval":30}; a conf key named
     * code or adId overwrites that field. The callback name is captured locally, so overlapping
     * requests each keep their own.
     */
    public final void getAdConfJson(Intent intent) throws JSONException {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[66] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19729).isSupported) {
            return;
        }
        final String cb = intent.getStringExtra("callback");

        int adId = parseIntParam(intent, "idType");
        int confType = parseIntParam(intent, "confType");

        WebJsAction.getAdConfig(adId, confType, new ResultCallback() {
            @Override
            public void onData(int result, Map<String, Object> userData) {
                byte[] switches = SwordSwitches.switches9;
                if (switches != null && ((switches[11] >> 0) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(result), userData}, this, 19289).isSupported) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject();
                    object.put("code", result);
                    object.put("adId", userData.get("adId"));
                    // 加入服务器拉取的广告配置
                    Map<String, Object> conf = (Map<String, Object>) userData.get("conf");
                    if (conf != null) {
                        for (String key : conf.keySet()) {
                            object.put(key, conf.get(key));
                        }
                    }
                    Util.execEventCallback(RalroZaWebViewFragment.this.isAlive(), RalroZaWebViewFragment.this.webView, cb, object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int status, String errString) {
                byte[] switches = SwordSwitches.switches9;
                if (switches != null && ((switches[12] >> 1) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(status), errString}, this, 19298).isSupported) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject();
                    object.put("code", status);
                    object.put("data", errString);
                    Util.execEventCallback(RalroZaWebViewFragment.this.isAlive(), RalroZaWebViewFragment.this.webView, cb, object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(int status, String entity) {
                byte[] switches = SwordSwitches.switches9;
                if (switches != null && ((switches[10] >> 0) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(status), entity}, this, 19281).isSupported) {
                    return;
                }
                LogUtil.w(TAG, "getAdConfJson got wrong callback");
                Util.execEventCallback(RalroZaWebViewFragment.this.isAlive(), RalroZaWebViewFragment.this.webView, cb, null);
            }
        });
    }

    /**
     * Reads an extra as an int: "12" gives 12, while a missing, empty or non-numeric value gives
     * 0, so 0 cannot be told apart from a bad value.
     */
    public static int parseIntParam(Intent intent, String key) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[65] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{intent, key}, null, 19725);
            if (result.isSupported) {
                return (int) result.result;
            }
        }
        String strNum = intent.getStringExtra(key);
        int ret = 0;

        if (!StringUtils.INSTANCE.isEmpty(strNum)) {
            try {
                ret = Integer.parseInt(strNum);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return ret;
    }

    /**
     * Loading and colour analysis run on the single-thread pool; every result is moved back to the
     * UI thread before it reaches the web view.
     */
    public final void handleGetImageThemeColor(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[72] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19777).isSupported) {
            return;
        }
        KaraokeProvider.getSingleThreadPool().submit(token -> RalroZaWebViewFragment.this.loadImageThemeColor(intent, token));
    }

    /**
     * img is URL-decoded before loading. A null drawable answers code -1 with a failure message;
     * otherwise generateColors calls buildThemeColorResult with the three colours. Returns null as
     * the task's Void result.
     */
    private Void loadImageThemeColor(Intent intent, TaskExecutor.Token token) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[81] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{intent, token}, this, 19856);
            if (result.isSupported) {
                return (Void) result.result;
            }
        }
        String callback = intent.getStringExtra("callback");
        String img = UrlCodec.urlDecode(intent.getStringExtra("img"));
        String log = "getImageThemeColor, img=" + img + ", callback=" + callback;

        Drawable drawable = ImageLoader.getInstance().getDrawable(img);
        if (drawable == null) {
            JSONArray resultArray = new JSONArray();
            JSONObject result = new JSONObject();
            try {
                result.put("code", -1);
                result.put("message", "图片加载失败");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            runOnUiThread(() -> execThemeColorCallback(result, callback));
            return null;
        }

        BackgroundColorGenerator.INSTANCE.generateColors(drawable, (defaultColor, lightColor, darkColor) -> {
            return RalroZaWebViewFragment.this.buildThemeColorResult(callback, defaultColor, lightColor, darkColor);
        });
        return null;
    }

    /**
     * themeColor is the default colour as hex text and themeColors lists the light then the dark
     * colour; the answer is posted to the UI thread. Returns null where the Kotlin callback
     * expects Unit.
     */
    private Unit buildThemeColorResult(String callback, Integer defaultColor, Integer lightColor, Integer darkColor) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[82] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{callback, defaultColor, lightColor, darkColor}, this, 19857);
            if (result.isSupported) {
                return (Unit) result.result;
            }
        }

        JSONArray themColorJSONArray = new JSONArray();
        JSONObject result = new JSONObject();
        try {
            result.put("code", 0);
            result.put("message", "success");
            result.put("themeColor", BackgroundColorGenerator.toHexString(defaultColor.intValue()));
            themColorJSONArray.put(BackgroundColorGenerator.toHexString(lightColor.intValue()));
            themColorJSONArray.put(BackgroundColorGenerator.toHexString(darkColor.intValue()));
            result.put("themeColors", themColorJSONArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        runOnUiThread(() -> {
            execThemeColorCallback(result, callback);
        });
        return null;
    }

    /**
     * Skips delivery once the web view is gone.
     */
    private void execThemeColorCallback(JSONObject result, String callback) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[82] >> 1) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{result, callback}, this, 19858).isSupported) {
            return;
        }
        if (this.webView == null) {
            return;
        }

        LogUtil.d(TAG, "getImageThemeColor | ret.toString() = " + result.toString());
        Util.execEventCallback(isAlive(), this.webView, callback, result.toString());
    }

    /**
     * Only successful country results with data are handled here; every result then also goes to
     * super.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[81] >> 1) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, 19850).isSupported) {
            return;
        }

        LogUtil.i(TAG, "onFragmentResult, requestCode: " + requestCode + ", resultCode: " + resultCode);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == RESULT_SELECT_COUNTRY) {
                LogUtil.i(TAG, "onActivityResult -> RESULT_SELECT_COUNTRY, resultCode: " + resultCode);
                onCountrySelectResult(resultCode, data);
            }
        }
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[49] >> 4) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, 19597).isSupported) {
            return;
        }
        LogUtil.i(TAG, "requestCode: " + requestCode + ", resultCode:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Codes carrying RequestCodes' flag are converted with encode before the switch, so those
        // codes are matched by their converted value.
        if (RequestCodes.INSTANCE.hasFlag(requestCode)) {
            requestCode = RequestCodes.INSTANCE.encode(requestCode);
        }
        // Stays false when no case consumed the result, which hands it to the web view plugins
        // below; the country case also leaves it false, so the plugins see that result too.
        boolean isTextUeful = false;

        switch (requestCode) {
            case 3:
                LogUtil.i(TAG, "onActivityResult -> RESULT_OPEN_FILE_CHOOSER, resultCode: " + resultCode);
                getImageFileChooser(data != null && resultCode == Activity.RESULT_OK ? data : null);
                isTextUeful = true;
                break;
            case FILECHOOSER_RESULTCODE:  //直接下级webview，图片选择
                LogUtil.i(TAG, "onActivityResult -> FILECHOOSER_RESULTCODE, resultCode: " + resultCode +
                        ", mUploadMessageAboveL: " + uploadMessageAboveL);

                // With a pending Uri[] callback, data.getData() is delivered only for RESULT_OK
                // with data, and a cancel delivers null. Only uploadMessageAboveL is cleared in
                // this branch.
                if (uploadMessageAboveL != null) {
                    Uri value = null;
                    if (data != null && resultCode == Activity.RESULT_OK) {
                        value = data.getData();
                    }
                    ((ValueCallback<Uri[]>) uploadMessageAboveL).onReceiveValue(
                            value == null ? null : new Uri[]{value});
                    uploadMessageAboveL = null;
                } else {
                    // Otherwise the result comes from the pick-photo page: its photo_path extra,
                    // or null when there are no extras or no success, goes through
                    // callbackForFileChoose.
                    if (data != null && resultCode == Activity.RESULT_OK) {
                        Bundle b = data.getExtras();
                        if (null == b) {
                            callbackForFileChoose(null);
                        } else {
                            String filePath = b.getString("photo_path");
                            callbackForFileChoose(filePath);
                        }
                    } else {
                        callbackForFileChoose(null);
                    }
                }
                isTextUeful = true;
                break;
            case PHOTO_TAKE_RESULTCODE:  //拍照
                LogUtil.i(TAG, "onActivityResult -> PHOTO_TAKE_RESULTCODE, resultCode: " + resultCode);
                // photoPath was stored by requestCameraPermission; callbackForFileChoose checks
                // whether the file exists, which covers a cancelled capture.
                callbackForFileChoose(photoPath);
                isTextUeful = true;
                break;
            case RESULT_SELECT_COUNTRY:
                LogUtil.i(TAG, "onActivityResult -> RESULT_SELECT_COUNTRY, resultCode: " + resultCode);
                onCountrySelectResult(resultCode, data);
                break;
            default:
                // Any other code is offered to the image handler, whose answer decides whether the
                // plugins still get it.
                if (this.getImageHandler != null) {
                    isTextUeful = this.getImageHandler.onActivityResult(requestCode, resultCode, data);
                }
                break;
        }
        if (!isTextUeful) {
            LogUtil.i(TAG, "onActivityResult, handle in webview-plugin");
            if (this.webView != null) {
                WebViewPlugin.defaultPluginOnActivityResult(this.webView.getPluginEngine(), requestCode, resultCode, data);
            }
        }
    }

    @Override
    public int pluginStartActivityForResult(WebViewPlugin plugin, Intent intent,
                                            byte requestCode) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[48] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{plugin, intent, Byte.valueOf(requestCode)}, this, 19592);
            if (result.isSupported) {
                return (int) result.result;
            }
        }
        // Starts the plugin's activity from the host activity using the plugin framework's default
        // handling.
        return WebViewPlugin.defaultPluginStartActivityForResult(getActivity(), plugin, intent, requestCode);
    }

    /**
     * title must be non-null, as it is converted with toString.
     */
    @Override
    public void setTitle(CharSequence title) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[48] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(title, this, 19587).isSupported) {
            return;
        }
        LogUtil.i(TAG, "setTitle");
        this.titleBar.setTitle(title.toString());
    }

    @Override
    public void onReceivedTitle(WebView view, final String title) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[78] >> 4) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{view, title}, this, 19829).isSupported) {
            return;
        }
        // An empty page title falls back to the app name.
        if (TextUtils.isEmpty(title)) {
            this.setTitle(GlobalRuntime.getResources().getString(R.string.app_name));
        } else {
            this.setTitle(title);
        }
    }

    /**
     * Turns a schema string from the page into an Intent, marks it from kgapp when it has no from
     * extra and lets handleJsCallAction try it. Unhandled schemas go to the intent dispatch page
     * while the fragment is alive; unlike fromJsBridge, no router URL is added and no not-found
     * answer is sent.
     */
    @Override
    public void onReceivedTitleSchema(String schema) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[78] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(schema, this, 19832).isSupported) {
            return;
        }
        LogUtil.d(TAG, "dispatchRalrozaCall schema : " + schema);
        Intent intent = ServiceLocator.getInstance().get(SchemaNavigator.class).parseIntentFromSchema(schema);

        if (intent.getStringExtra("from") == null) {
            intent.putExtra("from", "kgapp");
        }
        if (handleJsCallAction(intent)) {
            return;
        }
        if (!isAlive()) {
            LogUtil.e(TAG, "Act is not alive.");
            return;
        }
        Router.getInstance()
                .build("/mainpage/intent_dispatch")
                .withParcelable("intent", intent)
                .navigation();
    }

    /**
     * Always returns -1. Method and args must both be non-empty, or the call is reported with -302
     * and dropped. The H5 bridge gets the first chance; otherwise args are converted into Intent
     * extras with the method as action and passed to handleJsCallAction.
     */
    @Override
    public int fromJsBridge(String method, String args) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[80] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{method, args}, this, 19841);
            if (result.isSupported) {
                return (int) result.result;
            }
        }
        LogUtil.i(TAG, "fromJsBridge method=" + method + " ,args=" + args);
        if (!TextUtils.isEmpty(method) && !TextUtils.isEmpty(args)) {
            if (this.h5BridgeHelper.getBridge().handleWebViewRequest(method, args)) {
                LogUtil.i(TAG, "#web fromJsBridge: use webbridge: action=" + method);
                return -1;
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // A fresh Intent has no from extra, so kgapp is always set before the args are merged.
            if (intent.getStringExtra("from") == null) {
                intent.putExtra("from", "kgapp");
            }
            intent.putExtra("action", method);
            // Args that fail to convert are reported with -303 and answered with the
            // parameter-error result, using whatever callback got parsed.
            if (!Util.jsonParamsToIntentExtras(intent, args)) {
                WebReportHelper.reportWebError(3, -303);
                String errorCallback = intent.getStringExtra("callback");
                String msg = H5Business.getParamErrorResult();
                Util.execEventCallback(isAlive(), this.webView, errorCallback, msg);
                return -1;
            }
            final String callback = intent.getStringExtra("callback");
            LogUtil.i(TAG, "callback=" + callback + "actName=" + intent.getStringExtra("action"));
            if (!handleJsCallAction(intent)) {
                if (!isAlive()) {
                    LogUtil.e(TAG, "Act is not alive.");
                    return -1;
                }
                // Unhandled actions get a _router_url and go to the intent dispatch page; when no
                // route matches, onLost answers the callback with the not-found result.
                appendRouterUrl(intent);
                Router.getInstance()
                        .build("/mainpage/intent_dispatch")
                        .withParcelable("intent", intent)
                        .navigation(null, new NavigationCallback() {
                            @Override
                            public void onFound(Postcard postcard) {
                            }

                            @Override
                            public void onLost(Postcard postcard) {
                                byte[] switches = SwordSwitches.switches9;
                                if (switches != null && ((switches[6] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(postcard, this, 19251).isSupported) {
                                    return;
                                }
                                if (!TextUtils.isEmpty(callback)) {
                                    String msg = H5Business.getNotFoundResult();
                                    Util.execEventCallback(RalroZaWebViewFragment.this.isAlive(), RalroZaWebViewFragment.this.webView, callback, msg);
                                }
                            }

                            @Override
                            public void onArrival(Postcard postcard) {
                            }

                            @Override
                            public void onInterrupt(Postcard postcard) {
                            }
                        });
            }
            return -1;
        }
        WebReportHelper.reportWebError(3, -302);
        return -1;
    }

    /**
     * Rebuilds the extras as a query string on the app scheme: extras action=fetch and from=kgapp
     * build &action=fetch&from=kgapp, whose leading & becomes ?, giving ?action=fetch&from=kgapp.
     * Key order follows the Bundle's key set. Requires non-null extras, which fromJsBridge always
     * provides.
     */
    public final void appendRouterUrl(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[80] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19843).isSupported) {
            return;
        }
        StringBuilder url = new StringBuilder();
        for (String key : intent.getExtras().keySet()) {
            url
                    .append("&")
                    .append(key)
                    .append("=")
                    .append(intent.getExtras().get(key));
        }
        url.replace(0, 1, "?");
        intent.putExtra("_router_url", AppConfig2.schemePrefix + "songs.example" + url);
    }

    @Override
    public void onCacheKey(String key) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[79] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(key, this, 19834).isSupported) {
            return;
        }
        // Stores the key in TimedCache with the fixed duration argument 3600000.
        TimedCache.INSTANCE.put(3600000L, key);
    }

    /**
     * Shows the error overlay for the code, hides the web view and sets receiveError, which
     * onPageFinished and onBackPressed read.
     */
    @Override
    public void onReceivedError(int code, String description, String url) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[79] >> 2) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(code), description, url}, this, 19835).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onReceivedError");
        pageLoadTracker.showError(getActivity(), code);
        this.webView.setVisibility(View.GONE);
        receiveError = true;
    }

    @Override
    public void onReceivedHttpError(WebView webview, WebResourceRequest request, WebResourceResponse errorResponse) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[80] >> 4) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{webview, request, errorResponse}, this, 19845).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onReceivedHttpError : " + errorResponse.getEncoding() + "," + errorResponse.getMimeType());
        // Only records the HTTP error; the page keeps showing and onDestroy resets the flag.
        httpError = true;
    }

    /**
     * While the game bridge is ready, a down event followed by an up or cancel reports the exit
     * and finishes the page; the event is then passed to super in every case.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[43] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(event, this, 19548);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        LogUtil.d(TAG, "onTouchEvent action = " + event.getAction() + "; " + event.getY());

        if ((this.gameManager != null) && (this.gameManager.isBridgeReady())) {
            switch (event.getAction()) {
                // 0, 1 and 3 are MotionEvent.ACTION_DOWN, ACTION_UP and ACTION_CANCEL.
                case 0:
                    this.touchDown = true;
                    break;
                case 1:
                case 3:
                    if (this.touchDown) {
                        WebViewReporter.getInstance().reportExit(pageLoadTracker.getLoadingStatus(),
                                (int) (System.currentTimeMillis() - pageLoadTracker.getStartTime()),
                                url);
                        this.finish();
                    }
                    break;
                default:
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onPageFinished(String url) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[79] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(url, this, 19838).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onPageFinished");
        // After an error the web view stays hidden and nothing is reported, so the error overlay
        // remains.
        if (!this.receiveError) {
            this.webView.setVisibility(View.VISIBLE);
            this.pageLoadTracker.hide();
            if (this.webUrlInfo != null) {
                if (this.webUrlInfo.isHideNavigation()) {
                    // The hide and transparency options are applied again after the load, in case
                    // the bar or backgrounds changed during loading.
                    this.titleBar.getLayoutParams().height = 0;
                    this.titleBar.requestLayout();
                }
                if (this.webUrlInfo.isBackgroundTransparent()) {
                    this.rootView.setBackgroundColor(0);
                    this.webView.setBackgroundColor(0);
                }
            }
            this.performanceReport.setUrl(this.url);
            this.performanceReport.setPageFinishedTime(SystemClock.elapsedRealtime());
            this.performanceReport.webViewLoadReport(this.url, new EmptyResultContinuation());
            long endTime = System.currentTimeMillis();
            // reportPageFinished measures from startTime, set right before loading, and
            // reportLoadingTime from the overlay's own start time.
            WebViewReporter.getInstance().reportPageFinished(0, (int) (endTime - startTime), url, -1, false);
            WebViewReporter.getInstance().reportLoadingTime(1, (int) (endTime - this.pageLoadTracker.getStartTime()), url);
        }
    }

    @Override
    public boolean isKeyIntercept() {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[81] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 19854);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        // The two passthrough URLs must match exactly; for them keys are not intercepted, and
        // every other URL defers to the base class.
        if (url != null) {
            if (TextUtils.equals(url, UrlProvider.getKeyPassthroughUrl(GlobalRuntime.getContext()))) {
                return false;
            } else if (TextUtils.equals(url, UrlProvider.getAltKeyPassthroughUrl(GlobalRuntime.getContext()))) {
                return false;
            }
        }
        return super.isKeyIntercept();
    }

    @Override
    public boolean needExposure() {
        return false;
    }

    @Override
    public void finish() {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[43] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19551).isSupported) {
            return;
        }
        // The transition is overridden right after super.finish, where Android applies it to the
        // closing activity. No-animation pages get none; game pages slide out with
        // translate_dialog_out; others keep the default.
        super.finish();
        if (webUrlInfo != null && webUrlInfo.isNoAnimation()) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.overridePendingTransition(0, 0);
            }
        } else if (gameManager != null && gameManager.isBridgeReady()) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.overridePendingTransition(0, R.anim.translate_dialog_out);
            }
        }
    }

    /**
     * Opens the url in a new web activity only when the fragment is alive, the web view is
     * attached and the url is non-null; otherwise nothing opens, although the webview case still
     * clears postEventWhenFinish.
     */
    public final void doWebViewAction(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[73] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19787).isSupported) {
            return;
        }
        LogUtil.i(TAG, "doWebViewAction");
        String url = intent.getStringExtra("url");
        if (isAlive() && this.webView != null && this.webView.getWindowToken() != null && url != null) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            ServiceLocator.getInstance().get(WebBridge.class).startWebActivity(getActivity(), bundle);
        }

    }

    /**
     * Runs the request through FetchUtil.fetchSafely with the page's url, headers, method, body
     * and prefetch values. Success and failure texts are escaped by JavaStringEscaper before they
     * reach the callback; data answers go through CallbackHelper.dispatch.
     */
    public final void doFetchAction(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[77] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 19820).isSupported) {
            return;
        }
        LogUtil.d(TAG, "doFetchAction");
        String prefetch = intent.getStringExtra("prefetch");
        String strHeader = intent.getStringExtra("headers");
        String strUrl = intent.getStringExtra("url");
        String method = intent.getStringExtra("method");
        String strBody = intent.getStringExtra("body");
        String callback = intent.getStringExtra("callback");

        FetchUtil.fetchSafely(prefetch, strUrl, strHeader, method, strBody, new ResultCallback() {
            @Override
            public void onData(int request_code, Map userData) {
                CallbackHelper.dispatch(this, request_code, userData);
            }

            @Override
            public void onFail(int request_code, String msg) {
                byte[] switches = SwordSwitches.switches9;
                if (switches != null && ((switches[8] >> 3) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(request_code), msg}, this, 19268).isSupported) {
                    return;
                }
                String escapedMsg = JavaStringEscaper.escape(msg);
                Util.execEventCallback(RalroZaWebViewFragment.this.isAlive(), RalroZaWebViewFragment.this.webView, callback, escapedMsg);
            }

            @Override
            public void onSuccess(int request_code, String entity) {
                byte[] switches = SwordSwitches.switches9;
                if (switches != null && ((switches[8] >> 0) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(request_code), entity}, this, 19265).isSupported) {
                    return;
                }
                Util.execEventCallback(RalroZaWebViewFragment.this.isAlive(), RalroZaWebViewFragment.this.webView, callback, JavaStringEscaper.escape(entity));
            }
        });
    }

    @Override
    public void onPause() {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[44] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19554).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onPause");
        super.onPause();
        // Without a web view, from an early finish in onViewCreated, only super runs.
        if (webView == null) {
            return;
        }
        webView.onPause();
        // Marks the pause so onResume sends the resume and visible events; the page is told it is
        // hidden on both channels.
        paused = true;
        Util.execJsWindowAction(isAlive(), this.webView, "WebPageVisibilityChange", "hidden");
        Util.execEventCallback(isAlive(), this.webView, "WebPageVisibilityChange", "hidden");

        CookieManager cookieManager = CookieManager.getInstance();
        if (cookieManager != null) {
            String cookie = cookieManager.getCookie("http://karaoke.example");
            // 只记录是否存在cookie，不输出cookie内容
            LogUtil.d(TAG, "cookie:" + (TextUtils.isEmpty(cookie) ? "empty" : "present"));
        }
        h5BridgeHelper.getBridge().onWebPause();
    }

    @Override
    public void onResume() {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[44] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19557).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onResume");
        super.onResume();
        // Without a web view only super runs, and h5BridgeHelper is not created.
        if (this.webView == null) {
            return;
        }

        this.webView.onResume();

        if (!TextUtils.isEmpty(this.url)) {
            // The first matching rule wins, so the order of these checks matters; a URL matching
            // none leaves the current page id unchanged. musicScoreUrl may be null and is checked
            // before use.
            String musicScoreUrl = EvvivoUrlConfig.INSTANCE.getKCountUrl("musicstardiamond.kg.android.mine.1", 1960);

            if (this.url.contains(EvvivoUrlConfig.INSTANCE.getDasaiMeUrl())) {
                FromPageManager.instance.setCurrentPage(1930);
            } else if (this.url.contains("ranks")) {
                FromPageManager.instance.setCurrentPage(4099);
            } else if (this.url.contains(EvvivoUrlConfig.INSTANCE.getDefaultTaskMissionUrl())) {
                // 任务页
                FromPageManager.instance.setCurrentPage(6399);
            } else if (musicScoreUrl != null && this.url.contains(musicScoreUrl)) {
                FromPageManager.instance.setCurrentPage(1960);
            } else if (this.url.contains(EvvivoUrlConfig.INSTANCE.getCashoutUrl())) {
                FromPageManager.instance.setCurrentPage(1970);
            }
        }

        // Resume events go to the page only after a real pause, then the flag is cleared.
        if (this.paused) {
            Util.execJsWindowAction(isAlive(), this.webView, "onKegeResume", null);
            Util.execEventCallback(isAlive(), this.webView, "onKegeResume", null);
            Util.execJsWindowAction(isAlive(), this.webView, "WebPageVisibilityChange", "visible");
            Util.execEventCallback(isAlive(), this.webView, "WebPageVisibilityChange", "visible");
            this.paused = false;
        }

        if (this.titleBarColor != Integer.MIN_VALUE) {
            FragmentViewKt.initActivityStatusBar(this.getActivity(), this.titleBarColor, backIconDefault);
            dividerLine.setVisibility(View.GONE);
        }

        // A new bridge helper is built on every resume and told the page resumed; the earlier
        // helper is replaced.
        this.h5BridgeHelper = new H5BridgeHelper(this, this.webView);
        h5BridgeHelper.getBridge().onWebResume();
    }

    @Override
    public void onDestroy() {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[46] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19572).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onDestroy");
        super.onDestroy();
        // Clears the page name set in onViewCreated.
        ServiceLocator.getInstance().get(ICrashServiceInterface.class).setPageName("");
        // The web view is removed from its parent and unhooked from this fragment (callback set to
        // null) before destroy.
        if (this.webView != null) {
            rootView.removeView(this.webView);
            this.webView.setWebClientCallback(null);
            this.webView.destroy();
        }
        if (gameManager != null) {
            gameManager.destroy();
        }
        ServiceLocator.getInstance().get(FragmentResultHandler.class).release();
        // For pages under the lottery URL prefix, the lottery listener and default lottery text
        // are reset.
        if (webUrlInfo != null && webUrlInfo.getUrl().startsWith("https://partyapp.example/lottery")) {
            ServiceLocator.getInstance().get(UserPageView.class).setLotteryListener(null);
            LotteryUtil.defaultText = "";
        }
        try {
            // The finish event is posted only for a parsed page whose flag is still set; any
            // exception is dropped so teardown continues.
            if (webUrlInfo != null && postEventWhenFinish) {
                ServiceLocator.getInstance().get(EventService.class).postEvent(new WebPageFinishEvent(true));
            }
        } catch (Exception e) {
        }
        httpError = false;
        WebViewMonitor.Companion.getInstance().stopMonitor();
        if (h5BridgeHelper != null) {
            h5BridgeHelper.getBridge().onWebDestroy();
        }
    }

    /**
     * Returns false for an empty name or when PackageManager throws NameNotFoundException;
     * GET_UNINSTALLED_PACKAGES also finds packages removed while their data is kept.
     */
    public static boolean isAppInstalled(String pkgName) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[40] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(pkgName, null, 19522);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }

        LogUtil.i(TAG, "checkInstallApp, packageName: " + pkgName);
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        try {
            GlobalRuntime.getContext().getPackageManager()
                    .getApplicationInfo(pkgName, PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    @Override
    public void onStart() {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[45] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19563).isSupported) {
            return;
        }
        super.onStart();
        // Paired with removeListener in onStop.
        DarkThemeManager.INSTANCE.addListener(darkModeListener);
    }

    @Override
    public void onStop() {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[45] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19568).isSupported) {
            return;
        }
        super.onStop();
        DarkThemeManager.INSTANCE.removeListener(darkModeListener);
    }

    /**
     * Reads the share extras and passes them to WebJsAction.makeShareItem, which may return null.
     * showStory is true only for the text true, ignoring case, and the deeplink extra fills the
     * fancySlogan argument.
     */
    public final ShareItemParcel buildShareItem(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[53] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(intent, this, 19625);
            if (result.isSupported) {
                return (ShareItemParcel) result.result;
            }
        }
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        String iconUrl = intent.getStringExtra("cover");
        String targetUrl = intent.getStringExtra("link");
        String ugcFlag = intent.getStringExtra("ugcmask");
        String rewardType = intent.getStringExtra("rewardtype");
        String fromShareItem = intent.getStringExtra("from");
        String frameUrl = intent.getStringExtra("frame_url");
        String frameHeight = intent.getStringExtra("frame_height");
        String comeFrom = intent.getStringExtra("fromreport");
        String activityId = intent.getStringExtra("actid");
        String fromPage = intent.getStringExtra("frompage");
        String showLottery = intent.getStringExtra("isHideLottery");
        String redPacketPrice = intent.getStringExtra("redPacketPrice");
        boolean bShowStory = Boolean.parseBoolean(intent.getStringExtra("showStory"));

        String backgroundImage = intent.getStringExtra("backgroundImage");
        String stickerImage = intent.getStringExtra("stickerImage");
        String fancySlogan = intent.getStringExtra("deeplink");

        ShareItemParcel item = WebJsAction.makeShareItem(title, content,
                iconUrl, targetUrl, ugcFlag, rewardType, fromShareItem, frameUrl, frameHeight, comeFrom,
                activityId, fromPage, showLottery, redPacketPrice, bShowStory,
                backgroundImage, stickerImage, fancySlogan);
        return item;
    }

    /**
     * Shares straight to one channel given by moduleId. A null parcel gets a default from the web
     * view's URL and title with shareFrom 2; a sharefrom query parameter that is a valid int
     * becomes webViewShareFrom. Mail share is always enabled here, the lottery hidden and
     * directShareResultListener attached before FragmentResultHandler.directShare runs.
     */
    public final void directCallShare2(int moduleId) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[55] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(moduleId, this, 19644).isSupported) {
            return;
        }
        LogUtil.i(TAG, "callShare");
        if (this.shareParcel == null) {
            this.shareParcel = new ShareItemParcel();
            this.shareParcel.shareUrl = this.webView.getUrl();
            this.shareParcel.title = this.webView.getTitle();
            this.shareParcel.shareFrom = 2;
        }
        Map<String, String> params = null;
        try {
            // The page URL's query is parsed as UTF-8 pairs; a URISyntaxException leaves params
            // null and webViewShareFrom untouched.
            List<NameValuePair> values = URLEncodedUtils.parse(new URI(this.webView.getUrl()), "UTF-8");
            params = new HashMap(values.size());

            for (NameValuePair pair : values) {
                params.put(pair.getName(), pair.getValue());
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        String sharefrom = "0";
        if (params != null) {
            sharefrom = params.get("sharefrom");
        }
        if (params != null) {
            if (null != sharefrom && NumberFormatUtils.INSTANCE.isValidInt(sharefrom)) {
                this.shareParcel.webViewShareFrom = Integer.parseInt(sharefrom);
            }
        }

        // mailShare takes the parcel's content, so a default parcel with no content shares no mail
        // text.
        this.shareParcel.mailShare = this.shareParcel.content;
        this.shareParcel.enableMailShare();
        this.shareParcel.setShareResultListener(directShareResultListener);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            LogUtil.w(TAG, "directCallShare() >>> activity is null!");
            return;
        }
        this.shareParcel.setActivity(activity);
        this.shareParcel.isHideLottery = true;

        ServiceLocator.getInstance().get(FragmentResultHandler.class).directShare(activity,
                this.shareParcel, moduleId);
    }

    /**
     * Opens the share panel. A null parcel gets a default from the web view's URL and title with
     * shareFrom 2; a parcel from the page copies its content into mailShare. A sharefrom query
     * parameter, such as sharefrom=5, sets webViewShareFrom to 5 when it is a valid int; a missing
     * one leaves it unchanged. Results return through shareResultListener.
     */
    public final void startShare() {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[53] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 19630).isSupported) {
            return;
        }
        LogUtil.i(TAG, "callShare");

        if (this.shareParcel == null) {
            this.shareParcel = new ShareItemParcel();
            this.shareParcel.shareUrl = this.webView.getUrl();
            this.shareParcel.title = this.webView.getTitle();
            this.shareParcel.shareFrom = 2;
        } else {
            this.shareParcel.mailShare = this.shareParcel.content;
        }

        Map<String, String> params = null;
        try {
            List<NameValuePair> values = URLEncodedUtils.parse(new URI(this.webView.getUrl()), "UTF-8");
            params = new HashMap(values.size());

            for (NameValuePair pair : values) {
                params.put(pair.getName(), pair.getValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String sharefrom = "0";
        if (params != null) {
            sharefrom = params.get("sharefrom");
        }
        if (params != null) {
            if (null != sharefrom && NumberFormatUtils.INSTANCE.isValidInt(sharefrom)) {
                this.shareParcel.webViewShareFrom = Integer.parseInt(sharefrom);
            }
        }

        FragmentActivity activity = getActivity();
        if (activity == null) {
            LogUtil.w(TAG, "callShare() >>> activity is null!");
            return;
        }
        this.shareParcel.setActivity(activity);
        // Mail share is enabled only for the default parcel built above, or for a page parcel that
        // also has shareFrom 2.
        if (this.shareParcel.shareFrom == 2) {
            this.shareParcel.enableMailShare();
        }

        ServiceLocator.getInstance().get(FragmentResultHandler.class).showSharePanel(
                new WeakReference<>(activity),
                this,
                this.shareParcel,
                shareResultListener);
    }
}
