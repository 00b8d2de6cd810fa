/*
 * Handles song feed items: clicks are reported through a reporter method chosen by the host's tab
 * type, and exposure hands up to 50 nearby feeds to the player as a playlist. getPlayListType
 * supplies the playlist type that onExpose sends, and getActionType maps the tab type to an action
 * type. onSelected and onRemoved do nothing.
 */
package com.tencent.karaoke.module.feeds.controller

import app.feed.convert.PlaySongInfoConverter
import app.feed2.FeedListHost
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.database.entity.feeds.data.JceFeedData
import com.tencent.karaoke.module.feeds.report.FeedReporters
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import service.ServiceLocator2
import karaoke.player.KaraokePlayerController

class SongFeedController2(mFeedContainer: FeedListHost) : BaseFeedController(mFeedContainer) {
    override fun onSelected() {}

    override fun onRemoved() {}

    override fun clickReport() {
        val swordSwitches = SwordSwitches.switches12
        // When bit 2 of switches12[69] is set and SwordProxy reports the call supported, no report
        // is sent; every method below with a guard follows the same pattern with its own byte, bit
        // and id.
        if (swordSwitches != null && swordSwitches[69].toInt() shr 2 and 0x1 > 0 && SwordProxy.proxyOneArg(null, this, 26955).isSupported) {
            return
        }
        // Feed data, song, common, user info and its user must all be present, or the call ends
        // without a report; the user's uin must also be non-null, since !! throws otherwise.
        val mFeedData = mFeedData ?: return
        if (mFeedData.song == null) {
            return
        }
        if (mFeedData.common == null) {
            return
        }
        val cellUserInfo = mFeedData.userInfo ?: return
        if (cellUserInfo.user == null) {
            return
        }
        // Tab 64 uses reportFeedsItemListen, tab 128 uses reportFeedsItemM, and every other tab
        // uses reportFeedsItemB. Each report sends a 1/0 act flag from actId, the one-based
        // position mPosition + 1 and a 1/0 operation flag.
        val fromPage = mFeedContainer.getTabType()
        if (fromPage != 64) {
            if (fromPage != 128) {
                KaraokeProvider.getReporter().userPageReporter.reportFeedsItemB(if (mFeedData.song.actId != 0) 1 else 0, mPosition + 1, if (mFeedData.operationFeed == null) 0 else 1, mFeedData.feedType == 1792, cellUserInfo.user.uin!!.toLong(), mFeedData.song.songId, mFeedData.common.ugcId, mFeedData.song.actId.toLong(), mFeedData.song.ugcMask, mFeedData.recTraceId, mFeedData.recAlgorithmType, mFeedData.recReason, mFeedData.recAbtestId, mFeedData.song.duration)
            } else {
                // In the M report, the type is 3 whenever game data exists; otherwise it is 2 for
                // feedType 1792 and 1 for anything else.
                val type = if (mFeedData.feedType != 1792) 1 else 2
                KaraokeProvider.getReporter().userPageReporter.reportFeedsItemM(if (mFeedData.song.actId != 0) 1 else 0, mPosition + 1, if (mFeedData.operationFeed == null) 0 else 1, if (mFeedData.game != null) 3 else type, cellUserInfo.user.uin!!.toLong(), mFeedData.song.songId, mFeedData.common.ugcId, mFeedData.song.actId.toLong(), mFeedData.song.ugcMask, mFeedData.recReasonCode, mFeedData.recTraceId, mFeedData.recAlgorithmType, mFeedData.recReason, mFeedData.recAbtestId, mFeedData.song.duration, false)
            }
        } else {
            KaraokeProvider.getReporter().userPageReporter.reportFeedsItemListen(if (mFeedData.song.actId != 0) 1 else 0, mPosition + 1, if (mFeedData.operationFeed == null) 0 else 1, mFeedData.feedType == 1792, cellUserInfo.user.uin!!.toLong(), mFeedData.song.songId, mFeedData.common.ugcId, mFeedData.song.actId.toLong(), mFeedData.song.ugcMask, mFeedData.song.duration)
        }
    }

    override fun onExpose() {
        val swordSwitches = SwordSwitches.switches12
        if (swordSwitches != null && swordSwitches[66].toInt() shr 7 and 0x1 > 0 && SwordProxy.proxyOneArg(null, this, 26936).isSupported) {
            return
        }
        val mFeedData = mFeedData ?: return
        val playListType: Int = getPlayListType()
        if (mFeedContainer.getFeedList3() != null) {
            val mDataList: List<FeedData> = mFeedContainer.getFeedList3()!!
            // Lists of up to 50 feeds send the range starting at 0; longer lists start at this
            // item's position, so position 70 in a list of 120 asks for getFeedRange(70, 50).
            val feedList: List<FeedData> = if (mDataList.size <= 50) {
                mFeedContainer.getFeedRange(0, 50)
            } else {
                mFeedContainer.getFeedRange(mPosition, 50)
            }
            // The converted list, the feed's video url and the playlist type go to the player
            // controller; without a feed list, nothing is sent.
            val playSongInfoList = PlaySongInfoConverter.convertFeedDatas(feedList, playListType)
            ServiceLocator2.get(KaraokePlayerController::class).setPlaylist(
                playSongInfoList,
                mFeedData.getVideoUrl(),
                playListType
            )
        }
    }

    override fun getActionType(): Int {
        val swordSwitches = SwordSwitches.switches12
        if (swordSwitches != null && swordSwitches[73].toInt() shr 4 and 0x1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 26989)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Int
            }
        }
        // With no feed data the result stays 1099 and nothing is reported. Otherwise tab 64 keeps
        // 1099 and reports the live card, tab 128 gives 1199 with no report, and any other tab
        // reports the live entry and gives 1299, so each call may report.
        var i = 1099
        val mFeedData: JceFeedData? = mFeedData
        if (mFeedData != null) {
            if (mFeedContainer.getTabType() == 64) {
                FeedReporters.feedPageReporter.reportLiveCard(mFeedData.live?.roomId)
            } else if (mFeedContainer.getTabType() == 128) {
                i = 1199
            } else {
                FeedReporters.feedPageReporter.reportLiveEntry(mFeedData.live?.roomId)
                i = 1299
            }
        }
        return i
    }

    override fun getActionCount(): Int {
        return 1
    }

    fun getPlayListType(): Int {
        val swordSwitches = SwordSwitches.switches12
        if (swordSwitches != null && swordSwitches[72].toInt() shr 2 and 0x1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 26979)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Int
            }
        }
        // Keyed on getCurrentPosition, not on getTabType: 64 gives 1099, 128 gives 1199, 8 gives
        // 1299, and any other value gives 1.
        var i = 1
        if (mFeedContainer.getCurrentPosition() == 64) {
            i = 1099
        } else if (mFeedContainer.getCurrentPosition() == 128) {
            i = 1199
        } else if (mFeedContainer.getCurrentPosition() == 8) {
            i = 1299
        }
        return i
    }
}
