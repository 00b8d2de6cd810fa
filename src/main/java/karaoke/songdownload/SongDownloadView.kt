/*
 * Declares the download side that SongDownloadManager presents. It starts and cancels file
 * downloads into a save path through a DownloadListenerBase, and reports progress and state
 * changes. It also classifies URLs and error codes, and sorts or filters playback URLs.
 */
package karaoke.songdownload

import BRIVERO.UgcTopic
import app.download6.DownloadListenerBase
import app.task3.SingChorusView
import app.task3.TopicView
import services.Service2
import java.io.File
import java.lang.ref.WeakReference

interface SongDownloadView : Service2{
    fun getTotalSize(): Long

    fun onProgress(cacheKey: String?, percent: Int)

    /**
     * isSaveErrorObbFile returns this same result, so changing it also changes what the cache
     * cleaner keeps.
     */
    fun isFileValid(file: File): Boolean

    /**
     * Whether file is an accompaniment kept on purpose (isFileValid: a local opus still uses it),
     * which the cache cleaner must leave.
     */
    fun isSaveErrorObbFile(file: File): Boolean = isFileValid(file)

    fun startDownload(url: String?, savePath: String?, maxRetries: Int, listener: DownloadListenerBase)

    /**
     * 取消下载
     */
    fun cancelDownload(path: String?, listener: DownloadListenerBase)

    fun getLastModified(): Long?

    fun getDownloadUrl(): String?

    fun resolveUrl(url: String?): String?

    fun onDownloadError(error: String?)
    fun onStateChanged(newState: Int)

    fun bindOwner(listener: WeakReference<TopicView>?, topicId: String?)

    fun onUgcTopicLoaded(topic: UgcTopic?)

    fun startDownloadWithQuality(url: String?, savePath: String?, quality: Int, actualCompressionLevel: Int,listener: DownloadListenerBase)
    fun getUrlType(url: String?): Int
    fun isRetryableError(errCode: Int): Boolean
    fun setSavePath(savePath: String?)
    fun getCacheSize(): Long
    /**
     * sortPlaybackUrls may return null, but filterPlaybackUrls takes only non-null lists, so a
     * null result must be handled before passing it on.
     */
    fun sortPlaybackUrls(playbackUrls: List<String>?, type: Int, policy: Int, badUrls: List<String>?): List<String>?
    fun filterPlaybackUrls(list: List<String>, policy: Int, badUrls: List<String>): ArrayList<String?>?
    fun onLoadResult(playbackLoadListener: SingChorusView?, initialString: String?, chorusId: String?, totalSlots: Int)

}
