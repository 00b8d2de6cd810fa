package app.download5

/** Told the speed of a finished download of at least 256 KB, in bytes per second. */
interface DownloadSpeedListener {
    fun onSpeedMeasured(bytesPerSecond: Long)
}
