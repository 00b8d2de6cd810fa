package com.lordaren.lib_webbridge.api.town;

import com.lordaren.lib_webbridge.core.BridgeSendEvent;

/**
 * The events of the town module; it declares none of them.
 */
public class TownEventManager {
    private final BridgeSendEvent mBridgeSendEvent;

    public TownEventManager(BridgeSendEvent event) {
        mBridgeSendEvent = event;
    }
}
