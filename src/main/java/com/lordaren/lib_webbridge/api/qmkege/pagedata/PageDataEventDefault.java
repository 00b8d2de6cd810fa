package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import com.lordaren.lib_webbridge.core.BridgeSendEvent;

/**
 * Sends this module's events through the page's BridgeSendEvent.
 */
public class PageDataEventDefault implements PageDataEvent {
    private final BridgeSendEvent mBridgeSendEvent;

    public PageDataEventDefault(BridgeSendEvent bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }
}
