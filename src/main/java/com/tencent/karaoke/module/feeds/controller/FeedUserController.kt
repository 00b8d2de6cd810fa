package com.tencent.karaoke.module.feeds.controller

import android.os.Bundle
import app.feed2.FeedListHost
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.routingcenter.PageRoute
import com.tencent.karaoke.module.feeds.report.FeedReporters
import page.PageCallback

/** A click on a feed's user: opens that user's page. */
interface FeedUserController : FeedActionController {
    /** The page the list sits in; the user page is opened with its source type as the page it came from. */
    fun setCallback(callback: PageCallback?)
}

/** Reports the click on a feed's user, by the feed's kind (2 for a 1792 feed, else 1). */
class FeedUserDelegate(private val host: FeedListHost) {
    fun reportUserClick(data: FeedData) {
        val user = data.userInfo?.user ?: return
        FeedReporters.feedPageReporter.reportProfileClick(
            user.uin, data.getSongMid(), data.getUgcId(), (data.song?.actId ?: 0).toLong(),
            data.song?.ugcMask ?: 0L, if (data.getFeedType() == 1792) 2 else 1
        )
    }
}

class FeedUserControllerImpl(feedContainer: FeedListHost, private val delegate: FeedUserDelegate) :
    FeedController(feedContainer), FeedUserController {
    private var callback: PageCallback? = null

    override fun setCallback(callback: PageCallback?) {
        this.callback = callback
    }

    /** Feeds of type 768 and feeds without a user open nothing. */
    override fun excute() {
        val data = mFeedData ?: return
        val user = data.userInfo?.user ?: return
        if (data.isType(768)) return
        delegate.reportUserClick(data)
        val bundle = Bundle()
        bundle.putLong("uid", user.uin)
        // A page without a source type of its own (-1) leaves the list's from-page.
        bundle.putInt("from_page", callback?.getSourceType()?.takeIf { it >= 0 } ?: mFeedContainer.getFromPage())
        mFeedContainer.openPage(PageRoute.User, bundle)
    }
}
