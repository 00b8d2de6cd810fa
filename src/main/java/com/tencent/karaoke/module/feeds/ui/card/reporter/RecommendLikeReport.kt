/*
 * Reports like clicks on recommend cards, using the feed item and the base controller's like
 * handling. Both overrides read mFeedData and skip reporting when it is null. clickReportR sends
 * the opposite of the stored like flag together with the like count. clickReportW sends the given
 * time with the video URL and the like flag as stored.
 */
package com.tencent.karaoke.module.feeds.ui.card.reporter

import com.tencent.karaoke.module.feeds.controller.FeedLikeControllerBase
import com.tencent.karaoke.module.feeds.report.FeedReporters
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.feed2.FeedListHost

class RecommendLikeReport constructor(mFeedContainer: FeedListHost): FeedLikeControllerBase(mFeedContainer) {

    override fun clickReportR() {
        // When this switch bit is set and the proxy reports support, no like report is sent.
        if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[100].toInt() shr 3 and 0x1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 27204).isSupported) {
                return
            }
        }
        mFeedData?.let {
            // The like flag is sent negated here, unlike in clickReportW, which sends it as
            // stored.
            FeedReporters.feedPageReporter.reportLike(
                1199, it.userInfo.user.uin, it.common.ugcId,
                !it.giveLike.hasGiveLike, it.giveLike.likeNum
            )
        }
    }

    override fun clickReportW(time: Long) {
        if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[101].toInt() shr 2 and 0x1) > 0) {
            if (SwordProxy.proxyOneArg(time, this, 27211).isSupported) {
                return
            }
        }
        // Unlike clickReportR, this passes the item's videoUrl rather than its ugcId.
        mFeedData?.let {
            FeedReporters.feedPageReporter.reportLikeTime(
                1199, it.userInfo.user.uin, it.videoUrl,
                time, it.giveLike.hasGiveLike
            )
        }
    }
}
