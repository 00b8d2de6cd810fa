/*
 * Gives every OpenApiProxy command a minimal behaviour. Each plain command reads its request only
 * to log it and returns false, the value the bridge's proxy comments use for a command that was
 * not dealt with. It never calls rspBack, so no reply goes back for these commands. The two event
 * pairs, world button double click and chat layer state, work differently: they set or clear the
 * event name on the bridge context's proxy manager and answer at once with an empty
 * DefaultResponse. Lifecycle hooks do nothing, and activity and permission results are handed to
 * ProxyCallbackDispatcher with this proxy as the target.
 */
package com.lordaren.lib_webbridge.api.town.openApi;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.town.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.town.common.DefaultResponse;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeContext;
import com.lordaren.lib_webbridge.core.ProxyCallbackDispatcher;
import com.lordaren.lib_webbridge.util.WebLog;

public class OpenApiProxyDefault implements OpenApiProxy {

    private static final String TAG = "OpenApiProxyDefault";

    /**
     * Like the other request-only commands here, this reads action.req just for the log line, so
     * action.req must be non-null or toString throws before anything is returned.
     */
    @Override
    public boolean doActionWebandsetTeenModeStatus(BridgeAction<SetTeenModeStatusReq, DefaultResponse> action) {
        //receive req data
        WebLog.i(TAG, "user default impl,"+action.req.toString());
        // No call is made on action.rspBack, so nothing is sent back through the action for this
        // command.
        return false;
    }

    @Override
    public boolean doActionWebandgetTeenModeStatus(BridgeAction<DefaultRequest, GetTeenModeStatusRsp> action) {
        //receive req data
        WebLog.i(TAG, "user default impl,"+action.req.toString());
        return false;
    }

    @Override
    public boolean doActionWebandupdateRedDotOfHomePage(BridgeAction<DefaultRequest, DefaultResponse> action) {
        //receive req data
        WebLog.i(TAG, "user default impl,"+action.req.toString());
        return false;
    }

    /**
     * Returns false without building a GetUserLoginInfoRsp, so no login data reaches the page from
     * this proxy.
     */
    @Override
    public boolean doActionWebandgetUserLoginInfo(BridgeAction<DefaultRequest, GetUserLoginInfoRsp> action) {
        //receive req data
        WebLog.i(TAG, "user default impl,"+action.req.toString());
        return false;
    }

    @Override
    public boolean doActionWebandsyncUserInfo(BridgeAction<SyncUserInfoReq, DefaultResponse> action) {
        //receive req data
        WebLog.i(TAG, "user default impl,"+action.req.toString());
        return false;
    }

    @Override
    public boolean doActionWebandlogout(BridgeAction<DefaultRequest, DefaultResponse> action) {
        //receive req data
        WebLog.i(TAG, "user default impl,"+action.req.toString());
        return false;
    }

    @Override
    public boolean doActionWebandloginPop(BridgeAction<DefaultRequest, DefaultResponse> action) {
        //receive req data
        WebLog.i(TAG, "user default impl,"+action.req.toString());
        return false;
    }

    @Override
    public boolean doActionWebandgetTownPhoneRedDot(BridgeAction<DefaultRequest, GetTownPhoneRedDotRsp> action) {
        //receive req data
        WebLog.i(TAG, "user default impl,"+action.req.toString());
        return false;
    }

    @Override
    public boolean doActionWebandshowTownPhoneChatLayer(BridgeAction<ShowTownPhoneChatLayerReq, DefaultResponse> action) {
        //receive req data
        WebLog.i(TAG, "user default impl,"+action.req.toString());
        return false;
    }

    @Override
    public boolean doActionWebandsyncNewFriendMark(BridgeAction<SyncNewFriendMarkReq, DefaultResponse> action) {
        //receive req data
        WebLog.i(TAG, "user default impl,"+action.req.toString());
        return false;
    }

    @Override
    public boolean doActionWebandshowTownPhoneMessageLayer(BridgeAction<DefaultRequest, DefaultResponse> action) {
        //receive req data
        WebLog.i(TAG, "user default impl,"+action.req.toString());
        return false;
    }

    @Override
    public boolean doActionWebandremoveTownPhoneMessage(BridgeAction<DefaultRequest, DefaultResponse> action) {
        //receive req data
        WebLog.i(TAG, "user default impl,"+action.req.toString());
        return false;
    }

    /**
     * The registration is recorded under the literal event name on the proxy manager. The
     * unregister counterpart below uses the same literal, so both must change together.
     */
    @Override
    public boolean doActionRegisterwebandonWorldBtnDoublelClick(BridgeAction<OnWorldBtnDoublelClickReq, DefaultResponse> action) {
        //mark event registered
        WebLog.i(TAG, "user default impl,"+action.req.toString());
        // The mark is set before the empty reply is sent, so the registration is already recorded
        // when the success callback runs.
        action.bridgeContext.getProxyManager().setEventRegister("webandonWorldBtnDoublelClick");
        action.rspBack.callback(new DefaultResponse());
        // true reports the command as handled; the reply has already gone out through rspBack by
        // this point.
        return true;
    }

    /**
     * Mirrors the register method: it clears the same name, replies with an empty response, and
     * reports the command as handled.
     */
    @Override
    public boolean doActionUnregisterwebandonWorldBtnDoublelClick(BridgeAction<DefaultRequest, DefaultResponse> action) {
        //mark event unregister
        WebLog.i(TAG, "user default impl,"+action.req.toString());
        action.bridgeContext.getProxyManager().setEventUnRegister("webandonWorldBtnDoublelClick");
        action.rspBack.callback(new DefaultResponse());
        return true;
    }

    /**
     * Same register-then-reply sequence for the chat layer state event. The request body is only
     * logged and does not affect what is stored.
     */
    @Override
    public boolean doActionRegisterwebandTownPhoneChatLayerState(BridgeAction<TownPhoneChatLayerStateReq, DefaultResponse> action) {
        //mark event registered
        WebLog.i(TAG, "user default impl,"+action.req.toString());
        action.bridgeContext.getProxyManager().setEventRegister("webandTownPhoneChatLayerState");
        action.rspBack.callback(new DefaultResponse());
        return true;
    }

    /**
     * Clears the name stored by the register method above and answers with an empty
     * DefaultResponse.
     */
    @Override
    public boolean doActionUnregisterwebandTownPhoneChatLayerState(BridgeAction<DefaultRequest, DefaultResponse> action) {
        //mark event unregister
        WebLog.i(TAG, "user default impl,"+action.req.toString());
        action.bridgeContext.getProxyManager().setEventUnRegister("webandTownPhoneChatLayerState");
        action.rspBack.callback(new DefaultResponse());
        return true;
    }

    /**
     * plugin proxy model
     * proxy useless code,support default option
     */
    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    /**
     * Like onCreate, the resume, pause and destroy hooks are empty because this proxy keeps no
     * state of its own besides the log tag.
     */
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
     * Nothing is handled locally; the result and this proxy instance are passed straight to
     * ProxyCallbackDispatcher.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ProxyCallbackDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Permission results follow the same path as activity results, going to the dispatcher
     * together with this proxy.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        ProxyCallbackDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
