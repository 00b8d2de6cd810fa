/*
 * Routes the three Eden actions from the web page to the Eden proxy. For each known name, onEvent
 * uses Gson to parse the params JSON into that action's request type. It wraps the request in a
 * BridgeAction whose ProxyCallback turns the proxy's DefaultResponse into a JSON envelope, then
 * returns the proxy method's boolean. The envelope goes out through the BridgeCallback, addressed
 * by the callback field the request inherits from BridgeBaseReq. Unknown names fall through to
 * WebBridgePlugin.onEvent.
 */
package com.lordaren.lib_webbridge.api.qmkege.eden;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeCallback;
import com.lordaren.lib_webbridge.core.ProxyCallback;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.HashSet;
import java.util.Set;

public class EdenPlugin extends WebBridgePlugin {
    /**
     * Wire names of the actions; onEvent matches them exactly, so they must equal what the page
     * sends, case included.
     */
    public static final String EDEN_ACTION_1 = "jumpToMsg";
    public static final String EDEN_ACTION_2 = "jumpToHome";
    public static final String EDEN_ACTION_3 = "notifyGoldBuyStatus";
    private static final String TAG = "Eden";

    @Override
    public Set<String> getActionSet() {
        Set<String>actionSet = new HashSet<>();
        actionSet.add(EDEN_ACTION_1);
        actionSet.add(EDEN_ACTION_2);
        actionSet.add(EDEN_ACTION_3);
        return actionSet;
    }

    @Override
    public boolean onEvent(String action, String params, BridgeCallback callback) {
        // Calling equals on the constant keeps a null action from throwing; such an action matches
        // no branch.
        if (EDEN_ACTION_1.equals(action)) {
            // Final so the anonymous callback can read jumpToMsgReq.callback when the proxy
            // answers; Gson fills uid and the inherited fields from params.
            final JumpToMsgReq jumpToMsgReq = getGson().fromJson(params, JumpToMsgReq.class);
            BridgeAction<JumpToMsgReq, DefaultResponse> bridgeAction =  new BridgeAction<JumpToMsgReq, DefaultResponse>(getBridgeContext(), action, jumpToMsgReq, new ProxyCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        // Serializing and then parsing turns the DefaultResponse into a JsonObject
                        // tree to nest under data, so a response serializing to {"x":1} is sent as
                        // {"code":0,"data":{"x":1}}.
                        String s1 = getGson().toJson(rsp);
                        JsonObject result = getGson().fromJson(s1,JsonObject.class);
                        JsonObject j = new JsonObject();
                        j.addProperty("code",0);
                        j.add("data", result);
                        callback.callback(jumpToMsgReq.callback, j.toString());
                    } catch (Exception e) {
                        // Any exception in the try block, including one from the send itself, is
                        // logged and answered with code -60 and a fixed message.
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject j = new JsonObject();
                        j.addProperty("code", -60);
                        j.addProperty("msg", "webbridge json transform err");
                        callback.callback(jumpToMsgReq.callback, j.toString());
                    }
                }

                @Override
                public void callbackErr(int i, String s) {
                    JsonObject j = new JsonObject();
                    j.addProperty("code", -1);
                    j.addProperty("msg", s);
                    callback.callback(jumpToMsgReq.callback, j.toString());
                }
            });
            // The proxy's boolean becomes onEvent's result at once; the reply goes out only when
            // the proxy calls the ProxyCallback.
            return getProxy().getQmkegeProxyManager().getSProxyEdenApi().doActionJumpToMsg(bridgeAction);
        }

        else if (EDEN_ACTION_2.equals(action)) {
            // jumpToHome repeats the jumpToMsg flow with JumpToHomeReq; only the request type and
            // proxy method differ.
            final JumpToHomeReq jumpToHomeReq = getGson().fromJson(params, JumpToHomeReq.class);
            BridgeAction<JumpToHomeReq, DefaultResponse> bridgeAction =  new BridgeAction<JumpToHomeReq, DefaultResponse>(getBridgeContext(), action, jumpToHomeReq, new ProxyCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String s1 = getGson().toJson(rsp);
                        JsonObject result = getGson().fromJson(s1,JsonObject.class);
                        JsonObject j = new JsonObject();
                        j.addProperty("code",0);
                        j.add("data", result);
                        callback.callback(jumpToHomeReq.callback, j.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject j = new JsonObject();
                        j.addProperty("code", -60);
                        j.addProperty("msg", "webbridge json transform err");
                        callback.callback(jumpToHomeReq.callback, j.toString());
                    }
                }

                @Override
                public void callbackErr(int i, String s) {
                    JsonObject j = new JsonObject();
                    j.addProperty("code", -1);
                    j.addProperty("msg", s);
                    callback.callback(jumpToHomeReq.callback, j.toString());
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyEdenApi().doActionJumpToHome(bridgeAction);
        }

        else if (EDEN_ACTION_3.equals(action)) {
            // notifyGoldBuyStatus follows the same flow, so the envelope codes 0, -60 and -1 apply
            // here too.
            final NotifyGoldBuyStatusReq notifyGoldBuyStatusReq = getGson().fromJson(params, NotifyGoldBuyStatusReq.class);
            BridgeAction<NotifyGoldBuyStatusReq, DefaultResponse> bridgeAction =  new BridgeAction<NotifyGoldBuyStatusReq, DefaultResponse>(getBridgeContext(), action, notifyGoldBuyStatusReq, new ProxyCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String s1 = getGson().toJson(rsp);
                        JsonObject result = getGson().fromJson(s1,JsonObject.class);
                        JsonObject j = new JsonObject();
                        j.addProperty("code",0);
                        j.add("data", result);
                        callback.callback(notifyGoldBuyStatusReq.callback, j.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject j = new JsonObject();
                        j.addProperty("code", -60);
                        j.addProperty("msg", "webbridge json transform err");
                        callback.callback(notifyGoldBuyStatusReq.callback, j.toString());
                    }
                }

                @Override
                public void callbackErr(int i, String s) {
                    JsonObject j = new JsonObject();
                    j.addProperty("code", -1);
                    j.addProperty("msg", s);
                    callback.callback(notifyGoldBuyStatusReq.callback, j.toString());
                }
            });
            // With EdenApiProxyDefault installed this returns false and no reply is sent.
            return getProxy().getQmkegeProxyManager().getSProxyEdenApi().doActionNotifyGoldBuyStatus(bridgeAction);
        }

        else{
            // Names outside the three above, and a null action, are left to
            // WebBridgePlugin.onEvent.
            return super.onEvent(action, params, callback);
        }
    }
}
