/*
 * Decodes the accompaniment M4A file, together with the original-vocal file when one is given,
 * into PCM chunks on a background coroutine and hands each chunk to a PcmOutput observer. init
 * opens the decoder synchronously and reads the format. enableDecode(true) then starts a loop that
 * calls decodeChunk until it returns zero or less, and decodeChunk updates currentTime and reports
 * progress. A switch to original mode is stored as a pending flag, and the next decoded chunk
 * consumes it by seeking the decoder back to the current time. release cancels the coroutine scope
 * and frees the decoder only after the scope's job completes.
 */
package com.ralroza.module_partylive_playcontrol.player

import app.player.callback.ErrorListener
import app.player.callback.PlaybackProgressListener
import app.player.callback.ResultListener2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.decodesdk.M4AInformation
import com.tencent.karaoke.decodesdk.M4aDecoder
import com.tencent.karaoke.util.LimitLogger
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import decoder.AacDecoder
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.obb2.ObbPlayInfo

class SimpleAccompanyDecodeProducer(private val obbPlayInfo: ObbPlayInfo) : AccompanyProducer {

    companion object {
        private const val TAG = "SimpleAccompanyDecodeProducer"
    }

    /**
     * Set by enableDecode and cleared by decodeChunk when the stream ends, fails or overruns the
     * buffer.
     */
    @Volatile
    private var decoding: Boolean = false

    /**
     * Read on the decode coroutine by decodeChunk and written from the caller's thread. It only
     * becomes true when an original-vocal path exists.
     */
    @Volatile
    private var enableOriginMode: Boolean = false

    // 伴奏解码器
    @Volatile
    private var accompanyDecoder: AacDecoder? = null

    // 音频基础信息
    @Volatile
    private var audioInformation: M4AInformation? = null

    // 解码的输出Buffer
    @Volatile
    private var outputBuffer: ByteBuffer? = null

    private var accompanyDecodeObserver: PcmOutput? = null

    private var progressListener: PlaybackProgressListener? = null

    private var errorListener: ErrorListener? = null

    private var decodeJob: Job? = null

    private val originM4aPath: String? = obbPlayInfo.oriPath

    private var obbM4aPath: String = obbPlayInfo.obbPath

    /**
     * Holds a mode switch that has been requested but not yet applied. enableOriginMode sets it,
     * and decodeChunk clears it after it re-seeks, so only one switch can be pending at a time.
     */
    @Volatile
    private var obbModeChanged = AtomicBoolean(false)

    // 伴奏解码输出
    private var pcmBuffer = ByteArray(1024 * 8)

    // 原唱模式下的解码输出
    private var mixBuffer = ByteArray(1024 * 8)

    // Buffer that the last decodeChunk call filled
    private var filledBuffer: ByteArray = pcmBuffer

    /**
     * SupervisorJob keeps a failing child from cancelling the scope. After release cancels the
     * scope, any further launch gives a job that is already cancelled.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val logger = LimitLogger(TAG, 300)

    /**
     * Written by the decode coroutine and read by getCurrentTime from other threads.
     */
    @Volatile
    private var currentTime = 0

    /**
     * 伴奏总时长
     */
    private var accompanyDuration = 0

    init {
        LogUtil.d(TAG, "obbM4aPath: $obbM4aPath, oriM4aPath: $originM4aPath")
    }

