/*
 * Builds and sends the click report for an album feed, and picks a feed type code from whether the
 * host list has more data. Both methods first check a bit in SwordSwitches.switches1; when it is
 * set and SwordProxy reports the call as supported, clickReport stops and getFeedType returns the
 * proxy's Int instead.
 */
package com.tencent.karaoke.module.feeds.controller

import android.text.TextUtils
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import app.feed2.FeedListHost

/**
 * 专辑动态的点击上报
 */
class AlbumFeedController(mFeedContainer: FeedListHost) : FeedBaseController2(mFeedContainer) {

    override fun clickReport() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[259].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 2077).isSupported) return
        val feedData = mFeedData ?: return

        val album = feedData.album
        // A missing album gives an empty id, which in turn makes isAlbumBack false and sends an
        // empty clickAlbumId.
        val albumMid: String = if (album != null) album.albumId else ""

        // actId is used only when the song has a non-empty actUrl; no song, or an empty actUrl,
        // gives 0.
        val songType = feedData.song?.run { if (!StringUtils.isEmpty(actUrl)) actId else 0 } ?: 0

        val position = mPosition
        val isMore = mFeedContainer.hasMoreData()
        val isAlbumBack = !TextUtils.isEmpty(albumMid)
        val clickAlbumId = albumMid
        // Throws if userInfo or its user is null, since both are force-unwrapped.
        val clickUid = feedData.userInfo!!.user!!.uin
        val clickSongId = feedData.songMid
        val feedType = feedData.videoUrl

        val songFlags = feedData.songFlags
        KaraokeProvider.getReporter().feedsReporter.reportFeedClick(position, isMore, isAlbumBack, clickAlbumId, clickUid, clickSongId, feedType, songType, songFlags)
    }

    override fun getFeedType(): Int {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[259].toInt() shr 3) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 2076)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // With no proxy result the code is 2099 when the host still has more data and 2199
        // otherwise.
        return if (mFeedContainer.hasMoreData()) {
            2099
        } else {
            2199
        }
    }
}
