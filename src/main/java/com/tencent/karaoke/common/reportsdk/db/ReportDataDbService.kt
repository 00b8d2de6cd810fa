/*
 * Keeps pending report rows in the REPORT_DATA table. It can read all rows or only today's, insert
 * one row or many, delete by id, and purge rows past a seven-day age test. Every method follows
 * the same path: get a DbCacheManager for ReportDataCache from ensureManager, store it in
 * mCacheManager, and, when it is non-null, run the operation while holding mManagerLock so that
 * calls from different threads do not interleave on the manager. With a null manager, reads return
 * null, inserts return -1 and deletes do nothing. As in ReportDataCache, each method can be
 * answered early by SwordProxy when its switch bit is set.
 */
package com.tencent.karaoke.common.reportsdk.db

import com.tencent.component.cache.database.DbCacheManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.db3.KaraokeDbService
import app.report4.ReportModel
import java.util.ArrayList
import java.util.Date

class ReportDataDbService private constructor() : KaraokeDbService() {

    companion object {
        /**
         * Volatile, so the unlocked first null check in instance sees a fully built object
         * published by another thread.
         */
        @Volatile
        private var mInstance: ReportDataDbService? = null

        private val mLock = Any()

        /**
         * Uses double-checked locking. The outer check skips the lock once the instance exists.
         * The inner check under mLock stops two threads that both saw null from each creating an
         * instance.
         */
        val instance: ReportDataDbService?
            get() {
                val switches22 = SwordSwitches.switches22
                if (switches22 != null && (switches22[284].toInt() shr 2 and 1) > 0) {
                    val proxyOneArg = SwordProxy.proxyOneArg(null, this, 52675)
                    if (proxyOneArg.isSupported) {
                        return proxyOneArg.result as ReportDataDbService?
                    }
                }
                if (mInstance == null) {
                    synchronized(mLock) {
                        if (mInstance == null) {
                            mInstance = ReportDataDbService()
                        }
                    }
                }
                return mInstance
            }
    }

    /**
     * Overwritten with the ensureManager result on every call. The methods work on their local
     * copy, so this field only ever holds the latest one.
     */
    private var mCacheManager: DbCacheManager<ReportDataCache>? = null
    /**
     * Shared by every method, so only one manager operation runs at a time across threads.
     */
    private val mManagerLock = Object()

    fun getAllPendingReports(): MutableList<ReportDataCache>? {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[292].toInt() shr 0 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 52737)
            if (proxyOneArg.isSupported)
                return proxyOneArg.result as MutableList<ReportDataCache>?
        }
        var result: MutableList<ReportDataCache>? = null
        val pendingReports = ensureManager(ReportDataCache::class.java, ReportDataCache.TABLE_NAME)
        this.mCacheManager = pendingReports
        if (pendingReports != null) {
            synchronized(mManagerLock) {
                result = pendingReports.allData
            }
        }
        return result
    }

    fun getPendingReportsToday(): MutableList<ReportDataCache>? {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[293].toInt() shr 5 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 52750)
            if (proxyOneArg.isSupported)
                return proxyOneArg.result as MutableList<ReportDataCache>?
        }
        var result: MutableList<ReportDataCache>? = null
        val pendingReports = ensureManager(ReportDataCache::class.java, ReportDataCache.TABLE_NAME)
        this.mCacheManager = pendingReports
        if (pendingReports != null) {
            synchronized(mManagerLock) {
                // Compares insert_time by text equality with today's date, formatted by the same
                // DATE_FORMAT used when rows are written. A row matches only if it was written on
                // the current day.
                result = pendingReports.getAllDataByFilter("${ReportDataCache.INSERT_TIME} = \'${ReportDataCache.DATE_FORMAT.format(Date())}\'", null)
            }
        }
        return result
    }

    fun appendPendingReport(pendingReport: ReportDataCache): Int {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[295].toInt() shr 3 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(pendingReport, this, 52764)
            if (proxyOneArg.isSupported) return proxyOneArg.result as Int
        }
        // Stays -1 when no manager is available; otherwise the method returns whatever insertData
        // returns.
        var result = -1
        val pendingReports = ensureManager(
            ReportDataCache::class.java,
            ReportDataCache.TABLE_NAME
        )
        this.mCacheManager = pendingReports
        if (pendingReports != null) {
            synchronized(mManagerLock) {
                result = pendingReports.insertData(
                    pendingReport,
                    1
                )
            }
        }
        return result
    }

    /**
     * The list, including null, is passed unchanged to insertAllData.
     */
    fun appendPendingReports(pendingReports: MutableList<ReportDataCache>?): Int {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[297].toInt() shr 0 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(pendingReports, this, 52777)
            if (proxyOneArg.isSupported) return proxyOneArg.result as Int
        }
        var result = -1
        val reports = ensureManager(
            ReportDataCache::class.java,
            ReportDataCache.TABLE_NAME
        )
        this.mCacheManager = reports
        if (reports != null) {
            synchronized(mManagerLock) {
                result = reports.insertAllData(
                    pendingReports,
                    1
                )
            }
        }
        return result
    }

    fun deletePendingReport(pendingReport: ReportDataCache) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[290].toInt() shr 6 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(pendingReport, this, 52727)
            if (proxyOneArg.isSupported) return
        }
        val pendingReports = ensureManager(ReportDataCache::class.java, ReportDataCache.TABLE_NAME)
        this.mCacheManager = pendingReports
        if (pendingReports != null) {
            synchronized(mManagerLock) {
                // For objects read back through getAllPendingReports or getPendingReportsToday, id
                // is the row's _id taken from the cursor.
                pendingReports.deleteData2("_id = ${pendingReport.id}")
            }
        }
    }

    fun deletePendingReports(pendingReports: MutableList<out ReportModel>) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[287].toInt() shr 4 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(pendingReports, this, 52701)
            if (proxyOneArg.isSupported) return
        }
        val reports =
            ensureManager(ReportDataCache::class.java, ReportDataCache.TABLE_NAME)
        this.mCacheManager = reports
        // An empty list skips both the lock and the delete call.
        if (reports != null && pendingReports.isNotEmpty()) {
            synchronized(mManagerLock) {
                // Builds one condition string per report from its pageIndex; for example,
                // pageIndex 12 gives "_id = 12".
                reports.deleteByKeys(ArrayList<String>(pendingReports.size).apply {
                    for (pendingReport in pendingReports) {
                        add("_id = ${pendingReport.pageIndex}")
                    }
                })
            }
        }
    }

    fun deleteOverduePendingReports() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[289].toInt() shr 4 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 52717)
            if (proxyOneArg.isSupported) return
        }
        val reports =
            ensureManager(ReportDataCache::class.java, ReportDataCache.TABLE_NAME)
        this.mCacheManager = reports
        if (reports != null) {
            synchronized(mManagerLock) {
                // SQLite's julianday turns a bare yyyy-MM-dd into that day's midnight, while 'now'
                // carries the current time of day. The age cut-off therefore depends on the time
                // of day as well as on the stored date.
                reports.deleteData2("julianday('now') - julianday(${ReportDataCache.INSERT_TIME}) > 7")
            }
        }
    }
}
