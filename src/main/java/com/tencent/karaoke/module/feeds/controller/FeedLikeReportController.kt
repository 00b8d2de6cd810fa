/*
 * Reports like clicks and like writes for the bound feed. The page id passed to FeedReporters is
 * chosen from the container's tab type: 128 gives 1199, 8 gives 1299 and any other tab gives 1099.
 */
package com.tencent.karaoke.module.feeds.controller

import com.tencent.karaoke.module.feeds.report.FeedReporters
import app.feed2.FeedListHost

class FeedLikeReportController(feedContainer: FeedListHost) : FeedLikeControllerBase(feedContainer) {

    /**
     * Does nothing when no feed is bound; otherwise it sends the feed's own like state and like
     * count.
     */
    override fun clickReportR() {
        mFeedData?.let {
            when(mFeedContainer.getTabType()) {
                128 -> FeedReporters.feedPageReporter.reportLikeClick(1199, it.userInfo.user.uin, it.common.feedId, it.giveLike.hasGiveLike, it.giveLike.likeNum)
                8 -> FeedReporters.feedPageReporter.reportLikeClick(1299, it.userInfo.user.uin, it.common.feedId, it.giveLike.hasGiveLike, it.giveLike.likeNum)
                else -> FeedReporters.feedPageReporter.reportLikeClick(1099, it.userInfo.user.uin, it.common.feedId, it.giveLike.hasGiveLike, it.giveLike.likeNum)
            }
        }
    }

    /**
     * Unlike clickReportR, the like count comes from the caller, and the feed is identified by its
     * video url.
     */
    override fun clickReportW(likeNum: Long) {
        mFeedData?.let {
            when(mFeedContainer.getTabType()) {
                128 -> FeedReporters.feedPageReporter.reportLikeWrite(1199, it.userInfo.user.uin, it.getVideoUrl(), likeNum, it.giveLike.hasGiveLike)
                8 -> FeedReporters.feedPageReporter.reportLikeWrite(1299, it.userInfo.user.uin, it.getVideoUrl(), likeNum,it.giveLike.hasGiveLike)
                else -> FeedReporters.feedPageReporter.reportLikeWrite(1099, it.userInfo.user.uin, it.getVideoUrl(), likeNum,it.giveLike.hasGiveLike)
            }
        }
    }
}
