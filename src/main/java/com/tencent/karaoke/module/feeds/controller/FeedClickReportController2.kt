/*
 * Reports a click on a feed item to ActivityReporter with feed type 7999 and the groupId given at
 * construction. A report is sent only when the song, common data and user are all present.
 */
package com.tencent.karaoke.module.feeds.controller

import exposure2.ActivityReporter
import app.feed2.FeedListHost

class FeedClickReportController2(feedContainer: FeedListHost, private val groupId: Int) :
    FeedBaseController2(feedContainer) {
    override fun getFeedType(): Int {
        return 7999
    }
    override fun clickReport() {
        val feedData = mFeedData
        if (feedData?.song != null && feedData.common != null && feedData.userInfo?.user != null) {
            // cellExtra wins over feedType, so a 1792 feed that has cellExtra reports type 3.
            var type = 1
            if (feedData.feedType == 1792) {
                type = 2
            }
            if (feedData.cellExtra != null) {
                type = 3
            }

            // The position is sent one-based; the second value is 1 for a song with a nonzero
            // tagType and 2 otherwise.
            ActivityReporter.reportUgcDetail(
                type,
                if (feedData.song.tagType != 0) 1 else 2,
                mPosition + 1,
                groupId,
                feedData.userInfo.user.uin,
                feedData.song.songId,
                feedData.common.feedId,
                feedData.song.tagType,
                feedData.song.ugcMask
            )
        }
    }
}
