/*
 * Gives the bridge a PrefetchApiProxy that does not serve getData. The lifecycle hooks are empty
 * and keep no state. Activity and permission results are forwarded to ProxyCallbackDispatcher,
 * with this proxy as the first argument. doActionGetData only logs the call and returns false, so
 * PrefetchApiPlugin.onEvent also returns false for getData.
 */
package com.lordaren.lib_webbridge.api.ralroza.prefetch;

import android.content.Intent;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.ProxyCallbackDispatcher;
import com.lordaren.lib_webbridge.util.WebLog;

/**
 * Used until the app registers its own PrefetchApiProxy: actions are logged and reported unhandled.
 */
public class PrefetchApiProxyDefault implements PrefetchApiProxy {
    private static final String TAG = "PrefetchApiProxyDefault";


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

    @Override
    public boolean doActionGetData(BridgeAction<PrefetchReq, PrefetchRsp> action) {
        // The action's callback is never called here, so no code 0 or -1 envelope is sent back to
        // the page.
        WebLog.i(TAG, "doActionGetData");
        return false;
    }
}
