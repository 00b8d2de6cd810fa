/*
 * Plays a room song's accompaniment and tracks its state as an integer code, also copied into the
 * shared playInfo. A song starts with startToPlayObb: it looks up the song info, checks that the
 * accompaniment file exists, then initAndPlay builds an AccompanyProducer whose prepared,
 * progress, completion and error callbacks drive the state through handlePlayStateChange.
 * Stopping, whether by completion, decode error or an outside call, goes through
 * stopPlayAccompany, which notifies listeners, releases the producer and resets the play info. A
 * state of 8 or 16 for the song currently playing triggers onEndSong, which reports times and
 * score on the main thread. Most methods open with a guard that reads one bit of
 * SwordSwitches.switches4 and, if it is set and SwordProxy reports the call as supported, returns
 * at once, using the proxy's result where a value is returned.
 */
package com.ralroza.party.business.accompany

import android.text.TextUtils
import app.player.callback.ErrorListener
import app.player.callback.PlaybackProgressListener
import app.player.callback.ResultListener2
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.rtcmediaprocessor.audioprocessor.SimpleAccompanyProcessProvider
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.game.DatingGameType
import com.lordaren.base.util.ToastUtils
import com.ralroza.module_partylive_playcontrol.player.AccompanyProducer
import com.ralroza.module_partylive_playcontrol.player.SimpleAccompanyDecodeProducer
import com.ralroza.module_partylive_playcontrol.player.SimpleAccompanyPlayerProducer
import com.ralroza.party.core.rtc.EvbeRoRtcConfig
import com.belrinor.singpal.R
import fileutil.FileUtils
import app.ktv.obb.ObbPlayInfo as KtvObbPlayInfo
import service.ServiceLocator
import app.party2.EvbeRoHub
import app.obb2.ObbPlayInfo
import app.obb2.ObbPlayStatus
import app.obb2.ObbligatoPlayInfo
import app.player.state.PlayStateListener
import app.party.report.PartyTechReport
import party.room.api.PartyAudioService
import party.room.api.PartyMikeService
import party.room.api.RtcService
import karaoke.songdownload.SongDownloadManager
import app.util6.ArrayUtils
import java.io.File

