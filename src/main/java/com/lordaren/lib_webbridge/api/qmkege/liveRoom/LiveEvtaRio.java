/*
 * Web bridge plugin serving three live-room page actions: openPopularRank, getVideoBottomPos and
 * getChatViewInfo. For each, onEvent parses the JSON request as a DefaultRequest, wraps it in a
 * BridgeAction whose ProxyCallback is typed to that action's response class, and passes it to the
 * matching method of the live-room proxy from the proxy manager, returning that method's boolean.
 * The three branches share one reply format: success sends {"code":0,"data":...}, a conversion
 * failure sends code -60 with a fixed message, and a proxy-reported error sends code -1 with its
 * message, each addressed to the request's callback id.
 */
package com.lordaren.lib_webbridge.api.qmkege.liveRoom;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeCallback;
import com.lordaren.lib_webbridge.core.ProxyCallback;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.HashSet;
import java.util.Set;

public class LiveEvtaRio extends WebBridgePlugin {
    private static final String TAG = "LiveRoom";
    
    public static final String LIVEROOM_ACTION_1 = "openPopularRank";
    public static final String LIVEROOM_ACTION_2 = "getVideoBottomPos";
    public static final String LIVEROOM_ACTION_3 = "getChatViewInfo";
    
    @Override
    public Set<String> getActionSet() {
        // Returns a new HashSet on each call with the three action names, so a caller changing it
        // does not affect later calls.
        Set<String> set = new HashSet<>();
        set.add(LIVEROOM_ACTION_1);
        set.add(LIVEROOM_ACTION_2);
        set.add(LIVEROOM_ACTION_3);
        
        return set;
    }
    
