/*
 * Routes each download either to a unified download SDK or to the legacy DownloadManager, chosen
 * per request by ZenroDexManager, and sends failures to the click report manager. The SDK is
 * initialized lazily on the first unified request, using double-checked locking on the volatile
 * initialized flag. Cancel, uid updates and cache clearing do nothing until that flag is true.
 * Successful unified starts store their UnifyDownloadListener in taskListeners keyed by SDK task
 * id. Cancellation picks its path from the listener the request was started with, not from the
 * current switch.
 */
package app.download4

import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.device.DeviceInfos
import app.download.unify.UnifyDownloadListener
import app.download.unify.ZenroDexManager
import or.DownloadCallback
import app.download6.DownloadListenerBase
import app.report.KaraokeConfig
import app.task2.DownloadInitParam
import app.task2.DownloadParams
import app.task2.LogCallback
import app.ralroza.switches.NetworkUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.karaoke.util.FileDeleteUtil
import com.tencent.karaoke.util.RalroZaFileUtil
import com.tencent.libunifydownload.DownloadInterface
import com.tencent.libunifydownload.TaskIdObj
import com.tencent.wesing.libapi.download.DownloadResultInfo
import download.NetUtil
import download2.DownloadManager
import java.io.File
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap

/**
 * 下载组件的内部实现
 */
internal object DownloadServiceImpl {

    // SDK是否已经初始化
    @Volatile
    @JvmField
    var initialized = false

    // 统一下载SDK，对应的任务监听器map
    @JvmField
    val taskListeners = ConcurrentHashMap<Long, UnifyDownloadListener>()

    /**
     * Snapshot of the HTTP DNS switch, read once when this object loads and handed to SDK init;
     * beginDownload compares it with the live switch and pushes any change to the SDK.
     */
    @Volatile
    @JvmField
    var httpDnsEnabled = ZenroDexManager.isHttpDnsEnabled()

    /**
     * 开始下载
     */
    fun beginDownload(params: DownloadParams, listener: DownloadListenerBase?) {
        // Checked before a downloader is chosen, so with no network neither SDK init nor a
        // download is attempted. The caller gets a failure with errCode -1, and the report names
        // the downloader that would have been used.
        val notNetwork = !NetworkUtil.isNetworkAvailable()
        if (notNetwork) {
            LogUtil.i("DownloadServiceImpl", "beginDownload: $params , but network is unavailable!")

            val downloaderType =
                if (ZenroDexManager.isUnifyDownloaderEnabled(params)) "UnifyDownloader" else "WsDownloader"
            report(
                ReportItem(
                    240008510,
                    str1 = downloaderType,
                    str2 = "NoNetworkError",
                    str3 = params.downloadScenes.value,
                    str4 = params.taskTag,
                    str5 = URLEncoder.encode(params.downloadUrl)
                )
            )

            // 下载错误回调
            val info = DownloadResultInfo().apply {
                this.downloaderType = downloaderType
                fileType = params.downloadScenes.toString()
                this.url = params.downloadUrl
                errCode = -1
            }
            listener?.onDownloadFailed(params.downloadUrl, info)
            return
        }

        if (ZenroDexManager.isUnifyDownloaderEnabled(params)) {
            initDownloader()
            LogUtil.i(
                "DownloadServiceImpl", "beginDownload-UnifyDownloader-downloadTag: ${params.taskTag} , " +
                        "downloadScenes: ${params.downloadScenes} , url ${params.downloadUrl}"
            )
            // Covers both an init that did not succeed and an empty URL; unlike the other failure
            // paths, this info carries no url or errCode.
            if (!initialized || params.downloadUrl.isNullOrEmpty()) {
                LogUtil.i("DownloadServiceImpl", "downloadUrl isNullOrEmpty! $initialized")
                val info = DownloadResultInfo().apply {
                    downloaderType = "UnifyDownloader"
                    fileType = params.downloadScenes.toString()
                }
                listener?.onDownloadFailed(params.downloadUrl, info)
                return
            }
            // Reading the switch on every start lets an HTTP DNS toggle take effect without
            // re-initializing the SDK.
            if (httpDnsEnabled != ZenroDexManager.isHttpDnsEnabled()) {
                httpDnsEnabled = ZenroDexManager.isHttpDnsEnabled()
                LogUtil.i("DownloadServiceImpl", "httpDNS switch state changed : $httpDnsEnabled")
                DownloadInterface.enableHttpDNS(httpDnsEnabled)
            }
            val taskIdObj = TaskIdObj()
            val taskParam = params.toTaskParam()
            val downloadListener = UnifyDownloadListener(listener, params)
            val result = DownloadInterface.beginDownload(taskParam, downloadListener, taskIdObj)
            // The SDK signals success with 1000. Any other value is reported with the code in int1
            // and passed to the listener as errCode, and the listener is not registered in
            // taskListeners.
            if (result != 1000) {
                report(
                    ReportItem(
                        240008510,
                        int1 = result,
                        str1 = "UnifyDownloader",
                        str2 = "BeginError",
                        str3 = params.downloadScenes.value,
                        str4 = params.taskTag,
                        str5 = URLEncoder.encode(params.downloadUrl)
                    )
                )

                // 下载错误回调
                val info = DownloadResultInfo().apply {
                    downloaderType = "UnifyDownloader"
                    fileType = params.downloadScenes.toString()
                    url = params.downloadUrl
                    errCode = result
                }
                listener?.onDownloadFailed(params.downloadUrl, info)
                LogUtil.i("DownloadServiceImpl", "${params.downloadUrl} beginDownload failed ret = $result")
            } else {
                // Only started tasks are registered, keyed by the id the SDK wrote into taskIdObj;
                // the listener is also given the shared map itself.
                downloadListener.setListenerMap(taskListeners)
                taskListeners[taskIdObj.taskId] = downloadListener
            }

        } else {
            LogUtil.i(
                "DownloadServiceImpl", "beginDownload-WsDownloader-downloadTag: ${params.taskTag} , " +
                        "downloadScenes: ${params.downloadScenes} , url ${params.downloadUrl}"
            )

            if (params.downloadRange != null) {
                params.downloadRange?.let {
                    // The range is read as a start/end pair, and its length is end minus start;
                    // for example, a range of (100, 600) gives 500. This path passes the fixed
                    // argument 2 to startDownload, while downloads without a range go through
                    // startOkhttpDownload.
                    val contentLength = it.second - it.first
                    DownloadManager.getInstance().startDownload(
                        params.filePath, params.downloadUrl, contentLength, 2,
                        WsDownloadListener(listener, params)
                    )
                }
            } else {
                DownloadManager.getInstance().startOkhttpDownload(
                    params.filePath, params.downloadUrl, WsDownloadListener(listener, params)
                )
            }

        }
    }

