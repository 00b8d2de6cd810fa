/*
 * Fallback Eden proxy: each of the three actions logs its request and returns false without
 * calling the action's callback, the lifecycle hooks do nothing, and permission and activity
 * results are handed to ProxyCallbackDispatcher along with this proxy.
 */
package com.lordaren.lib_webbridge.api.qmkege.eden;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.ProxyCallbackDispatcher;
import com.lordaren.lib_webbridge.util.WebLog;

public class EdenApiProxyDefault implements EdenApiProxy {
    private static final String TAG = "EdenApiProxyDefault";

    @Override
    public boolean doActionJumpToMsg(BridgeAction<JumpToMsgReq, DefaultResponse> action) {
        // Logs via the request's toString; this false is what EdenPlugin.onEvent returns for
        // jumpToMsg.
        WebLog.i(TAG,"doActionJumpToMsg,req="+action.req.toString() );
        return false;
    }

    @Override
    public boolean doActionJumpToHome(BridgeAction<JumpToHomeReq, DefaultResponse> action) {
        WebLog.i(TAG,"doActionJumpToHome,req="+action.req.toString() );
        return false;
    }

    @Override
    public boolean doActionNotifyGoldBuyStatus(BridgeAction<NotifyGoldBuyStatusReq, DefaultResponse> action) {
        // Same pattern for notifyGoldBuyStatus: no reply goes to the page from here, since the
        // ProxyCallback is never called.
        WebLog.i(TAG,"doActionNotifyGoldBuyStatus,req="+action.req.toString() );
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
        // Activity results take the same route as permission results, through
        // ProxyCallbackDispatcher with this proxy as the first argument.
        ProxyCallbackDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }
}
