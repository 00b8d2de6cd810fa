/*
 * Adapts the DownloadController interface onto DownloadServiceImpl. Start, cancel, uid change and
 * retry checks are passed straight through, and the component itself only keeps the context from
 * onCreate and the adapter.
 */
package app.download4

import android.content.Context
import app.download5.DownloadCallback as DownloadAdapter
import app.download5.DownloadController
import app.download6.DownloadListenerBase
import app.task2.DownloadParams
import download2.DownloadManager

/**
 * 下载组件
 */
class DownloadComponent : DownloadController {

    @JvmField
    var context: Context? = null

    @JvmField
    var adapter: DownloadAdapter? = null

    /**
     * 设置adapter
     */
    fun setAdapter(adapter: DownloadAdapter) {
        this.adapter = adapter
        // The adapter also becomes the global DownloadManager speed listener, so setting it
        // redirects speed updates too.
        DownloadManager.getInstance().speedListener = adapter
    }

    override fun onCreate(context: Context?) {
        this.context = context
    }

    override fun resume(params: DownloadParams, listener: DownloadListenerBase?) {
        DownloadServiceImpl.beginDownload(params, listener)
    }

    override fun cancelDownload(url: String?, listener: DownloadListenerBase?) {
        DownloadServiceImpl.cancelDownload(url, listener)
    }

    /**
     * 配置UID变更
     */
    override fun remove(uid: String?) {
        // Despite the method name, this pushes the uid to the downloader SDK; before SDK init it
        // does nothing.
        DownloadServiceImpl.updateUid(uid)
    }

    /**
     * 该下载错误是否可以重试
     */
    override fun handleError(errCode: Int): Boolean {
        return DownloadServiceImpl.isRetryableError(errCode)
    }

    /** setAdapter, under the name the service manager hands the adapter in by. */
    override fun injectAdapter(adapter: DownloadAdapter?) {
        // A null adapter is ignored, leaving any earlier one in place.
        adapter?.let { setAdapter(it) }
    }
}
