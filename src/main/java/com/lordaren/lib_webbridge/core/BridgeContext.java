package com.lordaren.lib_webbridge.core;

import androidx.fragment.app.Fragment;

import com.lordaren.lib_webbridge.ILibWebBridge;

/**
 * What a plugin or proxy reaches of its web container: the page's view, the bridge, the proxy
 * manager and the hosting fragment.
 */
public interface BridgeContext {

    IWebView getIWebView();

    ILibWebBridge getLibWebBridge();

    IBridgeProxyManager getProxyManager();

    Fragment getWebViewFragment();

    boolean sendEventToOtherWebs(String eventName, Object data);
}
