/*
 * Runs one sampling pass end to end. It fetches preview data from the driver, builds the source
 * model and the layout, samples, and reports the result or an error through the callback. Every
 * return path releases the driver. The source model is released on each path that creates it, and
 * on success only after onSampled has been called.
 */
package intonation.sampler

import app.effect.IntonationEffectConfig
import app.scorer.SamplerConfig
import app.scorer.ScorerLayout
import com.tencent.component.utils.LogUtil

class PreviewSampler(private val dataDriver: DataDriver) {

    fun doSampling(
        sampleConfig: SamplerConfig,
        effectConfig: IntonationEffectConfig,
        callback: SamplingCallback
    ) {
        LogUtil.i(TAG, "doSampling sampleConfig: $sampleConfig")
        //1.拿到原始数据
        val previewDataModel = dataDriver.queryPreviewData(0, Int.MAX_VALUE.toLong())
            ?: run {
                callback.onError("preview data model has null.")
                dataDriver.release()
                return
            }
        //2.处理原始数据
        val sourceModel = IntonationSourceModel(sampleConfig, previewDataModel)
        //3.构筑前奏样式描述
        val description = ScorerLayout(sampleConfig, effectConfig)
        //4.开始采样
        val sampler = IntonationSampler(description)
        // A null result means the model had no notes; the error is reported and both resources are
        // released.
        val sampleInfo = sampler.sample(sourceModel) ?: run {
            callback.onError("sampling preview data error.")
            dataDriver.release()
            sourceModel.release()
            return
        }
        //5.采样成功，返回信息给评分系统
        callback.onSampled(description, sampleInfo)
        //6.清除前奏数据和内存变量
        dataDriver.release()
        sourceModel.release()
    }

    companion object {
        private const val TAG = "PreviewSampler"
    }

}
