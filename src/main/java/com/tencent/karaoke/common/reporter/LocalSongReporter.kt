package com.tencent.karaoke.common.reporter

import statistic.StatReporter

/**
 * The local songs page's reports (CommonClickReporter.localSongReporter): the page's exposure with
 * its number of works and the last ten works, and the storage errors of its re-record. The page
 * turns the exposure report off once a work has been deleted.
 */
class LocalSongReporter {

    @Volatile
    private var reportEnabled = true

    fun setReportEnabled(enabled: Boolean) {
        reportEnabled = enabled
    }

    fun reportLocalSongExposure(count: Int, lastTenInfo: String?) {
        if (!reportEnabled) return
        StatReporter.report(CMD, count, "exposure|$lastTenInfo")
    }

    fun reportStorageError(scene: Int) = StatReporter.report(CMD, scene, "storage_error")

    companion object {
        private const val CMD = "ralroza.customreport.local_song"
    }
}
