package com.tencent.karaoke.common.reporter

import karaoke.report.ReportHelper

/**
 * The song publisher's reports of a published video work (chorus joined, chorus started, solo),
 * sent as upload events named by the kind of work with its ids, filter and score.
 */
class PublishReporter {
    fun reportChorusJoin(chorusUgcId: String?, songId: String?, filterModeId: Int) {
        ReportHelper.reportEvent("publish_chorus_join", chorusUgcId, songId, filterModeId)
    }

    fun reportChorusStart(songId: String?, filterModeId: Int) {
        ReportHelper.reportEvent("publish_chorus_start", songId, "", filterModeId)
    }

    fun reportSolo(totalScore: Int, filterModeId: Int) {
        ReportHelper.reportEvent("publish_solo", "", "", filterModeId, totalScore)
    }

    /** The publish page's mobile-data prompt: shown, continued on mobile data, or put off. */
    fun reportNoWifiDialogExpose() {
        ReportHelper.reportEvent("publish_no_wifi_dialog_expose")
    }

    fun reportNoWifiDialogContinue() {
        ReportHelper.reportEvent("publish_no_wifi_dialog_continue")
    }

    fun reportNoWifiDialogCancel() {
        ReportHelper.reportEvent("publish_no_wifi_dialog_cancel")
    }
}
