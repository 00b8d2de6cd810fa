package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost
import obmelin.UserInfo
import obmelin.WebappSoloAlbumInfo

/**
 * The base of the card menu controllers: a FeedController that holds the bound feed's album.
 */
abstract class AbstractFeedController3(feedContainer: FeedListHost) : FeedController(feedContainer) {
    /** The album of the bound feed and its owner, once known; null before. */
    open var albumInfo: WebappSoloAlbumInfo? = null
    open var ownerInfo: UserInfo? = null
}
