/*
 * Plays one audio item inside a native view, either through the shared KaraokePlayerController
 * found via ServiceLocator2 (globalPlay) or through a per-view player lent by
 * KaraAudioPlayerManager. setSongInfo stores the props map and, when autoPlay or preload is set,
 * calls initDataAndPlayer, which builds a PlaySongInfo from the "normalInfo" (type 2) or "ugcInfo"
 * (type 1) sub-map and passes it to startPrepare. Player callbacks come back through the listener
 * interfaces: onPreparedListener starts playback unless only preloading, and most callbacks send a
 * named view event only when its enabled flag was set. For the per-view player, audio focus is
 * requested on play and abandoned on pause, mute and release, and the nested AudioFocusListener
 * pauses on focus loss and resumes on regain.
 */
package com.tencent.ralroza.web.evvivo.ui.views.audio

import android.content.Context
import android.media.AudioManager
import android.os.SystemClock
import android.text.TextUtils
import android.widget.FrameLayout
import app.audio.AudioFocusManager
import app.player.foreground.Player as WAudioPlayer
import app.bridge.EvvivoMapUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.media.bean.ExternalInfo
import com.tencent.karaoke.common.media.bean.PlaySongInfo
import com.tencent.karaoke.common.media.externel.PlaySongInfoCreator
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.uimanager.HippyViewBase
import com.tencent.mtt.hippy.uimanager.HippyViewEvent
import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher
import java.lang.ref.WeakReference
import karaoke.player.KaraokePlayerController
import app.player.event.MediaPlayerListener
import app.player.event.MusicPlayerListener
import app.player.event.PlayerCallbackHelper
import service.ServiceLocator2
import app.torlalin.ThreadUtils2

open class KaraAudioView(context: Context) : FrameLayout(context), HippyViewBase, MusicPlayerListener, MediaPlayerListener {
    /**
     * Selects the backend: true routes every play, pause, seek and stop to the shared controller,
     * false to proxyPlayer, and audio focus is only handled when false.
     */
    var globalPlay = true
    /**
     * Chooses which sub-map setSongInfo reads: 2 for "normalInfo", 1 for "ugcInfo".
     */
    var type = 2// 默认普通歌曲
    /**
     * Props map from the last setSongInfo call; release sets it to null, after which
     * initDataAndPlayer returns false.
     */
    private var evvivoMap: HippyMap? = null
    /**
     * When true, onPreparedListener starts playback even in preload mode; play() sets it while the
     * proxy player is still preparing so the start waits for the prepared callback.
     */
    private var autoPlay = false
    /**
     * True means the source was prepared without starting; play() then starts it instead of
     * running initDataAndPlayer again.
     */
    var preload = false
    private var loop = false

    /**
     * Every event flag starts false, so no view event is sent until its setter enables it.
     */
    private var preparingEventEnabled = false
    private var preparedEventEnabled = false
    private var seekEventEnabled = false

    fun setPreparingEventEnabled(enabled: Boolean) {
        preparingEventEnabled = enabled
    }

    fun setPreparedEventEnabled(enabled: Boolean) {
        preparedEventEnabled = enabled
    }

    private var playStartEventEnabled = false
    private var pauseEventEnabled = false
    private var stopEventEnabled = false
    private var completeEventEnabled = false
    private var errorEventEnabled = false
    private var progressEventEnabled = false
    private var bufferingEventEnabled = false

    fun setBufferingEventEnabled(enabled: Boolean) {
        bufferingEventEnabled = enabled
    }

    fun setCompleteEventEnabled(enabled: Boolean) {
        completeEventEnabled = enabled
    }

    fun setErrorEventEnabled(enabled: Boolean) {
        errorEventEnabled = enabled
    }

    fun setPauseEventEnabled(enabled: Boolean) {
        pauseEventEnabled = enabled
    }

    fun setProgressEventEnabled(enabled: Boolean) {
        progressEventEnabled = enabled
    }

    fun setPlayStartEventEnabled(enabled: Boolean) {
        playStartEventEnabled = enabled
    }

    fun setStopEventEnabled(enabled: Boolean) {
        stopEventEnabled = enabled
    }

    fun setSeekEventEnabled(enabled: Boolean) {
        seekEventEnabled = enabled
    }