class RoomAccompanyController2(private var dataManager: QuariDorDataManager?) : RoomAccompanyController,
    RoomSingScoreController.ScoreInfoListener {
    /**
     * Info of the current song, replaced by initAndPlay and reset in place by resetPlayInfo;
     * updatePlayState returns this same object as the status handed to listeners.
     */
    @Volatile
    private var playInfo = ObbligatoPlayInfo()
    /**
     * State codes seen here: 1 after prepare, 2 once decoding starts, 8 when stopped, 16 on
     * completion, 32 on failure; 0 is the starting value.
     */
    @Volatile
    private var playState = 0
    /**
     * Set by initAndPlay and cleared by releaseAccompanyDecodeProvider; many methods treat null as
     * "nothing playing" and do nothing or return a default.
     */
    private var player: AccompanyProducer? = null
    private var listener: AccompanyProcessorListener? = null

    /**
     * Created from the player once it reports prepared, and handed to the listener in
     * startAccompanyDecode.
     */
    @Volatile
    private var processProvider: SimpleAccompanyProcessProvider? = null

    /**
     * Set in startToPlayObb after the file check passes, from ktvObbPlayInfo.
     */
    private var songMid: String? = null

    private var ktvObbPlayInfo: KtvObbPlayInfo? = null

    /**
     * Song id recorded at prepare; handlePlayStateChange compares and clears it so the end of a
     * song is reported once.
     */
    private var playingSongId: String? = null

    private var accompanyStateListener: PlayStateListener? = null


    /**
     * Recreated by initAndPlay for each song and filled by onScoreInfoCome and adjustVolume, then
     * read by reportSingEnd.
     */
    private var scoreInfo: SingScoreInfo? = null


    /**
     * Called by the player when it has prepared; it accepts the result only in states 0, 8 or 16,
     * then moves to state 1 and starts decoding.
     */
    private val processListener: ResultListener2 = object : ResultListener2 {
        override fun onResult(info: ObbPlayInfo) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[51].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(info, this, 7615).isSupported
            ) {
                return
            }
            LogUtil.d(TAG, "initAndPlay onPrepared duration:${info.duration}")
            // The process provider is built before the state check, so it exists even when the
            // prepare result is then rejected.
            initProcessProvider()
            playInfo.duration = info.duration
            // A prepare arriving in state 1, 2, 4 or 32 is logged as an error and otherwise
            // ignored.
            if (ArrayUtils.contains(
                    playState,
                    0,
                    8,
                    16,
                )
            ) {
                if (player != null) {
                    // playingSongId is recorded here, right after state 1, so that a later 8 or 16
                    // for this song id ends it through onEndSong.
                    handlePlayStateChange(updatePlayState(1), "准备完成")
                    playingSongId = playInfo.songId
                    startAccompanyDecode()
                } else {
                    LogUtil.d(TAG, "accompany decode provider is null")
                    // With no player the state becomes 32, but the decoder is not released and
                    // onEndSong is not run, since 32 is not an end state.
                    handlePlayStateChange(
                        updatePlayState(32),
                        "解码器不存在"
                    )
                }
            } else {
                LogUtil.e(TAG, "onPrepared state error")
            }
        }
    }

    /**
     * Completion sets state 16 before stopping; stopSing then leaves 16 in place because it is not
     * in its list, so listeners and onEndSong see 16.
     */
    private val completeListener: PlaybackProgressListener =
        object : PlaybackProgressListener {
            override fun onComplete() {
                val switches4 = SwordSwitches.switches4
                if (switches4 != null && (switches4[50].toInt() shr 7 and 1) > 0 &&
                    SwordProxy.proxyOneArg(null, this, 7608).isSupported
                ) {
                    return
                }
                LogUtil.d(TAG, "onComplete singId ${playInfo.songId}")
                updatePlayState(16)
                reportPartyTechSing(0)
                stopPlayAccompany("正常完整播放完成结束")
            }

            // Passes playback position and length straight through to the state listener.
            override fun onProgressUpdate(currentMs: Int, durationMs: Int) {
                val switches4 = SwordSwitches.switches4
                if (switches4 != null && (switches4[51].toInt() shr 4 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf(currentMs, durationMs), this, 7613).isSupported
                ) {
                    return
                }
                accompanyStateListener?.onPlaySpeedUpdate(currentMs, durationMs)
            }
        }

    /**
     * On a decode error the accompaniment and original files at playInfo's paths are deleted, and
     * each is logged only when deletion returns true, before the shared error handling runs.
     */
    private val errorListener: ErrorListener = object : ErrorListener {
        override fun onError(errCode: Int) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[51].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(errCode, this, 7610).isSupported
            ) {
                return
            }
            // 伴奏文件解码异常，删除对应的文件
            if (FileUtils.deleteByPath(playInfo.obbPath)) {
                LogUtil.d(TAG, "decode error:$errCode -> delete obbPath = ${playInfo.obbPath}")
            }
            if (FileUtils.deleteByPath(playInfo.oriPath)) {
                LogUtil.d(TAG, "decode error:$errCode -> delete oriPath = ${playInfo.oriPath}")
            }
            // Goes on to state 32, a toast, a tech report, a request to leave the mic and a stop.
            handleDecodeError(errCode)
        }
    }


    /**
     * Synchronized so two starts cannot interleave their stop, info swap and player setup. Any
     * current song is stopped first, with stopByUser false, and a fresh score holder is made for
     * the new song.
     */
    @Synchronized
    public fun initAndPlay(songInfo: ObbligatoPlayInfo) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[78].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(songInfo, this, 7831).isSupported
        ) {
            return
        }
        stopPlayAccompany("initAndPlay before start songObbPlayInfo:${songInfo.obbPath}", false)
        playInfo = songInfo
        scoreInfo = SingScoreInfo()
        val rtcService = QuariDorEventDispatcher.getService(RtcService::class.java)
        // A missing RtcService or SDK manager counts as no self collection.
        val isAudioSelfCollection = rtcService?.getSdkManager()?.isAudioSelfCollection() ?: false
        val enableAudioRtcPlay = EvbeRoRtcConfig.isAudioRtcMixAccompanyPlay && !isAudioSelfCollection
        // The decode producer is chosen when RTC mixing of the accompaniment is on and audio is
        // not self collected; otherwise the player producer is used, which is the only kind that
        // accepts pitch shift and volume changes here.
        player = if (enableAudioRtcPlay) {
            SimpleAccompanyDecodeProducer(songInfo)
        } else {
            SimpleAccompanyPlayerProducer(songInfo)
        }
        player?.setProgressListener(completeListener)
        player?.setErrorListener(errorListener)
        // Listeners are attached before init, so the prepared callback can reach a player that
        // already reports progress and errors.
        player?.init(processListener)
        LogUtil.d(
            TAG,
            "initAndPlay end audioRtcMixPlay:$enableAudioRtcPlay isAudioSelfCollection:$isAudioSelfCollection"
        )
    }

    /**
     * Reports the player's ready flag, or false when no player exists.
     */
    public fun isPlaying(): Boolean {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[90].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 7926)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return player?.isAccompanyReady() ?: false
    }

    /**
     * Marks the state failed (32) first, so that stopSing, reached through the stop, turns it into
     * 8 and the song is ended.
     */
    private fun handleDecodeError(errCode: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[105].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(errCode, this, 8044).isSupported
        ) {
            return
        }
        updatePlayState(32)
        handleAccompanyDecodeError(errCode)
    }

     /**
      * Stops any playing song with an exit reason, then drops the state listener; the listener is
      * cleared last so it still receives the stop notification.
      */
     fun onDestroy() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[77].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 7818).isSupported
        ) {
            return
        }
         LogUtil.d(TAG, "onDestroy")
        stopPlayAccompany("退出歌房导致的演唱结束")
         SongDownloadManager::class.java.let {
            ServiceLocator.getInstance().getService(it).getSongState(this.songMid)
        }
        accompanyStateListener = null
    }

    /**
     * Sends the end-of-song report with times converted from milliseconds to whole seconds, for
     * example 215600 ms becomes 215. Score fields come from controller.scoreInfo and may be null
     * when no score arrived.
     */
    private fun reportSingEnd(
        songId: String,
        playDuration: Int,
        duration: Int,
        controller: RoomAccompanyController2,
    ) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[110].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    songId,
                    playDuration,
                    duration,
                    controller
                ), null, 8088
            ).isSupported
        ) {
            return
        }

        // Sound effect text is the reverb type and the RTC audio state joined by '#', each 0 when
        // its service is missing, for example "0#0".
        val soundEffect =
            "${QuariDorEventDispatcher.findService(PartyAudioService::class.java)?.tunerConfig?.getReverbType() ?: 0}#${
                QuariDorEventDispatcher.getService(RtcService::class.java)?.getAudioState() ?: 0
            }"

        // Game type defaults to KTV when the data manager or its game type is missing.
        EvbeRoHub.getPartyReporter()
            .reportSingEndToServer(
                songId,
                playDuration / 1000,
                duration / 1000,
                (controller.dataManager?.getGameType() ?: DatingGameType.KTV).value,
                controller.scoreInfo?.totalScore,
                controller.scoreInfo?.grade,
                controller.scoreInfo?.volume,
                controller.scoreInfo?.score,
                controller.scoreInfo?.sentenceCount,
                soundEffect
            )

        // 置0
        if (controller.dataManager?.getEnterParam()?.hasOnlineCount() == true) {
            controller.dataManager?.getEnterParam()?.onlineCount = 0
        }
    }


    /**
     * Reports the end of a song whose state reached 8 or 16. State 8 also sends a tech report with
     * code 0. Nothing is sent to the server for a null or empty song id.
     */
    public fun onEndSong(reason: String, songId: String?, state: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[103].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    reason,
                    songId,
                    state
                ), this, 8027
            ).isSupported
        ) {
            return
        }
        LogUtil.d(
            TAG,
            "onEndSong reason: $reason songId:$songId playState:$state currentPlayTime:${getCurrentPlayTime()} accompanyDuration:${getAccompanyDuration()}"
        )
        if (state == 8) {
            reportPartyTechSing(0)
        }
        if (!songId.isNullOrEmpty()) {
            // When the player gives 0 as its current time, the full accompaniment length is
            // reported as the played time instead.
            val totalTime = if (getCurrentPlayTime() == 0) {
                getAccompanyDuration()
            } else {
                getCurrentPlayTime()
            }
            val duration = getAccompanyDuration()

            // Times and the score holder are taken now, and the posted block reports them on the
            // main thread.
            val endScoreInfo = scoreInfo
            // The block runs later on the main thread, and by then initAndPlay may have put a new
            // score holder in place; it swaps the captured holder in for the report and puts the
            // current one back afterwards.
            ToastUtils.runOnMainThread {
                val currentScoreInfo = scoreInfo
                scoreInfo = endScoreInfo
                reportSingEnd(songId, totalTime, duration, this)
                scoreInfo = currentScoreInfo
            }
        }
    }

    /**
     * Decoding is turned off before release; nulling the player makes later stop calls return
     * false without acting.
     */
    private fun releaseAccompanyDecodeProvider() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[81].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 7851).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "releaseAccompanyDecodeProvider")
        player?.enableDecode(false)
        player?.release()
        player = null
    }

    /**
     * Game type three sends a solo report with room, show and solo room code; any other type sends
     * the KTV report with the room id. Code 0 is used on normal completion and stop.
     */
    public fun reportPartyTechSing(errCode: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[99].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(errCode, this, 7994).isSupported
        ) {
            return
        }
        if (dataManager?.isGameTypeThree() == true) {
            LogUtil.d(TAG, "reportPartyTechSing soloType errCode:$errCode")
            PartyTechReport
                .reportSoloSing(dataManager?.getRoomId(), dataManager?.getShowId(), dataManager?.soloRoomCode, errCode)
        } else {
            LogUtil.d(TAG, "reportPartyTechSing ktvType errCode:$errCode")
            PartyTechReport.reportSing(dataManager?.getRoomId(), errCode)
        }
    }

    /**
     * playInfo is reset in place rather than replaced, so holders of the earlier status object see
     * the reset too.
     */
    private fun resetPlayInfo() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[88].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 7907).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "resetPlayInfo")
        playInfo.reset()
        ktvObbPlayInfo = null
        playingSongId = null
    }

    /**
     * Does nothing when no player exists.
     */
    fun seekTo(progress: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[90].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(progress, this, 7922).isSupported
        ) {
            return
        }
        player?.seekTo(progress)
    }

    /**
     * The listener receives state changes and progress updates; onDestroy clears it.
     */
    public fun setAccompanyDecodeStateChangeListener(listener: PlayStateListener?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[106].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(listener, this, 8056).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "setAccompanyDecodeStateChangeListener $listener")
        accompanyStateListener = listener
    }

    public fun setListener(l: AccompanyProcessorListener?) {
        listener = l
    }

    /**
     * Returns true only when the player is the player producer and the offset is within -12..12;
     * for example 13, or any offset with the decode producer, returns false and nothing changes.
     */
    public fun setPitchShiftOffset(offset: Int): Boolean {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[89].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(offset, this, 7915)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return if (player is SimpleAccompanyPlayerProducer && offset in -12..12) {
            LogUtil.d(TAG, "setPitchShiftOffsetByPlayMode offset:$offset")
            player?.setAccompanyOffset(offset)
            true
        } else {
            LogUtil.d(TAG, "setPitchShiftOffsetByPlayMode ignore offset:$offset")
            false
        }
    }

    /**
     * Starts decoding only from state 1, 2 or 4. Before decoding, the listener gets the process
     * provider and the song config, so it is set up before audio flows.
     */
    private fun startAccompanyDecode() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[82].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 7864).isSupported
        ) {
            return
        }
        if (player == null) {
            LogUtil.d(TAG, "startAccompanyDecode ignore singPlayer is null")
            return
        }
        if (ArrayUtils.contains(
                playState,
                1,
                4,
                2
            )
        ) {
            listener?.onProcessorAttached(processProvider)
            listener?.onConfigReady(playInfo, ktvObbPlayInfo)
            player?.enableDecode(true) // 触发解码
            handlePlayStateChange(updatePlayState(2), "开始播放")
            LogUtil.d(TAG, "startAccompanyDecode invoke")
        } else {
            LogUtil.e(TAG, "startAccompanyDecode ignore current state: $playState")
            // A start in any other state is treated as a decode failure with code -10003, which
            // stops the song.
            handleDecodeError(-10003)
        }
    }

    /**
     * Entry point for starting a song from room data: stop the current one, find the song info,
     * check the file, then init and play.
     */
    fun startToPlayObb(songObbPlayData: KtvObbPlayInfo?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[97].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(songObbPlayData, this, 7983).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "startToPlayObb ktvObbPlayInfo = $songObbPlayData")
        // The stop runs before ktvObbPlayInfo is stored because resetPlayInfo, reached through the
        // stop, clears ktvObbPlayInfo.
        stopPlayAccompany("startToPlayObb before start songMid:${songObbPlayData?.songMid}")
        ktvObbPlayInfo = songObbPlayData
        // A null songMid gives null song info, which readyToPlayObb answers with -10001.
        val songInfo: ObbligatoPlayInfo? = generateSongInfo(songObbPlayData?.songMid)
        readyToPlayObb(songInfo, object : ResultCallback {
            override fun onResult(code: Int) {
                val switches41 = SwordSwitches.switches4
                if (switches41 != null && (switches41[52].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyOneArg(code, this, 7620).isSupported
                ) {
                    return
                }
                LogUtil.d(TAG, "startToPlayObb IVerifyPlayTelneNor code = $code")
                // Code 0 guarantees the song info is non-null, so the cast holds; note data is
                // reloaded before initAndPlay.
                if (code == 0) {
                    playInfo = songInfo as ObbligatoPlayInfo
                    SongDownloadManager::class.java.let {
                        ServiceLocator.getInstance().getService(it).getSongState(songMid)
                    }
                    songMid = ktvObbPlayInfo?.songMid
                    playInfo.reloadNoteData()
                    // Any other code goes to the decode error path, which shows a toast, sends a
                    // report, asks to leave the mic and tries to stop.
                    initAndPlay(playInfo)
                } else {
                    LogUtil.d(TAG, "startToPlayObb error $code songInfo:$songInfo")
                    handleAccompanyDecodeError(code)
                }
            }
        })
    }

    /**
     * @param strReason
     * @param stopByUser [stopByUser] 为 true 时不论当前状态都置为停止
     */
    /**
     * The song's state could not be sent to the room: as on a decode error, the state is marked
     * failed (32) and the accompaniment stopped, with the reason.
     */
    fun handlePlayError(strReason: String) {
        updatePlayState(32)
        stopPlayAccompany(strReason)
    }

    /**
     * Returns false and changes nothing when no player exists. The steps run in a fixed order:
     * listener stop, provider teardown, state to 8 when allowed, state notification, player
     * release, info reset.
     */
    public fun stopPlayAccompany(strReason: String, stopByUser: Boolean = false): Boolean {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[85].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf(
                    strReason,
                    stopByUser
                ), this, 7887
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (player == null) {
            LogUtil.e(
                TAG,
                "stopPlayAccompany ignore because player is null -> playState:$playState  reason:$strReason"
            )
            return false
        }
        // The listener is told to stop before the process provider it was given is torn down and
        // dropped.
        listener?.onStop()
        processProvider?.k()
        processProvider = null
        stopSing(stopByUser)
        // The notification comes before the player is released and the info reset, so onEndSong
        // can still read the player's current time and the song's duration.
        handlePlayStateChange(updatePlayState(playState), strReason)
        // Released only after the notification; for example, from state 2 stopSing sets 8, the
        // listener gets 8, the song ends and is reported, then the player is released.
        releaseAccompanyDecodeProvider()
        resetPlayInfo()
        LogUtil.d(
            TAG,
            "stopPlayAccompany:$playState strReason:$strReason stopByUser:$stopByUser"
        )
        return true
    }

    /**
     * @param stopByUser [stopByUser] 为 true 时不论当前状态都置为停止
     */
    public fun stopSing(stopByUser: Boolean) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[84].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(stopByUser, this, 7877).isSupported
        ) {
            return
        }
        // States 1, 2, 4, 8 and 32 become 8; 0 and 16 stay as they are unless stopByUser is true.
        if (stopByUser || ArrayUtils.contains(
                playState,
                1,
                2,
                4,
                8,
                32
            )
        ) {
            playState = 8
        } else {
            LogUtil.e(TAG, "stopSing state ignore")
        }
    }

    /**
     * Writes the state to both the field and playInfo and returns playInfo, so the result can be
     * passed directly as the status for handlePlayStateChange.
     */
    public fun updatePlayState(state: Int): ObbligatoPlayInfo {
        playState = state
        playInfo.state = state
        return playInfo
    }

    /**
     * Builds a new provider on the current player; with no player the previous provider stays in
     * place.
     */
    private fun initProcessProvider() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[77].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 7822).isSupported
        ) {
            return
        }
        player?.let {
            processProvider = SimpleAccompanyProcessProvider(it)
            // 48kHz，双声道
            processProvider?.j(48000, 2)
        }
    }

    /**
     * Checks the song info synchronously and calls back at once: -10001 for no info, -10005 for an
     * empty obb path, -10004 when the file is missing, 0 otherwise.
     */
    private fun readyToPlayObb(songInfo: ObbligatoPlayInfo?, callback: ResultCallback) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[95].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(songInfo, callback), this, 7963).isSupported
        ) {
            return
        }
        when {
            songInfo == null -> {
                LogUtil.e(TAG, "readyToPlayObb -> not download obb yet, todo release mic")
                callback.onResult(-10001)
            }

            songInfo.obbPath.isNullOrEmpty() -> {
                callback.onResult(-10005)
            }

            !File(songInfo.obbPath).exists() -> {
                callback.onResult(-10004)
            }

            else -> {
                callback.onResult(0)
            }
        }
    }

    /**
     * Score data for one song, filled while singing and read when the end is reported; fields stay
     * null until set.
     */
    class SingScoreInfo {
        var totalScore: Int? = null
        var sentenceCount: Int? = null
        var score: Int? = null
        var grade: String? = null
        var volume: String? = null
    }

    /**
     * Stores the total and, for a non-empty sentence list, the count, the per-sentence average and
     * a grade. Nothing is stored before initAndPlay has made a score holder.
     */
    override fun onScoreInfoCome(stcoreList: IntArray?, totalScore: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[107].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    stcoreList,
                    totalScore
                ), this, 8063
            ).isSupported
        ) {
            return
        }
        scoreInfo?.apply {
            this.totalScore = totalScore
            if (stcoreList != null && stcoreList.isNotEmpty()) {
                sentenceCount = stcoreList.size
                // Integer division truncates; for example, a total of 899 over 10 sentences gives
                // 89.
                score = totalScore / stcoreList.size
                // Grade bands: 0 is empty, 1-49 C, 50-59 B, 60-79 A, 80-89 S, 90-94 SS, and any
                // score outside these bands, such as 97, gets SSS.
                grade = when (score) {
                    0 -> ""
                    in 1..49 -> "C"
                    in 50..59 -> "B"
                    in 60..79 -> "A"
                    in 80..89 -> "S"
                    in 90..94 -> "SS"
                    else -> "SSS"
                }
            }
        }
    }


    /**
     * The volume is recorded in the score holder as text (0.5 becomes "0.5") even when the player
     * cannot apply it.
     */
    public fun adjustVolume(floatVolume: Float) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[91].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(floatVolume, this, 7929).isSupported
        ) {
            return
        }
        scoreInfo?.apply {
            volume = floatVolume.toString()
        }
        // Only the player producer gets the volume; the decode producer or no player is logged and
        // skipped.
        player.let {
            if (it is SimpleAccompanyPlayerProducer) {
                it.adjustAccompanyVolume(floatVolume)
                LogUtil.d(TAG, "adjustVolumeOnlyPlayMode floatVolume:$floatVolume")
            } else {
                LogUtil.e(TAG, "adjustVolumeOnlyPlayMode ignore floatVolume:$floatVolume")
            }
        }
    }

    /**
     * Delegates to the player; false when no player exists.
     */
    public fun canSwitchToOriginMode(origin: Boolean): Boolean {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[88].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(origin, this, 7911)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return player?.enableOriginMode(origin) ?: false
    }


    /**
     * Looks the song up first in the data manager's callback map; failing that, it builds the info
     * from the download manager's local pack. The pack is used only when its fileMidRecord is not
     * empty. Returns null when neither source gives the song.
     */
    private fun generateSongInfo(songMid: String?): ObbligatoPlayInfo? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[92].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(songMid, this, 7937)
            if (result.isSupported) {
                return result.result as ObbligatoPlayInfo?
            }
        }
        var songInfo: ObbligatoPlayInfo? = dataManager?.getCallbackMap()?.get(songMid)
        val debug = if (songInfo == null) {
            LogUtil.d(TAG, "generateSongInfo songMid:$songMid")
            val musicData = SongDownloadManager::class.java.let {
                songMid?.let { it1 -> ServiceLocator.getInstance().getService(it).getPack(it1) }
            }
            if (musicData != null && !TextUtils.isEmpty(musicData.fileMidRecord)) {
                songInfo = ObbligatoPlayInfo()
                songInfo.loadFromLocalCache(musicData)
            }
            "generateSongInfo musicData:${musicData?.songMid} songInfo:$songInfo"
        } else {
            "generateSongInfo direct songInfo:$songInfo"
        }
        LogUtil.d(TAG, debug)
        return songInfo
    }

    /**
     * Duration set from the prepared callback; it goes back to whatever reset leaves after a stop.
     */
    public fun getAccompanyDuration(): Int {
        return playInfo.duration
    }

    /**
     * Reads the obb id from the current play info.
     */
    public fun getObbId(): String {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[88].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 7910)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return playInfo.mObbId
    }

    /**
     * The player's current time in milliseconds, or 0 when no player exists, which onEndSong
     * replaces with the full duration.
     */
    public fun getCurrentPlayTime(): Int {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[106].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 8051)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return player?.getCurrentTime() ?: 0
    }

    /**
     * Shared failure path for decode errors and failed file checks: toast, tech report with the
     * code, a request to the mic service to leave the mic or stop singing, then a stop.
     */
    private fun handleAccompanyDecodeError(errCode: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[102].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(errCode, this, 8021).isSupported
        ) {
            return
        }
        LogUtil.e(TAG, "handleAccompanyDecodeError => errCode:$errCode")
        ToastUtils.showShortRes(R.string.recording_file_decode_fail)
        reportPartyTechSing(errCode)
        QuariDorEventDispatcher.getService(PartyMikeService::class.java)?.roomRequestMikeOffOrStopSing(
            "handleAccompanyDecodeError:$errCode"
        )
        stopPlayAccompany("伴奏解码异常=>errCode:$errCode")
    }

    /**
     * Copies the status state into playState, then notifies the listener, so listeners see the
     * same state that is stored.
     */
    private fun handlePlayStateChange(status: ObbPlayStatus, strReason: String) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[75].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    status,
                    strReason
                ), this, 7808
            ).isSupported
        ) {
            return
        }
        playState = status.state
        LogUtil.d(TAG, "handleNotifyAccompanyPlayStateChange -> playInfo:$status strReason:$strReason")
        accompanyStateListener?.onPlayStateChange(status, strReason)

        // Only the end states 8 and 16 can end a song; others just notify.
        if (status.state == 8 || status.state == 16) {
            // Matching against playingSongId, then clearing it, means a second end state for the
            // same song (for example 16 followed by 8) does not report twice.
            if (!TextUtils.isEmpty(playingSongId) && status.songId == playingSongId) {
                playingSongId = null
                LogUtil.d(
                    TAG, "onPlayStateChange end playControlInfo:$status  state:${status.state} reason:$strReason"
                )
                onEndSong(strReason, status.songId, status.state)
            }
        }
    }

    /**
     * Result of the pre-play file check: 0 for ready, a negative code otherwise.
     */
    interface ResultCallback {
        fun onResult(code: Int)
    }

    /**
     * Log tag shared by all of this class's log lines.
     */
    companion object {
        private const val TAG = "RoomAccompanyController"
    }
}
