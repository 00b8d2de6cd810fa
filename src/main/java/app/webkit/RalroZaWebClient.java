/*
 * Handles page-load, error, navigation and resource-request callbacks for one RalroZaWebView. Page
 * start, finish and load-error events go through the base class, then to an optional
 * WebViewCallback listener and to a load tracker invoked by reflection, whose class depends on
 * whether this is the WebView process. Resource requests are tried against a favicon stub in the
 * WebView process, then the H5 offline bundle unless skipBundle rules it out, then the view's
 * getBelviDor() interceptor. Navigation to non-web schemes becomes page titles, external app
 * launches or listener calls. Each method with a SwordSwitches check returns early with the
 * SwordProxy result when its bit is set and the proxy reports support.
 */
package app.webkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.tencent.component.utils.LogUtil;
import com.tencent.kg.h5.loader.RalroZaH5BundleManager;
import com.tencent.kg.h5.webviewplugin.CustomWebViewClient;
import com.tencent.kg.h5.webviewplugin.WebViewPluginEngine;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.web.h5.WebViewCallback;
import com.tencent.ralroza.web.h5.ui.RalroZaWebView;
import com.lordaren.base.util.ProcessUtil2;
import com.lordaren.base.util.ReflectUtils;
import app.audio.GlobalRuntime;
import app.config4.AppConfig2;
import h5.bundle.H5BundleManager;
import webreport.WebReportHelper;

import java.io.BufferedInputStream;

public class RalroZaWebClient extends CustomWebViewClient {
    /**
     * The view this client serves; shouldInterceptRequest and shouldOverrideUrlLoading read its
     * getBelviDor() and its hit test instead of the callback's view argument.
     */
    public final RalroZaWebView webView;
    public WebViewCallback listener;
    /**
     * Starts false and changes only through updateSkipBundle or direct assignment; shouldUseBundle
     * reads it.
     */
    public Boolean skipBundle = false;

    public RalroZaWebClient(RalroZaWebView webView, WebViewPluginEngine pluginEngine) {
        super(pluginEngine);
        this.webView = webView;
    }

