/*
 * Supplies a mode from the container's current position: 64 gives 1099, 128 gives 1199, 8 gives
 * 1299 and any other position gives 1.
 */
package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost

class FeedReportIdController(feedContainer: FeedListHost) :
    AbstractModeFeedController(feedContainer) {
    override fun getMode(): Int {
        return (if (mFeedContainer.getCurrentPosition() == 64) 1099 else if (mFeedContainer.getCurrentPosition() == 128) 1199 else if (mFeedContainer.getCurrentPosition() == 8) 1299 else
            1)
    }
}
