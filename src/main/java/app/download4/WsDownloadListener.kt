/*
 * Ties one download's lifecycle to analytics and to an optional observer. Construction links this
 * listener to the observer, records the start time and reports a "Begin" event. Progress callbacks
 * store the latest fraction, which the fail and cancel reports later scale to a percentage. Fail,
 * cancel and succeed each build a DownloadResultInfo, send a click report with elapsed time
 * through reportClick, and only then forward to the observer. Every method first checks a bit in
 * SwordSwitches.switches22; when it is set and SwordProxy reports the call supported, the method's
 * own body is skipped.
 */
package app.download4

import app.download6.DownloadListenerBase
import or.DownloadCallback
import app.task2.DownloadParams
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.quic.report.DownloadReport
import com.tencent.ralroza.downloadservice_interface.unify.DownloadScenes
import com.tencent.wesing.libapi.download.DownloadResultInfo
import java.net.URLEncoder
import reflectutil.FieldCopier

// 下载回调：转发给 observer，并上报开始/失败/取消/成功事件
class WsDownloadListener(observer: DownloadListenerBase?, params: DownloadParams) : DownloadCallback {

    /**
     * May be null; every forward uses a safe call, so events are still reported when no observer
     * is attached.
     */
    private var observer: DownloadListenerBase? = null
    /**
     * Last fraction from onDownloadProgress, 0 if none arrived; 0.42 is reported as 42 in the fail
     * and cancel events.
     */
    private var progress = 0f
    private val params: DownloadParams
    /**
     * These three are read from params once, at construction; params.downloadResult and
     * params.isPending are instead read live each time a report is built.
     */
    private val scenes: DownloadScenes
    private val businessId: String?
    private val url: String?
    private val startTime: Long

    /**
     * Fields must be assigned before the Begin report, because that report reads scenes,
     * businessId and url and calls isUnifyRetryEnabled, which reads params.
     */
    init {
        this.params = params
        this.observer = observer
        scenes = params.downloadScenes
        businessId = params.taskTag
        url = params.downloadUrl
        val currentObserver = this.observer
        if (currentObserver != null) {
            // Back-reference so the observer can reach this listener.
            currentObserver.downloadListenerInSdk = this
        }

        // Set once; the elapsed time in the fail and succeed reports is measured from this moment.
        startTime = System.currentTimeMillis()
        LogUtil.i("DownloadListenerImpl", "onDownloadBegin: $url")
        // The Begin event has no timing fields, and it adds the "UnifyRetryOnce" marker only when
        // isUnifyRetryEnabled is true.
        this.reportClick(
            ReportItem(
                240008510, false, false, false,
                null, null, null, null, null, null, null, null, null, null, null,
                "WsDownloader", "Begin",
                scenes.value, businessId, URLEncoder.encode(url),
                null,
                if (this.isUnifyRetryEnabled()) "UnifyRetryOnce" else null
            )
        )
    }