    /**
     * elapsedRealtime values of the last sent progress and buffering events, used to throttle them
     * to one per 500 ms.
     */
    private var lastProgressTime = 0L
    private var lastBufferingTime = 0L
    /**
     * Url of the last prepared normal song; an equal url makes initDataAndPlayer re-prepare the
     * stored playSongInfo instead of building a new one. stop clears it.
     */
    private var currentUrl = ""
    private var playSongInfo: PlaySongInfo? = null
    /**
     * Action applied when a seek finishes: true resumes, false pauses, null leaves playback as it
     * is.
     */
    private var seekOverAutoPlay: Boolean? = null
    /**
     * Set by startPrepare for the proxy player and cleared by onPreparedListener; play() reads it
     * to defer the start.
     */
    private var preparing = false// 是否正在加载

    val mAudioManager: AudioFocusManager = AudioFocusManager()
    /**
     * Holds the view weakly, so a registered focus listener does not keep the view alive.
     */
    val audioFocusListener = AudioFocusListener(WeakReference(this))
    /**
     * Last volume for the proxy player on a 0..1 scale; a map "voice" of 50 becomes 0.5.
     */
    var currentProxyVolume = 1f
    /**
     * Read from the song map; when true and the volume is 0, focus loss does not pause and muting
     * gives up focus.
     */
    var uninterruptedWhenMute = false

    /**
     * Reacts to system focus changes for the per-view player by pausing the view and, later,
     * resuming only what the loss itself paused.
     */
    class AudioFocusListener(
        private val viewRef: WeakReference<KaraAudioView>?
    ) : AudioManager.OnAudioFocusChangeListener {
        // 焦点丢失时暂停了播放，拿回焦点之后再恢复播放
        @Volatile
        private var focusLostPending = false

        override fun onAudioFocusChange(focusChange: Int) {
            LogUtil.i(TAG, "onAudioFocusChange focusChange = $focusChange")
            // Ignores the change once the view has been garbage-collected.
            val view = viewRef?.get() ?: return
            // Nothing to pause or resume when the chosen backend has no song loaded.
            if (view.globalPlay && ServiceLocator2.get(KaraokePlayerController::class).isPlayListEmpty()) {
                LogUtil.i(TAG, "global player has released")
                return
            }
            if (!view.globalPlay && view.proxyPlayer == null) {
                LogUtil.i(TAG, "mPlayer has released")
                return
            }
            when (focusChange) {
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS -> {
                    LogUtil.i(TAG, "AudioManager.AUDIOFOCUS_LOSS ${view.getState()}, currentProxyVolume:${view.currentProxyVolume}")
                    // 状态 8 为播放中
                    if (view.getState() != 8) {
                        view.pause()
                        return
                    }
                    // Muted playback with uninterruptedWhenMute keeps running silently through the
                    // loss.
                    if (view.uninterruptedWhenMute && view.currentProxyVolume <= 0f) {
                        LogUtil.i(TAG, "autiofocus loss: currentVolume == 0f, ignore")
                        return
                    }
                    focusLostPending = true
                    view.pause()
                }
                AudioManager.AUDIOFOCUS_GAIN -> {
                    LogUtil.i(TAG, "AudioManager.AUDIOFOCUS_GAIN")
                    // 状态 16 为暂停
                    if (focusLostPending && view.getState() == 16) {
                        view.resume()
                    }
                    // Cleared on every gain, so a later gain cannot resume a pause made elsewhere.
                    focusLostPending = false
                }
            }
        }
    }

    /**
     * Open so subclasses can replace focus handling; the shared controller path never requests
     * focus here.
     */
    open fun requestAudioFocus() {
        if (!globalPlay) {
            mAudioManager.requestFocusWithHint(context, audioFocusListener)
        }
    }

    open fun abandonAudioFocus() {
        if (!globalPlay) {
            mAudioManager.abandonAudioFocus()
        }
    }

    // 非全局播放时使用的播放器
    var proxyPlayer: WAudioPlayer? = null

    override fun getGestureDispatcher(): NativeGestureDispatcher? {
        return null
    }

    override fun setGestureDispatcher(dispatcher: NativeGestureDispatcher?) {
    }

