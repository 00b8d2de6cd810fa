/*
 * Plays a backing track, and optionally the original vocal, from the paths in ObbPlayInfo through
 * one karaoke player, and passes the player's decoded PCM, progress, seek, stop and error events
 * on to listeners the caller sets. init builds the player, either the Oboe-based one or the plain
 * M4A one, and initialises it. Only if M4AInformation is stored by the time that call returns does
 * it attach the internal listeners and hand ObbPlayInfo to the result listener. The internal
 * listener objects read the caller's listener fields only when an event fires, so the setters work
 * whether they are called before or after init. enableDecode(false) and release drop the caller's
 * listeners, detach the player's listeners, stop the player and null it. After that, the setters
 * and init must be called again. Most methods and callbacks first test a bit in
 * SwordSwitches.switches19 and return early when SwordProxy reports the call as supported.
 */
package com.ralroza.module_partylive_playcontrol.player

import app.obb2.ObbPlayInfo
import app.player.callback.ErrorListener
import app.player.callback.ResultListener2 as InitResultListener
import app.player.callback.PlaybackProgressListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.decodesdk.M4AInformation
import com.tencent.karaoke.recordsdk.media.OnProgressListener
import com.tencent.karaoke.recordsdk.media.audio.M4aPlayer as KaraM4aPlayer
import com.tencent.karaoke.recordsdk.media.audio.KaraPlayerBase
import com.tencent.karaoke.recordsdk.media.audio.OboeKaraM4aPlayer
import com.tencent.karaoke.util.LimitLogger
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import brivitia.BriviTiaHelper
import io.callback.DecodeListener
import io.callback.ErrorListener as PlayerErrorListener
import io.callback.SeekCompleteListener

/**
 * 当没有voice 仅仅播放原唱伴奏时的混音处理逻辑
 */
