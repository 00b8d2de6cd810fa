/*
 * Runs the inherited share action and then reports a feed click built from the bound FeedData, the
 * row position and whether the page has more data.
 */
package com.tencent.karaoke.module.feeds.controller

import android.text.TextUtils
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.feed2.FeedListHost

open class FeedAltDelegate(
    mFeedContainer: FeedListHost
) : ShareBaseController(mFeedContainer) {

    override fun excute() {
        val switches1 = SwordSwitches.switches1
        // A set switch bit with a supported proxy result skips both the parent action and the
        // report.
        if (switches1 != null && (switches1[259].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 2080).isSupported
        ) return
        super.excute()
        mFeedData?.let {
            var albumId = ""
            var mid = 0
            it.album?.let {
                albumId = it.albumId
            }
            it.song?.let {
                // mid stays 0 unless the song has a non-empty actUrl, in which case its actId is
                // sent.
                if (!StringUtils.isEmpty(it.actUrl)) mid = it.actId
            }

            KaraokeProvider.getReporter().feedsReporter.reportFeedClick(
                mPosition,
                mFeedContainer.hasMoreData(),
                !TextUtils.isEmpty(albumId),
                albumId,
                it.userInfo.user.uin,
                it.songMid,
                it.videoUrl,
                mid,
                it.songFlags
            )
        }
    }
}
