/*
 * Serves the getConfig call of the ZenroDex script module by handing it, with its arguments as
 * JSON text and the caller's promise, to the BridgeHandler registered in PageRegistry for this
 * engine. With no handler registered, it rejects the promise with code -20 and a message.
 */
package com.lordaren.pigeon.api.ralroza.zenroDex;

import app.registry.PageRegistry;
import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import bridge.BridgeHandler;

@HippyNativeModule(name = "ZenroDex")
public class ZenroDex extends HippyNativeModuleBase {
    /**
     * Holds -1 only until the constructor copies the context's engine id.
     */
    public int engineId = -1;

    public ZenroDex(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * 获取Wns配置
     */
    @HippyMethod(name = "getConfig")
    public void getConfig(final HippyMap evvivoMap, final Promise promise) {
        BridgeHandler handler = PageRegistry.getEntry(engineId);
        if (handler == null) {
            notImplementYet(promise);
            return;
        }
        // A null map is sent as an empty string, so the handler always gets a string.
        String string = "";
        if (evvivoMap != null) {
            string = evvivoMap.toJSONObject().toString();
        }
        handler.call("getConfig", string, promise);
    }

    public final void notImplementYet(final Promise promise) {
        HippyMap evvivoMap = new HippyMap();
        evvivoMap.pushLong("code", -20L);
        evvivoMap.pushString("message", "not implement yet");
        promise.reject(evvivoMap);
    }
}
