package com.lordaren.lib_webbridge.api.tme.info;

import com.lordaren.lib_webbridge.core.BridgeSendEvent;

/**
 * Sends this module's events through the page's BridgeSendEvent.
 */
public class InfoEventDefault implements InfoEvent {
    private final BridgeSendEvent mBridgeSendEvent;

    public InfoEventDefault(BridgeSendEvent bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }
}
