/*
 * Turns the page's getData call into a typed request for the prefetch proxy, and the proxy's
 * answer back into JSON. onEvent parses reqData into a PrefetchReq and wraps it in a BridgeAction.
 * The action's callback builds the reply envelope and sends it to bridgeCallback under the
 * request's callback id. The action is then handed to the proxy from the proxy manager; any other
 * action goes to the base class.
 */
package com.lordaren.lib_webbridge.api.ralroza.prefetch;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeCallback;
import com.lordaren.lib_webbridge.core.ProxyCallback;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.HashSet;
import java.util.Set;

/**
 * Routes the "getData" page action to the prefetch proxy and wraps its reply in the same
 * code/data/msg envelope as the other plugins.
 */
public class PrefetchApiPlugin extends WebBridgePlugin {

    private static final String TAG = "PrefetchApi";

    public static final String PREFETCH_ACTION_1 = "getData";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on each call, so a caller that changes it affects no other caller.
        Set<String> stringSet = new HashSet<>();
        stringSet.add(PREFETCH_ACTION_1);
        return stringSet;
    }

    @Override
    public boolean onEvent(String action, final String reqData, final BridgeCallback bridgeCallback) {
        if (PREFETCH_ACTION_1.equals(action)) {
            final PrefetchReq req = getGson().fromJson(reqData, PrefetchReq.class);
            final BridgeAction<PrefetchReq, PrefetchRsp> actionS = new BridgeAction<>(getBridgeContext(), action, req,
                    new ProxyCallback<PrefetchRsp>() {
                        @Override
                        public void callback(PrefetchRsp rsp) {
                            try {
                                JsonObject out = new JsonObject();
                                out.addProperty("code", 0L);
                                // The reply is turned into JSON and back so that its fields nest
                                // under "data". For example, fid "a" with subcode 3 gives
                                // {"code":0,"data":{"fid":"a","subcode":3,...}}.
                                out.add("data", getGson().fromJson(getGson().toJson(rsp), JsonObject.class));
                                bridgeCallback.callback(req.callback, out.toString());
                            } catch (Exception err) {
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
                            // The proxy's own error code is dropped; the page always sees -1
                            // together with the proxy's message.
                            out.addProperty("code", -1L);
                            out.addProperty("msg", msg);
                            bridgeCallback.callback(req.callback, out.toString());
                        }
                    });
            // onEvent returns what the proxy returns; the default proxy returns false.
            return getProxy().getRalrozaProxyManager().getSProxyPrefetchApi().doActionGetData(actionS);
        }
        return super.onEvent(action, reqData, bridgeCallback);
    }
}
