/*
 * Fallback JooxApp proxy that only logs each "log" request and reports it as unhandled; its
 * lifecycle hooks do nothing.
 */
package com.lordaren.lib_webbridge.api.joox.unary;

import android.content.Intent;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.ProxyCallbackDispatcher;
import com.lordaren.lib_webbridge.util.WebLog;

public class JooxAppProxyDefault implements JooxAppProxy {
    private static final String TAG = "JooxAppProxyDefault";

    @Override
    public boolean doActionLog(BridgeAction<LogReq, LogRsp> action) {
        // Neither callback of the action is invoked, so the page gets no reply from this default,
        // and the false result is what the plugin hands back.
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
        // Activity and permission results are passed to ProxyCallbackDispatcher with this proxy as
        // the target.
        ProxyCallbackDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ProxyCallbackDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
