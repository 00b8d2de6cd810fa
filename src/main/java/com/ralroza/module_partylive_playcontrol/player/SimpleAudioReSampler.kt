/*
 * Converts PCM from one sample rate and channel count to another with a KaraResampler built at
 * construction. Results are returned in one reused ByteBuffer. Its position marks the end of the
 * converted bytes, and its contents are overwritten by the next call. Any failure, or a call that
 * has to grow the buffer, returns null and drops that input.
 */
package com.ralroza.module_partylive_playcontrol.player

import com.tencent.karaoke.audiobasesdk.KaraResampler
import com.tencent.karaoke.util.LimitLogger
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.nio.ByteBuffer

class SimpleAudioReSampler(
    private val originSampleRate: Int,
    private val originChannelNum: Int,
    private val targetSampleRate: Int,
    private val targetChannelNum: Int,
) {
    private val logger = LimitLogger("SimpleAudioReSampler", 300)

    @Volatile
    private var resampler: KaraResampler? = null

    /**
     * Starts at 10 KiB and is replaced by a larger one when a call needs more room. The same
     * instance is returned on success.
     */
    @Volatile
    private var outputBuffer = ByteBuffer.allocate(1024 * 10)

    init {
        resampler = KaraResampler().apply {
            init(
                originSampleRate,
                originChannelNum,
                targetSampleRate,
                targetChannelNum,
                0,
            )
        }
    }

    fun resample(inAudioBuffer: ByteArray, inBufferSize: Int): ByteBuffer? {
        // If the switch bit is set and SwordProxy supports the call, the proxy's result is
        // returned instead of resampling.
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[43].toInt() and 1) > 0) {
            val proxy = SwordProxy.proxyMoreArgs(arrayOf(inAudioBuffer, inBufferSize), this, 43545)
            if (proxy.isSupported) {
                return proxy.result as ByteBuffer?
            }
        }
        if (inBufferSize <= 0) {
            logger.logE(
                "handleReSampleAudioBuffer",
                "onDecode count = $inBufferSize",
            )
            return null
        }
        // After release, resampler is null, so this is 0 and every later call returns null.
        val reSampleMaxSize = resampler?.getMaxOututSize(inBufferSize) ?: 0
        if (reSampleMaxSize <= 0) {
            logger.logE(
                "handleReSampleAudioBuffer",
                "getMaxOutputSize error reSampleMaxSize:$reSampleMaxSize",
            )
            return null
        }
        // Growing the buffer still returns null, so this input is lost. For example, with a
        // 10240-byte buffer and a maximum output of 12000, a 12000-byte buffer is allocated and
        // null is returned, and the next input of that size fits.
        if (reSampleMaxSize > outputBuffer.limit()) {
            outputBuffer = ByteBuffer.allocate(reSampleMaxSize)
            logger.logE(
                "handleReSampleAudioBuffer",
                "reSampleMaxSize:$reSampleMaxSize > outByteBuffer size:" + outputBuffer.limit(),
            )
            return null
        }
        // The resampler writes straight into the buffer's backing array, bypassing its position.
        val reSampleBuffer = outputBuffer.array()
        val realReSampleSize = resampler?.resample(
            inAudioBuffer,
            inBufferSize,
            reSampleBuffer,
            reSampleMaxSize,
        ) ?: 0
        if (realReSampleSize <= 0) {
            logger.logE(
                "handleReSampleAudioBuffer",
                "resample error realReSampleSize:$realReSampleSize",
            )
            return null
        }
        logger.logD(
            "handleReSampleAudioBuffer",
            "resample complete realReSampleSize:$realReSampleSize reSampleBuffer.size:${reSampleBuffer.size}" +
                " reSampleMaxSize:$reSampleMaxSize",
        )
        // The position is set to the byte count written, capped at the array length. Callers read
        // from index 0 up to this position.
        outputBuffer.position(realReSampleSize.coerceAtMost(reSampleBuffer.size))
        return outputBuffer
    }

    fun release() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[44].toInt() shr 1 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 43554)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        resampler?.release()
        resampler = null
    }
}
