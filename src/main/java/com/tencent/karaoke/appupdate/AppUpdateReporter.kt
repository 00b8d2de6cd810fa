package com.tencent.karaoke.appupdate

import com.tencent.karaoke.common.reporter.ClickReportManager
import statistic.StatReporter

/**
 * The app update's reports (clickReportManager here, AppUpdateReportKt.UPDATE_REPORT for Java): a check, a flow
 * started, its success or failure, the restart prompt shown and clicked, and the store-update
 * dialog's show and clicks; each a statistic event whose detail is the step, a flag (immediate
 * flow) and a value (the app's version or the user's id).
 */
class AppUpdateReporter(@Suppress("UNUSED_PARAMETER") clickReportManager: ClickReportManager) {

    fun reportCheckUpdate(allowImmediate: Boolean, versionName: String?) = send("check", allowImmediate, versionName)

    fun reportUpdateStart(immediate: Boolean, versionName: String?) = send("start", immediate, versionName)

    fun reportUpdateSuccess(immediate: Boolean, versionName: String?) = send("success", immediate, versionName)

    fun reportUpdateFailed(immediate: Boolean, versionName: String?) = send("failed", immediate, versionName)

    fun reportRestartPromptShow(versionName: String?) = send("restart_prompt_show", null, versionName)

    fun reportRestartClick(versionName: String?) = send("restart_click", null, versionName)

    /** The store-update dialog (AppChannelUpdateHelper): shown, update and cancel clicks, with the user's id. */
    fun reportDialogShow(fromChannel: Boolean, uid: String?) = send("dialog_show", fromChannel, uid)

    fun reportUpdateClick(fromChannel: Boolean, uid: String?) = send("update_click", fromChannel, uid)

    fun reportCancelClick(fromChannel: Boolean, uid: String?) = send("cancel_click", fromChannel, uid)

    private fun send(step: String, flag: Boolean?, value: String?) {
        StatReporter.report(CMD, detail = "$step|${flag ?: ""}|$value")
    }

    private companion object {
        const val CMD = "ralroza.customreport.app_update"
    }
}

/** The update reporter, under the name the update helper and checker use. */
internal val clickReportManager: AppUpdateReporter get() = AppUpdateReportKt.UPDATE_REPORT
