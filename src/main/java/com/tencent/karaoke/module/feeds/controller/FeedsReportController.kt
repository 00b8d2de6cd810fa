/*
 * Reports a feed item's selection, removal and click, and hands the player a playlist when the
 * item is exposed. The selection and removal reports derive identical fields from the feed data:
 * content type, album id, live room and show ids, and the song's activity flag and id. songId
 * comes from setSongId, stays 0 until set, and also chooses the action type.
 */
package com.tencent.karaoke.module.feeds.controller

import app.account.AccountFacade
import android.text.TextUtils
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.StringUtils
import app.feed.convert.PlaySongInfoConverter
import app.feed2.FeedListHost
import service.ServiceLocator2
import karaoke.player.KaraokePlayerController

class FeedsReportController(feedContainer: FeedListHost) : BaseFeedController(feedContainer) {
    private val liveFlag = 0x8

    private val albumFlag = 0x40

    private val songFlag = 0x80

    private var songId = 0L

    override fun onSelected() {
        val feedData = mFeedData ?: return
        // The checks run in order, so 1792 maps to 2, 2048 maps to 3 and anything else maps to 1.
        val contentType = when {
            feedData.isType(1792) -> 2
            feedData.isType(2048) -> 3
            else -> 1
        }
        val albumId = feedData.album?.albumId ?: ""
        val roomId: String
        val showId: String
        // Without a live cell, both room and show ids are sent as empty strings.
        if (feedData.cellLive != null) {
            roomId = feedData.cellLive.roomId
            showId = feedData.cellLive.showId
        } else {
            roomId = ""
            showId = ""
        }
        // An activity counts only when the song has a non-empty actUrl. Otherwise both the flag
        // and actId are 0.
        val hasAction = if (feedData.song != null && !StringUtils.isEmpty(feedData.song.actUrl)) 1 else 0
        val actId = if (feedData.song != null && !StringUtils.isEmpty(feedData.song.actUrl)) feedData.song.actId else 0
        // More data pending is sent as 1, and the end of the list as 2.
        KaraokeProvider.getReporter().feedsReporter.reportFeedSelected(contentType, hasAction, songId, if (mFeedContainer.hasMoreData()) 1 else 2, feedData.songMid,
            feedData.videoUrl, actId, feedData.songFlags, 0, albumId, roomId, showId)
    }

    override fun onRemoved() {
        val feedData = mFeedData ?: return
        val contentType = when {
            feedData.isType(1792) -> 2
            feedData.isType(2048) -> 3
            else -> 1
        }
        val albumId = feedData.album?.albumId ?: ""
        val roomId: String
        val showId: String
        if (feedData.cellLive != null) {
            roomId = feedData.cellLive.roomId
            showId = feedData.cellLive.showId
        } else {
            roomId = ""
            showId = ""
        }
        val hasAction = if (feedData.song != null && !StringUtils.isEmpty(feedData.song.actUrl)) 1 else 0
        val actId = if (feedData.song != null && !StringUtils.isEmpty(feedData.song.actUrl)) feedData.song.actId else 0
        KaraokeProvider.getReporter().feedsReporter.reportFeedRemoved(contentType, hasAction, songId, if (mFeedContainer.hasMoreData()) 1 else 2, feedData.songMid,
            feedData.videoUrl, actId, feedData.songFlags, 0, albumId, roomId, showId)
    }

    override fun onExpose() {
        val feedData = mFeedData ?: return
        // The playlist is built from up to 50 feeds starting at this position, using the same
        // count passed to setPlaylist.
        val count = getActionCount()
        (ServiceLocator2.get(KaraokePlayerController::class) as KaraokePlayerController).setPlaylist(
            PlaySongInfoConverter.convertFeedDatas(mFeedContainer.getFeedRange(mPosition, 50), count), feedData.videoUrl, count
        )
    }

    override fun clickReport() {
        val feedData = mFeedData ?: return
        val albumId = feedData.album?.albumId ?: ""
        // Despite its name, this value is the song's actId, or 0 when no actUrl is set.
        val showId = if ((feedData.song != null && !StringUtils.isEmpty(feedData.song.actUrl))) {
            feedData.song.actId
        } else {
            0
        }
        KaraokeProvider.getReporter().feedsReporter.reportFeedClick(mPosition, mFeedContainer.hasMoreData(), !TextUtils.isEmpty(albumId), albumId, songId,
            feedData.songMid, feedData.videoUrl, showId, feedData.songFlags)
    }

    /**
     * Returns 2099 when songId is the current user's id, otherwise 2199.
     */
    override fun getActionType(): Int =
        if (songId == AccountFacade.getCurrentUid()) 2099 else 2199

    /**
     * Returns 44 once the container has no more data, otherwise 43.
     */
    override fun getActionCount(): Int =
        if (!mFeedContainer.hasMoreData()) 44 else 43

    fun setSongId(songId: Long) {
        this.songId = songId
    }
}
