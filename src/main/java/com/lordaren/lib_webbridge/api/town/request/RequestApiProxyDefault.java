/*
 * Minimal RequestApiProxy whose single command, fetchWithBuffer, only logs the request and returns
 * false. When this is the proxy in use, RequestPlugin's onEvent returns that false, and neither a
 * FetchWithBufferRsp nor an error is sent through the action's callback. Lifecycle hooks are
 * empty, and activity and permission results go to ProxyCallbackDispatcher.
 */
package com.lordaren.lib_webbridge.api.town.request;

import android.content.Intent;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.ProxyCallbackDispatcher;
import com.lordaren.lib_webbridge.util.WebLog;

public class RequestApiProxyDefault implements RequestApiProxy {

    private static final String TAG = "RequestApiProxyDefault";

    @Override
    public boolean doActionWebandfetchWithBuffer(BridgeAction<FetchWithBufferReq, FetchWithBufferRsp> action) {
        //receive req data
        WebLog.i(TAG, "user default impl,"+action.req.toString());
        // Without an rspBack call, the page callback named in the request is never invoked from
        // here.
        return false;
    }

    /**
     * plugin proxy model
     * proxy useless code,support default option
     */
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        ProxyCallbackDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
