/*
 * Handles the page's "log" call: the JSON arguments become a LogReq, which is wrapped in a
 * BridgeAction with a reply callback and passed to the JooxApp proxy. The proxy's later success or
 * error goes back to the page as a JSON string with a numeric code. Any other event name goes to
 * the base plugin.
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

public class JooxAppPlugin extends WebBridgePlugin {

    private static final String TAG = "JooxApp";
    public static final String JOOXAPP_ACTION_1 = "log";

    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(JOOXAPP_ACTION_1);
        return set;
    }

    @Override
    public boolean onEvent(String eventId, String args, final BridgeCallback callback) {
        if (JOOXAPP_ACTION_1.equals(eventId)) {
            // Kept final so both reply paths below answer the callback named in these same
            // arguments.
            final LogReq req = getGson().fromJson(args, LogReq.class);
            BridgeAction<LogReq, LogRsp> action = new BridgeAction<LogReq, LogRsp>(getBridgeContext(), eventId, req, new ProxyCallback<LogRsp>() {
                @Override
                public void callback(LogRsp bridgeRsp) {
                    try {
                        // Gson turns the response into a JSON tree, so a response with one field x
                        // set to 1 reaches the page as {"code":0,"data":{"x":1}}.
                        final JsonObject data = getGson().fromJson(getGson().toJson(bridgeRsp), JsonObject.class);
                        final JsonObject result = new JsonObject();
                        result.addProperty("code", 0L);
                        result.add("data", data);
                        callback.callback(req.callback, result.toString());

                    } catch (Exception e) {
                        // A conversion failure is logged and sent to the page as code -60 with a
                        // fixed message, rather than thrown back into the proxy.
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
                    // retCode is dropped, so every proxy error reaches the page as code -1 with
                    // the proxy's message.
                    error.addProperty("code", -1L);
                    error.addProperty("msg", msg);
                    callback.callback(req.callback, error.toString());
                }
            });
            // Returns the proxy's verdict at once, while the page's reply comes only when the
            // proxy invokes one of the callbacks above.
            boolean result = getProxy().getJooxProxyManager().getSProxyJooxApp().doActionLog(action);
            return result;
        }
        return super.onEvent(eventId, args, callback);
    }
}
