package com.ralroza.party.core.lyric

import app.account.AccountFacade
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.util.LimitLogger
import com.tencent.lyric.widget.LyricViewController
import com.tencent.ralroza.common.data.PlaySongInfo2
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.base.util.ViewUtils as ViewUtil
import com.ralroza.party.chorus.config.SingerConfigListener
import com.ralroza.party.chorus.lyric.LyricHeadCallback
import com.ralroza.party.core.lyric.holder.RoomLyricViewHolder
import app.song.transform.GameInfoTransformer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import notedata.QrcLoadListener
import notedata.Task2
import app.obb2.ObbPlayStatus
import app.obb2.ObbligatoPlayInfo
import party.room.api.PartyAccompanyService
import party.room.api.PartyChorusService
import party.room.api.RtcService
import zenriza.FriendKtvMikeInfo
import zenriza.KtvGameInfo
import zenriza.SoloktvGameInfo
import service.ServiceLocator
import app.chorus3.SongRecord
import karaoke.songdownload.SongDownloadManager
import java.lang.ref.WeakReference

/**
 * roomEventDispatcher may be null; its roomContext gates UI work in handleLyricParseSuccess and
 * closeLyric, and it supplies room services, game info and the fragment used for countdown dots.
 */
class EvbeRoLyricController(private val roomEventDispatcher: QuariDorEventDispatcher?) {

    /**
     * Set only by initView; every draw, seek and stop goes through null-safe calls, so nothing is
     * drawn before initView runs.
     */
    private var lyricController: LyricViewController? = null

    /**
     * Weak so this controller does not keep the view holder alive; each use calls get() again and
     * skips the work once the holder is gone.
     */
    private var holderRef: WeakReference<RoomLyricViewHolder>? = null

    /**
     * True only after setLyricForMajor, which runs on a state-1 onPlayInfoChanged; updatePlayInfo
     * and resetAllData clear it. It makes handleLyricRefresh read the accompaniment player, makes
     * updateLyricTime return early, and makes showLyric ignore downloaded lyrics once lyrics are
     * loaded.
     */
    @Volatile
    private var majorSinger = false

    /**
     * 当前播放的时间戳, 毫秒数
     */
    private var currentLyricTimestamp = 0

    /**
     * Start of the first lyric line in ms; positions below it show the countdown dots.
     */
    private var lyricStartTime: Long = 0

    /**
     * End of the lyric in ms. 0 means unset and -1 means the view was already closed; both fail
     * the "in 1 until position" checks, so the view closes only once per song.
     */
    private var lyricEndTime: Long = 0

    /**
     * Set once lyrics reach the view controller. It blocks new loads in updatePlayInfo and
     * updateLyricState, and getCurrentLyricTimestamp returns 0 while it is false.
     */
    @Volatile
    private var lyricLoaded = false

    /**
     * True from the start of a load request until the result is shown, rejected or given up;
     * updatePlayInfo will not start a second load while it is set.
     */
    @Volatile
    private var lyricLoading = false

    /**
     * The song being followed; null means none. Refresh ticks do nothing while it is null, and
     * handleSongEnd and resetAllData set it back to null.
     */
    @Volatile
    private var curPlaySongInfo: PlaySongInfo2? = null

    /**
     * The info that last started lyrics in updateLyricState; a repeated idle state with the same
     * version is not started again.
     */
    private var lastPlaySongInfo: PlaySongInfo2? = null

    /**
     * Rate-limited logger used for messages written on every refresh tick.
     */
    private var logger = LimitLogger("EvbeRoLyricController", 5000)

    /**
     * Non-null only while the refresh loop exists; launchLyricThread creates it only when null,
     * and quitLyricUpdateThread sets it back to null.
     */
    @Volatile
    private var lyricHandleThread: LyricHandlerThread? = null

    /**
     * Counts updatePlayInfo runs and is copied onto curPlaySongInfo after each run.
     */
    @Volatile
    private var stateSeq = 0

    /**
     * Receives (current ms, total ms) from notifyProgress, only while a song is known and its
     * duration is positive.
     */
    private var progressListener: ((curMs: Int, totalMs: Int) -> Unit)? = null

    /**
     * Song length in ms. -1 means unknown and makes getSongRemainTime return -1; 0 or below turns
     * off the song-end check in the watcher paths.
     */
    @Volatile
    private var songDuration: Long = -1L

    /**
     * elapsedRealtime of the last countdown update; the starting 0 lets the first tick update at
     * once.
     */
    private var lastCountdownTime = 0L

    /**
     * Refresh ticks since the last reset; handleWatchSinger uses it to judge the early part of a
     * song (400 ticks is about 40 s at 100 ms a tick).
     */
    private var lyricRefreshCount: Long = 0

    /**
     * 初始化词控制器与词窗口
     */
    fun initView(lyricViewController: LyricViewController?, holder: RoomLyricViewHolder?) {
        // Calling this again simply replaces both references.
        lyricController = lyricViewController
        holderRef = WeakReference<RoomLyricViewHolder>(holder)
        LogUtil.d("EvbeRoLyricController", "initView")
    }

