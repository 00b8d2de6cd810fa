package app.download7

import services.Service2
import app.download6.DownloadListenerBase

/**
 * Exposure code uses this as a gate on activities; the downloader keeps the same service base.
 */
interface DownloadManager : Service2 {

    fun startDownload(
        url: String?,
        filePath: String?,
        currentPlayTime: Long,
        listener: DownloadListenerBase?
    )

    fun cancelDownload(url: String?, listener: DownloadListenerBase?)

    /** The speed test's form: the file to write first, then the url and the bytes to fetch. */
    fun download(filePath: String?, url: String?, size: Long, listener: DownloadListenerBase?) {
        startDownload(url, filePath, size, listener)
    }
}
