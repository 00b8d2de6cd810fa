/*
 * Fallback feedback proxy: doActionGetBusinessErrorMap logs the request and returns false without
 * replying. The four lifecycle hooks are empty, and activity and permission results are passed to
 * ProxyCallbackDispatcher with this instance.
 */
package com.lordaren.lib_webbridge.api.ralroza.feedback;

import android.content.Intent;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.ProxyCallbackDispatcher;
import com.lordaren.lib_webbridge.util.WebLog;

public class RalrozaFeedbackProxyDefault implements RalrozaFeedbackProxy {
    private static final String TAG = "RalrozaFeedbackProxyDefault";


    @Override
    public boolean doActionGetBusinessErrorMap(BridgeAction<GetBusinessErrorMapReq, GetBusinessErrorMapRsp> bridgeAction) {
        // With no callback call here, the page receives no reply from this method.
        WebLog.i(TAG, "doActionGetBusinessErrorMap,req=" + bridgeAction.req.toString());
        return false;
    }

    @Override
    public void onCreate(BridgeContext bridgeContext) {}

    @Override
    public void onResume(BridgeContext bridgeContext) {}

    @Override
    public void onPause(BridgeContext bridgeContext) {}

    @Override
    public void onDestroy(BridgeContext bridgeContext) {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the codes and Intent unchanged together with this proxy; no other handling
        // happens here.
        ProxyCallbackDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        ProxyCallbackDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
