/*
 * Receives the link-mic page's two actions, parses each JSON argument string with Gson into its
 * request class, and hands a BridgeAction to the MultiMikeProxy reached through
 * getProxy().getTmeProxyManager(). The action carries a Reply that turns the proxy's answer into
 * the JSON string the page gets back, keyed by the callback name in the request. onEvent returns
 * the proxy's boolean; ids it does not know go to the base class.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeBaseRsp;
import com.lordaren.lib_webbridge.core.BridgeCallback;
import com.lordaren.lib_webbridge.core.ProxyCallback;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.HashSet;
import java.util.Set;

/**
 * The plugin of this module: the link-mic page's actions, named after the proxy's doAction
 * methods (sendMikeId, mediaAccredit), go to the registered MultiMikeProxy.
 */
public class MultiMikePlugin extends WebBridgePlugin {

    /**
     * Log tag used when a reply cannot be turned into JSON.
     */
    private static final String TAG = "MultiMike";
    /**
     * These strings are the event ids the page sends; getActionSet and onEvent both compare
     * against them, so a change must match the page.
     */
    public static final String MULTIMIKE_ACTION_1 = "sendMikeId";
    public static final String MULTIMIKE_ACTION_2 = "mediaAccredit";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so a caller changing it does not alter the next
        // result.
        Set<String> set = new HashSet<>();
        set.add(MULTIMIKE_ACTION_1);
        set.add(MULTIMIKE_ACTION_2);
        return set;
    }

    @Override
    public boolean onEvent(String eventId, String args, final BridgeCallback callback) {
        if (MULTIMIKE_ACTION_1.equals(eventId)) {
            // The request's callback field names the page function that later receives the reply,
            // so it is read here to build the Reply.
            final SendMikeIdReq req = getGson().fromJson(args, SendMikeIdReq.class);
            BridgeAction<SendMikeIdReq, SendMikeIdRsp> action = new BridgeAction<SendMikeIdReq, SendMikeIdRsp>(
                    getBridgeContext(), eventId, req, new Reply<SendMikeIdRsp>(req.callback, callback));
            // The proxy's boolean is returned unchanged; the reply itself may come later, whenever
            // the proxy calls the Reply.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionSendMikeId(action);
        }
        if (MULTIMIKE_ACTION_2.equals(eventId)) {
            final MediaAccreditReq req = getGson().fromJson(args, MediaAccreditReq.class);
            BridgeAction<MediaAccreditReq, MediaAccreditRsp> action = new BridgeAction<MediaAccreditReq, MediaAccreditRsp>(
                    getBridgeContext(), eventId, req, new Reply<MediaAccreditRsp>(req.callback, callback));
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionMediaAccredit(action);
        }
        // Any other id is left to WebBridgePlugin's own handling.
        return super.onEvent(eventId, args, callback);
    }

    /** Answers the page as the other plugins do: the reply under "data" with code 0, else an error code. */
    private class Reply<Rsp extends BridgeBaseRsp> implements ProxyCallback<Rsp> {
        /**
         * Name of the page function the reply is addressed to, taken from the request.
         */
        private final String pageCallback;
        private final BridgeCallback callback;

        Reply(String pageCallback, BridgeCallback callback) {
            this.pageCallback = pageCallback;
            this.callback = callback;
        }

        @Override
        public void callback(Rsp bridgeRsp) {
            try {
                // Serialising and parsing again turns the response object into a JsonObject that
                // can be nested under "data"; for a MediaAccreditRsp with res 1 the page gets
                // {"code":0,"data":{"res":1,...}} plus any fields the base response adds.
                final JsonObject data = getGson().fromJson(getGson().toJson(bridgeRsp), JsonObject.class);
                final JsonObject result = new JsonObject();
                result.addProperty("code", 0L);
                result.add("data", data);
                callback.callback(pageCallback, result.toString());
            } catch (Exception e) {
                // If conversion fails, the page still gets an answer: code -60 with a fixed
                // message.
                WebLog.e(TAG, "onEvent: err", e);
                final JsonObject error = new JsonObject();
                error.addProperty("code", -60L);
                error.addProperty("msg", "webbridge json transform err");
                callback.callback(pageCallback, error.toString());
            }
        }

        @Override
        public void callbackErr(int retCode, String msg) {
            // The page always sees code -1 with the given message; retCode is not passed on.
            final JsonObject error = new JsonObject();
            error.addProperty("code", -1L);
            error.addProperty("msg", msg);
            callback.callback(pageCallback, error.toString());
        }
    }
}
