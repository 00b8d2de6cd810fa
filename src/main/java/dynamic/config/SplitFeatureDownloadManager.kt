/*
 * Downloads every file of a split feature module through the shared DownloadController and reports
 * one module-level result to the module's callback. startDownload reuses files already on disk
 * whose size and MD5 match, registers the module in downloadingHashMap, and queues the remaining
 * files with this object as the listener. The controller callbacks look up the module and file by
 * URL, retry some failures after five seconds, and turn per-file progress into module progress.
 * They remove the module from the map when it finishes, fails, is canceled or fails verification,
 * and every retry first checks that the module is still in the map.
 */
package dynamic.config

import android.annotation.SuppressLint
import app.audio.GlobalRuntime
import app.download5.DownloadController
import app.download6.DownloadListenerBase
import app.task2.DownloadParams
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.downloadservice_interface.unify.DownloadTag
import com.tencent.ralroza.dynamic.feature.download.ErrorCode
import com.tencent.wesing.libapi.download.DownloadResultInfo
import com.lordaren.base.util.FileUtils2
import com.lordaren.base.util.NetworkUtils
import com.lordaren.base.util.ThreadUtils
import service.ServiceLocator
import java.io.File
import java.util.concurrent.ConcurrentHashMap

object SplitFeatureDownloadManager : DownloadListenerBase() {

    /**
     * Modules in progress, keyed by module name. An entry exists from when startDownload queues
     * files until a callback removes it, and after removal, later callbacks and pending retries
     * for that module do nothing.
     */
    private val downloadingHashMap = ConcurrentHashMap<String, SplitResDownloadInfo>()

    private const val TAG = "SplitFeatureDownloadManager"

    //DownloadListenerBase回调时的同步锁
    private val syncLock = Object()
    /**
     * Last progress value written to the debug log. It is shared by all URLs, so the 0.1 threshold
     * compares against whichever file logged last.
     */
    private var lastProgress = -1f

    /**
     * 下载分包资源文件
     */
    @SuppressLint("MissingPermission")
    fun startDownload(downloadInfo: SplitResDownloadInfo) {

        val moduleName = downloadInfo.moduleName
        //判断网络是否可用
        if (!NetworkUtils.isNetworkAvailable()) {
            LogUtil.d(TAG, "startDownload fail, no network!")
            downloadInfo.downloadListener?.onStatusChanged(
                moduleName,
                ErrorCode.DOWNLOAD_NO_NETWORK.code,
                "No network!!!"
            )
            return
        }

        // A second request for a module that is already in progress is ignored, and its listener
        // gets no callback.
        if (downloadingHashMap.containsKey(moduleName)) {
            LogUtil.d(TAG, "startDownload, but $moduleName has already downloading!")
            return
        }

        val needDownloadFiles = ArrayList<SplitResDownloadFileInfo>()
        //逐个判断是否已有缓存文件
        for (fileInfo in downloadInfo.fileInfoList) {
            // A matching file counts as done. A mismatched file has just been deleted by the check
            // and is reset to null, so progress and completion treat it as pending.
            if (checkFileDownloadComplete(fileInfo)) {
                fileInfo.isDownloadSuccess = true
                continue
            }
            fileInfo.isDownloadSuccess = null
            needDownloadFiles.add(fileInfo)
        }

        //所有文件都可以用缓存的 直接回调下载完成
        if (needDownloadFiles.isEmpty()) {
            // When every file passes the check, the listener gets onFinished directly and the
            // module never enters the map.
            LogUtil.d(TAG, "startDownload,  but $moduleName has already exist!")
            downloadInfo.downloadListener?.onFinished(moduleName)
            return
        }

        // The module is registered before any download is queued, because callbacks find their
        // module only through this map and ignore URLs they cannot find.
        downloadingHashMap[moduleName] = downloadInfo

        for (fileInfo in needDownloadFiles) {
            // The retry limits in onDownloadFailed count from 1, so a file gets up to five
            // transient retries (counts 1 to 5 pass "<= 5"). The same counter is shared with the
            // three-retry server-error limit.
            fileInfo.retryCount = 1
            LogUtil.d(TAG, "download-" + "moduleName:" + moduleName + " , destFilePath: " + fileInfo.destFilePath)
            val params = DownloadParams(fileInfo.destFilePath, fileInfo.downloadUrl)
            params.taskTag = DownloadTag.DynamicFeature.toString()
            ServiceLocator.getService(DownloadController::class).resume(params, this)
        }
    }

