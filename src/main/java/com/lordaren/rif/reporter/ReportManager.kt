/*
 * Gives the process one reporting entry point: most public calls run assertEnv, then forward to a
 * single ReportManagerInternal built lazily with argument 1 on first use. report drops null data
 * with a log line first, and both foreground and background notices map onto one boolean flag.
 */
package com.lordaren.rif.reporter

import com.lordaren.rif.reporter.data.ReportData
import com.lordaren.rif.reporter.env.ReportEnv
import com.lordaren.rif.reporter.env.ReportEnvNone
import com.lordaren.rif.reporter.log.RLog
import com.lordaren.rif.reporter.schedule.ReportManagerInternal

/**
 * 管理上报打点的入口。
 */
object ReportManager {
    /** 打日志 */
    private const val TAG = "ReportManager"

    private val mTrackScheduleManager: ReportManagerInternal by lazy {
        ReportManagerInternal(
            1
        )
    }


    fun tryDeleteOverduePendingReports() {
        assertEnv()
        mTrackScheduleManager.tryDeleteOverduePendingReports()
    }
    /**
     * 打点
     */
    fun report(data: ReportData?) {
        // A null payload is logged and returned early, so the scheduler is not touched for it.
        if (data == null) {
            RLog.i(
                TAG,
                "report -> data is null."
            )
            return
        }
        assertEnv()
        mTrackScheduleManager.report(data)
    }

    /**
     * Unlike the other forwarders, this skips assertEnv.
     */
    fun collectState(): String {
        return mTrackScheduleManager.collectState()
    }

    fun tryReportCacheData() {
        assertEnv()
        mTrackScheduleManager.tryReportCacheData()
    }

    fun saveAllCacheDataNow() {
        assertEnv()
        mTrackScheduleManager.saveAllCacheDataNow()
    }

    /**
     * 通知切前后台
     */
    fun notifyToForeground() {
        assertEnv()
        // false means foreground; notifyToBackground passes true.
        mTrackScheduleManager.notifyToBackground(false)
    }

    fun notifyToBackground() {
        assertEnv()
        mTrackScheduleManager.notifyToBackground(true)
    }

    fun updateReportConfig() {
    }

    private fun assertEnv() {
        assertTrue(ReportEnv.getInstance() !is ReportEnvNone)
    }

    private fun assertTrue(condition: Boolean) {
    }
}
