/*
 * Runs an Android bound service that owns one ProxyPlayer and hands itself to in-process clients
 * through LocalBinder. The control methods update the playing flag, the wake lock and
 * PlayerListenerHub on the caller's thread, but post the real player calls to PlayerMessageQueue,
 * so those calls run later in queue order. Player events come back through PlayerListener, which
 * forwards them to the optional OperationCallback and to PlayerListenerHub; when preparation ends
 * it starts playback with the state that preparePlayer stored. Audio focus changes go through
 * AudioFocusListener to KaraPlayerManager, and a companion AtomicBoolean shared by every instance
 * remembers whether focus was lost during playback.
 */
package com.tencent.karaoke.common.media.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.media.AudioManager
import android.os.Binder
import android.os.IBinder
import android.os.PowerManager
import android.view.SurfaceHolder
import android.view.TextureView
import app.media.session.MediaButtonWrapper
import app.media.session.OperationCallback
import app.lorvetia.SongCacheUtil
import app.player.PlayerMessageQueue
import app.player.event.MediaPlayerListener
import app.player.event.PlayerListenerHub
import app.player.foreground.ProxyPlayer
import app.playsong.PlaySongInfoDbService
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.media.KaraPlayerManager
import com.tencent.karaoke.common.media.ProxyPlaybackController
import com.tencent.karaoke.common.media.bean.PlayInfo
import com.tencent.karaoke.common.media.push.PlayNotifyRegistrar
import com.tencent.karaoke.common.routingcenter.Modular
import com.lordaren.base.util.ActivityUtil
import java.util.concurrent.atomic.AtomicBoolean

class KaraPlayerServiceKt : Service() {

    /**
     * Null before the first ensureMediaPlayer and after releasePlay. Queued tasks that captured
     * the old reference still act on that player even after this field is cleared.
     */
    private var mediaPlayer: ProxyPlayer? = null // 播放器

    @Volatile
    private var playing = false

    /**
     * Set by preparePlayer and cleared by releasePlay. The error listener reads it to decide which
     * cached song data to delete.
     */
    private var playInfo: PlayInfo<*>? = null

    private var playerCallback: OperationCallback? = null

    private val binder = LocalBinder()

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private val notificationHelper = MediaButtonWrapper(this)

    /**
     * One instance serves every preparePlayer call, so its state field holds whatever value was
     * passed most recently.
     */
    private val listener = PlayerListener()

    private val audioFocusListener = AudioFocusListener()

    /**
     * Non-null means acquireWakeLock has already run. acquireWakeLock does nothing while this is
     * set, and releaseWakeLock clears it.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Records the state in the listener so onPreparedListener can pass it to startPlay, then hands
     * the listener to the player. The try catches only errors from posting or from the hub call,
     * not from the queued block, which runs later.
     */
    fun preparePlayer(playInfo: PlayInfo<*>, state: Int) {
        this.playInfo = playInfo
        if (mediaPlayer == null) {
            ensureMediaPlayer()
        }
        // The local copy keeps the queued lambda bound to this player even if releasePlay nulls
        // the field first.
        val player = mediaPlayer
        if (player != null) {
            listener.setState(state)
            player.setDataSource2(listener)
            try {
                PlayerMessageQueue.getInstance()?.post {
                    // 播放状态弹窗
                    player.setPlayInfo(this.playInfo)
                    // The notice card is shown only when there is a top activity.
                    ActivityUtil.getTopActivity()?.let {
                        Modular.getMessageModule().showPushNotification(it, "Notification_International_action_global_play_notice_card", false)
                    }
                }
                PlayerListenerHub.onMusicPreparing(state)
            } catch (e: Exception) {
                LogUtil.e("Player_Service", "init Player fail " + e.message)
                e.printStackTrace()
                ProxyPlaybackController.instance.reset()
            }
        }
    }

    fun isPlaying(): Boolean {
        return playing
    }

    // 是否已经被释放
    fun isPlayerReleased(): Boolean {
        // True before any player exists and after releasePlay. resetPlayerAsync frees player
        // resources but keeps this false.
        return mediaPlayer == null
    }

    /**
     * Clears the flag at once and queues the pause. The wake lock is released and the hub is told
     * even if posting threw.
     */
    fun pausePlay(playMode: Int) {
        val player = mediaPlayer
        if (player != null) {
            LogUtil.d("Player_Service", "pause play")
            try {
                playing = false
                PlayerMessageQueue.getInstance()?.post {
                    player.pause()
                }
            } catch (e: Exception) {
                LogUtil.e("Player_Service", "pause Player fail " + e.message)
            }
            releaseWakeLock()
            PlayerListenerHub.onMusicPause(playMode)
        }
    }

