/*
 * Declares the presenter contract for DownloadCallback views: it resumes a download from its
 * parameters, cancels or removes tasks by tag, and judges error codes.
 */
package app.download5

import app.download6.DownloadListenerBase
import app.task2.DownloadParams
import services.BasePresenter

/**
 * 提供四种方法：
 * 1.handleError.判断网络错误的错误码
 * 2.resume.开始下载
 * 3.remove.删除下载
 * 4.cancelDownload.删除下载任务
 */
interface DownloadController : BasePresenter<DownloadCallback> {
    fun resume(tag: DownloadParams, resumeDownloadListener: DownloadListenerBase?)
    /**
     * Gives a Boolean verdict for an error code.
     */
    fun handleError(errCode: Int): Boolean
    fun cancelDownload(tag :String?,builtinDownloadListener: DownloadListenerBase?)
    fun remove(tag: String?)
}