    /**
     * 重试下载分包资源文件 模块仍在下载中时重新发起下载
     */
    fun retryDownloadOnTransientError(
        downloadInfo: SplitResDownloadInfo,
        url: String,
        fileInfo: SplitResDownloadFileInfo
    ) {
        // The download is queued again only while the module is still registered, so a module that
        // failed or was canceled during the delay is not restarted. url is only logged, and the
        // request uses fileInfo's own URL and path.
        if (downloadingHashMap.containsKey(downloadInfo.moduleName)) {
            LogUtil.d(
                TAG, "moduleName:" + downloadInfo.moduleName +
                        " " + url + " RetryDownload:" + fileInfo.retryCount
            )
            val params = DownloadParams(fileInfo.destFilePath, fileInfo.downloadUrl)
            params.taskTag = DownloadTag.DynamicFeature.toString()
            ServiceLocator.getService(DownloadController::class).resume(params, this)
        }
    }

    /**
     * 重试下载分包资源文件 模块仍在下载中时重新发起下载
     */
    fun retryDownloadOnServerError(
        downloadInfo: SplitResDownloadInfo, url: String,
        fileInfo: SplitResDownloadFileInfo
    ) {
        if (downloadingHashMap.containsKey(downloadInfo.moduleName)) {
            LogUtil.d(
                TAG, "moduleName:" + downloadInfo.moduleName +
                        " " + url + " RetryDownload:" + fileInfo.retryCount
            )
            val params = DownloadParams(fileInfo.destFilePath, fileInfo.downloadUrl)
            params.taskTag = DownloadTag.DynamicFeature.toString()
            ServiceLocator.getService(DownloadController::class).resume(params, this)
        }
    }

    /**
     * 计算当前下载文件对应模块下载进度
     * @param url 下载链接
     * @param progress 下载链接对应文件下载进度
     */
    fun getDownloadProgress(url: String, progress: Float): Float {
        // The module fraction is (sizes of verified files + this file's size × progress) / sum of
        // all sizes. For example, files of 100 and 300 bytes, with the first verified and the
        // second at 0.5, give (100 + 150) / 400 = 0.625.
        var totalSize: Long = 0
        var downloadedSize: Long = 0
        val downloadInfo = findDownloadInfoByUrl(url)
        if (downloadInfo != null) {
            for (fileInfo in downloadInfo.fileInfoList) {
                fileInfo.run {
                    totalSize += fileSize
                    if (isDownloadSuccess == true) {
                        downloadedSize += fileSize
                    }
                }
            }
        }
        findFileInfoByUrl(url)?.run {
            downloadedSize += (fileSize * progress).toLong()
        }
        // Returns -1 when the URL belongs to no registered module or all sizes are zero, which
        // avoids dividing by zero.
        return if (totalSize != 0L) {
            downloadedSize.toFloat() / totalSize
        } else -1f
    }

    fun cancelAllDownloads() {
        // Iterates a copy so the map can change while cancellations are issued. This method
        // removes no entries itself.
        for (downloadInfo in downloadingHashMap.values.toList()) {
            for (fileInfo in downloadInfo.fileInfoList) {
                LogUtil.w(
                    TAG, "call cancel, moduleName:" + downloadInfo.moduleName +
                            " downloadUrl: " + fileInfo.downloadUrl + " download try cancel..."
                )
                ServiceLocator.getService(DownloadController::class).cancelDownload(fileInfo.downloadUrl, null)
            }
        }
    }

    /**
     * 校验文件大小及Md5值来判断文件是否存在或正确
     */
    fun checkFileDownloadComplete(fileInfo: SplitResDownloadFileInfo): Boolean {
        // Size is compared before the MD5, so the hash is computed only for a file of the right
        // length.
        val file = File(fileInfo.destFilePath)
        //文件存在且文件大小与Md5正确
        if (file.exists() && file.length() == fileInfo.fileSize
            && FileUtils2.getFileMd5Stream(file) == fileInfo.fileMd5
        ) {
            LogUtil.d(TAG, "checkFileDownloadComplete: " + fileInfo.destFilePath + " is exist and correct!")
            return true
        }

        // A missing, wrong-sized or wrong-hash file is deleted, so no mismatched file stays at
        // destFilePath. When called from startDownload, this clears stale files before they are
        // queued.
        file.delete()
        LogUtil.d(TAG, "checkFileDownloadComplete: " + fileInfo.destFilePath + " is not exist or correct!")
        return false
    }

