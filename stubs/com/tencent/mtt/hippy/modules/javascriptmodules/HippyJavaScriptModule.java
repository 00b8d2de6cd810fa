// Stand-in for the Hippy JS engine SDK: marker of the modules that live on the JS side.
package com.tencent.mtt.hippy.modules.javascriptmodules;

public interface HippyJavaScriptModule {
}
