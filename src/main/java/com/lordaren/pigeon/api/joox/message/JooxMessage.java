/*
 * Bridges page-lifecycle calls from a Hippy page to native code: disappear, willAppear, and the
 * register and unregister variants of each. Every method resolves the BridgeHandler for the engine
 * id taken from the constructor's context. It then forwards its action name, the argument map as
 * JSON text and the promise, and the handler settles the promise. With no handler for the engine,
 * the promise is rejected through notImplementYet instead.
 */
package com.lordaren.pigeon.api.joox.message;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import app.registry.PageRegistry;
import bridge.BridgeHandler;

/**
 * Evvivo module "JooxMessage". Every method looks up the BridgeHandler for this engine and forwards
 * its own name as the action.
 */
@HippyNativeModule(name = "JooxMessage")
public class JooxMessage extends HippyNativeModuleBase
{

    public int engineId = -1;

    public JooxMessage(HippyEngineContext evvivoEngineContext)
    {
        super(evvivoEngineContext);
        // The id stays fixed for the module's lifetime, but the handler is looked up on every
        // call, so a handler registered after construction is still found.
        engineId = evvivoEngineContext.getEngineId();
    }

    @HippyMethod(name = "disappear")
    public void disappear(HippyMap evvivoMap, Promise promise)
    {
        BridgeHandler entry = PageRegistry.getEntry(engineId);
        if (entry == null) {
            notImplementYet(promise);
            return;
        }
        // The action string must match the Evvivo method name. A null map is sent as "", and
        // anything else as its JSON text.
        entry.handle("disappear", (evvivoMap != null) ? evvivoMap.toJSONObject().toString() : "", promise);
    }

    /**
     * Every method in this module shares this rejection: a map with code -20 and the message "not
     * implement yet".
     */
    public final void notImplementYet(Promise promise) {
        HippyMap result = new HippyMap();
        result.pushLong("code", -20);
        result.pushString("message", "not implement yet");
        promise.reject(result);
    }

    @HippyMethod(name = "registerdisappear")
    public void registerdisappear(HippyMap evvivoMap, Promise promise)
    {
        // Uses the same lookup-then-forward steps as disappear. The action "registerdisappear"
        // reaches the handler unchanged, so its spelling must match what the handler expects.
        BridgeHandler entry = PageRegistry.getEntry(engineId);
        if (entry == null) {
            notImplementYet(promise);
            return;
        }
        entry.handle("registerdisappear", (evvivoMap != null) ? evvivoMap.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "registerwillAppear")
    public void registerwillAppear(HippyMap evvivoMap, Promise promise)
    {
        BridgeHandler entry = PageRegistry.getEntry(engineId);
        if (entry == null) {
            notImplementYet(promise);
            return;
        }
        entry.handle("registerwillAppear", (evvivoMap != null) ? evvivoMap.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "unregisterdisappear")
    public void unregisterdisappear(HippyMap evvivoMap, Promise promise)
    {
        BridgeHandler entry = PageRegistry.getEntry(engineId);
        if (entry == null) {
            notImplementYet(promise);
            return;
        }
        // Unregister actions are forwarded just like register ones. This module keeps no record of
        // what was registered, so pairing the two is left to the handler.
        entry.handle("unregisterdisappear", (evvivoMap != null) ? evvivoMap.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "unregisterwillAppear")
    public void unregisterwillAppear(HippyMap evvivoMap, Promise promise)
    {
        BridgeHandler entry = PageRegistry.getEntry(engineId);
        if (entry == null) {
            notImplementYet(promise);
            return;
        }
        entry.handle("unregisterwillAppear", (evvivoMap != null) ? evvivoMap.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "willAppear")
    public void willAppear(HippyMap evvivoMap, Promise promise)
    {
        BridgeHandler entry = PageRegistry.getEntry(engineId);
        if (entry == null) {
            notImplementYet(promise);
            return;
        }
        entry.handle("willAppear", (evvivoMap != null) ? evvivoMap.toJSONObject().toString() : "", promise);
    }
}
