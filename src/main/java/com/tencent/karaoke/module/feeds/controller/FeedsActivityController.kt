/*
 * When the item's action runs, shows the song activity's jump link as the container title and
 * reports an activity click for the feed's user, video and source page.
 */
package com.tencent.karaoke.module.feeds.controller

import com.tencent.karaoke.KaraokeProvider
import app.feed2.FeedListHost

class FeedsActivityController(feedContainer: FeedListHost) : BaseFeedController4(feedContainer) {

    override fun excute() {
        val feedData = mFeedData
        feedData?.let {
            val url = feedData.song?.activityInfos?.get(2)?.strActivityJumpUrl
            // A missing link only skips the title, and the click is still reported.
            if (url != null) {
                mFeedContainer.setTitle(url)
            }
            KaraokeProvider.getReporter().feedsReporter.reportActivityClick(feedData.userInfo.user.uin, feedData.videoUrl, feedData.song.ugcMask, mFeedContainer.getFromPage())
        }
    }
}
