package com.tencent.karaoke.common.reporter

import statistic.StatReporter

/**
 * The recommend-record popup's reports (CommonClickReporter.popupReporter): shown, closed, and
 * closed by its record button, each a statistic event whose detail names what happened.
 */
class PopupReporter {

    fun reportPopupShow() = StatReporter.report(CMD, detail = "show")

    fun reportPopupClose() = StatReporter.report(CMD, detail = "close")

    fun reportRecordClickClose() = StatReporter.report(CMD, detail = "record_click_close")

    companion object {
        private const val CMD = "ralroza.customreport.record_guide_popup"
    }
}
