/*
 * Routes four JavaScript actions to the host app. Each is parsed from JSON into a request type,
 * wrapped in a BridgeAction with a callback, and passed to the TmeCommonProxy taken from the proxy
 * manager. When the host replies, the callback wraps the result in a JSON envelope holding a code
 * plus either data or msg, and sends it to the page with the request's callback value. The proxy
 * method's boolean becomes the return value of onEvent, and actions not listed here go to the base
 * class.
 */
package com.lordaren.lib_webbridge.api.tme.common;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeCallback;
import com.lordaren.lib_webbridge.core.ProxyCallback;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.HashSet;
import java.util.Set;

public class TmeCommonPlugin extends WebBridgePlugin {
    /**
     * Log tag used when turning a reply into JSON fails.
     */
    private static final String TAG = "TmeCommon";

    
    /**
     * These strings are the action names the page sends. Each must match exactly, since onEvent
     * compares them with equals.
     */
    public static final String TMECOMMON_ACTION_1 = "sendGift";
    
    public static final String TMECOMMON_ACTION_2 = "getDevicePerformanceInfo";
    
    public static final String TMECOMMON_ACTION_3 = "showPayPopup";
    
    public static final String TMECOMMON_ACTION_4 = "setEvvivoViewData";
    
    @Override
    public Set<String> getActionSet() {
        // A new set is built on each call. It lists the same four names that onEvent tests for,
        // and the two must stay in step.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(TMECOMMON_ACTION_1);
        actionSet.add(TMECOMMON_ACTION_2);
        actionSet.add(TMECOMMON_ACTION_3);
        actionSet.add(TMECOMMON_ACTION_4);
        return actionSet;
    }

