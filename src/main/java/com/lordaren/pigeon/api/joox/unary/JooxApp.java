/*
 * Gives Hippy pages a log method that native code handles. The call goes to the BridgeHandler
 * registered under this module's engine id and carries the argument map as JSON text, or "" for a
 * null map. Without a handler, the promise is rejected by notImplementYet.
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
 * Evvivo module "JooxApp". Its log call is passed to the BridgeHandler registered for this engine.
 */
@HippyNativeModule(name = "JooxApp")
public class JooxApp extends HippyNativeModuleBase
{

    public int engineId = -1;

    public JooxApp(HippyEngineContext evvivoEngineContext)
    {
        super(evvivoEngineContext);
        engineId = evvivoEngineContext.getEngineId();
    }

    @HippyMethod(name = "log")
    public void log(HippyMap evvivoMap, Promise promise)
    {
        BridgeHandler entry = PageRegistry.getEntry(engineId);
        if (entry == null) {
            notImplementYet(promise);
            return;
        }
        entry.handle("log", (evvivoMap != null) ? evvivoMap.toJSONObject().toString() : "", promise);
    }

    /**
     * The rejection body is code -20 with the message "not implement yet".
     */
    public final void notImplementYet(Promise promise) {
        HippyMap result = new HippyMap();
        result.pushLong("code", -20);
        result.pushString("message", "not implement yet");
        promise.reject(result);
    }
}
