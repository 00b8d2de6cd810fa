/*
 * Handles the single badgeShare action. The page's JSON is parsed into a BadgeShareReq, wrapped in
 * a BridgeAction with a ProxyCallback, and passed to the badge proxy from
 * getProxy().getQmkegeProxyManager(). The proxy answers with a DefaultResponse or an error. Either
 * is turned into a JSON string with a numeric code and sent back through the BridgeCallback with
 * the request's callback value.
 */
package com.lordaren.lib_webbridge.api.qmkege.badge;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeCallback;
import com.lordaren.lib_webbridge.core.ProxyCallback;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.HashSet;
import java.util.Set;

public class BadgePlugin extends WebBridgePlugin {

    private static final String TAG = "Badge";
    public static final String BADGE_ACTION_1 = "badgeShare";

    /**
     * Returns a new set per call holding only badgeShare.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(BADGE_ACTION_1);
        return set;
    }

    @Override
    public boolean onEvent(final String action, final String json, final BridgeCallback callback) {
        boolean isBridgeDeal = true;
        if (BADGE_ACTION_1.equals(action)) {
            final BadgeShareReq req = getGson().fromJson(json, BadgeShareReq.class);
            BridgeAction<BadgeShareReq, DefaultResponse> bridgeAction = new BridgeAction<BadgeShareReq, DefaultResponse>(getBridgeContext(), action, req, new ProxyCallback<DefaultResponse>(){
                @Override
                public void callback(DefaultResponse rsp) {
                    // Round-trips the DefaultResponse through Gson to get a JsonObject, giving a
                    // reply shaped {"code":0,"data":{...}}.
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

                // errorCode is dropped; error replies always carry code -1 plus the message.
                @Override
                public void callbackErr(int errorCode, String errorMessage) {
                    JsonObject reqResultJson = new JsonObject();
                    reqResultJson.addProperty("code", -1L);
                    reqResultJson.addProperty("msg", errorMessage);

                    callback.callback(req.callback, reqResultJson.toString());
                }
            });
            isBridgeDeal = getProxy().getQmkegeProxyManager().getSProxyBadgeApi().doActionBadgeShare(bridgeAction);
        } else {
            isBridgeDeal = super.onEvent(action, json, callback);
        }
        return isBridgeDeal;
    }

}
