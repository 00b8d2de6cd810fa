/*
 * Passes a page's fullscreen custom-view show and hide events to the listener inherited from
 * RalroZaChromeClient, after the base class has handled them. When switches18 is present, the
 * relevant bit is set and SwordProxy reports the call as supported, the method returns at once,
 * and neither the base class nor the listener sees the event.
 */
package app.webkit;

import android.view.View;
import android.webkit.WebChromeClient;

import com.tencent.kg.h5.webviewplugin.WebViewPluginEngine;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.web.h5.ui.RalroZaWebView;

public class FullscreenChromeClient extends RalroZaChromeClient {

    public FullscreenChromeClient(RalroZaWebView webView, WebViewPluginEngine pluginEngine) {
        super(webView, pluginEngine);
    }

    @Override
    public void onHideCustomView() {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[237] >> 4) & 1) > 0) {
            SwordProxyResult swordResult = SwordProxy.proxyOneArg(null, this, 42701);
            if (swordResult.isSupported) {
                return;
            }
        }
        super.onHideCustomView();
        if (listener != null) {
            listener.onHideCustomView();
        }
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[236] >> 2) & 1) > 0) {
            SwordProxyResult swordResult = SwordProxy.proxyMoreArgs(new Object[]{view, callback}, this, 42691);
            if (swordResult.isSupported) {
                return;
            }
        }
        // Base handling runs first; with no listener set, the event stops there.
        super.onShowCustomView(view, callback);
        if (listener != null) {
            listener.onShowCustomView(view, callback);
        }
    }

}
