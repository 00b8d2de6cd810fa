package com.tencent.karaoke;

import com.tencent.karaoke.common.network.sender.SenderManager;

import taskpool.PriorityThreadPool;

/**
 * The app-wide access point under the name some callers use; every getter is KaraokeProvider's,
 * and the few named otherwise here hand on to it.
 */
public class KaraokeContext extends KaraokeProvider {

    /** The default background pool: KaraokeProvider's single thread pool. */
    public static PriorityThreadPool getDefaultThreadPool() {
        return getSingleThreadPool();
    }

    /** The request sender: KaraokeProvider's network sender. */
    public static SenderManager getSenderManager() {
        return getNetworkSender();
    }
}
