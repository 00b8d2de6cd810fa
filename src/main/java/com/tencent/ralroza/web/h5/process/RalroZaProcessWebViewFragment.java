/*
 * Hosts an H5 page in a WebView fragment and answers the page's JavaScript bridge calls, mostly by
 * forwarding them over IPC, either to the service binder registered under SelreVelService's class
 * name or through SelreVelIPCApiImpl. A call enters through fromJsBridge, or through
 * onReceivedTitle, where the page title carries a schema. It becomes an Intent whose extras hold
 * the action and params, and checkJsCallAction routes it: first the H5 bridge, then the game
 * manager, then a switch over action names, and last an intent-dispatch router for anything still
 * unhandled. Replies reach the page as named JS event callbacks through Util. Lifecycle order
 * matters: onCreateView reads timing arguments, onViewCreated builds the title bar, WebView,
 * cookies and game manager, and onResume creates the bridge helper that later calls dereference.
 */
package com.tencent.ralroza.web.h5.process;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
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

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.kg.h5.webviewplugin.Util;
import com.tencent.kg.h5.webviewplugin.WebViewPlugin;
import com.tencent.kg.h5.webviewplugin.WebViewPluginContainer;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.crashservice_interface.ICrashServiceInterface;
import com.tencent.ralroza.lib.process.ipc.IPCResult;
import com.tencent.ralroza.lib.process.ipc.child.ChildIPCCenter;
import com.tencent.ralroza.lib.process.model.roominfo.JsRoomInfo;
import com.tencent.ralroza.lib.process.model.roominfo.RoomResult;
import com.tencent.ralroza.lib_common_ui.widget.MsgCommonTitleBar;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.uiframework.container.RequestCodes;
import com.tencent.ralroza.web.h5.WebViewCallback;
import com.tencent.ralroza.web.h5.bridge.H5BridgeHelper;
import com.tencent.ralroza.web.h5.business.H5Business;
import com.tencent.ralroza.web.h5.game.GameMessageListener;
import com.tencent.wesing.web.h5.game.WebGameManagerForSelreVel;
import com.tencent.ralroza.web.h5.report.WebPerformanceReportForMutilProcess;
import com.tencent.ralroza.web.h5.ui.BaseWebViewFragment;
import com.tencent.ralroza.web.h5.ui.RalroZaWebView;
import com.tencent.ralroza.web.webrouter.WebUrlInfo;
import com.lordaren.base.extension.FragmentViewKt;
import com.lordaren.base.util.JsonUtils;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

import app.bridge.JavaStringEscaper;
import app.ipc.child.ChildIpcCallback;
import process.ipc.IpcService;
import app.monitor.api.PerformanceMonitorWrapper;
import report.ReportFactory;
import app.config4.AppConfig2;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import util.text.StringUtils;
import app.theme.DarkThemeManager;
import app.theme.ThemeChangeListener;
import app.url.URLUtil2;
import app.web.loading.WebLoadingView;
import webreport.WebReportHelper;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method opens with the same guard. The body runs when switches9 is null, when the tested
 * bit is clear, or when the proxy call reports isSupported false. Methods that return a value
 * instead return the proxy's result whenever it is supported.
 */
public class RalroZaProcessWebViewFragment extends BaseWebViewFragment implements WebViewPluginContainer, WebViewCallback {
    private static final String TAG = "RalroZaProcessWebViewFragment";
    static {
        // Runs once when the class is loaded and registers WebViewProcessContainerActivity as the
        // activity that hosts this fragment class.
        KtvBaseFragment.bindActivity(RalroZaProcessWebViewFragment.class, WebViewProcessContainerActivity.class);
    }

    /**
     * Created in onViewCreated and destroyed in onDestroy. It stays null when the page URL is
     * rejected, which is why onResume and onPause check it before use.
     */
    public RalroZaWebView webView;
    public MsgCommonTitleBar titleBar = null;
    public ImageView backLayout;
    public AsyncImageView rightMenuImage;
    public TextView rightText;

    public View dividerLine;
    /**
     * Set by onPause and cleared by onResume, so the page gets the resume and visible events only
     * after it was really hidden, never on the first resume.
     */
    public boolean isPaused = false;
    /**
     * Read from the avoidWebPageBack argument. When true, onBackPressed ignores WebView history
     * and goes straight to the popup or exit branches.
     */
    public boolean avoidWebPageBack;
    /**
     * Set by onReceivedError. While it is true, onLoadUrl keeps the WebView hidden and
     * onBackPressed changes how far it steps back.
     */
    public boolean receivedError = false;
    /**
     * Records an ACTION_DOWN seen by onTouchEvent, so that an UP or CANCEL closes the page only
     * after a press began here.
     */
    public boolean touchDown = false;
    public ViewGroup contentView;

    /**
     * Created in onViewCreated after the WebView. Its readiness flag picks the exit animation and
     * the loading view's mode, and decides whether touches close the page.
     */
    public WebGameManagerForSelreVel gameManager;

    /**
     * Filled from the url argument in onViewCreated. It is reused for cookie planting, the crash
     * page name, key pass-through checks and every web report bundle.
     */
    public String pageUrl = "";
    public WebUrlInfo webUrlInfo = null;
    /**
     * Updated by the backpress JS action: "1" marks an open popup, and any other non-empty value
     * clears it. While it is true, onBackPressed asks the page to close the popup instead of
     * leaving.
     */
    public boolean hasPopupLayer = false;

    //performance
    public WebPerformanceReportForMutilProcess performanceReport = new WebPerformanceReportForMutilProcess();
    /**
     * Integer.MIN_VALUE means no title bar color has been chosen yet. Once setTitleBar stores a
     * real color, both it and onResume tint the status bar with it and hide the divider line.
     */
    public int titleBarBgColor = Integer.MIN_VALUE;
    /**
     * Selects dark status bar icons. setTitleBar sets it to false only when arrowColor is 1.
     */
    public boolean isNeedUseBlackArrow = true;
    /**
     * Elapsed-realtime base taken from the process_start_time argument. It is 0 when the argument
     * is absent, and getCurrentRoomInfo then skips its page-cost report.
     */
    public long processStartTime = 0L; //开始初始化webview时间
    /**
     * Elapsed realtime at onCreateView minus processStartTime. When no start time was given, it
     * equals the whole time since boot.
     */
    public long startProcessTotalTime = 0L; //webview页面总耗时

    /**
     * Copied from the isWebviewProcessRunning argument and sent as the first int field of the
     * page-finish click report.
     */
    public int webviewProcessRunning = 0; //进程是否已经启动
    /**
     * Created at the end of onViewCreated. It shows the loading and error states and supplies the
     * status and start time used by the quit and result reports.
     */
    public WebLoadingView loadingView; //loading动画

    /**
     * Assigned anew on every onResume. checkJsCallAction, fromJsBridge and onPause dereference it,
     * so they rely on onResume having run first; onDestroy checks it for null.
     */
    public H5BridgeHelper bridgeHelper;

    /**
     * Wall-clock stamp (System.currentTimeMillis) taken when the URL load starts. Durations built
     * from it must subtract it from the same clock, never from elapsedRealtime.
     */
    public long loadUrlStartTime;

    /**
     * Added to the theme manager in onStart and removed in onStop, so theme changes reach the page
     * only while the fragment is started.
     */
    public ThemeChangeListener themeChangeListener = (isDarkTheme) -> sendDarkModeChange(isDarkTheme);

    /**
     * Inside getCurrentRoomInfo it first holds a start stamp and later, after subtraction, a
     * duration. Its value means nothing outside that method.
     */
    public long roomInfoStartTime = 0;

    public RalroZaProcessWebViewFragment() {
    }

