/*
 * Lets a Hippy page request skin information from native code. getSkinInfo finds the BridgeHandler
 * registered in PageRegistry under this module's engine id. It hands that handler the action name,
 * the argument map as JSON text (or "" when null) and the promise, which the handler settles with
 * the answer.
 */
package com.lordaren.pigeon.api.joox.unary;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import app.registry.PageRegistry;
import bridge.BridgeHandler;

/**
 * Evvivo module "JooxUI". getSkinInfo is answered by the BridgeHandler registered for this engine.
 */
@HippyNativeModule(name = "JooxUI")
public class JooxUI extends HippyNativeModuleBase
{

    public int engineId = -1;

    public JooxUI(HippyEngineContext evvivoEngineContext)
    {
        super(evvivoEngineContext);
        engineId = evvivoEngineContext.getEngineId();
    }

    @HippyMethod(name = "getSkinInfo")
    public void getSkinInfo(HippyMap evvivoMap, Promise promise)
    {
        BridgeHandler entry = PageRegistry.getEntry(engineId);
        if (entry == null) {
            notImplementYet(promise);
            return;
        }
        entry.handle("getSkinInfo", (evvivoMap != null) ? evvivoMap.toJSONObject().toString() : "", promise);
    }

    /**
     * This is the shared rejection for a missing handler: code -20 and the message "not implement
     * yet".
     */
    public final void notImplementYet(Promise promise) {
        HippyMap result = new HippyMap();
        result.pushLong("code", -20);
        result.pushString("message", "not implement yet");
        promise.reject(result);
    }
}
