/*
 * Supplies the fallback values behind IWebView's default methods: bridge type 1, an empty runtime
 * id typed "int", a fresh empty mutable map, and title-bar and back-button actions that do
 * nothing. The webView argument is never read.
 */
package com.lordaren.lib_webbridge.core;

import java.util.HashMap;
import java.util.Map;

import titlebar.ActionRegistry;

public final class WebViewDefaults {

    public static int getBridgeType(IWebView webView) {
        return 1;
    }

    public static String getRuntimeId(IWebView webView) {
        return "";
    }

    public static String getRuntimeIdType(IWebView webView) {
        return "int";
    }

    public static void setTitleBar(IWebView webView, ActionRegistry actionRegistry) {

    }

    public static void hideViewBackBtn(IWebView webView) {

    }

    public static Map getExtendData(IWebView webView) {
        return new HashMap();

    }
}
