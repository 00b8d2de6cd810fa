package com.tencent.karaoke.module.record.template.audiovisualization

import effect.fft.EffectDrawListener

/**
 * 音频FFT数据接收器接口。
 *
 * 该接口继承自 [EffectDrawListener]，用于接收和处理音频的快速傅里叶变换（FFT）数据，
 * 以便进行音频效果的绘制和渲染。
 */
interface AudioFftDataSink : EffectDrawListener {

    /**
     * 更新FFT数据。
     *
     * @param buffer 包含FFT数据的字节数组。
     * @param validLength 有效的FFT数据长度。
     */
    fun updateFftData(buffer: ByteArray, validLength: Int)

    /**
     * 跳转到指定的时间位置。
     *
     * @param positionMs 目标时间位置，单位为毫秒。
     */
    fun seekTo(positionMs: Long)
}