    /**
     * 处理playInfo更新
     */
    fun updatePlayInfo(state: Long, gameInfo: Any?) {
        // Validation runs on the caller's thread and the real work runs later in a main-thread
        // coroutine, so the "end" log can print before that work starts. majorSinger is cleared
        // before validation, so even a rejected call leaves major-singer mode.
        LogUtil.d("EvbeRoLyricController", "updatePlayInfo begin. state:$state")
        majorSinger = false
        // GameInfoTransformer decides whether this state and gameInfo pair is usable; rejected
        // pairs change nothing except majorSinger.
        if (!GameInfoTransformer.checkPlayState(state.toInt(), gameInfo)) {
            LogUtil.e("EvbeRoLyricController", "updatePlayInfo -> param error, so ignore")
            return
        }

        GlobalScope.launch(Dispatchers.Main) {
            LogUtil.d("EvbeRoLyricController", "updatePlayInfo -> run begin, State:$state")
            // Incremented inside the coroutine, so it counts runs that actually happened, in
            // main-thread order.
            stateSeq++
            //判断当前的状态
            when (state.toInt()) {
                // State 1 builds new play info from the game info and keeps or resets the lyric
                // state, depending on whether the song really changed.
                1 -> {
                    val newPlaySongInfo = GameInfoTransformer.transformData(gameInfo!!)

                    // Versions are compared ignoring case. A song counts as new only when both
                    // version and remark differ; then lyricLoaded is cleared so the new lyrics are
                    // requested.
                    if (!newPlaySongInfo.version.equals(curPlaySongInfo?.version, true)) {
                        if (newPlaySongInfo.remark != curPlaySongInfo?.remark) {
                            LogUtil.d("EvbeRoLyricController", "updatePlayInfo -> \u6b4c\u66f2\u53d1\u751f\u53d8\u5316\uff0c\u9700\u8981\u91cd\u65b0\u53bb\u52a0\u8f7d\u6b4c\u8bcd")
                            lyricLoaded = false
                        } else {
                            // Same remark under a new version keeps the previous attempt count, so
                            // retries are not reset; with no previous info the count starts at 1.
                            newPlaySongInfo.lyricLoadTime = curPlaySongInfo?.lyricLoadTime ?: 1
                        }
                    } else {
                        newPlaySongInfo.lyricLoadTime = curPlaySongInfo?.lyricLoadTime ?: 1
                    }

                    curPlaySongInfo = newPlaySongInfo
                    // Game handleTime is the first guess at the song length;
                    // handleLyricParseSuccess may replace it.
                    songDuration = curPlaySongInfo?.handleTime ?: 0L
                    LogUtil.d(
                        "EvbeRoLyricController",
                        "updatePlayInfo _FRIEND_KTV_SONG_STATE_START_SONG mLyricLoadTime = " + curPlaySongInfo?.lyricLoadTime
                    )

                    //设置当前的歌曲状态
                    curPlaySongInfo?.state = PlaySongInfo2.PlayState.stateIdle
                    curPlaySongInfo?.let {
                        LogUtil.i(
                            "EvbeRoLyricController",
                            "updatePlayInfo hasLyricLoaded: $lyricLoaded currentLyricLoading: $lyricLoading mLyricLoadTime: ${it.lyricLoadTime}"
                        )
                        // At most while the attempt count is under 3. loadLyric raises the count
                        // before each request, so a count starting at 1 allows two requests across
                        // repeated state-1 updates (1 to 2, then 2 to 3), after which none are
                        // made.
                        if (!lyricLoaded && !lyricLoading && it.lyricLoadTime < 3) {
                            LogUtil.d("EvbeRoLyricController", "updatePlayInfo -> load lyric mKeySongId: ${it.version}  mikeId: ${it.remark}")
                            loadLyric()
                        }
                    }
                }
                // State 2 and every other state end the song, which clears all lyric state and the
                // view.
                2 -> {
                    LogUtil.d("EvbeRoLyricController", "updatePlayInfo _FRIEND_KTV_SONG_STATE_END_SONG, ")
                    handleSongEnd()
                }
                else -> {
                    LogUtil.d("EvbeRoLyricController", "updatePlayInfo default, ")
                    handleSongEnd()
                }
            }

            // handleSongEnd sets curPlaySongInfo to null, so this block runs only after a state-1
            // update.
            curPlaySongInfo?.let {
                it.stateSeq = stateSeq
                it.isHandled = false

                LogUtil.d("EvbeRoLyricController", "updatePlayInfo -> run -> state seq:$stateSeq, cur state:${curPlaySongInfo?.state}")
            }

        }
        LogUtil.d("EvbeRoLyricController", "updatePlayInfo end.")
    }

    /**
     * 加载歌词
     */
    private fun loadLyric() {
        // Needs a play info with a non-null version, because the listener matches its results
        // against that version.
        val playInfo = curPlaySongInfo

        if (playInfo != null) {
            var localKeySongId = playInfo.version

            if (localKeySongId != null) {
                val currentPlaySongInfo = curPlaySongInfo ?: return

                LogUtil.d("EvbeRoLyricController", "loadLyric begin lyricLoadTime:" + currentPlaySongInfo.lyricLoadTime)
                // Set before the request so that updatePlayInfo cannot start a parallel load;
                // showLyric, handleLyricParseSuccess or the final onError clears it.
                lyricLoading = true

                // This count is checked by updatePlayInfo (under 3) and by onError (under 2).
                currentPlaySongInfo.lyricLoadTime++

                LogUtil.d("EvbeRoLyricController", "loadLyric curPlaySongInfo.songName:" + currentPlaySongInfo.songName + " curPlaySongInfo.obbId:" + currentPlaySongInfo.obbId)
                //开始加载歌词
                var qrcLoadListener: Task2? = ServiceLocator.getInstance().getService(SongDownloadManager::class.java).loadObbligatoTask(currentPlaySongInfo.obbId, LyricLoadListener(localKeySongId))

                if (qrcLoadListener != null) {
                    ServiceLocator.getInstance().getService(SongDownloadManager::class.java).cancelLoad(qrcLoadListener)
                }
                return
            }
        }
        // Reached when there is no play info or its version is null; no request is made.
        LogUtil.e("EvbeRoLyricController", "loadLyric -> curPlaySongInfo is null or keySongId is empty")
    }

