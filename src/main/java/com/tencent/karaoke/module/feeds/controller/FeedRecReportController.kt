/*
 * Wires an album controller whose gift and share slots hold proxy controllers. On every bind it
 * sets the share source page and a RecReport built from the feed's recommendation fields.
 */
package com.tencent.karaoke.module.feeds.controller

import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.reporter.RecReport
import app.feed2.FeedListHost

class FeedRecReportController(feedContainer: FeedListHost) : FeedAlbumControllerBase(feedContainer) {

    /**
     * Gifts go through QuadeLioProxyController and sharing through FeedShareController, each
     * wrapping a controller built for the same container.
     */
    init {
        val giftController = GiftFeedController2(feedContainer)
        val clickReportController = FeedClickReportController(feedContainer)
        setPrimaryController(QuadeLioProxyController(feedContainer, giftController))
        setSecondaryController(FeedShareController(feedContainer, clickReportController))
    }

    override fun bindData(feedData: FeedData, position: Int) {
        super.bindData(feedData, position)
        // Tab type 8 gives 1250, 128 gives 1150 and any other tab gives 1050.
        val fromPage =
            if (mFeedContainer.getTabType() == 8) 1250 else if (mFeedContainer.getTabType() == 128) 1150 else 1050
        getSecondaryController()?.shareFromPage = fromPage
        // A new RecReport is set on each bind so that the share carries the trace of the feed that
        // is bound now.
        getSecondaryController()?.recReport =
            RecReport(
                feedData.getRecTraceId(),
                feedData.getRecAlgorithmType(),
                feedData.getRecReason(),
                feedData.getRecAbtestId()
            )
    }

    companion object {
    }
}
