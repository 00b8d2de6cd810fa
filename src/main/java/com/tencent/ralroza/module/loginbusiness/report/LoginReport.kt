package com.tencent.ralroza.module.loginbusiness.report

import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.LoginReport as LoginCmdReport

/** The login record of the session reports: sent once each time an account has signed in. */
object LoginReport {
    fun reportLogin() {
        ClickReportManager.getInstance().report(LoginCmdReport(LoginCmdReport.PARAMS_CMD_TYPE_LOG_IN))
    }
}