    /**
     * Clears currentUrl so the next initDataAndPlayer treats the same url as new, and sends the
     * stop event before stopping the player; always returns true.
     */
    fun stop(): Boolean {
        LogUtil.i(TAG, "stop")
        autoPlay = false
        preload = false
        seekOverAutoPlay = null
        currentUrl = ""
        onMusicStop(PLAY_TAG, false)
        if (globalPlay) {
            ServiceLocator2.get(KaraokePlayerController::class).stop(PLAY_TAG)
        } else {
            proxyPlayer?.stop()
        }
        return true
    }

    /**
     * Converts seconds to milliseconds, e.g. 90 becomes 90000, and stores autoPlay for
     * onSeekCompleteListener to apply once the seek completes.
     */
    fun seekTo(positionSecond: Int, autoPlay: Boolean?): Boolean {
        if (globalPlay) {
            ServiceLocator2.get(KaraokePlayerController::class).seekTo(positionSecond * 1000)
        } else {
            proxyPlayer?.seekTo(positionSecond * 1000)
        }
        seekOverAutoPlay  = autoPlay
        return true
    }

    /**
     * Reports the pause through onMusicPause right after the backend call, which abandons focus
     * for the proxy player and sends the pause event if enabled.
     */
    fun pause(): Boolean {
        if (globalPlay) {
            ServiceLocator2.get(KaraokePlayerController::class).setSoundEffect(PLAY_TAG)
        } else {
            proxyPlayer?.pause()
        }
        onMusicPause(PLAY_TAG)
        return true
    }

    fun resume(): Boolean {
        if (globalPlay) {
            // An empty shared play list means nothing is loaded, so the song is rebuilt with
            // preload false and onPreparedListener starts it.
            if (ServiceLocator2.get(KaraokePlayerController::class).isPlayListEmpty()) {
                initDataAndPlayer(false)
                return true
            } else {
                ServiceLocator2.get(KaraokePlayerController::class).setPlayIndex(PLAY_TAG)
            }
        } else {
            if (proxyPlayer?.isPrepared() == true) {
                initDataAndPlayer(false)
                return true
            } else {
                proxyPlayer?.resume()
            }
        }
        onMusicPlay(PLAY_TAG)
        return true
    }

    /**
     * With a preloaded source, starts it directly, or for a still-preparing proxy player sets
     * autoPlay so the prepared callback starts it; otherwise runs a full init that plays on
     * prepare.
     */
    fun play(): Boolean {
        if (preload) {
            LogUtil.i(TAG, "手动play")
            if (globalPlay) {
                ServiceLocator2.get(KaraokePlayerController::class).start(PLAY_TAG)
            } else {
                if (preparing) {
                    autoPlay = true
                } else {
                    ThreadUtils2.runOnMainThread {
                        proxyPlayer?.start()
                        onMusicPlay(PLAY_TAG)
                    }
                }
            }
        } else {
            initDataAndPlayer(false)
        }
        return true
    }

    /**
     * Sets the volume on the active backend; for the proxy player, crossing between muted and
     * audible requests or abandons focus only when uninterruptedWhenMute is set.
     */
    fun setVoice(volume: Float): Boolean {
        LogUtil.i(TAG, "setVoice $volume")
        if (globalPlay) {
            ServiceLocator2.get(KaraokePlayerController::class).setVolume(
                volume,
                volume,
            )
        } else {
            currentProxyVolume = volume
            // 静音之后暂停音频焦点
            proxyPlayer?.run {
                // Compares the player's current volume with the new one, e.g. 0.4 to 0 abandons
                // focus and 0 to 0.3 requests it.
                if (this.volume <= 0f && volume > 0f && uninterruptedWhenMute) {
                    requestAudioFocus()
                } else if (this.volume > 0f && volume <= 0f && uninterruptedWhenMute) {
                    abandonAudioFocus()
                }
                this.setVolume(volume, volume)
            }
            // 自定义音量为0的时候释放音频焦点
            if (currentProxyVolume <= 0f && uninterruptedWhenMute) {
                abandonAudioFocus()
            }
        }
        return true
    }

    open fun destroy() {
        release()
    }

