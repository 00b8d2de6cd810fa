package app.model2

import com.tencent.ralroza.audio.template.model.TempDownloadStrategy

/**
 * @desc 模板下载结果回调
 */
interface TemplateDownloadListener : BaseCallback {
    /**
     * Each result type has its own callback; taskId and item identify which download finished.
     */
    fun onObjectResult(taskId: Long, item: TemplateInfo, result: Any?, strategy: TempDownloadStrategy) {
        onDownloadSuccess(taskId, item, result ?: return, strategy)
    }

    fun onIntResult(taskId: Long, item: TemplateInfo, result: Int, strategy: TempDownloadStrategy) {
        onDownloadProgress(taskId, item, result, strategy)
    }

    fun onStringResult(taskId: Long, item: TemplateInfo, result: String?, strategy: TempDownloadStrategy) {
        onDownloadError(taskId, item, result, strategy)
    }

    /** The template data of a finished download (onObjectResult), under the name the lists implement. */
    fun onDownloadSuccess(taskId: Long, info: TemplateInfo, template: Any, strategy: TempDownloadStrategy) {}

    /** The download's progress in percent (onIntResult). */
    fun onDownloadProgress(taskId: Long, info: TemplateInfo, progress: Int, strategy: TempDownloadStrategy) {}

    /** A failed download's reason (onStringResult). */
    fun onDownloadError(taskId: Long, info: TemplateInfo, reason: String?, strategy: TempDownloadStrategy) {}
}
