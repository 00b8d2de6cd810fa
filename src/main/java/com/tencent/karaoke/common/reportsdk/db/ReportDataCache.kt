/*
 * Maps a ReportModel to and from one row of the REPORT_DATA table. The public constructor turns a
 * model into JSON text, its class's canonical name and its pageIndex. writeTo puts the content,
 * the type and today's date into ContentValues, and DB_CREATOR gives the column layout and
 * rebuilds instances from a Cursor. The insert_time column holds a yyyy-MM-dd string from
 * DATE_FORMAT, which ReportDataDbService compares against when it filters by day or by age. Each
 * getter and override first tests a bit in SwordSwitches.switches22; if that bit is set and the
 * SwordProxy call reports itself supported, the proxy's result is used instead of the body.
 */
package com.tencent.karaoke.common.reportsdk.db

import android.content.ContentValues
import android.database.Cursor
import com.tencent.component.cache.database.DbCacheable
import com.tencent.component.cache.database.DbColumnTypes
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.report4.ReportModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReportDataCache private constructor() : DbColumnTypes() {
    companion object {
        const val TABLE_NAME = "REPORT_DATA"

        /**
         * Formats only the calendar day, so every row written on the same day stores the same
         * insert_time text. For example, two rows written at 09:00 and 23:59 get equal values, and
         * the today filter depends on that equality.
         */
        val DATE_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            get() {
                val switches22 = SwordSwitches.switches22
                if (switches22 != null && (switches22[283].toInt() shr 6 and 1) > 0) {
                    val proxyOneArg = SwordProxy.proxyOneArg(null, this, 52671)
                    if (proxyOneArg.isSupported) {
                        return proxyOneArg.result as SimpleDateFormat
                    }
                }
                return field
            }

        val DB_CREATOR: DbCacheable.DBCreator<ReportDataCache> = object : DbCacheable.DBCreator<ReportDataCache> {
            override fun structure(): Array<DbCacheable.Structure> {
                val switches22 = SwordSwitches.switches22
                if (switches22 != null && (switches22[284].toInt() shr 4 and 1) > 0) {
                    val proxyOneArg = SwordProxy.proxyOneArg(null, this, 52677)
                    if (proxyOneArg.isSupported) {
                        return proxyOneArg.result as Array<DbCacheable.Structure>
                    }
                }
                // Only these three columns are declared; the _id that createFromCursor reads is
                // not among them.
                return arrayOf(
                    DbCacheable.Structure(SERIALIZED_CONTENT, TYPE_SERIALIZED_CONTENT),
                    DbCacheable.Structure(SERIALIZED_TYPE, TYPE_SERIALIZED_TYPE),
                    DbCacheable.Structure(INSERT_TIME, TYPE_INSERT_TIME)
                )
            }

            override fun version(): Int {
                return 2
            }

            override fun sortOrder(): String {
                return ""
            }

            override fun createFromCursor(c: Cursor): ReportDataCache {
                val switches22 = SwordSwitches.switches22
                if (switches22 != null && (switches22[286].toInt() shr 3 and 1) > 0) {
                    val proxyOneArg = SwordProxy.proxyOneArg(c, this, 52692)
                    if (proxyOneArg.isSupported) {
                        return proxyOneArg.result as ReportDataCache
                    }
                }
                // Columns are looked up by name, so their order in the table does not matter.
                // insert_time is not read back, so rebuilt objects carry no date.
                val id = c.getInt(c.getColumnIndex("_id"))
                val serializedContent = c.getString(c.getColumnIndex(ReportDataCache.SERIALIZED_CONTENT))
                val serializedType = c.getString(c.getColumnIndex(ReportDataCache.SERIALIZED_TYPE))
                return ReportDataCache(id, serializedContent, serializedType)
            }
        }
            get() {
                val switches22 = SwordSwitches.switches22
                if (switches22 != null && (switches22[285].toInt() shr 3 and 1) > 0) {
                    val proxyOneArg = SwordProxy.proxyOneArg(null, this, 52684)
                    if (proxyOneArg.isSupported) {
                        return proxyOneArg.result as DbCacheable.DBCreator<ReportDataCache>
                    }
                }
                return field
            }

        const val SERIALIZED_CONTENT = "serialized_content"
        const val SERIALIZED_TYPE = "serialized_type"
        const val INSERT_TIME = "insert_time"
        const val TYPE_SERIALIZED_CONTENT = "TEXT"
        const val TYPE_SERIALIZED_TYPE = "TEXT"
        const val TYPE_INSERT_TIME = "TEXT"
    }
    var serializedContent: String? = null
    var type: String? = null
    var id: Int = 0

    /**
     * Reachable only from createFromCursor, since it is private; here id is the row's _id rather
     * than a pageIndex.
     */
    private constructor(id: Int, serializedContent: String, type: String) : this() {
        this.serializedContent = serializedContent
        this.type = type
        this.id = id
    }

    /**
     * deletePendingReports matches rows with "_id = pageIndex", which is the same value stored as
     * id here.
     */
    constructor(pendingReport: ReportModel) : this() {
        this.serializedContent = pendingReport.toJson3()
        this.type = pendingReport::class.java.canonicalName
        this.id = pendingReport.pageIndex
    }

    /**
     * Only the three declared columns are written, and id is not among them. insert_time is
     * stamped with the day on which writeTo runs, not the day the object was built.
     */
    override fun writeTo(cv: ContentValues) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[287].toInt() shr 0 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(cv, this, 52697)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        cv.put(SERIALIZED_CONTENT, serializedContent)
        cv.put(SERIALIZED_TYPE, type)
        cv.put(INSERT_TIME, DATE_FORMAT.format(Date()))
    }
}
