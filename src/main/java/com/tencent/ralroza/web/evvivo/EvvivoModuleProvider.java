/*
 * Supplies a Hippy engine with view controller classes and native module classes that callers
 * collect beforehand through addControllers and addNativeModules. getControllers returns the live
 * controller list. getNativeModules turns the current module list into a map from each class to a
 * provider that builds the module reflectively with the engine's context only when the provider is
 * asked. Classes must be added before getNativeModules is called, because the map reflects only
 * the list at that moment.
 */
package com.tencent.ralroza.web.evvivo;

import com.tencent.mtt.hippy.HippyAPIProvider;
import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.common.Provider;
import com.tencent.mtt.hippy.modules.javascriptmodules.HippyJavaScriptModule;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;
import com.tencent.mtt.hippy.uimanager.HippyViewController;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 注册自定义nativeMudule的地方
public class EvvivoModuleProvider implements HippyAPIProvider {

    /**
     * Returned and appended to directly rather than copied, and duplicates are kept; in the native
     * module map a duplicate class collapses to a single key.
     */
    public List<Class<? extends HippyViewController>> controllerClasses = new ArrayList<>();
    public List<Class<? extends HippyNativeModuleBase>> nativeModuleClasses = new ArrayList<>();

    @Override
    public List<Class<? extends HippyViewController>> getControllers() {
        return controllerClasses;
    }

    @Override
    public List<Class<? extends HippyJavaScriptModule>> getJavaScriptModules() {
        // No JavaScript module classes are supplied.
        return null;
    }

    @Override
    public Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> getNativeModules(
            HippyEngineContext context) {
        byte[] switches18 = SwordSwitches.switches18;
        // When the switch bit is set and SwordProxy reports the call as supported, its map is
        // returned instead of the one built below.
        if (switches18 != null && (switches18[244] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, this, 42757);
            if (result.isSupported) {
                return (Map) result.result;
            }
        }

        Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> nativeModules =
                new HashMap<>();
        // The raw Class type lets the list's classes be used as keys and passed to
        // createNativeModule without further casts.
        for (Class cls : nativeModuleClasses) {
            // The lambda captures this class and this engine's context, and each provider call
            // constructs a fresh module through createNativeModule.
            nativeModules.put(cls, () -> createNativeModule(cls, context));
        }
        return nativeModules;
    }

    public static HippyNativeModuleBase createNativeModule(Class cls, HippyEngineContext context) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[246] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{cls, context}, null, 42771);
            if (result.isSupported) {
                return (HippyNativeModuleBase) result.result;
            }
        }

        try {
            // Requires a constructor declared with exactly one HippyEngineContext parameter.
            return (HippyNativeModuleBase) cls.getDeclaredConstructor(HippyEngineContext.class).newInstance(context);
        } catch (NoSuchMethodException | InstantiationException | InvocationTargetException | IllegalAccessException e) {
            // A missing constructor, an abstract class, an inaccessible constructor or a
            // constructor that throws only prints the stack trace, so the provider yields null.
            e.printStackTrace();
        }
        return null;
    }

    public void addControllers(List<Class<? extends HippyViewController<?>>> evvivoViewControllers) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[242] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(evvivoViewControllers, this, 42741).isSupported) {
            return;
        }
        // Appends to the list that getControllers returns, so controllers added later are visible
        // to anyone already holding that list.
        controllerClasses.addAll(evvivoViewControllers);
    }

    public void addNativeModules(List<Class<? extends HippyNativeModuleBase>> nativeModules) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[243] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(nativeModules, this, 42750).isSupported) {
            return;
        }
        nativeModuleClasses.addAll(nativeModules);
    }
}
