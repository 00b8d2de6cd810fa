package com.tencent.kg.h5.webviewplugin;

import android.webkit.WebViewClient;

/**
 * A web view client that keeps the plugin engine of its web view.
 */
public class CustomWebViewClient extends WebViewClient {
    protected final WebViewPluginEngine pluginEngine;

    public CustomWebViewClient(WebViewPluginEngine pluginEngine) {
        this.pluginEngine = pluginEngine;
    }
}
