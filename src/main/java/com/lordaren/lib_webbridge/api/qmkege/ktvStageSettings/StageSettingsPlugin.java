/*
 * Web bridge plugin that answers the single page action stageEffectSetSettings. onEvent parses the
 * JSON request into StageEffectSetSettingsReq, wraps it with a ProxyCallback in a BridgeAction,
 * and hands that to the stage-settings proxy from the bridge's proxy manager, returning whatever
 * that proxy returns. When the proxy reports back, the callback builds a JSON envelope with a code
 * field and sends it to the page under the request's callback id.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvStageSettings;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;
import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeCallback;
import com.lordaren.lib_webbridge.core.ProxyCallback;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.HashSet;
import java.util.Set;

public class StageSettingsPlugin extends WebBridgePlugin {
    private static final String TAG = "StageSettings";
    
    public static final String STAGESETTINGS_ACTION_1 = "stageEffectSetSettings";
    
    @Override
    public Set<String> getActionSet() {
        // Builds a fresh set on each call, holding only STAGESETTINGS_ACTION_1.
        Set<String> set = new HashSet<>();
        set.add(STAGESETTINGS_ACTION_1);
        
        return set;
    }
    
    @Override
    public boolean onEvent(String action, String jsonReq, final BridgeCallback bridgeCallback) {
        if (STAGESETTINGS_ACTION_1.equals(action)) {
            final StageEffectSetSettingsReq req = getGson().fromJson(jsonReq, StageEffectSetSettingsReq.class);
            BridgeAction<StageEffectSetSettingsReq, DefaultResponse> act =
                new BridgeAction<>(getBridgeContext(), action, req, new ProxyCallback<DefaultResponse>() {
                    
                    @Override
                    public void callback(DefaultResponse result) {
                        try {
                            // The result is serialized and parsed back into a JsonObject so it
                            // nests under data as an object rather than a quoted string; a result
                            // serializing to {"a":1} yields {"code":0,"data":{"a":1}}.
                            String ret = getGson().toJson(result);
                            JsonObject jsonRsq = getGson().fromJson(ret, JsonObject.class);
                            
                            JsonObject jsonRs = new JsonObject();
                            jsonRs.addProperty("code", 0L);
                            jsonRs.add("data", jsonRsq);
                            bridgeCallback.callback(req.callback, jsonRs.toString());
                        } catch (Exception e) {
                            // Reached on a Gson failure and also if the success-path
                            // bridgeCallback call throws; the page is then answered with code -60
                            // and a fixed message.
                            WebLog.e(TAG, "onEvent: err", e);
                            JsonObject jsonRs = new JsonObject();
                            jsonRs.addProperty("code", -60L);
                            jsonRs.addProperty("msg", "webbridge json transform err");
                            bridgeCallback.callback(req.callback, jsonRs.toString());
                        }
                        
                    }
                    
                    @Override
                    public void callbackErr(int errCode, String errMsg) {
                        // errCode is not forwarded: callbackErr(5, "busy") sends
                        // {"code":-1,"msg":"busy"}.
                        JsonObject jsonRs = new JsonObject();
                        jsonRs.addProperty("code", -1L);
                        jsonRs.addProperty("msg", errMsg);
                        bridgeCallback.callback(req.callback, jsonRs.toString());
                    }
                });
            
            return getProxy().getQmkegeProxyManager().getSProxyStageSettingsApi().doActionStageEffectSetSettings(act);
        }
        
        // Actions not matched above go to the base plugin, whose result is returned as is.
        return super.onEvent(action, jsonReq, bridgeCallback);
    }
}