    /**
     * Returns true only after a new PlaySongInfo is prepared; returns false with no player, a
     * repeated url, an empty url, an unreadable ugc map or an unsupported type.
     */
    fun initDataAndPlayer(justForPreload: Boolean): Boolean {
        if (!globalPlay && proxyPlayer == null) {
            proxyPlayer = KaraAudioPlayerManager.instance.obtainPlayer()
        }
        if (proxyPlayer == null) {
            LogUtil.e(TAG, "no player is prepared")
            return false
        }
        // Read from evvivoMap, not the type field. A null evvivoMap (after release) falls into the
        // else branch and returns false.
        val type = evvivoMap?.getInt("type")
        // Assigned before the type branch, so the new preload value stays even when this returns
        // false.
        preload = justForPreload
        LogUtil.i(TAG, "initDataAndPlayer type = " + type)
        when (type) {
            // 普通歌曲
            2 -> {
                val normalMap = evvivoMap?.getMap("normalInfo")
                var url: String? = normalMap?.getString("url")
                var cacheId: String? = normalMap?.getString("cacheId")
                var encrypted = normalMap?.getBoolean("encrypted") ?: false
                autoPlay = normalMap?.getBoolean("autoPlay") ?: false
                uninterruptedWhenMute = normalMap?.getBoolean("uninterruptedWhenMute") ?: false
                // A missing "voice" key leaves the volume untouched; a present value is a
                // percentage.
                val voice = if (normalMap != null && normalMap.containsKey("voice")) normalMap.getInt("voice") else null
                if (url == null) {
                    url = ""
                }
                // The stored info is re-prepared without a new preparing event or volume change,
                // and false is returned.
                if (url == currentUrl) {
                    LogUtil.i(TAG, "hasInit")
                    playSongInfo?.let {
                        startPrepare(it)
                    }
                    return false
                }
                LogUtil.i(
                    TAG,
                    "type = ${type}, autoPlay = $autoPlay，preload = $preload, encrypted = $encrypted, cacheId = $cacheId, url = $url, voice = $voice"
                )
                if (url.isEmpty()) {
                    LogUtil.e(TAG, "url is empty")
                    // Routed through onErrorListener so an enabled onPlayError event carries what
                    // -10002.
                    this@KaraAudioView.onErrorListener(-10002, 0, "url is empty")
                    return false
                }
                val externalInfo = ExternalInfo().also {
                    it.uri = url
                    it.externalId = cacheId
                    it.channelCount = 12
                }
                // The return inside let leaves initDataAndPlayer itself; currentUrl is only
                // updated after the uri check passes.
                val externalPlaySongInfo = externalInfo.let {
                    if (TextUtils.isEmpty(it.uri)) {
                        LogUtil.e(TAG, "opus vid or uri is null ")
                        return false
                    }
                    currentUrl = url
                    it.toPlaySongInfo()
                }
                startPrepare(externalPlaySongInfo)
                onMusicPreparing(PLAY_TAG)
                playSongInfo = externalPlaySongInfo
                if (voice != null) {
                    // Percentage to 0..1 volume: 80 becomes 0.8.
                    setVoice(voice.toFloat() / 100)
                }
            }
            // 作品
            1 -> {
                val ugcMap = evvivoMap?.getMap("ugcInfo")
                uninterruptedWhenMute = ugcMap?.getBoolean("uninterruptedWhenMute") ?: false
                val voice = if (ugcMap != null && ugcMap.containsKey("voice")) ugcMap.getInt("voice") else null
                // The ugc sub-map is converted to a HashMap first; a missing sub-map passes null.
                val playSongInfo = PlaySongInfoCreator.createFromJson(
                    ugcMap?.let { EvvivoMapUtil.evvivoMapToHashMap(it) }
                )
                // Returns before autoPlay is read, so autoPlay keeps its previous value on
                // failure.
                if (playSongInfo == null) {
                    LogUtil.e(TAG, "playInfo is null")
                    return false
                }
                autoPlay = ugcMap?.getBoolean("autoPlay") ?: false
                LogUtil.i(TAG, "type = ${type}, autoPlay = $autoPlay，preload = $preload, encryptencrypteded = ${playSongInfo.playOpusInfo.isEncrypted}")
                // currentUrl is not updated for ugc items, so they never take the same-url
                // shortcut.
                this.playSongInfo = playSongInfo
                startPrepare(playSongInfo)
                if (voice != null) {
                    setVoice(voice.toFloat() / 100)
                }
                onMusicPreparing(PLAY_TAG)
            }
            else -> {
                LogUtil.e(TAG, "not support type = ${type}")
                return false
            }
        }
        return true
    }

