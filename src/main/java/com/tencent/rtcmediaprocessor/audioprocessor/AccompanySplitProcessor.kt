/*
 * Resamples decoded accompaniment PCM from 44.1 kHz stereo to the format given to init, scales its
 * volume, and hands it to a handler thread that cuts it into fixed 20 ms frames for a bounded
 * queue that a consumer polls. writeFrame runs on the caller's thread and posts a fresh copy per
 * call. DecodeHandler appends each copy to pcmBuffer and drains whole frames, and getBuffer reads
 * the queue without blocking. init must run before writeFrame, because without a resampler every
 * frame is dropped. release tears all of it down, so a later init rebuilds it.
 */
package com.tencent.rtcmediaprocessor.audioprocessor

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import cache.MemCachePool
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.KaraResampler
import com.tencent.karaoke.audiobasesdk.KaraVolumeScaler
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue

class AccompanySplitProcessor : AudioProcessor2 {

    companion object {
        private const val TAG = "AccompanySplitProcessor"
    }

    private val memCachePool: MemCachePool = MemCachePool()

    //当前的音量
    @Volatile
    var volume = 70
    /**
     * Holds at most 36 frames; at 3840-byte 20 ms frames that is 720 ms of audio.
     */
    private var accompanyQueue = LinkedBlockingQueue<ByteArray>(36)

    @Volatile
    private var pcmBuffer: ByteBuffer = ByteBuffer.allocate(46080)

    @Volatile
    private var frameSize = 3840

    @Volatile
    private var frameBuffer: ByteArray? = null

    private val lastLogTimes = ConcurrentHashMap<String, Long>()

    private var logIntervalMs = 30000L // 限制间隔 30000ms


    @Volatile
    private var handlerThread: ProcessHandlerThread? = null

    @Volatile
    private var resampler: KaraResampler? = null

    @Volatile
    private var volumeScaler: KaraVolumeScaler? = null

    @Volatile
    private var enabled = true


    override fun writeFrame(decodeBuffer: ByteArray, bufferSize: Int) {
        // When disabled the frame is dropped, and the skip is logged at most once per interval.
        if (!enabled) {
            limitLog(
                "processAccompanyBuffer",
                "processAccompanyBuffer ignore",
                true
            )
            return
        }
        if (bufferSize <= 0) {
            LogUtil.e(TAG, "onDecode count = $bufferSize")
            return
        }
        // This is zero when resampler is null (before init or after release), so such frames are
        // dropped here.
        val reSampleMaxSize = resampler?.getMaxOututSize(bufferSize) ?: 0
        if (reSampleMaxSize <= 0) {
            limitLog(
                "onRealReSampleMaxSize",
                "onDecode Size: reSampleMaxSize = $reSampleMaxSize",
                true
            )
            return
        }

        val reSampleBuffer = memCachePool.getBuffer("reSampleBuffer", reSampleMaxSize)
        val realReSampleSize =
            resampler?.resample(decodeBuffer, bufferSize, reSampleBuffer, reSampleMaxSize) ?: 0
        if (realReSampleSize <= 0) {
            limitLog(
                "onRealReSampleSize",
                "onDecode Size: realReSampleSize = $realReSampleSize",
                true
            )
            return
        }
        limitLog(
            "onMemCache",
            "memCachePool cacheSize: ${memCachePool.getCacheSize()}",
            false
        )

        // The copy is capped at the pooled buffer's length.
        val realReSampleLen = realReSampleSize.coerceAtMost(reSampleBuffer.size)
        // A fresh array per post lets the queued message keep its own bytes while the pooled
        // buffer may be handed out again by the next call under the same key.
        val outBuffer = ByteArray(realReSampleLen)

        limitLog(
            "onDecodeSize",
            "onDecode Size: bufferSize:$bufferSize reSampleMaxSize:$reSampleMaxSize realReSampleSize = $realReSampleLen",
            false
        )
        System.arraycopy(reSampleBuffer, 0, outBuffer, 0, outBuffer.size)
        // Volume is applied in place on the caller's thread, before the data is posted.
        volumeScaler?.process(
            outBuffer,
            realReSampleLen
        )

        // The data is dropped if the processor was released or the thread's looper is not yet
        // prepared.
        handlerThread?.post(outBuffer)

    }


    override fun getBuffer(): ByteArray? {
        limitLog(
            "pollAccompanyBuffer",
            "pollAccompanyBuffer Size:${accompanyQueue.size}",
            false
        )
        // Returns null when no full frame is queued.
        return accompanyQueue.poll()
    }

