/*
 * Handles the page's "getSkinInfo" call: the JSON arguments become a GetSkinInfoReq, which is
 * wrapped in a BridgeAction with a reply callback and handed to the JooxUI proxy. The proxy's
 * later result or error is sent back to the page as a JSON string with a numeric code. Other event
 * names fall through to the base plugin.
 */
package com.lordaren.lib_webbridge.api.joox.unary;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeCallback;
import com.lordaren.lib_webbridge.core.ProxyCallback;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.HashSet;
import java.util.Set;

public class JooxUIPlugin extends WebBridgePlugin {

    private static final String TAG = "JooxUI";
    public static final String JOOXUI_ACTION_1 = "getSkinInfo";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on each call and holds only "getSkinInfo".
        Set<String> set = new HashSet<>();
        set.add(JOOXUI_ACTION_1);
        return set;
    }

    @Override
    public boolean onEvent(String eventId, String args, final BridgeCallback callback) {
        if (JOOXUI_ACTION_1.equals(eventId)) {
            // Kept final so both reply paths answer the callback named in these arguments.
            final GetSkinInfoReq req = getGson().fromJson(args, GetSkinInfoReq.class);
            BridgeAction<GetSkinInfoReq, GetSkinInfoRsp> action = new BridgeAction<GetSkinInfoReq, GetSkinInfoRsp>(getBridgeContext(), eventId, req, new ProxyCallback<GetSkinInfoRsp>() {
                @Override
                public void callback(GetSkinInfoRsp bridgeRsp) {
                    try {
                        // Gson converts the response into a JSON tree, so a response with one
                        // field x set to 1 reaches the page as {"code":0,"data":{"x":1}}.
                        final JsonObject data = getGson().fromJson(getGson().toJson(bridgeRsp), JsonObject.class);
                        final JsonObject result = new JsonObject();
                        result.addProperty("code", 0L);
                        result.add("data", data);
                        callback.callback(req.callback, result.toString());

                    } catch (Exception e) {
                        // A conversion failure is logged and reported to the page as code -60 with
                        // a fixed message, not thrown into the proxy.
                        WebLog.e(TAG, "onEvent: err", e);
                        final JsonObject error = new JsonObject();
                        error.addProperty("code", -60L);
                        error.addProperty("msg", "webbridge json transform err");
                        callback.callback(req.callback, error.toString());
                    }
                }

                @Override
                public void callbackErr(int retCode, String msg) {
                    final JsonObject error = new JsonObject();
                    // retCode is ignored, so every proxy error reaches the page as code -1 with
                    // the proxy's message.
                    error.addProperty("code", -1L);
                    error.addProperty("msg", msg);
                    callback.callback(req.callback, error.toString());
                }
            });
            // Returns the proxy's verdict at once; the reply follows only when the proxy calls one
            // of the callbacks.
            boolean result = getProxy().getJooxProxyManager().getSProxyJooxUI().doActionGetSkinInfo(action);
            return result;
        }
        return super.onEvent(eventId, args, callback);
    }
}
