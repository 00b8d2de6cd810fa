/*
 * Turns the three third-party game page calls into typed requests for the game proxy, and the
 * proxy's answers into JSON. onEvent fetches the proxy and matches the action name. It parses
 * reqData into that action's request type and passes a BridgeAction built with a callback from
 * reply. That callback sends exactly one envelope to bridgeCallback under the request's callback
 * id: code 0 with data, -60 if conversion fails, or -1 with the proxy's message. Unmatched actions
 * fall through to the base class.
 */
package com.lordaren.lib_webbridge.api.ralroza.thirdPartyGame;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.api.ralroza.common.DefaultResponse;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeBaseReq;
import com.lordaren.lib_webbridge.core.BridgeCallback;
import com.lordaren.lib_webbridge.core.ProxyCallback;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.HashSet;
import java.util.Set;

/**
 * Routes the third-party game page actions (game begin, players update, safe area) to the game
 * proxy and wraps its replies in the same code/data/msg envelope as the other plugins.
 */
public class RalrozaThirdPartyGamePlugin extends WebBridgePlugin {

    private static final String TAG = "RalrozaThirdPartyGame";

    public static final String GAME_ACTION_1 = "wsgame_gameBegin";
    public static final String GAME_ACTION_2 = "wsgame_playersUpdate";
    public static final String GAME_ACTION_3 = "wsgame_getSafeArea";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on each call; it holds the same three names that onEvent matches
        // below, so keep the two in step.
        Set<String> stringSet = new HashSet<>();
        stringSet.add(GAME_ACTION_1);
        stringSet.add(GAME_ACTION_2);
        stringSet.add(GAME_ACTION_3);
        return stringSet;
    }

    @Override
    public boolean onEvent(String action, final String reqData, final BridgeCallback bridgeCallback) {
        // The proxy is fetched before the action is matched, so it is fetched even for actions
        // that fall through to the base class.
        RalrozaThirdPartyGameProxy proxy = getProxy().getRalrozaProxyManager().getSProxyRalrozaThirdPartyGame();
        if (GAME_ACTION_1.equals(action)) {
            GameStartReq req = getGson().fromJson(reqData, GameStartReq.class);
            // The type argument of reply fixes the response type the proxy must deliver; begin and
            // players update use DefaultResponse, and the safe area uses GetSafeAreaRsp.
            return proxy.doActionWsgame_gameBegin(new BridgeAction<>(getBridgeContext(), action, req,
                    this.<DefaultResponse>reply(req, bridgeCallback)));
        }
        if (GAME_ACTION_2.equals(action)) {
            PlayersUpdateReq req = getGson().fromJson(reqData, PlayersUpdateReq.class);
            return proxy.doActionWsgame_playersUpdate(new BridgeAction<>(getBridgeContext(), action, req,
                    this.<DefaultResponse>reply(req, bridgeCallback)));
        }
        if (GAME_ACTION_3.equals(action)) {
            GetSafeAreaReq req = getGson().fromJson(reqData, GetSafeAreaReq.class);
            return proxy.doActionWsgame_getSafeArea(new BridgeAction<>(getBridgeContext(), action, req,
                    this.<GetSafeAreaRsp>reply(req, bridgeCallback)));
        }
        return super.onEvent(action, reqData, bridgeCallback);
    }

    /**
     * Only req.callback is read, so one helper serves every request type. The type parameter R
     * lets each action get a callback whose type matches its response.
     */
    private <R> ProxyCallback<R> reply(final BridgeBaseReq req, final BridgeCallback bridgeCallback) {
        return new ProxyCallback<R>() {
            @Override
            public void callback(R rsp) {
                JsonObject out = new JsonObject();
                try {
                    out.addProperty("code", 0L);
                    out.add("data", getGson().fromJson(getGson().toJson(rsp), JsonObject.class));
                } catch (Exception err) {
                    WebLog.e(TAG, "onEvent: err", err);
                    // out is replaced rather than patched, so a failed conversion does not leave
                    // code 0 in the reply; an error reply carries only code -60 and msg.
                    out = new JsonObject();
                    out.addProperty("code", -60L);
                    out.addProperty("msg", "webbridge json transform err");
                }
                // Sent once, after the try, so success and conversion failure share the same
                // single send.
                bridgeCallback.callback(req.callback, out.toString());
            }

            @Override
            public void callbackErr(int code, String msg) {
                JsonObject out = new JsonObject();
                // As in PrefetchApiPlugin, the proxy's code is not sent; the page always gets -1
                // with msg.
                out.addProperty("code", -1L);
                out.addProperty("msg", msg);
                bridgeCallback.callback(req.callback, out.toString());
            }
        };
    }
}
