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

    /** The script started listening to one of this module's events; the base module does nothing. */
    public void handleAddListener(String name) {
    }

    /** The script stopped listening to one of this module's events. */
    public void handleRemoveListener(String name) {
    }
}
