package com.tencent.kg.h5.webviewplugin;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * The plugin engine of one web view, which the web view's clients are built with. It holds the
 * web view's plugins in the order they were added.
 */
public class WebViewPluginEngine {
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
     * The plugin's place in the engine it was added to, or -1.
     */
    static int indexOfPlugin(WebViewPlugin plugin) {
        synchronized (PLUGIN_INDEX) {
            Integer index = PLUGIN_INDEX.get(plugin);
            return index == null ? -1 : index;
        }
    }
}
