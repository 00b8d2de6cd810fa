/*
 * Gives the bridge a RalrozaThirdPartyGameProxy that serves none of the game actions. The
 * lifecycle hooks are empty and hold no state. Activity and permission results are forwarded to
 * ProxyCallbackDispatcher, with this proxy as the first argument. Each action method only logs and
 * returns false, so RalrozaThirdPartyGamePlugin.onEvent returns false for all three actions.
 */
package com.lordaren.lib_webbridge.api.ralroza.thirdPartyGame;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.ralroza.common.DefaultResponse;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.ProxyCallbackDispatcher;
import com.lordaren.lib_webbridge.util.WebLog;

/**
 * Used until the app registers its own RalrozaThirdPartyGameProxy: actions are logged and reported unhandled.
 */
public class RalrozaThirdPartyGameProxyDefault implements RalrozaThirdPartyGameProxy {
    private static final String TAG = "RalrozaThirdPartyGameProxyDefault";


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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ProxyCallbackDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public boolean doActionWsgame_gameBegin(BridgeAction<GameStartReq, DefaultResponse> action) {
        // The action's callback is not called, so the page gets no game-begin reply from this
        // proxy.
        WebLog.i(TAG, "doActionWsgame_gameBegin");
        return false;
    }

    @Override
    public boolean doActionWsgame_playersUpdate(BridgeAction<PlayersUpdateReq, DefaultResponse> action) {
        // The players list in the request is not read; the call is only logged.
        WebLog.i(TAG, "doActionWsgame_playersUpdate");
        return false;
    }

    @Override
    public boolean doActionWsgame_getSafeArea(BridgeAction<GetSafeAreaReq, GetSafeAreaRsp> action) {
        // No GetSafeAreaRsp is built, so no edge values reach the page through this proxy.
        WebLog.i(TAG, "doActionWsgame_getSafeArea");
        return false;
    }
}
