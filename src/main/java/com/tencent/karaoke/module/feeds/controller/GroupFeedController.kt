/*
 * Handles reporting and playback for feeds shown in a group list, and tags the reports with the
 * groupId given at construction. onRemoved and clickReport send a UGC view report through
 * ActivityReporter. onRemoved reports only for live feeds; clickReport reports only when song,
 * common data and user are all present. onExpose loads a batch of up to 50 feeds from the host
 * into the player as a playlist. Each of these overrides first checks a bit in
 * SwordSwitches.switches12 and stops early when SwordProxy reports the call as supported.
 */
package com.tencent.karaoke.module.feeds.controller

import com.tencent.karaoke.common.media.bean.PlaySongInfo
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import exposure2.ActivityReporter
import app.feed.convert.PlaySongInfoConverter
import app.feed2.FeedListHost
import karaoke.player.KaraokePlayerController
import service.ServiceLocator2

/**
 * 社群动态的上报与播放处理
 */
class GroupFeedController(mFeedContainer: FeedListHost, val groupId: Int) : BaseFeedController(mFeedContainer) {
    override fun onSelected() {}

    override fun onRemoved() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[189].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 27913).isSupported) return

        val feedData = mFeedData
        val live = feedData?.live
        // Feeds without live data are removed silently, with no report.
        if (feedData != null && live != null) {
            //上报
            ActivityReporter.reportUgcView(
                4,
                if ((feedData.song?.actId ?: 0) != 0) 1 else 2,
                mPosition + 1,
                groupId,
                live.anchorUid,
                "null",
                "null",
                -1,
                -1L,

            )
        }
    }

    override fun onExpose() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[187].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 27900).isSupported) return

        //默认Groups动态播放列表
        val feedData = mFeedData ?: return
        // The play type is read before the batch is converted, so subclasses overriding
        // getPlayType change both the conversion and the player source.
        val playType = getPlayType()
        mFeedContainer.feedList3?.let { feedList ->
            val rangeStart: Int
            // With 30 feeds the range starts at 0. With 120 feeds and this feed at position 70 it
            // starts at 70. Either way 50 items are requested.
            if (feedList.size <= 50) {
                rangeStart = 0
            } else {
                rangeStart = mPosition
            }
            val batchFeedList = mFeedContainer.getFeedRange(rangeStart, 50)
            //转换为PlaySongInfo列表
            val songList: List<PlaySongInfo> = PlaySongInfoConverter.convertFeedDatas(batchFeedList, playType)
            // The player gets the converted batch plus this feed's videoUrl and the same play
            // type.
            ServiceLocator2.getService(KaraokePlayerController::class).setPlaylist(songList, feedData.videoUrl, playType)
        }
    }

    override fun getActionType(): Int {
        return 7999
    }

    override fun getActionCount(): Int {
        return 62
    }

    /**
     * 当前feed页所属的播放来源
     */
    open fun getPlayType(): Int {
        return 62
    }

    override fun clickReport() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[190].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 27922).isSupported) return

        val feedData = mFeedData ?: return
        val song = feedData.song ?: return
        val common = feedData.common

        common ?: return
        val user = feedData.userInfo?.user ?: return

        // A game takes priority over feed type 1792; any other feed reports as 1.
        val feedType = when {
            feedData.game != null -> 3
            feedData.feedType == 1792 -> 2
            else -> 1
        }
        // Unlike onRemoved, this sends the real song id, feed id, actId and ugcMask, and the
        // user's uin rather than the live anchor.
        ActivityReporter.reportUgcView(
            feedType,
            if (song.actId != 0) 1 else 2,
            mPosition + 1,
            groupId,
            user.uin,
            song.songId,
            common.feedId,
            song.actId,
            song.ugcMask)
    }

}
