/*
 * Placeholder callback that discards replies: both methods log an error. The named variant also
 * reports the callback name with result "use_default_err" through BridgeReport.
 */
package com.lordaren.lib_webbridge.core;

import com.lordaren.lib_webbridge.util.WebLog;

import org.json.JSONObject;

public class BridgeCallbackDefault implements BridgeCallback {

    private static final String TAG = "BridgeCallbackDefault";

    @Override
    public void callback(String callbackName, String responseData) {
        WebLog.e(TAG, "callBack err");
        BridgeReport.reportCallback(callbackName,"use_default_err");
    }

    @Override
    public void callback(JSONObject jsonObject) {
        WebLog.e(TAG, "callBack err");
    }
}
