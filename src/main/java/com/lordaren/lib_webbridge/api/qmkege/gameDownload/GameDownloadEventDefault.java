package com.lordaren.lib_webbridge.api.qmkege.gameDownload;

import com.lordaren.lib_webbridge.core.BridgeSendEvent;

/**
 * Sends this module's events through the page's BridgeSendEvent.
 */
public class GameDownloadEventDefault implements GameDownloadEvent {
    private final BridgeSendEvent mBridgeSendEvent;

    public GameDownloadEventDefault(BridgeSendEvent bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }
}
