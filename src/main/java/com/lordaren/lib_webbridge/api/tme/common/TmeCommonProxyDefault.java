/*
 * Fallback TmeCommonProxy that performs no action: each action method only logs the request and
 * returns false, the lifecycle hooks are empty, and activity and permission results are handed to
 * ProxyCallbackDispatcher.
 */
package com.lordaren.lib_webbridge.api.tme.common;

import android.content.Intent;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.ProxyCallbackDispatcher;
import com.lordaren.lib_webbridge.util.WebLog;

public class TmeCommonProxyDefault implements TmeCommonProxy {
    private static final String TAG = "TmeCommonProxyDefault";

    @Override
    public boolean doActionSendGift(BridgeAction<SendGiftReq, SendGiftRsp> action) {
        // Neither callback of the action is invoked, so the page gets no reply through this
        // default.
        WebLog.i(TAG, "doActionSendGift,req=" + action.req.toString());
        // TmeCommonPlugin.onEvent returns this false for sendGift while this default is in use.
        // The three methods below behave the same way for their actions.
        return false;
    }
    @Override
    public boolean doActionGetDevicePerformanceInfo(BridgeAction<DefaultRequest, GetDevicePerformanceInfoRsp> action) {
        WebLog.i(TAG, "doActionGetDevicePerformanceInfo,req=" + action.req.toString());
        return false;
    }
    @Override
    public boolean doActionShowPayPopup(BridgeAction<DefaultRequest, ShowPayPopupRsp> action) {
        WebLog.i(TAG, "doActionShowPayPopup,req=" + action.req.toString());
        return false;
    }
    @Override
    public boolean doActionSetEvvivoViewData(BridgeAction<SetEvvivoViewReq, DefaultResponse> action) {
        WebLog.i(TAG, "doActionSetEvvivoViewData,req=" + action.req.toString());
        return false;
    }

    /**
     * The lifecycle hooks do nothing, since this class holds no state.
     */
    @Override
    public void onPause(BridgeContext context) {
        
    }

    @Override
    public void onResume(BridgeContext context) {
        
    }

    @Override
    public void onDestroy(BridgeContext context) {
        
    }

    @Override
    public void onCreate(BridgeContext context) {
        
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The activity result is forwarded to ProxyCallbackDispatcher, with this proxy as the
        // target, rather than dropped.
        ProxyCallbackDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results take the same route through the dispatcher as activity results.
        ProxyCallbackDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