    /**
     * 取消下载
     */
    fun cancelDownload(url: String?, listener: DownloadListenerBase?) {
        // The branch depends on the listener object created at start time, so a download begun on
        // one downloader is cancelled on that same one. A null listener falls into the legacy
        // branch.
        when (val listenerSdk = listener?.downloadListenerInSdk) {
            is UnifyDownloadListener -> {
                LogUtil.i("DownloadServiceImpl", "cancelDownload-UnifyDownloader:$url")
                // Before init, nothing is cancelled on the unified path. The task is looked up by
                // URL, and stop and remove run only when that lookup returns 1000. The cancel is
                // then reported through the listener with the resolved task id.
                if (initialized) {
                    val taskIdObj = TaskIdObj()
                    val ret = DownloadInterface.getTaskIDFromURL(url, taskIdObj)
                    if (ret == 1000) {
                        DownloadInterface.stopTask(taskIdObj.taskId)
                        DownloadInterface.removeDownload(taskIdObj.taskId)
                        (listenerSdk as? UnifyDownloadListener)?.reportCanceled(url, taskIdObj.taskId)
                    }
                }
            }
            else -> {
                LogUtil.i("DownloadServiceImpl", "cancelDownload-WsDownloader:$url")
                DownloadManager.getInstance().cancelDownload(url, listenerSdk as DownloadCallback?)
            }
        }
    }

    /**
     * 是否是可以重试的错误
     */
    fun isRetryableError(errCode: Int): Boolean {
        // The retry decision rests only on whether NetUtil classifies the code as a network error;
        // the downloader that produced it is not considered.
        return NetUtil.isNetworkErrorCode(errCode)
    }

    /**
     * 上报
     */
    fun report(report: AbstractClickReport) {
        ClickReportManager.getInstance().report(report)
    }

