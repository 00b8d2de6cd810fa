/*
 * Holds one shared instance of each of the four feed reporters, each built on
 * ClickReportManager.getInstance(), plus a shortcut that passes the more-menu exposure on to
 * FeedReportHelper.
 */
package com.tencent.karaoke.module.feeds.report

import com.tencent.karaoke.common.reporter.ClickReportManager

class FeedReporters {
    companion object {
        @JvmField
        val feedPageReporter = FeedReporter(ClickReportManager.getInstance())

        val cardReporter = FollowReporter(ClickReportManager.getInstance())

        val recommendReporter = RecommendReporter(ClickReportManager.getInstance())

        val exposureReporter = WebContestReporter(ClickReportManager.getInstance())

        /** The more-menu sheet's exposure, as FeedReportHelper reports it. */
        fun reportMoreMenuShow() = FeedReportHelper.instance.reportMenuShow()
    }
}
