/*
 * Static reporting helpers. Each builds a new HashMap of string fields and hands it, with a fixed
 * event name, to WebBridgeEnv.report. reportActionHandle, reportProxy and reportWebView also write
 * a log line first.
 */
package com.lordaren.lib_webbridge.core;

import com.lordaren.lib_webbridge.util.WebLog;

import java.util.HashMap;

public class BridgeReport {

    private static final String TAG = "BridgeReport";

    /**
     * BridgeCallbackDefault calls this with ret "use_default_err" when a reply falls through to
     * the placeholder callback.
     */
    public static void reportCallback(String event, String ret) {

        final HashMap<String, String> map = new HashMap<>();

        map.put("callback", event);
        map.put("result", ret);

        WebBridgeEnv.report("WebBridgeCallback", map);
    }


    public static void reportActionHandle(String action, String type, String ret) {

        WebLog.d(TAG, "reportActionHandle: action=" + action + ", type=" + type + ", result=" + ret);

        final HashMap<String, String> map = new HashMap<>();

        map.put("action", action);
        map.put("type", type);
        map.put("result", ret);

        WebBridgeEnv.report("WebBridgeActionHandle", map);
    }


    public static void reportSendEvent(String eventName, String ret) {

        final HashMap<String, String> map = new HashMap<>();

        map.put("eventName", eventName);
        map.put("result", ret);

        WebBridgeEnv.report("WebBridgeSendEvent", map);
    }

    /**
     * The backUpId argument is sent under the key "reason", not under its own name.
     */
    public static void reportProxy(String proxy, String backUpId) {

        WebLog.w(TAG, "reportProxy: " + proxy);

        final HashMap<String, String> map = new HashMap<>();

        map.put("proxy", proxy);
        map.put("reason", backUpId);

        WebBridgeEnv.report("WebBridgeProxy", map);
    }

    /**
     * The single value is sent under the key "IWebViewFun".
     */
    public static void reportWebView(String backUpId) {

        WebLog.w(TAG, "reportWebView: " + backUpId);

        final HashMap<String, String> map = new HashMap<>();

        map.put("IWebViewFun", backUpId);

        WebBridgeEnv.report("WebBridgeIWebView", map);
    }

}
