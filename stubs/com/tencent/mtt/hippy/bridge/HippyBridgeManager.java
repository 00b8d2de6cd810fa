// Stand-in for the Hippy JS engine SDK: the bridge between the engine and native code.
package com.tencent.mtt.hippy.bridge;

public interface HippyBridgeManager {
    void connectDebugUrl(String url);
}
