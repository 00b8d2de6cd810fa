/*
 * Handles one page action: onEvent parses the request JSON into SuperShowConfigReq, wraps it with
 * a reply callback in a BridgeAction, and passes it to the RalrozaKtv proxy taken from the proxy
 * manager. The proxy's boolean becomes onEvent's return value. The page hears back only when the
 * proxy calls that callback, which sends the envelope to the callback name carried in
 * req.callback.
 */
package com.lordaren.lib_webbridge.api.ralroza.ralrozaKtv;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeCallback;
import com.lordaren.lib_webbridge.core.ProxyCallback;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.HashSet;
import java.util.Set;

/**
 * Routes the "supershowConfig" page action to the RalrozaKtv proxy and turns the reply into a JSON
 * string: {code, data} on success, {code, msg} on failure.
 */
public class RalrozaKtvPlugin extends WebBridgePlugin {

    private static final String TAG = "RalrozaKtv";

    public static final String WESINGKTV_ACTION_1 = "supershowConfig";

    @Override
    public Set<String> getActionSet() {

        // A new set is built on every call, so callers cannot change the plugin's action list
        // through it.
        Set<String> stringSet = new HashSet<>();
        stringSet.add(WESINGKTV_ACTION_1);

        return stringSet;
    }

    @Override
    public boolean onEvent(String action, final String reqData, final BridgeCallback bridgeCallback) {

        if (WESINGKTV_ACTION_1.equals(action)) {

            // The parsed request is captured by both callback methods, because it supplies the
            // reply address req.callback.
            final SuperShowConfigReq req = getGson().fromJson(reqData, SuperShowConfigReq.class);

            final BridgeAction<SuperShowConfigReq, SuperShowConfigRsp> actionS = new BridgeAction<>(getBridgeContext(), action, req,
                    new ProxyCallback<SuperShowConfigRsp>() {
                        @Override
                        public void callback(SuperShowConfigRsp rsp) {

                            try {
                                // Converting the typed reply to a JsonObject lets it nest under
                                // "data". For example, a reply with status 1 yields
                                // {"code":0,"data":{"status":1,...}}.
                                String json = getGson().toJson(rsp);
                                JsonObject prop = getGson().fromJson(json, JsonObject.class);
                                JsonObject out = new JsonObject();
                                out.addProperty("code", 0L);
                                out.add("data", prop);
                                bridgeCallback.callback(req.callback, out.toString());

                            } catch (Exception err) {
                                // Any exception during that conversion still answers the page,
                                // with code -60 and a fixed message.
                                WebLog.e(TAG, "onEvent: err", err);

                                JsonObject out = new JsonObject();
                                out.addProperty("code", -60L);
                                out.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(req.callback, out.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int code, String msg) {
                            JsonObject out = new JsonObject();
                            out.addProperty("code", -1L);
                            out.addProperty("msg", msg);
                            bridgeCallback.callback(req.callback, out.toString());
                        }
                    });

            return getProxy().getRalrozaProxyManager().getSProxyRalrozaKtv().doActionSupershowConfig(actionS);
        }

        // Any action other than supershowConfig falls through to the base plugin.
        return super.onEvent(action, reqData, bridgeCallback);
    }

}
