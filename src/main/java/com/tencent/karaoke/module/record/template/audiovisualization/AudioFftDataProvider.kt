/*
 * Feeds raw audio bytes into a KaraVisualizer and serves per-frame spectrum values for drawing.
 * Callers push bytes with updateFftData. A loop on Dispatchers.Default hands the latest copy to
 * the visualizer about frameRate times a second. onDraw fetches the slice for a timestamp, scales
 * it and smooths it into prevFft. The buffer and its valid length are shared between callers and
 * the loop under the instance lock, and cancelling the given scope releases the visualizer.
 */
package com.tencent.karaoke.module.record.template.audiovisualization

import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 音频FFT数据提供者。
 *
 * 该类实现了 [CoroutineScope] 和 [AudioFftDataSink] 接口，用于提供音频FFT数据的处理和分析。
 * 它会定期处理音频数据，并将其存储以供后续使用。
 *
 * @param coroutineScope 协程作用域，用于管理协程的生命周期。
 * @param frameRate 帧率，默认为30。
 * @param seekTimeMs 初始跳转时间，默认为0。
 * @param sampleRate 采样率，默认为44100。
 * @param chennals 声道数，默认为2。
 */
open class AudioFftDataProvider(
    private val coroutineScope: CoroutineScope,
    frameRate: Int = 30,
    seekTimeMs: Long = 0,
    sampleRate: Int = 44100,
    chennals: Int = 2,
) : CoroutineScope by coroutineScope, AudioFftDataSink {

    private var active = true

    /**
     * KaraVisualizer实例，用于音频数据的可视化处理。
     */
    private val fftProvider = KaraVisualizer()

    /**
     * 存储FFT数据的字节数组。
     */
    private var fftData: ByteArray

    /**
     * 有效的数据长度。
     */
    private var validLength: Int = 0

    /**
     * 标记是否已记录错误。
     */
    private var errorLogged = false

    /**
     * 初始化块，用于设置FFT处理器并启动协程以处理数据。
     */
    init {
        val config = SeeSongInitConfig()
            .setSampleRate(sampleRate)
            .setChannels(chennals)
            .setCacheType(1)
            .setFrameRate(frameRate)

        LogUtil.i(TAG, "onInit mSeekTimeMs:$seekTimeMs initConfig:$config")
        fftProvider.init(config)
        if (seekTimeMs > 0) {
            seekTo(seekTimeMs)
        }

        // Each pass waits 1000 / frameRate ms, using integer division, so a frameRate of 30 gives
        // 33 ms between passes.
        launch(Dispatchers.Default) {
            try {
                while (isActive) {
                    // 处理有效音频数据
                    synchronized(this@AudioFftDataProvider) {
                        if (active && validLength > 0) {
                            // The same buffer is processed again on every pass until the next
                            // update, because validLength stays set.
                            fftProvider.process(fftData, validLength)
                        }
                    }
                    // 延迟处理
                    delay(1000 / frameRate.toLong())
                }
            } finally {
                // This runs on normal completion and on cancellation, so ending the caller's scope
                // uninitialises the visualizer.
                release()
            }
        }

        // The buffer starts empty, and the loop skips work while validLength is 0.
        fftData = byteArrayOf()
    }

    /**
     * 更新FFT数据。
     *
     * @param buffer 包含FFT数据的字节数组。
     * @param validLength 有效的FFT数据长度。
     */
    override fun updateFftData(buffer: ByteArray, validLength: Int) {
        synchronized(this) {
            // A new array is allocated only when the incoming size changes; otherwise the buffer
            // is overwritten in place under the same lock the loop holds.
            if (fftData.size != buffer.size) {
                fftData = ByteArray(buffer.size)
            }
            buffer.copyInto(fftData)
            this.validLength = validLength
        }
    }

    /**
     * 处理绘制事件，更新FFT数据。
     *
     * @param timeMs 当前时间，单位为毫秒。
     * @param decay 衰减因子。
     * @param prevFft 之前的FFT数据。
     * @param fft 当前的FFT数据。
     */
    override fun onDraw(timeMs: Long, decay: Float, prevFft: FloatArray, fft: FloatArray) {
        if (active) {
            val featureFrame = fftProvider.getSliceAt(timeMs)
            if (featureFrame == null) {
                if (!errorLogged) {
                    errorLogged = true
                    // Only the first missing slice is logged, so repeated draws before any data is
                    // available don't flood the log.
                    LogUtil.e(TAG, "glUpdateFftData error: features is null! $timeMs")
                }
                return
            }

            // 更新FFT数据
            featureFrame.visualData.fftData.let { result ->
                val pitch = result.size
                for (j in 0 until pitch.coerceAtMost(fft.size)) {
                    // Values are divided by 100, so 57 becomes 0.57. Only min(result size, fft
                    // size) bins are written.
                    fft[j] = result[j] / 100.0f
                }
            }

            // 应用衰减
            applyFftSmoothing(decay, prevFft, fft)
        }
    }

    /**
     * 应用FFT数据的平滑处理。
     *
     * 如果前一个FFT数据与当前FFT数据的大小不一致，则不进行平滑处理。
     * 该方法逐个比较前一个数据和当前数据，当前值更大时取当前值，否则取前一个值减去衰减因子。
     *
     * @param decay 衰减因子，控制数据平滑的程度。
     * @param prevFft 前一个FFT数据，将被更新为平滑后的结果。
     * @param fft 当前FFT数据。
     */
    private fun applyFftSmoothing(decay: Float, prevFft: FloatArray, fft: FloatArray) {
        // 检查前一个FFT数据和当前数据的大小是否一致
        if (prevFft.size != fft.size) {
            return
        }
        // 将平滑结果写回前一个FFT数据
        for (i in fft.indices) {
            // A rising value is taken at once. A falling one drops by decay and is clamped to
            // 0..1, so prev 0.8, current 0.3 and decay 0.1 give 0.7.
            prevFft[i] = if (prevFft[i] < fft[i]) {
                fft[i]
            } else {
                (prevFft[i] - decay).coerceIn(0.0f, 1.0f)
            }
        }
    }

    /**
     * 释放FFT处理器资源。
     *
     * 该方法在协程结束时调用，用于清理和释放与FFT处理相关的资源。
     */
    open fun release() {
        fftProvider.unInit()
        LogUtil.i(TAG, "release()")
    }

    override fun seekTo(positionMs: Long) {
        LogUtil.i(TAG, "seekTo positionMs: $positionMs")
        fftProvider.seekTo(positionMs)
    }

    companion object {
        private const val TAG = "AudioFftDataProvider"
    }
}
