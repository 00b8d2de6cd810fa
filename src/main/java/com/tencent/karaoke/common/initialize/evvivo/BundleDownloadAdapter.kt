/*
 * Downloads web bundle zips through the shared DownloadController, unzips them on an IO coroutine
 * and tells every waiting caller the outcome. downloadBundle registers the caller's callback under
 * the project name, skips starting a second download for a URL already in flight, and hands a
 * DownloadListenerImpl to the controller. That listener's success path unzips, verifies and
 * notifies, while its failure and cancel paths report and notify. Two shared maps link the steps:
 * downloadTasks maps URL to listener, and callbackMap maps project to pending callbacks, which
 * notifyCallbacks removes and runs together. Start and success markers written around each non-h5
 * unzip let onStart redo unzips that began but did not finish.
 */
package com.tencent.karaoke.common.initialize.evvivo

import app.audio.GlobalRuntime
import app.download5.DownloadController
import app.download6.DownloadListenerBase
import app.file.ZipUtils
import app.evvivo.report.EvvivoReporter
import app.evvivo.report.PerfMonitor
import app.torlalin.EvvivoHelper
import app.report.KaraokeConfig
import service.ServiceLocator
import app.task2.DownloadParams
import app.url.containsHttps
import app.url.isIpAddress
import app.url.toHttpsUrl
import com.tencent.component.utils.LogUtil
import com.tencent.kg.h5.loader.bundle.BundleFileHelper
import com.tencent.kg.evvivo.loader.EvvivoLoaderContext
import com.tencent.kg.evvivo.loader.adapter.BundleDownloader
import com.tencent.kg.evvivo.loader.bundle.download.WebDownloadInfo
import com.tencent.kg.evvivo.loader.bundle.manager.EvvivoHelper as BundleManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.downloadservice_interface.unify.DownloadTag
import com.tencent.wesing.libapi.download.DownloadResultInfo
import com.tencent.ralroza.web.evvivo.EvvivoContext
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Single shared instance whose launch calls run on Dispatchers.IO through scope, so unzipping and
 * recovery run off the caller's thread.
 */
object BundleDownloadAdapter : BundleDownloader, CoroutineScope {

    private var logTag = "BundleDownloadAdapter_"

    /**
     * Keyed by the final download URL after any https rewrite. An entry lasts from the start of a
     * download until its listener gets a success, failure or cancel callback, and its presence is
     * what blocks duplicate downloads.
     */
    private val downloadTasks = ConcurrentHashMap<String, DownloadListenerBase>()

    /**
     * Callbacks waiting on each project. Several callers for the same project share one list, and
     * the whole list is removed when notified, so each registered callback runs at most once.
     */
    private var callbackMap =
        ConcurrentHashMap<String, CopyOnWriteArrayList<(success: Boolean, isNeedRetry: Boolean, info: WebDownloadInfo, failedDetail: String) -> Unit>>()

    private val scope = CoroutineScope(Dispatchers.IO)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Redoes unzips that have a start marker but no success marker.
     */
    override fun onStart() {
        LogUtil.d(logTag, "checkUnzipFailProject")
        launch {
            val startUnzipProjectList: Set<String> =
                EvvivoContext.evvivoPreferencesHelper.startUnzipProjectSet

            val successUnzipProjectList: Set<String> =
                EvvivoContext.evvivoPreferencesHelper.successUnzipProjectSet

            // For example, a start set {a_1, b_2} and a success set {a_1} give diffSet {b_2}.
            val diffSet = startUnzipProjectList.subtract(successUnzipProjectList)

            if (GlobalRuntime.isDebug()) {

                LogUtil.d(logTag, "getStartUnzipProjectSet $startUnzipProjectList")

                LogUtil.d(logTag, "getSuccessUnzipProjectSet $successUnzipProjectList")
            }

            LogUtil.d(logTag, "checkUnzipFailProject $diffSet")


            // Both sets are cleared before the retries below, and each retry writes its own
            // markers again.
            EvvivoContext.evvivoPreferencesHelper.clearStartUnzipProjectSet()
            EvvivoContext.evvivoPreferencesHelper.clearSuccessUnzipProjectSet()

            diffSet.forEach {
                // For example, "abc_12" gives projectId "abc" and projectVersion "12". An entry
                // with no underscore makes substring throw and ends this coroutine.
                val separator = it.lastIndexOf("_")
                val projectId = it.substring(0, separator)
                val projectVersion = it.substring(separator + 1)
                // The zip path is built from projectId alone. If no non-empty zip is there, the
                // entry is dropped, since its markers were already cleared.
                val downloadFile =
                    File(EvvivoHelper.getZipDir(projectId))
                //判断文件是否存在
                if (downloadFile.exists() && downloadFile.length() > 0L) {
                    try {
                        EvvivoContext.evvivoPreferencesHelper.addStartUnzipProject("${projectId}_${projectVersion}")
                        ZipUtils.unzipFile(
                            downloadFile.absolutePath,
                            BundleManager.getProjectVersionDir(projectId, projectVersion)
                        )
                        EvvivoContext.evvivoPreferencesHelper.addSuccessUnzipProject("${projectId}_${projectVersion}")
                    } catch (e: Exception) {
                        LogUtil.e(
                            logTag,
                            "unzip error",
                            e
                        );
                        // A failure skips only this entry. Its start marker stays recorded for the
                        // next onStart, and later entries are still unzipped.
                        return@forEach
                    }
                    // The zip is deleted only after a successful unzip, so a failed entry keeps
                    // its file for the next onStart.
                    downloadFile.delete()
                }
            }
        }
    }

