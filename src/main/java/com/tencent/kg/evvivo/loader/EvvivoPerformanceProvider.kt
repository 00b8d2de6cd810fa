/*
 * Supplies Hippy with one native module, PerformanceModule, and no JavaScript modules or view
 * controllers. Hippy gets the module through a Provider, so the module is built when the provider
 * is invoked, not when this map is returned.
 */
package com.tencent.kg.evvivo.loader

import com.tencent.kg.evvivo.loader.modules.PerformanceModule
import com.tencent.mtt.hippy.HippyAPIProvider
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.common.Provider
import com.tencent.mtt.hippy.modules.javascriptmodules.HippyJavaScriptModule
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase
import com.tencent.mtt.hippy.uimanager.HippyViewController

/**
 * 在HippyAPIProviders中添加Module
 */
class EvvivoPerformanceProvider : HippyAPIProvider {
    override fun getJavaScriptModules(): MutableList<Class<out HippyJavaScriptModule>> {
        return mutableListOf()
    }

    override fun getNativeModules(context: HippyEngineContext?): MutableMap<Class<out HippyNativeModuleBase>, Provider<out HippyNativeModuleBase>> {
        val modulesMap = hashMapOf<Class<out HippyNativeModuleBase>, Provider<out HippyNativeModuleBase>>()
        // Each call to the provider builds a new module using the captured context. If the engine
        // passed a null context, the !! throws a NullPointerException at that call, not while the
        // map is being built.
        modulesMap[PerformanceModule::class.java] = Provider { PerformanceModule(context!!) }
        return modulesMap
    }

    override fun getControllers(): MutableList<Class<out HippyViewController<*>>> {
        return mutableListOf()
    }
}
