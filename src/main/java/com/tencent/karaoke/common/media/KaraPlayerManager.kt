/*
 * Coordinates playback by binding the player service once and routing every play, pause, stop and
 * query call to it, with safe defaults while no service is bound. Entry points that need the
 * service go through ensure, which runs the action at once when bound or first binds on the
 * main-thread scope. Songs flow from the active song list through prepareInfo, onPrepareInfoFinish
 * and playSong, which validate the source, check the network and hand the info to the service. A
 * single current song, the playFrom tag and three failure counters are shared state. Once a
 * counter reaches three, playback stops.
 */
package com.tencent.karaoke.common.media

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.text.TextUtils
import android.view.SurfaceHolder
import android.view.TextureView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.media.bean.PlayInfo
import com.tencent.karaoke.common.media.bean.PlaySongInfo
import com.tencent.karaoke.common.media.service.KaraPlayerServiceKt
import com.tencent.karaoke.util.CopyrightVerifyPrefs
import com.lordaren.base.util.AppUtils
import com.lordaren.base.util.NetworkUtils
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext
import app.player.event.PlayerListenerHub
import app.player.PlayerMessageQueue
import app.player.report.ReportRecord
import app.audio.GlobalRuntime
import app.song.opus.AbstractSongManager
import app.song.opus.PlayHandler
import app.song.opus.SongOpusManager
import taskpool.ThreadPools

object KaraPlayerManager : CoroutineScope {

    private const val TAG = "Player_PlayerManager"

    /**
     * Work started with launch runs on the main dispatcher, so deferred actions and binding resume
     * on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Only finishBind assigns this here, and it may assign null when the bind produced no service;
     * every caller null-checks it.
     */
    var service: KaraPlayerServiceKt? = null
    /**
     * Replaced by each bindNewService call, so it holds the connection of the latest bind attempt.
     */
    internal var serviceConnection: ServiceConnection? = null

    /**
     * While non-null it serialises binding so concurrent callers share one bind; if set to null,
     * bindServiceFlow falls back to the same steps without a lock.
     */
    internal var mutex: Mutex? = Mutex()

    init {
        // bind the player service as soon as the manager is created
        launch {
            // If this bind is skipped or fails, service stays null and the next ensure call tries
            // again.
            bindServiceFlow()
        }
    }

    fun ensurePlayerInit() = ensure { }

    fun init() = ensure { }

    private fun initInfo(playInfo: PlayInfo<*>, playFrom: Int) = ensure(InitInfoAction(playInfo, playFrom))

    /**
     * Only runs after the song info is prepared: an invalid entry counts as a failure, and a
     * usable one is checked for a cached source or network before initInfo hands it to the
     * service.
     */
    private fun playSong(playSongInfo: PlaySongInfo?, playFrom: Int) {
        if (playSongInfo == null) {
            LogUtil.e(TAG, "playInfo -> playSongInfo is null!")
            return
        }
        // On the third consecutive invalid song handlePlayFail has already stopped playback, so
        // nothing else is done; otherwise the stop is reported and the next song is queued.
        if (!playList.isPlayInfoValid(playSongInfo)) {
            if (!handlePlayFail(playSongInfo)) {
                return
            }
            PlayerListenerHub.onMusicStop(101, false)
            PlayerMessageQueue.instance.post {
                startPlayNext(true, null, false)
            }
        }
        updateCurrentPlaySong(playSongInfo, false)
        if (currentPlaySong?.playOpusInfo != null) {
            PlayerMessageQueue.instance.post {
                // Read again when the queued block runs, because the current song may have changed
                // since playSong set it.
                val song = currentPlaySong
                if (song != null) {
                    // A source that validates for this id, bitrate level and song id is played
                    // straight away, with no network check.
                    if (ProxyPlaybackController.instance.validateSource(song.playOpusInfo.getUniqueId(), song.getBitRateLevel(), song.playSongId)) {
                        initInfo(song.playOpusInfo, playFrom)
                        return@post
                    }

                    if (!NetworkUtils.isNetworkAvailable()) {
                        ToastUtils.showShortRes(R.string.wns_error_code_10)
                        stopPlayback(101)
                        return@post
                    }
                }
                // Reached when the source did not validate and the network is up, or when no
                // current song remains; if the listener is not registered, playback is stopped.
                val result = ProxyPlaybackController.instance.addStateListener(wifiAccessCallback)
                if (!result) {
                    LogUtil.d(TAG, "startPlay do not show wifiDialog, will stop play")
                    stopPlayer(this.playFrom)
                }
            }
            return
        }
        // A song without opus info cannot be played, so the user is told and playback is released.
        ToastUtils.showShortRes(R.string.play_opus_fail)
        stopPlayback(101)
    }

