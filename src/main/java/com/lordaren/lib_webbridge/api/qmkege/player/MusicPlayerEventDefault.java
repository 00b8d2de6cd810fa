package com.lordaren.lib_webbridge.api.qmkege.player;

import com.lordaren.lib_webbridge.core.BridgeSendEvent;

/**
 * Sends this module's events through the page's BridgeSendEvent.
 */
public class MusicPlayerEventDefault implements MusicPlayerEvent {
    private final BridgeSendEvent mBridgeSendEvent;

    public MusicPlayerEventDefault(BridgeSendEvent bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }
}
