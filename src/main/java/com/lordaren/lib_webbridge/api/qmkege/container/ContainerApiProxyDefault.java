/*
 * Fallback container proxy: getSize logs its request and returns false without calling the
 * action's ProxyCallback, the lifecycle hooks do nothing, and permission and activity results are
 * passed, with this proxy, to ProxyCallbackDispatcher.
 */
package com.lordaren.lib_webbridge.api.qmkege.container;

import android.content.Intent;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.ProxyCallbackDispatcher;
import com.lordaren.lib_webbridge.util.WebLog;

public class ContainerApiProxyDefault implements ContainerApiProxy {
    private static final String TAG = "ContainerApiProxyDefault";

    @Override
    public boolean doActionGetSize(BridgeAction<GetSizeReq, GetSizeRsp> action) {
        // Logs the request's toString and returns false, which ContainerPlugin.onEvent hands
        // straight back to its caller; no reply is sent from here because the ProxyCallback is
        // untouched.
        WebLog.i(TAG,"doActionGetSize,req="+action.req.toString() );
        return false;
    }

    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ProxyCallbackDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ProxyCallbackDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }
}