    /**
     * Reload action handed to initLoad. It sends a write report over IPC before telling the
     * WebView to reload the current page.
     */
    private void reloadWebView() {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[73] >> 0) & 1) == 0 || !SwordProxy.proxyOneArg(null, this, 19785).isSupported) {
            SelreVelIPCApiImpl.INSTANCE.report(ReportFactory.createWriteReportD(), new EmptyResultContinuation());
            webView.reload();
        }
    }

    /**
     * Fallback for schema intents built in onReceivedTitle. The intent is routed to the
     * intent-dispatch path only when checkJsCallAction answered Boolean.FALSE, meaning nothing
     * handled the action. The identity test works because an autoboxed false is the cached
     * Boolean.FALSE.
     */
    private void navigateIntentDispatch(Intent intent, Object value) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[72] >> 1) & 1) == 0
                || !SwordProxy.proxyMoreArgs(new Object[]{intent, value}, this, 19778).isSupported) {
            if (value == Boolean.FALSE) {
                if (!isAlive()) {
                    LogUtil.e(TAG, "Act is not alive.");
                } else {
                    SelreVelIPCApiImpl.INSTANCE.navigatorByARouter("/mainpage/intent_dispatch", intent, new EmptyResultContinuation());
                }
            }
        }
    }

    /**
     * Reached from doCallbackRoomInfo through webView.post, so the event callback runs on the
     * WebView's thread.
     */
    private void callEventJs(String action, String responseStr) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[72] >> 4) & 1) == 0
                || !SwordProxy.proxyMoreArgs(new Object[] {action, responseStr}, this, 19781).isSupported) {
            Util.execEventCallback(isAlive(), webView, action, responseStr);
        }
    }

    /**
     * For a dark theme this builds {"isDarkModeActive":true} and URL-encodes it to
     * %7B%22isDarkModeActive%22%3Atrue%7D. The result is fired twice under the name
     * darkModeChange, once as an app external callback and once as an event callback.
     */
    private void sendDarkModeChange(boolean isDarkTheme) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[75] >> 3) & 1) == 0 || !SwordProxy.proxyOneArg(isDarkTheme, this, 19804).isSupported) {
            JSONObject json = new JSONObject();
            try {
                json.put("isDarkModeActive", isDarkTheme);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String result = null;
            try {
                result = URLEncoder.encode(json.toString(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            Util.execAppExternalCallback(isAlive(), webView, "darkModeChange", result);
            Util.execEventCallback(isAlive(), webView, "darkModeChange", result);

            LogUtil.i(TAG, "Send event darkModeChange isDarkTheme= " + isDarkTheme);
        }
    }

    private void onBackLayoutClick(View view) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[75] >> 0) & 1) == 0 || !SwordProxy.proxyOneArg(view, this, 19801).isSupported) {
            // The back layout's tag picks the behaviour. Tag 0 runs the native back logic;
            // onViewCreated, onPageStarted and setNavLeftMenu (when enabled is "0") set it. Tag 1
            // hands the tap to the page as leftbtnEvent, and any other tag does nothing.
            // onViewCreated sets an Integer tag before these listeners are bound, which the cast
            // relies on.
            int action = (int) view.getTag();
            LogUtil.d(TAG, "onClick, setOnBackLayoutClickListener, action: " + action);
            if (action == 0) {
                onBackPressed();
            } else if (action == 1) {
                Util.execAppExternalCallback(isAlive(), webView, "leftbtnEvent", null);
                Util.execEventCallback(isAlive(), webView, "leftbtnEvent", null);
            }
        }
    }

    private void onRightTextClick(View view) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[74] >> 4) & 1) == 0 || !SwordProxy.proxyOneArg(view, this, 19797).isSupported) {
            // setNavRightMenu sets tag 2 when it shows a text button. The initial tag 0 from
            // onViewCreated makes taps do nothing until then.
            int action = (int) view.getTag();
            if (action == 2) {
                Util.execAppExternalCallback(isAlive(), webView, "fireEvent", null);
                Util.execEventCallback(isAlive(), webView, "fireEvent", null);
            }
        }
    }

    private void onRightMenuClick(View view) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[74] >> 0) & 1) == 0 || !SwordProxy.proxyOneArg(view, this, 19793).isSupported) {
            // The image button keeps its action under the async_image_view key, not the default
            // tag. The instanceof check skips the tap when no Integer is stored there.
            Object menuTag = view.getTag(R.id.async_image_view);
            if (menuTag instanceof Integer) {
                int action = (int) menuTag;
                if (action == 2) {
                    Util.execAppExternalCallback(isAlive(), webView, "fireEvent", null);
                    Util.execEventCallback(isAlive(), webView, "fireEvent", null);
                }
            }
        }
    }

    /**
     * Runs 500 ms after onViewCreated through postDelayed. Taps on the title bar before then reach
     * no listener from this class.
     */
    private void bindTitleBarListeners() {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[73] >> 4) & 1) == 0 || !SwordProxy.proxyOneArg(null, this, 19789).isSupported) {
            titleBar.setOnBackLayoutClickListener((view) -> onBackLayoutClick(view));
            titleBar.setOnRightTextClickListener((view) -> onRightTextClick(view));
            titleBar.setOnRightMenuBtnClickListener((view) -> onRightMenuClick(view));
        }
    }

    /**
     * Forwards the url extra to the service binder with key_action 121. Nothing is sent when the
     * fragment is not alive, the WebView has no window, or url is missing, and nothing goes back
     * to the page.
     */
    public final void doWebViewAction(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[61] >> 7) & 1) == 0 || !SwordProxy.proxyOneArg(intent, this, 19696).isSupported) {
            LogUtil.i(TAG, "doWebViewAction");
            String url = intent.getStringExtra("url");
            if (isAlive() && webView != null && webView.getWindowToken() != null && url != null) {
                IpcService partyBinder = ChildIPCCenter.Companion.getInstanceLazy().getServiceBinder(SelreVelService.class.getName());
                if (partyBinder != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putInt("key_action", 121);
                    try {
                        partyBinder.invokeCall(bundle);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        LogUtil.e(TAG, "doWebViewAction, RemoteException, e " + e.getMessage());
                    }
                } else {
                    LogUtil.e(TAG, "doWebViewAction, service is null");
                }
            }
        }
    }

    /**
     * Reads idType and confType as ints, which are 0 when missing or non-numeric (see
     * getIntExtra), and asks the IPC layer for ad configuration. The reply goes to the JS function
     * named by the callback extra.
     */
    public final void getAdsConfig(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[60] >> 1) & 1) == 0 || !SwordProxy.proxyOneArg(intent, this, 19682).isSupported) {
            String callback = intent.getStringExtra("callback");
            int idType = getIntExtra(intent, "idType");
            int confType = getIntExtra(intent, "confType");

            CallbackContinuation<HashMap<String, Object>> adsConfigCallback = new CallbackContinuation<HashMap<String, Object>>() {
                @Override
                public void onResult(HashMap<String, Object> result) {
                    byte[] switches = SwordSwitches.switches9;
                    if (switches == null || ((switches[4] >> 1) & 1) == 0 || !SwordProxy.proxyOneArg(result, this, 19234).isSupported) {
                        if (result == null) {
                            return;
                        }
                        // On code 0 the reply is flattened. It holds {"code":0,"data":<adId>} plus
                        // every conf entry at the top level, so a conf of {"interval":30} gives
                        // {"code":0,"data":"a1","interval":30}. A conf key named code or data
                        // would replace that value. Any other code sends only code and the
                        // result's data entry, and a null result sends nothing.
                        int code = (int) result.get("code");
                        if (code == 0) {
                            try {
                                JSONObject json = new JSONObject();
                                json.put("code", code);
                                json.put("data", result.get("adId"));
                                Map<String, Object> confMap = (Map<String, Object>) result.get("conf");
                                if (confMap != null) {
                                    Set<String> keys = confMap.keySet();
                                    for (String key : keys) {
                                        json.put(key, confMap.get(key));
                                    }
                                }
                                Util.execEventCallback(isAlive(), webView, callback, json.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                                LogUtil.e(TAG, "getAdConfJson, code = " + code + ", exception: " + e.getMessage());
                            }
                        } else { //error
                            try {
                                JSONObject json = new JSONObject();
                                json.put("code", code);
                                json.put("data", result.get("data"));
                                Util.execEventCallback(isAlive(), webView, callback, json.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                                LogUtil.e(TAG, "getAdConfJson, code = " + code + ", exception: " + e.getMessage());
                            }
                        }
                    }
                }
            };
            SelreVelIPCApiImpl.INSTANCE.getAdsConfig(idType, confType, adsConfigCallback);
        }
    }

    /**
     * Asks the service for the current room with key_action 101 when roomType is "1", otherwise
     * 100, and reports the IPC timings. The callback gets a RoomResult JSON: code "0" only when a
     * room with a non-empty id came back, and "-1" otherwise, including when no binder exists.
     */
    public final void getCurrentRoomInfo(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[62] >> 3) & 1) == 0 || !SwordProxy.proxyOneArg(intent, this, 19700).isSupported) {
            String roomType = intent.getStringExtra("roomType");
            String callback = intent.getStringExtra("callback");
            roomInfoStartTime = System.currentTimeMillis();
            int actionId = roomType.equals("1") ? 101 : 100;
            String msg = "";
            IpcService partyService = ChildIPCCenter.Companion.getInstanceLazy().getServiceBinder(SelreVelService.class.getName());
            if (partyService != null) {
                JsRoomInfo jsRoomInfo = null;

                // timeCost covers the time from the start stamp to here, which is the binder
                // lookup. The field is then restarted so that after invokeCall it holds the call's
                // own duration. Example: start at 1000, lookup done at 1003 and call done at 1050
                // give timeCost 3 and a call duration of 47.
                long timeCost = System.currentTimeMillis() - roomInfoStartTime;
                roomInfoStartTime = System.currentTimeMillis();

                Bundle bundle = new Bundle();
                bundle.putInt("key_action", actionId);
                try {
                    IPCResult result = partyService.invokeCall(bundle);
                    // A missing result, data map or key_result entry leaves jsRoomInfo null, which
                    // later produces code "-1".
                    jsRoomInfo = result != null && result.getData() != null ? (JsRoomInfo) result.getData().get("key_result") : null;
                    roomInfoStartTime = System.currentTimeMillis() - roomInfoStartTime;
                    // Code 0 is reported on success and -100005 when the call throws. Both paths
                    // pass the lookup cost and the call duration.
                    WebIPCReport.Companion.getInstance().reportError(0, true, timeCost, roomInfoStartTime, actionId, null);
                } catch (Exception e) {
                    LogUtil.i(TAG, "getCurrentRoomInfo partyService RemoteException: " + e);
                    roomInfoStartTime = System.currentTimeMillis() - roomInfoStartTime;
                    WebIPCReport.Companion.getInstance().reportError(-100005, true, timeCost, roomInfoStartTime, actionId, e);
                }

                // Skipped when no process_start_time argument was given, because a base of 0 would
                // turn the cost into the time since boot.
                if (processStartTime > 0) {
                    long pageCost = SystemClock.elapsedRealtime() - processStartTime;
                    LogUtil.i(TAG, "getCurrentRoomInfo reportStartWebViewCostTime: " + pageCost);
                    WebIPCReport.Companion.getInstance().reportFlag(pageCost, actionId, true, true);
                }
                //Finally fire JS Callback
                boolean ret = jsRoomInfo != null && jsRoomInfo.getRoomInfo() != null && !TextUtils.isEmpty(jsRoomInfo.getRoomInfo().getRoomId());
                RoomResult result = new RoomResult();
                result.setData(jsRoomInfo);
                result.setCode(ret ? "0" : "-1");
                msg = JsonUtils.toJsonQuietly(result);
            } else {
                // Without a binder there is no call to time. The elapsed lookup time goes in the
                // first duration slot and 0 in the second, with code -100003.
                roomInfoStartTime = System.currentTimeMillis() - roomInfoStartTime;
                WebIPCReport.Companion.getInstance().reportError(-100003, false, roomInfoStartTime, 0, actionId, null);
                LogUtil.i(TAG, "getCurrentRoomInfo onError code: " + (-100003));
                RoomResult result = new RoomResult();
                result.setCode("-1");
                msg = JsonUtils.toJsonQuietly(result);
            }
            // The reply reaches the page only if the fragment and an attached WebView still exist;
            // see doCallbackRoomInfo.
            doCallbackRoomInfo(msg, callback);
        }
    }

    /**
     * Fetches cookies over IPC. The continuation plants them into the WebView and also returns
     * them to the page as {"code":0,"message":"success","data":{name:value,...}}. A null map logs
     * an error, plants nothing and sends no callback.
     */
    public final void handleGetCookie(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[61] >> 3) & 1) == 0 || !SwordProxy.proxyOneArg(intent, this, 19692).isSupported) {
            final String callback = intent.getStringExtra("callback");
            CallbackContinuation<Map<String, ? extends String>> continuation = new CallbackContinuation<Map<String, ? extends String>>() {
                @Override
                public void onResult(@Nullable Map<String, ? extends String> result) {
                    byte[] switches = SwordSwitches.switches9;
                    if (switches == null || ((switches[2] >> 7) & 1) == 0 || !SwordProxy.proxyOneArg(result, this, 19224).isSupported) {
                        if (result == null) {
                            LogUtil.e(TAG, "handleGetCookie result is null");
                            return;
                        }
                        // setCookie and plantCookie are queued through post, so they run on the
                        // WebView's thread, keyed to pageUrl.
                        webView.post(() -> {
                            applyCookies(result);
                        });
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("code", 0);
                            jsonObject.put("message", "success");

                            JSONObject data = new JSONObject();
                            Set<String> keys = (Set<String>) result.keySet();
                            for (String key : keys) {
                                data.put(key, result.get(key));
                            }
                            jsonObject.put("data", data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.e(TAG, "handleGetCookie, exception = " + e.getMessage());
                        }
                        String jsResult = jsonObject.toString();
                        // Only the length of the reply is logged, so cookie values stay out of the
                        // log.
                        LogUtil.i(TAG, "handleGetCookie, jsResult length = " + jsResult.length());
                        Util.execEventCallback(isAlive(), webView, callback, jsResult);
                    }
                }

                private void applyCookies(Map result) {
                    byte[] switches = SwordSwitches.switches9;
                    if (switches == null || ((switches[3] >> 4) & 1) == 0 || !SwordProxy.proxyOneArg(result, this, 19229).isSupported) {
                        webView.setCookie(result);
                        webView.plantCookie(pageUrl);
                    }
                }
            };
            SelreVelIPCApiImpl.INSTANCE.getCookie(continuation);
        }
    }

    /**
     * Both right-side controls are hidden first, so each call leaves at most one visible. A
     * non-empty text extra shows a text button; otherwise an image button is shown from imgurl.
     */
    public final void setNavRightMenu(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[54] >> 1) & 1) == 0 || !SwordProxy.proxyOneArg(intent, this, 19634).isSupported) {
            LogUtil.i(TAG, "setNavRightMenu");
            String text = intent.getStringExtra("text");

            rightText.setVisibility(View.GONE);
            rightMenuImage.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(text)) {
                // text
                String title = decodeParam("title", text);
                String enabled = intent.getStringExtra("enabled");
                String color = intent.getStringExtra("color");
                // The text extra is decoded under the key "title". An empty decoded title returns
                // here and leaves both controls hidden.
                if (TextUtils.isEmpty(title)) {
                    return;
                }
                rightText.setText(title);
                rightText.setTag(2);
                if (!TextUtils.isEmpty(color)) {
                    // Only a bare six-digit hex value matches, in either case. "FF8800" becomes
                    // #FF8800, while "#ff8800" or "f80" fail and keep the current text color. A
                    // missing color resets the text to black.
                    Pattern p = Pattern.compile("^[0-9a-f]{6}$", Pattern.CASE_INSENSITIVE);
                    Matcher m = p.matcher(color);
                    if (m.find()) {
                        rightText.setTextColor(Color.parseColor("#" + color));
                    }
                } else {
                    rightText.setTextColor(GlobalRuntime.getResources3().getColor(R.color.black));
                }
                // Only "0" disables the button; null, "1" or any other value leaves it enabled.
                if (enabled != null && "0".equals(enabled)) {
                    rightText.setEnabled(false);
                } else {
                    rightText.setEnabled(true);
                }
                rightText.setVisibility(View.VISIBLE);

            } else {
                // image
                String icon = intent.getStringExtra("imgurl");
                // The image is loaded from imgurl as given. Tag 2 under async_image_view makes
                // onRightMenuClick fire fireEvent.
                rightMenuImage.setAsyncImage(icon);
                rightMenuImage.setTag(R.id.async_image_view, 2);
                String enabled = intent.getStringExtra("enabled");
                if (enabled != null && "0".equals(enabled)) {
                    rightMenuImage.setEnabled(false);
                } else {
                    rightMenuImage.setEnabled(true);
                }
                rightMenuImage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets the title bar text from the decoded text extra and configures the left control. With no
     * title the method returns before touching the color, the tag or the arrow.
     */
    public final void setNavLeftMenu(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[55] >> 0) & 1) == 0 || !SwordProxy.proxyOneArg(intent, this, 19641).isSupported) {
            LogUtil.i(TAG, "setNavLeftMenu");
            // 标题
            String title = decodeParam("title", intent.getStringExtra("text"));
            String enabled = intent.getStringExtra("enabled");
            String color = intent.getStringExtra("color");
            String arrow = intent.getStringExtra("arrow");
            if (TextUtils.isEmpty(title)) {
                LogUtil.e(TAG, "no title?");
                return;
            }
            titleBar.setTitle(title);

            if (!TextUtils.isEmpty(color)) {
                Pattern p = Pattern.compile("^[0-9a-f]{6}$", Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(color);
                if (m.find()) {
                    titleBar.setTitleColor(Color.parseColor("#" + color));
                }
            } else {
                titleBar.setTitleColor(GlobalRuntime.getResources3().getColor(R.color.black));
            }

            // Compares with the string "0". Enabled "0" keeps native back (tag 0); any other
            // value, including null, makes the back tap send leftbtnEvent to the page (tag 1).
            if (Integer.toString(0).equals(enabled)) {
                backLayout.setTag(0);
            } else {
                backLayout.setTag(1);
            }

            // 返回图标
            if (Integer.toString(1).equals(arrow)) {
                // The back arrow is shown only for arrow "1" and hidden for null or any other
                // value. The tap target keeps whatever tag was just set.
                titleBar.getLeftBackIcon().setVisibility(View.VISIBLE);
            } else {
                titleBar.getLeftBackIcon().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static helper that parses a string extra as an int. "12" gives 12; null, empty, "abc" or a
     * value beyond the int range give 0 after the parse error is printed.
     */
    public static int getIntExtra(Intent intent, String key) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[59] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{intent, key}, null, 19677);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        String str = intent.getStringExtra(key);
        int i = 0;
        if (!StringUtils.instance.isEmpty(str)) {
            try {
                i = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    public final boolean isValidUrl(String url) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[46] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(url, this, 19569);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            URL u = new URL(url);
            return !TextUtils.isEmpty(u.getHost());
        }
        catch (Exception ex) {
            LogUtil.e(TAG, "exception occurred while check url.", ex);
            return false;
        }
    }

    public final boolean isRalrozaSchema(String url) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[45] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(url, this, 19564);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        return !StringUtils.instance.isEmpty(url) && url.startsWith("ralroza://");
    }

    /**
     * Each new page start resets the title bar: the right text is hidden, the back tap returns to
     * native back and the arrow is shown again. This undoes what setnavleftbtn or setnavrightbtn
     * set on the previous page.
     */
    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[66] >> 2) & 1) == 0
                || !SwordProxy.proxyMoreArgs(new Object[] {url, favicon}, this, 19731).isSupported) {
            LogUtil.d(TAG, "onPageStarted, time = " + (SystemClock.elapsedRealtime() - processStartTime));
            performanceReport.setPageStartedTime(SystemClock.elapsedRealtime());
            rightText.setVisibility(View.GONE);
            backLayout.setTag(0);
            titleBar.getLeftBackIcon().setVisibility(View.VISIBLE);
        }
    }

    /**
     * The received title is treated as a schema string, which the service parses (key_action 108)
     * into an Intent stored under "intent". A missing binder, an exception or a null intent ends
     * the method quietly. Otherwise the intent goes through checkJsCallAction, and
     * navigateIntentDispatch routes any action left unhandled.
     */
    @Override
    public void onReceivedTitle(String title) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[65] >> 0) & 1) == 0 || !SwordProxy.proxyOneArg(title, this, 19721).isSupported) {
            LogUtil.d(TAG, "dispatchRalrozaCall schema : " + title);
            Intent intent = null;
            IpcService partyService = ChildIPCCenter.Companion.getInstanceLazy().getServiceBinder(SelreVelService.class.getName());
            if (partyService != null) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key_action", 108);
                    bundle.putString("schema", title);
                    // A null IPCResult or data map throws here and is caught below, which leaves
                    // intent null.
                    HashMap<String, Object> result = partyService.invokeCall(bundle).getData();
                    intent = (Intent) result.get("intent");
                } catch (Exception ee) {
                    ee.printStackTrace();
                    LogUtil.e(TAG, "dispatchRalrozaCall, parseIntentFromSchema, Exception, e = " + ee.getMessage());
                }
            } else {
                LogUtil.e(TAG, "dispatchRalrozaCall, service is null");
            }

            if (intent == null) {
                return;
            }

            // set 'from = kgapp' by default
            if (intent.getStringExtra("from") == null) {
                intent.putExtra("from", "kgapp");
            }
            final Intent dispatchIntent = intent;
            checkJsCallAction(intent, (value) -> navigateIntentDispatch(dispatchIntent, value));
        }
    }

    /**
     * Applies the setTitlebar JS action: background color, decoded title, title color and back
     * arrow style. Once a background color is known it also tints the status bar.
     */
    public final void setTitleBar(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[56] >> 5) & 1) == 0 || !SwordProxy.proxyOneArg(intent, this, 19654).isSupported) {
            LogUtil.i(TAG, "setTitleBar");
            if (intent == null) {
                return;
            }
            String bgColor = intent.getStringExtra("bgcolor");
            // An empty bgcolor selects the default content color. A value that fails the
            // six-hex-digit match leaves both the bar and titleBarBgColor unchanged.
            if (!TextUtils.isEmpty(bgColor)) {
                Pattern p = Pattern.compile("^[0-9a-f]{6}$", Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(bgColor);
                if (m.find()) {
                    titleBarBgColor = Color.parseColor("#" + bgColor);
                    titleBar.setBgColor(titleBarBgColor);
                }
            } else {
                titleBarBgColor = GlobalRuntime.getResources3().getColor(R.color.content_default);
                titleBar.setBgColor(titleBarBgColor);
            }
            String title = decodeParam("title", intent.getStringExtra("title"));
            titleBar.setTitle(title);
            String color = intent.getStringExtra("color");
            if (!TextUtils.isEmpty(color)) {
                Pattern p = Pattern.compile("^[0-9a-f]{6}$", Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(color);
                if (m.find()) {
                    titleBar.setTitleColor(Color.parseColor("#" + color));
                }
            } else {
                titleBar.setTitleColor(getResources().getColor(R.color.black));
            }
            // arrowColor "1" switches to the white back icon with light status bar icons. Any
            // other number, or text that fails to parse and so counts as 0, selects the dark icon.
            // A missing value restores the default icon without tinting.
            String isWhiteBack = intent.getStringExtra("arrowColor");
            if (!TextUtils.isEmpty(isWhiteBack)) {
                int isWhite = 0;
                try {
                    isWhite = Integer.parseInt(isWhiteBack);
                } catch (NumberFormatException e) {
                    LogUtil.e(TAG, "setTitleBar, invalid arrowColor: " + isWhiteBack);
                }
                if (isWhite == 1) { //是否是白色返回按钮
                    ImageView leftIcon = titleBar.getLeftBackIcon();
                    DarkThemeManager.INSTANCE.tintIcon(leftIcon, R.color.white, getContext());
                    titleBar.setBackIconSource(R.drawable.back_white_selector);
                    isNeedUseBlackArrow = false;
                } else {
                    ImageView leftIcon = titleBar.getLeftBackIcon();
                    DarkThemeManager.INSTANCE.tintIcon(leftIcon, R.color.evvivo_page_titlebar_backicon, getContext());
                    titleBar.setBackIconSource(R.drawable.back_selector);
                    isNeedUseBlackArrow = true;
                }
            } else {
                titleBar.setBackIconSource(R.drawable.back_selector);
                isNeedUseBlackArrow = true;
            }

            //沉浸式状态栏颜色设置接口
            if (titleBarBgColor != Integer.MIN_VALUE) {
                // Skipped while titleBarBgColor still holds the MIN_VALUE sentinel, that is, while
                // every bgcolor so far failed validation. onResume repeats this step when the page
                // is shown again.
                FragmentViewKt.initStatusBarColor(getActivity(), titleBarBgColor, isNeedUseBlackArrow);
                dividerLine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A show value of "0" hides the title bar divider and any other integer shows it. An empty or
     * missing value leaves the divider unchanged.
     */
    public final void setTitleBarDivider(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[57] >> 5) & 1) == 0 || !SwordProxy.proxyOneArg(intent, this, 19662).isSupported) {
            if (intent == null) {
                return;
            }
            String show = intent.getStringExtra("show");
            if (!TextUtils.isEmpty(show)) {
                int showVal = Integer.parseInt(show);
                titleBar.setDividerVisible(!(showVal == 0));
            }
        }
    }

    /**
     * After the base finish this chooses the exit animation. It uses none when the URL info asks
     * to hide activity animation, otherwise a slide-out when the game WebView is ready, and
     * otherwise the default transition. overridePendingTransition applies to this exit because it
     * directly follows finish.
     */
    @Override
    public void finish() {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[48] >> 1) & 1) == 0 || !SwordProxy.proxyOneArg(null, this, 19586).isSupported) {
            super.finish();
            if (webUrlInfo != null && webUrlInfo.isHideActivityAnimation()) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.overridePendingTransition(0, 0);
                }
            } else if (gameManager != null && gameManager.isWebViewReady()) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.overridePendingTransition(0, R.anim.translate_dialog_out);
                }
            }
        }
    }

    /**
     * Shows the error state in the loading view and hides the WebView. receivedError then stops
     * onLoadUrl from revealing the page and changes how onBackPressed steps back.
     */
    @Override
    public void onReceivedError(int statusCode, String description, String failingUrl) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[65] >> 6) & 1) == 0
                || !SwordProxy.proxyMoreArgs(new Object[]{statusCode, description, failingUrl}, this, 19727).isSupported) {
            LogUtil.d(TAG, "onReceivedError");
            loadingView.showError(getActivity(), statusCode);
            webView.setVisibility(View.GONE);
            receivedError = true;
        }
    }

    /**
     * Routes one JS action and answers callback with TRUE when something handled it, FALSE
     * otherwise. An empty action, a dead fragment or a null activity answer FALSE at once. An
     * action the H5 bridge accepts answers TRUE at once. Otherwise the game manager is asked first
     * and its continuation gives the answer later.
     */
    public void checkJsCallAction(final Intent intent, final ResultCallback callback) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[58] >> 0) & 1) == 0
                || !SwordProxy.proxyMoreArgs(new Object[]{intent, callback}, this, 19665).isSupported) {
            final String act = intent.getStringExtra("action");
            LogUtil.i(TAG, "checkJsCallAction, action: " + act);
            Boolean result;
            if (!TextUtils.isEmpty(act) && isAlive()) {
                if (getActivity() != null) {
                    if (!bridgeHelper.getBridge().handleWebViewRequest(intent.getExtras())) {
                        if (gameManager != null) {
                            gameManager.onInterceptWebGameBridge(intent, act, new CallbackContinuation<Boolean>() {
                                @Override
                                public void onResult(@Nullable Boolean t) {
                                    byte[] switches = SwordSwitches.switches9;
                                    if (switches == null || ((switches[13] >> 0) & 1) == 0
                                            || !SwordProxy.proxyOneArg(t, this, 19305).isSupported) {
                                        Boolean interceptBridgeResult = Boolean.TRUE;
                                        // When the game manager did not take the action, the
                                        // switch tries the known action names. A match keeps the
                                        // result TRUE; only the default branch sets it to false,
                                        // which callers see as Boolean.FALSE and send to the
                                        // intent dispatcher.
                                        if (!Boolean.TRUE.equals(t)) {
                                            switch (act) {
                                                case "back":
                                                case "closeWebview":
                                                    finish();
                                                    break;
                                                case "invokeIntent":
                                                    String url = intent.getStringExtra("url");
                                                    invokeIntent(getActivity(), url);
                                                    break;
                                                case "setTitlebar":
                                                    setTitleBar(intent);
                                                    break;
                                                case "titleshadow":
                                                    setTitleBarDivider(intent);
                                                    break;

                                                case "webview":
                                                    doWebViewAction(intent);
                                                    break;
                                                case "fetch":
                                                    doFetchAction(intent);
                                                    break;

                                                // Reports first-screen completion with the time
                                                // since loadUrlStartTime, both on the wall clock.
                                                // hasH5Bundle -1 and enablePvpCache false are fixed
                                                // values, the same as in the page-finish report.
                                                case "onH5FSFinished": {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("url", pageUrl);
                                                    bundle.putInt("result", 0);
                                                    bundle.putInt("duration", (int) (System.currentTimeMillis() - loadUrlStartTime));
                                                    bundle.putInt("hasH5Bundle", -1);
                                                    bundle.putBoolean("enablePvpCache", false);
                                                    SelreVelIPCApiImpl.INSTANCE.reportWebView("reportLoadUrlH5Finish", bundle, new EmptyResultContinuation());
                                                    break;
                                                }
                                                case "settitle": {
                                                    // A null decoded title leaves the current title in
                                                    // place; an empty one is still applied.
                                                    String title = decodeParam("title", intent.getStringExtra("title"));
                                                    if (title != null) {
                                                        setTitle(title);
                                                    }
                                                    break;
                                                }
                                                case "visitorlogin": {
                                                    LogUtil.d(TAG, "VISITOR_LOGIN");
                                                    SelreVelIPCApiImpl.INSTANCE.visitorLogin(intent, RalroZaProcessWebViewFragment.this, webView, new EmptyResultContinuation());
                                                    break;
                                                }
                                                case "refreshOpenKey": {
                                                    LogUtil.i(TAG, "REFRESH_OPENKEY");
                                                    SelreVelIPCApiImpl.INSTANCE.refreshToken(intent, RalroZaProcessWebViewFragment.this, webView, new EmptyResultContinuation());
                                                    break;
                                                }
                                                case "getLbsCity": {
                                                    LogUtil.i(TAG, "getLbsCity");
                                                    SelreVelIPCApiImpl.INSTANCE.getLbs(RalroZaProcessWebViewFragment.this, webView, new EmptyResultContinuation());
                                                    break;
                                                }
                                                case "setnavleftbtn":
                                                    setNavLeftMenu(intent);
                                                    break;
                                                case "setnavrightbtn":
                                                    setNavRightMenu(intent);
                                                    break;
                                                case "backpress":
                                                    // An absent or empty hasPopup leaves hasPopupLayer
                                                    // as it was.
                                                    String hasPopup = intent.getStringExtra("hasPopup");
                                                    if (!TextUtils.isEmpty(hasPopup)) {
                                                        // 当前页面是否有弹出层, 没有弹出层可以关闭webview
                                                        hasPopupLayer = hasPopup.equals("1");
                                                    }
                                                    break;

                                                // requestAds declares JSONException. It is caught
                                                // and printed here, so the action still counts as
                                                // handled and the callback gets TRUE.
                                                case "openAdmobRequest":
                                                    try {
                                                        requestAds(intent);
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                    break;
                                                case "openAdmobShow":
                                                    showAds(intent);
                                                    break;
                                                case "getAdConfJSON":
                                                    getAdsConfig(intent);
                                                    break;

                                                case "getCurrentRoomInfo": {
                                                    getCurrentRoomInfo(intent);
                                                    break;
                                                }

                                                case "graphicVerifyResult": {
                                                    // Returns the verification code to the activity that
                                                    // started this page, as RESULT_OK data under
                                                    // graphicVerifyResult, then finishes the whole
                                                    // activity.
                                                    String result = intent.getStringExtra("code");
                                                    LogUtil.d("PhoneCodeCallback_" + TAG, "graphicVerifyResult: " + result);
                                                    Intent data = new Intent();
                                                    data.putExtra("graphicVerifyResult", result);
                                                    getActivity().setResult(Activity.RESULT_OK, data);
                                                    getActivity().finish();
                                                    break;
                                                }

                                                case "getCookie": {
                                                    handleGetCookie(intent);
                                                    break;
                                                }
                                                case "getDeviceInfo": {
                                                    // The levels are read from the keys cupLevel and
                                                    // gupLevel as they stand and written out as cpuLevel
                                                    // and gpuLevel. String.valueOf turns a missing level
                                                    // into the text "null", and a null map sends "{}" to
                                                    // the callback.
                                                    CallbackContinuation<Map<String, ?>> callbackContinuation = new CallbackContinuation<Map<String, ?>>() {
                                                        @Override
                                                        public void onResult(@Nullable Map<String, ?> value) {
                                                            byte[] switches = SwordSwitches.switches9;
                                                            if (switches == null || ((switches[3] >> 2) & 1) == 0
                                                                    || !SwordProxy.proxyOneArg(value, this, 19227).isSupported) {
                                                                JSONObject jsonData = new JSONObject();
                                                                try {
                                                                    if (value != null) {
                                                                        String deviceInfo = (String) value.get("deviceInfo");
                                                                        jsonData.put("info", TextUtils.isEmpty(deviceInfo) ? "" : deviceInfo);
                                                                        jsonData.put("cpuLevel", String.valueOf(value.get("cupLevel")));
                                                                        jsonData.put("gpuLevel", String.valueOf(value.get("gupLevel")));
                                                                        jsonData.put("cores", value.get("cores"));
                                                                        jsonData.put("ram", value.get("ram"));
                                                                        jsonData.put("api", value.get("api"));
                                                                    }
                                                                    String jsResult = jsonData.toString();
                                                                    LogUtil.d(TAG, "checkJsCallAction, getDeviceInfo = " + jsResult);
                                                                    final String callback = intent.getStringExtra("callback");
                                                                    Util.execEventCallback(isAlive(), webView, callback, jsResult);
                                                                } catch (Exception e) {
                                                                    LogUtil.e(TAG, "exception occur in checkJsCallAction for getDeviceInfo");
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        }
                                                    };
                                                    SelreVelIPCApiImpl.INSTANCE.getDeviceInfo(callbackContinuation);
                                                    break;
                                                }
                                                default:
                                                    interceptBridgeResult = false;
                                                    break;
                                            }
                                        }
                                        // Reached after the switch whichever branch ran, so each
                                        // continuation call answers callback exactly once.
                                        callback.onResult(interceptBridgeResult);
                                    }
                                }
                            });
                        }
                        // This return keeps the synchronous answer at the end of the method from
                        // firing as well, because the game manager's continuation answers instead.
                        return;
                    }
                    LogUtil.i(TAG, "#web checkJsCallAction: bridge done");
                    result = Boolean.TRUE;
                } else {
                    // The same -304 code is reported for a null activity and for an empty action
                    // or dead fragment; only the message text differs.
                    WebReportHelper.reportWebAction(3, -304, "activity is nul");
                    result = Boolean.FALSE;
                }
            } else {
                WebReportHelper.reportWebAction(3, -304, "act=" + act + " isAlive=" + isAlive());
                LogUtil.e(TAG, "checkJsCallAction, action is null or fragment is not alive, isAlive: " + isAlive());
                result = Boolean.FALSE;
            }
            callback.onResult(result);
        }
    }

    /**
     * Posts the JSON reply to the WebView's thread, but only while the fragment is alive and the
     * WebView is attached to a window. Otherwise the reply is dropped after logging.
     */
    public final void doCallbackRoomInfo(String msg, String callback) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[63] >> 4) & 1) == 0
                || !SwordProxy.proxyMoreArgs(new Object[]{msg, callback}, this, 19709).isSupported) {
            LogUtil.i(TAG, "doCallbackRoomInfo, msg: " + msg);
            if (isAlive() && webView != null && webView.getWindowToken() != null) {
                webView.post(() -> {
                    callEventJs(callback, msg);
                });
            }
        }
    }

    /**
     * Sends the intent's extras to the service with key_action 102 and registers a callback. On
     * success the JS callback gets key_result passed through JavaStringEscaper, or an empty string
     * when there is no data. On failure it gets the escaped error message.
     */
    public final void doFetchAction(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[63] >> 1) & 1) == 0 || !SwordProxy.proxyOneArg(intent, this, 19706).isSupported) {
            LogUtil.d(TAG, "doFetchAction");
            final String callback = intent.getStringExtra("callback");
            IpcService partyService = ChildIPCCenter.Companion.getInstanceLazy().getServiceBinder(SelreVelService.class.getName());
            if (partyService != null) {
                // The extras bundle carries the page's params and now also key_action 102, so the
                // service receives both in one bundle.
                Bundle bundle = intent.getExtras();
                bundle.putInt("key_action", 102);

                try {
                    partyService.registerCallback(bundle, new ChildIpcCallback() {
                        @Override
                        public void handleResult(IPCResult result) {
                            byte[] switches = SwordSwitches.switches9;
                            if (switches == null || ((switches[2] >> 6) & 1) == 0 || !SwordProxy.proxyOneArg(result, this, 19223).isSupported) {
                                LogUtil.i(TAG, "doFetchAction onCallbackSuccess data: " + (result.getData() != null ? result.getData().get("key_result") : ""));
                                if (result.getData() != null) {
                                    String callbackData = (String) result.getData().get("key_result");
                                    Util.execEventCallback(isAlive(), webView, callback, JavaStringEscaper.escape(callbackData));
                                } else {
                                    Util.execEventCallback(isAlive(), webView, callback, "");
                                }
                            }
                        }

                        @Override
                        public void handleFail(int errorCode, String errorMsg) {
                            byte[] switches = SwordSwitches.switches9;
                            if (switches == null || ((switches[3] >> 1) & 1) == 0
                                    || !SwordProxy.proxyMoreArgs(new Object[]{errorCode, errorMsg}, this, 19226).isSupported) {
                                LogUtil.i(TAG, "doFetchAction onCallbackFailed: code:" + errorCode + "  msg: " + errorMsg);
                                Util.execEventCallback(isAlive(), webView, callback, JavaStringEscaper.escape(errorMsg));
                            }
                        }
                    });
                } catch (Exception e) {
                    LogUtil.i(TAG, "getCurrentRoomInfo partyService RemoteException: " + e);
                }

            } else {
                // Without a binder the page still gets an answer: a RoomResult with code "-1",
                // delivered along the same path as room info.
                LogUtil.i(TAG, "getCurrentRoomInfo service is null");
                RoomResult result = new RoomResult();
                result.setCode("-1");
                doCallbackRoomInfo(JsonUtils.toJsonQuietly(result), callback);
            }
        }
    }

    /**
     * Opens strURL with ACTION_VIEW in a new task, and the system picks the app that handles it.
     * An empty URL is only logged. startActivity throws ActivityNotFoundException when nothing can
     * handle the URI.
     */
    public final void invokeIntent(Activity activity, String strURL) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[58] >> 6) & 1) == 0
                || !SwordProxy.proxyMoreArgs(new Object[]{activity, strURL}, this, 19671).isSupported) {
            if (!TextUtils.isEmpty(strURL)) {
                LogUtil.d(TAG, "invokeIntent url is " + strURL);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strURL));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } else {
                LogUtil.e(TAG, "invokeIntent url is empty");
            }
        }
    }

    @Override
    public void onReloadUrl(String url) {

    }

    /**
     * Acts as the page-finished hook. It records the finish time and sends a click report. Unless
     * an error was received, it reveals the WebView, hides the loader, reapplies the
     * hidden-navigation and transparent-background flags, and sends the page-finish and result
     * reports.
     */
    @Override
    public void onLoadUrl(String url) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[66] >> 5) & 1) == 0 || !SwordProxy.proxyOneArg(url, this, 19734).isSupported) {
            performanceReport.setPageFinishedTime(SystemClock.elapsedRealtime());
            LogUtil.d(TAG, "onPageFinished，" + " url = " + url + ", startProcessTotalTime = " + startProcessTotalTime + ", pageTotalTime = " + (SystemClock.elapsedRealtime() - processStartTime) + ", isWebviewProcessRunning = " + webviewProcessRunning);

            // The report's int fields are: 1, whether the WebView process was already running; 2,
            // the start-up cost measured in onCreateView; 3, the elapsed time since
            // processStartTime now. Example: a start at 5000 ms, view creation at 5300 and finish
            // at 6200 give 300 and 1200.
            AbstractClickReport report = new ReadOperationReport(240289002);
            report.setFieldsInt1(webviewProcessRunning);
            report.setFieldsInt2(startProcessTotalTime);
            report.setFieldsInt3(SystemClock.elapsedRealtime() - processStartTime);
            SelreVelIPCApiImpl.INSTANCE.report(report, new EmptyResultContinuation());

            if (!receivedError) {
                performanceReport.webViewLoadReport(pageUrl, new EmptyResultContinuation());

                webView.setVisibility(View.VISIBLE);
                loadingView.hide();

                //隐藏导航栏
                if (webUrlInfo != null) {
                    if (webUrlInfo.isHideNavigation()) {
                        // Setting the height to 0 keeps the bar in the layout, so the WebView,
                        // laid out below it, moves up to the top.
                        titleBar.getLayoutParams().height = 0;
                        titleBar.requestLayout();
                    }
                    //透明后台
                    if (webUrlInfo.isBackgroundTransparent()) {
                        contentView.setBackgroundColor(Color.TRANSPARENT);
                        webView.setBackgroundColor(Color.TRANSPARENT);
                    }
                }
                // Report h5_load_page_finish
                Bundle bundle = new Bundle();
                bundle.putString("url", pageUrl);
                bundle.putInt("result", 0);
                // Both durations subtract from System.currentTimeMillis: loadUrlStartTime for the
                // page load, and the loading view's start time for the result report.
                bundle.putInt("duration", (int) (System.currentTimeMillis() - loadUrlStartTime));
                bundle.putInt("hasH5Bundle", -1);
                bundle.putBoolean("enablePvpCache", false);
                SelreVelIPCApiImpl.INSTANCE.reportWebView("reportLoadUrlPageFinish", bundle, new EmptyResultContinuation());

                Bundle bundle1 = new Bundle();
                bundle1.putInt("result", 1);
                bundle1.putInt("duration", (int) (System.currentTimeMillis() - loadingView.getStartTime()));
                bundle1.putString("url", pageUrl);
                SelreVelIPCApiImpl.INSTANCE.reportWebView("reportResult", bundle1, new EmptyResultContinuation());
            }
        }
    }


    /**
     * Sets the title bar text. onPageFinished and the settitle action both use it.
     */
    @Override
    public void setTitle(CharSequence title) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[52] >> 2) & 1) == 0 || !SwordProxy.proxyOneArg(title, this, 19619).isSupported) {
            LogUtil.i(TAG, "setTitle");
            titleBar.setTitle(title.toString());
        }
    }

    /**
     * Falls back to the app name when the page has no title, so this path never shows an empty
     * title.
     */
    @Override
    public void onPageFinished(WebView view, String title) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[64] >> 0) & 1) == 0
                || !SwordProxy.proxyMoreArgs(new Object[]{view, title}, this, 19713).isSupported) {
            if (TextUtils.isEmpty(title)) {
                setTitle(GlobalRuntime.getResources3().getString(R.string.app_name));
            } else {
                setTitle(title);
            }
        }
    }

    @Override
    public void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, String[] acceptTypes) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[64] >> 3) & 1) == 0
                || !SwordProxy.proxyMoreArgs(new Object[]{filePathCallback, acceptTypes}, this, 19716).isSupported) {
            LogUtil.i(TAG, "openFileChooser >= 5.0");
        }
    }

    /**
     * Enters video fullscreen. It forces landscape, makes the status bar transparent, hides the
     * WebView and title bar, and places the supplied view in the full_video frame.
     * onHideCustomView reverses each step.
     */
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[70] >> 1) & 1) == 0
                || !SwordProxy.proxyMoreArgs(new Object[]{view, callback}, this, 19762).isSupported) {
            LogUtil.d(TAG, "onShowCustomView : " + view);
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // 全屏，隐藏状态栏
            FragmentViewKt.initFragmentStatusBar(this, Color.TRANSPARENT, false);
            if (webView != null && titleBar != null) {
                webView.setVisibility(View.GONE);
                titleBar.setVisibility(View.GONE);
            }
            // full_video lives in webview_main. onHideCustomView empties and hides this same
            // frame.
            FrameLayout frameLayout = contentView.findViewById(R.id.full_video);
            frameLayout.setVisibility(View.VISIBLE);
            frameLayout.addView(view);
        }
    }

    @Override
    public void onHideCustomView() {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[70] >> 4) & 1) == 0 || !SwordProxy.proxyOneArg(null, this, 19765).isSupported) {
            LogUtil.d(TAG, "onShowCustomView");
            // Restores unspecified orientation, clears the fullscreen flag and returns to a white
            // status bar with dark icons. It then shows the WebView and title bar again and
            // empties the full_video frame.
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            // 恢复默认
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            FragmentViewKt.initFragmentStatusBar(this, Color.WHITE, true);
            if (webView != null && titleBar != null) {
                webView.setVisibility(View.VISIBLE);
                titleBar.setVisibility(View.VISIBLE);
            }
            FrameLayout frame = contentView.findViewById(R.id.full_video);
            frame.removeAllViews();
            frame.setVisibility(View.GONE);
        }
    }

    /**
     * HTTP errors are only logged. Unlike onReceivedError, they neither show the error view nor
     * set receivedError.
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                    WebResourceResponse errorResponse) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[69] >> 6) & 1) == 0
                || !SwordProxy.proxyMoreArgs(new Object[]{view, request, errorResponse}, this, 19759).isSupported) {
            LogUtil.d(TAG, "onReceivedHttpError : " + errorResponse.getEncoding() + "," + errorResponse.getMimeType()
                    + "， " + errorResponse.getStatusCode() + "，" + request.getUrl());
        }
    }

    /**
     * Handles back in priority order. After a load error it leaves when history has at most two
     * entries. Otherwise it steps back through WebView history, then closes an open popup, and
     * finally reports the quit and defers to the base class.
     */
    @Override
    public boolean onBackPressed() {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[51] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 19612);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        LogUtil.i(TAG, "onBackPressed");
        int maxBackStepNum = -1;
        // After an error, with three or more history entries, the jump becomes two entries instead
        // of one and the error flag is cleared. Example: size 3 gives goBackOrForward(-2), and
        // size 2 leaves straight away.
        if (receivedError) {
            WebBackForwardList list = webView.copyBackForwardList();
            int size = list.getSize();
            if (size <= 2) {
                LogUtil.i(TAG, "super.onBackPressed() mReceiveError");
                return super.onBackPressed();
            } else {
                maxBackStepNum = -2;
                receivedError = false;
            }
        }

        // Taken only when back navigation is allowed and history exists. The current load is
        // stopped and the WebView jumps maxBackStepNum entries, which is -1 unless the error case
        // above set -2.
        if (!avoidWebPageBack && webView.canGoBack()) {
            webView.stopLoading();
            webView.goBackOrForward(maxBackStepNum);
            LogUtil.i(TAG, "goBackOrForward");
            return true;
        } else if (hasPopupLayer) {
            Util.execJsWindowAction(isAlive(), webView, "closePopup", null);
            Util.execEventCallback(isAlive(), webView, "closePopup", null);
            return true;
        } else {
            LogUtil.i(TAG, "super.onBackPressed() default");
            Bundle bundle = new Bundle();
            bundle.putString("url", pageUrl);
            // The quit report carries the loading view's status as the scene, and the time since
            // the loading view's start as the duration.
            bundle.putInt("scene", loadingView.getLoadingStatus());
            bundle.putInt("duration", (int) (System.currentTimeMillis() - loadingView.getStartTime()));
            SelreVelIPCApiImpl.INSTANCE.reportWebView("reportQuit", bundle, new EmptyResultContinuation());
            return super.onBackPressed();
        }
    }

    /**
     * Records the fragment's creation time in the performance report.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[49] >> 5) & 1) == 0 || !SwordProxy.proxyOneArg(savedInstanceState, this, 19598).isSupported) {
            super.onCreate(savedInstanceState);
            performanceReport.setFragmentCreateTime(SystemClock.elapsedRealtime());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[43] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 19545);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        // getArguments must be non-null here. isWebviewProcessRunning defaults to 0, and
        // process_start_time defaults to 0 as well.
        performanceReport.setCreateViewTime(SystemClock.elapsedRealtime());
        Bundle bundle = getArguments();
        webviewProcessRunning = bundle.getInt("isWebviewProcessRunning");
        processStartTime = bundle.getLong("process_start_time", 0);
        startProcessTotalTime = SystemClock.elapsedRealtime() - processStartTime;
        performanceReport.setProcessStartTime(processStartTime);
        LogUtil.d(TAG, "onCreateView, webivew page cost time = " + startProcessTotalTime);

        View mainView = inflater.inflate(R.layout.webview_main, container, false);
        // contentView is the root of webview_main. The WebView, the full_video frame and the game
        // manager all work inside it.
        contentView = (ViewGroup) mainView;
        return mainView;
    }

    /**
     * Builds the page in a fixed order. First the title bar controls get default tags; then the
     * URL is validated and app schemas are routed; then the WebView is created and cookies are
     * fetched; then comes layout and load; last the game manager and loading view. The two URL
     * checks finish the fragment before the WebView exists, leaving webView null.
     */
    @Override
    @SuppressLint("NewApi")
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[43] >> 2) & 1) == 0
                || !SwordProxy.proxyMoreArgs(new Object[]{rootView, savedInstanceState}, this, 19547).isSupported) {
            LogUtil.i(TAG, "onViewCreated");
            super.onViewCreated(rootView, savedInstanceState);
            titleBar = rootView.findViewById(R.id.title_bar);
            dividerLine = rootView.findViewById(R.id.dividerLineView);

            postDelayed(() -> bindTitleBarListeners(), 500);

            rightText = titleBar.getRightText();
            // Default tags: 0 on the right text and image means taps do nothing, and 0 on the back
            // layout means native back, until the page changes them.
            rightText.setTag(0);
            rightText.setVisibility(View.GONE);
            rightMenuImage = titleBar.getRightMenuIv();
            rightMenuImage.setTag(R.id.async_image_view, 0);
            rightMenuImage.setVisibility(View.GONE);

            backLayout = titleBar.getBackLayout();
            backLayout.setTag(0);

            setNavigateVisible(false);

            getTargetRequestCode();
            Bundle bundle = getArguments();
            pageUrl = bundle.getString("url");
            LogUtil.i(TAG, "onViewCreated, url: " + pageUrl);

            ICrashServiceInterface crashSDKWrapper = ServiceLocator.getInstance().getService(ICrashServiceInterface.class);
            crashSDKWrapper.setPageName(pageUrl);
            PerformanceMonitorWrapper.INSTANCE.setNewestH5Url(pageUrl);
            // A URL that is neither a host-bearing URL nor the app schema closes the fragment
            // before any WebView is built.
            if (!isValidUrl(pageUrl) && !isRalrozaSchema(pageUrl)) {
                LogUtil.e(TAG, "finish: url is invalid!, url = " + pageUrl);
                finish();
                return;
            }

            // App-schema URLs are never loaded. They go to the router over IPC and the fragment
            // closes at once.
            if (isRalrozaSchema(pageUrl)) {
                LogUtil.i(TAG, "navigation ralroza schema " + pageUrl);
                SelreVelIPCApiImpl.INSTANCE.navigatorByARouter(pageUrl, null, new EmptyResultContinuation());
                finish();
                return;
            }

            // Parsed once here. Its flags drive title bar height, the transparent background and
            // the exit animation.
            webUrlInfo = WebUrlInfo.Companion.parse(pageUrl, true);

            avoidWebPageBack = bundle.getBoolean("avoidWebPageBack", false); //限制WebView回退功能
            try {
                performanceReport.setWebViewInitStartTime(SystemClock.elapsedRealtime());

                webView = new RalroZaWebView(getActivity());
                webView.setWebClientCallback(this);

                // Applying the cookies is queued through webView.post, so it runs only after
                // onViewCreated has returned, which is after the URL load in initWebViewLayout has
                // begun.
                CallbackContinuation<Map<String, ? extends String>> continuation = new CallbackContinuation<Map<String, ? extends String>>() {
                    @Override
                    public void onResult(@Nullable Map<String, ? extends String> value) {
                        byte[] switches = SwordSwitches.switches9;
                        if (switches == null || ((switches[1] >> 0) & 1) == 0 || !SwordProxy.proxyOneArg(value, this, 19209).isSupported) {
                            webView.post(()->applyCookies(value));
                        }
                    }

                    private void applyCookies(Map value) {
                        byte[] switches = SwordSwitches.switches9;
                        if (switches == null || ((switches[1] >> 3) & 1) == 0 || !SwordProxy.proxyOneArg(value, this, 19212).isSupported) {
                            if (value != null) {
                                webView.setCookie(value);
                                webView.plantCookie(pageUrl);
                            } else {
                                LogUtil.e(TAG, "onViewCreated getCookie, result is null");
                            }
                        }
                    }
                };
                SelreVelIPCApiImpl.INSTANCE.getCookie(continuation);
                performanceReport.setWebViewInitEndTime(SystemClock.elapsedRealtime());

                initWebViewLayout();
            } catch (UnsatisfiedLinkError | AndroidRuntimeException e) {
                // If WebView creation or layout throws a native link error or an
                // AndroidRuntimeException, the fragment finishes instead of continuing without a
                // WebView.
                e.printStackTrace();
                finish();
                return;
            }

            // The game manager holds the container, activity and WebView only through weak
            // references. Its messages are forwarded to the page as event callbacks named by
            // method.
            gameManager = new WebGameManagerForSelreVel(new WeakReference<ViewGroup>(contentView), new WeakReference<Activity>(getActivity()),
                    new WeakReference<RalroZaWebView>(webView), webUrlInfo, new GameMessageListener() {
                @Override
                public void onMessage(@Nullable String method, @Nullable String params) {
                    byte[] switches = SwordSwitches.switches9;
                    if (switches == null || ((switches[0] >> 6) & 1) == 0
                            || !SwordProxy.proxyMoreArgs(new Object[] {method, params}, this, 19207).isSupported) {
                        Util.execEventCallback(isAlive(), webView, method, params);
                    }
                }
            });
            // initWebView needs a laid-out container. If the container already has a height it
            // runs now; otherwise a one-shot global layout listener runs it after the first layout
            // and then removes itself.
            if (contentView.getMeasuredHeight() > 0) {
                LogUtil.i(TAG, "initWebView by getMeasuredHeight() > 0");
                gameManager.initWebView();
            } else {
                // 等父view布局完成后再初始化
                contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        byte[] switches = SwordSwitches.switches9;
                        if (switches == null || ((switches[1] >> 4) & 1) == 0 || !SwordProxy.proxyOneArg(null, this, 19213).isSupported) {
                            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            LogUtil.i(TAG, "initWebView by onGlobalLayout callback");
                            gameManager.initWebView();
                        }
                    }
                });
            }
            // showLoading is given the game manager's readiness, so the loading view must be
            // created after the game manager.
            loadingView = new WebLoadingView(requireActivity(), webView, contentView, pageUrl);
            loadingView.showLoading(gameManager.isWebViewReady());
        }
    }


    /**
     * Places the WebView below the title bar and sizes the bar from the URL flags. It then adds
     * the WebView to the container, installs the reload action and starts the load, stamping
     * loadUrlStartTime just before.
     */
    public final void initWebViewLayout() {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[44] >> 3) & 1) == 0 || !SwordProxy.proxyOneArg(null, this, 19556).isSupported) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.BELOW, R.id.title_bar);
            webView.setLayoutParams(params); //占满整个屏幕

            //隐藏导航栏
            if (webUrlInfo != null) {
                if (webUrlInfo.isHideNavigation()) {
                    titleBar.setBackgroundColor(Color.TRANSPARENT);
                    // Hidden navigation keeps a zero-height transparent bar and makes the status
                    // bar transparent, so the page draws up to the top of the screen.
                    titleBar.setLayoutParams(new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,  //width = MATCH_PARENT
                            0)); //height = 0
                    titleBar.requestLayout();
                    //状态栏透明(全屏)
                    FragmentViewKt.initFragmentStatusBar(this, Color.TRANSPARENT, false);
                } else {
                    int height = (int) GlobalRuntime.getResources3().getDimension(R.dimen.common_title_bar_height);
                    titleBar.setBackgroundResource(R.color.content_default);
                    titleBar.setLayoutParams(new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
                    titleBar.requestLayout();
                }

                //透明后台
                if (webUrlInfo.isBackgroundTransparent()) {
                    contentView.setBackgroundColor(Color.TRANSPARENT);
                    webView.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    contentView.setBackgroundResource(R.drawable.fragment_view_bg);
                }
            }
            contentView.addView(webView);
            // The reload action passed here ends in reloadWebView, which reports before reloading.
            initLoad(webView, 1, ()->reloadWebView());

            // Stamped on the wall clock; onLoadUrl and onH5FSFinished measure their durations from
            // it.
            loadUrlStartTime = System.currentTimeMillis();
            Bundle bundle = new Bundle();
            bundle.putString("url", pageUrl);
            SelreVelIPCApiImpl.INSTANCE.reportWebView("reportLoadUrl", bundle, new EmptyResultContinuation());

            performanceReport.setLoadUrlTime(SystemClock.elapsedRealtime());
            webView.setUrl(pageUrl);
        }
    }

    /**
     * H5 Bridge
     */
    @Override
    public int fromJsBridge(String method, String params) {
        // JS entry point. Empty method or params report -302 and stop, and the H5 bridge gets the
        // first try. Otherwise the params are copied into intent extras and routed through
        // checkJsCallAction, and unhandled actions go to the intent-dispatch router. Every path in
        // the body returns -1.
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[68] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{method, params}, this, 19750);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        LogUtil.i(TAG, "fromJsBridge method=" + method + " ,args=" + params);
        if (TextUtils.isEmpty(method) || TextUtils.isEmpty(params)) {
            WebReportHelper.reportAction(3, -302);
            return -1;
        }

        boolean handled = bridgeHelper.getBridge().handleWebViewRequest(method, params);
        if (handled) {
            LogUtil.i(TAG, "#web fromJsBridge: use webbridge: action=" + method);
            return -1;
        }

        final Intent data = new Intent();
        data.setAction(Intent.ACTION_VIEW);
        // A new Intent has no extras, so this always sets from to kgapp before the params are
        // copied in.
        if (data.getStringExtra("from") == null) {
            data.putExtra("from", "kgapp");
        }
        data.putExtra("action", method);
        boolean ok = Util.jsonParamsToIntentExtras(data, params);
        // Intent is ok ?
        if (!ok) {
            // When the params cannot be converted, -303 is reported and the callback named in the
            // copied extras, if any, gets H5Business's exception result.
            WebReportHelper.reportAction(3, -303);
            LogUtil.e(TAG, "fromJsBridge: exception occurred");
            final String callback = data.getStringExtra("callback");
            String errorResult = H5Business.buildExceptionResult();
            Util.execEventCallback(isAlive(), webView, callback, errorResult);
            return -1;
        }

        final String callback = data.getStringExtra("callback");
        LogUtil.i(TAG, "callback=" + callback + "actName=" + data.getStringExtra("action"));
        checkJsCallAction(data, new ResultCallback() {
            @Override
            public void onResult(@NonNull Object value) {
                byte[] switches = SwordSwitches.switches9;
                if (switches == null || ((switches[0] >> 5) & 1) == 0 || !SwordProxy.proxyOneArg(value, this, 19206).isSupported) {
                    // Only an unhandled action reaches the router. appendRouterUrl first records
                    // all extras as a _router_url query.
                    if (value == Boolean.FALSE) {
                        if (!isAlive()) {
                            LogUtil.e(TAG, "Act is not alive.");
                            return;
                        }
                        appendRouterUrl(data);
                        SelreVelIPCApiImpl.INSTANCE.navigatorByARoutorAsync("/mainpage/intent_dispatch", data, RalroZaProcessWebViewFragment.this,
                                webView, callback, new EmptyResultContinuation());
                    }
                }
            }
        });
        return -1;
    }

    /**
     * Builds a query string from every extra and stores it under _router_url. Example: extras
     * action=share and from=kgapp give "&action=share&from=kgapp", and replacing the first
     * character yields "?action=share&from=kgapp" after the router.example host. Values are
     * written in their string form, in the bundle's key order.
     */
    public final void appendRouterUrl(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[69] >> 3) & 1) == 0 || !SwordProxy.proxyOneArg(intent, this, 19756).isSupported) {
            StringBuilder query = new StringBuilder();
            for (String key : intent.getExtras().keySet()) {
                query.append("&");
                query.append(key);
                query.append("=");
                query.append(intent.getExtras().get(key));
            }
            // the leading "&" starts the query string
            query.replace(0, 1, "?");
            intent.putExtra("_router_url", AppConfig2.schemePrefix + "router.example" + query);
        }
    }

    /**
     * Asks the service (key_action 110) to decode value under key and returns its answer. When the
     * binder is missing or the call throws, the original value comes back unchanged. A successful
     * call returns whatever the "value" entry holds, which may be null.
     */
    public final String decodeParam(String key, String value) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[56] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{key, value}, this, 19649);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        String result = value;

        IpcService partyBinder = ChildIPCCenter.Companion.getInstanceLazy().getServiceBinder(SelreVelService.class.getName());
        if (partyBinder != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("key_action", 110);
            bundle.putString("key", key);
            bundle.putString("value", value);
            try {
                IPCResult ipcResult = partyBinder.invokeCall(bundle);
                result = (String) ipcResult.getData().get("value");
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e(TAG, "decode, exception = " + e.getMessage());
            }
        } else {
            LogUtil.e(TAG, "decode, service is null");
        }
        return result;
    }

    /**
     * Resumes the WebView and tells the page it is visible again, but only after a real pause. It
     * then reapplies the chosen status bar color and builds a fresh bridge helper before telling
     * its bridge about the resume.
     */
    @Override
    public void onResume() {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[49] >> 1) & 1) == 0 || !SwordProxy.proxyOneArg(null, this, 19594).isSupported) {
            LogUtil.i(TAG, "onResume");
            super.onResume();
            if (webView == null) {
                return;
            }
            webView.onResume();
            if (isPaused) {
                Util.execJsWindowAction(isAlive(), webView, "onKegeResume", null);
                Util.execEventCallback(isAlive(), webView, "onKegeResume", null);
                Util.execJsWindowAction(isAlive(), webView, "WebPageVisibilityChange", "visible");
                Util.execEventCallback(isAlive(), webView, "WebPageVisibilityChange", "visible");
                isPaused = false;
            }

            if (titleBarBgColor != Integer.MIN_VALUE) {
                FragmentViewKt.initStatusBarColor(getActivity(), titleBarBgColor, isNeedUseBlackArrow);
                dividerLine.setVisibility(View.GONE);
            }

            // A new helper replaces the previous one on every resume. This is the only place
            // bridgeHelper is assigned.
            bridgeHelper = new H5BridgeHelper(this, webView);
            bridgeHelper.getBridge().onWebResume();
        }
    }

    /**
     * Pauses the WebView, sets isPaused and tells the page it is hidden. The cookie read only logs
     * a length, and the bridge is notified last, using the helper from the preceding onResume.
     */
    @Override
    public void onPause() {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[48] >> 4) & 1) == 0 || !SwordProxy.proxyOneArg(null, this, 19589).isSupported) {
            LogUtil.i(TAG, "onPause");
            super.onPause();
            if (webView == null) {
                return;
            }
            webView.onPause();
            isPaused = true;
            Util.execJsWindowAction(isAlive(), webView, "WebPageVisibilityChange", "hidden");
            Util.execEventCallback(isAlive(), webView, "WebPageVisibilityChange", "hidden");
            CookieManager cookieManager = CookieManager.getInstance();
            if (cookieManager != null) {
                String cookieForReport = cookieManager.getCookie("http://karaoke.example");
                LogUtil.d(TAG, "cookie length:" + (cookieForReport == null ? 0 : cookieForReport.length()));
            }
            bridgeHelper.getBridge().onWebPause();
        }
    }

    /**
     * When pageUrl exactly equals one of the two key pass-through URLs, key interception is turned
     * off. Every other page uses the base class's decision.
     */
    @Override
    public boolean isKeyIntercept() {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[71] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 19770);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        if (pageUrl != null && (TextUtils.equals(pageUrl, URLUtil2.getKeyPassThroughUrl(GlobalRuntime.getContext()))
                || TextUtils.equals(pageUrl, URLUtil2.getAltKeyPassThroughUrl(GlobalRuntime.getContext())))) {
            return false;
        }
        return super.isKeyIntercept();
    }

    @Override
    public void onAttach(Activity activity) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[71] >> 6) & 1) == 0 || !SwordProxy.proxyOneArg(activity, this, 19775).isSupported) {
            super.onAttach(activity);
        }
    }

    /**
     * Removes the WebView from the container, clears its client callback and destroys it. It then
     * stops the game manager's network work and tells the bridge the page is gone, skipping each
     * step whose object was never created.
     */
    @Override
    public void onDestroy() {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[50] >> 6) & 1) == 0 || !SwordProxy.proxyOneArg(null, this, 19607).isSupported) {
            LogUtil.i(TAG, "onDestroy");
            super.onDestroy();
            if (webView != null) {
                contentView.removeView(webView);
                webView.setWebClientCallback(null);
                webView.destroy();
            }
            if (gameManager != null) {
                gameManager.stopNetMgr();
            }
            if (bridgeHelper != null) {
                bridgeHelper.getBridge().onWebDestroy();
            }
        }
    }

    @Override
    public void onStart() {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[50] >> 0) & 1) == 0 || !SwordProxy.proxyOneArg(null, this, 19601).isSupported) {
            super.onStart();
            DarkThemeManager.INSTANCE.addListener(themeChangeListener);
        }
    }

    @Override
    public void onStop() {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[50] >> 3) & 1) == 0 || !SwordProxy.proxyOneArg(null, this, 19604).isSupported) {
            super.onStop();
            DarkThemeManager.INSTANCE.removeListener(themeChangeListener);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[42] >> 6) & 1) == 0 || !SwordProxy.proxyOneArg(savedInstanceState, this, 19543).isSupported) {
            super.onActivityCreated(savedInstanceState);
        }
    }

    /**
     * While the game WebView is ready, a press that starts here and then lifts or is cancelled
     * reports a quit and closes the page. The event is still passed to the base class afterwards.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[46] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(event, this, 19575);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        LogUtil.d(TAG, "onTouchEvent action = " + event.getAction() + "; " + event.getY());
        if (gameManager != null && gameManager.isWebViewReady()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDown = true;
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (touchDown) { //确保ACTION_DOWN发生后再ACTION_CANCEL/ACTION_UP
                        Bundle bundle = new Bundle();
                        bundle.putString("url", pageUrl);
                        bundle.putInt("scene", loadingView.getLoadingStatus());
                        bundle.putInt("duration", (int) (System.currentTimeMillis() - loadingView.getStartTime()));
                        SelreVelIPCApiImpl.INSTANCE.reportWebView("reportQuit", bundle, new EmptyResultContinuation());
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean needExposure() {
        return false;
    }

    /**
     * Request codes that carry the RequestCodes flag are re-encoded before being handed to the
     * WebView's plugin engine. Nothing is dispatched when the WebView was never created.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[53] >> 3) & 1) == 0
                || !SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, data}, this, 19628).isSupported) {
            LogUtil.i(TAG, "requestCode: " + requestCode + ", resultCode:" + resultCode);
            super.onActivityResult(requestCode, resultCode, data);
            if (RequestCodes.INSTANCE.hasFlag(requestCode)) {
                requestCode = RequestCodes.INSTANCE.encode(requestCode);
            }

            LogUtil.i(TAG, "onActivityResult, handle in webview-plugin");
            if (webView != null) {
                WebViewPlugin.defaultPluginOnActivityResult(webView.getPluginEngine(), requestCode, resultCode, data);
            }
        }
    }

    /**
     * Plugin activity starts go through the default plugin helper with this fragment's activity,
     * and the byte request code is passed on as given.
     */
    @Override
    public int pluginStartActivityForResult(WebViewPlugin plugin, Intent intent, byte requestCode) {
        byte[] switches = SwordSwitches.switches9;
        if (switches != null && ((switches[52] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{plugin, intent, requestCode}, this, 19623);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        return WebViewPlugin.defaultPluginStartActivityForResult(getActivity(), plugin, intent, requestCode);
    }

    /**
     * Requests an ad of the given type and id. The reply's code and data are passed straight to
     * the JS callback as {"code":...,"data":...} without checking the code, and a null reply sends
     * nothing.
     */
    public final void requestAds(Intent intent) throws JSONException {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[60] >> 5) & 1) == 0 || !SwordProxy.proxyOneArg(intent, this, 19686).isSupported) {
            final String callback = intent.getStringExtra("callback");
            int type = getIntExtra(intent, "type");
            String id = intent.getStringExtra("id");
            CallbackContinuation<HashMap<String, Object>> adsConfigCallback = new CallbackContinuation<HashMap<String, Object>>() {
                @Override
                public void onResult(@Nullable HashMap<String, Object> result) {
                    byte[] switches = SwordSwitches.switches9;
                    if (switches == null || ((switches[2] >> 3) & 1) == 0 || !SwordProxy.proxyOneArg(result, this, 19220).isSupported) {
                        if (result == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("code", result.get("code"));
                            jsonObject.put("data", result.get("data"));
                            Util.execEventCallback(isAlive(), webView, callback, jsonObject.toString());
                        } catch (JSONException je) {
                            je.printStackTrace();
                            LogUtil.e(TAG, "admobRequest, exception: " + je.getMessage());
                        }
                    }
                }
            };
            SelreVelIPCApiImpl.INSTANCE.requestAds(type, id, adsConfigCallback);
        }
    }

    /**
     * Shows an ad. On code 0 the page gets the requested id as data, the event number and, when
     * present, adSourceId; other codes get code and the reply's data entry. A null reply sends
     * nothing.
     */
    public final void showAds(Intent intent) {
        byte[] switches = SwordSwitches.switches9;
        if (switches == null || ((switches[61] >> 0) & 1) == 0 || !SwordProxy.proxyOneArg(intent, this, 19689).isSupported) {
            int type = getIntExtra(intent, "type");
            String id = intent.getStringExtra("id");
            String callbackName = intent.getStringExtra("callback");
            CallbackContinuation<HashMap<String, Object>> adsConfigCallback = new CallbackContinuation<HashMap<String, Object>>() {
                @Override
                public void onResult(@Nullable HashMap<String, Object> result) {
                    byte[] switches = SwordSwitches.switches9;
                    if (switches == null || ((switches[4] >> 6) & 1) == 0 || !SwordProxy.proxyOneArg(result, this, 19239).isSupported) {
                        if (result == null) {
                            return;
                        }
                        int code = (int) result.get("code");
                        if (code == 0) {
                            try {
                                JSONObject json = new JSONObject();
                                json.put("code", code);
                                json.put("data", id); //adId
                                json.put("event", (Integer) result.get("event"));
                                if (result.get("adSourceId") != null) {
                                    json.put("adSourceId", result.get("adSourceId"));
                                }
                                Util.execEventCallback(isAlive(), webView, callbackName, json.toString());
                            } catch (NullPointerException | JSONException je) {
                                je.printStackTrace();
                                LogUtil.e(TAG, "admobShow, code = " + code + ", exception: " + je.getMessage());
                            }
                        } else {
                            try {
                                JSONObject json = new JSONObject();
                                json.put("code", code);
                                json.put("data", result.get("data"));
                                Util.execEventCallback(isAlive(), webView, callbackName, json.toString());
                            } catch (JSONException je) {
                                je.printStackTrace();
                                LogUtil.e(TAG, "admobShow, code = " + code + ", exception: " + je.getMessage());
                            }
                        }
                    }
                }
            };
            SelreVelIPCApiImpl.INSTANCE.showAds(type, id, adsConfigCallback);
        }
    }

}
