/*
 * Lets a Hippy page ask native code to show a live video view through showVideoLive. The module
 * stores its engine's id at construction and uses it on every call to find the page's
 * BridgeHandler. That handler receives the action name, the arguments as JSON text and the promise
 * to settle.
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
 * Evvivo module "JooxMedia". showVideoLive is forwarded to the BridgeHandler registered for this
 * module's engine.
 */
@HippyNativeModule(name = "JooxMedia")
public class JooxMedia extends HippyNativeModuleBase
{

    public int engineId = -1;

    public JooxMedia(HippyEngineContext evvivoEngineContext)
    {
        super(evvivoEngineContext);
        engineId = evvivoEngineContext.getEngineId();
    }

    public final void notImplementYet(Promise promise) {
        HippyMap result = new HippyMap();
        result.pushLong("code", -20);
        result.pushString("message", "not implement yet");
        promise.reject(result);
    }

    @HippyMethod(name = "showVideoLive")
    public void showVideoLive(HippyMap evvivoMap, Promise promise)
    {
        BridgeHandler entry = PageRegistry.getEntry(engineId);
        // When no handler exists for this engine, the promise is rejected with code -20 rather
        // than left unsettled.
        if (entry == null) {
            notImplementYet(promise);
            return;
        }
        entry.handle("showVideoLive", (evvivoMap != null) ? evvivoMap.toJSONObject().toString() : "", promise);
    }
}
