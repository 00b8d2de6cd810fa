/*
 * Chrome client for a RalroZaWebView that logs page callbacks and hands titles and file-chooser
 * requests to an optional WebViewCallback. Alerts go through the base class only while the view is
 * not destroyed; otherwise they are cancelled. Requested file-chooser accept types are filtered
 * against acceptTypes before they reach the listener. Each override first lets SwordProxy take the
 * call, returning its result when the matching switch bit is set and the proxy reports support.
 */
package app.webkit;

import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.tencent.component.utils.LogUtil;
import com.tencent.kg.h5.webviewplugin.CustomWebChromeClient;
import com.tencent.kg.h5.webviewplugin.WebViewPluginEngine;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.web.h5.WebViewCallback;
import com.tencent.ralroza.web.h5.ui.RalroZaWebView;
import util.text.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards title and file-chooser events to the listener. With no listener set, a title is dropped
 * after the base handling and a file chooser is cancelled.
 */
public class RalroZaChromeClient extends CustomWebChromeClient {
    /**
     * Set in the constructor; onJsAlert reads it to check whether the view has been destroyed.
     */
    public RalroZaWebView webView;
    /**
     * Stays null until setListener is called, and each use in these clients checks it for null
     * first.
     */
    public WebViewCallback listener;
    /**
     * The only accept types a page may pass on; onShowFileChooser drops every other requested
     * type.
     */
    public final static String[] acceptTypes = {"image/*", "audio/*", "video/*", "*/*"};

    public RalroZaChromeClient(RalroZaWebView webView, WebViewPluginEngine pluginEngine) {
        super(pluginEngine);
        this.webView = webView;
    }

    public void setListener(WebViewCallback listener){
        this.listener = listener;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[239] >> 0) & 1) > 0) {
            SwordProxyResult swordResult = SwordProxy.proxyMoreArgs(new Object[]{view, url, message, result}, this, 42713);
            if (swordResult.isSupported) {
                return (boolean) swordResult.result;
            }
        }
        LogUtil.i("KaraWebChromeClient", "onJsAlert, url: " + url + ", message: " + message);
        //解决部分异步弹框时Activity可能不存在的情况
        if (!webView.isDestroy()) {
            boolean result1 = super.onJsAlert(view, url, message, result);
            LogUtil.i("KaraWebChromeClient", "call super onJsAlert, res: " + result1);
            return result1;
        } else {
            LogUtil.i("KaraWebChromeClient", "activity not available while onJsAlert");
            // Returning true tells WebView the client took the alert, so cancelling the JsResult
            // is what releases the page's waiting alert() call.
            result.cancel();
            return true;
        }

    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[237] >> 5) & 1) > 0) {
            SwordProxyResult swordResult = SwordProxy.proxyMoreArgs(new Object[]{view, title}, this, 42702);
            if (swordResult.isSupported) {
                return;
            }
        }
        LogUtil.i("KaraWebChromeClient", "onReceivedTitle title: " + title);
        // The base class runs before the listener, and the title is delivered through the
        // listener's onPageFinished.
        super.onReceivedTitle(view, title);
        if (listener != null) {
            listener.onPageFinished(view, title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[241] >> 0) & 1) > 0) {
            SwordProxyResult swordResult = SwordProxy.proxyMoreArgs(new Object[]{webView, filePathCallback, fileChooserParams}, this, 42729);
            if (swordResult.isSupported) {
                return (boolean) swordResult.result;
            }
        }
        LogUtil.i("KaraWebChromeClient", "openFileChooser >= 5.0");
        // Stays null when the params or their accept types are null, so the listener then receives
        // null rather than an empty array.
        String[] formatTypes = null;
        if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null) {
            List<String> filterTypes = new ArrayList<String>();
            for (int i = 0; i < fileChooserParams.getAcceptTypes().length; i++) {
                String type = fileChooserParams.getAcceptTypes()[i];
                // Null entries are skipped. Each remaining entry is kept once if
                // StringUtils.contentEquals matches it to any acceptTypes element, so request
                // order is kept and duplicates in the request stay duplicated.
                if (type != null) {
                    for (String accept : acceptTypes) {
                        if (StringUtils.INSTANCE.contentEquals(type, accept)) {
                            filterTypes.add(type);
                            break;
                        }
                    }
                }
            }
            formatTypes = filterTypes.toArray(new String[0]);
        }
        if (listener != null) {
            listener.onShowFileChooser(filePathCallback, formatTypes);
        } else if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
        }

        // Returns true whether or not a listener is set. With no listener, the callback is
        // completed with no files.
        return true;
    }
}
