// Stand-in for the Hippy JS engine SDK: the context an engine hands its native modules.
package com.tencent.mtt.hippy;

import com.tencent.mtt.hippy.bridge.HippyBridgeManager;

public interface HippyEngineContext {
    int getEngineId();

    default HippyBridgeManager getBridgeManager() {
        return null;
    }
}
