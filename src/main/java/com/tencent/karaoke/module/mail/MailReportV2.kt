package com.tencent.karaoke.module.mail

import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport

/**
 * Reports of the mail screen, sent through the given click report manager.
 */
class MailReportV2(val clickReportManager: ClickReportManager) {

    private fun send(action: Int, sub: Int, toUid: Long, int1: Long = 0, str1: String? = null) {
        val report = ReadOperationReport(MAIL_PAGE, action, sub)
        report.setToUid(toUid)
        report._setFieldsInt1(int1)
        report._setFieldsStr1(str1 ?: "")
        clickReportManager.report(report)
    }

    /** A picture upload of the file at filePath: result 0 started, 1 done (as photoUrl), -1 failed. */
    fun report(filePath: String?, photoUrl: String? = null, result: Int, errorCode: Int = 0, errorMsg: String? = null) {
        send(280, result, 0, errorCode.toLong(), if (result == 1) photoUrl else (errorMsg ?: filePath))
    }

    fun reportPhotoClick(toUid: Long) = send(281, 1, toUid)

    fun reportCameraClick(toUid: Long) = send(281, 2, toUid)

    fun reportMenuClick(toUid: Long) = send(281, 3, toUid)

    fun reportMenuOpen(toUid: Long) = send(281, 4, toUid)

    /** result is "Y" when the camera gave a picture, "N" when it did not. */
    fun reportCameraResult(toUid: Long, result: String) = send(282, 1, toUid, str1 = result)

    /** result is "Y" when a resent picture went out, "N" when it failed again. */
    fun reportSendResult(toUid: Long, result: String) = send(282, 2, toUid, str1 = result)

    companion object {
        private const val MAIL_PAGE = 325

        private val shared by lazy { MailReportV2(ClickReportManager.getInstance()) }

        @JvmStatic
        fun getInstance(): MailReportV2 = shared
    }
}
