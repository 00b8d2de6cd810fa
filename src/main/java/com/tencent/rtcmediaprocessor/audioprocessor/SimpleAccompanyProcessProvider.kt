/*
 * Cuts decoded accompaniment PCM into fixed frames and hands them out through two bounded queues.
 * The producer pushes decoded chunks to the observer, which resamples them when the producer's
 * rate or channel count differs from the target. processAccompanyBuffer then slices the chunks
 * into frames. Frames go to cacheQueue for getOutputBuffer when isEnabled holds, otherwise to
 * decodeQueue for getInputBuffer, which process also fills. initAccompany must run before any
 * frames are produced, and destroy clears the queues and frame state.
 */
package com.tencent.rtcmediaprocessor.audioprocessor

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.LimitLogger
import com.ralroza.module_partylive_playcontrol.player.AccompanyProducer
import com.ralroza.module_partylive_playcontrol.player.PcmOutput
import com.ralroza.module_partylive_playcontrol.player.SimpleAccompanyDecodeProducer
import com.ralroza.module_partylive_playcontrol.player.SimpleAudioReSampler
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingQueue

open class SimpleAccompanyProcessProvider(private val accompanyDecodeProvider: AccompanyProducer) : AudioProcessor3 {

    companion object {

    }

    private val limitLogger = LimitLogger("SimpleAccompanyProcessProvider", 30000)

    private var resampler: SimpleAudioReSampler? = null
    private var resampleBuffer: ByteArray? = null
    /**
     * Registered with the producer in initAccompany. Every decoded chunk passes through
     * tryReSample, and only bytes that survive it reach processAccompanyBuffer, tagged with the
     * chunk's playTime.
     */
    private val accompanyDecodeObserver = object : PcmOutput {
        override fun onAccompanyDecode(buffer: ByteArray, bufferSize: Int, playTime: Int) {
            tryReSample(buffer, bufferSize) { resampledBuffer, resampledBufferSize ->
                processAccompanyBuffer(
                    byteArray = resampledBuffer, playTime = playTime, bufferSize = resampledBufferSize
                )
            }
        }

        override fun onSeek() {
            super.onDecodeComplete()
            // Emptying both queues on seek keeps frames from the old position from being handed
            // out after the jump.
            decodeQueue.clear()
            cacheQueue.clear()
            LogUtil.i("SimpleAccompanyProcessProvider", "onSeek need clear queue")
        }

        override fun onDecodeComplete() {
            super.onSeek()
        }
    }

    @Volatile
    private var playPosition = 0L

    @Volatile
    private var frameBuffer: ByteArray? = null

    @Volatile
    private var frameSize = 0

    /**
     * Set in process once decodeQueue holds 10 frames, and cleared only by destroy; getInputBuffer
     * checks it.
     */
    @Volatile
    private var mixEnabled = false

    /**
     * Starts true, so until setupResampler has created a resampler, tryReSample drops incoming
     * chunks.
     */
    @Volatile
    private var needResample = true


    /**
     * Staging area kept in write mode between calls. It holds 24576 bytes, six and a bit frames of
     * 3840 bytes at 48 kHz stereo.
     */
    @Volatile
    private var inputBuffer = ByteBuffer.allocate(1024 * 8 * 3)

    /**
     * Holds at most 36 frames; writers offer without blocking and clear the whole queue when it is
     * full.
     */
    @Volatile
    private var decodeQueue = LinkedBlockingQueue<AudioFrame>(36)

    /**
     * Holds at most 9 frames. processAccompanyBuffer uses put, which blocks the decode callback
     * until getOutputBuffer frees a slot.
     */
    @Volatile
    private var cacheQueue = LinkedBlockingQueue<AudioFrame>(9)

    @Volatile
    private var outputBuffer = ByteArray(10240)


    override fun getInputBuffer(): AudioFrame? {
        // RTC 混音模式下，混音启用前不返回数据
        if (isEnabled() && !mixEnabled) {
            return null
        }

        return decodeQueue.poll()
    }

    override fun getOutputBuffer(): AudioFrame? {
        return cacheQueue.poll()
    }

    override fun isEnabled(): Boolean {
        // Picks the route in processAccompanyBuffer: cacheQueue when true, decodeQueue otherwise.
        return accompanyDecodeProvider is SimpleAccompanyDecodeProducer
    }

    override fun process(byteArray: ByteArray, offset: Int, time: Int) {
        // The whole array is copied, so the caller may reuse its buffer; the frame keeps the copy
        // and the given time.
        val data = byteArray.copyOf()
        val audioFrame = AudioFrame(time = time, data = data)
        if (decodeQueue.offer(audioFrame).not()) {
            limitLogger.logError("onMixedPlayAudioFrameMixCache", "decodeAccompanyByteBufferSync offer decode queue failed queue ")
            // On overflow the entire backlog is discarded, so the next offer starts from an empty
            // queue.
            decodeQueue.clear()
        } else {
            // The first successful offer that leaves 10 or more frames queued switches mixEnabled
            // on until destroy.
            if (decodeQueue.size >= 10) {
                limitLogger.logDebug("onMixedPlayAudioFrameMixEnable", "catch enableMixLocalVoiceAccompany:$mixEnabled", 10000)
                mixEnabled = true
            }
        }
    }

