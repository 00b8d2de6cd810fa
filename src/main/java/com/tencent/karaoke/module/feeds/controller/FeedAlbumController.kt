package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import page.PageCallback
import router.Router

/** A click on an album feed: opens the album's page; the last album opened stays readable. */
interface FeedAlbumController : FeedActionController {
    /** The page the list sits in; the album page is opened with its source type. */
    fun setCallback(callback: PageCallback?)

    /** The id of the album last opened, or null before any. */
    fun getAlbumId(): String?

    /** The album feed last opened, or null before any. */
    fun getAlbumFeed(): FeedData?
}

/** Reports the album feed click (AlbumFeedController's album click report). */
class FeedAlbumDelegate(feedContainer: FeedListHost) {
    private val reporter = AlbumFeedController(feedContainer)

    fun reportAlbumClick(data: FeedData, position: Int) {
        reporter.bindData(data, position)
        reporter.clickReport()
    }
}

class FeedAlbumControllerImpl(feedContainer: FeedListHost, private val delegate: FeedAlbumDelegate) :
    FeedController(feedContainer), FeedAlbumController {
    private var callback: PageCallback? = null
    private var albumFeed: FeedData? = null

    override fun setCallback(callback: PageCallback?) {
        this.callback = callback
    }

    override fun getAlbumId(): String? = albumFeed?.album?.albumId

    override fun getAlbumFeed(): FeedData? = albumFeed

    /** A feed without an album cell opens nothing. */
    override fun excute() {
        val data = mFeedData ?: return
        val album = data.album ?: return
        albumFeed = data
        delegate.reportAlbumClick(data, mPosition)
        Router.getInstance().build("/module_album/album_detail")
            .withString("albumid", album.albumId)
            // A page without a source type of its own (-1) leaves the list's from-page.
            .withInt("from_page", callback?.getSourceType()?.takeIf { it >= 0 } ?: mFeedContainer.getFromPage())
            .navigation()
    }
}
