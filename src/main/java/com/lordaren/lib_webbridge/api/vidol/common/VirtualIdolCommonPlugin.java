/*
 * Handles three page commands: going back, and registering and unregistering virtualIdolTestEvent.
 * For each, onEvent parses params into a request type and builds a BridgeAction whose
 * ProxyCallback turns the proxy's reply into a JSON envelope for the page callback named by
 * req.callback. It then returns the result of the matching VirtualIdolCommonProxy method from the
 * vidol proxy manager. Success sends code 0 with the response under data, a serialization failure
 * sends -60, and a proxy error sends -1 with its message. Unknown actions fall to the base plugin.
 */
package com.lordaren.lib_webbridge.api.vidol.common;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeCallback;
import com.lordaren.lib_webbridge.core.ProxyCallback;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.HashSet;
import java.util.Set;

public class VirtualIdolCommonPlugin extends WebBridgePlugin {

    /**
     * getActionSet and onEvent both match on these constants, so a renamed command must be changed
     * in one place only.
     */
    public static final String VIRTUALIDOLCOMMON_ACTION_1 = "backToPrevious";
    /**
     * The register and unregister commands control the event that VirtualIdolCommonEventDefault
     * sends under the name virtualIdolTestEvent.
     */
    public static final String VIRTUALIDOLCOMMON_ACTION_2 = "registervirtualIdolTestEvent";
    public static final String VIRTUALIDOLCOMMON_ACTION_3 = "unregistervirtualIdolTestEvent";
    private static final String TAG = "VirtualIdolCommon";

    /**
     * bind action, cmd sets
     * @return support cmd sets
     */
    @Override
    public Set<String> getActionSet() {
        // A new set on each call, holding exactly the three commands that onEvent dispatches.
        Set<String> set = new HashSet<>();
        set.add(VIRTUALIDOLCOMMON_ACTION_1);
        set.add(VIRTUALIDOLCOMMON_ACTION_2);
        set.add(VIRTUALIDOLCOMMON_ACTION_3);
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

        // Branches are tested in order with equals on the constant. A null action matches none of
        // them and goes to the base class.
        if (VIRTUALIDOLCOMMON_ACTION_1.equals(action)) {

            // Parsed as DefaultRequest; only its callback field is read here, to address the
            // reply.
            DefaultRequest req = getGson().fromJson(params, DefaultRequest.class);

            // The callback can run after onEvent returns, so it keeps req to find the page
            // callback.
            BridgeAction bridgeAction = new BridgeAction(getBridgeContext(), action, req, new ProxyCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String rspCommon = getGson().toJson(rsp);
                        // Round-tripping through a string turns the response into a JsonObject
                        // that nests under data; if DefaultResponse serializes to {}, the page
                        // receives {"code":0,"data":{}}.
                        JsonObject rspCommonJson = getGson().fromJson(rspCommon, JsonObject.class);
                        JsonObject rspTotal = new JsonObject();
                        rspTotal.addProperty("code", 0L);//success
                        rspTotal.add("data", rspCommonJson);//your rsp data
                        bridgeCallback.callback(req.callback, rspTotal.toString());
                    } catch (Exception e) {
                        // Serialization errors become code -60 with a fixed message, so the page
                        // callback is still called.
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject err = new JsonObject();
                        err.addProperty("code", -60L);
                        err.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, err.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String message) {
                    JsonObject err = new JsonObject();
                    // The int code passed by the proxy is dropped; the page sees -1 plus the
                    // message.
                    err.addProperty("code", -1L);
                    err.addProperty("msg", message);
                    bridgeCallback.callback(req.callback,err.toString());
                }
            });

            // The proxy's boolean is returned as is. With VirtualIdolCommonProxyDefault this
            // command returns false and no reply is sent.
            return getProxy().getVidolProxyManager().getSProxyVirtualIdolCommon().doActionBackToPrevious(bridgeAction);
        } else if (VIRTUALIDOLCOMMON_ACTION_2.equals(action)) {

            // Registration parses into VidolTestEventReq, the type the proxy's register method
            // expects, though the callback only reads its callback field.
            VidolTestEventReq req = getGson().fromJson(params, VidolTestEventReq.class);

            BridgeAction bridgeAction = new BridgeAction(getBridgeContext(), action, req, new ProxyCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String rspCommon = getGson().toJson(rsp);
                        JsonObject rspCommonJson = getGson().fromJson(rspCommon, JsonObject.class);
                        JsonObject rspTotal = new JsonObject();
                        rspTotal.addProperty("code", 0L);//success
                        rspTotal.add("data", rspCommonJson);//your rsp data
                        bridgeCallback.callback(req.callback, rspTotal.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject err = new JsonObject();
                        err.addProperty("code", -60L);
                        err.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, err.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String message) {
                    JsonObject err = new JsonObject();
                    err.addProperty("code", -1L);
                    err.addProperty("msg", message);
                    bridgeCallback.callback(req.callback,err.toString());
                }
            });

            // With the default proxy this records virtualIdolTestEvent on the proxy manager and
            // replies with an empty DefaultResponse, which arrives above as code 0.
            return getProxy().getVidolProxyManager().getSProxyVirtualIdolCommon().doActionRegistervirtualIdolTestEvent(bridgeAction);
        } else if (VIRTUALIDOLCOMMON_ACTION_3.equals(action)) {

            // Unregistering reads no event-specific fields and parses as DefaultRequest.
            DefaultRequest req = getGson().fromJson(params, DefaultRequest.class);

            BridgeAction bridgeAction = new BridgeAction(getBridgeContext(), action, req, new ProxyCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String rspCommon = getGson().toJson(rsp);
                        JsonObject rspCommonJson = getGson().fromJson(rspCommon, JsonObject.class);
                        JsonObject rspTotal = new JsonObject();
                        rspTotal.addProperty("code", 0L);//success
                        rspTotal.add("data", rspCommonJson);//your rsp data
                        bridgeCallback.callback(req.callback, rspTotal.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject err = new JsonObject();
                        err.addProperty("code", -60L);
                        err.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, err.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String message) {
                    JsonObject err = new JsonObject();
                    err.addProperty("code", -1L);
                    err.addProperty("msg", message);
                    bridgeCallback.callback(req.callback,err.toString());
                }
            });

            // The default proxy clears the registration, then replies through the callback above
            // and returns true.
            return getProxy().getVidolProxyManager().getSProxyVirtualIdolCommon().doActionUnregistervirtualIdolTestEvent(bridgeAction);
        }
        // Commands not matched above are left to WebBridgePlugin.
        return super.onEvent(action, params, bridgeCallback);
    }
}
