/*
 * Converts decoded audio into fixed-size frames and hands them out one at a time. onVoiceDecode
 * resamples each incoming block while holding the instance lock, then posts the result to an
 * audio-priority HandlerThread. On that thread, splitIntoFrames cuts the data into
 * VOICE_DECODE_FRAME_LEN byte frames and keeps any tail in leftoverBuffer until the next block
 * completes it. fillFromQueue pulls one frame per call. Call init9 first; then call resume or
 * setPlayState(false), because playStopped starts true. release tears everything down.
 */
package com.ralroza.party.debug.uploadtest

import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.KaraResampler
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.rtcmediaprocessor.utils.Arrays
import java.util.concurrent.LinkedBlockingQueue
import kotlin.LazyThreadSafetyMode

class LocalAudioProcessor {

    companion object {
        private const val TAG = "LocalAudioProcessor" // 日志标签
        private const val VOICE_DATA_CALLBACK_TAG = "AudioDataCallBack"
        private const val VOICE_DECODE_FRAME_LEN = 3840 // 短音频帧长度
        private const val VOICE_DECODE_BITRATE = 48000 // 重采样输出采样率

        /**
         * Created once on first access; creation is synchronized, so concurrent first calls get
         * the same object.
         */
        private val instanceLazy: Lazy<LocalAudioProcessor> =
            lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                val switches = SwordSwitches.switches5
                if (switches != null && (switches[199].toInt() shr 0 and 1) > 0) {
                    val proxyResult = SwordProxy.proxyOneArg(null, this, 11193)
                    if (proxyResult.isSupported) {
                        return@lazy proxyResult.result as LocalAudioProcessor
                    }
                }
                LocalAudioProcessor()
            }

        /**
         * Unless the proxy supplies an object, returns the lazily created shared instance.
         */
        val instance: LocalAudioProcessor
            get() {
                val switches = SwordSwitches.switches5
                if (switches != null && (switches[200].toInt() shr 4 and 1) > 0) {
                    val proxyResult = SwordProxy.proxyOneArg(null, this, 11205)
                    if (proxyResult.isSupported) {
                        return proxyResult.result as LocalAudioProcessor
                    }
                }
                return instanceLazy.value
            }

        /**
         * onVoiceDecode posts this to the decode thread, so leftoverBuffer and leftoverCount
         * change on one thread. Example with 3840-byte frames: a 9000-byte buffer with no leftover
         * yields two frames, stops at offset 7680 and keeps 1320 bytes. A following 3000-byte
         * buffer joins those 1320 bytes with 2520 new ones into one frame, then keeps the last
         * 480.
         */
        private fun splitIntoFrames(
            buffer: ByteArray,
            decoderProcessor: LocalAudioProcessor,
            curQueue: LinkedBlockingQueue<ByteArray>?
        ) {
            val switches = SwordSwitches.switches5
            if (switches != null && (switches[225].toInt() shr 4 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(buffer, decoderProcessor, curQueue),
                    null,
                    11405
                )
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            var decodeOffset: Int = 0
            while (decodeOffset < buffer.size) {
                // With no carry-over, full frames are cut straight from the buffer, and a short
                // tail becomes the new leftover.
                if (decoderProcessor.leftoverCount == 0) {
                    if (buffer.size - decodeOffset < VOICE_DECODE_FRAME_LEN) {
                        if (buffer.size - decodeOffset > 0) {
                            System.arraycopy(
                                buffer, decodeOffset, decoderProcessor.leftoverBuffer,
                                decoderProcessor.leftoverCount, buffer.size - decodeOffset
                            )
                            decoderProcessor.leftoverCount = buffer.size - decodeOffset
                            return
                        }
                        LogUtil.i(
                            VOICE_DATA_CALLBACK_TAG,
                            "decode has been processed, left 0"
                        )
                        return
                    }
                    val curFrameData = ByteArray(VOICE_DECODE_FRAME_LEN)
                    System.arraycopy(buffer, decodeOffset, curFrameData, 0, VOICE_DECODE_FRAME_LEN)
                    decodeOffset += VOICE_DECODE_FRAME_LEN
                    try {
                        // put blocks while the queue is full, so the decode thread waits for
                        // fillFromQueue to drain it; a null queue drops the frame.
                        curQueue?.put(curFrameData)
                    } catch (e: InterruptedException) {
                        LogUtil.w(VOICE_DATA_CALLBACK_TAG, e.toString())
                    }
                } else {
                    // With a carry-over, a frame is completed only if the leftover plus the rest
                    // of the buffer reaches a full frame; otherwise the rest is appended and kept.
                    if (buffer.size - decodeOffset + decoderProcessor.leftoverCount
                        < VOICE_DECODE_FRAME_LEN
                    ) {
                        val currentLeftCount: Int = decoderProcessor.leftoverCount
                        System.arraycopy(
                            buffer,
                            decodeOffset,
                            decoderProcessor.leftoverBuffer,
                            currentLeftCount,
                            buffer.size - decodeOffset
                        )
                        decoderProcessor.leftoverCount += buffer.size - decodeOffset
                        return
                    }
                    val outFrameData = ByteArray(VOICE_DECODE_FRAME_LEN)
                    System.arraycopy(
                        decoderProcessor.leftoverBuffer,
                        0,
                        outFrameData,
                        0,
                        decoderProcessor.leftoverCount
                    )
                    // needLen is exactly the amount that completes the frame; for example, 1320
                    // bytes left over need 2520 from the buffer.
                    val needLen: Int = VOICE_DECODE_FRAME_LEN - decoderProcessor.leftoverCount
                    System.arraycopy(
                        buffer,
                        decodeOffset,
                        outFrameData,
                        decoderProcessor.leftoverCount,
                        needLen
                    )
                    decodeOffset += needLen
                    // Reset once the leftover is used up, so the next pass cuts frames directly
                    // from the buffer.
                    decoderProcessor.leftoverCount = 0
                    try {
                        curQueue?.put(outFrameData)
                    } catch (e: InterruptedException) {
                        LogUtil.w(VOICE_DATA_CALLBACK_TAG, e.toString())
                    }
                }
            }
        }
    }