    /**
     * 处理下载歌词成功
     */
    private fun handleLyricParseSuccess(lyricPack: LyricPack, keySongId: String, playSongInfo: PlaySongInfo2) {

        // The full path needs both a primary lyric and a room context. Otherwise the code falls
        // through: the refresh thread still starts and lyricLoading is cleared, but no timing
        // fields are set.
        if (lyricPack.primaryLyric != null) {
            lyricLoaded = true

            LogUtil.d(
                "EvbeRoLyricController",
                "handleLyricParseSuccess=>keySongId:" + keySongId + " lyricPack.mQrc:" + (lyricPack.primaryLyric == null) + " lyricPack.mLrc:" + (lyricPack.fallbackLyric == null) + " lyricPack.mPronounce:" + (lyricPack.translationLyric == null)
            )

            // Fallback and translation lyrics are passed as they are, even when null.
            lyricController?.setLyric(lyricPack.primaryLyric, lyricPack.fallbackLyric, lyricPack.translationLyric)

            if (roomEventDispatcher?.roomContext != null) {
                // Timing fields are written in a main-thread coroutine, so lyricLoading stays true
                // until that coroutine has run.
                GlobalScope.launch(Dispatchers.Main) {
                    // Timing is taken only while the song is idle, the state set by updatePlayInfo
                    // state 1 or by major states 1 and 2; in other states the earlier timing
                    // values stay.
                    if (playSongInfo.state == PlaySongInfo2.PlayState.stateIdle) {
                        // 歌曲总时长为0时 通过歌词结束时间计算
                        songDuration = playSongInfo.handleTime
                        LogUtil.d("EvbeRoLyricController", "onParseSuccess -> currentSongDuration:" + songDuration + ", lyricEndTime:" + lyricPack.primaryLyric!!.getEndTime())
                        if (songDuration == 0L) {
                            // Example: handleTime 0 and the lyric ends at 180000 ms, so
                            // songDuration becomes 190000 ms.
                            songDuration = lyricPack.primaryLyric!!.getEndTime() + 10000
                        }

                        lyricStartTime = lyricPack.primaryLyric!!.startTime

                        // Adding 500 ms lets the last line finish before the view closes.
                        lyricEndTime = lyricPack.primaryLyric!!.getEndTime() + 500

                        // 歌曲时长早于歌词结束时 以歌曲时长为准
                        if (playSongInfo.handleTime in 1L until lyricEndTime) {
                            lyricEndTime = playSongInfo.handleTime - 200
                        }

                    } else {
                        LogUtil.e("EvbeRoLyricController", "onParseSuccess -> run -> PlaySongState not start")
                    }

                    resetShowLyric()

                    LogUtil.d("EvbeRoLyricController", "onParseSuccess -> run -> start refresh lyric lyricEndTimestamp: $lyricEndTime")
                    // Does nothing if a refresh thread is already running.
                    launchLyricThread()

                    lyricLoading = false
                }
                return
            }
        }

        // A pack without a primary lyric, or a missing room context, still starts refreshing with
        // whatever timing is already stored.
        LogUtil.e("EvbeRoLyricController", "onParseSuccess -> has no qrc lyric. so do nothing")
        resetShowLyric()

        launchLyricThread()

        lyricLoading = false
    }

    /**
     * 关闭歌词, 在主线程清理歌词界面
     */
    fun closeLyric() {
        // Clears the view only. lyricLoaded and the timing fields stay as they are, so callers set
        // lyricEndTime to -1 themselves to avoid closing again on each tick. No room context means
        // nothing is cleared.
        if (roomEventDispatcher?.roomContext != null) {
            GlobalScope.launch(Dispatchers.Main) {
                LogUtil.d("EvbeRoLyricController", "closeLyric -> clear lyric")
                lyricController?.setMode(0)
                lyricController?.stop()
                lyricController?.seek(0)
                // Removing the listener stops the view controller from calling back after close.
                lyricController?.setListener(null)

                // The holder may already have been collected; then only the controller is reset.
                holderRef?.get()?.let {
                    it.showOrGoneLyricView(false)
                    it.showOrGoneTimeCountdownView(false)
                    it.showCountBackwardDot(0, 0)
                    it.showOrGoneCountBackwardView(false)
                }
            }
        } else {
            LogUtil.e("EvbeRoLyricController", "closeLyric -> lyric gone!")
        }
    }

    /**
     * 处理歌词刷新
     */
    private fun handleLyricRefresh() {
        // Runs on the refresh thread each tick and picks one of three timing sources: the major
        // singer's accompaniment status, chorus sync info, or this song's own timing for plain
        // watchers.
        lyricRefreshCount++

        curPlaySongInfo?.let {
            val dispatcher = QuariDorEventDispatcher.getInstance()
            val roomManager = dispatcher?.dataManager

            if (majorSinger) {
                handleMajorSinger()
            } else {
                // In chorus mode, timing comes from the chorus service's lyric sync info rather
                // than from curPlaySongInfo.
                val chorusService = QuariDorEventDispatcher.getService(PartyChorusService::class.java)

                if (chorusService?.isInPartyChorusMode(false) == true) {
                    val watchLyricSyncInfo = chorusService.lyricManager

                    if (watchLyricSyncInfo != null) {
                        // Lyric type 3 computes the position from elapsedRealtime; other types use
                        // the RTC timestamp.
                        if (watchLyricSyncInfo.lyricType == 3) {
                            handleZegoChorusWatchSinger(watchLyricSyncInfo)
                        } else {
                            // Sync info is used only when the service's chorusStartTime equals its
                            // startTime; otherwise the tick only logs.
                            val curSingerUid = chorusService.chorusStartTime
                            if (curSingerUid == watchLyricSyncInfo.startTime) {
                                val rtcService = QuariDorEventDispatcher.getService(RtcService::class.java)

                                var nowVideoTimeStamp: Long = rtcService?.getRemoteUid(watchLyricSyncInfo.userId) ?: 0

                                val videoTimeRemainder = watchLyricSyncInfo.duration
                                //rtc时间截 - 设置的起始分段时间 = 播放总时间
                                val lyricTime = (nowVideoTimeStamp - watchLyricSyncInfo.endTime + videoTimeRemainder).toInt()

                                // Only a position ahead of the view's current time is passed on,
                                // so in this branch the lyric never moves backward;
                                // handleWatchSinger then works the value out again itself.
                                if (lyricTime > lyricController?.getCurrentTime() ?: 0) {
                                    handleWatchSinger(watchLyricSyncInfo, 1)
                                }
                            } else {
                                logger.logInfo("EvbeRoLyricController", "dispatchLyricUpdateMessage curSingerUid:$curSingerUid userId: ${watchLyricSyncInfo.startTime}")
                            }
                        }

                    } else {
                        logger.logInfo("EvbeRoLyricController", "dispatchLyricUpdateMessage watchLyricSyncInfo is empty")
                    }
                } else {
                    // 非合唱模式 观察者需要播放的播放信息
                    var watchLyricSyncInfo = LyricSongInfo()
                    watchLyricSyncInfo.endTime = it.videoTime
                    watchLyricSyncInfo.duration = it.flowTime
                    watchLyricSyncInfo.userId = roomManager?.pendingInfo?.uid?.toString()
                    watchLyricSyncInfo.startTime = it.playTime

                    handleWatchSinger(watchLyricSyncInfo, 2)
                }
            }

            // Runs for every timing source while a song is known; it updates the UI at most once
            // per second.
            updateTimeCountdown()
        }
        logger.logInfo("dispatchLyricUpdateMessage", "handleLyricRefreshMessage lyricRefreshCount:$lyricRefreshCount")
    }

