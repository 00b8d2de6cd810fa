/*
 * Feed controller for song feeds that sends the feed-page click report and maps the container's
 * tab type to a feed type number.
 */
package com.tencent.karaoke.module.feeds.controller

import com.tencent.karaoke.module.feeds.report.FeedReporters
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.feed2.FeedListHost

class SongFeedController(mFeedContainer: FeedListHost) : FeedBaseController2(mFeedContainer) {

    public override fun clickReport() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[66].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 26932).isSupported) {
            return
        }

        // No report is sent when no feed is bound.
        val feedData = mFeedData ?: return
        var hasAlname = false
        var flowId = 0
        val song = feedData.song
        // Only songs with a non-empty actUrl count as having an activity; their actId becomes
        // flowId, otherwise flowId stays 0 and hasAlname false.
        if (song != null && !StringUtils.isEmpty(song.actUrl)) {
            flowId = song.actId
            hasAlname = true
        }
        FeedReporters.feedPageReporter.reportClick(
            mFeedContainer.tabType,
            feedData.isType(1792),
            hasAlname,
            mPosition + 1,
            feedData.userInfo?.user?.uin ?: 0L,
            feedData.songMid,
            feedData.videoUrl,
            flowId,
            feedData.songFlags
        )
    }

    override fun getFeedType(): Int {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[65].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 26927)
            if (result.isSupported) {
                return result.result as Int
            }
        }

        // Tab type 64 maps to 1099, 8 to 1299 and 128 to 1199; any other tab gives 0.
        var ret = 0
        when (mFeedContainer.tabType.toLong()) {
            64L -> {
                ret = 1099
            }
            8L -> {
                ret = 1299
            }
            128L -> {
                ret = 1199
            }
            else -> {
            }
        }
        return ret
    }
}
