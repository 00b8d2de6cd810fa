package com.tencent.kg.h5.webviewplugin;

import android.app.Activity;
import android.content.Intent;

/**
 * A plugin of one web view's engine. An activity started for a plugin carries the plugin's place
 * in the engine in the request code's upper bits and the plugin's own code in the low byte, so the
 * result comes back to the plugin that asked for it.
 */
public abstract class WebViewPlugin {

    /**
     * A call of the page, jsbridge://namespace/method?p=args; true when this plugin takes it.
     */
    protected boolean handleJsRequest(String url, String namespace, String method, String args) {
        return false;
    }

    /**
     * Called with the result of an activity that this plugin started; requestCode is its own code.
     */
    protected void onActivityResult(Intent data, byte requestCode, int resultCode) {
    }

    public static int defaultPluginStartActivityForResult(Activity activity, WebViewPlugin plugin, Intent intent, byte requestCode) {
        if (activity == null || plugin == null) {
            return -1;
        }
        int index = WebViewPluginEngine.indexOfPlugin(plugin);
        if (index < 0) {
            return -1;
        }
        int code = ((index + 1) << 8) | (requestCode & 0xff);
        activity.startActivityForResult(intent, code);
        return code;
    }

    public static void defaultPluginOnActivityResult(WebViewPluginEngine engine, int requestCode, int resultCode, Intent data) {
        if (engine == null) {
            return;
        }
        WebViewPlugin plugin = engine.getPlugin((requestCode >> 8) - 1);
        if (plugin != null) {
            plugin.onActivityResult(data, (byte) (requestCode & 0xff), resultCode);
        }
    }
}
