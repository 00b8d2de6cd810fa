/*
 * Fallback RalrozaKtv proxy: doActionSupershowConfig logs the request and returns false without
 * touching action.rspBack, so no reply reaches the page through it. The lifecycle hooks are empty.
 * Activity and permission results are handed to ProxyCallbackDispatcher with this proxy as the
 * target.
 */
package com.lordaren.lib_webbridge.api.ralroza.ralrozaKtv;

import android.content.Intent;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.ProxyCallbackDispatcher;
import com.lordaren.lib_webbridge.util.WebLog;

public class RalrozaKtvProxyDefault implements RalrozaKtvProxy {

    private static final String TAG = "RalrozaKtvProxyDefault";

    @Override
    public boolean doActionSupershowConfig(BridgeAction<SuperShowConfigReq, SuperShowConfigRsp> action) {
        WebLog.i(TAG, "doActionSupershowConfig,req=" + action.req.toString());
        // rspBack is never called here, so neither plugin callback fires and the page gets no
        // envelope.
        return false;
    }

    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ProxyCallbackDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ProxyCallbackDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