    @Override
    public boolean onEvent(String action, String jsonReq, final BridgeCallback bridgeCallback) {
        // Branches are tried in order and each returns, so at most one proxy method runs per
        // event; an action matching none falls through to the base class.
        if (LIVEROOM_ACTION_1.equals(action)) {
            // req is final so the anonymous callback can read req.callback whenever the proxy
            // invokes it, which may be after onEvent has returned.
            final DefaultRequest req = getGson().fromJson(jsonReq, DefaultRequest.class);
            BridgeAction<DefaultRequest, DefaultResponse> act =
                new BridgeAction<>(getBridgeContext(), action, req, new ProxyCallback<DefaultResponse>() {
                    
                    @Override
                    public void callback(DefaultResponse result) {
                        try {
                            // Round-trips through JSON text so the typed result becomes a
                            // JsonObject tree and can be embedded under data as an object.
                            String ret = getGson().toJson(result);
                            JsonObject jsonRsq = getGson().fromJson(ret, JsonObject.class);
                            
                            JsonObject jsonRs = new JsonObject();
                            jsonRs.addProperty("code", 0L);
                            jsonRs.add("data", jsonRsq);
                            bridgeCallback.callback(req.callback, jsonRs.toString());
                        } catch (Exception e) {
                            WebLog.e(TAG, "onEvent: err", e);
                            JsonObject jsonRs = new JsonObject();
                            jsonRs.addProperty("code", -60L);
                            jsonRs.addProperty("msg", "webbridge json transform err");
                            bridgeCallback.callback(req.callback, jsonRs.toString());
                        }
                        
                    }
                    
                    @Override
                    public void callbackErr(int errCode, String errMsg) {
                        // errCode is dropped and the page sees code -1 for every proxy error, e.g.
                        // callbackErr(404, "no room") sends {"code":-1,"msg":"no room"}.
                        JsonObject jsonRs = new JsonObject();
                        jsonRs.addProperty("code", -1L);
                        jsonRs.addProperty("msg", errMsg);
                        bridgeCallback.callback(req.callback, jsonRs.toString());
                    }
                });
            
            return getProxy().getQmkegeProxyManager().getSProxyLiveRoom().doActionOpenPopularRank(act);
        }
        // Same parsing and reply envelope as the first branch; only the callback's result type,
        // GetVideoBottomPosRsp, and the proxy method differ.
        if (LIVEROOM_ACTION_2.equals(action)) {
            final DefaultRequest req = getGson().fromJson(jsonReq, DefaultRequest.class);
            BridgeAction<DefaultRequest, GetVideoBottomPosRsp> act =
                new BridgeAction<>(getBridgeContext(), action, req, new ProxyCallback<GetVideoBottomPosRsp>() {
                    
                    @Override
                    public void callback(GetVideoBottomPosRsp result) {
                        try {
                            // Serializes the GetVideoBottomPosRsp fields as Gson names them, so
                            // that shape is what the page reads under data.
                            String ret = getGson().toJson(result);
                            JsonObject jsonRsq = getGson().fromJson(ret, JsonObject.class);
                            
                            JsonObject jsonRs = new JsonObject();
                            jsonRs.addProperty("code", 0L);
                            jsonRs.add("data", jsonRsq);
                            bridgeCallback.callback(req.callback, jsonRs.toString());
                        } catch (Exception e) {
                            WebLog.e(TAG, "onEvent: err", e);
                            JsonObject jsonRs = new JsonObject();
                            jsonRs.addProperty("code", -60L);
                            jsonRs.addProperty("msg", "webbridge json transform err");
                            bridgeCallback.callback(req.callback, jsonRs.toString());
                        }
                        
                    }
                    
                    @Override
                    public void callbackErr(int errCode, String errMsg) {
                        JsonObject jsonRs = new JsonObject();
                        jsonRs.addProperty("code", -1L);
                        jsonRs.addProperty("msg", errMsg);
                        bridgeCallback.callback(req.callback, jsonRs.toString());
                    }
                });
            
            // The proxy decides when, or whether, act's callback runs; this line only returns its
            // immediate boolean.
            return getProxy().getQmkegeProxyManager().getSProxyLiveRoom().doActionGetVideoBottomPos(act);
        }
        // Mirrors the second branch with GetChatViewInfoRsp as the result type.
        if (LIVEROOM_ACTION_3.equals(action)) {
            final DefaultRequest req = getGson().fromJson(jsonReq, DefaultRequest.class);
            BridgeAction<DefaultRequest, GetChatViewInfoRsp> act =
                new BridgeAction<>(getBridgeContext(), action, req, new ProxyCallback<GetChatViewInfoRsp>() {
                    
                    @Override
                    public void callback(GetChatViewInfoRsp result) {
                        try {
                            String ret = getGson().toJson(result);
                            JsonObject jsonRsq = getGson().fromJson(ret, JsonObject.class);
                            
                            JsonObject jsonRs = new JsonObject();
                            jsonRs.addProperty("code", 0L);
                            jsonRs.add("data", jsonRsq);
                            bridgeCallback.callback(req.callback, jsonRs.toString());
                        } catch (Exception e) {
                            // Logged under the shared LiveRoom tag, so the log line does not say
                            // which of the three actions failed.
                            WebLog.e(TAG, "onEvent: err", e);
                            JsonObject jsonRs = new JsonObject();
                            jsonRs.addProperty("code", -60L);
                            jsonRs.addProperty("msg", "webbridge json transform err");
                            bridgeCallback.callback(req.callback, jsonRs.toString());
                        }
                        
                    }
                    
                    @Override
                    public void callbackErr(int errCode, String errMsg) {
                        JsonObject jsonRs = new JsonObject();
                        jsonRs.addProperty("code", -1L);
                        jsonRs.addProperty("msg", errMsg);
                        bridgeCallback.callback(req.callback, jsonRs.toString());
                    }
                });
            
            // Routes to doActionGetChatViewInfo on the same live-room proxy used by the other two
            // branches.
            return getProxy().getQmkegeProxyManager().getSProxyLiveRoom().doActionGetChatViewInfo(act);
        }
        
        // Unknown actions are delegated to WebBridgePlugin.onEvent, whose result is returned
        // unchanged.
        return super.onEvent(action, jsonReq, bridgeCallback);
    }
}