    /**
     * Uses obbPlayStatus as the current position in ms; a service that is missing counts as 0, and
     * then the tick does nothing.
     */
    private fun handleMajorSinger() {
        val obbService = QuariDorEventDispatcher.getService(PartyAccompanyService::class.java)
        var curLyricTimestamp = obbService?.obbPlayStatus ?: 0

        logger.logInfo(
            "handleMajorSinger",
            "handleMajorSinger -> major singer lyric:$curLyricTimestamp currLyricTimestamp:$currentLyricTimestamp lyricEndTimestamp:$lyricEndTime lyricRefreshCount:$lyricRefreshCount"
        )

        //本机楼主 时间以指令为主
        if (curLyricTimestamp > 0 && curLyricTimestamp > currentLyricTimestamp) {
            currentLyricTimestamp = curLyricTimestamp.toInt()
            if (currentLyricTimestamp < lyricStartTime) {
                updateCountdownDot()
            }
            // Closes once after the position passes the lyric end; -1 keeps later ticks from
            // closing again.
            if (lyricEndTime in 1L until currentLyricTimestamp) {
                LogUtil.i("EvbeRoLyricController", "handleMajorSinger  closeLyric!!")
                closeLyric()
                lyricEndTime = -1
            }

            // This path never ends the song by duration; that comes from play-state changes.
            lyricController?.seek(currentLyricTimestamp)
        }
    }

    /**
     * No song means nothing to end. The order matters: obbId is read before resetAllData clears
     * the info, and quitting the thread removes pending ticks before the fields go back to their
     * starting values.
     */
    private fun handleSongEnd() {
        curPlaySongInfo?.let {
            //将所有状态重置
            LogUtil.e(
                "EvbeRoLyricController",
                "handleOnSongEnd lyric currentSongDuration:$songDuration currentLyricTimestamp:$currentLyricTimestamp lyricEndTimestamp:$lyricEndTime"
            )
            val obbId = it.obbId
            removeLyricLoadTask(obbId)
            quitLyricUpdateThread()
            resetAllData()
            closeLyric()

            curPlaySongInfo = null
        } ?: LogUtil.e("EvbeRoLyricController", "handleOnSongEnd ignore curPlaySongInfo is null")
    }

    /**
     * Watcher position = RTC timestamp − endTime + duration. Example: 120000 − 100000 + 5000 gives
     * 25000 ms.
     */
    private fun handleWatchSinger(watchLyricSyncInfo: LyricSongInfo?, fromType: Int) {

        if (watchLyricSyncInfo == null) {
            return
        }

        val rtcService = QuariDorEventDispatcher.getService(RtcService::class.java)
        val nowVideoTimeStamp: Long = rtcService?.getRemoteUid(watchLyricSyncInfo.userId) ?: 0

        // A timestamp of 100 or less is treated as not available yet, and the tick is skipped.
        if (nowVideoTimeStamp <= 100) {
            logger.logE(
                "handleWatchSinger",
                "handleWatchSinger -> uid: ${watchLyricSyncInfo.startTime} nowAudioTimeStamp:${nowVideoTimeStamp}, lyricRefreshCount:$lyricRefreshCount"
            )
            return
        }

        // A reference time of 100 or less cannot produce a position, so the tick is skipped.
        if (watchLyricSyncInfo.endTime <= 100) {
            LogUtil.e(
                "EvbeRoLyricController",
                "handleWatchSinger -> mVideoTime is 100 uid: ${watchLyricSyncInfo.startTime} fromType: $fromType"
            )
            return
        }
        //rtc时间截 - 设置的起始分段时间 = 播放总时间
        currentLyricTimestamp = (nowVideoTimeStamp - watchLyricSyncInfo.endTime + watchLyricSyncInfo.duration).toInt()

        // For a near-zero offset in roughly the first 40 s of ticks, a position past a lyric end
        // above 20000 ms is ignored instead of closing the view. Example: duration 0, tick 50,
        // lyricEndTime 180500, position 200000: the tick returns.
        if (watchLyricSyncInfo.duration < 10) {
            if (lyricRefreshCount < 400 && lyricEndTime > 20000 && currentLyricTimestamp > lyricEndTime) {
                if (lyricRefreshCount % 10 == 0L) {
                    LogUtil.d(
                        "EvbeRoLyricController",
                        "handleWatchSinger -> onExecute -> nowVideoTimeStamp:$nowVideoTimeStamp" +
                            " mCurPlaySongInfo.mVideoTime:${watchLyricSyncInfo.endTime} lyricTime:$currentLyricTimestamp  uid: ${watchLyricSyncInfo.startTime} currentSongDuration:$songDuration" +
                            "   fromType: $fromType" + "flowTime:${watchLyricSyncInfo.duration}"
                    )
                }
                return
            }
        }
        // Negative positions, meaning the reference is ahead of the timestamp, are skipped.
        if (currentLyricTimestamp < 0) {
            return
        }

        logger.logD(
            "handleWatchSingerX",
            "handleWatchSinger ->\r\n" +
                "nowVideoTimeStamp:$nowVideoTimeStamp fromType: $fromType videoTime:${watchLyricSyncInfo.endTime} " +
                "currLyricTimestamp:$currentLyricTimestamp playSongTotalTime:$songDuration lyricEndTimestamp:$lyricEndTime rtcUserId: ${watchLyricSyncInfo.userId}  uid: ${watchLyricSyncInfo.startTime} flowTime:${watchLyricSyncInfo.duration}",
            3000
        )
        // Before the first line, the countdown dots are updated instead.
        if (currentLyricTimestamp < lyricStartTime) {
            updateCountdownDot()
        }

        // 超过歌词结束时间时关闭歌词
        if (lyricEndTime in 1L until currentLyricTimestamp) {
            LogUtil.d(
                "EvbeRoLyricController",
                "TimerTaskRunnable -> onExecute -> nowVideoTimeStamp:$nowVideoTimeStamp uid: ${watchLyricSyncInfo.startTime} videoTime:${watchLyricSyncInfo.endTime}  fromType: $fromType currLyricTimestamp:$currentLyricTimestamp playSongTotalTime:$songDuration flowTime:${watchLyricSyncInfo.duration} lyricEndTimestamp:$lyricEndTime lyricRefreshCount:$lyricRefreshCount"
            )
            closeLyric()
            lyricEndTime = -1
        }

        // Past a known positive duration the song is ended and the tick count reset; otherwise the
        // view seeks. A duration of 0 or -1 never ends the song here.
        if (songDuration in 1L until currentLyricTimestamp) {
            handleSongEnd()
            lyricRefreshCount = 0
        } else {
            lyricController?.seek(currentLyricTimestamp)
        }
    }

