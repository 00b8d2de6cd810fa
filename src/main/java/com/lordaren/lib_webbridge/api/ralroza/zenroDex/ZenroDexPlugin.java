/*
 * Serves the getConfig action. onEvent decodes the request JSON as GetConfigReq and bundles it
 * with a reply callback into a BridgeAction for the ZenroDex proxy from the proxy manager. The
 * proxy's boolean is returned as the handling result. Replies and errors reach the page only when
 * the proxy invokes the callback, addressed by req.callback.
 */
package com.lordaren.lib_webbridge.api.ralroza.zenroDex;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeCallback;
import com.lordaren.lib_webbridge.core.ProxyCallback;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.HashSet;
import java.util.Set;

/**
 * Routes the "getConfig" page action to the ZenroDex proxy and wraps its reply in the same
 * code/data/msg envelope as the other plugins.
 */
public class ZenroDexPlugin extends WebBridgePlugin {

    private static final String TAG = "ZenroDex";

    public static final String ZENRODEX_ACTION_1 = "getConfig";

    @Override
    public Set<String> getActionSet() {

        // The set is rebuilt on every call and holds exactly one name.
        Set<String> stringSet = new HashSet<>();
        stringSet.add(ZENRODEX_ACTION_1);

        return stringSet;
    }

    @Override
    public boolean onEvent(String action, final String reqData, final BridgeCallback bridgeCallback) {

        if (ZENRODEX_ACTION_1.equals(action)) {

            // Both callback methods use this request to find the page callback name.
            final GetConfigReq req = getGson().fromJson(reqData, GetConfigReq.class);

            final BridgeAction<GetConfigReq, GetConfigRes> actionS = new BridgeAction<>(getBridgeContext(), action, req,
                    new ProxyCallback<GetConfigRes>() {
                        @Override
                        public void callback(GetConfigRes rsp) {

                            try {
                                // The reply goes to JSON text and back into a JsonObject so it can
                                // be nested as "data" beside code 0.
                                String json = getGson().toJson(rsp);
                                JsonObject prop = getGson().fromJson(json, JsonObject.class);
                                JsonObject out = new JsonObject();
                                out.addProperty("code", 0L);
                                out.add("data", prop);
                                bridgeCallback.callback(req.callback, out.toString());

                            } catch (Exception err) {
                                // Serialization failures still produce a reply: code -60 with a
                                // fixed message on the same callback name.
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

            return getProxy().getRalrozaProxyManager().getSProxyZenroDex().doActionGetConfig(actionS);
        }

        // Unrecognised actions are delegated to the base plugin.
        return super.onEvent(action, reqData, bridgeCallback);
    }

}
