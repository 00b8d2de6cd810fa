/*
 * Fallback proxy that handles no RalrozaCommon action. Each doAction method writes the parsed
 * request to the info log and returns false without calling the action's callback. The lifecycle
 * hooks do nothing, while activity and permission results are handed to ProxyCallbackDispatcher
 * along with this proxy instance.
 */
package com.lordaren.lib_webbridge.api.ralroza.common;

import android.content.Intent;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.ProxyCallbackDispatcher;
import com.lordaren.lib_webbridge.util.WebLog;

public class RalrozaCommonProxyDefault implements RalrozaCommonProxy {
    private static final String TAG = "RalrozaCommonProxyDefault";

    @Override
    public boolean doActionWebLog(BridgeAction<WebLogRequest, WebLogResponse> bridgeAction) {
        // Logging relies on the request class's toString; the page gets no reply from this method.
        WebLog.i(TAG, "doActionWebLog,req=" + bridgeAction.req.toString());
        return false;
    }

    @Override
    public boolean doActionOpenVisitorListPop(BridgeAction<OpenVisitorListPopRequest, OpenVisitorListPopRsp> bridgeAction) {
        WebLog.i(TAG, "doActionOpenVisitorListPop,req=" + bridgeAction.req.toString());
        return false;
    }

    @Override
    public boolean doActionOpenSelfUgcList(BridgeAction<DefaultRequest, DefaultResponse> bridgeAction) {
        WebLog.i(TAG, "doActionOpenSelfUgcList,req=" + bridgeAction.req.toString());
        return false;
    }

    @Override
    public boolean doActionOpenSingRoomActivityPanel(BridgeAction<DefaultRequest, OpenSingRoomActivityPanelRsp> bridgeAction) {
        WebLog.i(TAG, "doActionOpenSingRoomActivityPanel,req=" + bridgeAction.req.toString());
        return false;
    }
    
    /**
     * Holds no state, so create, resume, pause and destroy have nothing to set up or release.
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
        // Forwards the request and result codes and the Intent unchanged; this class adds no
        // handling of its own.
        ProxyCallbackDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        ProxyCallbackDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