    /**
     * Does nothing only when there is neither a new play info nor a current song. The playFrom
     * value is captured before the action may run later.
     */
    fun touchPlayButton(playInfo: PlayInfo<*>?) {
        val from = playFrom
        if (playInfo == null && currentPlaySong == null) {
            return
        }
        ensure(TouchPlayButtonAction(playInfo, from))
    }

    private fun prepareInfo(playSongInfo: PlaySongInfo, playFrom: Int) = ensure(PrepareInfoAction(playSongInfo, playFrom))

    fun startPlaySingle(playSongInfo: PlaySongInfo, playFrom: Int) {
        this.playFrom = playFrom
        LogUtil.d(TAG, "startPlaySingle playSongInfo : ${playSongInfo.playSongId} ,currentPlaySong :  ${currentPlaySong?.playSongId}")
        ensure(StartPlaySingleAction(playSongInfo, playFrom))
    }

    fun startPlayList(songList: List<PlaySongInfo>, playFrom: Int, playListKey: String?) {
        ReportRecord.totalRequests = System.currentTimeMillis()
        this.playFrom = playFrom
        ensure(StartPlayListAction(songList, playFrom, playListKey))
    }

    fun playLocalInfo(playInfo: PlayInfo<*>, playFrom: Int) {
        this.playFrom = playFrom
        ensure(PlayLocalInfoAction(playInfo, playFrom))
    }

    fun refreshUI(playFrom: Int) = ensure(RefreshUiAction(playFrom))

    /**
     * When the service is bound, the task runs synchronously on the caller's thread. Otherwise it
     * runs on the main scope after the bind attempt, even if the bind was skipped or gave null, so
     * actions must cope with a null service.
     */
    fun ensure(task: () -> Unit) {
        if (service != null) {
            task()
            return
        }
        launch {
            bindServiceFlow()
            task()
        }
    }

    /**
     * Checks service before taking the lock and again inside it, so a caller that waited on the
     * mutex while another bound does not bind a second time.
     */
    private suspend fun bindServiceFlow() {
        if (service != null) return
        mutex?.let { lock ->
            lock.withLock {
                if (service != null) {
                    LogUtil.d(TAG, "service has already bind")
                    return@withLock
                }
                // Binding is skipped from the background on Android O and later, where the system
                // restricts background service starts.
                if (!AppUtils.isAppForeground() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    LogUtil.d(TAG, "app is not foreground")
                    return@withLock
                }
                val deferred = CompletableDeferred<KaraPlayerServiceKt?>().also {
                    bindNewService(it)
                }
                // Suspends until the deferred handed to PlayerServiceConnection is completed, with
                // the lock still held.
                val bindService = deferred.await()
                finishBind(bindService)
            }
            return
        }

        if (service != null) {
            LogUtil.d(TAG, "service has already bind")
            return
        }
        if (!AppUtils.isAppForeground() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LogUtil.d(TAG, "app is not foreground")
            return
        }
        val deferred = CompletableDeferred<KaraPlayerServiceKt?>().also {
            bindNewService(it)
        }
        val bindService = deferred.await()
        finishBind(bindService)
    }

