package com.tencent.karaoke.module.record.template.audiovisualization.cache

/**
 * PCM 数据帧处理接口
 */
interface FrameProcessor {

    /**
     * @param pcmBuffer 输入 PCM 数据
     * @return 要绘制的结果，若处理失败返回 null
     */
    fun process(pcmBuffer: ByteArray, length: Int): VisualData?
}