    fun clearCacheFiles() {
        if (!initialized) {
            return
        }
        // Three cache roots are cleared: an obbligato folder under the directory RalroZaFileUtil
        // returns, the semi-download directory, and <filesDir>/res/tmp. Each result is only
        // logged, so one failed clear does not stop the others.
        val obbDownloadDir = RalroZaFileUtil.getDirIfSpaceEnough() + File.separator + "obbligato"
        val semiDownloadDir = FileDeleteUtil.getSemiDownloadDir()
        val resPreDir: String =
            "${GlobalRuntime.getFilesDir().toString() + File.separator}res${File.separator}tmp"
        val ret1 = DownloadInterface.clearDownloadCaches(obbDownloadDir)
        val ret2 = DownloadInterface.clearDownloadCaches(semiDownloadDir)
        val ret3 = DownloadInterface.clearDownloadCaches(resPreDir)
        LogUtil.i("DownloadServiceImpl", "clearCacheFile-obbDownloadDir:$ret1, semiDownloadDir:$ret2, resPreDir:$ret3")
    }

    /**
     * 初始化下载SDK
     */
    fun initDownloader() {
        // The unlocked check keeps the already-initialized path free of locking. The second check
        // inside the lock stops two threads that both saw false from initializing twice.
        if (!initialized) {
            synchronized(DownloadServiceImpl::class.java) {
                if (!initialized) {
                    // 初始化SDK
                    val initParams = DownloadInitParam(
                        appID = 1000718,
                        udId = DeviceInfos.getDeviceId(),
                        qua = KaraokeConfig.getInstance().getQua(),
                        uid = AccountFacade.getAccountName() ?: ""
                    )
                    LogUtil.i("DownloadServiceImpl", "init-isUseHttpDNS:$httpDnsEnabled")
                    initParams.isUseHttpDNS = httpDnsEnabled
                    initParams.logEvent = DownloadLogger()
                    LogUtil.i("DownloadServiceImpl", "init()-initParams: $initParams")
                    val ret = DownloadInterface.initInterface(GlobalRuntime.getContext(), initParams.toInitParam())
                    // On a non-1000 result the flag stays false unless the code is 1101, so a
                    // later call to initDownloader runs initInterface again.
                    if (ret != 1000) {
                        LogUtil.i("DownloadServiceImpl", "UnifyDownloader init failed ret = $ret")
                        report(
                            ReportItem(
                                240008510,
                                int1 = ret,
                                str1 = "UnifyDownloader",
                                str2 = "SDKInitError"
                            )
                        )

                        // 1101 is the only non-1000 result still treated as initialized. Any other
                        // code forces the legacy downloader through ZenroDexManager.
                        if (ret != 1101) {
                            ZenroDexManager.forceLegacyDownloader = true
                        } else {
                            initialized = true
                        }
                    } else {
                        LogUtil.i("DownloadServiceImpl", "UnifyDownloader init success!")
                        initialized = true
                    }
                    // Runs after the flag is set, and clearCacheFiles returns early unless
                    // initialized. So this call clears caches only when init returned 1000 or
                    // 1101.
                    clearCacheFiles()
                }

            }
        }
    }

    /**
     * 更新用户ID
     */
    fun updateUid(uid: String?) {
        // Sends the same app id and device id as init, together with the new uid. A non-1000
        // result is only logged and not retried.
        if (!initialized) {
            return
        }
        LogUtil.i("DownloadServiceImpl", "updateUid:$uid")
        val result = DownloadInterface.updateDeviceInfo(
            1000718, DeviceInfos.getDeviceId(), uid, KaraokeConfig.getInstance().getQua()
        )
        if (result != 1000) {
            LogUtil.i("DownloadServiceImpl", "updateUid fail ret:$result")
        }
    }

    /**
     * Forwards SDK log callbacks to LogUtil under one tag. Debug messages are dropped outside
     * debug builds, and trace messages are logged at info level.
     */
    class DownloadLogger : LogCallback {
        override fun debugLog(message: String?) {
            if (GlobalRuntime.isDebug()) {
                LogUtil.i("DownloadServiceImpl", message)
            }
        }

        override fun errorLog(message: String?) {
            LogUtil.e("DownloadServiceImpl", message)
        }

        override fun infoLog(message: String?) {
            LogUtil.i("DownloadServiceImpl", message)
        }

        override fun traceLog(message: String?) {
            LogUtil.i("DownloadServiceImpl", message)
        }

        override fun warnLog(message: String?) {
            LogUtil.w("DownloadServiceImpl", message)
        }

    }
}
