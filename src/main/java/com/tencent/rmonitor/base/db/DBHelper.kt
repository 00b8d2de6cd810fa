/*
 * Owns the SDK's one SQLite database of reports waiting to be sent, and the handler that inserts
 * into it. getInstance builds a single helper from the application context, using double-checked
 * locking on a volatile field. DBHandler writes each insert through that helper's writable
 * database.
 */
package com.tencent.rmonitor.base.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.tencent.rmonitor.base.db.table.ReportDataTable

/** The SDK's local database, where reports wait to be sent. */
class DBHelper private constructor(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
    private val handler = DBHandler(this)

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(ReportDataTable.CREATE_SQL)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version change drops the report table along with its unsent rows and recreates it
        // empty.
        db.execSQL("DROP TABLE IF EXISTS ${ReportDataTable.TABLE_NAME}")
        onCreate(db)
    }

    fun getDbHandler(): DBHandler = handler

    companion object {
        private const val DB_NAME = "rmonitor_db"
        private const val DB_VERSION = 1

        @Volatile
        private var instance: DBHelper? = null

        fun getInstance(context: Context): DBHelper =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from building two helpers.
                instance ?: DBHelper(context.applicationContext).also { instance = it }
            }
    }
}

/** Writes the cached reports. */
class DBHandler(private val helper: DBHelper) {
    /** Stores the row and gives its id; when the write fails, [onFailure] gives the id. */
    fun insert(table: ReportDataTable, onFailure: () -> Int): Int {
        return try {
            val id = helper.writableDatabase.insert(ReportDataTable.TABLE_NAME, null, table.toValues())
            // insert returns -1 when SQLite rejects the row, and errors such as a failed database
            // open land in the catch. Both paths return onFailure's value instead of a row id.
            if (id < 0) onFailure() else id.toInt()
        } catch (e: Exception) {
            onFailure()
        }
    }
}
