/*
 * Routes web-bridge calls for eleven named actions to a native proxy and turns the proxy's answers
 * into JSON replies. For each asynchronous action, onEvent does four things: it parses the JSON
 * parameter into a request type with Gson, wraps it in a BridgeAction with the bridge context and
 * a ProxyCallback, and passes that to the matching doAction method of the common API proxy.
 * Through the callback, the web side then gets {"code":0,"data":{...}} on success, code -1 with
 * the proxy's message on a reported error, or code -60 if building the reply fails. The
 * synchronous user-info action goes through onEventSync instead and returns a map directly. Any
 * action name not matched goes to the superclass.
 */
package com.lordaren.lib_webbridge.api.atum.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeCallback;
import com.lordaren.lib_webbridge.core.ProxyCallback;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds no state of its own apart from the log tag. Each call builds its own request object,
 * callback and BridgeAction, so calls share only what the base class supplies through getGson,
 * getBridgeContext and getProxy.
 */
public class AtumCommonPlugin extends WebBridgePlugin {

    /**
     * Log tag passed to WebLog.e when a proxy result cannot be turned into a reply.
     */
    private static final String TAG = "AtumCommon";
    
    /**
     * The constants below are the action names the web side sends. onEvent and onEventSync match
     * them with exact, case-sensitive string equality, so a web call must use the same spelling.
     */
    public static final String ATUMCOMMON_ACTION_1 = "atumGetUserInfo";//用户信息查询，获取成功之后会直接返回相关web用户数据。
    public static final String ATUMCOMMON_ACTION_2 = "atumOpenWebview";//通过SCHEME协议打开一个新的browser浏览器，即需要打开多个HTML链接时，可通过此接口打开。
    public static final String ATUMCOMMON_ACTION_3 = "atumOpenScheme";//通过SCHEME协议拉起三方APP。
    public static final String ATUMCOMMON_ACTION_4 = "logout";//退出登录，删除登录态
    public static final String ATUMCOMMON_ACTION_5 = "loginPop";//打开游戏内登录
    public static final String ATUMCOMMON_ACTION_6 = "atumReadData";//从本地存储读取数据
    public static final String ATUMCOMMON_ACTION_7 = "atumWriteData";//将数据写入本地存储
    public static final String ATUMCOMMON_ACTION_8 = "atumDeleteData";//从本地存储删除数据
    public static final String ATUMCOMMON_ACTION_9 = "atumShowKeyboard";//唤起输入键盘
    public static final String ATUMCOMMON_ACTION_10 = "atumGetEngineInfo";//获取游戏引擎能力
    /**
     * Uses the same request and reply types as atumGetUserInfo but is answered only by
     * onEventSync; onEvent has no branch for it.
     */
    public static final String ATUMCOMMON_ACTION_11 = "atumGetUserInfoSync";//用户信息查询，获取成功之后会直接返回相关web用户数据。

