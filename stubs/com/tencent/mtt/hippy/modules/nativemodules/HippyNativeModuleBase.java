// Stand-in for the Hippy JS engine SDK: base of the native modules an engine serves to scripts.
package com.tencent.mtt.hippy.modules.nativemodules;

import com.tencent.mtt.hippy.HippyEngineContext;

public class HippyNativeModuleBase {
    protected final HippyEngineContext mContext;

    public HippyNativeModuleBase(HippyEngineContext context) {
        mContext = context;
    }

    public void destroy() {
    }

    /** A script registered a listener for the named event. */
    public void handleAddListener(String name) {
    }

    /** A script removed its listener for the named event. */
    public void handleRemoveListener(String name) {
    }
}
