/*
 * Composes the work feed's controllers: at construction, a GiftReportingController wrapped in a
 * QuadeLioProxyController becomes primary, and a FeedShareController built with a FeedAltDelegate
 * becomes secondary.
 */
package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost

/**
 * 作品feed管理器
 */
class FeedControllerGroup(mFeedContainer: FeedListHost) : FeedAlbumControllerBase(mFeedContainer) {
    companion object {}

    init {
        val quadeLioController = GiftReportingController(mFeedContainer)
        val altDelegate = FeedAltDelegate(mFeedContainer)
        setPrimaryController(QuadeLioProxyController(mFeedContainer, quadeLioController))
        setSecondaryController(FeedShareController(mFeedContainer, altDelegate))
    }
}
