package com.lordaren.lib_webbridge.core;

import com.lordaren.lib_webbridge.api.EventManager;

/**
 * The event senders of every module, all sending through one BridgeSendEvent.
 */
public class BridgeEventManager extends EventManager {

    public BridgeEventManager(BridgeSendEvent event) {
        super(event);
    }
}
