/*
 * Defines the report_data table and turns one report into a row for it. toValues fills every
 * column except _id, which AUTOINCREMENT assigns, and DBHelper runs CREATE_SQL when it creates the
 * database.
 */
package com.tencent.rmonitor.base.db.table

import android.content.ContentValues
import com.tencent.rmonitor.base.db.DBDataStatus

/** One cached report row: who and what sent it, its parameters (JSON text) and when; it starts to be sent. */
class ReportDataTable(
    val appId: String,
    val processName: String,
    val appVersion: String,
    val reportType: Int,
    val uin: String,
    val params: String,
    val occurTime: Long,
) {
    fun toValues(): ContentValues = ContentValues().apply {
        put(COLUMN_APP_ID, appId)
        put(COLUMN_PROCESS_NAME, processName)
        put(COLUMN_VERSION, appVersion)
        put(COLUMN_REPORT_TYPE, reportType)
        put(COLUMN_UIN, uin)
        put(COLUMN_PARAMS, params)
        put(COLUMN_OCCUR_TIME, occurTime)
        // Status is not a constructor parameter, so every row this builds is inserted as TO_SEND.
        put(COLUMN_STATUS, DBDataStatus.TO_SEND.getValue())
    }

    companion object {
        const val TABLE_NAME = "report_data"
        const val COLUMN_ID = "_id"
        const val COLUMN_APP_ID = "app_id"
        const val COLUMN_PROCESS_NAME = "process_name"
        const val COLUMN_VERSION = "version"
        const val COLUMN_REPORT_TYPE = "report_type"
        const val COLUMN_UIN = "uin"
        const val COLUMN_PARAMS = "params"
        const val COLUMN_OCCUR_TIME = "occur_time"
        const val COLUMN_STATUS = "status"

        /**
         * IF NOT EXISTS lets the statement run against a database that already has the table.
         * occur_time is INTEGER, so the Long time is stored whole.
         */
        const val CREATE_SQL = "CREATE TABLE IF NOT EXISTS $TABLE_NAME ($COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "$COLUMN_APP_ID TEXT, $COLUMN_PROCESS_NAME TEXT, $COLUMN_VERSION TEXT, $COLUMN_REPORT_TYPE INTEGER, " +
            "$COLUMN_UIN TEXT, $COLUMN_PARAMS TEXT, $COLUMN_OCCUR_TIME INTEGER, $COLUMN_STATUS INTEGER)"
    }
}
