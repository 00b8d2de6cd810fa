/*
 * Supplies the Evvivo engine with its native module map by delegating to EvvivoModuleProviders for
 * the given engine context. A switch check can first divert the call to SwordProxy.
 */
package com.tencent.karaoke.common.initialize.evvivo

import com.tencent.mtt.hippy.HippyAPIProvider
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.common.Provider
import com.tencent.mtt.hippy.modules.javascriptmodules.HippyJavaScriptModule
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase
import com.tencent.mtt.hippy.uimanager.HippyViewController
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import torlalin.EvvivoModuleProviders

/**
 * Contributes only native modules to the Evvivo engine. JavaScript modules and view controllers are
 * left null.
 */
public class KaraokeEvvivoApiProvider : HippyAPIProvider {

    public override fun getJavaScriptModules(): List<Class<out HippyJavaScriptModule>>? {
        return null
    }

    override fun getControllers(): List<Class<out HippyViewController<*>>>? {
        return null
    }

    public override fun getNativeModules(evvivoEngineContext: HippyEngineContext): Map<Class<out HippyNativeModuleBase>, Provider<out HippyNativeModuleBase>> {
        // SwordProxy is consulted only when switches1 exists and bit 6 of its byte 21 is set.
        if(SwordSwitches.switches1!=null && (SwordSwitches.switches1[21].toInt() shr 6 and 1) >0 ){
            val proxyResult =
                SwordProxy.proxyOneArg(evvivoEngineContext, this, 175);
            // A supported proxy result replaces the normal map and is cast without a check, so its
            // contents must already match the declared map type.
            if (proxyResult.isSupported) {
                return proxyResult.result as Map<Class<out HippyNativeModuleBase>, Provider<out HippyNativeModuleBase>>
            }
        }
        // This is the default path, reached when the switch is off or the proxy declines.
        return EvvivoModuleProviders.getNativeMaps(evvivoEngineContext)
    }
}