    /**
     * Same sum as handleWatchSinger, but with elapsedRealtime in place of an RTC timestamp and
     * without the 100 ms or early-window guards; it needs duration of 0 or more and endTime above
     * 0.
     */
    private fun handleZegoChorusWatchSinger(watchLyricSyncInfo: LyricSongInfo?) {

        if (watchLyricSyncInfo == null) {
            return
        }

        logger.logE(
            "handleZegoChorusWatchSinger",
            "handleZegoChorusWatchSinger -> playTim: ${watchLyricSyncInfo.duration}"
        )
        //从开机到现在的时间间隔（包括休眠时间），以毫秒为单位
        val nowVideoTimeStamp: Long = SystemClock.elapsedRealtime()

        if (watchLyricSyncInfo.duration >= 0 && watchLyricSyncInfo.endTime > 0) {
            currentLyricTimestamp = (nowVideoTimeStamp - watchLyricSyncInfo.endTime + watchLyricSyncInfo.duration).toInt()

            if (currentLyricTimestamp < lyricStartTime) {
                updateCountdownDot()
            }

            // 超过歌词结束时间时关闭歌词
            if (lyricEndTime in 1L until currentLyricTimestamp) {
                LogUtil.d("EvbeRoLyricController", "handleZegoChorusWatchSinger -> onExecute")
                closeLyric()
                lyricEndTime = -1
            }

            if (songDuration in 1L until currentLyricTimestamp) {
                LogUtil.d("EvbeRoLyricController", "handleZegoChorusWatchSinger -> onExecute11")
                handleSongEnd()
                lyricRefreshCount = 0
            } else {
                lyricController?.seek(currentLyricTimestamp)
            }
        }
    }

    /**
     * Updates watcher timing from new game info and restarts lyrics if the song is playing but
     * none are loaded. It ignores null input and major-singer mode.
     */
    fun updateLyricTime(gameInfo: Any?) {
        if (gameInfo == null) {
            return
        }
        if (majorSinger) {
            return
        }
        val gameInfoTransData = GameInfoTransformer.transformData(gameInfo)
        // Both timing values must be positive, or nothing is stored.
        if (gameInfoTransData.videoTime <= 0 || gameInfoTransData.flowTime <= 0) {
            return
        }
        // Only the two known game info types report a song state; any other type gives 0, so
        // lyrics are not restarted for it.
        val songState = when (gameInfo) {
            is KtvGameInfo -> {
                gameInfo.uSongState.toLong()
            }
            is SoloktvGameInfo -> {
                gameInfo.uSongState.toLong()
            }
            else -> {
                0L
            }
        }
        // Without play info these assignments do nothing, but a restart can still create it
        // through updatePlayInfo.
        curPlaySongInfo?.videoTime = gameInfoTransData.videoTime
        curPlaySongInfo?.flowTime = gameInfoTransData.flowTime

        LogUtil.i(
            "EvbeRoLyricController",
            "updatePlayInfoLyricTime mVideoTime: ${gameInfoTransData.videoTime} visibility: ${holderRef?.get()?.getLyricView()?.visibility} mFlowTime: ${gameInfoTransData.flowTime}" +
                "  hasLyricLoaded: $lyricLoaded songState: $songState"
        )
        // A playing song (state 1) whose lyrics are missing is shown and sent through
        // updatePlayInfo to build info and load lyrics.
        if (songState == 1L && !lyricLoaded) {
            LogUtil.i("EvbeRoLyricController", "updatePlayInfoLyricTime start load lyric ")
            ViewUtil.setVisibleOrGone(holderRef?.get()?.getLyricView(), true)
            updatePlayInfo(songState, gameInfo)
        }
    }

    /**
     * 根据播放状态更新歌词
     */
    private fun updateLyricState() {
        // Acts on the state that updatePlayStateForMajor has just set.
        when (curPlaySongInfo?.state) {
            PlaySongInfo2.PlayState.stateIdle -> {
                // Starts at most once per version: the first idle state records lastPlaySongInfo,
                // so later idle states of the same version are ignored.
                if (lastPlaySongInfo == null || curPlaySongInfo?.version != lastPlaySongInfo?.version) {
                    LogUtil.d("EvbeRoLyricController", "changeLyricState -> start, song name = ${curPlaySongInfo?.songName}")

                    lastPlaySongInfo = curPlaySongInfo
                    currentLyricTimestamp = 0

                    // Lyrics set by setLyricForMajor only need the refresh thread; otherwise they
                    // are downloaded first.
                    if (!lyricLoaded) {
                        loadLyric()
                    } else {
                        LogUtil.d("EvbeRoLyricController", "changeLyricState -> start refresh lyric")
                        launchLyricThread()
                    }
                } else {
                    LogUtil.d("EvbeRoLyricController", "changeLyricState -> has start, so do nothing")
                }
            }

            // Pausing stops the refresh loop; the next idle state of a new version starts it
            // again.
            PlaySongInfo2.PlayState.statePaused -> {
                LogUtil.d("EvbeRoLyricController", "changeLyricState -> stop refresh lyric")
                quitLyricUpdateThread()
                lyricRefreshCount = 0
            }

            PlaySongInfo2.PlayState.stateDone -> {
                // chorus singer to solo singer
                val chorusService = roomEventDispatcher?.getRoomService(PartyChorusService::class.java)
                // A chorus user whose chorus has ended goes back to watching the remaining
                // singer's lyrics.
                if (chorusService != null && chorusService.isChorusUser(AccountFacade.getLastLoginTime())) {
                    LogUtil.i(
                        "EvbeRoLyricController",
                        "chorus to solo need start lyric as Audience currentLyricTimestamp: $currentLyricTimestamp lyricEndTimestamp: $lyricEndTime"
                    )
                    // Only if the lyric has not reached its end and was not closed. Example:
                    // position 60000 and end 180500 reload; an end of -1 does not.
                    // updatePlayInfo's work is sent to the main thread rather than run inline,
                    // while handleSongEnd below runs immediately.
                    if (currentLyricTimestamp < lyricEndTime && lyricEndTime != -1L) {
                        lyricLoaded = false
                        updatePlayInfo(1, roomEventDispatcher?.dataManager?.getGameInfoAccessor()?.getCurrentGameInfo())
                    }
                }
                handleSongEnd()
            }

            else -> {

            }
        }
    }

