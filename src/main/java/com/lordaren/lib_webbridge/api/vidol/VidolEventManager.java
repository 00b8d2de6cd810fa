/*
 * Holds the bridge's event sender and lazily builds one VirtualIdolCommonEventDefault from it,
 * which callers then use to push virtual idol events to the page.
 */
package com.lordaren.lib_webbridge.api.vidol;

import com.lordaren.lib_webbridge.api.vidol.common.VirtualIdolCommonEvent;
import com.lordaren.lib_webbridge.api.vidol.common.VirtualIdolCommonEventDefault;
import com.lordaren.lib_webbridge.core.BridgeSendEvent;

public class VidolEventManager {

    private final BridgeSendEvent mBridgeSendEvent;
    private VirtualIdolCommonEvent mVirtualIdolCommonEvent;

    public VidolEventManager(BridgeSendEvent bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }
    
    public VirtualIdolCommonEvent getVirtualIdolCommonEvent() {
        if (mVirtualIdolCommonEvent == null) {
            // The lock is on the class object, shared by every manager instance, so threads racing
            // on the first call still build only one event object per manager.
            synchronized (VidolEventManager.class) {
                if (mVirtualIdolCommonEvent == null) {
                    mVirtualIdolCommonEvent = new VirtualIdolCommonEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mVirtualIdolCommonEvent;
    }
}