    /**
     * result is registered under downloadInfo.project before the duplicate check. A caller whose
     * URL is already downloading therefore still gets the outcome that download announces for this
     * project.
     */
    override fun downloadBundle(
        downloadInfo: WebDownloadInfo,
        bundleSavePath: String?,
        result: (success: Boolean, isNeedRetry: Boolean, info: WebDownloadInfo, failedDetail: String?) -> Unit
    ) {
        // An empty downloadUrl falls back to the URL that getProjectKey builds.
        var url = downloadInfo.downloadUrl
        if (url.isEmpty()) {
            url = getProjectKey(downloadInfo)
        }

        // This call labels its own log lines with its project; the shared logTag is not changed.
        val logTag = "BundleDownloadAdapter_${downloadInfo.project}"

        addCallback(downloadInfo.project, result)

        // A URL that neither contains https nor is an IP address is rewritten with toHttpsUrl, and
        // the rewritten form becomes the key in downloadTasks.
        if (!url.containsHttps() && !url.isIpAddress()) {
            url = url.toHttpsUrl()
        }

        if (downloadTasks.containsKey(url)) {
            LogUtil.i(logTag, "Have same url is downloading")
            return
        }


        LogUtil.d(logTag, "Start download url : $url ,zipSavePath : $bundleSavePath")

        val downloadListener = DownloadListenerImpl(downloadInfo)
        // The listener is stored before resume, so a second request for this URL that arrives
        // meanwhile is stopped by the check above.
        downloadTasks[url] = downloadListener

        val params = DownloadParams(bundleSavePath, url)
        params.taskTag = DownloadTag.Web.toString()
        ServiceLocator.get(DownloadController::class).resume(params, downloadListener)
    }

    /**
     * Looks up the task by the key getProjectKey builds and, if one is found, passes that key and
     * the stored listener to cancelDownload.
     */
    override fun onCancel(downloadInfo: WebDownloadInfo) {
        val key = getProjectKey(downloadInfo)
        downloadTasks[key]?.let {
            ServiceLocator.get(DownloadController::class).cancelDownload(key, it)
        }
    }

    private fun deleteH5ExpiredCacheFile(downloadInfo: WebDownloadInfo) {
        LogUtil.i(logTag, "DeleteH5ExpiredCacheFile project = ${downloadInfo.project}")
        BundleFileHelper.deleteOldVersions(downloadInfo.project, downloadInfo.version)
    }

