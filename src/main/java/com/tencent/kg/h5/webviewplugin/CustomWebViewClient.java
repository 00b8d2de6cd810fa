package com.tencent.kg.h5.webviewplugin;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web view client that keeps the plugin engine of its web view and hands the page's bridge calls
 * to it.
 */
public class CustomWebViewClient extends WebViewClient {
    protected final WebViewPluginEngine pluginEngine;

    public CustomWebViewClient(WebViewPluginEngine pluginEngine) {
        this.pluginEngine = pluginEngine;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (pluginEngine != null && pluginEngine.handleRequest(url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
