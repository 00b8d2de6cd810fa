package com.tencent.karaoke.module.mail

import com.tencent.karaoke.common.reporter.ClickReportManager

/**
 * Reports of the mail screen, sent through the given click report manager.
 */
class MailReportV2(val clickReportManager: ClickReportManager) {

    companion object {
        private val shared by lazy { MailReportV2(ClickReportManager.getInstance()) }

        @JvmStatic
        fun getInstance(): MailReportV2 = shared
    }
}