    override fun setAccompanyDecodeObserver(observer: PcmOutput) {
        // Each method in this class first checks one bit of this switch array. When the bit is set
        // and the proxy reports the call as supported, the proxy's result replaces the normal
        // body.
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[51].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(observer, this, 43611)
            if (proxyResult.isSupported) return
        }
        accompanyDecodeObserver = observer
    }

    override fun getChannels(): Int {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[49].toInt() and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 43593)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        // Before init succeeds, or after it fails, this falls back to two channels.
        return audioInformation?.channels ?: 2
    }

    override fun enableDecode(enable: Boolean) {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[49].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(enable, this, 43597)
            if (proxyResult.isSupported) return
        }
        LogUtil.e(TAG, "enableDecode enableDecode:" + enable)
        decoding = enable

        // The running job is always cancelled first, so enable(true) restarts the loop and
        // enable(false) only stops it. Cancellation is checked between chunks, so a chunk being
        // decoded still finishes.
        cancelDecodeJob()
        if (enable) {
            launchDecodeJob()
        }
    }

    override fun isAccompanyReady(): Boolean {
        return false
    }

    override fun getCurrentTime(): Int {
        return currentTime
    }

    /**
     * Runs on the caller's thread. On success, the listener gets obbPlayInfo with its duration
     * filled in. On failure, only errorListener hears about it (-2006 when decoder init fails,
     * -2007 when format information is missing), so that listener must be set before init.
     */
    override fun init(listener: ResultListener2) {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[45].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(listener, this, 43564)
            if (proxyResult.isSupported) return
        }

        LogUtil.d(TAG, "init begin ")
        var m4aDecoder = M4aDecoder()
        // A non-empty original path opens both tracks, so decodeChunk can later decode both at
        // once.
        var decodeErr: Int = if (!originM4aPath.isNullOrEmpty()) {
            // 有原唱路径时同时解码伴奏和原唱
            m4aDecoder.init(obbM4aPath, originM4aPath, false)
        } else {
            m4aDecoder.init(obbM4aPath, false)
        }
        accompanyDecoder = m4aDecoder

        if (0 != decodeErr) {
            LogUtil.e(TAG, "init -> $TAG init: $decodeErr")

            errorListener?.onError(-2006)
            releaseDecoder()
        } else {
            audioInformation = accompanyDecoder?.audioInformation
            val information = audioInformation
            if (information != null) {
                obbPlayInfo.duration = information.duration
                outputBuffer = ByteBuffer.allocate(1024 * 16)
                accompanyDuration = accompanyDecoder?.duration ?: 0
                listener.onResult(obbPlayInfo)
                LogUtil.d(TAG, "init end." + obbPlayInfo + " accompanyDuration:" + accompanyDuration)
            } else {
                releaseDecoder()
                errorListener?.onError(-2007)
            }
        }
    }

    /**
     * Clearing decodeJob lets the next launchDecodeJob start a fresh loop.
     */
    private fun cancelDecodeJob() {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[53].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 43631)
            if (proxyResult.isSupported) return
        }

        LogUtil.e(TAG, "cancelAccompanyDecodeJob")
        decodeJob?.cancel()
        decodeJob = null
    }

    /**
     * Returns the byte count written to filledBuffer when positive. It returns 0 at the end of the
     * stream or when there is no decoder, and -1 on a decode error or overrun.
     */
    private fun decodeChunk(): Int {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[53].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 43632)
            if (proxyResult.isSupported) return proxyResult.result as Int
        }
        val decoder = accompanyDecoder
        if (decoder != null) {
            // For example, with an original path set and enableOriginMode true, both arrays are
            // filled and the observer is given mixBuffer. Otherwise only pcmBuffer is used.
            val useOrigin = !originM4aPath.isNullOrEmpty() && enableOriginMode
            filledBuffer = if (useOrigin) mixBuffer else pcmBuffer
            var len = if (useOrigin) {
                decoder.decode(pcmBuffer.size, pcmBuffer, mixBuffer.size, mixBuffer)
            } else {
                decoder.decode(pcmBuffer.size, pcmBuffer)
            }
            // currentTime is taken after the decode, so it points just past this chunk.
            currentTime = decoder.currentTime
            logger.logDebug("runDecodeContinue", "runDecodeContinue -> enableOriginMode:$enableOriginMode currentTime:$currentTime")
            // 修改后需要重新seekTo下，毕竟是两份不同的音频的拼接
            if (obbModeChanged.compareAndSet(true, false)) {
                LogUtil.e(TAG, "obbModeChanged compareAndSet seekTo currentDecodeTime:" + currentTime)
                // Clearing the flag above is what lets enableOriginMode accept the next switch.
                decoder.seekTo(currentTime)
                accompanyDecodeObserver?.onSeek()
            }

            // Progress is reported before len is checked, so the final or failing chunk also
            // updates it.
            progressListener?.let { listener ->
                listener.onProgressUpdate(currentTime, accompanyDuration)
            }
            if (len < 0) {
                decoding = false
                LogUtil.e(TAG, "decode error: $len")
                errorListener?.onError(-2010)
                return -1
            } else if (len == 0) {
                decoding = false
                LogUtil.d(TAG, "decode complete")
                progressListener?.onComplete()
                return 0
            } else {
                // 检查解码数据是否超出长度
                if (len > pcmBuffer.size) {
                    decoding = false
                    LogUtil.e(TAG, "decode count: $len exceed length: " + pcmBuffer.size)
                    errorListener?.onError(-2010)
                    return -1
                }
                return len
            }
        } else {
            // A missing decoder returns 0, which ends the loop the same way the end of the stream
            // does, but without onComplete.
            logger.logError("handleDecodeAccompanyBuffer", "accompanyDecoder is null")
        }
        return 0
    }

    /**
     * Returns true only when a switch is accepted. When no original path exists, or an earlier
     * switch has not been applied yet by a decoded chunk, the call is ignored and returns false.
     */
    override fun enableOriginMode(enable: Boolean): Boolean {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[50].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(enable, this, 43602)
            if (proxyResult.isSupported) return proxyResult.result as Boolean
        }
        if (originM4aPath.isNullOrEmpty()) {
            LogUtil.e(TAG, "enableOriginMode ignore enable:$enable because originM4aPath is empty")
            enableOriginMode = false
            return false
        }
        if (obbModeChanged.compareAndSet(false, true)) {
            LogUtil.d(TAG, "enableOriginMode enable:" + enable)
            // 开始拼接时seekTo
            enableOriginMode = enable
        } else {
            return false
        }
        return true
    }

    override fun release() {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[47].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 43584)
            if (proxyResult.isSupported) return
        }

        // The order matters: the job and scope are cancelled first, and releaseDecoder is attached
        // to the scope's completion so the decoder is not freed while a decodeChunk is still
        // running. If the job has already completed, the handler runs at once.
        cancelDecodeJob()
        coroutineScope.cancel()
        // The decoder is released once every decode job has finished.
        coroutineScope.coroutineContext[Job]?.invokeOnCompletion { releaseDecoder() }
        // Clearing the listeners here means a chunk still in flight skips its callbacks.
        accompanyDecodeObserver = null
        errorListener = null
        progressListener = null
        currentTime = 0
        LogUtil.d(TAG, "release and clear")
    }

    private fun launchDecodeJob() {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[53].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 43627)
            if (proxyResult.isSupported) return
        }

        // When the loop ends on its own, decodeJob stays set, so a later start relies on
        // enableDecode clearing it through cancelDecodeJob first.
        if (decodeJob == null) {
            decodeJob = coroutineScope.launch {
                LogUtil.d(TAG, "launchAccompanyDecodeJob start")
                while (isActive) {

                    val len = decodeChunk()
                    // Zero means end of stream or no decoder, and a negative value means an error
                    // that decodeChunk has already reported.
                    if (len <= 0) {
                        break
                    }
                    if (len > 0) {
                        // decodeChunk records the buffer it filled, so the observer receives
                        // the buffer the decoder just filled.
                        val finalBuffer = filledBuffer
                        // The same array is overwritten by the next decodeChunk right after this
                        // call returns, so its data is valid only for the duration of the
                        // callback.
                        accompanyDecodeObserver?.onPcmData(finalBuffer, len, currentTime)
                    }
                }
                // Reached after cancellation, end of stream or a decode error. The decoder stays
                // open for the next job and is released by release().
                LogUtil.e(TAG, "launchAccompanyDecodeJob complete")
            }
            LogUtil.d(TAG, "launchAccompanyDecodeJob invoke")
        } else {
            LogUtil.e(TAG, "launchAccompanyDecodeJob ignore")
        }
    }

    override fun seekTo(position: Int) {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[52].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(position, this, 43620)
            if (proxyResult.isSupported) return
        }
        // The observer is told of the seek even when no decoder is open.
        accompanyDecoder?.seekTo(position)
        accompanyDecodeObserver?.onSeek()
    }

    override fun getSampleRate(): Int {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[48].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 43589)
            if (proxyResult.isSupported) return proxyResult.result as Int
        }
        // Falls back to 44100 until format information is available.
        return audioInformation?.sampleRate?.toInt() ?: 44100
    }

    override fun setProgressListener(listener: PlaybackProgressListener) {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[51].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(listener, this, 43614)
            if (proxyResult.isSupported) return
        }
        progressListener = listener
    }

    override fun adjustAccompanyVolume(volume: Float) {
    }

    override fun setErrorListener(listener: ErrorListener) {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[52].toInt() and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(listener, this, 43617)
            if (proxyResult.isSupported) return
        }
        errorListener = listener
    }

    private fun releaseDecoder() {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[53].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 43629)
            if (proxyResult.isSupported) return
        }

        LogUtil.e(TAG, "releaseDecoder")
        accompanyDecoder?.release()
        // After this, decodeChunk sees null and returns 0.
        accompanyDecoder = null
    }

    override fun setAccompanyOffset(offset: Int) {}
}
