/*
 * Decides whether tapping a feed plays its list or calls the player's setSoundEffect(101), and
 * keeps an optional second controller in step with it. Binding calls go to the superclass first
 * and then to proxyController. getMode() is taken from proxyController, while the separate mode2
 * field is set through setMode() and steers excute(). When excute() chooses to play,
 * playFeedList() converts a window of up to 50 feeds with the current mode and hands it to the
 * player with the bound feed's videoUrl.
 */
package com.tencent.karaoke.module.feeds.controller

import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.feed.convert.PlaySongInfoConverter
import app.feed2.FeedListHost
import karaoke.player.KaraokePlayerController
import service.ServiceLocator2

class PlayFeedController2(mFeedContainer: FeedListHost, proxyController: AbstractModeFeedController?) : AbstractModeFeedController(mFeedContainer) {
    /**
     * May be null, so every forwarding call uses a safe call and getMode() then returns 0.
     */
    private val proxyController = proxyController
    /**
     * Written only through setMode(). Values 3, 2 and 0 each take a different path in excute().
     */
    var mode2 = 0
        private set

    override fun bindData(data: FeedData, position: Int) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[213].toInt() shr 3 and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, position), this, 37708).isSupported) {
                return
            }
        }
        // The superclass binds first, so the proxy receives the same data and position afterwards.
        super.bindData(data, position)
        proxyController?.bindData(data, position)
    }

    override fun bindView(view: View?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[214].toInt() shr 0 and 1) > 0) {
            if (SwordProxy.proxyOneArg(view, this, 37713).isSupported) {
                return
            }
        }
        super.bindView(view)
        proxyController?.bindView(view)
    }

    /**
     * Does nothing unless a feed is bound and it has common or game content.
     */
    override fun excute() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[214].toInt() shr 3 and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 37716).isSupported) {
                return
            }
        }
        val feedData = mFeedData ?: return
        if (feedData.common == null && feedData.game == null) {
            return
        }
        // In mode 3 with the player already playing, it proceeds only when the modes are
        // compatible. Otherwise it switches mode2 to 1, which always leads to playFeedList()
        // below.
        if (mode2 == 3) {
            val playerSidePlayMode = ServiceLocator2.getService(KaraokePlayerController::class).getPlayType()
            val isPlaying = ServiceLocator2.getService(KaraokePlayerController::class).isPlaying()
            if (isPlaying) {
                // Only take over when the player's mode matches or both are feed modes
                val traditionModeFeeds = ArrayList<Int>()
                traditionModeFeeds.add(1099)
                traditionModeFeeds.add(1199)
                traditionModeFeeds.add(1299)
                // Compares getMode() (the proxy's mode), not mode2. For example, 1199 against a
                // player type of 1299 proceeds because both are in the list, while 0 against 1099
                // returns.
                val playModeListContainsMode = (traditionModeFeeds.contains(getMode()) && traditionModeFeeds.contains(
                    playerSidePlayMode
                ))
                if (!(getMode() == playerSidePlayMode || playModeListContainsMode)) return
            }
            setMode(1)
        }
        val isPlayingMySong =
            ServiceLocator2.getService(KaraokePlayerController::class).isPlaying() && ServiceLocator2.getService(
                KaraokePlayerController::class
            ).isUgcPlaying(feedData.videoUrl)
        LogUtil.i(TAG, "execute mode $mode2, isPlayingMySong $isPlayingMySong")
        // Mode 2 always takes this branch. Mode 0 takes it only when the player is playing this
        // feed's videoUrl, and every other case plays the list.
        if (mode2 == 2 || (mode2 == 0 && isPlayingMySong)) {
            LogUtil.i(TAG, "execute pause")
            ServiceLocator2
                .getService(KaraokePlayerController::class)
                .setSoundEffect(101)
        } else {
            LogUtil.i(TAG, "execute play")
            playFeedList()
        }
    }

    override fun getMode(): Int {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[212].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 37701)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        // Inside apply the call resolves to proxyController.getMode(), so this controller's own
        // mode2 is never returned here.
        proxyController?.apply {
            return getMode()
        }
        return 0
    }

    override fun setMode(mode: Int) {
        mode2 = mode
    }

    /**
     * Returns without action when no feed is bound. It throws if the host's feedList3 is null.
     */
    fun playFeedList() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[216].toInt() shr 1 and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 37730).isSupported) {
                return
            }
        }
        val feedData = mFeedData ?: return
        val mode = getMode()
        val feedDatas = mFeedContainer.feedList3!!
        val start: Int
        // Lists of 50 or fewer feeds start from 0, and longer lists start from this controller's
        // position. For example, 30 feeds start at 0, while 120 feeds at position 70 start at 70.
        val currentList = if (feedDatas.size <= 50) {
            start = 0
            mFeedContainer.getFeedRange(start, 50)
        } else {
            start = mPosition
            mFeedContainer.getFeedRange(start, 50)
        }
        ServiceLocator2
            .getService(KaraokePlayerController::class)
            .let {
                // The converted list, videoUrl and setPlaylist all use the same mode, captured
                // once from getMode() before the range is fetched.
                it.setPlaylist(
                    PlaySongInfoConverter.convertFeedDatas(
                        currentList,
                        mode
                    ),
                    feedData.videoUrl,
                    mode
                )
            }
    }

    companion object {
        private const val TAG = "PlayController"
    }
}