    private fun bindNewService(deferred: CompletableDeferred<KaraPlayerServiceKt?>) {
        val context = GlobalRuntime.getContext()
        val intent = Intent(context, KaraPlayerServiceKt::class.java)
        // The service is started as well as bound only for auto-play. Start failures are logged
        // and binding still goes ahead.
        if (ProxyPlaybackController.instance.isAutoPlay()) {
            LogUtil.d(TAG, "startService")
            try {
                context.startService(intent)
            } catch (e: Exception) {
                LogUtil.w(TAG, "start KaraPlayerService fail!", e)
            }
        }
        serviceConnection = PlayerServiceConnection(deferred)
        LogUtil.d(TAG, "bindService")
        serviceConnection?.let {
            context.bindService(intent, it, Context.BIND_AUTO_CREATE)
        }
    }

    private fun finishBind(service: KaraPlayerServiceKt?) {
        this.service = service
        LogUtil.d(TAG, "KaraPlayerService bind finish")
        // Registers connectionListener so the service reports player events back to this manager.
        this.service?.setPlayerCallback(connectionListener)
    }

    internal var songType = 1
    /**
     * Switches the active list only on a real change. getPlayListFor returns mPlayOpusManager for
     * every type, so playList stays the same object.
     */
    fun setSongType(type: Int) {
        if (songType != type) {
            songType = type
            playList = getPlayListFor(type)
            LogUtil.d(TAG, "change songType to $songType")
        }
    }

    fun pauseService() {
        service?.resetPlayerAsync()
    }

    fun stopPlayer(playFrom: Int, isTask: Boolean = false) {
        service?.stopPlay(playFrom, isTask)
        // Clears the current song and notifies listeners with null.
        updateCurrentPlaySong(null, true)
    }

    fun closePlayer(playFrom: Int, isTask: Boolean) {
        LogUtil.d(TAG, "close KaraPlayerManager")
        service?.releasePlay(playFrom, isTask)
        // Unlike stopPlayer, this also empties the song list and reports the idle state.
        mPlayOpusManager.clearPlaySongList()
        updateCurrentPlaySong(null, true)
        PlayerListenerHub.onIdle()
    }

    private const val concertPlayLimit = 3
    internal var songPlayFailCount = 0
    /**
     * Returns true while the caller may go on to the next song. With the limit at 3, the counter
     * goes 1 and 2 returning true, then 3 resets it to 0, stops playback and returns false.
     */
    private fun handlePlayFail(playSongInfo: PlaySongInfo): Boolean {
        if (playSongInfo.playOpusInfo.status == 3 && CopyrightVerifyPrefs.isCopyrightVerified()) {
            ToastUtils.showShortRes(R.string.music_has_forbidden)
            LogUtil.d(TAG, "歌曲无版权 ${playSongInfo.playSongId} ${playSongInfo.playOpusInfo?.songName}")
        } else {
            LogUtil.d(TAG, "歌曲已下架 ${playSongInfo.playSongId} ${playSongInfo.playOpusInfo?.songName}")
            ToastUtils.showShortRes(R.string.song_play_failed)
        }
        if (++songPlayFailCount >= concertPlayLimit) {
            songPlayFailCount = 0
            stopPlayback(105)
            return false
        }
        return true
    }

    internal var decodeFailCount = 0
    /**
     * Same three-strike rule as handlePlayFail, with its own counter. The third call resets, stops
     * playback, shows the service error toast and returns false.
     */
    private fun onDecodeFailOr404(): Boolean {
        decodeFailCount++
        LogUtil.i(TAG, "onOccurDecodeFailOr404 -> $decodeFailCount times")
        if (decodeFailCount >= concertPlayLimit) {
            decodeFailCount = 0
            stopPlayback(105)
            ToastUtils.showShortRes(R.string.player_service_error)
            return false
        }
        return true
    }

    internal var playServiceFailCount = 0
    /**
     * Same three-strike counting for service failures, kept apart from the decode and invalid-song
     * counters.
     */
    private fun onPlayServiceFail(): Boolean {
        playServiceFailCount++
        if (playServiceFailCount >= concertPlayLimit) {
            playServiceFailCount = 0
            stopPlayback(105)
            ToastUtils.showShortRes(R.string.player_service_error)
            return false
        }
        return true
    }


