// Stand-in for the Hippy JS engine SDK: the JS-side module that native code sends events to.
package com.tencent.mtt.hippy.modules.javascriptmodules;

public interface EventDispatcher extends HippyJavaScriptModule {
    void receiveNativeEvent(String eventName, Object params);
}