    /**
     * The volume is kept, so a scaler created by a later init starts at it.
     */
    override fun setPosition(volume: Int) {
        LogUtil.d(TAG, "setAccompanyVolume volume:$volume")
        this.volume = volume
        volumeScaler?.setVolumeScale(volume)
    }

    override fun init(sampleRate: Int, channel: Int) {
        // Assumes 16-bit samples and 20 ms frames: for 48000 Hz stereo, 48000*2*2 = 192000
        // bytes/s, times 20/1000 gives 3840.
        val bufferSize = (sampleRate * channel * 16 / 8) * 20 / 1000
        LogUtil.d(TAG, "init sampleRate:$sampleRate channels:$channel bufferSize:$bufferSize")
        frameSize = bufferSize
        frameBuffer = ByteArray(frameSize)
        // Thread, resampler and scaler are created once per init/release cycle; a repeated init
        // only resizes the frame.
        if (handlerThread == null) {
            handlerThread = ProcessHandlerThread("AccompanyProcessorHandleThread")
            handlerThread?.start()
        }
        if (resampler == null) {
            resampler = KaraResampler().apply {
                // Input is fixed at 44100 Hz stereo; the output follows init's arguments.
                init(44100, 2, sampleRate, channel, 0)
            }
        }
        if (volumeScaler == null) {
            volumeScaler = KaraVolumeScaler().apply {
                init(sampleRate, channel)
                setVolumeScale(volume)
            }
        }
    }

    override fun release() {
        LogUtil.d(TAG, "release")
        // The override removes pending messages before quitting, so buffers not yet handled are
        // discarded.
        handlerThread?.quitSafely()
        handlerThread = null
        accompanyQueue.clear()
        resampler?.release()
        resampler = null
        volumeScaler?.release()
        volumeScaler = null
        lastLogTimes.clear()
        memCachePool.clear()
        // Cleared under the same lock DecodeHandler uses, so it cannot interleave with a drain.
        synchronized(pcmBuffer) {
            pcmBuffer.clear()
        }
    }


    private inner class ProcessHandlerThread(name: String) : HandlerThread(name) {
        private var handler: DecodeHandler? = null

        override fun onLooperPrepared() {
            LogUtil.d(TAG, "onLooperPrepared")
            // The handler is created on the new thread's looper; until then post drops messages.
            handler = DecodeHandler(looper)
        }

        fun post(outBuffer: ByteArray) {
            val msg = Message.obtain()
            msg.obj = outBuffer
            handler?.sendMessage(msg)
        }

        override fun quit(): Boolean {
            handler?.removeCallbacksAndMessages(null)
            return super.quit()
        }

        override fun quitSafely(): Boolean {
            // Android's quitSafely would still deliver messages already due; removing them first
            // drops queued audio instead of framing it.
            handler?.removeCallbacksAndMessages(null)
            return super.quitSafely()
        }
    }

    private inner class DecodeHandler(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            val data = msg.obj as ByteArray
            synchronized(pcmBuffer) {
                pcmBuffer.put(data)
                // put leaves the buffer in write mode, and flip switches it to reading all
                // accumulated bytes. Example: 2000 leftover bytes plus 3840 new gives 5840, one
                // frame is taken and 2000 bytes stay.
                pcmBuffer.flip()

                while (pcmBuffer.remaining() >= frameSize) {
                    pcmBuffer.get(frameBuffer)
                    // Clone because frameBuffer is reused for every frame. When the queue is full,
                    // all queued frames are discarded and this frame with them, so the consumer
                    // resumes with fresh audio.
                    if (!accompanyQueue.offer(frameBuffer?.clone())) {
                        limitLog(
                            "onHandleAccompanyQueue",
                            "offer decode queue failed queue size: ${accompanyQueue.size}",
                            true
                        )
                        accompanyQueue.clear()
                    }
                }

                pcmBuffer.compact() // 丢弃已读部分，剩余数据保留给下次拼接
            }

        }

    }

    private fun limitLog(tag: String, msg: String, isError: Boolean = false) {
        val now = System.currentTimeMillis()
        val lastTime = lastLogTimes[tag] ?: 0L

        // The first call for a tag always logs, since a missing time counts as 0. After that each
        // tag logs at most once per logIntervalMs.
        if (now - lastTime >= logIntervalMs) {
            // 满足间隔时间，更新时间并打印
            lastLogTimes[tag] = now
            if (isError) {
                LogUtil.e(TAG, msg)
            } else {
                LogUtil.d(TAG, msg)
            }
        }
    }


}