    override fun onDownloadProgress(url: String?, downloaded: Long, progress: Float) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[210].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, downloaded, progress), this, 52083).isSupported
        ) {
            return
        }

        // Stored before forwarding, so a later fail or cancel report uses this value.
        this.progress = progress
        observer?.onDownloadProgress(url, downloaded, progress)
    }

    override fun onDownloadFailed(url: String?, report: DownloadReport?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[208].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, report), this, 52071).isSupported
        ) {
            return
        }

        // Fields are copied from the report first, then downloaderType and fileType are
        // overwritten with this listener's own values.
        val info = DownloadResultInfo()
        FieldCopier.copyFields(report, info)
        info.downloaderType = "WsDownloader"
        info.fileType = scenes.toString()
        LogUtil.i(
            "DownloadListenerImpl",
            "onDownloadFail-errorCode: ${report?.errCode} , $info"
        )
        // The Fail report carries elapsed milliseconds as an Int, the error code, the progress
        // percent, the error message, and URL-encoded forms of downloadResult and the report dump
        // when each is present.
        this.reportClick(
            ReportItem(
                240008510, false, false, false,
                (System.currentTimeMillis() - startTime).toInt(),
                report?.errCode,
                (progress * 100f).toInt(),
                null, null, null, null, null, null, null, null,
                "WsDownloader", "Fail",
                scenes.value, businessId, URLEncoder.encode(url),
                report?.errMsg,
                if (this.isUnifyRetryEnabled()) "UnifyRetryOnce" else null,
                if (params.downloadResult != null) URLEncoder.encode(params.downloadResult.toString()) else null,
                if (report != null) URLEncoder.encode(this.reportToString(report)) else null
            )
        )
        // The observer is notified only after the event has been reported.
        observer?.onDownloadFailed(url, info)
    }

    override fun onDownloadCanceled(url: String?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[207].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(url, this, 52064).isSupported
        ) {
            return
        }

        // No DownloadReport exists on cancel, so timing comes from this listener: a start at 1000
        // and a cancel at 4500 give a totaltime of 3500.
        val info = DownloadResultInfo()
        info.downloaderType = "WsDownloader"
        info.fileType = scenes.toString()
        info.url = url
        info.startTime = startTime
        info.endTime = System.currentTimeMillis()
        info.totaltime = info.endTime - info.startTime
        LogUtil.i(
            "DownloadListenerImpl",
            "onDownloadCanceled:" + url + " downloadResultInfo:" + info
        )
        this.reportClick(
            ReportItem(
                240008510, false, false, false,
                info.totaltime.toInt(),
                null,
                (progress * 100f).toInt(),
                null, null, null, null, null, null, null, null,
                "WsDownloader", "Cancel",
                scenes.value, businessId, URLEncoder.encode(url),
                null,
                if (this.isUnifyRetryEnabled()) "UnifyRetryOnce" else null
            )
        )
        observer?.onDownloadCanceled(url, info)
    }

    override fun onDownloadSucceed(url: String?, report: DownloadReport?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[209].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, report), this, 52080).isSupported
        ) {
            return
        }

        val info = DownloadResultInfo()
        FieldCopier.copyFields(report, info)
        info.downloaderType = "WsDownloader"
        info.fileType = scenes.toString()
        LogUtil.i("DownloadListenerImpl", "onDownloadSuccess:$info")
        // The network time is report endTime minus startTime, each truncated to Int and treated as
        // 0 when the report is null; fileSize and contentLength come from the copied info.
        this.reportClick(
            ReportItem(
                240008510, false, false, false,
                (System.currentTimeMillis() - startTime).toInt(),
                info.fileSize.toInt(),
                info.contentLength.toInt(),
                null, null,
                (report?.endTime?.toInt() ?: 0) - (report?.startTime?.toInt() ?: 0),
                report?.downloadRealSize?.toInt(),
                null, null, null, null,
                "WsDownloader", "Success",
                scenes.value, businessId, URLEncoder.encode(url),
                null,
                if (this.isUnifyRetryEnabled()) "UnifyRetryOnce" else null,
                if (params.downloadResult != null) URLEncoder.encode(params.downloadResult.toString()) else null,
                if (report != null) URLEncoder.encode(this.reportToString(report)) else null
            )
        )
        observer?.onDownloadSucceed(url, info)
    }

    /**
     * Returns params.isPending unless proxied; a true result adds the "UnifyRetryOnce" marker to
     * every event.
     */
    fun isUnifyRetryEnabled(): Boolean {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[210].toInt() shr 5 and 1) > 0) {
            val r = SwordProxy.proxyOneArg(null, this, 52086)
            if (r.isSupported) return r.result as Boolean
        }
        return params.isPending
    }

    /**
     * Builds a fixed-order text dump of the report's timing and network fields; a null report
     * yields null.
     */
    fun reportToString(downloadReport: DownloadReport?): String? {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[210].toInt() shr 6 and 1) > 0) {
            val r = SwordProxy.proxyOneArg(downloadReport, this, 52087)
            if (r.isSupported) return r.result as String?
        }
        if (downloadReport == null) return null
        return "DownloadReport{startTime=${downloadReport.startTime}" +
            ", endTime=${downloadReport.endTime}" +
            ", totaltime=${downloadReport.totaltime}" +
            ", fileSize=${downloadReport.fileSize}" +
            ", header='${downloadReport.header}" +
            ", httpStatus=${downloadReport.httpStatus}" +
            ", errCode=${downloadReport.errCode}" +
            ", failReason=${downloadReport.failReason}" +
            ", content_type='${downloadReport.content_type}" +
            ", contentLength=${downloadReport.contentLength}" +
            ", errMsg='${downloadReport.errMsg}" +
            ", dns='${downloadReport.dns}" +
            ", remoteAddress='${downloadReport.remoteAddress}" +
            ", uuid='${downloadReport.uuid}" +
            ", t_wait=${downloadReport.t_wait}" +
            ", t_dns=${downloadReport.t_dns}" +
            ", t_tcp=${downloadReport.t_tcp}" +
            ", t_ssl=${downloadReport.t_ssl}" +
            ", t_conn=${downloadReport.t_conn}" +
            ", t_firstP=${downloadReport.t_firstP}" +
            ", t_allp=${downloadReport.t_allp}}"
    }

    /**
     * Every event goes through this one method, so a single switch bit can suppress or reroute all
     * reporting.
     */
    fun reportClick(report: AbstractClickReport?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[207].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(report, this, 52059).isSupported
        ) {
            return
        }

        ClickReportManager.getInstance().report(report)
    }
}
