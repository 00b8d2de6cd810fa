package app.download5

import services.Service2

/**
 * View side of DownloadController; adds progress reporting to Service2 (a measured speed is told as progress).
 */
interface DownloadCallback : Service2, DownloadSpeedListener {
    /**
     * update download progress
     * @param progress download progress
     */
    fun onProgress(progress: Long)

    /** A download's measured speed, told as its progress. */
    override fun onSpeedMeasured(bytesPerSecond: Long) = onProgress(bytesPerSecond)
}
