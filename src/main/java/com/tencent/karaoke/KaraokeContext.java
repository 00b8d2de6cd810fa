package com.tencent.karaoke;

import com.tencent.karaoke.common.network.sender.SenderManager;
import com.tencent.karaoke.common.reporter.CommonClickReporter;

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
    /** The reporters, under the name the red dot tips use. */
    public static CommonClickReporter getReporterContainer() {
        return getReporter();
    }

    /** The live reporters (LiveContext's), under the name the live add-song page uses. */
    public static app.report2.ReporterHolder getReportManager() {
        return LiveContext.getReportManager();
    }

    public static SenderManager getSenderManager() {
        return getNetworkSender();
    }
}
