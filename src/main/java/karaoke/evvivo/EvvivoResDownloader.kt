/*
 * Declares a Service2 that starts and cancels downloads reported to a DownloadListenerBase, and
 * maps an origin URL to a list of candidate URLs.
 */
package karaoke.evvivo

import app.download6.DownloadListenerBase
import services.Service2

/**
 * EvvivoResManager presents over this service through BasePresenter<EvvivoResDownloader>.
 */
interface EvvivoResDownloader : Service2 {
    fun beginDownload(url: String?, targetPath: String?, callback: DownloadListenerBase)
    fun getEvvivoUrlWithSpeed(originUrl: String): List<String?>?

    fun cancelDownload(url: String?, listener: DownloadListenerBase)
}
