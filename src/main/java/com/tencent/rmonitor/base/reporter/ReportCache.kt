/*
 * Contract for caching report data: store a record synchronously, send cached records, and set a
 * record's status by id.
 */
package com.tencent.rmonitor.base.reporter

import com.tencent.bugly.common.reporter.data.ReportData
import com.tencent.rmonitor.base.db.DBDataStatus

/**
 * 提供数据缓存的相关功能
 */
interface ReportCache {

    /**
     * 将上报数据同步写入缓存
     */
    fun cacheReportDataSync(data: ReportData)

    /**
     * 上报缓存的数据
     */
    fun reportCacheData()

    fun updateCacheDataStatus(id: Int, status: DBDataStatus)
}
