// Stand-in for the Hippy JS engine SDK: hands native code the JS-side modules of an engine.
package com.tencent.mtt.hippy.modules;

import com.tencent.mtt.hippy.modules.javascriptmodules.HippyJavaScriptModule;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * No JS engine runs here, so calls on a JS module are kept in order (module, method, arguments)
 * instead of being sent to scripts.
 */
public class HippyModuleManager {
    private final List<Object[]> sentCalls = Collections.synchronizedList(new ArrayList<>());

    @SuppressWarnings("unchecked")
    public <T extends HippyJavaScriptModule> T getJavaScriptModule(Class<T> module) {
        return (T) Proxy.newProxyInstance(module.getClassLoader(), new Class<?>[]{module}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            sentCalls.add(new Object[]{module.getSimpleName(), method.getName(), args});
            return null;
        });
    }

    public List<Object[]> getSentCalls() {
        return new ArrayList<>(sentCalls);
    }
}
