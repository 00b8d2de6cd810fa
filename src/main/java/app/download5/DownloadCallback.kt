package app.download5

import services.Service2

/**
 * View side of DownloadController; adds only progress reporting to Service2.
 */
interface DownloadCallback : Service2 {
    /**
     * update download progress
     * @param progress download progress
     */
    fun onProgress(progress: Long)
}