    public final Boolean shouldUseBundle(String url) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[251] >> 3) & 1) > 0) {
            SwordProxyResult swordResult = SwordProxy.proxyOneArg(url, this, 42812);
            if (swordResult.isSupported) {
                return (Boolean) swordResult.result;
            }
        }
        if (skipBundle && !isHtmlUrl(url)) {
            return true;
        }
        return false;
    }

    public boolean isHtmlUrl(String url) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[251] >> 6) & 1) > 0) {
            SwordProxyResult swordResult = SwordProxy.proxyOneArg(url, this, 42815);
            if (swordResult.isSupported) {
                return (boolean) swordResult.result;
            }
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return path.contains(".html") || path.contains(".htm");
    }

    /**
     * Hands the URL to RalroZaH5BundleManager.recordLoadUrl after a debug log and leaves
     * skipBundle unchanged.
     */
    public void recordUrl(String url) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[240] >> 5) & 1) > 0) {
            SwordProxyResult swordResult = SwordProxy.proxyOneArg(url, this, 42726);
            if (swordResult.isSupported) {
                return;
            }
        }
        LogUtil.d("KaraWebViewClient", "recordUrl skipBundle = " + skipBundle + "； url =" + url);
        RalroZaH5BundleManager.INSTANCE.recordLoadUrl(url);
    }

    /**
     * Replaces skipBundle with the answer from RalroZaH5BundleManager.checkLoadUrl for this URL.
     * Later shouldUseBundle calls apply that answer to every resource request until the next
     * update.
     */
    public void updateSkipBundle(String url) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[240] >> 0) & 1) > 0) {
            SwordProxyResult swordResult = SwordProxy.proxyOneArg(url, this, 42721);
            if (swordResult.isSupported) {
                return;
            }
        }
        skipBundle = RalroZaH5BundleManager.INSTANCE.checkLoadUrl(url);
        LogUtil.d("KaraWebViewClient", "setUrl skipBundle = " + skipBundle + "； url =" + url);
    }

    public void setListener(WebViewCallback listener) {
        this.listener = listener;
    }

    /**
     * Launches an ACTION_VIEW intent only when the view is not destroyed and its context is an
     * Activity; otherwise nothing happens. Any exception from startActivity, such as no app
     * handling the scheme, is swallowed.
     */
    public final void openExternalSchema(String url) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[252] >> 0) & 1) > 0) {
            SwordProxyResult swordResult = SwordProxy.proxyOneArg(url, this, 42817);
            if (swordResult.isSupported) {
                return;
            }
        }
        LogUtil.i("KaraWebViewClient", "startExternalSchema");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        if (!webView.isDestroy()) {
            try {
                Context context = webView.getContext();
                if (context instanceof Activity) {
                    ((Activity) context).startActivity(intent);
                }
            } catch (Exception e) {
                //处理非法跳转崩溃
            }
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[246] >> 5) & 1) > 0) {
            SwordProxyResult swordResult = SwordProxy.proxyMoreArgs(new Object[]{webView, url}, this, 42774);
            if (swordResult.isSupported) {
                return;
            }
        }
        if (GlobalRuntime.isDebug()) {
            LogUtil.i("KaraWebViewClient", "onPageFinished " + url);
        }

        super.onPageFinished(webView, url);


        // The load-tracker class is chosen by process and called by reflection with (url, view). A
        // wrong class name or argument order is not caught at compile time, and any exception is
        // logged so the listener below is still notified.
        if (!ProcessUtil2.isWebViewProcess(GlobalRuntime.getContext())) {
            try {
                ReflectUtils.reflect("com.tencent.ralroza.web.h5.business.WebViewLoadProcesser").
                        invokeMethod("notifyLoadFinish", url, webView);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("KaraWebViewClient", "onPageFinished, exception = " + e.getMessage());
            }
        } else {
            try {
                ReflectUtils.reflect("com.tencent.ralroza.web.h5.business.WebViewLoadProcesserForMutilProcess").
                        invokeMethod("notifyLoadFinish", url, webView);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("KaraWebViewClient", "web process, onPageFinished, exception = " + e.getMessage());
            }
        }


        // The listener is told last, after the base class and the load tracker.
        if (listener != null) {
            listener.onLoadUrl(url);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, final Bitmap favicon) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[245] >> 0) & 1) > 0) {
            SwordProxyResult swordResult = SwordProxy.proxyMoreArgs(new Object[]{webView, url, favicon}, this, 42761);
            if (swordResult.isSupported) {
                return;
            }
        }
        if (GlobalRuntime.isDebug()) {
            LogUtil.i("KaraWebViewClient", "onPageStarted " + url);
        }

        super.onPageStarted(webView, url, favicon);
        // Unlike onPageFinished, this method notifies the listener before the load tracker.
        if (listener != null) {
            listener.onPageStarted(url, favicon);
        }

        if (!ProcessUtil2.isWebViewProcess(GlobalRuntime.getContext())) {
            try {
                // notifyLoadUrl takes (view, url), the reverse of the (url, view) order that
                // notifyLoadFinish takes.
                ReflectUtils.reflect("com.tencent.ralroza.web.h5.business.WebViewLoadProcesser").
                        invokeMethod("notifyLoadUrl", webView, url);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("KaraWebViewClient", "onPageStarted, exception = " + e.getMessage());
            }
        } else {
            try {
                ReflectUtils.reflect("com.tencent.ralroza.web.h5.business.WebViewLoadProcesserForMutilProcess").
                        invokeMethod("notifyLoadUrl", webView, url);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("KaraWebViewClient", "web process, onPageStarted, exception = " + e.getMessage());
            }
        }
    }


    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[241] >> 6) & 1) > 0) {
            SwordProxyResult swordResult = SwordProxy.proxyMoreArgs(new Object[]{view, errorCode, description, failingUrl}, this, 42735);
            if (swordResult.isSupported) {
                return;
            }
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
        LogUtil.i("KaraWebViewClient", "onReceivedError " + failingUrl + "->" + description + "->" + errorCode);

        //if error url startsWith 'schemePrefix', then set title
        if (!TextUtils.isEmpty(failingUrl)) {
            if (failingUrl.startsWith(AppConfig2.schemePrefix)) {
                // The title is everything after the first '?'; for example, a prefixed URL ending
                // in "?My Song" gives "My Song". With no '?', indexOf returns -1 and the whole URL
                // becomes the title. An empty title, from a URL ending in '?', falls through to
                // normal error reporting.
                String title = failingUrl.substring(failingUrl.indexOf("?") + 1);
                if (title.length() != 0) {
                    if (listener != null) {
                        listener.onReceivedTitle(title);
                    }
                    // A title URL counts as handled, so both the listener's error callback and the
                    // load tracker are skipped.
                    return;
                }
            }
        }

        if (listener != null) {
            listener.onReceivedError(errorCode, description, failingUrl);
        }

        // Reached for every other failure, after the listener; the tracker receives (failingUrl,
        // errorCode, description).
        if (!ProcessUtil2.isWebViewProcess(GlobalRuntime.getContext())) {
            try {
                ReflectUtils.reflect("com.tencent.ralroza.web.h5.business.WebViewLoadProcesser").
                        invokeMethod("notifyReceiveError", failingUrl, errorCode, description);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("KaraWebViewClient", "onReceivedError, exception = " + e.getMessage());
            }
        } else {
            try {
                ReflectUtils.reflect("com.tencent.ralroza.web.h5.business.WebViewLoadProcesserForMutilProcess").
                        invokeMethod("notifyReceiveError", failingUrl, errorCode, description);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("KaraWebViewClient", "web process, onReceivedError, exception = " + e.getMessage());
            }
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[241] >> 4) & 1) > 0) {
            SwordProxyResult swordResult = SwordProxy.proxyMoreArgs(new Object[]{view, request, errorResponse}, this, 42733);
            if (swordResult.isSupported) {
                return;
            }
        }
        // The base class runs first, then the listener; HTTP errors get no load-tracker call.
        super.onReceivedHttpError(view, request, errorResponse);
        if (listener != null) {
            listener.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[250] >> 5) & 1) > 0) {
            SwordProxyResult swordResult = SwordProxy.proxyMoreArgs(new Object[]{view, detail}, this, 42806);
            if (swordResult.isSupported) {
                return (boolean) swordResult.result;
            }
        }
        // From API 26 on, detach and destroy the gone WebView and report the crash as handled
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return super.onRenderProcessGone(view, detail);
        } else {
            if (view != null) {
                // Detaching first keeps the parent layout from holding a destroyed view. A null
                // view or a view with no parent skips those steps, and true is still returned.
                final ViewGroup group = (ViewGroup) view.getParent();
                if (group != null) {
                    group.removeView(view);
                }
                view.destroy();
            }
            return true;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[249] >> 4) & 1) > 0) {
            SwordProxyResult swordResult = SwordProxy.proxyMoreArgs(new Object[]{view, url}, this, 42797);
            if (swordResult.isSupported) {
                return (WebResourceResponse) swordResult.result;
            }
        }
        LogUtil.i("KaraWebViewClient", "shouldInterceptRequest url: " + url);
        // A null result lets WebView fetch the resource itself. That covers empty URLs and, by the
        // prefix test below, any URL not starting with "http", with https included in the match.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        //过滤scheme
        if (!url.startsWith("http")) {
            return null;
        }

        // In the web process, answer favicon requests with a bundled empty icon
        if (ProcessUtil2.isWebViewProcess(GlobalRuntime.getContext())) {
            String lowerCaseUrl = url.toLowerCase();
            // Any URL containing "/favicon.ico", case ignored, is answered from the bundled asset,
            // or with null if the asset cannot be opened. Either way it never reaches the bundle
            // or getBelviDor() lookups.
            if (lowerCaseUrl.contains("/favicon.ico")) {
                try {
                    return new WebResourceResponse("image/png", null, new BufferedInputStream(
                            view.getContext().getAssets().open("empty_favicon.ico")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }

        WebResourceResponse response = null;
        //第一步判断是否使用离线包
        Boolean userBundle = shouldUseBundle(url);

        // The bundle lookup runs only when shouldUseBundle returns false, which is unless
        // skipBundle is set and the URL is not HTML.
        if (!userBundle) {
            LogUtil.d("KaraWebViewClient", "Start H5 Bundle logic");
            response = H5BundleManager.getInstance().shouldInterceptRequest(view, url);
        }

        if (response == null) {
            // Fallback when the bundle gave nothing or was skipped; with no getBelviDor(), the
            // null response lets WebView load the resource itself.
            if (webView.getBelviDor() != null) {
                return webView.getBelviDor().interceptRequest(url);
            }
        }
        return response;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[247] >> 6) & 1) > 0) {
            SwordProxyResult swordResult = SwordProxy.proxyMoreArgs(new Object[]{view, url}, this, 42783);
            if (swordResult.isSupported) {
                return (boolean) swordResult.result;
            }
        }
        LogUtil.i("KaraWebViewClient", "ShouldOverrideUrlLoading url: " + url);

        // jsbridge URLs are reported and then handed straight to the base class.
        if (!TextUtils.isEmpty(url) && url.startsWith("jsbridge")) {
            WebReportHelper.reportAction(0, 0);
            return super.shouldOverrideUrlLoading(view, url);
        }

        //处理非http和https开头的URL
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            // A prefixed URL with a non-empty part after '?' is consumed as a page title, just as
            // in onReceivedError; an empty title falls through to the base class.
            if (url.startsWith(AppConfig2.schemePrefix)) {
                String title = url.substring(url.indexOf("?") + 1);
                if (title.length() != 0) {
                    if (listener != null) {
                        listener.onReceivedTitle(title);
                    }
                    return true;
                }
            } else if (url.startsWith("mqzone:")) {
                openExternalSchema(url);
            } else if (url.startsWith("download://")) {
                openExternalSchema(url.replace("download://", "http://"));
            } else if (url.startsWith("weixin:") || url.startsWith("mqqapi:") || url.startsWith("androidqqmusic:")) {
                // These schemes are launched and consumed, so the base class never sees them.
                openExternalSchema(url);
                return true;
            } else if (url.startsWith("aisee://feedback/info")) {
                if (listener != null) {
                    // The feedback URL goes to the listener's onReloadUrl and is consumed even
                    // when no listener is set.
                    listener.onReloadUrl(url);
                }
                return true;
            } else if (url.startsWith("market:")) {
                LogUtil.i("KaraWebViewClient", "shouldOverrideUrlLoading() market");
                openExternalSchema(url);
            }
        } else {
            // http(s): let the view load the URL itself when the hit test names a target
            WebView.HitTestResult hitTest = webView.getHitTestResult();
            // A null hit test counts as type 0 (HitTestResult.UNKNOWN_TYPE), so null and unknown
            // results both return false and WebView loads the URL itself. Any other type hands the
            // URL to RalroZaWebView.setUrl when view is one, and returns true so that WebView does
            // not load it.
            int type;
            if (hitTest != null) {
                type = hitTest.getType();
            } else {
                type = 0;
            }
            if (hitTest != null && type != 0) {
                if (view instanceof RalroZaWebView) {
                    ((RalroZaWebView) view).setUrl(url);
                }
                return true;
            } else {
                return false;
            }
        }
        // Reached only by non-http(s) URLs not consumed above, including the three externally
        // launched schemes and any unrecognised scheme.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
