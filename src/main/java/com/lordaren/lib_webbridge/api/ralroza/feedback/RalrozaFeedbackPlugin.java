/*
 * Serves a single page action, getBusinessErrorMap, in the same sequence as the common plugin. It
 * parses msg into GetBusinessErrorMapReq, wraps it with a ProxyCallback in a BridgeAction, and
 * hands it to the feedback proxy from getProxy().getRalrozaProxyManager(). Replies travel back
 * through the captured bridgeCallback, addressed with the request's callback field.
 */
package com.lordaren.lib_webbridge.api.ralroza.feedback;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeCallback;
import com.lordaren.lib_webbridge.core.ProxyCallback;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.HashSet;
import java.util.Set;

/**
 * Routes the getBusinessErrorMap web action to the host's RalrozaFeedback proxy. It replies with
 * the same JSON codes as the other bridge plugins: 0, -60 and -1.
 */
public class RalrozaFeedbackPlugin extends WebBridgePlugin {
    private static final String TAG = "RalrozaFeedback";

    public static final String WESINGFEEDBACK_ACTION_1 = "getBusinessErrorMap";

    @Override
    public Set<String> getActionSet() {
        // Returns a fresh one-element set on each call.
        Set<String> set = new HashSet<String>();
        set.add(WESINGFEEDBACK_ACTION_1);

        return set;
    }

    @Override
    public boolean onEvent(String action, String msg, final BridgeCallback bridgeCallback) {
        if (WESINGFEEDBACK_ACTION_1.equals(action)) {
            // Final so the anonymous callback can read its callback field when the proxy answers.
            final GetBusinessErrorMapReq getBusinessErrorMapReq = getGson().fromJson(msg, GetBusinessErrorMapReq.class);
            
            BridgeAction bridgeAction = new BridgeAction(getBridgeContext(), action,
                getBusinessErrorMapReq, new ProxyCallback<GetBusinessErrorMapRsp>() {
                @Override
                public void callback(GetBusinessErrorMapRsp rspBean) {
                    try {
                        // Serializes the response bean and reparses it as a JsonObject so it nests
                        // under data as an object rather than a string.
                        String str = getGson().toJson(rspBean);
                        JsonObject rspJson = getGson().fromJson(str, JsonObject.class);

                        JsonObject resultJson = new JsonObject();
                        resultJson.addProperty("code", 0L);
                        resultJson.add("data", rspJson);
                        bridgeCallback.callback(getBusinessErrorMapReq.callback, resultJson.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject resultJson = new JsonObject();
                        resultJson.addProperty("code", -60L);
                        resultJson.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(getBusinessErrorMapReq.callback, resultJson.toString());
                    }
                }

                @Override
                public void callbackErr(int errCode, String errMsg) {
                    // errCode is not forwarded; the page always sees -1 with the proxy's message.
                    JsonObject resultJson = new JsonObject();
                    resultJson.addProperty("code", -1L);
                    resultJson.addProperty("msg", errMsg);
                    bridgeCallback.callback(getBusinessErrorMapReq.callback, resultJson.toString());
                }
            });

            // onEvent returns whatever the feedback proxy returns.
            return getProxy().getRalrozaProxyManager().getSProxyRalrozaFeedback()
                .doActionGetBusinessErrorMap(bridgeAction);
        }

        // Names other than getBusinessErrorMap go to the base class.
        return super.onEvent(action, msg, bridgeCallback);
    }
}
