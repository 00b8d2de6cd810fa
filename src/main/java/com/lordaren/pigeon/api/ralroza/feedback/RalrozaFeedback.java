/*
 * Exposes one Hippy method, getBusinessErrorMap, to script code. It hands the argument map as JSON
 * text to the BridgeHandler registered for this module's engine id and lets that handler settle
 * the promise.
 */
package com.lordaren.pigeon.api.ralroza.feedback;

import app.registry.PageRegistry;
import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import bridge.BridgeHandler;

/**
 * getBusinessErrorMap forwards to the engine's handler, or rejects with code -20 when none is registered.
 */
@HippyNativeModule(name = "RalrozaFeedback")
public class RalrozaFeedback extends HippyNativeModuleBase {
    public int engineId = -1;

    public RalrozaFeedback(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    @HippyMethod(name = "getBusinessErrorMap")
    public void getBusinessErrorMap(final HippyMap evvivoMap, final Promise promise) {
        // The registry is queried on every call, using the id taken from the engine context at
        // construction.
        BridgeHandler handler = PageRegistry.getEntry(engineId);
        if (handler == null) {
            notImplementYet(promise);
            return;
        }
        String string = "";
        if (evvivoMap != null) {
            // toJSONObject converts the Hippy map to org.json form; a null map is sent as an empty
            // string.
            string = evvivoMap.toJSONObject().toString();
        }
        handler.call("getBusinessErrorMap", string, promise);
    }

    public final void notImplementYet(final Promise promise) {
        // Same rejection as RalrozaCommon gives: code -20 and a message in a HippyMap, then
        // promise.reject.
        HippyMap evvivoMap = new HippyMap();
        evvivoMap.pushLong("code", -20L);
        evvivoMap.pushString("message", "not implement yet");
        promise.reject(evvivoMap);
    }
}
