/*
 * Encodes raw PCM bytes to AAC and writes them into an MP4 file. start must run first: it resets
 * the shared ByteBuffer, sizes frames, and opens the wrapper and encoder, whose listener writes
 * each AAC packet to the file. encode appends bytes under a lock on that buffer and, if no drain
 * is running, launches a coroutine that feeds whole frames to the encoder. stop blocks new input,
 * waits for the latest drain, then releases both.
 */
package com.tencent.ralroza.audiorecord

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.encodesdk.FdkAacEncoder
import com.tencent.karaoke.encodesdk.Mp4Wrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext

class M4aEncoder : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private val scope = CoroutineScope(Dispatchers.Default)
    var config: AudioRecordConfig? = null
        private set
    var onError: ((Int) -> Any?)? = null
        private set

    /**
     * Set by any init, encode or write failure; once set, encode drops all input until the next
     * start.
     */
    private var hasError = false
    private var stopping = false
    /**
     * Read and written only under the encodeBuffer lock, so encode launches a new drain only when
     * none is flagged.
     */
    private var draining = false
    private var encodeJob: Job? = null
    private val frameSamples = 1024
    private val channelCount = 2
    private var frameSize = 0
    private var pcmChunk = byteArrayOf()
    private val bufferCapacity = 65536
    /**
     * Kept in read mode: position is the next unread byte and limit is the end of written data.
     */
    private val encodeBuffer = ByteBuffer.allocate(bufferCapacity)
    private val aacEncoder = FdkAacEncoder()
    private val mp4Wrapper = Mp4Wrapper()

    fun encode(data: ByteArray, size: Int) {
        if (hasError || stopping) {
            return
        }
        synchronized(encodeBuffer) {
            val newLimit = encodeBuffer.limit() + size
            // An append that would pass 65536 bytes is dropped whole, not split.
            if (encodeBuffer.capacity() < newLimit) {
                LogUtil.w("AudioRecordKG", "encodeBufferCache size not enough, ignore: ${encodeBuffer.capacity()} < ${encodeBuffer.limit()} + $size")
                return
            }
            // Append after the current limit while keeping the read position
            val currentLimit = encodeBuffer.limit()
            encodeBuffer.limit(newLimit)
            encodeBuffer.mark()
            encodeBuffer.position(currentLimit)
            encodeBuffer.put(data, 0, size)
            // Restores position to the marked read pointer, so appending never moves unread data.
            encodeBuffer.reset()
            if (draining) {
                return
            }
            draining = true
        }
        encodeJob = launch {
            while (true) {
                var hasEnoughData = false
                synchronized(encodeBuffer) {
                    // Only whole frames are encoded; a trailing partial frame waits for more data.
                    if (encodeBuffer.remaining() >= frameSize) {
                        hasEnoughData = true
                        encodeBuffer.get(pcmChunk, 0, frameSize)
                    } else {
                        draining = false
                    }
                }
                if (!hasEnoughData) {
                    break
                }
                val ret = aacEncoder.aacEncode(pcmChunk, frameSize)
                if (ret < 0) {
                    LogUtil.e("AudioRecordKG", "aacEncode fail ret: $ret")
                    hasError = true
                    onError?.invoke(ret)
                    break
                }
            }
            synchronized(encodeBuffer) {
                // Moves unread bytes to the front; e.g. 1000 bytes left gives position 1000, so
                // limit 1000 and position 0 restore read mode.
                encodeBuffer.compact()
                encodeBuffer.limit(encodeBuffer.position())
                encodeBuffer.position(0)
            }
        }
    }

    fun start(config: AudioRecordConfig, onError: ((Int) -> Any?)?) {
        encodeBuffer.clear()
        // Position 0 and limit 0 mark the buffer empty in read mode.
        encodeBuffer.limit(0)
        // With the default 2 channels: 1024 × 2 × 2 = 4096 bytes per frame.
        frameSize = frameSamples * config.channel * channelCount
        pcmChunk = ByteArray(frameSize)
        hasError = false
        stopping = false
        draining = false
        this.config = config
        this.onError = onError
        val file = File(config.outputPath)
        if (file.exists()) {
            file.delete()
        }
        var ret = mp4Wrapper.init(
            config.outputPath,
            0,
            0,
            0,
            0,
            config.channel,
            config.sampleRate,
            frameSamples
        )
        if (ret < 0) {
            LogUtil.e("AudioRecordKG", "init Mp4Wrapper fail ret: $ret")
            hasError = true
            onError?.invoke(ret)
            return
        }
        ret = aacEncoder.init(
            config.channel,
            config.sampleRate,
            4,
            config.bitRate,
            frameSamples
        )
        if (ret < 0) {
            LogUtil.e("AudioRecordKG", "init FdkAacEncoder fail ret: $ret")
            hasError = true
            onError?.invoke(ret)
            return
        }
        // Each AAC packet is written to the MP4; a failed write sets hasError, and its code is
        // returned to the encoder.
        aacEncoder.setOnAacDataRecvListener { bs, size ->
            ret = mp4Wrapper.writeAudio(bs, size)
            if (ret < 0) {
                LogUtil.e("AudioRecordKG", "setOnAacDataRecvListener size: $size, ret: $ret")
                hasError = true
            }
            ret
        }
    }

    suspend fun stop() {
        // Set first so no new data is appended while the last drain finishes; bytes short of a
        // frame are left unencoded.
        stopping = true
        encodeJob?.join()
        aacEncoder.release()
        mp4Wrapper.optimize()
        mp4Wrapper.release()
    }
}