    /**
     * 更新麦上用户歌曲状态
     */
    fun onPlayInfoChanged(micSongInfo: ObbPlayStatus) {

        // A state-1 status must be an ObbligatoPlayInfo; any other type makes the cast throw
        // ClassCastException.
        if (micSongInfo.state == 1) {
            setLyricForMajor(micSongInfo as ObbligatoPlayInfo)
        }

        //更新状态
        updatePlayStateForMajor(micSongInfo.state)
    }

    /**
     * 更新主唱的播放状态
     */
    private fun updatePlayStateForMajor(state: Int) {
        // Maps major states 1 and 2 to idle, 4 to paused, and 8, 16 and 32 to done; any other
        // value keeps the current state but still runs updateLyricState.
        if (curPlaySongInfo != null) {
            // Clearing the handled flag marks this state as new.
            curPlaySongInfo!!.isHandled = false

            when (state) {
                1, 2 -> {
                    curPlaySongInfo!!.state = PlaySongInfo2.PlayState.stateIdle
                }

                4 -> {
                    curPlaySongInfo!!.state = PlaySongInfo2.PlayState.statePaused
                }

                8, 16, 32 -> {
                    curPlaySongInfo!!.state = PlaySongInfo2.PlayState.stateDone
                }
            }

            updateLyricState()
        } else {
            LogUtil.e("EvbeRoLyricController", "updatePlayStateForMajor -> has no play info")
        }
    }

    /**
     * 重置当前所有状态
     */
    private fun resetAllData() {
        // Clears song and timing state only. The view, holder, listener, thread, stateSeq and
        // lastCountdownTime are left alone.
        LogUtil.d("EvbeRoLyricController", "resetAllData begin")

        lyricLoaded = false
        lyricLoading = false


        lastPlaySongInfo = null
        // -1 marks the duration as unknown, so the remaining time is hidden until a new duration
        // is set.
        songDuration = -1
        currentLyricTimestamp = 0
        lyricRefreshCount = 0
        lyricStartTime = 0
        lyricEndTime = 0
        majorSinger = false
        curPlaySongInfo = null

        LogUtil.d("EvbeRoLyricController", "resetAllData end")
    }

    private fun resetShowLyric() {
        // Only logs the current end time and load flag.
        LogUtil.d("EvbeRoLyricController", "resetShowLyric begin -> mLyricEndTime:$lyricEndTime hasLyricLoaded:\$$lyricLoaded")
    }

    /**
     * Tied to the version at request time; results for an older song are dropped by comparing it
     * with the current version.
     */
    private inner class LyricLoadListener(
        private val keySongId: String
    ) : QrcLoadListener {

        /**
         * Handles a failed load: retries while attempts remain, otherwise stops loading and
         * refreshing.
         */
        override fun onError(errorString: String) {
            LogUtil.e("EvbeRoLyricController", "lyric load error:$errorString, keySongId = $keySongId")

            curPlaySongInfo?.let {
                if (it.version == keySongId) {
                    // Retries only while the count is below 2. loadLyric raises the count before
                    // each request, so a load that started at a count of 1 is at 2 by now and is
                    // not retried.
                    if (it.lyricLoadTime < 2) {
                        loadLyric()
                    } else {
                        // Giving up clears both flags and stops refreshing, so a later state-1
                        // update can try again if its count allows.
                        lyricLoaded = false
                        lyricLoading = false

                        quitLyricUpdateThread()

                        lyricRefreshCount = 0
                    }
                } else {
                    LogUtil.e("EvbeRoLyricController", "onError -> play info has change. so do nothing")
                }
            } ?: LogUtil.e("EvbeRoLyricController", "onError -> play info is null, so do nothing")
        }

        override fun onParseSuccess(lyricPack: LyricPack) {
            // The singer config path comes from room data or the local cache; null gives an empty
            // path for the chorus load.
            val findPlayInfo = findPlayInfo(lyricPack.ugcId)
            val singerConfigPath: String? = findPlayInfo?.singerConfigPath
            val chorusService = QuariDorEventDispatcher.getService(PartyChorusService::class.java)
            val isChorusType = chorusService?.isInPartyChorusMode(false) ?: false
            LogUtil.d("EvbeRoLyricController", "onParseSuccess $keySongId  isChorusType: $isChorusType chorusConfig: $singerConfigPath")
            // Head images are cleared from every primary sentence first, so only the chorus setup
            // below can add them back.
            lyricPack.primaryLyric?.sentences?.let {
                LogUtil.i("EvbeRoLyricController", "clearLyricHeadImg")
                for (sentence in it) {
                    sentence ?: continue
                    sentence.headImage = null
                }
            }
            // In chorus mode lyrics appear only after the chorus note data is parsed; showLyric
            // runs on both success and failure.
            if (isChorusType) {
                chorusService?.loadChorusNoteData(
                    lyricPack,
                    singerConfigPath.orEmpty(),
                    object : SingerConfigListener {

                        override fun onParseSingerConfigFailed(msg: String?) {
                            LogUtil.i("EvbeRoLyricController", "onParseSingerConfigFailed msg: $msg")
                            showLyric(lyricPack)
                        }

                        override fun onParseSingerConfigSuccess() {
                            LogUtil.i("EvbeRoLyricController", "onParseSingerConfigSuccess")
                            addLyricHead(lyricPack, chorusService)
                        }
                    }
                )

            } else {
                showLyric(lyricPack)
            }
        }

        /**
         * 从麦序中找出接唱者与当前用户的麦位信息, 加载歌词头像后再展示歌词
         */
        private fun addLyricHead(lyricPack: LyricPack, chorusService: PartyChorusService) {
            // Looks for one mic entry for the current user and one for any other singer; if either
            // is missing, lyrics show without heads.
            val roomManager = QuariDorEventDispatcher.dispatcher?.dataManager

            var onMicSingerList = roomManager?.getSingMikeListCopy()

            if (onMicSingerList == null) {
                LogUtil.i("EvbeRoLyricController", "addLyricHead onMicSingerList is empty")
                showLyric(lyricPack)
            } else {
                val currentUid = QuariDorEventDispatcher.dispatcher?.dataManager?.getCurrentUid()
                //接唱者麦位
                var joinMic: FriendKtvMikeInfo? = null
                //当前用户麦位
                var ownerMic: FriendKtvMikeInfo? = null

                // When several entries qualify, the last one wins for both roles. With no current
                // uid every entry counts as the other singer, ownerMic stays null, and lyrics show
                // without heads.
                for (singerMicInfo in onMicSingerList) {
                    if (singerMicInfo == null) {
                        continue
                    }
                    if (currentUid == null || singerMicInfo.uUid != currentUid) {
                        joinMic = singerMicInfo
                        continue
                    }
                    ownerMic = singerMicInfo
                }
                if (joinMic == null || ownerMic == null) {
                    LogUtil.i("EvbeRoLyricController", "addLyricHead failed micInfo is empty joinMic: $joinMic  ownerMic: $ownerMic")
                    showLyric(lyricPack)
                } else {
                    chorusService.onChorusMikeChanged(
                        joinMic, ownerMic,
                        object : LyricHeadCallback {
                            override fun onFinishLyricHead() {
                                LogUtil.i("EvbeRoLyricController", "addLyricHead onFinishLyricHead")
                                showLyric(lyricPack)
                            }
                        }
                    )
                }
            }
        }

        /**
         * Looks in the room's song map first, then in the local download record; a null songMid
         * skips the local lookup.
         */
        private fun findPlayInfo(songMid: String?): ObbligatoPlayInfo? {

            val dispatcher = QuariDorEventDispatcher.getInstance()
            var findPlayInfo = dispatcher?.dataManager?.songInfoMap?.get(songMid)

            if (findPlayInfo == null) { //房间数据中没有 从本地缓存中取数据
                var record: SongRecord? = null
                if (songMid != null) {
                    record = ServiceLocator.getInstance().getService(SongDownloadManager::class.java).getPack(songMid)
                }
                // A record is used only if fileMidRecord is not empty, and new play info is filled
                // from it.
                if (record != null && !TextUtils.isEmpty(record.fileMidRecord)) {
                    findPlayInfo = ObbligatoPlayInfo()
                    findPlayInfo.loadFromLocalCache(record)
                }
            }
            return findPlayInfo
        }

        private fun showLyric(lyricPack: LyricPack) {
            LogUtil.i("EvbeRoLyricController", "OnLoadLyricListener showLyric")

            // The major singer's lyrics come from setLyricForMajor; once they are loaded, a later
            // download result must not replace them.
            if (majorSinger && lyricLoaded) {
                LogUtil.d("EvbeRoLyricController", "showLyric -> ignore for major singer")
                return
            }

            val playSongInfo = curPlaySongInfo

            if (playSongInfo != null) {
                //歌词回调和当前歌曲歌词一致
                if (playSongInfo.version == keySongId) {
                    handleLyricParseSuccess(lyricPack, keySongId, playSongInfo)
                } else {
                    LogUtil.e("EvbeRoLyricController", "showLyric -> play info has change. so do nothing")
                    lyricLoading = false
                }
            } else {
                LogUtil.e("EvbeRoLyricController", "showLyric -> play info is null, so do nothing")
                lyricLoading = false
            }
        }
    }

