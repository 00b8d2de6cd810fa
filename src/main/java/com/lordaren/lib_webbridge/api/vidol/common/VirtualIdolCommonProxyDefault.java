/*
 * Default VirtualIdolCommonProxy. backToPrevious is only logged and reported as not handled.
 * Register and unregister of virtualIdolTestEvent set or clear that name on the bridge context's
 * proxy manager and reply at once with an empty DefaultResponse; the name matches the event
 * constant sent by VirtualIdolCommonEventDefault. Lifecycle hooks are empty, and activity and
 * permission results go to ProxyCallbackDispatcher.
 */
package com.lordaren.lib_webbridge.api.vidol.common;

import android.content.Intent;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.ProxyCallbackDispatcher;
import com.lordaren.lib_webbridge.util.WebLog;

public class VirtualIdolCommonProxyDefault implements VirtualIdolCommonProxy {

    private static final String TAG = "VirtualIdolCommonProxyDefault";

    @Override
    public boolean doActionBackToPrevious(BridgeAction<DefaultRequest, DefaultResponse> action) {
        //receive req data
        WebLog.i(TAG, "doActionBackToPrevious,req=" + action.req.toString());
        // Returning false without an rspBack call makes VirtualIdolCommonPlugin return false, and
        // the page gets no reply for this command.
        return false;
    }

    @Override
    public boolean doActionRegistervirtualIdolTestEvent(BridgeAction<VidolTestEventReq, DefaultResponse> action) {
        //mark event registered
        WebLog.i(TAG, "doActionRegistervirtualIdolTestEvent,req=" + action.req.toString());
        // The name is marked before replying, so the registration is in place when the success
        // envelope is produced.
        action.bridgeContext.getProxyManager().setEventRegister("virtualIdolTestEvent");
        action.rspBack.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregistervirtualIdolTestEvent(BridgeAction<DefaultRequest, DefaultResponse> action) {
        //mark event unregister
        WebLog.i(TAG, "doActionUnregistervirtualIdolTestEvent,req=" + action.req.toString());
        // This clears the name set on registration, so the literal must stay equal in both methods
        // and in the event constant.
        action.bridgeContext.getProxyManager().setEventUnRegister("virtualIdolTestEvent");
        action.rspBack.callback(new DefaultResponse());
        return true;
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        ProxyCallbackDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
