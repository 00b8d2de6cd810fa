// Stand-in for the Hippy JS engine SDK: the context an engine hands its native modules.
package com.tencent.mtt.hippy;

import com.tencent.mtt.hippy.bridge.HippyBridgeManager;
import com.tencent.mtt.hippy.modules.HippyModuleManager;

public interface HippyEngineContext {
    int getEngineId();

    default HippyBridgeManager getBridgeManager() {
        return null;
    }

    HippyModuleManager getModuleManager();
}
