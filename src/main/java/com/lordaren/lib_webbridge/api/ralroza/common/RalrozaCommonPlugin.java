/*
 * Turns a page call into a host proxy call, and the proxy's answer back into a page reply. onEvent
 * matches the action name against the four constants that getActionSet also returns. It parses msg
 * with the plugin's Gson into that action's request class and wraps it, with the bridge context
 * and a ProxyCallback, in a BridgeAction. The proxy is fetched from
 * getProxy().getRalrozaProxyManager() on each call, and its boolean becomes onEvent's result. A
 * later reply reaches the page only through the callback captured here, addressed with the
 * request's callback field.
 */
package com.lordaren.lib_webbridge.api.ralroza.common;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeCallback;
import com.lordaren.lib_webbridge.core.ProxyCallback;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.HashSet;
import java.util.Set;

/**
 * Routes the four RalrozaCommon web actions to the host's RalrozaCommon proxy. Each reply is sent to
 * the page through bridgeCallback as a JSON object: code 0 with "data" on success, or a negative
 * code with "msg" on failure.
 */
public class RalrozaCommonPlugin extends WebBridgePlugin {
    /**
     * Log tag used when converting a proxy response to JSON fails.
     */
    private static final String TAG = "RalrozaCommon";

    /**
     * Action names as sent by the page; onEvent compares them with equals, so matching is exact
     * and case-sensitive.
     */
    public static final String WESINGCOMMON_ACTION_1 = "webLog";
    public static final String WESINGCOMMON_ACTION_2 = "openVisitorListPop";
    public static final String WESINGCOMMON_ACTION_3 = "openSelfUgcList";
    public static final String WESINGCOMMON_ACTION_4 = "openSingRoomActivityPanel";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so a caller may change it without affecting later
        // calls.
        Set<String> set = new HashSet<String>();
        set.add(WESINGCOMMON_ACTION_1);
        set.add(WESINGCOMMON_ACTION_2);
        set.add(WESINGCOMMON_ACTION_3);
        set.add(WESINGCOMMON_ACTION_4);