    /**
     * Volatile because init9 replaces this queue while onVoiceDecode and fillFromQueue read it.
     */
    @Volatile
    private var frameQueue: LinkedBlockingQueue<ByteArray>? = null
    private var decodeThread: HandlerThread? = null

    @Volatile
    private var decodeHandler: Handler? = null
    /**
     * Holds a partial frame between calls of splitIntoFrames; leftoverCount tells how many of its
     * bytes are valid.
     */
    private var leftoverBuffer: ByteArray? = null

    @Volatile
    private var leftoverCount: Int = 0
    private var resampler: KaraResampler? = null

    /**
     * Starts true, so onVoiceDecode drops every block until resume or setPlayState(false) is
     * called.
     */
    @Volatile
    private var playStopped = true

    fun init9(): Unit {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[218].toInt() shr 3 and 1) > 0) {
            val proxyResult: SwordProxyResult =
                SwordProxy.proxyOneArg(null, this, 11348)
            if (proxyResult.isSupported) {
                return
            }
        }
        // Guarded by decodeThread, so repeated calls do nothing until release has cleared it.
        if (decodeThread == null) {
            LogUtil.i(TAG, "init mVoiceDecodeHandlerThread")
            decodeThread = HandlerThread(
                "KtvMultiAudioData-decode", Process.THREAD_PRIORITY_AUDIO
            ).apply { start() }
            // The looper is available here because apply has already started the thread.
            decodeHandler = Handler(decodeThread?.looper!!)
            // 预填充的空帧数
            val bufCount: Int = (0 / 20.0).toInt() + 2
            frameQueue?.clear()
            // bufCount evaluates to 2, so the queue starts with two silent frames and holds 32
            // frames at most; fillFromQueue returns these silent frames first.
            this.frameQueue = LinkedBlockingQueue<ByteArray>(bufCount + 30)
            var tmp: Int = bufCount
            while (tmp > 0) {
                this.frameQueue?.offer(ByteArray(VOICE_DECODE_FRAME_LEN))
                --tmp
            }
            this.leftoverCount = 0
            // One frame long, which is enough for any tail splitIntoFrames keeps, since a kept
            // tail is always shorter than a frame.
            this.leftoverBuffer = ByteArray(VOICE_DECODE_FRAME_LEN)
            this.resampler = KaraResampler().apply {
                init(
                    44100,
                    2, VOICE_DECODE_BITRATE,
                    2, 0
                )
            }
        }
    }

    /**
     * Always zero-fills the buffer first, so an empty queue yields silence instead of stale data.
     * A polled frame is copied for the buffer's full length, so the buffer must not be longer than
     * VOICE_DECODE_FRAME_LEN. A null buffer is ignored.
     */
    fun fillFromQueue(buffer: ByteArray?): Unit {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[222].toInt() shr 7 and 1) > 0) {
            val proxyResult: SwordProxyResult =
                SwordProxy.proxyOneArg(buffer, this, 11384)
            if (proxyResult.isSupported) {
                return
            }
        }
        buffer?.run {
            Arrays.fill(this, 0.toByte())
            val poll: ByteArray? = frameQueue?.poll()
            LogUtil.d(
                TAG,
                "queue.size = ${frameQueue?.size} voicemix ${poll?.size};   ${this.size}"
            )
            poll?.apply {
                System.arraycopy(this, 0, this@run, 0, this@run.size)
            }
        }
    }

    fun onVoiceDecode(samples: ByteArray?, count: Int): Unit {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[215].toInt() shr 1 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(samples, count), this, 11322)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // Blocks are dropped while stopped; a non-positive count is logged and dropped.
        if (!this.playStopped) {
            if (count <= 0) {
                LogUtil.e(
                    VOICE_DATA_CALLBACK_TAG,
                    "onVoiceDecode count = $count"
                )
                return
            }
        } else {
            return
        }
        // Each resampler call holds the lock on this, so release cannot free the resampler during
        // a call. A null resampler, before init9 or after release, gives null here and leads to
        // the error branch.
        val outMaxPutSize: Int? = synchronized(this) { this.resampler?.getMaxOututSize(count) }

        if (outMaxPutSize != null && outMaxPutSize > 0) {
            val outDecodeBuf = ByteArray(outMaxPutSize)
            LogUtil.d(
                VOICE_DATA_CALLBACK_TAG,
                "onVoiceDecode = $outMaxPutSize"
            )
            // If release ran between the two locked sections, resampler is null, and -123 sends
            // the block to the error branch.
            val newCount = if (outMaxPutSize > 0) {
                synchronized(this) {
                    resampler?.resample(samples, count, outDecodeBuf, outMaxPutSize)
                } ?: -123
            } else {
                0
            }
            LogUtil.d(
                VOICE_DATA_CALLBACK_TAG,
                "onVoiceDecode -> len = $newCount" +
                        "newBufferSize = $outMaxPutSize"
            )

            if (newCount > 0) {
                // Caps the copy at the buffer size in case the resampler reports more bytes than
                // the room it was given.
                val coerceEnd: Int = newCount.coerceAtMost(outMaxPutSize)
                LogUtil.d(
                    VOICE_DATA_CALLBACK_TAG,
                    "onVoiceDecode outDecodeBuf.size = ${outDecodeBuf.size}," +
                            " newCount = $coerceEnd"
                )
                val realRes = ByteArray(coerceEnd)
                System.arraycopy(outDecodeBuf, 0, realRes, 0, coerceEnd)
                // The queue is captured now, so the posted task writes to the queue that was
                // current at posting time.
                val curQueue = frameQueue
                if (decodeHandler == null) {
                    return
                }
                decodeHandler?.apply {
                    // Splitting moves to the decode thread; this method returns as soon as the
                    // task is posted.
                    post { splitIntoFrames(realRes, this@LocalAudioProcessor, curQueue) }
                    return
                }
                LogUtil.w(TAG, "onVoiceDecode handler null")
            } else {
                LogUtil.e(
                    VOICE_DATA_CALLBACK_TAG,
                    "onVoiceDecode newCount = $newCount"
                )
                return
            }
        } else {
            LogUtil.e(
                VOICE_DATA_CALLBACK_TAG,
                "onDecode outMaxPutSize = 0"
            )
            return
        }
    }

    fun setPlayState(isStop: Boolean): Unit {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[223].toInt() shr 6 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(isStop, this, 11391)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.d(
            TAG,
            "setPlaySate stop = $isStop"
        )
        // Volatile write, which onVoiceDecode sees on its next call.
        this.playStopped = isStop
    }


    fun resume(): Unit {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[220].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 11366)
            if (proxyResult.isSupported) {
                return
            }
        }
        // Acts only when currently stopped.
        if (!this.playStopped) {
            return
        }
        setPlayState(false)
        LogUtil.i(TAG, "play begin : ${System.currentTimeMillis()}")
    }

    fun release(): Unit {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[221].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 11372)
            if (proxyResult.isSupported) {
                return
            }
        }
        // Stopping first makes onVoiceDecode drop further input while teardown runs.
        setPlayState(true)
        // Freed under the same lock that onVoiceDecode holds around resampling.
        synchronized(this) {
            this.resampler?.release()
            this.resampler = null
        }
        // Pending split tasks are discarded before the thread quits, and clearing decodeThread
        // lets init9 build everything again.
        this.decodeHandler?.removeCallbacksAndMessages(null)
        this.leftoverCount = 0
        this.decodeHandler = null
        this.decodeThread?.quit()
        this.decodeThread = null
        LogUtil.i(TAG, "onPlayStateChange -> clear decode queue")
        // Queued frames, including any silent ones, are dropped; the queue object stays until
        // init9 replaces it.
        this.frameQueue?.clear()
    }
}
