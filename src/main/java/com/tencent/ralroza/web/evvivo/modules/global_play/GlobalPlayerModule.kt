/*
 * Connects the app's shared karaoke player to Evvivo scripts in both directions. Script calls such
 * as play, pause, resume, seek, setVoice and stop fetch KaraokePlayerController from
 * ServiceLocator and answer through the promise, mostly with returnResult's code and message map.
 * Player callbacks go the other way: the module registers itself through weak references when it
 * is built, and it forwards each callback as a named event carrying buildPlayInfoMap's ugcId.
 * eventMask, set by bindEvent, filters these events, and progress and buffering events are
 * throttled to one per 500 ms. The isPlaying flag pairs play with pause and stop, and destroy
 * removes both registrations.
 */
package com.tencent.ralroza.web.evvivo.modules.global_play

import android.os.SystemClock
import app.bridge.EvvivoMapUtil
import app.net2.PlayerStateMapper
import app.player.event.MediaPlayerListener
import app.player.event.MusicPlayerListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.media.bean.OpusInfo
import com.tencent.karaoke.common.media.bean.PlaySongInfo
import com.tencent.karaoke.common.media.externel.PlaySongInfoCreator
import com.tencent.kg.evvivo.loader.business.EvvivoLoaderNativeModuleBase
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.annotation.HippyMethod
import com.tencent.mtt.hippy.annotation.HippyNativeModule
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import service.ServiceLocator
import karaoke.player.KaraokePlayerController
import java.lang.ref.WeakReference

/**
 * The annotation puts the module's methods on Hippy's bridge thread.
 */