    /**
     * The local autoPlay and preload only decide whether to prepare now; initDataAndPlayer reads
     * autoPlay from the map itself. With neither set, nothing is prepared until play(). An
     * unsupported type yields a null sub-map, so every flag is false.
     */
    open fun setSongInfo(evvivoMap: HippyMap) {
        this@KaraAudioView.evvivoMap = evvivoMap
        type = evvivoMap.getInt("type")
        val map = when (type) {
            2 -> this.evvivoMap?.getMap("normalInfo")
            1 -> this.evvivoMap?.getMap("ugcInfo")
            else -> {
                LogUtil.e(TAG, "not support type = ${type}")
                null
            }
        }
        val autoPlay = map?.getBoolean("autoPlay") ?: false
        val preload = map?.getBoolean("preload") ?: false
        loop = map?.getBoolean("loop") ?: false
        LogUtil.i(TAG, "type = ${type}, autoPlay = $autoPlay，preload = $preload， loop = $loop")
        if (autoPlay || preload) {
            // Passing preload as justForPreload means autoPlay alone prepares with preload false,
            // so the prepared callback starts playback.
            initDataAndPlayer(preload)
        }
    }

    fun getState(): Int {
        if (globalPlay) {
            return ServiceLocator2.get(KaraokePlayerController::class).getPlayCount()
        } else {
            proxyPlayer?.playState?.let {
                return it
            }
            // 1 is returned when no proxy player exists; the focus listener compares states
            // against 8 (playing) and 16 (paused).
            return 1
        }
    }

    /**
     * For the proxy player, gives up focus, detaches this listener, returns the player to the
     * manager and clears the reference so the next init obtains a fresh one.
     */
    fun release(): Boolean {
        LogUtil.i(TAG, "release")
        if (globalPlay) {
            ServiceLocator2.get(KaraokePlayerController::class).release(PLAY_TAG)
        } else {
            abandonAudioFocus()
            proxyPlayer?.setDataSource2(null)
            KaraAudioPlayerManager.instance.releasePlayer(proxyPlayer)
            proxyPlayer = null
        }
        onMusicStop(PLAY_TAG, false)
        evvivoMap = null
        autoPlay = false
        preload = false
        seekOverAutoPlay = null
        return true
    }

    override fun onOccurDecodeFailOr404() {
        LogUtil.e(TAG, "onOccurDecodeFailOr404")
    }

    /**
     * Starts playback when autoPlay is set or preload is false; preload true with autoPlay false
     * waits for play(). The start is posted to the main thread.
     */
    override fun onPreparedListener(duration: Int) {
        preparing = false
        LogUtil.i(TAG, "onPreparedListener autoPlay = $autoPlay, preload = $preload")
        if (preparedEventEnabled) {
            HippyViewEvent("onPlayPrepared").send(this, HippyMap())
        }
        if (autoPlay || !preload) {
            ThreadUtils2.runOnMainThread {
                proxyPlayer?.start()
                onMusicPlay(PLAY_TAG)
            }
        }
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
    }

    override fun onBufferingUpdateListener(position: Int, duration: Int) {
        val current = SystemClock.elapsedRealtime()
        // lastBufferingTime only moves when an event is sent; milliseconds become seconds, e.g.
        // 12500 becomes 12.5.
        if (bufferingEventEnabled && current - lastBufferingTime > 500L) {
            lastBufferingTime = current
            val data = HippyMap().apply {
                pushDouble("position", position / 1000.0)
                pushDouble("duration", duration / 1000.0)
            }
            HippyViewEvent("onPlayBuffering").send(
                this,
                data
            )
        }
    }

    override fun onProgressListener(position: Int, duration: Int) {
        val current = SystemClock.elapsedRealtime()
        // Same 500 ms throttle and seconds conversion as buffering, with its own timestamp.
        if (progressEventEnabled && current - lastProgressTime > 500L) {
            lastProgressTime = current
            val data = HippyMap().apply {
                pushDouble("position", position / 1000.0)
                pushDouble("duration", duration / 1000.0)
            }
            HippyViewEvent("onPlayProgress").send(
                this,
                data
            )
        }
    }

