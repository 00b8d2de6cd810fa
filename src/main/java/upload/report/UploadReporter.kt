/*
 * Turns upload and handshake callbacks from MediaEventListener into analytics reports. Each
 * callback logs a tag line and builds a ReportItem under the fixed id 240008510 with its own event
 * name. It fills port and server address from the route, and report type and hash identifier from
 * the task, where those are present, then hands the item to the injected ClickReportManager. The
 * handshake success and failure callbacks, and the chunk success and failure callbacks for report
 * types 0 and 6, also send a second event through StatReporter via reportPitchEvent.
 */
package upload.report

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import app.account.AccountFacade
import app.flow.UploadTask
import app.flow.reportType
import app.media3.MediaEventListener
import statistic.StatReporter
import upload.route.UploadRoute

class UploadReporter(private val reportManager: ClickReportManager) : MediaEventListener {

    override fun onPrepared(route: UploadRoute?) {
        LogUtil.i(TAG, "doReportHandshakeStart")
        val report = ReportItem(
            240008510, port = route?.port, event = "HandshakeStart",
            serverIp = route?.ipAddress
        )
        submitReport(report)
    }

    /**
     * Reports a handshake success. Before that it sends a stat event with code 0, empty detail and
     * zero size and time, so its throughput field comes out 0.
     */
    override fun onReleased(route: UploadRoute?) {
        LogUtil.i(TAG, "doReportHandshakeSuccess")
        reportPitchEvent("ralroza.upload.handshake", 0, "", route?.ipAddress ?: "", route?.port ?: -1, 0, 0L)

        val report = ReportItem(
            240008510, port = route?.port, event = "HandshakeSuccess",
            serverIp = route?.ipAddress
        )
        submitReport(report)
    }

    /**
     * Same pair of reports as the success path, but carrying the error code and message. A missing
     * route sends an empty address and port -1 to the stat event.
     */
    override fun onError(errorCode: Int, errorMsg: String?, route: UploadRoute?) {
        LogUtil.i(TAG, "doReportHandshakeFail")
        reportPitchEvent("ralroza.upload.handshake", errorCode, errorMsg, route?.ipAddress ?: "", route?.port ?: -1, 0, 0L)

        val report = ReportItem(
            240008510, port = route?.port, errorCode = errorCode, event = "HandshakeFail",
            serverIp = route?.ipAddress, description = errorMsg
        )
        submitReport(report)
    }

    /**
     * Reports the task as submitted; no route fields are set.
     */
    override fun onSessionClosed(task: UploadTask) {
        LogUtil.i(TAG, "doReportStartUpload")
        val report = ReportItem(
            240008510, reportType = task.reportType, event = "SubmitUploadTask",
            identifier = task.uploadMd5?.md5()
        )
        submitReport(report)
    }

    /**
     * Both task and route may be null here, and then the matching report fields stay null.
     */
    override fun onProgress(task: UploadTask?, route: UploadRoute?) {
        LogUtil.i(TAG, "doReportUploadStart")
        val report = ReportItem(
            240008510, reportType = task?.reportType, port = route?.port, event = "UploadFileStart",
            serverIp = route?.ipAddress, identifier = task?.uploadMd5?.md5()
        )
        submitReport(report)
    }

    override fun onChunkUploaded(
        task: UploadTask,
        route: UploadRoute?,
        timeCost: Long,
        requestSize: Int,
        responseSize: Long
    ) {
        LogUtil.i(TAG, "doReportUploadSuccess")
        // taskKey joins the account uid and task id with a dash, so uid 42 and task 7 give "42-7".
        // timeCost and responseSize are narrowed to Int.
        val report = ReportItem(
            240008510,
            reportType = task.reportType,
            port = route?.port,
            responseTime = timeCost.toInt(),
            requestSize = requestSize,
            responseSize = responseSize.toInt(),
            event = "UploadFileSuccess",
            serverIp = route?.ipAddress,
            taskKey = "${AccountFacade.instance.getUid()}-${task.taskId}",
            identifier = task.uploadMd5?.md5()
        )
        submitReport(report)

        // only photo (0) and audio (6) uploads go to the stat channel
        val reportEvent = when (task.reportType) {
            0 -> "ralroza.upload.photo.okhttp"
            6 -> "ralroza.upload.audio.okhttp"
            else -> return
        }
        // Reached only for report types 0 and 6, with size and time passed so the stat event
        // carries a throughput value.
        reportPitchEvent(reportEvent, 0, "", route?.ipAddress ?: "", route?.port ?: -1, requestSize, timeCost)
    }

    override fun onFileAdded(task: UploadTask?, fileName: String?) {
        LogUtil.i(TAG, "doReportPosition")
        // The file name travels in the serverIp slot of the report.
        val report = ReportItem(
            240008510, reportType = task?.reportType, event = "UploadPosition",
            serverIp = fileName, identifier = task?.uploadMd5?.md5()
        )
        submitReport(report)
    }

    override fun onSegmentWritten(
        task: UploadTask,
        route: UploadRoute?,
        index: Int,
        code: Int,
        errorMsg: String?,
        timeCost: Long,
        requestSize: Int,
        retries: Int
    ) {
        LogUtil.i(TAG, "doReportUploadFail")
        // The index argument is sent in the responseSize slot and errorMsg as the description,
        // alongside the retry count.
        val report = ReportItem(
            240008510,
            reportType = task.reportType,
            port = route?.port,
            errorCode = code,
            responseTime = timeCost.toInt(),
            requestSize = requestSize,
            responseSize = index,
            retries = retries,
            event = "UploadFileFail",
            serverIp = route?.ipAddress,
            description = errorMsg,
            taskKey = "${AccountFacade.instance.getUid()}-${task.taskId}",
            identifier = task.uploadMd5?.md5()
        )
        submitReport(report)

        // only photo (0) and audio (6) uploads go to the stat channel
        val reportEvent = when (task.reportType) {
            0 -> "ralroza.upload.photo.okhttp"
            6 -> "ralroza.upload.audio.okhttp"
            else -> return
        }
        reportPitchEvent(reportEvent, code, errorMsg, route?.ipAddress ?: "", route?.port ?: -1, requestSize, timeCost)
    }

    /**
     * Reports final failure of the whole task; no route fields are set.
     */
    override fun onSessionOpened(task: UploadTask) {
        LogUtil.i(TAG, "doReportUploadFinalFail")
        val report = ReportItem(
            240008510, reportType = task.reportType, event = "UploadTaskFail",
            identifier = task.uploadMd5?.md5()
        )
        submitReport(report)
    }

    /**
     * Sends one StatReporter event whose requestSize field is requestSize / timeCost in Long
     * division. For example, 5000 and 200 give 25, while a zero timeCost gives 0 instead of
     * dividing by zero. The port is sent as text, so a missing route shows as "-1".
     */
    private fun reportPitchEvent(
        event: String, code: Int, detail: String?,
        serverIp: String, port: Int, requestSize: Int, timeCost: Long
    ) {
        val statEvent = StatReporter.createEvent(event)
        statEvent.serverIp = serverIp
        statEvent.port = port.toString()
        statEvent.requestSize = if (timeCost != 0L) requestSize / timeCost else 0
        statEvent.timeCost = timeCost
        statEvent.code = code
        statEvent.detail = detail
        statEvent.send()
    }

    private fun submitReport(report: AbstractClickReport?) {
        reportManager.report(report)
    }

    companion object {
        private const val TAG: String = "UploadReporter"
    }
}