@HippyNativeModule(
    name = "GlobalPlayerModule",
    thread = HippyNativeModule.Thread.BRIDGE
)
class GlobalPlayerModule(evvivoEngineContext: HippyEngineContext) :
    EvvivoLoaderNativeModuleBase(evvivoEngineContext),
    MusicPlayerListener,
    MediaPlayerListener {

    val TAG = "Player_GlobalPlayerModule"
    /**
     * The player is given only these wrappers. destroy must pass the same two objects back to
     * remove them.
     */
    private val weakPlayerListener = WeakReference<MusicPlayerListener>(this)
    private val weakPlayerEventListener = WeakReference<MediaPlayerListener>(this)

    /**
     * onMusicPlay sets this and pause or stop clears it. While it is false, pause and stop events
     * are dropped, so a second pause in a row sends nothing.
     */
    var isPlaying = false

    /**
     * Bits set by bindEvent that choose which callbacks reach Evvivo. 0x1 is preparing, 0x2
     * buffering, 0x4 play, 0x8 pause, 0x10 stop, 0x20 complete, 0x40 error, 0x80 progress and
     * 0x100 seek complete. It stays 0 until bindEvent runs, so no masked event is sent before
     * that.
     */
    private var eventMask = 0
    /**
     * Both timestamps hold the elapsedRealtime of the last event actually sent, not of the last
     * callback. They start at 0, so the first event normally passes the 500 ms check.
     */
    private var lastBufferingEventTime = 0L
    private var lastProgressEventTime = 0L

    /**
     * Callbacks can arrive as soon as construction ends. Masked events stay silent until
     * bindEvent, but onVideoSizeChanged has no mask check.
     */
    init {
        val controller: KaraokePlayerController = ServiceLocator.get(KaraokePlayerController::class)
        controller.addUiListener(weakPlayerListener)
        controller.addPlayerEventListener(weakPlayerEventListener)
    }

    /**
     * The map holds only ugcId, and only when the current song exists and its playSongId is
     * non-empty. Otherwise it is empty. Callers add their own fields to it.
     */
    private fun buildPlayInfoMap(): HippyMap {
        val songInfo = ServiceLocator.get(KaraokePlayerController::class).getCurrentSong()
        val ugcInfoMap = HippyMap()
        if (!songInfo?.playSongId.isNullOrEmpty()) {
            ugcInfoMap.pushString("ugcId", songInfo?.playSongId)
        }
        return ugcInfoMap
    }

    @HippyMethod(name = "bindEvent")
    fun bindEvent(evvivoMap: HippyMap, promise: Promise) {
        // The whole mask is replaced, not merged. For example, 0x84 enables only onPlay and
        // onPlayProgress among the masked events.
        eventMask = evvivoMap.getInt("mask")
        returnResult(promise, 0, "")
    }

    override fun destroy() {
        super.destroy()
        ServiceLocator.get(KaraokePlayerController::class).removeUiListener(weakPlayerListener)
        ServiceLocator.get(KaraokePlayerController::class).removePlayerEventListener(weakPlayerEventListener)
    }

    @HippyMethod(name = "getPlayingSongInfo")
    fun getPlayingSongInfo(evvivoMap: HippyMap, promise: Promise) {
        // With no current song this resolves an empty map, with no ugcInfo and no code or message.
        val result = HippyMap()
        val currentPlaySong = ServiceLocator.get(KaraokePlayerController::class).getCurrentSong()
        if (currentPlaySong != null) {
            val ugcInfoMap = HippyMap().apply {
                pushInt("type", 1)
            }
            val ugcInfoMapInner = HippyMap()
            // The cast throws if playOpusInfo is null or is not an OpusInfo.
            val songInfo = currentPlaySong.playOpusInfo as OpusInfo
            songInfo.let {
                ugcInfoMapInner.apply {
                    pushString("url", it.uri)
                    pushString("vId", it.opusId)
                    pushString("ugcId", it.playId)
                    pushString("name", it.songName)
                    pushString("cover", it.artistName)
                    pushLong("uId", it.startTime)
                    pushString("uName", it.albumName)
                    pushInt("fileHeadSize", it.commentCount)
                    pushInt("bitRate", it.bitRate)
                    pushLong("ugcMask", it.playCount)
                    pushLong("ugcMaskExt", it.ugcMaskExt)
                    pushString("sha1", it.title)
                    pushInt("fromPage", it.quality)
                }
            }

            result.pushMap("ugcInfo", ugcInfoMapInner)
        }

        promise.resolve(result)
    }

    @HippyMethod(name = "getState")
    fun getState(evvivoMap: HippyMap, promise: Promise) {
        val karaokePlayer = ServiceLocator.get(KaraokePlayerController::class)
        // The integer from PlayerStateMapper.mapState is returned as the state field. resume's
        // error message uses the same mapping.
        val currentState = PlayerStateMapper.mapState(karaokePlayer.getPlayCount())
        val result = HippyMap()
        result.pushInt("state", currentState)
        promise.resolve(result)
    }

    /**
     * The preparing callback is reported under the onPrepared event name.
     */
    override fun onMusicPreparing(sessionId: Int) {
        if ((eventMask and 0x1) > 0) {
            val ugcInfoMap = buildPlayInfoMap()
            sendEventToEvvivo(ugcInfoMap, "native.globalplayer.onPrepared")
        }
    }

    override fun onMusicPlay(sessionId: Int) {
        isPlaying = true
        if ((eventMask and 0x4) > 0) {
            val ugcInfoMap = buildPlayInfoMap()
            sendEventToEvvivo(ugcInfoMap, "native.globalplayer.onPlay")
        }
    }

    override fun onMusicPause(sessionId: Int) {
        if (!isPlaying) {
            return
        }
        if ((eventMask and 0x8) > 0) {
            val ugcInfoMap = buildPlayInfoMap()
            sendEventToEvvivo(ugcInfoMap, "native.globalplayer.onPause")
        }
        // This is cleared after the event is sent, so a later onMusicStop returns early without
        // sending onStop.
        isPlaying = false
    }

    override fun onMusicStop(sessionId: Int, isForce: Boolean) {
        if (!isPlaying) {
            return
        }
        if ((eventMask and 0x10) > 0) {
            val ugcInfoMap = buildPlayInfoMap()
            sendEventToEvvivo(ugcInfoMap, "native.globalplayer.onStop")
        }
        isPlaying = false
    }

    /**
     * Completion leaves isPlaying alone, so a stop that follows still sends onStop if bit 0x10 is
     * set.
     */
    override fun onComplete() {
        LogUtil.i(TAG, "onComplete eventMask = $eventMask")
        if ((eventMask and 0x20) > 0) {
            val ugcInfoMap = buildPlayInfoMap()
            sendEventToEvvivo(ugcInfoMap, "native.globalplayer.onComplete")
        }
    }

    override fun onErrorListener(what: Int, extra: Int, errorMessage: String?) {
        LogUtil.i(TAG, "onErrorListener what = $what, extra = $extra, errorMessage = $errorMessage, eventMask = $eventMask")
        if ((eventMask and 0x40) > 0) {
            val ugcInfoMap = buildPlayInfoMap()
            ugcInfoMap.pushInt("what", what)
            ugcInfoMap.pushInt("extra", extra)
            // A null message is sent as an empty string so the field is always present.
            ugcInfoMap.pushString("message", errorMessage ?: "")
            sendEventToEvvivo(ugcInfoMap, "native.globalplayer.onError")
        }
    }

    override fun onBufferingUpdateListener(position: Int, duration: Int) {
        val currentTimestamp = SystemClock.elapsedRealtime()
        // The gap must be strictly over 500. Callbacks at 1000, 1300 and 1600 send at 1000 and
        // 1600 only. A callback exactly 500 later is dropped, and a dropped callback does not move
        // the timestamp.
        if ((eventMask and 0x2) > 0 && currentTimestamp - lastBufferingEventTime > 500) {
            lastBufferingEventTime = currentTimestamp
            val buffer = buildPlayInfoMap()
            // Both values are divided by 1000, so 61500 becomes 61.5.
            buffer.pushDouble("position", position.toDouble() / 1000.0)
            buffer.pushDouble("duration", duration.toDouble() / 1000.0)
            sendEventToEvvivo(buffer, "native.globalplayer.onPlayBuffering")
        }
    }

    override fun onProgressListener(position: Int, duration: Int) {
        val currentTimestamp = SystemClock.elapsedRealtime()
        // This uses the same throttle as buffering but keeps its own timestamp, so the two streams
        // do not block each other.
        if ((eventMask and 0x80) > 0 && currentTimestamp - lastProgressEventTime > 500) {
            lastProgressEventTime = currentTimestamp
            val progressInfo = buildPlayInfoMap()
            progressInfo.pushDouble("position", position.toDouble() / 1000.0)
            progressInfo.pushDouble("duration", duration.toDouble() / 1000.0)
            sendEventToEvvivo(progressInfo, "native.globalplayer.onPlayProgress")
        }
    }

    /**
     * Seek completion goes out under the onSeekPrepared name.
     */
    override fun onSeekCompleteListener(sessionId: Int) {
        if ((eventMask and 0x100) > 0) {
            val buffer = buildPlayInfoMap()
            sendEventToEvvivo(buffer, "native.globalplayer.onSeekPrepared")
        }
    }

    override fun onPreparedListener(sessionId: Int) {
        LogUtil.i(TAG, "onPreparedListener")
    }

    override fun onOccurDecodeFailOr404() {
        LogUtil.i(TAG, "onOccurDecodeFailOr404")
    }

    /**
     * This is sent on every size change, even before bindEvent.
     */
    override fun onVideoSizeChanged(width: Int, height: Int) {
        val buffer = buildPlayInfoMap()
        buffer.pushInt("width", width)
        buffer.pushInt("height", height)
        sendEventToEvvivo(buffer, "native.globalplayer.onVideoSizeChange")
    }

    override fun onRenderedFirstFrame() {
    }

    @HippyMethod(name = "pause")
    fun pause(evvivoMap: HippyMap, promise: Promise) {
        // Code 0 is resolved straight after the request without checking the player's state.
        ServiceLocator.get(KaraokePlayerController::class).pausePlay(117)
        returnResult(promise, 0, "")
    }

    /**
     * The lock is the module instance, so concurrent play calls run one at a time.
     */
    @Synchronized
    @HippyMethod(name = "play")
    fun play(evvivoMap: HippyMap, promise: Promise) {
        val infoMap = evvivoMap.getMap("ugcInfo")
        // The ugcInfo map is turned into a HashMap and then into a PlaySongInfo. The song is
        // updated only when playSongId and the opus's opusId are both non-empty. Any other input
        // resolves -102. The cast throws if playOpusInfo is null or of another type.
        val playInfo: PlaySongInfo? = PlaySongInfoCreator.createFromJson(EvvivoMapUtil.evvivoMapToHashMap(infoMap))
        if (playInfo != null &&
            !(playInfo.playSongId.isNullOrEmpty()) &&
            !(playInfo.playOpusInfo as OpusInfo).opusId.isNullOrEmpty()
        ) {
            ServiceLocator.get(KaraokePlayerController::class).updateSong(playInfo, 117)
            returnResult(promise, 0, "")
        } else {
            LogUtil.e(TAG, "check parameter error")
            returnResult(promise, -102, "")
        }
    }

    @HippyMethod(name = "resume")
    fun resume(evvivoMap: HippyMap, promise: Promise) {
        // Only a paused player is resumed. The promise resolves 0 before setCurrentPlayInfo runs,
        // with the controller's own getPlayInfo. Otherwise it resolves -10001 with the mapped
        // state in the message, for example "player state is 3!!".
        if (ServiceLocator.get(KaraokePlayerController::class).isPause()) {
            returnResult(promise, 0, "")
            ServiceLocator.get(KaraokePlayerController::class).setCurrentPlayInfo(
                ServiceLocator.get(KaraokePlayerController::class).getPlayInfo()
            )
        } else {
            val currentState = PlayerStateMapper.mapState(ServiceLocator.get(KaraokePlayerController::class).getPlayCount())
            val message = "player state is $currentState!!"
            returnResult(promise, -10001, message)
        }
    }

    /**
     * When data is given, code and message are written into that map, which is then resolved.
     * Every script call except getPlayingSongInfo and getState answers through this.
     */
    fun returnResult(promise: Promise, code: Int, message: String, data: HippyMap? = null) {
        val result = data ?: HippyMap()
        result.pushInt("code", code)
        result.pushString("message", message)
        promise.resolve(result)
    }

    @HippyMethod(name = "seek")
    fun seek(evvivoMap: HippyMap, promise: Promise) {
        // The position is passed on unscaled, unlike the progress values sent to Evvivo, which are
        // divided by 1000.
        val time = evvivoMap.getInt("position")
        LogUtil.i(TAG, "seek position = $time")
        ServiceLocator.get(KaraokePlayerController::class).seekTo(time)
        returnResult(promise, 0, "")
    }

    @HippyMethod(name = "setVoice")
    fun setVoice(evvivoMap: HippyMap, promise: Promise) {
        val volume = evvivoMap.getInt("volume")
        // The value is divided by 100 with no clamping, so 50 gives 0.5 and 150 gives 1.5. The
        // second argument is always 1.0f.
        val vol = volume.toFloat() / 100
        ServiceLocator.get(KaraokePlayerController::class).setVolume(vol, 1.0f)
        returnResult(promise, 0, "")
    }

    @HippyMethod(name = "stop")
    fun stop(evvivoMap: HippyMap, promise: Promise) {
        // Stop goes through setPlayPosition with two fixed arguments and always resolves 0.
        ServiceLocator.get(KaraokePlayerController::class).setPlayPosition(109, false)
        returnResult(promise, 0, "")
    }
}
