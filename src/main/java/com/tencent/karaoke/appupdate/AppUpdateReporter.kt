package com.tencent.karaoke.appupdate

import statistic.StatReporter

/**
 * The in-app update's reports (clickReportManager here): a check, a flow started, its success or
 * failure, and the restart prompt shown and clicked; each a statistic event whose detail is the
 * step, whether the flow is immediate, and the app's version.
 */
class AppUpdateReporter {

    fun reportCheckUpdate(allowImmediate: Boolean, versionName: String?) = send("check", allowImmediate, versionName)

    fun reportUpdateStart(immediate: Boolean, versionName: String?) = send("start", immediate, versionName)

    fun reportUpdateSuccess(immediate: Boolean, versionName: String?) = send("success", immediate, versionName)

    fun reportUpdateFailed(immediate: Boolean, versionName: String?) = send("failed", immediate, versionName)

    fun reportRestartPromptShow(versionName: String?) = send("restart_prompt_show", null, versionName)

    fun reportRestartClick(versionName: String?) = send("restart_click", null, versionName)

    private fun send(step: String, immediate: Boolean?, versionName: String?) {
        StatReporter.report(CMD, detail = "$step|${immediate ?: ""}|$versionName")
    }

    private companion object {
        const val CMD = "ralroza.customreport.app_update"
    }
}

/** The in-app update's reporter, under the name the update helper and checker use. */
internal val clickReportManager = AppUpdateReporter()
