/*
 * Fallback badge proxy. Its lifecycle hooks do nothing, and activity and permission results go to
 * ProxyCallbackDispatcher together with this instance. badgeShare only logs the request and
 * returns false without calling the action's callback, so the page receives no reply.
 */
package com.lordaren.lib_webbridge.api.qmkege.badge;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.ProxyCallbackDispatcher;
import com.lordaren.lib_webbridge.util.WebLog;

public class BadgeApiProxyDefault implements BadgeApiProxy {
    private static final String TAG = "BadgeApiProxyDefault";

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

    /**
     * Hands the unchanged result arguments to the shared dispatcher together with this proxy.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        ProxyCallbackDispatcher.dispatchActivityResult(this, requestCode , resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        ProxyCallbackDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

     
    /**
     * Returns false after logging; the BridgeAction's ProxyCallback is left uncalled.
     */
    @Override
    public boolean doActionBadgeShare(BridgeAction<BadgeShareReq, DefaultResponse> action) {
        WebLog.i(TAG, "doActionBadgeShare,req=" + action.req.toString());

        return false;
    }

}
