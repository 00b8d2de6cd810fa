/*
 * Fallback ad proxy that does no ad work. Its lifecycle hooks are empty, and activity and
 * permission results go to ProxyCallbackDispatcher along with this instance. Each ad action only
 * logs its request and returns false. The ProxyCallback inside the BridgeAction is never invoked
 * here, so the page gets no reply for any ad action when this implementation is in use.
 */
package com.lordaren.lib_webbridge.api.qmkege.ad;

import android.content.Intent;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.ProxyCallbackDispatcher;
import com.lordaren.lib_webbridge.util.WebLog;

public class AdApiProxyDefault implements AdApiProxy {
    private static final String TAG = "AdApiProxyDefault";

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
     * Passes this proxy and the unchanged result arguments to the shared dispatcher; nothing here
     * inspects the codes.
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
     * Logs the request through its toString and returns false; neither callback nor callbackErr is
     * called on the action.
     */
    @Override
    public boolean doActionGetAdId(BridgeAction<GetAdIdReq, GetAdIdRsp> action) {
        WebLog.i(TAG, "doActionGetAdId,req=" + action.req.toString());

        return false;
    }

    @Override
    public boolean doActionPreloadAd(BridgeAction<PreloadAdReq, PreloadAdRsp> action) {
        WebLog.i(TAG, "doActionPreloadAd,req=" + action.req.toString());

        return false;
    }

    @Override
    public boolean doActionShowAd(BridgeAction<ShowAdReq, ShowAdRsp> action) {
        WebLog.i(TAG, "doActionShowAd,req=" + action.req.toString());

        return false;
    }

}
