/*
 * Fallback implementation of StageSettingsApiProxy: the stage-effect call is only logged and
 * answered with false, activity and permission results are forwarded to ProxyCallbackDispatcher
 * with this instance as the first argument, and the four lifecycle hooks do nothing.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvStageSettings;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.ProxyCallbackDispatcher;
import com.lordaren.lib_webbridge.util.WebLog;

public class StageSettingsApiProxyDefault implements StageSettingsApiProxy {
    private static final String TAG = "StageSettingsApiProxyDefault";

    @Override
    public boolean doActionStageEffectSetSettings(BridgeAction<StageEffectSetSettingsReq, DefaultResponse> act) {
        // Logs the parsed request and returns false without ever calling act's callback, so this
        // path sends no reply to the page.
        WebLog.i(TAG, "doActionStageEffectSetSettings,req=" + act.req.toString());
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Hands the result on unchanged, passing this proxy as the first argument.
            ProxyCallbackDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
        }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            ProxyCallbackDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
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

}
