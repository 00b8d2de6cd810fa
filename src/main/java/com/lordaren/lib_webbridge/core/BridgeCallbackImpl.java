/*
 * Passes each reply straight to the IWebView given at construction. The named variant first logs
 * the callback name and the full response text.
 */
package com.lordaren.lib_webbridge.core;

import com.lordaren.lib_webbridge.util.WebLog;

import org.json.JSONObject;

public class BridgeCallbackImpl implements BridgeCallback {

    private static final String TAG = "BridgeCallbackImpl";

    /**
     * Fixed at construction, so every reply from this callback goes to the same web view.
     */
    private final IWebView mIWebView;

    public BridgeCallbackImpl(IWebView webView) {
        this.mIWebView = webView;
    }

    @Override
    public void callback(String callbackName, String responseData) {
        WebLog.i(TAG, "callback: cmd=" + callbackName + ", msg=" + responseData);
        mIWebView.callback(callbackName, responseData);
    }

    @Override
    public void callback(JSONObject jsonObject) {
        mIWebView.callback(jsonObject);
    }

}