    internal var currentPlaySong: PlaySongInfo? = null
    /**
     * Clears any stored error on the new song and marks the service as not playing; listeners hear
     * of the change only when needNotify is true.
     */
    private fun updateCurrentPlaySong(playSongInfo: PlaySongInfo?, needNotify: Boolean) {
        LogUtil.d(TAG, "updateCurrentPlaySong ${playSongInfo?.playSongId}  $needNotify")
        currentPlaySong = playSongInfo
        playSongInfo?.clearError()
        service?.setPlaying(false)
        if (needNotify) {
            PlayerListenerHub.onSongInfo(playSongInfo)
        }
    }

    fun getCurrentPlaySong(): PlaySongInfo? = currentPlaySong

    /**
     * Without a service, progress and buffer report 0 and the state reports 1.
     */
    fun getCurrentProgress(): Int = service?.getCurrentPosition() ?: 0

    fun getPlayState(): Int = service?.getPlayState() ?: 1

    fun getBufferProgress(): Int = service?.getBufferPercent() ?: 0

    /**
     * The last play source tag set by the start methods; startPlayNext uses this field rather than
     * a parameter.
     */
    var playFrom = 0

    var isMute = false
        private set

    fun setMute(value: Boolean) {
        isMute = value
    }

    private val mPlayOpusManager: SongOpusManager by lazy(PlayOpusManagerInit)

    fun getPlayListFor(playType: Int): AbstractSongManager {
        return when (playType) {
            else -> mPlayOpusManager
        }
    }

    /**
     * Evaluating this initializer forces the lazy mPlayOpusManager to be created while the object
     * is constructed.
     */
    internal var playList: AbstractSongManager = mPlayOpusManager

    fun getSongType() = songType

    fun getValidSongList(type: Int): ArrayList<PlaySongInfo> = getPlayListFor(type).getRealPlayInfoList()

    fun getSongList(type: Int): ArrayList<PlaySongInfo> = getPlayListFor(type).getPlaySongList()

    fun getPlayMode(type: Int): Int = getPlayListFor(type).getPlayMode()

    fun getVideoWidth(): Int = service?.getVideoWidth() ?: 0

    fun getVideoHeight(): Int = service?.getVideoHeight() ?: 0

    fun isPaused() = service?.getPlayState() == 16

    fun isPlaying() = service?.getPlayState() == 8

    // playing (8) or paused (16)
    fun isBusy() = service?.let { (it.getPlayState() and 0x18) != 0 } ?: false

    /**
     * Returns the service's released flag, or false when no service is bound.
     */
    fun isCurrentSongReady() = service?.isPlayerReleased() ?: false

    /**
     * Forwards the service's isInBackground result, and reports true when no service is bound.
     */
    fun isServiceAlive() = service?.isInBackground() ?: true

    /**
     * Null or empty ids never match; otherwise either the play id or the unique id of the current
     * opus counts.
     */
    fun isCurrentPlayId(id: String?): Boolean {
        if (!TextUtils.isEmpty(id)) {
            if (id == currentPlaySong?.playOpusInfo?.getPlayId()) {
                return true
            }
            if (id == currentPlaySong?.playOpusInfo?.getUniqueId()) {
                return true
            }
        }
        return false
    }

    fun switchPlayMode(): Int {
        // Cycles through three modes, for example mode 2 gives (2 + 1) % 3 = 0.
        val playModeNext = (playList.getPlayMode() + 1) % 3
        playList.changePlayMode(playModeNext)
        return playModeNext
    }

    fun setPlayOrder(playMode: Int) {
        playList.changePlayMode(playMode)
    }

    fun startPlayPre(playFrom: Int) {
        LogUtil.i(TAG, "startPlayPre")
        // Runs on the default thread pool, not on the caller's thread.
        ThreadPools.getDefaultThreadPool().submit(StartPlayTask(playFrom))
    }

