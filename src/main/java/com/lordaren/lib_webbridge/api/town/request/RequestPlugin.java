/*
 * Bridges the webandfetchWithBuffer command to the request proxy. onEvent parses the JSON params
 * into a FetchWithBufferReq and wraps it in a BridgeAction. That action's callback turns the
 * proxy's answer into a JSON envelope, sent to the page callback named by req.callback. onEvent
 * returns whatever the proxy's handler returns, and any other action goes to the base plugin.
 */
package com.lordaren.lib_webbridge.api.town.request;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeCallback;
import com.lordaren.lib_webbridge.core.ProxyCallback;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.HashSet;
import java.util.Set;

public class RequestPlugin extends WebBridgePlugin {

    private static final String TAG = "Request";

    public static final String REQUEST_ACTION_1 = "webandfetchWithBuffer";


    /**
     * bind action, cmd sets
     * @return support cmd sets
     */
    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, listing the one command this plugin claims.
        Set<String> set = new HashSet<>();
        set.add(REQUEST_ACTION_1);
        return set;
    }


    /**
     * @param action   cmd
     * @param params   json data
     * @param bridgeCallback call back in js
     * @return true or false mark success
     */
    @Override
    public boolean onEvent(String action, String params, BridgeCallback bridgeCallback) {

        if (REQUEST_ACTION_1.equals(action)) {

            /**
             * jsonStr => java object
             */
            FetchWithBufferReq req = getGson().fromJson(params, FetchWithBufferReq.class);

            // Both callbacks capture req and read req.callback later to address the reply,
            // possibly after onEvent has returned.
            BridgeAction bridgeAction = new BridgeAction(getBridgeContext(), action, req, new ProxyCallback<FetchWithBufferRsp>() {
                @Override
                public void callback(FetchWithBufferRsp rsp) {
                    JsonObject rspTotal = new JsonObject();
                    try {
                        /**
                         * java object => jsonStr => jsonObj
                         */
                        String rspCommon = getGson().toJson(rsp);

                        // Re-parsing the serialized response into a JsonObject nests it under data
                        // as an object rather than an escaped string; for example, a response
                        // serialized as {"a":1} yields {"code":0,"data":{"a":1}}.
                        JsonObject rspCommonJson = getGson().fromJson(rspCommon, JsonObject.class);
                        rspTotal.addProperty("code", 0L);//success
                        rspTotal.add("data", rspCommonJson);//your rsp data

                        bridgeCallback.callback(req.callback, rspTotal.toString());
                    } catch (Exception e) {
                        // A Gson failure is reported to the page as code -60 with a fixed message,
                        // so the page still receives a reply.
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject err = new JsonObject();
                        err.addProperty("code", -60L);
                        err.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, err.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String message) {
                    /*
                     * if fail,response  directly
                     */
                    JsonObject err = new JsonObject();
                    // The int code argument is not carried over; every proxy error reaches the
                    // page as -1 with the proxy's message.
                    err.addProperty("code", -1L);//failure
                    err.addProperty("msg", message);//failure msg
                    bridgeCallback.callback(req.callback,err.toString());
                }
            });

            /**
             * invoke proxy,return result
             * @return true deal this cmd
             * @return false not deal
             */
            return getProxy().getTownProxyManager().getSProxyRequestApi().doActionWebandfetchWithBuffer(bridgeAction);
        }
        // Actions outside this plugin's set fall through to WebBridgePlugin's handling.
        return super.onEvent(action, params, bridgeCallback);
    }
}
