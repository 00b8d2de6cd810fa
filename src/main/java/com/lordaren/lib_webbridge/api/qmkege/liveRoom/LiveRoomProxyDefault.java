/*
 * Fallback LiveRoomProxy: each of the three live-room actions is logged with its request and
 * answered with false without invoking act's callback, activity and permission results are handed
 * to ProxyCallbackDispatcher with this instance, and the lifecycle hooks are empty.
 */
package com.lordaren.lib_webbridge.api.qmkege.liveRoom;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.ProxyCallbackDispatcher;
import com.lordaren.lib_webbridge.util.WebLog;

public class LiveRoomProxyDefault implements LiveRoomProxy {
    private static final String TAG = "LiveRoomProxyDefault";

    @Override
    public boolean doActionOpenPopularRank(BridgeAction<DefaultRequest, DefaultResponse> act) {
        // act.req is the DefaultRequest parsed by LiveEvtaRio; its toString output is what appears
        // in the log.
        WebLog.i(TAG, "doActionOpenPopularRank,req=" + act.req.toString());
        // False goes straight back out through LiveEvtaRio.onEvent, and no reply is sent to the
        // page here.
        return false;
    }

    @Override
    public boolean doActionGetVideoBottomPos(BridgeAction<DefaultRequest, GetVideoBottomPosRsp> act) {
        WebLog.i(TAG, "doActionGetVideoBottomPos,req=" + act.req.toString());
        return false;
    }

    @Override
    public boolean doActionGetChatViewInfo(BridgeAction<DefaultRequest, GetChatViewInfoRsp> act) {
        WebLog.i(TAG, "doActionGetChatViewInfo,req=" + act.req.toString());
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
            ProxyCallbackDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
        }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Forwards the permission arrays untouched, with this proxy as the first argument.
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
