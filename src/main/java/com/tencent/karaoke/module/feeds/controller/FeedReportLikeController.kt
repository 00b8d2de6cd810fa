/*
 * Reports like clicks and like results through the feed page reporter, and announces a finished
 * like update with a local broadcast. Each method reads the bound mFeedData and does nothing when
 * it is null; each is first gated by one SwordSwitches bit and SwordProxy.
 */
package com.tencent.karaoke.module.feeds.controller

import android.content.Intent
import android.os.Bundle
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.feeds.report.FeedReporters
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.feed2.FeedListHost

// 点赞
class FeedReportLikeController(mFeedContainer: FeedListHost) : FeedLikeControllerBase(mFeedContainer) {
    override fun clickReportR() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[259].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 2078).isSupported) {
            return
        }

        mFeedData?.let {
            // The first argument is 2099 when the container has more data and 2199 otherwise; the
            // like state and count are those at click time.
            FeedReporters.feedPageReporter.reportLikeClick(
                if (mFeedContainer.hasMoreData()) 2099 else 2199,
                it.userInfo.user.uin,
                it.common.feedId,
                it.giveLike.hasGiveLike,
                it.giveLike.likeNum,
            )
        }
    }

    override fun clickReportW(likeNum: Long) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[260].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(likeNum, this, 2088).isSupported) {
            return
        }

        mFeedData?.let {
            // Uses the same code choice as clickReportR, but the count comes from the caller, so
            // it can differ from the cell's likeNum.
            FeedReporters.feedPageReporter.reportLikeResult(
                if (mFeedContainer.hasMoreData()) 2099 else 2199,
                it.userInfo.user.uin,
                it.common.feedId,
                likeNum,
                it.giveLike.hasGiveLike,
            )
        }
    }

    override fun onLikeUpdateFinished() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[261].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 2094).isSupported) {
            return
        }

        mFeedData?.let {
            // Only local receivers registered for this action get the videoUrl as ugc id and the
            // current like state; the broadcast does not leave the process.
            val bundle = Bundle().apply {
                putString("FeedIntent_ugc_id", it.videoUrl)
                putBoolean("FeedIntent_update_like", it.giveLike.hasGiveLike)
            }

            val intent = Intent("FeedIntent_action_update_like")
            intent.putExtra("FeedIntent_bundle_key", bundle)
            KaraokeProvider.getLocalBroadcastManager().sendBroadcast(intent)
        }
    }
}
