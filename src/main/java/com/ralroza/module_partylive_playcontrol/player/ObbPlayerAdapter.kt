/*
 * Wraps one of two native M4a players behind the Player interface and relays the native player's
 * callbacks to the listeners the caller supplies; which player is used is chosen once, at
 * construction. Each setter stores the caller's listener in a field and registers a fixed
 * forwarding object with the native player, and that forwarder reads the field when a callback
 * arrives. Every public method and every forwarder first checks a bit of SwordSwitches.switches19.
 * When that bit is set and SwordProxy reports isSupported, it returns before doing its normal
 * work. After stop() or a completion callback the native player is dropped, and every later call
 * does nothing.
 */
package com.ralroza.module_partylive_playcontrol.player

import app.obb2.ObbPlayInfo
import app.player.callback.ErrorListener
import app.player.callback.PlaybackListener
import app.player.callback.PlaybackProgressListener
import app.player.callback.PositionListener
import app.player.callback.ResultListener2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.recordsdk.media.OnProgressListener
import com.tencent.karaoke.recordsdk.media.audio.KaraPlayerBase
import com.tencent.karaoke.recordsdk.media.audio.M4aPlayer as KaraM4aPlayer
import com.tencent.karaoke.recordsdk.media.audio.OboeKaraM4aPlayer
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import brivitia.BriviTiaHelper
import io.callback.DecodeListener
import io.callback.SeekCompleteListener
import player2.Player

/**
 * obbPlayInfo supplies both file paths to the native player and receives the duration once prepare
 * finishes.
 */
class ObbPlayerAdapter(private var obbPlayInfo: ObbPlayInfo) : Player {

