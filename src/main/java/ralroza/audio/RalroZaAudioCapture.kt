/*
 * Records PCM through the karaoke recorder and regroups it into fixed 20 ms frames for an
 * AudioCaptureCallback. start prepares the recorder, registers this object as its PCM processor
 * and starts it. The recorder then calls process, which gathers bytes in mCaptureBuffer across
 * calls and hands each complete frame to the callback. stop detaches the callback and processor
 * and drops the buffers, so the next start begins with no partial frame.
 */
package ralroza.audio

import context.AppContextHolder
import device.AudioManagerHelper
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.recordsdk.media.audio.AbstractKaraRecorder
import com.tencent.karaoke.recordsdk.media.audio.PcmDataProcessor
import com.tencent.karaoke.recordsdk.media.audio.RecordParam
import com.tencent.karaoke.recordsdk.media.audio.RecorderFactory
import app.audio.GlobalRuntime

/**
 * 基于WeSing的音频采集
 * 录制参数缺省时按以下格式处理
 * SampleRate: 48000Hz
 * Channel: 1 Mono
 * BitWidth: 16
 */
open class RalroZaAudioCapture : AudioCapture, PcmDataProcessor {

    /**
     * Fallback format that process uses when the recorder reports no RecordParam.
     */
    companion object {
        // 采样率
        private const val SAMPLE_RATE = 48000
        private const val CHANNEL_COUNT = 1
        // 采样位数
        private const val BIT_WIDTH = 16
    }
    // 录制引擎初始化成功标志
    @Volatile
    private var recording = false

    private var callback: AudioCaptureCallback? = null
    /**
     * Array handed to the callback; the same array is reused for every frame, so a callback that
     * keeps data past the call must copy it.
     */
    private var mFrameBuffer: ByteArray? = null
    /**
     * Bytes already held in mCaptureBuffer toward the next frame; after process returns it is
     * always less than the frame size.
     */
    private var mBufferOffset = 0
    /**
     * Accumulates input until a full 20 ms frame is present; it is created on the first process
     * call after construction or stop.
     */
    private var mCaptureBuffer: ByteArray? = null

    @Volatile
    private var recorder: AbstractKaraRecorder? = null

    override fun setCallback(callback: AudioCaptureCallback?) {
        this.callback = callback
    }

    override fun stop() {
        // The callback is cleared first, so any later pass of process emits frames to no receiver.
        callback = null
        recorder?.setOriAudioCallback(null)
        recorder?.stop()
        // Resetting the offset and dropping both buffers makes the next session size its frames
        // from the recorder parameters current at that time.
        mBufferOffset = 0
        mCaptureBuffer = null
        mFrameBuffer = null
        recording = false
    }

    override fun start() {
        // 准备并启动录制引擎
        prepareRecorder()
        // Start failures are logged and swallowed, so start returns normally to its caller.
        try {
            recorder?.start(RecordStartCallback())
            recorder?.onPlayStart(true, 0)
        } catch (e: Exception) {
            LogUtil.e("RalroZaAudioCapture", "startAudioCapture $e")
        }
    }

    /**
     * 录制引擎PCM数据回调，按每20ms一帧回调出去
     */
    override fun process(data: ByteArray, len: Int): Int {
        val param: RecordParam? = recorder?.getmRecordParam()
        val sampleRate = param?.mSampleRate ?: SAMPLE_RATE
        val sampleChannel = param?.mChannelNum ?: CHANNEL_COUNT
        // mBits is multiplied by 8, so it is read as bytes per sample; the fallback 16 / 8 = 2
        // also yields 16 bits.
        val sampleBit = (param?.mBits ?: (BIT_WIDTH / 8)) * 8
        // Example: 48000 * 1 * 16 / 8 / 50 = 1920 bytes for mono. The channel count is part of this size.
        val defaultBufferSize = ((sampleRate * sampleChannel * sampleBit / 8) / 50) // 固定每20ms的PCM buffer大小

        if (mCaptureBuffer == null) {
            LogUtil.i("RalroZaAudioCapture", "buffer size of 20ms = $defaultBufferSize")
            mCaptureBuffer = ByteArray(defaultBufferSize)
        }

        if (mFrameBuffer == null) {
            mFrameBuffer = ByteArray(defaultBufferSize)
        }
        // 采集到的buffer不足20ms时，要等够了才回调
        var dataIndex = 0
        // Example with 1920-byte frames: a 4000-byte chunk at offset 0 emits two frames and leaves
        // 160 bytes stored. A following 1800-byte chunk fills the remaining 1760, emits a frame,
        // and stores the last 40.
        while (mCaptureBuffer != null &&
            len - dataIndex >= mCaptureBuffer!!.size - mBufferOffset) {
            // bufferSize 20ms的buffer，剩下的不足则从下一次的buffer补充
            System.arraycopy(
                data,
                dataIndex,
                mCaptureBuffer,
                mBufferOffset,
                mCaptureBuffer!!.size - mBufferOffset
            )
            System.arraycopy(
                mCaptureBuffer,
                0,
                mFrameBuffer!!,
                0,
                defaultBufferSize
            )
            callback?.onAudioData(
                mFrameBuffer!!,
                defaultBufferSize,
                sampleRate,
                sampleChannel,
                sampleBit
            )
            // Advance past the bytes just consumed; later frames in this chunk start at offset 0.
            dataIndex += mCaptureBuffer!!.size - mBufferOffset // 把本次buffer中包含的多余的数据剩下量作为下一次偏移
            mBufferOffset = 0
        }
        // 本次buffer中未用完且不足20ms的数据缓存下来，在下一次中作为偏移
        if (len - dataIndex > 0) {
            // The leftover is smaller than the free space after mBufferOffset, so it fits without
            // overflowing the buffer.
            System.arraycopy(
                data,
                dataIndex,
                mCaptureBuffer!!,
                mBufferOffset,
                len - dataIndex
            )
            mBufferOffset += len - dataIndex
        }
        // Returns 0 to the recorder whether or not a frame was emitted.
        return 0
    }


    fun enableEarFeedback(briviTiaEnable: Boolean) {
        LogUtil.d("RalroZaAudioCapture", "enableEarFeedback briviTiaEnable:$briviTiaEnable")
    }

    private fun onRecordInitError(result: Int) {
        LogUtil.e("RalroZaAudioCapture", "record init error : $result")
        recording = false
    }

    private fun prepareRecorder() {
        // A recorder whose init succeeded is reused; an absent one, or one whose init failed, is
        // rebuilt on the next start.
        if (recording && recorder != null) {
            return
        }
        enableEarFeedback(true)
        AppContextHolder.setContext(GlobalRuntime.getContext())
        recorder = RecorderFactory.createKaraRecorder(null, null)
        AudioManagerHelper.init(GlobalRuntime.getContext())
        // recording becomes true only when init returns 0; the lambda passed to init routes an
        // error result to onRecordInitError, which clears recording.
        recording = recorder?.init { result ->
            onRecordInitError(result)
        } == 0
        recorder?.setOriAudioCallback(this@RalroZaAudioCapture)
        enableEarFeedback(false)
    }



}
