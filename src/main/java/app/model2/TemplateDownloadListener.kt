package app.model2

import com.tencent.ralroza.audio.template.model.TempDownloadStrategy

/**
 * @desc 模板下载结果回调
 */
interface TemplateDownloadListener : BaseCallback {
    /**
     * Each result type has its own callback; taskId and item identify which download finished.
     */
    fun onObjectResult(taskId: Long, item: TemplateInfo, result: Any?, strategy: TempDownloadStrategy)

    fun onIntResult(taskId: Long, item: TemplateInfo, result: Int, strategy: TempDownloadStrategy)

    fun onStringResult(taskId: Long, item: TemplateInfo, result: String?, strategy: TempDownloadStrategy)
}
