/*
 * Turns the 20 ms PCM frames from a RalroZaAudioCapture into AudioFrame objects for a
 * VideoFrameSource.FrameListener. start creates the capture on first use and registers this object
 * as its callback. onAudioData passes a frame through unchanged when its rate and channels match
 * the target format (48000 Hz stereo until updateAudioFormat changes it). Otherwise it converts
 * the frame with a lazily built KaraResampler. Every frame is stamped with milliseconds since
 * start; stop tears down the capture and resampler, and release also drops the listener.
 */
package ralroza.audio

import app.video.VideoFrameSource
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.KaraResampler
import media.frame.AudioFrame
import rtc.audio.AudioFrameFormat

/**
 * WeSing音频源
 */
class RalroZaAudioSource : VideoFrameSource, AudioCaptureCallback {

    companion object {
        /**
         * Frame length in milliseconds, matching the 20 ms frames RalroZaAudioCapture emits.
         */
        private const val DEVICE_FRAME_LENGTH_MS = 2 * 10

    }

    private var listener: VideoFrameSource.FrameListener? = null

    @Volatile
    private var startTime: Long = 0

    @Volatile
    private var audioCapture: AudioCapture? = null
    /**
     * Target output format; only updateAudioFormat changes it.
     */
    private var sampleRate = 48000
    private var channelCount = 2

    /**
     * Expected bytes of one output frame, in integer arithmetic: 48000 * 2 * 16 / 8 * 20 / 1000 =
     * 3840 for the default stereo format.
     */
    private var frameSize = sampleRate * channelCount * 16 / 8 * DEVICE_FRAME_LENGTH_MS / 1000

    override fun stop() {
        LogUtil.d("RalroZaAudioSource", "stopAudio")
        startTime = 0L
        audioCapture?.setCallback(null)
        audioCapture?.stop()
        // Nulling the capture makes the next start build a fresh one, and dropping the resampler
        // lets the next mismatched frame build one for the current target.
        audioCapture = null
        resampler?.release()
        resampler = null
    }

    override fun start() {
        LogUtil.d("RalroZaAudioSource", "startAudio")
        if (audioCapture == null) {
            audioCapture = RalroZaAudioCapture()
            audioCapture?.setCallback(this)
        }
        // Frame timestamps count from this moment.
        startTime = System.currentTimeMillis()
        audioCapture?.start()
    }

    override fun release() {
        LogUtil.d("RalroZaAudioSource", "release")
        stop()
        listener = null
    }

    override fun setFrameListener(listener: VideoFrameSource.FrameListener?) {
        this.listener = listener
    }

    @Volatile
    private var resampler: KaraResampler? = null
    /**
     * resampleBuffer receives raw resampler output sized by getMaxOututSize; outputBuffer is the
     * reused array sent when the output length equals frameSize.
     */
    private var resampleBuffer: ByteArray? = null
    private var outputBuffer: ByteArray? = null

    /**
     * Stays 0 when the resampler reports no usable maximum output size, and then no conversion is
     * done.
     */
    private var resampledSize = 0

    override fun onAudioData(data: ByteArray, length: Int, sampleRate: Int, channelCount: Int, bitWidth: Int) {
        var frameData: AudioFrame = AudioFrame()
        // 如果采样率和声道数和输出是一样的，则直接输出
        if (sampleRate == this.sampleRate && channelCount == this.channelCount) {
            // 采样率和通道数一致则不需要重采样
            frameData.data = data
            // The frame carries the capture's own reused array rather than a copy, labelled with
            // the incoming format.
            frameData.channels = channelCount
            frameData.sampleRate = sampleRate
        } else {
            // 采样率或声道数与输出不一样，需要重采样
            if (resampler == null) {
                // 初始化重采样
                resampler = KaraResampler()
                // Converts from the incoming format to the target; a null or non-zero result
                // counts as failure and drops this frame.
                val ret: Int? = resampler?.init(sampleRate, channelCount, this.sampleRate, this.channelCount, 0)
                if (ret == null || ret != 0) {
                    LogUtil.e("RalroZaAudioSource", "init ReSampler error: $ret")
                    // resampler is released and cleared, so init is tried again on the next frame.
                    resampler?.release()
                    resampler = null
                    return
                }
                // Recomputed because updateAudioFormat may have changed the target; for example,
                // 44100 Hz mono gives 44100 * 1 * 16 / 8 * 20 / 1000 = 1764 bytes.
                frameSize = this.sampleRate * this.channelCount * 16 / 8 * DEVICE_FRAME_LENGTH_MS / 1000

                // 获取重采样的buffer长度
                resampledSize = resampler?.getMaxOututSize(length) ?: 0
                LogUtil.i("RalroZaAudioSource",
                    "init ReSampler -> length $length, ReSampleOutputSize = $resampledSize outputBufferLength:$frameSize")
                // Both buffers are sized from the first mismatched frame's length and kept until
                // the resampler is dropped.
                if (resampledSize > 0) {
                    resampleBuffer = ByteArray(resampledSize)
                    outputBuffer = ByteArray(frameSize)
                }
            }
            // 利用重采样后的输出
            val currentResampler = resampler
            if (currentResampler != null && resampledSize > 0) {
                val ret = currentResampler.resample(data, length, resampleBuffer, resampledSize)
                val output = outputBuffer
                // Output of exactly frameSize bytes goes into the reused outputBuffer. Any other
                // length gets a new array of exactly ret bytes, so the frame never carries stale
                // trailing bytes.
                if (ret == frameSize && output != null) {
                    // 转换成设定帧大小
                    resampleBuffer?.let { System.arraycopy(it, 0, output, 0, ret) }
                    frameData.data = outputBuffer
                } else {
                    val newData = ByteArray(ret)
                    resampleBuffer?.let { System.arraycopy(it, 0, newData, 0, ret) }
                    frameData.data = newData
                }
                // Converted frames are labelled with the target format, not the incoming one.
                frameData.sampleRate = this.sampleRate
                frameData.channels = this.channelCount
            }
        }
        // A frame arriving while startTime is 0, as after stop, restarts timing, so that frame is
        // stamped 0.
        if (startTime == 0L) {
            startTime = System.currentTimeMillis()
        }
        frameData.timestamp = System.currentTimeMillis() - startTime
        listener?.onFrame(this, frameData)
    }


    /**
     * A changed rate or channel count drops the resampler, so the next mismatched frame builds one
     * for the new target; a null format is ignored.
     */
    fun updateAudioFormat(format: AudioFrameFormat?) {
        LogUtil.d("RalroZaAudioSource", "updateAudioSourceFormat audioFormat:$format")
        if (format != null) {
            if (format.sampleRate != this.sampleRate || format.channels != this.channelCount) {
                resampler?.release()
                resampler = null
            }
            this.sampleRate = format.sampleRate
            this.channelCount = format.channels
        }
    }

}
