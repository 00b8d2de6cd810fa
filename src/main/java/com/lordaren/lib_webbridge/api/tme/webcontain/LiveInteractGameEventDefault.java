package com.lordaren.lib_webbridge.api.tme.webcontain;

import com.lordaren.lib_webbridge.core.BridgeSendEvent;

/**
 * Sends this module's events through the page's BridgeSendEvent.
 */
public class LiveInteractGameEventDefault implements LiveInteractGameEvent {
    private final BridgeSendEvent mBridgeSendEvent;

    public LiveInteractGameEventDefault(BridgeSendEvent bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }
}
