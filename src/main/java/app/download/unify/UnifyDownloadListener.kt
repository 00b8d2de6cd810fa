/*
 * Receives callbacks from the unified download library for one download described by
 * DownloadParams, passes them on to an optional DownloadListenerBase observer, and reports begin,
 * start, success, fail and cancel events through ClickReportManager. Construction registers this
 * listener on the observer and reports the begin event. Progress can end a ranged download early:
 * once the downloaded size covers a range that starts at 0, the task is stopped and handled as a
 * success. A failure removes the task and restarts the same params with WsDownloader; success,
 * fail and cancel each drop the task id from the listener map when one has been set.
 */
package app.download.unify

import app.download4.DownloadServiceImpl
import app.download6.DownloadListenerBase
import app.task2.DownloadParams
import app.ralroza.switches.NetworkUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.libunifydownload.DownloadInterface
import com.tencent.libunifydownload.IDownloadEvent
import com.tencent.libunifydownload.TaskInfo
import com.tencent.wesing.libapi.download.DownloadResultInfo
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap

class UnifyDownloadListener(
    private val observer: DownloadListenerBase?,
    private val params: DownloadParams
) : IDownloadEvent {

    private val scenes = params.downloadScenes
    private val downloadTag = params.taskTag
    private val url = params.downloadUrl
    /**
     * Last progress value from onDownloadProgress, kept unscaled; the fail and cancel reports send
     * it truncated to an Int as fileSize.
     */
    private var progress: Float = 0.0f
    /**
     * Construction time, used as the start of downloadTime in the success, fail and cancel
     * reports.
     */
    private val startTime = System.currentTimeMillis()

    /**
     * Set once a ranged download is cut short; volatile, so a write on one thread is seen by
     * callbacks running on other threads.
     */
    @Volatile
    private var completed = false

    private var listenerMap: ConcurrentHashMap<Long, UnifyDownloadListener>? = null

    init {
        // Gives the observer a reference to this listener.
        observer?.downloadListenerInSdk = this
        LogUtil.i(TAG, "onDownloadBegin: $url")

        reportClick(
            ReportItem(
                240008510,
                downloadType = "UnifyDownloader",
                operateFunction = "Begin",
                musicOrMvType = scenes.value,
                tjData = downloadTag,
                musicName = URLEncoder.encode(url)
            )
        )
    }

    /**
     * Must be set before a success, fail or cancel callback for that callback to remove this
     * task's entry; while it is null, nothing is removed.
     */
    fun setListenerMap(map: ConcurrentHashMap<Long, UnifyDownloadListener>?) {
        listenerMap = map
    }

    override fun onDownloadStart(taskId: Long, taskInfo: TaskInfo?) {
        LogUtil.i(TAG, "onDownloadStart: $url")
        reportClick(
            ReportItem(
                240008510,
                downloadType = "UnifyDownloader",
                operateFunction = "Start",
                musicOrMvType = scenes.value,
                tjData = downloadTag,
                musicName = URLEncoder.encode(url)
            )
        )
        observer?.onDownloadStarted(url)
    }

    override fun onDownloadProgress(taskId: Long, taskInfo: TaskInfo?, progress: Double) {
        // After an early completion, further progress callbacks are ignored and nothing more is
        // forwarded.
        if (!completed) {
            this.progress = progress.toFloat()
            // The observer gets a fraction, so a progress of 50.0 is passed on as 0.5.
            observer?.onDownloadProgress(url, taskInfo?.downloadSize ?: 0, (progress / 100).toFloat())
            val range = params.downloadRange
            if (range != null && taskInfo != null) {
                val downloadSize = taskInfo.downloadSize
                // Only ranges that start at 0 and have a positive end qualify; for example, range
                // (0, 4096) completes once downloadSize reaches 4096 or more.
                if (downloadSize > 0 &&
                    range.first == 0L &&
                    range.second > range.first &&
                    range.second <= downloadSize
                ) {
                    // Set before stopTask and onDownloadSuccess, so any progress callback that
                    // arrives in the meantime is ignored.
                    completed = true
                    LogUtil.i(
                        TAG,
                        "taskId: $taskId, downloadSize:$downloadSize" +
                                " has already reached to $range"
                    )
                    DownloadInterface.stopTask(taskId)
                    // Handles the partial data up to the range end as a full success, using the
                    // current taskInfo.
                    onDownloadSuccess(taskId, taskInfo)
                }
            }
        }
    }

    override fun onDownloadSuccess(taskId: Long, taskInfo: TaskInfo?) {
        // taskInfo may be null; buildResultInfo then fills the numeric fields with -1 or 0.
        val resultInfo = buildResultInfo(taskInfo)
        LogUtil.i(TAG, "onDownloadSuccess:$resultInfo")
        reportClick(
            ReportItem(
                240008510,
                downloadType = "UnifyDownloader",
                downloadTime = (System.currentTimeMillis() - startTime).toInt(),
                operateFunction = "Success",
                musicOrMvType = scenes.value,
                tjData = downloadTag,
                musicName = URLEncoder.encode(url),
                musicLength = URLEncoder.encode(resultInfo.toString()),
                musicSize = params.downloadRange?.toString(),
                errorCode = resultInfo.fileSize.toInt(),
                fileSize = resultInfo.contentLength.toInt(),
                remoteIp = taskInfo?.serverIP,
                dnsTime = taskInfo?.dnsType,
                httpCode = taskInfo?.httpStatus,
                downloadTotalTime = taskInfo?.totalDownloadTime?.toInt(),
                downloadSpeed = taskInfo?.downloadSize?.toInt()
            )
        )
        // The task is removed from the library before the observer is told; this listener's map
        // entry is dropped last.
        DownloadInterface.removeDownload(taskId)
        observer?.onDownloadSucceed(url, resultInfo)
        listenerMap?.remove(taskId)
    }

    override fun onDownloadFail(taskId: Long, taskInfo: TaskInfo?, errorCode: Int) {
        val resultInfo = buildResultInfo(taskInfo, errorCode)
        LogUtil.i(TAG, "onDownloadFail-errorCode: $errorCode , $resultInfo")
        reportClick(
            ReportItem(
                240008510,
                downloadType = "UnifyDownloader",
                downloadTime = (System.currentTimeMillis() - startTime).toInt(),
                operateFunction = "Fail",
                errorCode = errorCode,
                musicOrMvType = scenes.value,
                tjData = downloadTag,
                musicName = URLEncoder.encode(url),
                musicLength = URLEncoder.encode(resultInfo.toString()),
                musicSize = params.downloadRange?.toString(),
                fileSize = progress.toInt(),
                remoteIp = taskInfo?.serverIP,
                dnsTime = taskInfo?.dnsType,
                httpCode = taskInfo?.httpStatus,
                downloadTotalTime = taskInfo?.totalDownloadTime?.toInt()
            )
        )
        DownloadInterface.removeDownload(taskId)
        listenerMap?.remove(taskId)
        // 下载失败降级到WsDownloader下载
        params.isPending = true
        params.downloadResult = resultInfo
        params.specifyDownloader = "WsDownloader"
        // The same observer is passed on, so it receives the retry's callbacks; no failure
        // callback reaches it from this method.
        DownloadServiceImpl.beginDownload(params, observer)
    }

    override fun onHttpHeaderResp(
        taskId: Long,
        taskInfo: TaskInfo?,
        httpStatus: Int,
        headers: MutableMap<String, String>?
    ) {
        LogUtil.i(TAG, "onHttpHeaderResp:$url httpStatus:$httpStatus, $headers")
        observer?.onDownloadHttpHeaderResp(url, httpStatus, headers)
    }

    override fun onStreamData(taskId: Long, taskInfo: TaskInfo?, data: ByteArray?, offset: Long, totalSize: Long) {
        observer?.onDownloadStreamData(url, data, offset, totalSize)
    }

    /**
     * Builds the result only from this listener's own state, since no TaskInfo is given, so the
     * times run from construction to now. The url parameter shadows the url field, so the report
     * and the observer get the caller's value.
     */
    fun reportCanceled(url: String?, taskId: Long) {
        val resultInfo = DownloadResultInfo().apply {
            downloaderType = "UnifyDownloader"
            this.url = url
            startTime = this@UnifyDownloadListener.startTime
            endTime = System.currentTimeMillis()
            totaltime = endTime - startTime
            fileType = scenes.toString()
        }
        LogUtil.i(
            TAG,
            "onDownloadCanceled:$url downloadResultInfo:$resultInfo"
        )

        reportClick(
            ReportItem(
                240008510,
                downloadType = "UnifyDownloader",
                downloadTime = resultInfo.totaltime.toInt(),
                operateFunction = "Cancel",
                fileSize = progress.toInt(),
                musicOrMvType = scenes.value,
                tjData = downloadTag,
                musicName = URLEncoder.encode(url)
            )
        )

        observer?.onDownloadCanceled(url, resultInfo)
        listenerMap?.remove(taskId)
    }

    /**
     * errorCode is passed only by onDownloadFail; a non-zero code sets failReason to 1 when the
     * network is available and to 6 otherwise.
     */
    private fun buildResultInfo(
        taskInfo: TaskInfo?,
        errorCode: Int? = null
    ): DownloadResultInfo = DownloadResultInfo().apply {
        downloaderType = "UnifyDownloader"
        fileType = scenes.toString()
        this.url = this@UnifyDownloadListener.url
        domain = taskInfo?.domain
        // With a null taskInfo this becomes the text "nullnull", because string templates print
        // null as text.
        savePath = "${taskInfo?.filePath}${taskInfo?.fileName}"
        startTime = taskInfo?.startTime ?: -1
        endTime = taskInfo?.endTime ?: -1
        totaltime = taskInfo?.totalDownloadTime ?: -1
        fileSize = taskInfo?.fileSize ?: -1
        httpStatus = taskInfo?.httpStatus ?: -1
        errorCode?.let {
            this.errCode = it
            if (this.errCode != 0) {
                this.failReason = if (NetworkUtil.isNetworkAvailable()) 1 else 6
            }
        }
        content_type = taskInfo?.contentType
        // contentLength holds the downloaded size, read from taskInfo.downloadSize.
        contentLength = taskInfo?.downloadSize ?: -1
        remoteAddress = taskInfo?.serverIP
        t_wait = taskInfo?.waitTime ?: 0
        t_dns = taskInfo?.dnsTime ?: 0
        t_ssl = taskInfo?.sslHandshakeTime ?: 0
        t_conn = taskInfo?.firstConnTime ?: 0
        t_firstP = taskInfo?.firstPackTime ?: 0
        taskTag = taskInfo?.taskTag
        priority = taskInfo?.priority?.toString()
        protoType = taskInfo?.protoType?.toString()
        taskType = taskInfo?.taskType?.toString()
        downloadSpeed = "${taskInfo?.downloadSpeed}"
    }

    /**
     * Only ClassCastException is caught; any other exception from report propagates into the
     * calling callback.
     */
    private fun reportClick(report: AbstractClickReport) {
        try {
            ClickReportManager.getInstance().report(report)
        } catch (e: ClassCastException) {
            LogUtil.e(TAG, "report", e)
        }
    }

    companion object {
        private const val TAG = "UnifyDownloadListenerImpl"
    }
}
