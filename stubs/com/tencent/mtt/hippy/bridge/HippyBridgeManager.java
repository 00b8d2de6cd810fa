// Stand-in for the Hippy JS engine SDK: the bridge between the engine and native code.
package com.tencent.mtt.hippy.bridge;

import com.tencent.mtt.hippy.HippyEngine;
import com.tencent.mtt.hippy.HippyRootView;
import com.tencent.mtt.hippy.bridge.bundleloader.HippyBundleLoader;

public interface HippyBridgeManager {
    void connectDebugUrl(String url);

    void runBundle(int id, HippyBundleLoader loader, HippyEngine.ModuleListener listener, HippyRootView rootView);
}
