package com.tencent.karaoke.common.reporter

import statistic.StatReporter

/**
 * The clear-cache page's reports (CommonClickReporter.reporterSingleton): its exposure and the
 * clear click with the items chosen, as statistic events.
 */
class ClearCacheReporter {

    fun reportClearCacheExposure() = StatReporter.report(CMD, detail = "exposure")

    fun reportClearCacheClick(items: String?) = StatReporter.report(CMD, 1, "click|$items")

    private companion object {
        const val CMD = "ralroza.customreport.clear_cache"
    }
}