        return set;
    }

    @Override
    public boolean onEvent(String action, String msg, final BridgeCallback bridgeCallback) {
        // The four branches differ only in request class, response class and proxy method; each
        // ends in a return, so at most one runs.
        if (WESINGCOMMON_ACTION_1.equals(action)) {
            // The parsed request is final because the anonymous callback below reads its callback
            // field when a reply arrives.
            final WebLogRequest webLogRequest = getGson().fromJson(msg, WebLogRequest.class); 
            // Bundles the bridge context, action name, request and callback so the proxy has
            // everything it needs to reply.
            BridgeAction bridgeAction = new BridgeAction(getBridgeContext(), action,
                webLogRequest , new ProxyCallback<WebLogResponse>() {
                @Override
                public void callback(WebLogResponse rspBean) {
                    // The round trip through a string turns the typed response bean into a Gson
                    // JsonObject tree so it can be nested under data; a bean serializing to
                    // {"k":1} reaches the page as {"code":0,"data":{"k":1}}.
                    try {
                        String str = getGson().toJson(rspBean);
                        JsonObject rspJson = getGson().fromJson(str, JsonObject.class);

                        JsonObject resultJson = new JsonObject();
                        // The code is added as a long (0L), so it serializes as a JSON number; the
                        // negative codes below are set the same way.
                        resultJson.addProperty("code", 0L);
                        resultJson.add("data", rspJson);
                        bridgeCallback.callback(webLogRequest.callback, resultJson.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject resultJson = new JsonObject();
                        // -60 marks a local conversion failure, distinct from -1, which marks an
                        // error reported by the proxy.
                        resultJson.addProperty("code", -60L);
                        resultJson.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(webLogRequest.callback, resultJson.toString());
                    }
                }

                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject resultJson = new JsonObject();
                    resultJson.addProperty("code", -1L);
                    resultJson.addProperty("msg", errMsg);
                    bridgeCallback.callback(webLogRequest.callback, resultJson.toString());
                }
            });

            // The proxy decides whether and when the callback fires. With RalrozaCommonProxyDefault
            // it never fires and this returns false.
            return getProxy().getRalrozaProxyManager().getSProxyRalrozaCommon()
                .doActionWebLog(bridgeAction);
        }

        if (WESINGCOMMON_ACTION_2.equals(action)) {
            // Same flow as webLog, with OpenVisitorListPopRequest in and OpenVisitorListPopRsp
            // out.
            final OpenVisitorListPopRequest openVisitorListPopReq = getGson().fromJson(msg, OpenVisitorListPopRequest.class); 
            BridgeAction bridgeAction = new BridgeAction(getBridgeContext(), action,
                openVisitorListPopReq , new ProxyCallback<OpenVisitorListPopRsp>() {
                @Override
                public void callback(OpenVisitorListPopRsp rspBean) {
                    try {
                        String str = getGson().toJson(rspBean);
                        JsonObject rspJson = getGson().fromJson(str, JsonObject.class);

                        JsonObject resultJson = new JsonObject();
                        resultJson.addProperty("code", 0L);
                        resultJson.add("data", rspJson);
                        bridgeCallback.callback(openVisitorListPopReq.callback, resultJson.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject resultJson = new JsonObject();
                        resultJson.addProperty("code", -60L);
                        resultJson.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(openVisitorListPopReq.callback, resultJson.toString());
                    }
                }

                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject resultJson = new JsonObject();
                    resultJson.addProperty("code", -1L);
                    resultJson.addProperty("msg", errMsg);
                    bridgeCallback.callback(openVisitorListPopReq.callback, resultJson.toString());
                }
            });

            // The result of the proxy's doActionOpenVisitorListPop is returned unchanged.
            return getProxy().getRalrozaProxyManager().getSProxyRalrozaCommon()
                .doActionOpenVisitorListPop(bridgeAction);
        }

        if (WESINGCOMMON_ACTION_3.equals(action)) {
            // openSelfUgcList takes the generic DefaultRequest and answers with DefaultResponse.
            final DefaultRequest defaultReq = getGson().fromJson(msg, DefaultRequest.class); 
            BridgeAction bridgeAction = new BridgeAction(getBridgeContext(), action,
                defaultReq , new ProxyCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse rspBean) {
                    try {
                        String str = getGson().toJson(rspBean);
                        JsonObject rspJson = getGson().fromJson(str, JsonObject.class);

                        JsonObject resultJson = new JsonObject();
                        resultJson.addProperty("code", 0L);
                        resultJson.add("data", rspJson);
                        bridgeCallback.callback(defaultReq.callback, resultJson.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject resultJson = new JsonObject();
                        resultJson.addProperty("code", -60L);
                        resultJson.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultReq.callback, resultJson.toString());
                    }
                }

                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject resultJson = new JsonObject();
                    resultJson.addProperty("code", -1L);
                    resultJson.addProperty("msg", errMsg);
                    bridgeCallback.callback(defaultReq.callback, resultJson.toString());
                }
            });

            return getProxy().getRalrozaProxyManager().getSProxyRalrozaCommon()
                .doActionOpenSelfUgcList(bridgeAction);
        }

        if (WESINGCOMMON_ACTION_4.equals(action)) {
            // Shares DefaultRequest with openSelfUgcList but expects an
            // OpenSingRoomActivityPanelRsp, so the two actions differ only in response type and
            // proxy method.
            final DefaultRequest defaultReq = getGson().fromJson(msg, DefaultRequest.class); 
            BridgeAction bridgeAction = new BridgeAction(getBridgeContext(), action,
                defaultReq , new ProxyCallback<OpenSingRoomActivityPanelRsp>() {
                @Override
                public void callback(OpenSingRoomActivityPanelRsp rspBean) {
                    try {
                        String str = getGson().toJson(rspBean);
                        JsonObject rspJson = getGson().fromJson(str, JsonObject.class);

                        JsonObject resultJson = new JsonObject();
                        resultJson.addProperty("code", 0L);
                        resultJson.add("data", rspJson);
                        bridgeCallback.callback(defaultReq.callback, resultJson.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject resultJson = new JsonObject();
                        resultJson.addProperty("code", -60L);
                        resultJson.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultReq.callback, resultJson.toString());
                    }
                }

                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject resultJson = new JsonObject();
                    resultJson.addProperty("code", -1L);
                    resultJson.addProperty("msg", errMsg);
                    bridgeCallback.callback(defaultReq.callback, resultJson.toString());
                }
            });

            return getProxy().getRalrozaProxyManager().getSProxyRalrozaCommon()
                .doActionOpenSingRoomActivityPanel(bridgeAction);
        }


        // Any action outside the four names falls through to the base class's onEvent, and its
        // result is returned unchanged.
        return super.onEvent(action, msg, bridgeCallback);
    }
}