    /**
     * Runs only after a non-h5 bundle has been unzipped. A valid bundle clears older versions and
     * reports success, while an invalid one reports failure with retry requested. In both cases
     * the project's pending callbacks are run and removed.
     */
    private fun verifyAndSaveBundle(downloadInfo: WebDownloadInfo) {
        var isSuccess = false
        var isNeedRetry = false
        var failedDetail = ""
        EvvivoHelper.let {
            //运行bundle完整性校验
            if (it.isBundleValid(downloadInfo.project, downloadInfo.version)) {
                //清除老版本zip包缓存
                it.deleteOldVersions(downloadInfo.project, downloadInfo.version)

                LogUtil.i(logTag, "save success project = ${downloadInfo.project}")
                //下载成功
                isSuccess = true

            } else {
                LogUtil.e("PreDownloadEvvivoBundleManager", "project bundle check failed")
                isNeedRetry = true
                failedDetail = "Bundle check fail"
            }
        }

        callbackMap.notifyCallbacks(isSuccess, isNeedRetry, downloadInfo, failedDetail)
    }

    /**
     * Debug builds outside the work environment use the built URL, and every other case uses the
     * configured URL. The result serves as the fallback download URL, the cancel key and the URL
     * sent in reports.
     */
    private fun getProjectKey(downloadInfo: WebDownloadInfo): String {
        return if (GlobalRuntime.isDebug() && KaraokeConfig.isNotWorkEnvironment()) {
            EvvivoDownloadUrls.buildDownloadUrl(downloadInfo)
        } else {
            EvvivoDownloadUrls.resolveConfiguredUrl(downloadInfo)
        }
    }

    /**
     * Removes the project's whole list before invoking it. Callbacks added during or after the
     * call wait for the next notification, and a second notify for the same project finds nothing.
     * If one callback throws, the later ones in the removed list are not run.
     */
    fun ConcurrentHashMap<String, CopyOnWriteArrayList<(success: Boolean, isNeedRetry: Boolean, info: WebDownloadInfo, failedDetail: String) -> Unit>>.notifyCallbacks(
        isSuccess: Boolean,
        isNeedRetry: Boolean,
        webDownloadInfo: WebDownloadInfo,
        failedDetail: String
    ) {
        with(webDownloadInfo.project) {
            val list = this@notifyCallbacks.remove(this)
            list?.forEach {
                LogUtil.d(logTag, "${this}-----${it}-----${it}")
                it.invoke(isSuccess, isNeedRetry, webDownloadInfo, failedDetail)
            }
        }
    }


    /**
     * compute runs atomically per key, so concurrent callers for one project do not lose a
     * callback. An empty list is replaced rather than reused.
     */
    private fun addCallback(
        project: String,
        callback: (success: Boolean, isNeedRetry: Boolean, info: WebDownloadInfo, failedDetail: String) -> Unit
    ) {
        callbackMap.compute(project) { _, existing ->
            if (existing == null || existing.isEmpty()) {
                val list =
                    CopyOnWriteArrayList<(success: Boolean, isNeedRetry: Boolean, info: WebDownloadInfo, failedDetail: String) -> Unit>()
                list.add(callback)
                list
            } else {
                existing.add(callback)
                existing
            }
        }
    }