    /**
     * Stops first, forwarding autoRetry as stopInternal's async flag. It then queues the surface
     * detach and release on the captured player and nulls the field at once, so later calls see a
     * released player. The controller is reset even when no player exists.
     */
    fun releasePlay(playMode: Int, autoRetry: Boolean = true) {
        LogUtil.d("Player_Service", "release player")
        stopPlay(playMode, async = autoRetry)
        playInfo = null
        val player = mediaPlayer
        if (player != null) {
            try {
                playing = false
                PlayerMessageQueue.getInstance()?.post {
                    player.setSurfaceDisplay(null)
                    player.release()
                }
            } catch (e: Exception) {
                LogUtil.e("Player_Service", "release fail " + e.message)
            }
            // Outside the try, so the service treats the player as released even when posting
            // failed.
            mediaPlayer = null
        }
        ProxyPlaybackController.instance.reset()
    }

    /**
     * A lock whose timed hold has already run out is no longer held, so it is only dropped. The
     * reference is always cleared, so the next acquireWakeLock builds a new lock.
     */
    fun releaseWakeLock() {
        if (wakeLock != null) {
            if (wakeLock!!.isHeld) {
                try {
                    LogUtil.d("Player_Service", "releaseWakeLock")
                    wakeLock!!.release()
                } catch (e: Exception) {
                    LogUtil.e("Player_Service", e.toString())
                }
            }
            wakeLock = null
        }
    }

    /**
     * The wake lock is taken only when posting succeeds, but the hub is told about play in either
     * case.
     */
    fun resumePlay(playMode: Int) {
        val player = mediaPlayer
        if (player != null) {
            LogUtil.d("Player_Service", "resume play")
            try {
                playing = true
                PlayerMessageQueue.getInstance()?.post {
                    player.resume()
                }
                acquireWakeLock()
            } catch (e: Exception) {
                LogUtil.e("Player_Service", "resume Player fail " + e.message)
            }
            PlayerListenerHub.onMusicPlay(playMode)
        }
    }

    // 指定播放位置
    fun seekTo(ms: Int) {
        val player = mediaPlayer
        if (player != null) {
            LogUtil.d("Player_Service", "seek to $ms")
            try {
                PlayerMessageQueue.getInstance()?.post {
                    player.seekTo(ms)
                }
            } catch (e: Exception) {
                LogUtil.e("Player_Service", "seekTo Player fail " + e.message)
            }
        }
    }

    // 设置视频显示的 SurfaceHolder
    fun setDisplay(holder: SurfaceHolder?) {
        if (mediaPlayer != null) {
            LogUtil.d("Player_Service", "setDisplay")
            try {
                PlayerMessageQueue.getInstance()?.post {
                    mediaPlayer?.setSurfaceDisplay(holder)
                }
            } catch (e: Exception) {
                LogUtil.e("Player_Service", "setDisplay -> error " + e.message)
            }
        }
    }

    fun setPlayerCallback(operationCallback: OperationCallback?) {
        playerCallback = operationCallback
    }

    fun setPlaying(playing: Boolean) {
        this.playing = playing
    }

    /**
     * Routes the view to the player's setDisplay, reading the field only when the task runs.
     */
    fun setTextureView(textureView: TextureView?) {
        if (mediaPlayer != null) {
            LogUtil.d("Player_Service", "setTextureView")
            try {
                PlayerMessageQueue.getInstance()?.post {
                    mediaPlayer?.setDisplay(textureView)
                }
            } catch (e: Exception) {
                LogUtil.e("Player_Service", "setTextureView -> error " + e.message)
            }
        }
    }

    /**
     * Posts without checking for a player. The task applies the volume to whatever player exists
     * when it runs, if any.
     */
    fun setVolume(leftVolume: Float, rightVolume: Float) {
        PlayerMessageQueue.getInstance()?.post {
            mediaPlayer?.setVolume(leftVolume, rightVolume)
        }
    }

    // 开始
    fun startPlay(playMode: Int) {
        val player = mediaPlayer
        if (player != null) {
            LogUtil.d("Player_Service", "start play $playMode")
            try {
                PlayerMessageQueue.getInstance()?.post {
                    player.start()
                }
                acquireWakeLock()
                playing = true
                PlayerListenerHub.onMusicPlay(playMode)
            } catch (e: Exception) {
                LogUtil.e("Player_Service", "start Player fail " + e.message)
                e.printStackTrace()
                ProxyPlaybackController.instance.reset()
            }
        }
    }

