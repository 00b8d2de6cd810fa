/*
 * Reports a feed click to ActivityReporter together with the group id fixed at construction. The
 * report is sent only when the bound feed has a song, common data and a user.
 */
package com.tencent.karaoke.module.feeds.controller

import exposure2.ActivityReporter
import app.feed2.FeedListHost
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 分享按钮点击处理
 */
class GroupClickReportController(
    mFeedContainer: FeedListHost,
    private val groupId: Int
)  : ShareBaseController(mFeedContainer) {
    /**
     * 上报
     */
    override fun clickReport() {
        val switches = SwordSwitches.switches12
        if (switches != null && ((switches[186].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 27893).isSupported) {
            return
        }
        mFeedData?.run {
            if (song == null) {
                return
            }
            if (common == null) {
                return
            }
            // A missing song, common or user aborts the report without any signal.
            if (userInfo == null || userInfo.user == null) {
                return
            }
            // A live cell takes priority over the feed type, so a live feed of type 1792 still
            // reports 3.
            val type = when {
                live != null -> 3
                feedType == 1792 -> 2
                else -> 1
            }

            // The second argument is 1 when the song has a nonzero actId, else 2. The position is
            // 1-based, so position 0 reports 1.
            ActivityReporter.reportUgcResult(type,
                if (song.actId != 0) 1 else 2,
                mPosition + 1,
                groupId,
                userInfo.user.uin,
                song.songId,
                common.feedId,
                song.actId,
                song.ugcMask)
        }
    }
}