    /**
     * Unzips a finished non-h5 download and tries once more if the first attempt throws, then
     * deletes the zip and verifies the bundle. Every failure path here notifies with isNeedRetry
     * true.
     */
    private fun unzipBundle(downloadInfo: WebDownloadInfo) {
        LogUtil.i(logTag, "UnZipBundle project ${downloadInfo.downloadUrl}")
        //如果下载类型为h5
        if (downloadInfo.type == "h5") {
            unzipBundleH5(downloadInfo)
            return
        }

        try {
            val downloadFile = File(EvvivoHelper.getZipDir(downloadInfo.project))
            if (!downloadFile.exists() || downloadFile.length() <= 0L) {
                LogUtil.e(logTag, "Zip file ${downloadInfo.project} is not exit")

                callbackMap.notifyCallbacks(
                    isSuccess = false,
                    isNeedRetry = true,
                    webDownloadInfo = downloadInfo,
                    failedDetail = "Bundle download fail"
                )

                return
            }

            try {
                // The marker is written before unzipping. If execution stops before the success
                // marker is written, onStart sees the unmatched pair and unzips again.
                EvvivoContext.evvivoPreferencesHelper.addStartUnzipProject("${downloadInfo.project}_${downloadInfo.version}")

                ZipUtils.unzipFileSafeByKeyword(
                    downloadFile.absolutePath,
                    BundleManager.getProjectVersionDir(downloadInfo.project, downloadInfo.version)
                )

                EvvivoContext.evvivoPreferencesHelper.addSuccessUnzipProject("${downloadInfo.project}_${downloadInfo.version}")
                // The last two arguments are 0,1 for success on the first try, 0,2 for success on
                // the retry and -1,2 when both tries fail.
                EvvivoReporter.reportUnzip(downloadInfo.project, 0, 1)
            } catch (e: Exception) {
                LogUtil.e(
                    logTag,
                    "unzip error",
                    e
                );
                // The second try reuses the same zip, and the start marker from the first try is
                // still recorded.
                try {
                    ZipUtils.unzipFileSafeByKeyword(
                        downloadFile.absolutePath,
                        BundleManager.getProjectVersionDir(downloadInfo.project, downloadInfo.version)
                    )

                    EvvivoContext.evvivoPreferencesHelper.addSuccessUnzipProject("${downloadInfo.project}_${downloadInfo.version}")
                    EvvivoReporter.reportUnzip(downloadInfo.project, 0, 2)

                } catch (e: Exception) {
                    LogUtil.e(
                        logTag,
                        "unzip again error",
                        e
                    );
                    callbackMap.notifyCallbacks(
                        isSuccess = false,
                        isNeedRetry = true,
                        webDownloadInfo = downloadInfo,
                        failedDetail = "Bundle unzip fail"
                    )
                    EvvivoReporter.reportUnzip(downloadInfo.project, -1, 2)
                    // Returning here keeps both the zip file and an unmatched start marker, so the
                    // next onStart tries again.
                    return
                }
            }

            // The zip is removed before verification, so a bundle that fails the check has to be
            // downloaded again rather than unzipped again.
            downloadFile.delete()

            verifyAndSaveBundle(downloadInfo)

            LogUtil.i(logTag, "Download and unzip success !!!")
        } catch (e: Exception) {
            LogUtil.e(logTag, "UnZip fail $e")
            callbackMap.notifyCallbacks(
                isSuccess = false,
                isNeedRetry = true,
                webDownloadInfo = downloadInfo,
                failedDetail = "Bundle unzip fail"
            )
        }
    }


    //h5解包
    private fun unzipBundleH5(downloadInfo: WebDownloadInfo) {
        // H5 bundles use BundleFileHelper paths and write no unzip markers, so onStart cannot
        // recover them. They also skip the integrity check, and success is reported as soon as
        // unzipping finishes.
        LogUtil.i(logTag, "unZipBundleH5 project = $downloadInfo")
        val downloadFile = File(BundleFileHelper.getZipFilePath(downloadInfo.project))
        //判断文件是否存在
        if (downloadFile.exists() && downloadFile.length() > 0L) {
            try {
                ZipUtils.unzipFileSafeByKeyword(
                    downloadFile.absolutePath,
                    BundleFileHelper.getBundleVersionDir(downloadInfo.project, downloadInfo.version)
                )
            } catch (e: Exception) {
                try {
                    ZipUtils.unzipFileSafeByKeyword(
                        downloadFile.absolutePath,
                        BundleFileHelper.getBundleVersionDir(downloadInfo.project, downloadInfo.version)
                    )
                } catch (e: Exception) {
                    LogUtil.e(logTag, "unzip h5 again error", e)
                    callbackMap.notifyCallbacks(
                        isSuccess = false,
                        isNeedRetry = true,
                        webDownloadInfo = downloadInfo,
                        failedDetail = "Bundle unzip fail"
                    )
                    return
                }
            }


            downloadFile.delete()
            LogUtil.i(logTag, "save success project = ${downloadInfo.project}")
            // Callbacks run before older versions are deleted, so callers have the result before
            // that cleanup happens.
            callbackMap.notifyCallbacks(true, false, downloadInfo, "")

            //清除缓存
            deleteH5ExpiredCacheFile(downloadInfo)
        } else {
            LogUtil.e(logTag, "Zip file ${downloadInfo.project} is not exit")

            callbackMap.notifyCallbacks(
                isSuccess = false,
                isNeedRetry = true,
                webDownloadInfo = downloadInfo,
                failedDetail = "Bundle download fail"
            )
        }
    }