    fun findDownloadInfoByUrl(downloadUrl: String): SplitResDownloadInfo? {
        // Scans all registered modules and returns the first one listing this URL. A URL listed in
        // two modules resolves to whichever the map iterates first.
        for (downloadInfo in downloadingHashMap.values) {
            for (fileInfo in downloadInfo.fileInfoList) {
                if (fileInfo.downloadUrl == downloadUrl) {
                    return downloadInfo
                }
            }
        }
        return null
    }

    fun findFileInfoByUrl(downloadUrl: String): SplitResDownloadFileInfo? {
        for (downloadInfo in downloadingHashMap.values) {
            for (fileInfo in downloadInfo.fileInfoList) {
                if (fileInfo.downloadUrl == downloadUrl) {
                    return fileInfo
                }
            }
        }
        return null
    }


    override fun onDownloadFailed(url: String?, info: DownloadResultInfo?) {
        try {
            LogUtil.d(
                TAG, "onDownloadFailed: " + url +
                        " , errorCode: " + info?.errCode +
                        " failReason: " + info?.failReason
            )

            // The failure, cancel and success callbacks all hold syncLock, so their map removals
            // and isDownloadSuccess updates do not interleave. onDownloadProgress does not take
            // the lock.
            synchronized(syncLock) {
                url?.let {
                    // Because let is inline, these returns leave onDownloadFailed itself. A URL
                    // from a module that was already removed is ignored.
                    val fileInfo = findFileInfoByUrl(it) ?: return
                    val downloadInfo = findDownloadInfoByUrl(it) ?: return

                    // 错误重试机制：特定错误码时延迟重试 最多重试5次
                    if ((info?.failReason == 6 || info?.errCode == 10009
                                || info?.errCode == 10010 || info?.errCode == 10011 || info?.errCode == 10012
                                || info?.errCode == 10005)
                        && (fileInfo.retryCount <= 5)
                    ) {
                        // The counter is raised before the delayed retry is posted. The fifth
                        // retry is posted at count 5, and a failure at count 6 falls through.
                        fileInfo.retryCount += 1
                        ThreadUtils.postDelayed({
                            retryDownloadOnTransientError(downloadInfo, it, fileInfo)
                        }, 5000)       //5s 后重试
                        return
                    }

                    //服务端错误重试机制 给他重试3次机会
                    if ((info?.errCode == 10006 || info?.failReason == 5)
                        && fileInfo.retryCount <= 3
                    ) {
                        // Counts 1 to 3 pass, so there are up to three retries, or fewer if
                        // transient retries have already pushed the shared counter past 3.
                        fileInfo.retryCount += 1
                        ThreadUtils.postDelayed({
                            retryDownloadOnServerError(downloadInfo, it, fileInfo)
                        }, 5000)       //5s 后重试
                        return
                    }

                    //当前分段文件下载失败 整个模块下载失败
                    var failedInfo = downloadingHashMap.remove(downloadInfo.moduleName)
                    // The module is removed before its downloads are canceled, so the cancel
                    // callbacks this may trigger find no module and the listener hears only
                    // DOWNLOAD_FAILED. A null result means another callback already ended the
                    // module.
                    if (failedInfo != null) {

                        LogUtil.d(TAG, "moduleName:" + failedInfo.moduleName + " download Failed!!")

                        for (fileInfo in failedInfo.fileInfoList) {
                            LogUtil.d(
                                TAG, "moduleName:" + failedInfo.moduleName +
                                        " downloadUrl:" + fileInfo.downloadUrl + " download try cancel..."
                            )
                            ServiceLocator.getService(DownloadController::class).cancelDownload(fileInfo.downloadUrl, null)
                        }

                        // The message joins errCode and errMsg with "#_#", and each prints as
                        // "null" when info is null.
                        failedInfo.downloadListener?.onStatusChanged(
                            failedInfo.moduleName,
                            ErrorCode.DOWNLOAD_FAILED.code,
                            "" + info?.errCode + "#_#" + info?.errMsg
                        )
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "onDownloadFailed", e)
        }
    }

    override fun onDownloadCanceled(url: String?, info: DownloadResultInfo?) {
        try {
            LogUtil.d(TAG, "onDownloadCanceled: $url")

            url?.let {
                synchronized(syncLock) {
                    //当前文件下载被取消 则整个模块被取消
                    val downloadInfo = findDownloadInfoByUrl(it) ?: return

                    // The first canceled file ends the whole module. Later cancel callbacks for
                    // its other files find nothing and return, so the listener gets
                    // DOWNLOAD_CANCEL once.
                    var failedInfo = downloadingHashMap.remove(downloadInfo.moduleName)

                    if (failedInfo != null) {
                        failedInfo.downloadListener?.onStatusChanged(
                            failedInfo.moduleName, ErrorCode.DOWNLOAD_CANCEL.code, "onDownloadCanceled"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "onDownloadCanceled", e)
        }
    }

    override fun onDownloadProgress(url: String?, bytesReceived: Long, progress: Float) {
        try {
            // Logging happens only in debug builds and only after a rise of more than 0.1.
            // lastProgress starts at -1, so a first report of 0.05 is logged.
            val isShowProgress = GlobalRuntime.isDebug() && progress - lastProgress > 0.1f
            if (isShowProgress) {
                lastProgress = progress
                LogUtil.d(TAG, "onDownloadProgress: $url progress:$progress")
            }
            url?.let {
                val downloadInfo = findDownloadInfoByUrl(it)

                // When the URL is unregistered, this returns -1 and downloadInfo is null, so no
                // progress is sent.
                val realProgress = getDownloadProgress(it, progress)
                if (isShowProgress) {
                    LogUtil.d(TAG, "moduleName: ${downloadInfo?.moduleName}, progress: $realProgress")
                }
                //当前文件下载进度变化 计算模块下载进度
                downloadInfo?.downloadListener?.onProgress(downloadInfo.moduleName, realProgress)
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "onDownloadProgress", e)
        }
    }

    override fun onDownloadSucceed(url: String?, info: DownloadResultInfo?) {
        try {
            synchronized(syncLock) {
                LogUtil.d(TAG, "onDownloadSucceed: $url")

                url?.let {
                    val fileInfo = findFileInfoByUrl(it)

                    if (fileInfo != null) {
                        val downloadInfo = findDownloadInfoByUrl(it) ?: return
                        //当前文件下载完毕且校验错误 模块下载失败
                        if (checkFileDownloadComplete(fileInfo)) {
                            // A file is marked successful only after size and MD5 pass, so a
                            // reported success still counts as pending until it is verified.
                            fileInfo.isDownloadSuccess = true

                            var allFileFinished = true
                            //判断所有文件是否都下载完毕
                            for (f in downloadInfo.fileInfoList) {
                                if (f.isDownloadSuccess != true) {
                                    allFileFinished = false
                                }
                            }
                            //所有文件都下载完毕 回调下载完成
                            if (allFileFinished) {
                                LogUtil.d(TAG, "moduleName:" + downloadInfo.moduleName + " is download complete!")
                                // onFinished is sent only when this call is the one that takes the
                                // module out of the map.
                                downloadingHashMap.remove(downloadInfo.moduleName)?.let { it.downloadListener?.onFinished(it.moduleName) }
                            } else {
                                LogUtil.d(TAG, "moduleName:" + downloadInfo.moduleName + " is download unComplete...")
                            }
                        } else {

                            //当前文件资源问题
                            fileInfo.isDownloadSuccess = false
                            // The check has already deleted the bad file. The module is removed
                            // and reported with DOWNLOAD_CHECK_FILE_ERROR, and the message
                            // includes the URL.
                            downloadingHashMap.remove(downloadInfo.moduleName)?.let { failedInfo ->
                                failedInfo.downloadListener?.onStatusChanged(
                                    downloadInfo.moduleName,
                                    ErrorCode.DOWNLOAD_CHECK_FILE_ERROR.code,
                                    "$it " + "download success but file is not exist or correct."
                                )
                            }
                        }
                    } else {
                        // A success for an unregistered URL, such as one from a module that
                        // already ended, is only logged.
                        LogUtil.d(TAG, "onDownloadSucceed, but can not getFileInfo by $it !!!")
                    }
                }
                if (url == null) {
                    LogUtil.d(TAG, "onDownloadSucceed, but url is null !!!")
                }
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "onDownloadSucceed", e)
        }
    }
}
