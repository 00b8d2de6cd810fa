package com.tencent.kg.h5.webviewplugin;

/**
 * The plugin engine of one web view, which the web view's clients are built with.
 */
public class WebViewPluginEngine {
}
