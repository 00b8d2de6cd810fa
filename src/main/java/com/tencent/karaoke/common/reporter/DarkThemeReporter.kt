package com.tencent.karaoke.common.reporter

import statistic.StatReporter

/**
 * The first dark-theme offer's reports (CommonClickReporter.darkThemeReporter): its exposure and
 * its click (1 confirm, 0 cancel), with the user's id, as statistic events.
 */
class DarkThemeReporter {

    fun reportFirstSetExposure(uid: String?) = StatReporter.report(CMD, detail = "exposure|$uid")

    fun reportFirstSetClick(uid: String?, click: Int) = StatReporter.report(CMD, click, "click|$uid")

    private companion object {
        const val CMD = "ralroza.customreport.dark_theme_first_set"
    }
}