    fun processAccompanyBuffer(byteArray: ByteArray, bufferSize: Int, playTime: Int) {
        // Nothing is buffered until initAccompany has allocated frameBuffer.
        if (frameBuffer == null) {
            return
        }

        // put appends after any leftover bytes kept by the previous compact, and flip then exposes
        // all of them for reading.
        inputBuffer.put(byteArray, 0, bufferSize)
        inputBuffer.flip()
        // Drains whole frames only. Example: frameSize 3840, with 256 bytes carried over plus 4096
        // new, gives one frame and leaves 512 bytes.
        while (frameBuffer != null && inputBuffer.remaining() >= frameSize) {
            val buffer = frameBuffer

            if (buffer == null) {
                continue
            }

            // frameBuffer is reused for every frame, so each queued frame takes a copy, and all
            // frames cut from one chunk share its playTime.
            inputBuffer.get(buffer)
            if (isEnabled()) {
                limitLogger.logInfo("onHandleAccompanyQueue", "offer decode queue size: ${cacheQueue?.size}")
                val audioFrame = AudioFrame(time = playTime, data = buffer.copyOf())
                cacheQueue.put(audioFrame)
            } else {
                val audioFrame = AudioFrame(time = playTime, data = buffer.copyOf())
                if (decodeQueue.offer(audioFrame).not()) {
                    limitLogger.logInfo("onHandleAccompanyQueue", "offer decode queue failed queue size: ${decodeQueue?.size}")
                    decodeQueue.clear()
                }
            }
        }
        if (cacheQueue.isEmpty()) {
            LogUtil.d("SimpleAccompanyProcessProvider", "decodeAccompanyBufferCacheMode complete")
        }

        // compact moves the unread tail to the front and returns to write mode for the next chunk.
        inputBuffer.compact()
    }

    fun initAccompany(sampleRate: Int, channels: Int) {
        // Bytes per 20 ms at two bytes per sample, so 48000 Hz stereo gives 48000*2*2*20/1000 =
        // 3840.
        frameSize = sampleRate * channels * 2 * 20 / 1000
        LogUtil.d("SimpleAccompanyProcessProvider", "init sampleRate:$sampleRate channels:$channels bufferSize:$frameSize isMixPlayByRtc:${this.isEnabled()}")
        // Sized from frameSize, so frameSize has to be set before this line.
        frameBuffer = ByteArray(frameSize)
        accompanyDecodeProvider.setAccompanyDecodeObserver(accompanyDecodeObserver)
        // Compares the producer's format with the target to decide whether chunks get converted.
        setupResampler(
            accompanySampleRate = accompanyDecodeProvider.getSampleRate(),
            accompanyChannelNum = accompanyDecodeProvider.getChannels(),
            targetChannelNum = channels,
            targetSampleRate = sampleRate
        )
    }

    /** initAccompany and destroy under the shrunk names the party's accompaniment controller calls. */
    fun j(sampleRate: Int, channels: Int) = initAccompany(sampleRate, channels)

    fun k() = destroy()

    open fun destroy() {
        LogUtil.d("SimpleAccompanyProcessProvider", "onDestroy")
        // Resetting this makes getInputBuffer hold frames back again until a new backlog builds.
        mixEnabled = false
        decodeQueue.clear()
        cacheQueue.clear()
        resampler?.release()
        resampler = null
        resampleBuffer = null
        // With frameBuffer null, processAccompanyBuffer ignores any further decoded chunks.
        frameBuffer = null
        playPosition = 0
    }

    private fun tryReSample(
        byteArray: ByteArray,
        bufferSize: Int,
        invoke: ((buffer: ByteArray, bufferSize: Int) -> Unit)?
    ): Boolean {
        if (needResample) {
            limitLogger.logInfo("tryReSampleAudioBuffer", "tryReSampleAudioBuffer bufferSize:$bufferSize")
            // The valid data is the backing array up to position. If the resampler is null, this
            // returns false and the chunk is dropped.
            return resampler?.resample(byteArray, bufferSize)?.let { bb ->
                invoke?.invoke(bb.array(), bb.position())
                true
            } ?: false
        } else {
            limitLogger.logInfo("tryReSampleAudioBuffer", "tryReSampleAudioBuffer ignore bufferSize:$bufferSize")
            // The formats already match, so the original bytes are passed on unchanged.
            invoke?.invoke(byteArray, bufferSize)
            return true
        }
    }

    private fun setupResampler(
        accompanySampleRate: Int,
        accompanyChannelNum: Int,
        targetSampleRate: Int,
        targetChannelNum: Int
    ) {
        val logStr: String
        // Any mismatch in rate or channel count turns conversion on, and matching formats skip it.
        if (accompanySampleRate != targetSampleRate || accompanyChannelNum != targetChannelNum) {
            needResample = true
            resampler = SimpleAudioReSampler(
                accompanySampleRate, accompanyChannelNum, targetSampleRate, targetChannelNum
            )
            resampleBuffer = ByteArray(12288)
            logStr =
                "simpleAudioReSampler invoke" + "\r\naccompanySampleRate:" + accompanySampleRate + "accompanyChannelNum:" + accompanyChannelNum + " targetSampleRate:" + targetSampleRate + " targetChannelNum:" + targetChannelNum
        } else {
            needResample = false
            logStr = "simpleAudioReSampler ignore"
        }
        LogUtil.e("SimpleAccompanyProcessProvider", logStr)
    }
}
