package feedreport

import com.tencent.karaoke.module.feeds.report.FeedReporters
import com.tencent.karaoke.module.feeds.report.FeedReporter

/** The feed list's action reports, sent through the feed page's FeedReporter. */
object FeedActionReporter {
    fun reportRecommendMore(position: Int) {
        FeedReporters.feedPageReporter.reportRecommendMore(position)
    }

    /** A play click; position is 1-based, state the play state, ugcType 2 for a 1792 feed. */
    fun reportPlay(
        fromPage: Int, position: Int, uid: Long, songMid: String?, feedKey: String?, songType: Int,
        ugcMask: Long, state: Int, ugcType: Int, isRecommend: Boolean
    ) {
        FeedReporter.reportPlayClick(fromPage, position, uid, songMid, feedKey, songType, ugcMask, state, ugcType, isRecommend)
    }
}
