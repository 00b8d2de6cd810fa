/*
 * Reports a click on a bound feed item to the feeds reporter. clickReport derives a live type,
 * album, room and show ids and an ad flag from the feed data, and sends them along with
 * reportIdField. reportIdField is set from outside through setReportId. Both clickReport and the
 * reportId getter are bypassed when their switch bit is set and the Sword proxy reports support.
 */
package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 点击上报
 */
class ContentReportController(mFeedContainer: FeedListHost) : BaseClickController(mFeedContainer)  {
    /**
     * 上报
     */
    override fun clickReport() {
        // When bit 4 of switches1[260] is set and the proxy reports support, the proxy handles the
        // call and nothing is reported here.
        val switches = SwordSwitches.switches1
        if (switches != null && ((switches[260].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 2085).isSupported) {
            return
        }
        // Nothing is reported while no feed is bound.
        mFeedData?.run {
            // The checks run in order, so a feed that matches 1792 gets 2 even if it would also
            // match 2048.
            val livetype = when {
                isType(1792) -> 2
                isType(2048) -> 3
                else -> 1
            }
            // A missing album cell, like a missing live cell below, becomes an empty string rather
            // than null.
            val albumId: String = if (cellAlbum != null) cellAlbum.albumId else ""
            val roomId: String
            val showId: String
            if (cellLive != null) {
                roomId = cellLive.roomId
                showId = cellLive.showId
            } else {
                roomId = ""
                showId = ""
            }
            // An ad counts as present only when the song exists and its actUrl is non-empty; only
            // then is song_ad_id the song's actId, otherwise 0.
            val existAd = if (song != null) !StringUtils.isEmpty(song.actUrl) else false
            val song_ad_id = if (existAd) song.actId else 0
            // The ad flag is 1 or 0, and the fourth argument is 1 while the host has more data and
            // 2 otherwise.
            KaraokeProvider.getReporter().feedsReport.reportFeedClick(livetype, if (existAd) 1 else 0, reportIdField, if (mFeedContainer.hasMoreData()) 1 else 2,
                songMid, videoUrl, song_ad_id, songFlags, 0L, albumId, roomId, showId)
        }
    }

    override val reportId: Int
        get() {
            val switches = SwordSwitches.switches1
            // With bit 0 of switches1[260] set and proxy support, the proxy's result is cast to
            // Int and returned instead.
            if (switches != null && (switches[260].toInt() and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 2081)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            // 1203 while the host has more data to load, 1204 once it has none.
            return if (mFeedContainer.hasMoreData()) 1203 else 1204
        }

    /**
     * Stays 0 until setReportId is called, and is sent as the third argument of the click report.
     */
    private var reportIdField: Long = 0

    fun setReportId(id: Long) {
        reportIdField = id
    }
}
