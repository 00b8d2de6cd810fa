/*
 * Exposes four Hippy methods to script code, and each follows the same path. It looks up the
 * BridgeHandler registered for this module's engine id and turns the argument map into JSON text.
 * Then it passes the method's own name, that text and the promise to handler.call, which settles
 * the promise. When the lookup finds nothing, notImplementYet rejects the promise here instead.
 */
package com.lordaren.pigeon.api.ralroza.common;

import app.registry.PageRegistry;
import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import bridge.BridgeHandler;

/**
 * Each call forwards to the engine's handler, or rejects with code -20 when none is registered.
 */
@HippyNativeModule(name = "RalrozaCommon")
public class RalrozaCommon extends HippyNativeModuleBase {
    /**
     * Starts at -1, but the constructor overwrites it with the context's engine id before any
     * method can run.
     */
    public int engineId = -1;

    public RalrozaCommon(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    @HippyMethod(name = "webLog")
    public void webLog(final HippyMap evvivoMap, final Promise promise) {
        // The handler is looked up on each call rather than cached, so a handler registered after
        // construction is still found.
        BridgeHandler handler = PageRegistry.getEntry(engineId);
        if (handler == null) {
            notImplementYet(promise);
            return;
        }
        // A null map is sent as an empty string, not as "{}".
        String string = "";
        if (evvivoMap != null) {
            string = evvivoMap.toJSONObject().toString();
        }
        handler.call("webLog", string, promise);
    }

    @HippyMethod(name = "openVisitorListPop")
    public void openVisitorListPop(final HippyMap evvivoMap, final Promise promise) {
        BridgeHandler handler = PageRegistry.getEntry(engineId);
        if (handler == null) {
            notImplementYet(promise);
            return;
        }
        String string = "";
        if (evvivoMap != null) {
            string = evvivoMap.toJSONObject().toString();
        }
        // Same lookup, serialization and forwarding as webLog, under this method's own name.
        handler.call("openVisitorListPop", string, promise);
    }

    @HippyMethod(name = "openSelfUgcList")
    public void openSelfUgcList(final HippyMap evvivoMap, final Promise promise) {
        BridgeHandler handler = PageRegistry.getEntry(engineId);
        if (handler == null) {
            notImplementYet(promise);
            return;
        }
        String string = "";
        if (evvivoMap != null) {
            string = evvivoMap.toJSONObject().toString();
        }
        // Same path again; only the action name passed to handler.call differs.
        handler.call("openSelfUgcList", string, promise);
    }

    @HippyMethod(name = "openSingRoomActivityPanel")
    public void openSingRoomActivityPanel(final HippyMap evvivoMap, final Promise promise) {
        BridgeHandler handler = PageRegistry.getEntry(engineId);
        if (handler == null) {
            notImplementYet(promise);
            return;
        }
        String string = "";
        if (evvivoMap != null) {
            string = evvivoMap.toJSONObject().toString();
        }
        handler.call("openSingRoomActivityPanel", string, promise);
    }

    /**
     * Rejects with a map holding code -20 and a message; being final, subclasses cannot change
     * this reply.
     */
    public final void notImplementYet(final Promise promise) {
        HippyMap evvivoMap = new HippyMap();
        evvivoMap.pushLong("code", -20L);
        evvivoMap.pushString("message", "not implement yet");
        promise.reject(evvivoMap);
    }
}
