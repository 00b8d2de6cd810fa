package intonation.sampler

import app.scorer.IntonationSampleInfo
import app.scorer.ScorerLayout

/**
 * PreviewSampler calls onError when the data or the sampling result is null, and onSampled
 * otherwise.
 */
interface SamplingCallback {

    /**
     * 前奏采样成功。
     *
     * @param sampleInfo 前奏描述信息。
     */
    fun onSampled(layout: ScorerLayout, sampleInfo: IntonationSampleInfo)

    /**
     * 前奏采样失败。
     *
     * @param message 异常描述信息。
     */
    fun onError(message: String)

}
