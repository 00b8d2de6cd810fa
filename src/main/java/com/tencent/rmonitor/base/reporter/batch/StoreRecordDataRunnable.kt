/*
 * Stores one report in the local database with the app id, process name, app version and current
 * time, and writes the returned row id back onto the report.
 */
package com.tencent.rmonitor.base.reporter.batch

import com.tencent.bugly.common.reporter.data.ReportData
import com.tencent.rmonitor.base.db.table.ReportDataTable
import com.tencent.rmonitor.base.meta.BaseInfo
import com.tencent.rmonitor.common.util.ActionRegistry

internal class StoreRecordDataRunnable(private val reportData: ReportData) : Runnable {

    override fun run() {
        // The time is read when the task runs, not when it is created.
        val currentTime = System.currentTimeMillis()

        val id = BaseInfo.dbHelper
            ?.getDbHandler()
            ?.let { table ->
                // 写入数据库并取得记录 ID
                table.insert(ReportDataTable(
                    BaseInfo.userMeta.appId,
                    ActionRegistry.getProcessName(BaseInfo.app),
                    BaseInfo.userMeta.appVersion,
                    reportData.reportType,
                    reportData.uin,
                    reportData.params.toString(),
                    currentTime
                )) {
                    0
                }
            }

        // With no db helper or handler, id is null and dbId keeps its previous value.
        reportData.dbId = id ?: reportData.dbId
    }
}