    /**
     * async goes to stopInternal, and retry goes only to the hub. The wake lock and flag are
     * cleared even when posting threw.
     */
    fun stopPlay(playMode: Int, retry: Boolean = false, async: Boolean = true) {
        val player = mediaPlayer
        if (player != null) {
            LogUtil.d("Player_Service", "stop play")
            try {
                PlayerMessageQueue.getInstance()?.post {
                    player.stopInternal(async)
                }
            } catch (e: Exception) {
                LogUtil.e("Player_Service", "stop Player fail " + e.message)
                ProxyPlaybackController.instance.reset()
            }
            releaseWakeLock()
            playing = false
            PlayerListenerHub.onMusicStop(playMode, retry)
        }
    }

    /**
     * Creates the player so a bound client always finds one. Every bind returns the same binder.
     */
    override fun onBind(intent: Intent?): IBinder? {
        LogUtil.d("Player_Service", "onBind")
        ensureMediaPlayer()
        return binder
    }

    /**
     * attachService lets ProxyPlaybackController reach this instance. Push registration is handed
     * to the IO pool so onCreate does not wait for it.
     */
    override fun onCreate() {
        super.onCreate()
        LogUtil.d("Player_Service", "onCreate")
        notificationHelper.registerMediaButton()
        ProxyPlaybackController.instance.attachService(this)
        // 注册推送
        KaraokeProvider.getIoThreadPool().submit {
            PlayNotifyRegistrar.register()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d("Player_Service", "onDestroy")
        notificationHelper.unregisterMediaButton()
        // Release is requested before the queue that carries the release tasks is told to quit.
        releasePlay(107)
        PlayerMessageQueue.getInstance()?.quit()
        // 反注册推送
        KaraokeProvider.getIoThreadPool().submit {
            PlayNotifyRegistrar.unregister()
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        LogUtil.d("Player_Service", "onTaskRemoved")
        // Passing false makes the stop call stopInternal(false).
        releasePlay(107, false)
    }

    /**
     * A partial wake lock keeps the CPU running with the screen off. The 500000 ms timeout, about
     * 8.3 minutes, lets it lapse by itself. The lock is stored even if acquire threw, so no new
     * attempt is made until releaseWakeLock runs.
     */
    @SuppressLint("InvalidWakeLockTag")
    fun acquireWakeLock() {
        if (wakeLock == null) {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            val wakeLockTmp = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Player_Service")
            try {
                LogUtil.d("Player_Service", "acquireWakeLock")
                wakeLockTmp.acquire(500000)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            wakeLock = wakeLockTmp
        }
    }

    /**
     * Frees player resources on the queue without clearing the field, so the same ProxyPlayer
     * object stays in use afterward.
     */
    fun resetPlayerAsync() {
        try {
            PlayerMessageQueue.getInstance()?.post {
                mediaPlayer?.releasePlayerResource()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes audioFocusListener to the player, which connects focus changes to AudioFocusListener
     * below.
     */
    fun ensureMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = ProxyPlayer(audioFocusListener, null, true)
        }
    }

    /**
     * Each getter returns a fixed fallback while the player is released: 0 here, 1 for
     * getPlayState.
     */
    fun getCurrentPosition(): Int {
        return mediaPlayer?.currentPosition3 ?: 0
    }

    fun getDuration(): Int {
        return mediaPlayer?.duration ?: 0
    }

    fun getPlayInfo(): PlayInfo<*>? {
        return playInfo
    }

    fun getPlayerCallback(): OperationCallback? {
        return playerCallback
    }

    fun getPlayState(): Int {
        return mediaPlayer?.playState ?: 1
    }

    fun getBufferPosition(): Int {
        return mediaPlayer?.videoHeight ?: 0
    }

    fun getBufferPercent(): Int {
        return mediaPlayer?.videoWidth ?: 0
    }

    fun getVideoWidth(): Int = mediaPlayer?.frameWidth ?: 0

    fun getVideoHeight(): Int = mediaPlayer?.frameHeight ?: 0

    /** Whether the app is in the background (no toast then). */
    fun isInBackground(): Boolean = !com.lordaren.base.util.AppUtils.isAppForeground()

    // 对外提供访问api
    inner class LocalBinder : Binder() {
        // Returns the outer service, so bound clients call its methods directly in the same
        // process.
        fun getService(): KaraPlayerServiceKt {
            return this@KaraPlayerServiceKt
        }
    }

    inner class PlayerListener : MediaPlayerListener {

        /**
         * Starts at 105 until preparePlayer calls setState. It is passed to startPlay when the
         * player reports it is prepared.
         */
        private var state = 105

        override fun onBufferingUpdateListener(position: Int, duration: Int) {
            PlayerListenerHub.onBufferingUpdateListener(position, duration)
        }

        override fun onComplete() {
            LogUtil.d("Player_Service", "onComplete")
            val callback: OperationCallback? = getPlayerCallback()
            callback?.onComplete()
            PlayerListenerHub.onComplete()
        }

        /**
         * When the failed play has cached data, its stored play-song record is deleted first; the
         * cache for that play is deleted in either case. A null message reaches both receivers as
         * an empty string.
         */
        override fun onErrorListener(what: Int, extra: Int, errorMessage: String?) {
            LogUtil.d("Player_Service", "onErrorListener what:$what, extra:$extra, errorMessage:$errorMessage")
            getPlayInfo()?.let { info ->
                if (SongCacheUtil.hasCache(info.uniqueId, info.bitRateLevel, info.playId)) {
                    PlaySongInfoDbService.getInstance()
                        .deletePlaySongInfo(info.playId)
                }
                SongCacheUtil.deleteCacheForPlayError(info.uniqueId, info.bitRateLevel, info.playId)
            }
            getPlayerCallback()?.onError(what, extra, errorMessage.orEmpty())
            PlayerListenerHub.onErrorListener(what, extra, errorMessage.orEmpty())
        }

        override fun onOccurDecodeFailOr404() {
            LogUtil.e("Player_Service", "onOccurDecodeFailOr404")
            PlayerListenerHub.onOccurDecodeFailOr404()
            // The callback gets a fixed error code with an empty message, while the hub gets its
            // own event.
            getPlayerCallback()?.onError(-1006, 0, "")
        }

        /**
         * Playback starts here before the hub and the callback are told, so both see the player
         * already started.
         */
        override fun onPreparedListener(duration: Int) {
            LogUtil.d("Player_Service", "onPreparedListener mPlayInfo:${getPlayInfo()?.songName} duration $duration")
            startPlay(state)
            PlayerListenerHub.onPreparedListener(duration)
            getPlayerCallback()?.onStart()
        }

        override fun onProgressListener(what: Int, extra: Int) {
            // The callback's onCancel fires on every progress event.
            getPlayerCallback()?.onCancel()
            PlayerListenerHub.onProgressListener(what, extra)
        }

        // 渲染首帧数据
        override fun onRenderedFirstFrame() {
            LogUtil.d("Player_Service", "onRenderedFirstFrame")
            PlayerListenerHub.onRenderedFirstFrame()
        }

        // seek结束通知
        override fun onSeekCompleteListener(seekPos: Int) {
            LogUtil.d("Player_Service", "onSeekCompleteListener $seekPos")
            PlayerListenerHub.onSeekCompleteListener(seekPos)
        }

        override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int) {
            LogUtil.d("Player_Service", "onVideoSizeChanged width $videoWidth height $videoHeight")
            PlayerListenerHub.onVideoSizeChanged(videoWidth, videoHeight)
        }

        fun setState(state: Int) {
            this.state = state
        }

    }

    /**
     * Ignores all focus changes once the player has been released.
     */
    inner class AudioFocusListener : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            LogUtil.i("Player_Service", "onAudioFocusChange focusChange = $focusChange")
            mediaPlayer ?: run {
                LogUtil.i("Player_Service", "mPlayer release")
                return
            }
            when (focusChange) {
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {// 短暂丢失焦点，降低音量继续播放
                    LogUtil.i("Player_Service", "AudioManager.AUDIOFOCUS_LOSS_TRANSIENT")
                    // Ducks to half volume on both channels.
                    KaraPlayerManager.setVolume(0.5f, 0.5f)
                }
                AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {// 失去焦点
                    LogUtil.i("Player_Service", "AudioManager.AUDIOFOCUS_LOSS")
                    KaraPlayerManager.let {
                        // Marks a pending stop only when focus is lost during playback.
                        // retryPlay(106) is called either way.
                        if (!it.isPlaying()) {
                            // 非播放状态下断开，就不继续播放
                        } else {
                            getStopPending().set(true)
                        }
                        it.retryPlay(106)
                    }
                }
                AudioManager.AUDIOFOCUS_GAIN -> {// AUDIOFOCUS_GAIN : 获得焦点
                    LogUtil.i("Player_Service", "AudioManager.AUDIOFOCUS_GAIN")
                    // Example: while playing, LOSS_TRANSIENT sets the flag to true. A later GAIN
                    // while paused restores full volume and calls setPlayMode(106), and the flag
                    // is then reset to false.
                    KaraPlayerManager.let {
                        it.setVolume(1.0f, 1.0f)
                        if (getStopPending().get() && it.isPaused()) {
                            it.setPlayMode(106)
                        }
                    }
                    getStopPending().set(false)
                }
                else -> {
                    // 没有对应的操作
                }
            }
        }
    }

    /**
     * Shared by every instance of the service, so the pending flag outlives any single instance.
     */
    companion object ServiceCompanion {
        private var stopMediaPlaySet: AtomicBoolean = AtomicBoolean(false)

        fun getStopPending(): AtomicBoolean = stopMediaPlaySet
    }
}
