/*
 * Exposes one script-callable method, jooxTest, to Hippy pages. The engine id captured at
 * construction selects which BridgeHandler in PageRegistry handles the call. When no handler is
 * registered for that engine, the promise is rejected at once through notImplementYet.
 */
package com.lordaren.pigeon.api.joox.common;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import app.registry.PageRegistry;
import bridge.BridgeHandler;

/**
 * Evvivo module exposed to script as "JooxCommon". Calls are forwarded to the BridgeHandler
 * registered for this module's engine.
 */
@HippyNativeModule(name = "JooxCommon")
public class JooxCommon extends HippyNativeModuleBase
{

    public int engineId = -1;

    public JooxCommon(HippyEngineContext evvivoEngineContext)
    {
        super(evvivoEngineContext);
        // Captured once, so this module always routes to handlers registered for the engine that
        // created it.
        engineId = evvivoEngineContext.getEngineId();
    }

    @HippyMethod(name = "jooxTest")
    public void jooxTest(HippyMap evvivoMap, Promise promise)
    {
        BridgeHandler entry = PageRegistry.getEntry(engineId);
        if (entry == null) {
            notImplementYet(promise);
            return;
        }
        entry.handle("jooxTest", (evvivoMap != null) ? evvivoMap.toJSONObject().toString() : "", promise);
    }

    /**
     * Rejects with a map holding code -20 and the message "not implement yet"; the script side
     * receives this map when no handler exists.
     */
    public final void notImplementYet(Promise promise) {
        HippyMap result = new HippyMap();
        result.pushLong("code", -20);
        result.pushString("message", "not implement yet");
        promise.reject(result);
    }
}
