/*
 * Couples one encoder with one MVRecordBlocker and gates all recording on two volatile flags.
 * initEncoder builds a fresh encoder and blocker and clears isPrepared; setEncodeCallback sets it,
 * and start, pause, resume and stop do nothing until then. The expected order is initEncoder,
 * setEncodeCallback, startRecord, encodeFrame for each frame, then stopRecord and release.
 */
package com.tencent.ralroza.media.video

import com.tencent.wesing.media.video.interfaces.RecordConfig
import com.tencent.ralroza.media.video.probe.MVEncoderDetector
import com.tencent.ralroza.media.video.probe.MVEncoderDetector.EncodeInitResult
import kotlinx.coroutines.CompletableDeferred
import recorder.CompleteCallback
import recorder.EncodeCallback
import recorder.Recorder
import recorder.VideoRecorder2

/**
 * MV录制协调器
 *
 * 管理视频帧同步和编码器生命周期。
 */
open class MVRecorder {

    /**
     * Replaced by initEncoder, so blocker state from an earlier encoder does not carry over.
     */
    var blocker = MVRecordBlocker()
        private set  // 帧阻塞器

    @Volatile
    var isRecording = false  // 录制中
        private set
    @Volatile
    var isPrepared = false  // 已设置编码回调
        private set
    var encoder: Recorder = VideoRecorder2()  // 获取MVEncoder实例
        private set
    /**
     * 主动调用编码
     *
     * @param frameIndex 当前帧的纹理
     * @param timestamp 与上一帧的时间间隔
     */
    fun encodeFrame(frameIndex: Int, timestamp: Long) {
        // Frames reach the encoder, together with the blocker, only while prepared and recording;
        // at any other time they are ignored.
        if (isPrepared && isRecording) {
            encoder.configure(frameIndex, timestamp, blocker)
        }
    }

    fun initEncoder(config: RecordConfig) : EncodeInitResult {
        // 编码器初始化
        val (result, mvEncoder) = MVEncoderDetector.createEncoder(config)
        blocker = MVRecordBlocker()
        encoder = mvEncoder
        isPrepared = false
        encoder.init()
        return result
    }

    fun setEncodeCallback(callback: EncodeCallback) {
        encoder.setEncodeListener(callback)
        // Only initEncoder resets isPrepared, because each new encoder starts without a listener.
        isPrepared = true
    }

    fun release() {
        encoder.release()
    }

    // ====== 录制控制 ======

    fun pauseRecord() {
        if (isPrepared && isRecording) {
            blocker.pauseRecord2()
            encoder.pause()
            isRecording = false
        }
    }

    fun resumeRecord() {
        if (isPrepared && !isRecording) {
            // isRecording is set before the encoder resumes, and the blocker restarts its timing
            // base last.
            isRecording = true
            encoder.resume()
            blocker.resumeRecord()
        }
    }

    fun startRecord() {
        if (isPrepared && !isRecording) {
            encoder.start()
            blocker.startRecord2()
            isRecording = true
        }
    }

    suspend fun stopRecord() {
        if (isPrepared) {
            // Suspends until the encoder's CompleteCallback fires; only after that are the blocker
            // and isRecording stopped. It runs whenever the recorder is prepared, even if
            // recording never started.
            val completableDeferred = CompletableDeferred<Unit?>()
            encoder.notifyComplete(object : CompleteCallback {
                override fun onComplete() {
                    completableDeferred.complete(null)
                }
            })
            completableDeferred.await()  // 等待编码结束
            blocker.stopRecord2()
            isRecording = false
        }
    }
}