    @Override
    public boolean onEvent(String action, String jsonReq, final BridgeCallback bridgeCallback) {
        // The if blocks are tested in turn and a match returns at once, so later tests run only
        // for other names.
        if (TMECOMMON_ACTION_1.equals(action)) {
            final SendGiftReq req = getGson().fromJson(jsonReq, SendGiftReq.class);
            // The anonymous callback captures req and bridgeCallback, so the reply can be sent
            // later, from whatever thread the proxy calls back on.
            BridgeAction<SendGiftReq, SendGiftRsp> bridgeAction = new BridgeAction<>(getBridgeContext(), action, req, new ProxyCallback<SendGiftRsp>() {
                @Override
                public void callback(SendGiftRsp rsp) {
                    try {
                        // The reply is serialized and read back as a JsonObject so it can be
                        // nested under "data" as an object rather than as an escaped string.
                        String rspJson = getGson().toJson(rsp);
                        JsonObject jsonObject = getGson().fromJson(rspJson, JsonObject.class);
                        JsonObject retObject = new JsonObject();
                        // Success envelope, for example {"code":0,"data":{...}}, with the reply's
                        // own fields inside data.
                        retObject.addProperty("code", 0L);
                        retObject.add("data", jsonObject);
                        bridgeCallback.callback(req.callback, retObject.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject retObject = new JsonObject();
                        retObject.addProperty("code", -60L);
                        retObject.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, retObject.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject retObject = new JsonObject();
                    // The proxy's own error code is dropped. The page always sees -1, together
                    // with the proxy's message.
                    retObject.addProperty("code", -1L);
                    retObject.addProperty("msg", msg);
                    bridgeCallback.callback(req.callback, retObject.toString());
                }
            });
            // The proxy decides whether the action was handled, and its boolean is returned
            // unchanged.
            return getProxy().getTmeProxyManager().getSProxyTmeCommon().doActionSendGift(bridgeAction);
        }
        if (TMECOMMON_ACTION_2.equals(action)) {
            // getDevicePerformanceInfo needs no action-specific fields, so the generic
            // DefaultRequest is used; its callback value still routes the reply.
            final DefaultRequest req = getGson().fromJson(jsonReq, DefaultRequest.class);
            BridgeAction<DefaultRequest, GetDevicePerformanceInfoRsp> bridgeAction = new BridgeAction<>(getBridgeContext(), action, req, new ProxyCallback<GetDevicePerformanceInfoRsp>() {
                @Override
                public void callback(GetDevicePerformanceInfoRsp rsp) {
                    try {
                        String rspJson = getGson().toJson(rsp);
                        JsonObject jsonObject = getGson().fromJson(rspJson, JsonObject.class);
                        JsonObject retObject = new JsonObject();
                        retObject.addProperty("code", 0L);
                        retObject.add("data", jsonObject);
                        bridgeCallback.callback(req.callback, retObject.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject retObject = new JsonObject();
                        retObject.addProperty("code", -60L);
                        retObject.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, retObject.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject retObject = new JsonObject();
                    retObject.addProperty("code", -1L);
                    retObject.addProperty("msg", msg);
                    bridgeCallback.callback(req.callback, retObject.toString());
                }
            });
            // Same envelope and error codes as sendGift; only the reply type and the proxy method
            // differ.
            return getProxy().getTmeProxyManager().getSProxyTmeCommon().doActionGetDevicePerformanceInfo(bridgeAction);
        }
        if (TMECOMMON_ACTION_3.equals(action)) {
            // showPayPopup also parses into DefaultRequest, like the action above.
            final DefaultRequest req = getGson().fromJson(jsonReq, DefaultRequest.class);
            BridgeAction<DefaultRequest, ShowPayPopupRsp> bridgeAction = new BridgeAction<>(getBridgeContext(), action, req, new ProxyCallback<ShowPayPopupRsp>() {
                @Override
                public void callback(ShowPayPopupRsp rsp) {
                    try {
                        String rspJson = getGson().toJson(rsp);
                        JsonObject jsonObject = getGson().fromJson(rspJson, JsonObject.class);
                        JsonObject retObject = new JsonObject();
                        retObject.addProperty("code", 0L);
                        retObject.add("data", jsonObject);
                        bridgeCallback.callback(req.callback, retObject.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject retObject = new JsonObject();
                        retObject.addProperty("code", -60L);
                        retObject.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, retObject.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject retObject = new JsonObject();
                    retObject.addProperty("code", -1L);
                    retObject.addProperty("msg", msg);
                    bridgeCallback.callback(req.callback, retObject.toString());
                }
            });
            return getProxy().getTmeProxyManager().getSProxyTmeCommon().doActionShowPayPopup(bridgeAction);
        }
        // setEvvivoViewData replies with a DefaultResponse, so "data" holds whatever that type
        // serializes to.
        if (TMECOMMON_ACTION_4.equals(action)) {
            // This action has its own request type, SetEvvivoViewReq, unlike the two
            // DefaultRequest actions.
            final SetEvvivoViewReq req = getGson().fromJson(jsonReq, SetEvvivoViewReq.class);
            BridgeAction<SetEvvivoViewReq, DefaultResponse> bridgeAction = new BridgeAction<>(getBridgeContext(), action, req, new ProxyCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String rspJson = getGson().toJson(rsp);
                        JsonObject jsonObject = getGson().fromJson(rspJson, JsonObject.class);
                        JsonObject retObject = new JsonObject();
                        retObject.addProperty("code", 0L);
                        retObject.add("data", jsonObject);
                        bridgeCallback.callback(req.callback, retObject.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject retObject = new JsonObject();
                        retObject.addProperty("code", -60L);
                        retObject.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, retObject.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject retObject = new JsonObject();
                    retObject.addProperty("code", -1L);
                    retObject.addProperty("msg", msg);
                    bridgeCallback.callback(req.callback, retObject.toString());
                }
            });
            // As in the other branches, the proxy's return value is passed back as is.
            return getProxy().getTmeProxyManager().getSProxyTmeCommon().doActionSetEvvivoViewData(bridgeAction);
        }
        // Any action not matched above falls through to the base plugin's handling.
        return super.onEvent(action, jsonReq, bridgeCallback);
    }
}
