/*
 * Bridges the script-side getData call of the PrefetchApi module into the app. It finds the
 * BridgeHandler that PageRegistry holds for this module's engine id, turns the argument map into
 * JSON text and hands the method name, that text and the promise to the handler. Without a
 * registered handler the promise is rejected with code -20.
 */
package com.lordaren.pigeon.api.ralroza.prefetch;

import app.registry.PageRegistry;
import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import bridge.BridgeHandler;

@HippyNativeModule(name = "PrefetchApi")
public class Prefetch extends HippyNativeModuleBase {
    /**
     * Key into PageRegistry; the -1 start value is replaced in the constructor.
     */
    public int engineId = -1;

    public Prefetch(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    @HippyMethod(name = "getData")
    public void getData(final HippyMap evvivoMap, final Promise promise) {
        // Looked up on every call, so a handler registered after this module is built is still
        // found.
        BridgeHandler handler = PageRegistry.getEntry(engineId);
        if (handler == null) {
            notImplementYet(promise);
            return;
        }
        String string = "";
        if (evvivoMap != null) {
            string = evvivoMap.toJSONObject().toString();
        }
        handler.call("getData", string, promise);
    }

    public final void notImplementYet(final Promise promise) {
        HippyMap evvivoMap = new HippyMap();
        evvivoMap.pushLong("code", -20L);
        evvivoMap.pushString("message", "not implement yet");
        promise.reject(evvivoMap);
    }
}
