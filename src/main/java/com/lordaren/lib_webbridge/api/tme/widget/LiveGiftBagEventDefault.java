package com.lordaren.lib_webbridge.api.tme.widget;

import com.lordaren.lib_webbridge.core.BridgeSendEvent;

/**
 * Sends this module's events through the page's BridgeSendEvent.
 */
public class LiveGiftBagEventDefault implements LiveGiftBagEvent {
    private final BridgeSendEvent mBridgeSendEvent;

    public LiveGiftBagEventDefault(BridgeSendEvent bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }
}
