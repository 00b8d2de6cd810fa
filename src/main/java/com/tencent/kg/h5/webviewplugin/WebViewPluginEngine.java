package com.tencent.kg.h5.webviewplugin;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/**
 * The plugin engine of one web view, which the web view's clients are built with. It holds the
 * web view's plugins in the order they were added, and hands each call that the page makes
 * (jsbridge://namespace/method?p=args) to them in that order.
 */
public class WebViewPluginEngine {
    public static final String SCHEME = "jsbridge";

    private static final WeakHashMap<WebViewPlugin, Integer> PLUGIN_INDEX = new WeakHashMap<>();

    private final List<WebViewPlugin> plugins = new ArrayList<>();

    public synchronized void addPlugin(WebViewPlugin plugin) {
        if (plugin == null || plugins.contains(plugin)) {
            return;
        }
        plugins.add(plugin);
        synchronized (PLUGIN_INDEX) {
            PLUGIN_INDEX.put(plugin, plugins.size() - 1);
        }
    }

    public synchronized WebViewPlugin getPlugin(int index) {
        return index >= 0 && index < plugins.size() ? plugins.get(index) : null;
    }

    /**
     * True when the url is a page's call and a plugin took it. The call's args are the value of its
     * first query parameter (URL-decoded), "{}" when it has none.
     */
    public boolean handleRequest(String url) {
        if (url == null || !url.startsWith(SCHEME + "://")) {
            return false;
        }
        Uri uri = Uri.parse(url);
        List<String> path = uri.getPathSegments();
        String method = path.isEmpty() ? "" : path.get(0);
        Iterator<String> names = uri.getQueryParameterNames().iterator();
        String args = names.hasNext() ? uri.getQueryParameter(names.next()) : null;
        List<WebViewPlugin> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(plugins);
        }
        for (WebViewPlugin plugin : snapshot) {
            if (plugin.handleJsRequest(url, uri.getHost(), method, args == null || args.isEmpty() ? "{}" : args)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The plugin's place in the engine it was added to, or -1.
     */
    static int indexOfPlugin(WebViewPlugin plugin) {
        synchronized (PLUGIN_INDEX) {
            Integer index = PLUGIN_INDEX.get(plugin);
            return index == null ? -1 : index;
        }
    }
}