    /**
     * Returns a new set on each call naming all eleven actions, including the synchronous-only
     * atumGetUserInfoSync. A new branch in onEvent or onEventSync needs its name added here too,
     * or the set no longer matches what the plugin handles.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(ATUMCOMMON_ACTION_1);
        actionSet.add(ATUMCOMMON_ACTION_2);
        actionSet.add(ATUMCOMMON_ACTION_3);
        actionSet.add(ATUMCOMMON_ACTION_4);
        actionSet.add(ATUMCOMMON_ACTION_5);
        actionSet.add(ATUMCOMMON_ACTION_6);
        actionSet.add(ATUMCOMMON_ACTION_7);
        actionSet.add(ATUMCOMMON_ACTION_8);
        actionSet.add(ATUMCOMMON_ACTION_9);
        actionSet.add(ATUMCOMMON_ACTION_10);
        actionSet.add(ATUMCOMMON_ACTION_11);

        return actionSet;
    }

    /**
     * Dispatches by action name. Each branch follows the same steps and returns whatever boolean
     * the chosen proxy method returns. Because the comparison is constant.equals(action), a null
     * action matches nothing and falls through to the superclass.
     */
    @Override
    public boolean onEvent(String action, String param, BridgeCallback callback){
        // Branch for atumGetUserInfo; the reply's data is the serialized AtumGetUserInfoRsp.
        if (ATUMCOMMON_ACTION_1.equals(action)){
            // Copied into a final local so the anonymous ProxyCallback can capture it.
            final BridgeCallback finalCallback = callback;

            // Gson fills the request from the web call's JSON, and fields missing from that JSON
            // stay null. req.callback from this object is read later, inside the callback, to
            // address the reply.
            final AtumGetUserInfoReq req = getGson().fromJson(param, AtumGetUserInfoReq.class);
            // Handed to the proxy, which answers through callback with a result or through
            // callbackErr with an error; each of these paths sends one reply to the web side.
            ProxyCallback<AtumGetUserInfoRsp> proxyCallback = new ProxyCallback<AtumGetUserInfoRsp>() {
                @Override
                public void callback(AtumGetUserInfoRsp p) {
                    try {
                        // The response is serialized and parsed back as a JsonObject so it can be
                        // nested as a tree under data. Adding the string directly would embed it
                        // as quoted JSON text instead.
                        String json = getGson().toJson(p);
                        JsonObject objectData = getGson().fromJson(json, JsonObject.class);
                        JsonObject data = new JsonObject();
                        // Success code 0 is written as a long, so the reply reads, for example,
                        // {"code":0,"data":{...}}, with the response fields inside data.
                        data.addProperty("code", 0L);
                        data.add("data", objectData);
                        // req.callback from the original request is passed back unchanged as the
                        // first argument in all three outcomes: success, conversion failure and
                        // proxy error.
                        finalCallback.callback(req.callback, data.toString());
                    } catch (Exception e){
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject data = new JsonObject();
                        // -60 marks a failure inside the bridge itself, kept distinct from -1,
                        // which is used for errors the proxy reports.
                        data.addProperty("code", -60L); // webbridge json形式转换错误
                        data.addProperty("msg", "webbridge json transform err");
                        finalCallback.callback(req.callback, data.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String msg){
                    JsonObject data = new JsonObject();
                    data.addProperty("code", -1L);
                    data.addProperty("msg", msg);
                    finalCallback.callback(req.callback, data.toString());
                }
            };
            // Bundles the bridge context, the action name, the parsed request and the callback
            // into the single object the proxy method receives.
            BridgeAction bridgeAction = new BridgeAction<>(getBridgeContext(), action, req, proxyCallback);

            // The proxy is looked up through the manager on every call rather than kept in a
            // field, and its boolean result becomes onEvent's result.
            return getProxy().getAtumProxyManager().getSProxyAtumCommonApi().doActionAtumGetUserInfo(bridgeAction);
        } else if (ATUMCOMMON_ACTION_2.equals(action)){
            final BridgeCallback finalCallback = callback;

            final AtumOpenWebviewReq req = getGson().fromJson(param, AtumOpenWebviewReq.class);
            ProxyCallback<DefaultResponse> proxyCallback = new ProxyCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse p) {
                    try {
                        String json = getGson().toJson(p);
                        JsonObject objectData = getGson().fromJson(json, JsonObject.class);
                        JsonObject data = new JsonObject();
                        data.addProperty("code", 0L);
                        data.add("data", objectData);
                        finalCallback.callback(req.callback, data.toString());
                    } catch (Exception e){
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject data = new JsonObject();
                        data.addProperty("code", -60L); // webbridge json形式转换错误
                        data.addProperty("msg", "webbridge json transform err");
                        finalCallback.callback(req.callback, data.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String msg){
                    JsonObject data = new JsonObject();
                    data.addProperty("code", -1L);
                    data.addProperty("msg", msg);
                    finalCallback.callback(req.callback, data.toString());
                }
            };
            BridgeAction bridgeAction = new BridgeAction<>(getBridgeContext(), action, req, proxyCallback);

            return getProxy().getAtumProxyManager().getSProxyAtumCommonApi().doActionAtumOpenWebview(bridgeAction);
        } else if (ATUMCOMMON_ACTION_3.equals(action)){
            final BridgeCallback finalCallback = callback;

            final AtumOpenSchemeReq req = getGson().fromJson(param, AtumOpenSchemeReq.class);
            ProxyCallback<DefaultResponse> proxyCallback = new ProxyCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse p) {
                    try {
                        String json = getGson().toJson(p);
                        JsonObject objectData = getGson().fromJson(json, JsonObject.class);
                        JsonObject data = new JsonObject();
                        data.addProperty("code", 0L);
                        data.add("data", objectData);
                        finalCallback.callback(req.callback, data.toString());
                    } catch (Exception e){
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject data = new JsonObject();
                        data.addProperty("code", -60L); // webbridge json形式转换错误
                        data.addProperty("msg", "webbridge json transform err");
                        finalCallback.callback(req.callback, data.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String msg){
                    JsonObject data = new JsonObject();
                    data.addProperty("code", -1L);
                    data.addProperty("msg", msg);
                    finalCallback.callback(req.callback, data.toString());
                }
            };
            BridgeAction bridgeAction = new BridgeAction<>(getBridgeContext(), action, req, proxyCallback);

            return getProxy().getAtumProxyManager().getSProxyAtumCommonApi().doActionAtumOpenScheme(bridgeAction);
        } else if (ATUMCOMMON_ACTION_4.equals(action)){
            final BridgeCallback finalCallback = callback;

            final LogoutReq req = getGson().fromJson(param, LogoutReq.class);
            ProxyCallback<LogoutRsp> proxyCallback = new ProxyCallback<LogoutRsp>() {
                @Override
                public void callback(LogoutRsp p) {
                    try {
                        String json = getGson().toJson(p);
                        JsonObject objectData = getGson().fromJson(json, JsonObject.class);
                        JsonObject data = new JsonObject();
                        data.addProperty("code", 0L);
                        data.add("data", objectData);
                        finalCallback.callback(req.callback, data.toString());
                    } catch (Exception e){
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject data = new JsonObject();
                        data.addProperty("code", -60L); // webbridge json形式转换错误
                        data.addProperty("msg", "webbridge json transform err");
                        finalCallback.callback(req.callback, data.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String msg){
                    JsonObject data = new JsonObject();
                    data.addProperty("code", -1L);
                    data.addProperty("msg", msg);
                    finalCallback.callback(req.callback, data.toString());
                }
            };
            BridgeAction bridgeAction = new BridgeAction<>(getBridgeContext(), action, req, proxyCallback);

            return getProxy().getAtumProxyManager().getSProxyAtumCommonApi().doActionLogout(bridgeAction);
        } else if (ATUMCOMMON_ACTION_5.equals(action)){
            final BridgeCallback finalCallback = callback;

            final LoginPopReq req = getGson().fromJson(param, LoginPopReq.class);
            ProxyCallback<LoginPopRsp> proxyCallback = new ProxyCallback<LoginPopRsp>() {
                @Override
                public void callback(LoginPopRsp p) {
                    try {
                        String json = getGson().toJson(p);
                        JsonObject objectData = getGson().fromJson(json, JsonObject.class);
                        JsonObject data = new JsonObject();
                        data.addProperty("code", 0L);
                        data.add("data", objectData);
                        finalCallback.callback(req.callback, data.toString());
                    } catch (Exception e){
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject data = new JsonObject();
                        data.addProperty("code", -60L); // webbridge json形式转换错误
                        data.addProperty("msg", "webbridge json transform err");
                        finalCallback.callback(req.callback, data.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String msg){
                    JsonObject data = new JsonObject();
                    data.addProperty("code", -1L);
                    data.addProperty("msg", msg);
                    finalCallback.callback(req.callback, data.toString());
                }
            };
            BridgeAction bridgeAction = new BridgeAction<>(getBridgeContext(), action, req, proxyCallback);

            return getProxy().getAtumProxyManager().getSProxyAtumCommonApi().doActionLoginPop(bridgeAction);
        } else if (ATUMCOMMON_ACTION_6.equals(action)){
            final BridgeCallback finalCallback = callback;

            final AtumReadDataReq req = getGson().fromJson(param, AtumReadDataReq.class);
            ProxyCallback<AtumReadDataRsp> proxyCallback = new ProxyCallback<AtumReadDataRsp>() {
                @Override
                public void callback(AtumReadDataRsp p) {
                    try {
                        String json = getGson().toJson(p);
                        JsonObject objectData = getGson().fromJson(json, JsonObject.class);
                        JsonObject data = new JsonObject();
                        data.addProperty("code", 0L);
                        data.add("data", objectData);
                        finalCallback.callback(req.callback, data.toString());
                    } catch (Exception e){
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject data = new JsonObject();
                        data.addProperty("code", -60L); // webbridge json形式转换错误
                        data.addProperty("msg", "webbridge json transform err");
                        finalCallback.callback(req.callback, data.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String msg){
                    JsonObject data = new JsonObject();
                    data.addProperty("code", -1L);
                    data.addProperty("msg", msg);
                    finalCallback.callback(req.callback, data.toString());
                }
            };
            BridgeAction bridgeAction = new BridgeAction<>(getBridgeContext(), action, req, proxyCallback);

            return getProxy().getAtumProxyManager().getSProxyAtumCommonApi().doActionAtumReadData(bridgeAction);
        } else if (ATUMCOMMON_ACTION_7.equals(action)){
            final BridgeCallback finalCallback = callback;

            final AtumWriteDataReq req = getGson().fromJson(param, AtumWriteDataReq.class);
            ProxyCallback<DefaultResponse> proxyCallback = new ProxyCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse p) {
                    try {
                        String json = getGson().toJson(p);
                        JsonObject objectData = getGson().fromJson(json, JsonObject.class);
                        JsonObject data = new JsonObject();
                        data.addProperty("code", 0L);
                        data.add("data", objectData);
                        finalCallback.callback(req.callback, data.toString());
                    } catch (Exception e){
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject data = new JsonObject();
                        data.addProperty("code", -60L); // webbridge json形式转换错误
                        data.addProperty("msg", "webbridge json transform err");
                        finalCallback.callback(req.callback, data.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String msg){
                    JsonObject data = new JsonObject();
                    data.addProperty("code", -1L);
                    data.addProperty("msg", msg);
                    finalCallback.callback(req.callback, data.toString());
                }
            };
            BridgeAction bridgeAction = new BridgeAction<>(getBridgeContext(), action, req, proxyCallback);

            return getProxy().getAtumProxyManager().getSProxyAtumCommonApi().doActionAtumWriteData(bridgeAction);
        } else if (ATUMCOMMON_ACTION_8.equals(action)){
            final BridgeCallback finalCallback = callback;

            final AtumDeleteDataReq req = getGson().fromJson(param, AtumDeleteDataReq.class);
            ProxyCallback<DefaultResponse> proxyCallback = new ProxyCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse p) {
                    try {
                        String json = getGson().toJson(p);
                        JsonObject objectData = getGson().fromJson(json, JsonObject.class);
                        JsonObject data = new JsonObject();
                        data.addProperty("code", 0L);
                        data.add("data", objectData);
                        finalCallback.callback(req.callback, data.toString());
                    } catch (Exception e){
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject data = new JsonObject();
                        data.addProperty("code", -60L); // webbridge json形式转换错误
                        data.addProperty("msg", "webbridge json transform err");
                        finalCallback.callback(req.callback, data.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String msg){
                    JsonObject data = new JsonObject();
                    data.addProperty("code", -1L);
                    data.addProperty("msg", msg);
                    finalCallback.callback(req.callback, data.toString());
                }
            };
            BridgeAction bridgeAction = new BridgeAction<>(getBridgeContext(), action, req, proxyCallback);

            return getProxy().getAtumProxyManager().getSProxyAtumCommonApi().doActionAtumDeleteData(bridgeAction);
        } else if (ATUMCOMMON_ACTION_9.equals(action)){
            final BridgeCallback finalCallback = callback;

            final AtumShowKeyboardReq req = getGson().fromJson(param, AtumShowKeyboardReq.class);
            ProxyCallback<AtumShowKeyboardRsp> proxyCallback = new ProxyCallback<AtumShowKeyboardRsp>() {
                @Override
                public void callback(AtumShowKeyboardRsp p) {
                    try {
                        String json = getGson().toJson(p);
                        JsonObject objectData = getGson().fromJson(json, JsonObject.class);
                        JsonObject data = new JsonObject();
                        data.addProperty("code", 0L);
                        data.add("data", objectData);
                        finalCallback.callback(req.callback, data.toString());
                    } catch (Exception e){
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject data = new JsonObject();
                        data.addProperty("code", -60L); // webbridge json形式转换错误
                        data.addProperty("msg", "webbridge json transform err");
                        finalCallback.callback(req.callback, data.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String msg){
                    JsonObject data = new JsonObject();
                    data.addProperty("code", -1L);
                    data.addProperty("msg", msg);
                    finalCallback.callback(req.callback, data.toString());
                }
            };
            BridgeAction bridgeAction = new BridgeAction<>(getBridgeContext(), action, req, proxyCallback);

            return getProxy().getAtumProxyManager().getSProxyAtumCommonApi().doActionAtumShowKeyboard(bridgeAction);
        } else if (ATUMCOMMON_ACTION_10.equals(action)){
            final BridgeCallback finalCallback = callback;

            final AtumGetEngineInfoReq req = getGson().fromJson(param, AtumGetEngineInfoReq.class);
            ProxyCallback<AtumGetEngineInfoRsp> proxyCallback = new ProxyCallback<AtumGetEngineInfoRsp>() {
                @Override
                public void callback(AtumGetEngineInfoRsp p) {
                    try {
                        String json = getGson().toJson(p);
                        JsonObject objectData = getGson().fromJson(json, JsonObject.class);
                        JsonObject data = new JsonObject();
                        data.addProperty("code", 0L);
                        data.add("data", objectData);
                        finalCallback.callback(req.callback, data.toString());
                    } catch (Exception e){
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject data = new JsonObject();
                        data.addProperty("code", -60L); // webbridge json形式转换错误
                        data.addProperty("msg", "webbridge json transform err");
                        finalCallback.callback(req.callback, data.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String msg){
                    JsonObject data = new JsonObject();
                    data.addProperty("code", -1L);
                    data.addProperty("msg", msg);
                    finalCallback.callback(req.callback, data.toString());
                }
            };
            BridgeAction bridgeAction = new BridgeAction<>(getBridgeContext(), action, req, proxyCallback);

            return getProxy().getAtumProxyManager().getSProxyAtumCommonApi().doActionAtumGetEngineInfo(bridgeAction);
        }
        // Reached for atumGetUserInfoSync and for any name not listed above, including a null
        // action.
        return super.onEvent(action, param, callback);
    }

    /**
     * Answers only atumGetUserInfoSync directly. It parses the request and builds the same
     * callback as the asynchronous user-info branch, but the value returned here is the object the
     * proxy returns, converted to a map. reqId is used only when passing on to the superclass.
     */
    @Nullable
    @Override
    public  Map<String, Object> onEventSync(int reqId, @NonNull String action, @NonNull String param, @Nullable BridgeCallback callback){
        if (ATUMCOMMON_ACTION_11.equals(action)){
            final BridgeCallback finalCallback = callback;

            // Same request type as atumGetUserInfo, so the web side sends the same JSON shape for
            // both.
            final AtumGetUserInfoReq req = getGson().fromJson(param, AtumGetUserInfoReq.class);

            // Still wired into the BridgeAction. If the proxy also answers through this callback,
            // the web side receives a JSON reply in addition to the returned map.
            ProxyCallback<AtumGetUserInfoRsp> proxyCallback = new ProxyCallback<AtumGetUserInfoRsp>() {
                @Override
                public void callback(AtumGetUserInfoRsp p) {
                    try {
                        String json = getGson().toJson(p);
                        JsonObject objectData = getGson().fromJson(json, JsonObject.class);
                        JsonObject data = new JsonObject();
                        data.addProperty("code", 0L);
                        data.add("data", objectData);
                        finalCallback.callback(req.callback, data.toString());
                    } catch (Exception e){
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject data = new JsonObject();
                        data.addProperty("code", -60L); // webbridge json形式转换错误
                        data.addProperty("msg", "webbridge json transform err");
                        finalCallback.callback(req.callback, data.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String msg){
                    JsonObject data = new JsonObject();
                    data.addProperty("code", -1L);
                    data.addProperty("msg", msg);
                    finalCallback.callback(req.callback, data.toString());
                }
            };
            // Built exactly as in the asynchronous branches, carrying the action name
            // atumGetUserInfoSync.
            BridgeAction bridgeAction = new BridgeAction<>(getBridgeContext(), action, req, proxyCallback);

            // The result is taken from the return value of this call, not from the callback.
            AtumGetUserInfoRsp rsp = getProxy().getAtumProxyManager().getSProxyAtumCommonApi().doActionAtumGetUserInfoSync(bridgeAction);
            // A null result becomes an empty map, so on this branch the caller never receives null
            // even though the method is marked @Nullable.
            if (rsp != null)
                return rsp.toMap();
            else
                return new HashMap<>();
        }
        // Every other action, including the asynchronous ones handled in onEvent, goes to the
        // superclass here.
        return super.onEventSync(reqId, action, param, callback);
    }
}