    /**
     * A nested class that reaches the object's members directly because BundleDownloadAdapter is a
     * singleton. Each instance serves one downloadInfo and removes itself from downloadTasks by
     * value on every terminal callback, which frees that URL for a new download.
     */
    class DownloadListenerImpl(val downloadInfo: WebDownloadInfo) :
        DownloadListenerBase() {
        override fun onDownloadProgress(url: String?, sizeWrite: Long, speed: Float) {}

        override fun onDownloadSucceed(url: String?, info: DownloadResultInfo?) {
            LogUtil.d(logTag, "onDownloadSucceed  $url")

            PerfMonitor.recordTimestamp("projectDownloadEnd")

            downloadTasks.values.remove(this)
            // Unzipping is launched on IO and not awaited, so the reports below can be sent before
            // the unzip finishes and before any callback runs.
            launch {
                unzipBundle(downloadInfo)
            }

            EvvivoLoaderContext.getReporterLazy().reportDownloadResult(
                0, downloadInfo.version, info?.totaltime?.toInt(), info?.fileSize?.toInt(),
                info?.url ?: getProjectKey(downloadInfo), downloadInfo.downloadErrorTimes, 0,
                downloadInfo.needParrelDownload, downloadInfo.type, downloadInfo.project
            )

            EvvivoReporter.reportDownloadResult(
                "ralroza.android.evvivo.repeat.download",
                info,
                downloadInfo.project,
                url,
                info?.totaltime
            )
            EvvivoReporter.reportDownloadResult(
                "ralroza.android.evvivo.download", info, downloadInfo.project, url, info?.totaltime
            )
        }

        override fun onDownloadFailed(url: String?, info: DownloadResultInfo?) {
            LogUtil.d(logTag, "onDownloadFailed  $url")
            downloadTasks.values.remove(this)

            EvvivoReporter.reportDownloadResult(
                "ralroza.android.evvivo.repeat.download", info, downloadInfo.project, url, info?.totaltime
            )

            EvvivoLoaderContext.getReporterLazy().reportDownloadResult(
                info?.errCode, downloadInfo.version, info?.totaltime?.toInt(), info?.fileSize?.toInt(),
                info?.url ?: getProjectKey(downloadInfo), downloadInfo.downloadErrorTimes, 0,
                downloadInfo.needParrelDownload, downloadInfo.type, downloadInfo.project
            )

            // needRetryDownLoad is nullable, and null takes the same path as false.
            if (downloadInfo.needRetryDownLoad == true) {
                callbackMap.notifyCallbacks(
                    isSuccess = false,
                    isNeedRetry = true,
                    webDownloadInfo = downloadInfo,
                    failedDetail = "Download fail"
                )
            } else {
                // Without retry, the final download event is also reported, and it carries the
                // getProjectKey URL in place of the callback URL.
                callbackMap.notifyCallbacks(
                    isSuccess = false,
                    isNeedRetry = false,
                    webDownloadInfo = downloadInfo,
                    failedDetail = "Download fail"
                )

                EvvivoReporter.reportDownloadResult(
                    "ralroza.android.evvivo.download",
                    info,
                    downloadInfo.project,
                    getProjectKey(downloadInfo),
                    info?.totaltime
                )
            }
        }

        override fun onDownloadCanceled(url: String?, info: DownloadResultInfo?) {
            downloadTasks.values.remove(this)

            EvvivoReporter.reportDownloadResult(
                "ralroza.android.evvivo.repeat.download", null, downloadInfo.project, url, -1L
            )

            // A cancel is reported with code -1000 and zero time and size, since no result info is
            // used here.
            EvvivoLoaderContext.getReporterLazy().reportDownloadResult(
                -1000, downloadInfo.version, 0, 0,
                url ?: getProjectKey(downloadInfo), downloadInfo.downloadErrorTimes, 0,
                downloadInfo.needParrelDownload, downloadInfo.type, downloadInfo.project
            )

            // Only the retry branch notifies. Otherwise the callbacks stay in callbackMap until a
            // later notification for this project runs them.
            if (downloadInfo.needRetryDownLoad == true) {
                callbackMap.notifyCallbacks(
                    isSuccess = false,
                    isNeedRetry = true,
                    webDownloadInfo = downloadInfo,
                    failedDetail = "Download cancel"
                )
            } else {
                EvvivoReporter.reportDownloadResult(
                    "ralroza.android.evvivo.download", null, downloadInfo.project, url, -1L
                )
            }
        }
    }
}
