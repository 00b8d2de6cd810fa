/*
 * A SoloReportController whose click report does nothing and whose solo report returns 4101 for
 * either state.
 */
package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost

class FeedDefaultController(mFeedContainer: FeedListHost) : SoloReportController(mFeedContainer) {
    override fun clickReport() {
        // do nothing
    }

    override fun reportSoloState(isSolo: Boolean): Int {
        return 4101
    }
}
