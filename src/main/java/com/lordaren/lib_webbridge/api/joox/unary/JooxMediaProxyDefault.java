/*
 * Fallback JooxMedia proxy that logs each "showVideoLive" request and reports it as unhandled; its
 * lifecycle hooks are empty.
 */
package com.lordaren.lib_webbridge.api.joox.unary;

import android.content.Intent;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.ProxyCallbackDispatcher;
import com.lordaren.lib_webbridge.util.WebLog;

public class JooxMediaProxyDefault implements JooxMediaProxy {
    private static final String TAG = "JooxMediaProxyDefault";

    @Override
    public boolean doActionShowVideoLive(BridgeAction<ShowVideoLiveReq, ShowVideoLiveRsp> action) {
        // The action's callbacks are never called here, so the page receives no reply, and false
        // is what the plugin returns to its caller.
        WebLog.i(TAG, "user default impl," + action.req.toString());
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
        // Activity and permission results are forwarded to ProxyCallbackDispatcher with this proxy
        // as the target.
        ProxyCallbackDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ProxyCallbackDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