    /**
     * Caller listeners: each is null until its setter runs and is read only when a callback
     * arrives, so replacing one takes effect on the next callback.
     */
    private var playbackProgressListener: PlaybackProgressListener? = null
    private var playbackListener: PlaybackListener? = null
    private var errorListener: ErrorListener? = null
    private var positionListener: PositionListener? = null
    /**
     * Assigned only in init and cleared by stop() or onComplete, so once null the adapter stays
     * inert; volatile so the write made inside the completion callback is seen by calls on other
     * threads.
     */
    @Volatile
    private var player: KaraPlayerBase? = null
    /**
     * Forwarder registered by setPlayerListener and removed by setStateListener.
     */
    private val progressListener = object : OnProgressListener {
        override fun onComplete() {
            val switches19 = SwordSwitches.switches19
            // The gate used throughout: shr n and 1 isolates bit n of the byte, e.g. a byte of 8
            // shifted right by 3 gives 1, so the bit is set; only then is SwordProxy asked, and
            // the normal body is skipped only when it answers isSupported.
            if (switches19 != null && (switches19[42].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 43540).isSupported
            ) {
                return
            }
            // The listener is told of completion before the native player is reset, so calls it
            // makes back into this adapter still reach a live player.
            playbackProgressListener?.onComplete()
            LogUtil.d("M4aPlayer", "onComplete")
            // After this, every method, start() included, does nothing and getPlayTime() returns
            // 0.
            player?.onReset()
            player = null
        }

        override fun onProgressUpdate(current: Int, total: Int) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[41].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any>(current, total), this, 43533).isSupported
            ) {
                return
            }
            playbackProgressListener?.onProgressUpdate(current, total)
        }
    }
    /**
     * Forwarder registered by setEffectParam and removed by setDataSource.
     */
    private val decodeListener = object : DecodeListener {
        override fun onDecode(data: ByteArray?, size: Int) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[41].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, size), this, 43535).isSupported
            ) {
                return
            }
            // Buffers that arrive as null are dropped instead of being passed on.
            if (data != null) playbackListener?.onDecode(data, size)
        }

        override fun onSeek(from: Int, to: Int) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[41].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any>(from, to), this, 43531).isSupported
            ) {
                return
            }
            playbackListener?.onSeek(from, to)
        }

        override fun onStop() {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[42].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 43538).isSupported
            ) {
                return
            }
            playbackListener?.onStop()
        }
    }
    /**
     * Forwarder registered by setPlayListener and removed by setErrorListener; the native error
     * code is passed through unchanged.
     */
    private val nativeErrorListener = io.callback.ErrorListener { errCode ->
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[52].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any>(this, errCode), null, 43618).isSupported
        ) {
            return@ErrorListener
        }
        errorListener?.onError(errCode)
    }
    /**
     * Sink installed by setLyricListener; each play time from the native player goes straight to
     * positionListener.
     */
    private val positionCallback = io.callback.ProgressListener { playTime ->
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[52].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any>(this, playTime), null, 43623).isSupported
        ) {
            return@ProgressListener
        }
        positionListener?.onPositionChanged(playTime)
    }

    init {
        // Both players get the accompaniment and original paths, an empty third argument and false
        // flags; only the Oboe variant also takes the helper's player API value.
        player = if (BriviTiaHelper.isOboePlayerAllowed) {
            OboeKaraM4aPlayer(
                obbPlayInfo.obbPath,
                obbPlayInfo.oriPath,
                "",
                false,
                false,
                BriviTiaHelper.playerApi
            )
        } else {
            KaraM4aPlayer(
                obbPlayInfo.obbPath,
                obbPlayInfo.oriPath,
                "",
                false
            )
        }
    }

    override fun seekTo(timeMs: Int) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[46].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(timeMs, this, 43574).isSupported
        ) {
            return
        }
        player?.setPitchShift(timeMs)
    }
    /**
     * If the native player has already been released, the listener is stored but never called.
     */
    override fun setPlayerListener(onProgressListener: PlaybackProgressListener) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[48].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(onProgressListener, this, 43586).isSupported
        ) {
            return
        }
        this.playbackProgressListener = onProgressListener
        player?.addProgressListener(this.progressListener)
    }
    override fun setPlayListener(onErrorListener: ErrorListener) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[48].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(onErrorListener, this, 43588).isSupported
        ) {
            return
        }
        this.errorListener = onErrorListener
        player?.addErrorListener(this.nativeErrorListener)
    }

    /**
     * True sends command byte 0 and false sends 1. Returns false when there is no native player;
     * when the proxy handles the call, its result is cast to Boolean.
     */
    override fun switchVocalMode(obbMode: Boolean): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[45].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(obbMode, this, 43568)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        return player?.handleCommand((if (!obbMode) 1 else 0).toByte()) ?: false
    }
    override fun prepare(hasReporter: Boolean, onPreparedListener: ResultListener2) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[44].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any>(hasReporter, onPreparedListener), this, 43555).isSupported
        ) {
            return
        }
        // Dispatches on the concrete type because the two players expose differently named
        // initialisers; when player is null, nothing happens and onPreparedListener is never
        // called.
        when (val player = player) {
            is KaraM4aPlayer -> {
                player.initRealtime(hasReporter) {
                    val switches = SwordSwitches.switches19
                    if (switches != null && (switches[50].toInt() shr 7 and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf<Any>(this, onPreparedListener, it), null, 43608).isSupported
                    ) {
                        return@initRealtime
                    }
                    // The duration is written into the shared info object first, so the listener
                    // receives obbPlayInfo already holding it.
                    obbPlayInfo.duration = it.duration
                    onPreparedListener.onResult(obbPlayInfo)
                }
            }

            is OboeKaraM4aPlayer -> {
                player.init(hasReporter) {
                    val switches = SwordSwitches.switches19
                    if (switches != null && (switches[51].toInt() shr 1 and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf<Any>(this, onPreparedListener, it), null, 43610).isSupported
                    ) {
                        return@init
                    }
                    obbPlayInfo.duration = it.duration
                    onPreparedListener.onResult(obbPlayInfo)
                }
            }

            else -> {}
        }
    }

    /**
     * Passes type to the native player's seekTo and calls onSeekListener.onSeekComplete when that
     * seek finishes; with no native player the listener is never called.
     */
    override fun setEffect(type: Int, onSeekListener: SeekCompleteListener) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[47].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any>(type, onSeekListener), this, 43579).isSupported
        ) {
            return
        }
        player?.seekTo(type) {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[51].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(onSeekListener, null, 43613).isSupported
            ) {
                return@seekTo
            }
            onSeekListener.onSeekComplete()
        }
    }

    /**
     * The argument is not used: the call clears the stored progress listener and unregisters
     * progressListener, undoing setPlayerListener.
     */
    override fun setStateListener(onPreparedListener: PlaybackProgressListener) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[50].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(onPreparedListener, this, 43601).isSupported
        ) {
            return
        }
        this.playbackProgressListener = null
        player?.removeProgressListener(this.progressListener)
    }

    override fun getPlayTime(): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[46].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 43576)
            if (result.isSupported) {
                return result.result as Int
            }
        }

        // Falls back to 0 once the native player has been released.
        return player?.getPosition() ?: 0
    }

    /**
     * The speed goes to the native player's tempo setting unchanged and is ignored after release.
     */
    override fun setSpeed(speed: Float) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[46].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(speed, this, 43571).isSupported
        ) {
            return
        }
        player?.setTempo(speed)
    }
    /**
     * The Short flag is handed to addDecodeListener as given.
     */
    override fun setEffectParam(onDecodeListener: PlaybackListener, enableSwUserPlayback: Short) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[47].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any>(onDecodeListener, enableSwUserPlayback), this, 43581).isSupported
        ) {
            return
        }
        this.playbackListener = onDecodeListener
        // Removing first means repeated calls leave one registration of decodeListener, not one
        // per call.
        player?.removeDecodeListener(this.decodeListener)
        player?.addDecodeListener(this.decodeListener, enableSwUserPlayback)
    }

    override fun setLyricListener(onDelayListener: PositionListener) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[48].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(onDelayListener, this, 43592).isSupported
        ) {
            return
        }
        this.positionListener = onDelayListener
        // positionCallback is installed as the play sink whether or not it was already set.
        player?.setPlaySink(positionCallback)
    }

    /**
     * The argument is not used: the call clears playbackListener and unregisters decodeListener,
     * undoing setEffectParam.
     */
    override fun setDataSource(onDecodeListener: PlaybackListener) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[49].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(onDecodeListener, this, 43598).isSupported
        ) {
            return
        }
        this.playbackListener = null
        player?.removeDecodeListener(this.decodeListener)
    }

    /**
     * The argument is not used: the call clears errorListener and unregisters nativeErrorListener,
     * undoing setPlayListener.
     */
    override fun setErrorListener(onErrorListener: ErrorListener) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[50].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(onErrorListener, this, 43604).isSupported
        ) {
            return
        }
        this.errorListener = null
        player?.removeErrorListener(this.nativeErrorListener)
    }

    override fun pause() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[45].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 43563).isSupported
        ) {
            return
        }
        player?.pause()
    }


    override fun resume() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[45].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 43562).isSupported
        ) {
            return
        }
        player?.resume()
    }

    override fun start() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[44].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 43558).isSupported
        ) {
            return
        }
        player?.start()
    }

    override fun stop() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[45].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 43565).isSupported
        ) {
            return
        }
        player?.stop()
        // Dropping the reference makes this adapter permanently inert, since nothing but init ever
        // assigns player.
        player = null
    }
}
