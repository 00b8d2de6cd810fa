/*
 * Exposes six script-callable methods under the module name RalrozaThirdPartyGame, each built the
 * same way. Each one fetches the BridgeHandler that PageRegistry keeps for this engine's id and
 * serialises the argument map to JSON text, or uses an empty string when the map is null. It then
 * passes its own method name, the text and the promise to handler.call. When no handler is
 * registered, the promise is rejected through notImplementYet with code -20. The module stores
 * nothing but the engine id, so its methods share no state and impose no call order here.
 */
package com.lordaren.pigeon.api.ralroza.thirdPartyGame;

import app.registry.PageRegistry;
import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import bridge.BridgeHandler;

@HippyNativeModule(name = "RalrozaThirdPartyGame")
public class RalrozaThirdPartyGame extends HippyNativeModuleBase {
    /**
     * Set once from the context; each method uses it as the key to find its handler.
     */
    public int engineId = -1;

    public RalrozaThirdPartyGame(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * Builds the rejection value as a map of a long code (-20) and a message string, so script
     * code sees the same shape from every method of this module.
     */
    public final void notImplementYet(final Promise promise) {
        HippyMap evvivoMap = new HippyMap();
        evvivoMap.pushLong("code", -20L);
        evvivoMap.pushString("message", "not implement yet");
        promise.reject(evvivoMap);
    }

    /**
     * 注册玩家发言回调
     */
    @HippyMethod(name = "registerwsgame_onPlayerSpeak")
    public void registerwsgame_onPlayerSpeak(final HippyMap evvivoMap, final Promise promise) {
        // The lookup is repeated per call rather than cached, so a handler registered after this
        // module is built is still found.
        BridgeHandler handler = PageRegistry.getEntry(engineId);
        if (handler == null) {
            notImplementYet(promise);
            return;
        }
        String string = "";
        if (evvivoMap != null) {
            string = evvivoMap.toJSONObject().toString();
        }
        // The handler gets the promise itself, so settling it is up to the handler; this method
        // returns right after the call.
        handler.call("registerwsgame_onPlayerSpeak", string, promise);
    }

    /**
     * 取消注册玩家发言回调
     */
    @HippyMethod(name = "unregisterwsgame_onPlayerSpeak")
    public void unregisterwsgame_onPlayerSpeak(final HippyMap evvivoMap, final Promise promise) {
        // Unregistering is a plain forward like the register call above; the module keeps no list
        // of registered callbacks.
        BridgeHandler handler = PageRegistry.getEntry(engineId);
        if (handler == null) {
            notImplementYet(promise);
            return;
        }
        String string = "";
        if (evvivoMap != null) {
            string = evvivoMap.toJSONObject().toString();
        }
        handler.call("unregisterwsgame_onPlayerSpeak", string, promise);
    }

    /**
     * 游戏开始回调
     */
    @HippyMethod(name = "wsgame_gameBegin")
    public void wsgame_gameBegin(final HippyMap evvivoMap, final Promise promise) {
        BridgeHandler handler = PageRegistry.getEntry(engineId);
        if (handler == null) {
            notImplementYet(promise);
            return;
        }
        String string = "";
        if (evvivoMap != null) {
            string = evvivoMap.toJSONObject().toString();
        }
        handler.call("wsgame_gameBegin", string, promise);
    }

    /**
     * 获取游戏安全区域
     */
    @HippyMethod(name = "wsgame_getSafeArea")
    public void wsgame_getSafeArea(final HippyMap evvivoMap, final Promise promise) {
        BridgeHandler handler = PageRegistry.getEntry(engineId);
        if (handler == null) {
            notImplementYet(promise);
            return;
        }
        String string = "";
        if (evvivoMap != null) {
            string = evvivoMap.toJSONObject().toString();
        }
        handler.call("wsgame_getSafeArea", string, promise);
    }

    /**
     * 玩家发言回调
     */
    @HippyMethod(name = "wsgame_onPlayerSpeak")
    public void wsgame_onPlayerSpeak(final HippyMap evvivoMap, final Promise promise) {
        BridgeHandler handler = PageRegistry.getEntry(engineId);
        if (handler == null) {
            notImplementYet(promise);
            return;
        }
        String string = "";
        if (evvivoMap != null) {
            string = evvivoMap.toJSONObject().toString();
        }
        // Forwarded like any other call; this module does not tie it to the register and
        // unregister methods.
        handler.call("wsgame_onPlayerSpeak", string, promise);
    }

    /**
     * 游戏玩家信息更新回调
     */
    @HippyMethod(name = "wsgame_playersUpdate")
    public void wsgame_playersUpdate(final HippyMap evvivoMap, final Promise promise) {
        BridgeHandler handler = PageRegistry.getEntry(engineId);
        if (handler == null) {
            notImplementYet(promise);
            return;
        }
        String string = "";
        if (evvivoMap != null) {
            string = evvivoMap.toJSONObject().toString();
        }
        handler.call("wsgame_playersUpdate", string, promise);
    }
}