    fun startPlayNext(
        isForceSwitchSong: Boolean,
        playId: String?,
        isFromClick: Boolean
    ): Boolean {
        LogUtil.d(TAG, "startPlayNext")
        // Stops the proxy controller before picking the next song, so the old source stops first.
        ProxyPlaybackController.instance.stop()
        if (playList.getPlaySongCount() == 0) {
            LogUtil.e(TAG, "startPlayNext playlist size = 0")
            stopPlayback(101)
            return false
        }
        val playSongInfo = playList.switchToNextPlaySong(isForceSwitchSong, playId, isFromClick)
        if (playSongInfo != null) {
            LogUtil.d(TAG, "startPlayNext-> songName = ${playSongInfo.playOpusInfo.songName}")
            // Passes the manager's playFrom field, so the tag comes from the last start call.
            prepareInfo(playSongInfo, playFrom)
            return true
        } else {
            LogUtil.e(TAG, "getNextPlaySongInfo == null")
            stopPlayback(101)
            return false
        }
    }

    /**
     * Routes the preparation result of each song back into onPrepareInfoFinish.
     */
    internal val playHandler = PlayHandler { songInfo, success, playFrom, retryCount, msg ->
        onPrepareInfoFinish(songInfo, success, playFrom, retryCount, msg)
    }

    fun onPrepareInfoFinish(songInfo: PlaySongInfo?, success: Boolean, playFrom: Int, retryCount: Int, msg: String?) {
        updateCurrentPlaySong(songInfo, false)
        if (success && playList.canPlaySong(songInfo)) {
            LogUtil.d(TAG, "prepareInfoFinish succ start play ${currentPlaySong?.playOpusInfo?.songName}")
            playSong(songInfo, playFrom)
        } else {
            LogUtil.e(TAG, "prepareInfoFinish can't play ${songInfo?.playOpusInfo?.songName}")
            // Marks the song with the same -2002 code that is reported to the error listeners.
            songInfo?.retryCount = -2002
            PlayerListenerHub.onErrorListener(-2002, 0, "")
            PlayerListenerHub.onMusicStop(101, false)
            if (!isServiceAlive()) {
                // The toast is shown only when isServiceAlive is false; msg and the generic
                // play-fail text both go to showFirstNonEmpty.
                ToastUtils.showFirstNonEmpty(msg, GlobalRuntime.getResources().getString(R.string.play_opus_fail))
            }
            // Queued rather than called directly, so the skip to the next song runs after the
            // current handling ends.
            PlayerMessageQueue.instance.post {
                startPlayNext(true, null, false)
            }
        }
    }

    /**
     * Moves off the current song before deleting it when the id matches its song id. Returns false
     * and stops playback once the list is empty.
     */
    fun removeSong(playId: String): Boolean {
        if (currentPlaySong != null && !TextUtils.isEmpty(playId)) {
            val song = currentPlaySong!!
            val songId = song.playSongId
            if (playId == songId) startPlayNext(true, playId, false)
        }
        playList.deletePlayItemByUgcId(playId)
        if (playList.getPlaySongCount() == 0) {
            stopPlayback(101)
            return false
        }
        return true
    }

    fun pauseOrStop(playFrom: Int) {
        val service = service ?: return
        // States 1, 2, 4, 32 and 128 release the player, and state 8 pauses it with tag 108; any
        // other state, including paused 16, is left alone.
        when (service.getPlayState()) {
            1, 2, 4, 32, 128 -> service.releasePlay(playFrom)
            8 -> service.pausePlay(108)
        }
    }

    fun updateServiceState(playFrom: Int) {
        service?.pausePlay(playFrom)
    }

    fun setVolume(leftVolume: Float, rightVolume: Float) {
        service?.setVolume(leftVolume, rightVolume)
    }

    fun stopPlayback(playFrom: Int) {
        service?.releasePlay(playFrom, false)
        updateCurrentPlaySong(null, true)
    }