    override fun onErrorListener(what: Int, extra: Int, errorMessage: String?) {
        LogUtil.e(TAG, "onErrorListener what = $what, extra = $extra, errorMessage = $errorMessage")
        if (errorEventEnabled) {
            HippyViewEvent("onPlayError").send(this, HippyMap().apply {
                pushInt("what", what)
                pushInt("extra", extra)
                // A null message is sent as an empty string.
                pushString("message", errorMessage ?: "")
            })
        }
    }

    override fun onSeekCompleteListener(position: Int) {
        LogUtil.i(TAG, "onSeekCompleteListener position = $position")
        if (seekEventEnabled) {
            HippyViewEvent("onSeekPrepared").send(this, HippyMap())
        }
        // Not cleared here, so the stored action repeats on later seek completions until the next
        // seekTo, stop or release.
        seekOverAutoPlay?.let {
            if (it) {
                resume()
            } else {
                pause()
            }
        }
    }

    override fun onRenderedFirstFrame() {
    }

    override fun onReBufferStart() {
        PlayerCallbackHelper.notifyRebufferStart(this)
    }

    override fun onReBufferEnd() {
        PlayerCallbackHelper.notifyRebufferEnd(this)
    }

    override fun onPreparedListener(url: String, playableFrom: Int) {
        PlayerCallbackHelper.notifyPrepared(this, url, playableFrom)
    }

    /**
     * Looping re-runs init with the same evvivoMap. For normal songs the url equals currentUrl, so
     * the stored info is re-prepared, and preload is false, so onPreparedListener starts it.
     */
    override fun onComplete() {
        LogUtil.i(TAG, "onComplete onPlayCompleteCallBack = $completeEventEnabled")
        if (completeEventEnabled) {
            HippyViewEvent("onPlayComplete").send(this, HippyMap())
        }
        if (loop) {// 循环播放
            initDataAndPlayer(false)
        }
    }

    /**
     * Also called directly by stop and release, so the stop event fires even without a player
     * callback.
     */
    override fun onMusicStop(fromTag: Int, moveToNext: Boolean) {
        LogUtil.i(TAG, "onMusicStop")
        if (stopEventEnabled) {
            HippyViewEvent("onPlayStop").send(this, HippyMap())
        }
    }

    override fun onMusicPlay(fromTag: Int) {
        LogUtil.i(TAG, "onMusicPlay fromTag:$fromTag")
        if (!globalPlay) {
            LogUtil.i(TAG, "onMusicPlay, proxyPlayer volume:${proxyPlayer?.volume} ")
            // Syncs the stored volume with the player (1 when none) before requesting focus, so
            // the mute check in the focus listener uses the live value.
            currentProxyVolume = proxyPlayer?.volume ?: 1f
            requestAudioFocus()
        }
        if (playStartEventEnabled) {
            HippyViewEvent("onPlayStart").send(this, HippyMap())
        }
    }

    override fun onMusicPause(fromTag: Int) {
        LogUtil.i(TAG, "onMusicPause")
        if (!globalPlay) {
            abandonAudioFocus()
        }
        if (pauseEventEnabled) {
            HippyViewEvent("onPlayPause").send(this, HippyMap())
        }
    }

    override fun onMusicPreparing(fromTag: Int) {
        if (preparingEventEnabled) {
            HippyViewEvent("OnPlayPreparing").send(this, HippyMap())
        }
    }

    /**
     * The shared controller receives the song under PLAY_TAG; the proxy player is stopped if
     * playing, given the opus info, registered with this view as its callback and marked
     * preparing.
     */
    fun startPrepare(playSongInfo: PlaySongInfo) {
        LogUtil.i(TAG, "startPrepare $playSongInfo")
        if (globalPlay) {
            ServiceLocator2.get(KaraokePlayerController::class).updateSong(playSongInfo, PLAY_TAG)
        } else {
            if (proxyPlayer?.playState == 8) {
                proxyPlayer?.stop()
            }
            proxyPlayer?.setPlayInfo(playSongInfo.playOpusInfo)
            proxyPlayer?.setDataSource2(this)
            preparing = true
        }
    }

    companion object {
        /**
         * Tag that identifies this view's requests to the shared controller and is passed to the
         * music callbacks it fires itself.
         */
        const val PLAY_TAG = 117

        private const val TAG = "KaraAudioView"
    }
}
