/*
 * Forwards the script-side supershowConfig call of the RalrozaKtv module to the BridgeHandler
 * registered in PageRegistry under this engine's id. The arguments go as JSON text, and the
 * promise is left for the handler to settle. If no handler is registered, notImplementYet rejects
 * the promise with a map holding code -20 and a message.
 */
package com.lordaren.pigeon.api.ralroza.ralrozaKtv;

import app.registry.PageRegistry;
import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import bridge.BridgeHandler;

@HippyNativeModule(name = "RalrozaKtv")
public class RalrozaKtv extends HippyNativeModuleBase {
    public int engineId = -1;

    public RalrozaKtv(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    public final void notImplementYet(final Promise promise) {
        HippyMap evvivoMap = new HippyMap();
        evvivoMap.pushLong("code", -20L);
        evvivoMap.pushString("message", "not implement yet");
        promise.reject(evvivoMap);
    }

    @HippyMethod(name = "supershowConfig")
    public void supershowConfig(final HippyMap evvivoMap, final Promise promise) {
        BridgeHandler handler = PageRegistry.getEntry(engineId);
        if (handler == null) {
            notImplementYet(promise);
            return;
        }
        String string = "";
        if (evvivoMap != null) {
            string = evvivoMap.toJSONObject().toString();
        }
        // This string is what the handler receives as the method name; it repeats the HippyMethod
        // name, so a rename must change both.
        handler.call("supershowConfig", string, promise);
    }
}