    /**
     * Runs on the refresh thread's looper. Each message runs one tick and then asks for the next,
     * so a cycle is 100 ms plus the tick's own time.
     */
    private inner class LyricHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            handleLyricRefresh()

            // Reads the outer field, so after quitLyricUpdateThread sets it to null, no next tick
            // is scheduled.
            lyricHandleThread?.sendLyricMessageDelayed()
        }
    }

    /**
     * Keeps at most one refresh thread. A second call while one runs only logs, so timing set
     * later in handleLyricParseSuccess is picked up by the running loop.
     */
    private fun launchLyricThread() {
        if (lyricHandleThread == null) {
            LogUtil.d("EvbeRoLyricController", "launchLyricHandleThread")

            lyricHandleThread = LyricHandlerThread("launchRoomLyricHandleThread")
            lyricHandleThread?.start()
        } else {
            LogUtil.e("EvbeRoLyricController", "launchLyricHandleThread ignore")
        }
    }

    private inner class LyricHandlerThread(name: String) : HandlerThread(name) {
        /**
         * Created only in onLooperPrepared; until then, and after quitHandler, sends do nothing.
         */
        private var handler: LyricHandler? = null

        fun sendLyricMessageDelayed(delayMillis: Long = 100) {
            handler?.sendEmptyMessageDelayed(0, delayMillis)
        }

        /**
         * Removes pending ticks and drops the handler, so a tick already running cannot schedule
         * another, then lets the looper finish and quit.
         */
        fun quitHandler() {
            LogUtil.d("EvbeRoLyricController", "quitHandleThread")

            handler?.removeCallbacksAndMessages(null)
            handler = null

            quitSafely()
        }

        override fun onLooperPrepared() {
            LogUtil.d("EvbeRoLyricController", "onLooperPrepared")

            handler = LyricHandler(looper)
            // The first tick runs as soon as the looper is ready, with no delay.
            handler?.sendEmptyMessage(0)
        }
    }

    /**
     * Drops any download for this obbId kept by SongDownloadManager.
     */
    private fun removeLyricLoadTask(currentObbId: String) {
        LogUtil.d("EvbeRoLyricController", "removeLyricLoadTask currentObbId:$currentObbId")
        ServiceLocator.getInstance().getService(SongDownloadManager::class.java)?.remove(currentObbId)
    }

    /**
     * Safe to call when no thread is running; the null field lets launchLyricThread create a fresh
     * one next time.
     */
    private fun quitLyricUpdateThread() {
        lyricHandleThread?.quitHandler()
        lyricHandleThread = null

        LogUtil.e("EvbeRoLyricController", "quitLyricUpdateCoroutineJob")
    }

    /**
     * Used for the major singer: lyrics come straight from the accompaniment status instead of a
     * download, and the converted info replaces the current song.
     */
    private fun setLyricForMajor(obbPlayStatus: ObbligatoPlayInfo) {
        curPlaySongInfo = transformPlayInfo(obbPlayStatus)
        majorSinger = true

        val lyricPack = obbPlayStatus.lyricPack

        LogUtil.d("EvbeRoLyricController", "setLyricForMajor begin")

        // At least one of primary or fallback lyric is needed; otherwise lyricLoaded keeps its old
        // value and nothing is drawn.
        if (lyricPack == null || (lyricPack.primaryLyric == null && lyricPack.fallbackLyric == null)) {
            LogUtil.e("EvbeRoLyricController", "setLyricForMajor -> lyric is null\uff0c so need load when start play")
        } else {
            //非合唱模式下清除歌词头像
            val chorusService = roomEventDispatcher?.getRoomService(PartyChorusService::class.java)
            // Outside chorus mode every sentence loses its head image.
            if (chorusService?.isInPartyChorusMode(false) != true) {
                LogUtil.d("EvbeRoLyricController", "setLyricForMajor need clear head")
                lyricPack.primaryLyric?.sentences?.let {
                    LogUtil.i("EvbeRoLyricController", "clearLyricHeadImg")
                    for (sentence in it) {
                        sentence ?: continue
                        sentence.headImage = null
                    }
                }
            }
            lyricController?.setLyric(
                lyricPack.primaryLyric,
                lyricPack.fallbackLyric,
                lyricPack.translationLyric
            )
            lyricLoaded = true
            lyricLoading = false

            // Primary timing is preferred, then fallback, the one the check above allows. Unlike
            // handleLyricParseSuccess, no 500 ms is added to the end.
            lyricStartTime = lyricPack.primaryLyric?.startTime ?: lyricPack.fallbackLyric!!.startTime
            lyricEndTime = lyricPack.primaryLyric?.getEndTime() ?: lyricPack.fallbackLyric!!.endTime
            LogUtil.d("EvbeRoLyricController", "setLyricForMajor -> LyricEndTime:$lyricEndTime")

            ViewUtil.setVisibleOrGone(holderRef?.get()?.getLyricView(), true)
        }

        resetShowLyric()
    }

    /**
     * Returns 0 until lyrics are loaded for a known song, so callers never see a stale position.
     */
    fun getCurrentLyricTimestamp(): Int {
        return when {
            curPlaySongInfo == null -> 0
            lyricLoaded -> {
                currentLyricTimestamp
            }
            else -> 0
        }
    }

    /**
     * Example: songDuration 190000 and position 65000 give 125000 ms; -1 when there is no song or
     * the duration is unknown.
     */
    private fun getSongRemainTime(): Long {
        logger.logInfo("getSongRemainTime", "getSongRemainTime -> songTimeLeft:${songDuration - currentLyricTimestamp}")
        return if (curPlaySongInfo != null && songDuration >= 0) {
            songDuration - currentLyricTimestamp
        } else {
            -1
        }
    }

    /**
     * 将播放进度通知给监听者
     */
    private fun notifyProgress() {
        // A zero or unknown duration sends no progress at all.
        if (curPlaySongInfo != null && songDuration > 0) {
            progressListener?.invoke(currentLyricTimestamp, songDuration.toInt())
        }
    }

    /**
     * 每秒最多更新一次进度与剩余时间
     */
    private fun updateTimeCountdown() {
        // Called from the refresh thread; the UI work is posted to the main thread at most once
        // every 1000 ms.
        val nowTime = SystemClock.elapsedRealtime()
        if (nowTime - lastCountdownTime >= 1000) {
            lastCountdownTime = nowTime

            GlobalScope.launch(Dispatchers.Main) {
                notifyProgress()
                // Example: 125000 ms left gives 125 s, so "02:05"; a negative remaining time shows
                // "00:00".
                val delayTimeLeft = getSongRemainTime().toInt()
                val overSecond = if (delayTimeLeft < 0) {
                    0
                } else {
                    delayTimeLeft / 1000
                }
                val minutesPart = overSecond / 60
                val secondsPart = overSecond % 60
                val updateTime = String.format("%02d:%02d", minutesPart, secondsPart)
                logger.logD("updateTimeCountdown", "updateTimeCountdown updateTime $updateTime", 5000)

                holderRef?.get()?.updateTimeCountdownText(updateTime)
            }
        }
    }

    /**
     * Inside this class it is called only when the position is below lyricStartTime, so the number
     * of seconds worked out here is 0 or more.
     */
    fun updateCountdownDot() {
        // 1.(歌词起始时间 - 当前歌词时间戳) / 1000 = 歌词开始前剩余秒数
        // 2.剩余不超过3秒时显示倒计时点
        // 3.点数未变化时不重复刷新
        // 4.主线程更新ui
        val currentSecond: Int = ((lyricStartTime - currentLyricTimestamp) / 1000).toInt()
        if (currentSecond <= 3) {
            val holder = holderRef?.get()
            if (holder?.getCountBackwardCurrentDotNum() != currentSecond) {
                // Posted to the current fragment's UI thread; with no fragment, nothing is shown.
                roomEventDispatcher?.currentFragment()?.runOnUiThread {
                    holderRef?.get()?.showCountBackwardDot(currentSecond, 0)
                }
            }
        }
    }

    /**
     * Converts accompaniment status into play info. The url becomes both version and obbId, so
     * loading, result matching and task removal all key on it; songDuration is updated as a side
     * effect.
     */
    private fun transformPlayInfo(source: ObbligatoPlayInfo): PlaySongInfo2 {

        val target = PlaySongInfo2()
        target.segment = source.flagA
        target.loadCount = source.loadCount
        target.userName = source.userName
        target.startTime = source.startTime
        target.songType = PlaySongInfo2.SongType.defaultType
        target.segmentStartTime = source.timeA
        target.segmentEndTime = source.timeB
        target.version = source.url
        target.obbId = source.url
        target.song_mid = source.songMid
        target.songName = source.token
        target.handleTime = source.duration.toLong()
        // playTime comes from AccountFacade, and plain watchers later read it as their sync
        // startTime.
        target.playTime = AccountFacade.getLastLoginTime()

        songDuration = source.duration.toLong()
        LogUtil.d("EvbeRoLyricController", "transformData -> mDuration:${source.duration}")

        return target
    }

    fun setProgressListener(l: ((curMs: Int, totalMs: Int) -> Unit)?) {
        // Passing null stops progress reports.
        progressListener = l
    }

    fun onDestroy() {
        // Removes the download for the current song, then ends the song to stop the thread, reset
        // state and clear the view.
        val obbIdTask = curPlaySongInfo?.obbId
        if (obbIdTask != null) {
            LogUtil.d("EvbeRoLyricController", "onDestroy obbIdTask:$obbIdTask")
            val mgr = ServiceLocator.getInstance().getService(SongDownloadManager::class.java)
            val result = mgr?.remove(obbIdTask)
            if (result == null) {
                LogUtil.d(
                    "EvbeRoLyricController",
                    "onDestroy"
                )
            }
        } else {
            LogUtil.d(
                "EvbeRoLyricController",
                "onDestroy"
            )
        }

        handleSongEnd()
    }

    companion object {

    }
}
