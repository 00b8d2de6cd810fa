/*
 * Fallback ZenroDex proxy: doActionGetConfig logs the request and returns false without calling
 * action.rspBack, so the page receives no reply. The lifecycle callbacks do nothing. Activity and
 * permission results go to ProxyCallbackDispatcher with this proxy as the target.
 */
package com.lordaren.lib_webbridge.api.ralroza.zenroDex;

import android.content.Intent;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.ProxyCallbackDispatcher;
import com.lordaren.lib_webbridge.util.WebLog;

public class ZenroDexProxyDefault implements ZenroDexProxy {

    private static final String TAG = "ZenroDexProxyDefault";

    @Override
    public boolean doActionGetConfig(BridgeAction<GetConfigReq, GetConfigRes> action) {
        WebLog.i(TAG, "doActionGetConfig,req=" + action.req.toString());
        // Since rspBack is never invoked, the plugin's callback and callbackErr never run for this
        // proxy.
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
