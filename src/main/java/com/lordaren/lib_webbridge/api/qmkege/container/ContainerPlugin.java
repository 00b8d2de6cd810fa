/*
 * Handles the getSize call from the web page. Gson parses the params string into a GetSizeReq,
 * which is wrapped in a BridgeAction with a ProxyCallback and given to the container proxy from
 * the proxy manager. When the proxy answers, the callback builds a JSON envelope with a code field
 * and sends it through the BridgeCallback, using the request's callback field as the target. Other
 * action names go to the superclass.
 */
package com.lordaren.lib_webbridge.api.qmkege.container;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeCallback;
import com.lordaren.lib_webbridge.core.ProxyCallback;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.HashSet;
import java.util.Set;

public class ContainerPlugin extends WebBridgePlugin {
    public static final String CONTAINER_ACTION_1 = "getSize";
    private static final String TAG = "Container";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, holding only getSize.
        Set<String>actionSet = new HashSet<>();
        actionSet.add(CONTAINER_ACTION_1);
        return actionSet;
    }

    @Override
    public boolean onEvent(String action, String params, BridgeCallback callback) {
        if (CONTAINER_ACTION_1.equals(action)) {
            // Final because the anonymous callback reads its callback field when the proxy
            // answers.
            final GetSizeReq getSizeReq = getGson().fromJson(params, GetSizeReq.class);
            BridgeAction<GetSizeReq, GetSizeRsp> bridgeAction =  new BridgeAction<GetSizeReq, GetSizeRsp>(getBridgeContext(), action, getSizeReq, new ProxyCallback<GetSizeRsp>() {
                @Override
                public void callback(GetSizeRsp rsp) {
                    try {
                        // The string round trip turns the typed response into a JsonObject tree
                        // that can be nested, so a response serializing to {"a":1} reaches the
                        // page as {"code":0,"data":{"a":1}}.
                        String s1 = getGson().toJson(rsp);
                        JsonObject result = getGson().fromJson(s1,JsonObject.class);
                        JsonObject j = new JsonObject();
                        j.addProperty("code",0);
                        j.add("data", result);
                        callback.callback(getSizeReq.callback, j.toString());
                    } catch (Exception e) {
                        // Any exception in the try block is logged and answered with code -60 and
                        // a fixed message.
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject j = new JsonObject();
                        j.addProperty("code", -60);
                        j.addProperty("msg", "webbridge json transform err");
                        callback.callback(getSizeReq.callback, j.toString());
                    }
                }

                @Override
                public void callbackErr(int i, String s) {
                    // The proxy's code i is dropped; the page always sees -1 with message s.
                    JsonObject j = new JsonObject();
                    j.addProperty("code", -1);
                    j.addProperty("msg", s);
                    callback.callback(getSizeReq.callback, j.toString());
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyContainerApi().doActionGetSize(bridgeAction);
        }
        else{
            return super.onEvent(action, params, callback);
        }
    }
}
