package com.tencent.karaoke.common.reporter

import statistic.StatReporter

/**
 * The settings page's reports (CommonClickReporter.settingReporter): its show, with the user's
 * id, as a statistic event.
 */
class SettingReporter {

    fun reportSettingPageShow(uid: Long) = StatReporter.report(CMD, detail = "show|$uid")

    private companion object {
        const val CMD = "ralroza.customreport.setting_page"
    }
}
