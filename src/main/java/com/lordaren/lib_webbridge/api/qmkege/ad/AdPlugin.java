/*
 * Routes three ad actions from the page to the host's ad proxy and turns the proxy's answers into
 * JSON reply strings. onEvent parses the incoming JSON into the matching request type. It wraps
 * the request, the bridge context and a ProxyCallback in a BridgeAction and hands that to the ad
 * proxy reached through getProxy().getQmkegeProxyManager(). When the proxy later calls back, the
 * reply goes through the BridgeCallback together with the callback value carried in the request.
 * Unknown actions fall through to the base plugin.
 */
package com.lordaren.lib_webbridge.api.qmkege.ad;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeCallback;
import com.lordaren.lib_webbridge.core.ProxyCallback;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.HashSet;
import java.util.Set;

public class AdPlugin extends WebBridgePlugin {

    /**
     * Log tag used when converting a response to JSON fails inside a reply callback.
     */
    private static final String TAG = "Ad";
    public static final String AD_ACTION_1 = "getAdId";
    public static final String AD_ACTION_2 = "preloadAd";
    public static final String AD_ACTION_3 = "showAd";

    /**
     * Builds a fresh set on every call, so a caller can change it without affecting the plugin;
     * these are exactly the names onEvent handles itself.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(AD_ACTION_1);
        set.add(AD_ACTION_2);
        set.add(AD_ACTION_3);
        return set;
    }

    @Override
    public boolean onEvent(final String action, final String json, final BridgeCallback callback) {
        // Every branch below overwrites this, so the initial true is never what gets returned.
        boolean isBridgeDeal = true;
        if (AD_ACTION_1.equals(action)) {
            // Parsing happens before the proxy is involved; a malformed string makes Gson throw
            // here, out of onEvent, and no reply is sent.
            final GetAdIdReq req = getGson().fromJson(json, GetAdIdReq.class);
            BridgeAction<GetAdIdReq, GetAdIdRsp> bridgeAction = new BridgeAction<GetAdIdReq, GetAdIdRsp>(getBridgeContext(), action, req, new ProxyCallback<GetAdIdRsp>(){
                @Override
                public void callback(GetAdIdRsp rsp) {
                    // Serializes the response and reparses it so it can be nested as a JsonObject
                    // under "data"; a successful getAdId therefore answers with a string shaped
                    // {"code":0,"data":{...}}.
                    try {
                        String dataJson = getGson().toJson(rsp);
                        JsonObject dataObj = getGson().fromJson(dataJson, JsonObject.class);
                        JsonObject reqResultJson = new JsonObject();
                        reqResultJson.addProperty("code", 0L);
                        reqResultJson.add("data", dataObj);

                        callback.callback(req.callback, reqResultJson.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);

                        JsonObject reqResultJson = new JsonObject();
                        reqResultJson.addProperty("code", -60L);
                        reqResultJson.addProperty("msg", "webbridge json transform err");
                        callback.callback(req.callback, reqResultJson.toString());
                    }
                }

                // The proxy's errorCode is not forwarded: every error reply carries code -1 and
                // only the message text.
                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    JsonObject reqResultJson = new JsonObject();
                    reqResultJson.addProperty("code", -1L);
                    reqResultJson.addProperty("msg", errorMessage);

                    callback.callback(req.callback, reqResultJson.toString());
                }
            });
            // The proxy's return value becomes onEvent's result; if the proxy is
            // AdApiProxyDefault, that is false and the page never gets a reply.
            isBridgeDeal = getProxy().getQmkegeProxyManager().getSProxyAdApi().doActionGetAdId(bridgeAction);
        } else if (AD_ACTION_2.equals(action)) {
            // Same flow as getAdId: parse, wrap with reply callbacks that use codes 0, -60 and -1,
            // then hand the action to the ad proxy.
            final PreloadAdReq req = getGson().fromJson(json, PreloadAdReq.class);
            BridgeAction<PreloadAdReq, PreloadAdRsp> bridgeAction = new BridgeAction<PreloadAdReq, PreloadAdRsp>(getBridgeContext(), action, req, new ProxyCallback<PreloadAdRsp>(){
                @Override
                public void callback(PreloadAdRsp rsp) {
                    try {
                        String dataJson = getGson().toJson(rsp);
                        JsonObject dataObj = getGson().fromJson(dataJson, JsonObject.class);
                        JsonObject reqResultJson = new JsonObject();
                        reqResultJson.addProperty("code", 0L);
                        reqResultJson.add("data", dataObj);

                        callback.callback(req.callback, reqResultJson.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);

                        JsonObject reqResultJson = new JsonObject();
                        reqResultJson.addProperty("code", -60L);
                        reqResultJson.addProperty("msg", "webbridge json transform err");
                        callback.callback(req.callback, reqResultJson.toString());
                    }
                }

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    JsonObject reqResultJson = new JsonObject();
                    reqResultJson.addProperty("code", -1L);
                    reqResultJson.addProperty("msg", errorMessage);

                    callback.callback(req.callback, reqResultJson.toString());
                }
            });
            isBridgeDeal = getProxy().getQmkegeProxyManager().getSProxyAdApi().doActionPreloadAd(bridgeAction);
        } else if (AD_ACTION_3.equals(action)) {
            // Same pattern for showAd; the ShowAdRsp fields end up inside the "data" object of a
            // code 0 reply.
            final ShowAdReq req = getGson().fromJson(json, ShowAdReq.class);
            BridgeAction<ShowAdReq, ShowAdRsp> bridgeAction = new BridgeAction<ShowAdReq, ShowAdRsp>(getBridgeContext(), action, req, new ProxyCallback<ShowAdRsp>(){
                @Override
                public void callback(ShowAdRsp rsp) {
                    try {
                        String dataJson = getGson().toJson(rsp);
                        JsonObject dataObj = getGson().fromJson(dataJson, JsonObject.class);
                        JsonObject reqResultJson = new JsonObject();
                        reqResultJson.addProperty("code", 0L);
                        reqResultJson.add("data", dataObj);

                        callback.callback(req.callback, reqResultJson.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);

                        JsonObject reqResultJson = new JsonObject();
                        reqResultJson.addProperty("code", -60L);
                        reqResultJson.addProperty("msg", "webbridge json transform err");
                        callback.callback(req.callback, reqResultJson.toString());
                    }
                }

                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    JsonObject reqResultJson = new JsonObject();
                    reqResultJson.addProperty("code", -1L);
                    reqResultJson.addProperty("msg", errorMessage);

                    callback.callback(req.callback, reqResultJson.toString());
                }
            });
            isBridgeDeal = getProxy().getQmkegeProxyManager().getSProxyAdApi().doActionShowAd(bridgeAction);
        } else {
            // Actions not matched above are left to WebBridgePlugin, and its result is returned
            // unchanged.
            isBridgeDeal = super.onEvent(action, json, callback);
        }
        return isBridgeDeal;
    }

}
