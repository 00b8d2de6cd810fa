/*
 * Fallback JooxUI proxy that logs each "getSkinInfo" request and reports it as unhandled; its
 * lifecycle hooks do nothing.
 */
package com.lordaren.lib_webbridge.api.joox.unary;

import android.content.Intent;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.ProxyCallbackDispatcher;
import com.lordaren.lib_webbridge.util.WebLog;

public class JooxUIProxyDefault implements JooxUIProxy {
    private static final String TAG = "JooxUIProxyDefault";

    @Override
    public boolean doActionGetSkinInfo(BridgeAction<GetSkinInfoReq, GetSkinInfoRsp> action) {
        // No callback of the action is invoked, so the page gets no reply from this default, and
        // false is what the plugin returns.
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
        // Activity and permission results are handed to ProxyCallbackDispatcher with this proxy as
        // the target.
        ProxyCallbackDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ProxyCallbackDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
