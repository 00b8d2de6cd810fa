/*
 * Keeps the BridgeSendEvent passed to its constructor as the channel for this module's events; it
 * holds no other state.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import com.lordaren.lib_webbridge.core.BridgeSendEvent;

/**
 * Sends this module's events through the page's BridgeSendEvent.
 */
public class KtvRoomModuleIActivityEntryEventDefault implements KtvRoomModuleIActivityEntryEvent {
    private final BridgeSendEvent mBridgeSendEvent;

    public KtvRoomModuleIActivityEntryEventDefault(BridgeSendEvent bridgeSendEvent) {
        // Stored as given; a null argument is not rejected.
        mBridgeSendEvent = bridgeSendEvent;
    }
}
