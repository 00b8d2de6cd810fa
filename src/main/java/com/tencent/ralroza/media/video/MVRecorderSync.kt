/*
 * Feeds GL frames to MVRecorder after rotating them, and works out each frame's interval from
 * successive timestamps. initEncoder sizes the rotation filter and forces synchronous soft
 * encoding. When the hard encoder is chosen, encodeGlFrame blocks until the previous frame's
 * onEncode completes frameSignal. registerEncodeCallback must therefore run before hard-mode
 * frames are sent, since only its callback completes the signal.
 */
package com.tencent.ralroza.media.video

import com.tencent.wesing.media.video.interfaces.RecordConfig
import com.tencent.ralroza.media.video.probe.MVEncoderDetector.EncodeInitResult
import com.lordaren.lib_image.ralroza.gpuimage.RotationFilter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import recorder.EncodeCallback
import kotlin.math.max

/**
 * MV录制同步协调器
 * 负责管理编码器初始化、同步模式的一致性和视频帧时序控制
 *
 */
open class MVRecorderSync {
    private val rotationFilter = RotationFilter()
    private val recorder = MVRecorder()
    private var encodeResult: EncodeInitResult? = null
    private var lastTimestamp: Long = 0L  // 上一帧时间戳(同步时间戳)
    private var frameSignal: CompletableDeferred<Unit>? = null  // 硬编需要同步模式

    /**
     * 编码 OpenGL 帧纹理
     *
     * @param sourceFbo 源帧缓冲区对象
     * @param timestamp 当前时间戳
     * - 硬编模式下会检查上一帧是否完成编码
     * - 自动计算两帧间隔时间
     */
    fun encodeGlFrame(sourceFbo: Int, timestamp: Long) {
        if (encodeResult == EncodeInitResult.UseHard) {
            // runBlocking holds the calling thread until the previous frame is encoded; the first
            // frame has no signal and passes at once.
            runBlocking {
                frameSignal?.await()  // 非首帧且硬编需等待上一帧完成
            }
        }
        val encodeFbo = rotationFilter.draw(sourceFbo)
        // Example: timestamps of 1000 and then 1033 give 33, and a repeated or earlier timestamp
        // gives 1; the first frame measures from 0.
        val duration = max(1L, timestamp - lastTimestamp)
        // The new signal is created before encoding, so the callback for this frame completes it
        // rather than the previous one.
        frameSignal = CompletableDeferred()
        recorder.encodeFrame(encodeFbo, duration)
        lastTimestamp = timestamp
    }

    /**
     * 初始化编码器
     */
    fun initEncoder(config: RecordConfig): EncodeInitResult{
        rotationFilter.setInputSize(config.outputWidth, config.outputHeight)
        // Only isSoftEncodeAsync is changed; every other config field is copied as given.
        val recordConfig = config.copy(encodeConfig =  config.encodeConfig.copy(isSoftEncodeAsync = false))  // 强制改为同步的
        val encodeResult = recorder.initEncoder(recordConfig)
        this.encodeResult = encodeResult
        return encodeResult
    }

    /**
     * 注册编码回调
     */
    fun registerEncodeCallback() {
        recorder.setEncodeCallback(
            object : EncodeCallback {
                override fun onEncode(bs: ByteArray?, frameIndex: Int, timestamp: Long) {
                    frameSignal?.complete(Unit)
                }
            }
        )
    }

    /**
     * 释放资源
     */
    fun release() {
        recorder.release()
        rotationFilter.release()
    }

    /**
     * 获取编码器就绪状态查询
     *
     * @return 是否已初始化且空闲
     */
    fun isEncoderReady() = recorder.encoder.isPaused()

    /**
     * 启动录制,由外部管控录制控制
     */
    fun startRecord() {
        recorder.startRecord()
    }

    /**
     * 停止录制
     */
    suspend fun stopRecord() {
        recorder.stopRecord()
    }

}
