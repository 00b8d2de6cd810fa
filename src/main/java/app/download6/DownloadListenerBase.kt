/*
 * Base for download event listeners. The success, failure, cancel and progress callbacks are
 * abstract, while the start, stream-data and HTTP-header hooks default to doing nothing, so
 * subclasses override only the ones they use.
 */
package app.download6

import com.tencent.wesing.libapi.download.DownloadResultInfo

/**
 * Subclasses must handle success, failure, cancel and progress. Each result may arrive without a
 * DownloadResultInfo.
 */
abstract class DownloadListenerBase {
    abstract fun onDownloadSucceed(url: String?, resultInfo: DownloadResultInfo?)

    abstract fun onDownloadFailed(url: String?, resultInfo: DownloadResultInfo?)

    abstract fun onDownloadCanceled(url: String?, resultInfo: DownloadResultInfo?)

    abstract fun onDownloadProgress(url: String?, totalSize: Long, percent: Float)

    open fun onDownloadStarted(url: String?) {}
    open fun onDownloadStreamData(url: String?, buffer: ByteArray?, offset: Long, size: Long) {}
    open fun onDownloadHttpHeaderResp(url: String?, contentLength: Int, header: Map<String, String>?) {}
    /**
     * Holds an object of any type; nothing in this class reads it.
     */
    var downloadListenerInSdk: Any? = null
}
