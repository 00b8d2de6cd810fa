package com.tencent.kg.h5.webviewplugin;

import android.content.Intent;

/**
 * The page that hosts a web view's plugins and starts activities for them.
 */
public interface WebViewPluginContainer {
    /**
     * Starts intent for plugin; requestCode is the plugin's own code. Returns the code the
     * activity was started with, or -1 when the plugin is not in the page's engine.
     */
    int pluginStartActivityForResult(WebViewPlugin plugin, Intent intent, byte requestCode);
}
