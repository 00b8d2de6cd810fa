/*
 * Handles the page's "showVideoLive" call: the JSON arguments become a ShowVideoLiveReq, which is
 * wrapped in a BridgeAction with a reply callback and passed to the JooxMedia proxy. When the
 * proxy reports back, success or error is encoded as a JSON string with a numeric code and sent to
 * the page. Other event names go to the base plugin.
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

public class JooxMediaPlugin extends WebBridgePlugin {

    private static final String TAG = "JooxMedia";
    public static final String JOOXMEDIA_ACTION_1 = "showVideoLive";

    @Override
    public Set<String> getActionSet() {
        // A fresh set is built on every call and holds only "showVideoLive".
        Set<String> set = new HashSet<>();
        set.add(JOOXMEDIA_ACTION_1);
        return set;
    }

    @Override
    public boolean onEvent(String eventId, String args, final BridgeCallback callback) {
        if (JOOXMEDIA_ACTION_1.equals(eventId)) {
            // Kept final so the success and error paths both reply to the callback named in these
            // arguments.
            final ShowVideoLiveReq req = getGson().fromJson(args, ShowVideoLiveReq.class);
            BridgeAction<ShowVideoLiveReq, ShowVideoLiveRsp> action = new BridgeAction<ShowVideoLiveReq, ShowVideoLiveRsp>(getBridgeContext(), eventId, req, new ProxyCallback<ShowVideoLiveRsp>() {
                @Override
                public void callback(ShowVideoLiveRsp bridgeRsp) {
                    try {
                        // The response is turned into a JSON tree by Gson, so a response with one
                        // field x set to 1 reaches the page as {"code":0,"data":{"x":1}}.
                        final JsonObject data = getGson().fromJson(getGson().toJson(bridgeRsp), JsonObject.class);
                        final JsonObject result = new JsonObject();
                        result.addProperty("code", 0L);
                        result.add("data", data);
                        callback.callback(req.callback, result.toString());

                    } catch (Exception e) {
                        // If that conversion throws, the error is logged and the page gets code
                        // -60 with a fixed message instead.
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
                    // retCode is not passed on; every proxy error reaches the page as code -1 with
                    // the proxy's message.
                    error.addProperty("code", -1L);
                    error.addProperty("msg", msg);
                    callback.callback(req.callback, error.toString());
                }
            });
            // The proxy's boolean is returned immediately, and the page's reply is sent only when
            // the proxy calls back.
            boolean result = getProxy().getJooxProxyManager().getSProxyJooxMedia().doActionShowVideoLive(action);
            return result;
        }
        return super.onEvent(eventId, args, callback);
    }
}
