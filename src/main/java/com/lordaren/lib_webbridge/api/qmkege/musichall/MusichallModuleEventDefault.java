package com.lordaren.lib_webbridge.api.qmkege.musichall;

import com.lordaren.lib_webbridge.core.BridgeSendEvent;

/**
 * Sends this module's events through the page's BridgeSendEvent.
 */
public class MusichallModuleEventDefault implements MusichallModuleEvent {
    private final BridgeSendEvent mBridgeSendEvent;

    public MusichallModuleEventDefault(BridgeSendEvent bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }
}
