/*
 * Reports clicks on a feed's like button. clickReportR and clickReportW each send one event tagged
 * 7999, with the bound feed's author uin and current like state. Neither sends anything while no
 * feed is bound.
 */
package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost
import com.tencent.karaoke.module.feeds.report.FeedReporters
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 点赞点击控制器
 */
class GiveLikeReportController(mFeedContainer: FeedListHost)
    : FeedLikeControllerBase(mFeedContainer) {
    override fun clickReportR() {
        val switches = SwordSwitches.switches12
        if (switches != null && (switches[186].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 27889).isSupported) {
            return
        }
        mFeedData?.let {
            // The R report adds the feed id and like count, while the W report instead adds the
            // video URL and the caller's targetId.
            FeedReporters.feedPageReporter.reportClickR(7999,
                    it.userInfo.user.uin,
                    it.common.feedId, it.giveLike.hasGiveLike, it.giveLike.likeNum)
        }
    }

    override fun clickReportW(targetId: Long) {
        val switches = SwordSwitches.switches12
        if (switches != null && ((switches[186].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(targetId, this, 27896).isSupported) {
            return
        }
        mFeedData?.let {
            FeedReporters.feedPageReporter.reportClickW(7999,
                    it.userInfo.user.uin, it.videoUrl, targetId, it.giveLike.hasGiveLike)
        }
    }
}
