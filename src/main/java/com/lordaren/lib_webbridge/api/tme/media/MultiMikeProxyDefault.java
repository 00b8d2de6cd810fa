/*
 * A MultiMikeProxy that answers both page actions with false and never replies, and otherwise only
 * forwards activity and permission results, with this proxy, to ProxyCallbackDispatcher. When
 * MultiMikePlugin reaches this proxy, its onEvent returns that false as its own result.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import android.content.Intent;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.ProxyCallbackDispatcher;
import com.lordaren.lib_webbridge.util.WebLog;

/**
 * Used until the app registers its own MultiMikeProxy: actions are logged and reported unhandled.
 */
public class MultiMikeProxyDefault implements MultiMikeProxy {
    private static final String TAG = "MultiMikeProxyDefault";


    /**
     * The action's Reply is never called, so the page's callback receives nothing from this proxy.
     */
    @Override
    public boolean doActionSendMikeId(BridgeAction<SendMikeIdReq, SendMikeIdRsp> action) {
        return false;
    }

    /**
     * Same as doActionSendMikeId: false is returned and no reply is sent.
     */
    @Override
    public boolean doActionMediaAccredit(BridgeAction<MediaAccreditReq, MediaAccreditRsp> action) {
        return false;
    }

    /**
     * Empty; the proxy keeps no state, so the other lifecycle hooks are empty too.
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
        // Codes and Intent pass to the dispatcher unchanged.
        ProxyCallbackDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ProxyCallbackDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
