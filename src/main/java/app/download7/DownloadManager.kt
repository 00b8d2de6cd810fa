package app.download7

import services.Service2
import app.download6.DownloadListenerBase

/**
 * Exposure code uses this as a gate on activities; the downloader keeps the same service base.
 */
interface DownloadManager : Service2 {

    fun startDownload(
        url: String,
        filePath: String,
        currentPlayTime: Long,
        listener: DownloadListenerBase
    )

    fun cancelDownload(url: String, listener: DownloadListenerBase)
}
