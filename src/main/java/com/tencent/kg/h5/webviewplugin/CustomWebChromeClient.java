package com.tencent.kg.h5.webviewplugin;

import android.webkit.WebChromeClient;

/**
 * A chrome client that keeps the plugin engine of its web view.
 */
public class CustomWebChromeClient extends WebChromeClient {
    protected final WebViewPluginEngine pluginEngine;

    public CustomWebChromeClient(WebViewPluginEngine pluginEngine) {
        this.pluginEngine = pluginEngine;
    }
}