    fun setSurfaceHolder(surfaceHolder: SurfaceHolder?) {
        service?.setDisplay(surfaceHolder)
    }

    fun setTextureView(textureView: TextureView?) {
        service?.setTextureView(textureView)
    }

    fun setPlaySpeed(speed: Int) {
        service?.seekTo(speed)
    }

    fun setPlayMode(playMode: Int) {
        service?.resumePlay(playMode)
    }

    fun startPlay(playFrom: Int) {
        // Skips the call while the state is 8 or 2; the state is read again for each check and for
        // the log.
        if (service?.getPlayState() == 8 ||
            service?.getPlayState() == 2
        ) {
            LogUtil.d(TAG, "start is playing, playState:${service?.getPlayState()}")
            return
        }
        service?.startPlay(playFrom)
    }

    fun addPlaySongs(songList: List<PlaySongInfo>) {
        // The target list is picked by the playType of the first song, so every song in the batch
        // goes into that list.
        if (songList.isNotEmpty()) {
            getPlayListFor(songList[0].playType).addToListTail(songList)
        }
    }

    private val wifiAccessCallback = object : PlaybackController.StateListener {
        // Preparing stops playback with tag 105, while completing plays the current song's opus
        // info with the same tag.
        override fun onPrepared() {
            LogUtil.d(TAG, "wifiAccess -> cancel")
            stopPlayer(105)
        }

        override fun onCompleted() {
            LogUtil.d(TAG, "wifiAccess -> continue")
            val songInfo = getCurrentPlaySong()
            if (songInfo?.playOpusInfo != null) {
                initInfo(songInfo.playOpusInfo, 105)
            }
        }
    }

    internal val connectionListener = PlayerListener()

    // The names the play actions, tasks and receivers call the manager's steps by.
    @JvmField
    val instance: KaraPlayerManager = this

    val playFromStatic: Int get() = playFrom

    /**
     * Each bridge forwards to the matching private step, so actions and tasks can reach it; the
     * manager parameter is this object.
     */
    fun initInfoOf(manager: KaraPlayerManager, playInfo: PlayInfo<*>, fromTag: Int) = manager.initInfo(playInfo, fromTag)

    fun playSongOf(playSongInfo: PlaySongInfo?, fromTag: Int) = playSong(playSongInfo, fromTag)

    fun prepareInfoOf(playSongInfo: PlaySongInfo, fromTag: Int) = prepareInfo(playSongInfo, fromTag)

    fun prepareInfoOf(manager: KaraPlayerManager, playSongInfo: PlaySongInfo, fromTag: Int) = manager.prepareInfo(playSongInfo, fromTag)

    /**
     * Returns true below the limit, and false once the third failure has stopped playback.
     */
    fun checkPlayServiceFail(manager: KaraPlayerManager) = manager.onPlayServiceFail()

    fun checkDecodeFail(manager: KaraPlayerManager) = manager.onDecodeFailOr404()

    fun updateCurrentPlaySongOf(playSongInfo: PlaySongInfo?, needNotify: Boolean) = updateCurrentPlaySong(playSongInfo, needNotify)

    /** The current song is replaced without telling the listeners. */
    fun updatePlaySong(playSongInfo: PlaySongInfo?) = updateCurrentPlaySong(playSongInfo, false)

    /**
     * Does the same as updatePlaySong: it replaces the current song without notifying listeners.
     */
    fun resetCurrentSong(playSongInfo: PlaySongInfo?) = updateCurrentPlaySong(playSongInfo, false)

    /** Stops what plays before another list starts. */
    fun stopPrevious(playFrom: Int) = stopPlayer(playFrom, true)

    /**
     * Sets playFrom and goes through ensure, as playLocalInfo does.
     */
    fun playLocal(playInfo: PlayInfo<*>, playFrom: Int) = playLocalInfo(playInfo, playFrom)

    /** Focus loss and audio becoming noisy pause the playback. */
    fun retryPlay(playFrom: Int) = updateServiceState(playFrom)
}