class SimpleAccompanyPlayerProducer(
    private val obbPlayInfo: ObbPlayInfo,
) : AccompanyProducer {
    /**
     * Path of the original-vocal track. It is copied from obbPlayInfo once in the init block, and
     * enableOriginMode refuses to switch while it is null or empty.
     */
    private val oriM4aPath: String?
    private val obbM4aPath: String?

    @Volatile
    private var m4aInfo: M4AInformation? = null
    /**
     * Used only by the per-buffer onDecode debug log.
     */
    private val logger: LimitLogger = LimitLogger(TAG, 300)
    /**
     * Receiver of decoded PCM, seek and stop events. It is set by setAccompanyDecodeObserver and
     * nulled by release, so decodeListener drops data while it is null.
     */
    private var pcmOutput: PcmOutput? = null
    /**
     * Read by progressCallback at each event and nulled by release.
     */
    private var progressListener: PlaybackProgressListener? = null
    /**
     * Read by playerErrorListener when the player reports an error, and nulled by release.
     */
    private var errorListener: ErrorListener? = null

    @Volatile
    private var decodeEnabled = false

    /**
     * Null before init and after release. Every use goes through a safe call, so commands sent
     * then do nothing and getters fall back to their defaults.
     */
    @Volatile
    private var player: KaraPlayerBase? = null

    init {
        oriM4aPath = obbPlayInfo.oriPath
        obbM4aPath = obbPlayInfo.obbPath
        LogUtil.d(TAG, "obbM4aPath:$obbM4aPath, oriM4aPath:$oriM4aPath")
    }

    /**
     * @param enable
     * 是否开启原唱播放
     */
    override fun enableOriginMode(enable: Boolean): Boolean {
        // If bit 0 of this switch byte is set and SwordProxy supports the call, the proxy's
        // Boolean result replaces the whole method body. The same guard shape, with other bits and
        // ids, opens the methods below.
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[47].toInt() and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(enable, this, 43577)
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
        }
        // Without an original-vocal track there is nothing to switch to, so the command is refused
        // before the player is touched.
        if (oriM4aPath.isNullOrEmpty()) {
            LogUtil.e(TAG, "enableOriginMode ignore enable:$enable because originM4aPath is empty")
            return false
        }
        // The decode listener is removed and then added again with 2 for origin mode or 1 for
        // accompaniment, the same value init registers. Removing it first keeps it from being
        // registered twice.
        val tempPlayer = player
        if (enable) {
            tempPlayer?.removeDecodeListener(decodeListener)
            player?.addDecodeListener(decodeListener, 2.toShort())
        } else {
            tempPlayer?.removeDecodeListener(decodeListener)
            player?.addDecodeListener(decodeListener, 1.toShort())
        }
        // The player gets byte 1 to enable origin mode or 0 to disable it. The result is false
        // when no player exists.
        return player?.handleCommand(if (enable) 1.toByte() else 0.toByte())
            ?: false
    }

    /**
     * Forwarded to the player's setPlayOffset. It is silently ignored before init or after
     * release.
     */
    override fun setAccompanyOffset(offset: Int) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[47].toInt() shr 5 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(offset, this, 43582)
            if (proxy.isSupported) {
                return
            }
        }
        val tempPlayer = player
        tempPlayer?.setPlayOffset(offset)
    }

    /**
     * No readiness state is tracked, so callers are always told the accompaniment is ready.
     */
    override fun isAccompanyReady(): Boolean {
        return true
    }

    override fun adjustAccompanyVolume(volume: Float) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[48].toInt() shr 2 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(volume, this, 43587)
            if (proxy.isSupported) {
                return
            }
        }
        val tempPlayer = player
        tempPlayer?.setTempo(volume)
    }

    /**
     * Stored only. progressCallback picks it up on the next progress or completion event.
     */
    override fun setProgressListener(progressListener: PlaybackProgressListener) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[50].toInt() shr 2 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(progressListener, this, 43603)
            if (proxy.isSupported) {
                return
            }
        }
        this.progressListener = progressListener
    }

    /**
     * Stored only. playerErrorListener forwards to whatever is stored when an error arrives.
     */
    override fun setErrorListener(errorListener: ErrorListener) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[50].toInt() shr 4 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(errorListener, this, 43605)
            if (proxy.isSupported) {
                return
            }
        }
        this.errorListener = errorListener
    }

    /**
     * Stored only. decodeListener passes each decoded buffer to the current value.
     */
    override fun setAccompanyDecodeObserver(onAccompanyDecodeObserver: PcmOutput) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[49].toInt() shr 6 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(onAccompanyDecodeObserver, this, 43599)
            if (proxy.isSupported) {
                return
            }
        }
        pcmOutput = onAccompanyDecodeObserver
    }

    override fun getChannels(): Int {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[49].toInt() shr 1 and 1) > 0) {
                val proxy = SwordProxy.proxyOneArg(null, this, 43594)
                if (proxy.isSupported) {
                    return proxy.result as Int
                }
            }
            // Before init has stored M4AInformation, stereo (2) is reported.
            return m4aInfo?.channels ?: 2
        }

    override fun getSampleRate(): Int {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[48].toInt() shr 6 and 1) > 0) {
                val proxy = SwordProxy.proxyOneArg(null, this, 43591)
                if (proxy.isSupported) {
                    return proxy.result as Int
                }
            }
            // Before init has stored M4AInformation, 44100 Hz is reported. The stored sample rate
            // is converted with toInt.
            return m4aInfo?.sampleRate?.toInt() ?: 44100
        }

    override fun enableDecode(enable: Boolean) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[46].toInt() shr 1 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(enable, this, 43570)
            if (proxy.isSupported) {
                return
            }
        }
        // Disabling does not pause. It calls release, which stops and discards the player and
        // clears all listeners. Enabling only starts a player that init already created.
        decodeEnabled = enable
        LogUtil.d(TAG, "enableDecode:$enable")
        if (enable) {
            player?.start()
        } else {
            release()
        }
    }

    override fun getCurrentTime(): Int {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[49].toInt() shr 3 and 1) > 0) {
                val proxy = SwordProxy.proxyOneArg(null, this, 43596)
                if (proxy.isSupported) {
                    return proxy.result as Int
                }
            }
            // Reports 0 ms when there is no player.
            return player?.getPosition() ?: 0
        }

    override fun init(listener: InitResultListener) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[43].toInt() shr 6 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(listener, this, 43551)
            if (proxy.isSupported) {
                return
            }
        }
        // Each call assigns a fresh player to the field.
        LogUtil.d(TAG, "init begin ")
        val briviTiaHelper = BriviTiaHelper
        // BriviTiaHelper decides between the Oboe-backed player and the plain M4A player. Each type
        // has its own init call below.
        player = if (briviTiaHelper.isOboePlayerAllowed) {
            OboeKaraM4aPlayer(
                obbPlayInfo.obbPath,
                obbPlayInfo.oriPath,
                "",
                false,
                false,
                briviTiaHelper.playerApi,
            )
        } else {
            KaraM4aPlayer(obbPlayInfo.obbPath, obbPlayInfo.oriPath, "", false)
        }
        // The two player types take different init calls: KaraM4aPlayer uses initRealtime and
        // OboeKaraM4aPlayer uses init. Both get false and a callback that receives the
        // M4AInformation.
        val tempPlayer = player
        if (tempPlayer is KaraM4aPlayer) {
            tempPlayer.initRealtime(
                false
            ) { m4aInfo ->
                val lambdaSwitches = SwordSwitches.switches19
                if (lambdaSwitches != null && (lambdaSwitches[51].toInt() shr 7 and 1) > 0) {
                    val proxyMoreArgs =
                        SwordProxy.proxyMoreArgs(arrayOf<Any>(this, m4aInfo), null, 43616)
                    if (proxyMoreArgs.isSupported) {
                        return@initRealtime
                    }
                }
                // The duration is copied into obbPlayInfo, so the ObbPlayInfo later passed to
                // listener.onResult carries it.
                obbPlayInfo.duration = m4aInfo.duration
                this@SimpleAccompanyPlayerProducer.m4aInfo = m4aInfo
            }
        } else if (tempPlayer is OboeKaraM4aPlayer) {
            tempPlayer.init(
                false
            ) { m4aInfo ->
                val lambdaSwitches = SwordSwitches.switches19
                if (lambdaSwitches != null && (lambdaSwitches[52].toInt() shr 2 and 1) > 0) {
                    val proxyMoreArgs =
                        SwordProxy.proxyMoreArgs(arrayOf<Any>(this, m4aInfo), null, 43619)
                    if (proxyMoreArgs.isSupported) {
                        return@init
                    }
                }
                obbPlayInfo.duration = m4aInfo.duration
                this@SimpleAccompanyPlayerProducer.m4aInfo = m4aInfo
            }
        }
        // Success means m4aInfo is non-null at this point. On failure only an error is logged, and
        // the result listener is never called.
        if (m4aInfo != null) {
            player?.addErrorListener(playerErrorListener)
            player?.addProgressListener(progressCallback)
            // Decoding starts in accompaniment mode, registered with 1, the value enableOriginMode
            // uses when origin mode is off.
            player?.addDecodeListener(decodeListener, 1.toShort())
            listener.onResult(obbPlayInfo)
            LogUtil.d(TAG, "init end.$obbPlayInfo")
        } else {
            LogUtil.e(TAG, "init end.$obbPlayInfo")
        }
    }

    /**
     * The caller's listeners are nulled first, so anything the player emits while stopping reaches
     * no one. The player's listeners are then detached, the player is stopped, and the field is
     * nulled so later calls do nothing.
     */
    override fun release() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[45].toInt() shr 6 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(null, this, 43567)
            if (proxy.isSupported) {
                return
            }
        }
        errorListener = null
        progressListener = null
        pcmOutput = null
        player?.clearStateListeners()
        player?.removeErrorListener(playerErrorListener)
        player?.removeDecodeListener(decodeListener)
        player?.stop()
        player = null
        LogUtil.d(TAG, "release and clear")
    }

    /**
     * Completion is only logged by seekCompleteListener. The PCM consumer learns of the seek
     * through decodeListener.onSeek.
     */
    override fun seekTo(timeMs: Int) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[50].toInt() shr 6 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(timeMs, this, 43607)
            if (proxy.isSupported) {
                return
            }
        }
        player?.seekTo(timeMs, seekCompleteListener)
    }

    //播放器跳转监听
    private val seekCompleteListener: SeekCompleteListener = SeekCompleteListener {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[52].toInt() shr 5 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, null, 43622)
            if (proxyOneArg.isSupported) {
                return@SeekCompleteListener
            }
        }
        LogUtil.d(TAG, "onSeekComplete")
    }
    /**
     * Passes each player error to the caller's ErrorListener, if one is set.
     */
    private val playerErrorListener = PlayerErrorListener { error ->
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[52].toInt() shr 7 and 1) > 0) {
            val proxy = SwordProxy.proxyMoreArgs(arrayOf<Any>(this, error), null, 43624)
            if (proxy.isSupported) {
                return@PlayerErrorListener
            }
        }
        errorListener?.onError(error)
    }

    /**
     * Relays position and duration updates, and end of playback, to the caller's
     * PlaybackProgressListener.
     */
    private val progressCallback = object : OnProgressListener {
        override fun onProgressUpdate(position: Int, duration: Int) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[41].toInt() shr 5 and 1) > 0) {
                val proxy =
                    SwordProxy.proxyMoreArgs(arrayOf<Any>(position, duration), this, 43534)
                if (proxy.isSupported) {
                    return
                }
            }
            progressListener?.onProgressUpdate(position, duration)

        }

        override fun onComplete() {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[42].toInt() shr 2 and 1) > 0) {
                val proxy = SwordProxy.proxyOneArg(null, this, 43539)
                if (proxy.isSupported) {
                    return
                }
            }
            progressListener?.onComplete()
        }
    }
    /**
     * Receives the player's decoded PCM.
     */
    private val decodeListener: DecodeListener = object : DecodeListener {
        override fun onDecode(buffer: ByteArray?, bufferSize: Int) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[41].toInt() shr 7 and 1) > 0) {
                val proxy = SwordProxy.proxyMoreArgs(arrayOf<Any?>(buffer, bufferSize), this, 43536)
                if (proxy.isSupported) {
                    return
                }
            }
            logger.logD(
                "onDecode",
                "onDecode buffer:$buffer bufferSize:$bufferSize"
            )
            // Null buffers are dropped. Each non-null buffer is tagged with the player's position
            // read at callback time, or 0 once the player is gone.
            if (buffer != null) {
                pcmOutput?.onPcmData(
                    buffer,
                    bufferSize,
                    player?.getPosition() ?: 0
                )
            }
        }

        // Both positions are discarded, and the consumer is only told that a seek happened.
        override fun onSeek(newPositionInMilliseconds: Int, seekPositionMilliseconds: Int) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[42].toInt() shr 5 and 1) > 0) {
                val proxy = SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(
                        newPositionInMilliseconds,
                        seekPositionMilliseconds
                    ), this, 43542
                )
                if (proxy.isSupported) {
                    return
                }
            }
            pcmOutput?.onSeek()
        }

        override fun onStop() {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[42].toInt() shr 4 and 1) > 0) {
                val proxy = SwordProxy.proxyOneArg(null, this, 43541)
                if (proxy.isSupported) {
                    return
                }
            }
            pcmOutput?.onStop()
        }
    }

    companion object {
        private const val TAG = "SimpleAccompanyPlayerProducer"
    }
}
