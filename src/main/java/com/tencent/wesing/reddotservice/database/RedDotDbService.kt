/*
 * A singleton that holds one SQLite helper at a time, named after the account's uid, so each
 * account's offer lives in its own database. init must run first: until then the helper is null,
 * so each read returns null and each write does nothing. All four public calls are synchronized on
 * the instance, so init cannot close the helper while a read or write is using it. After
 * saveRedDotInfoCacheData the table holds exactly one row.
 */
package com.tencent.wesing.reddotservice.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.wesing.reddotservice_interface.model.RedDotInfoCacheData

/**
 * Keeps the red-dot answer's update offer (RedDotInfoCacheData) in a database of each account, opened
 * by init(uid).
 */
class RedDotDbService private constructor() {

    private var helper: SQLiteOpenHelper? = null

    @Synchronized
    fun init(uid: String) {
        val name = "red_dot_$uid"
        // Calling again with the same uid keeps the open helper; init("1") followed by init("2")
        // closes red_dot_1 and opens red_dot_2.
        if (helper?.databaseName == name) return
        helper?.close()
        LogUtil.i(TAG, "init $name")
        helper = Helper(GlobalRuntime.getContext(), name)
    }

    @Synchronized
    fun getRedDotInfoCacheData(): RedDotInfoCacheData? {
        val db = helper?.readableDatabase ?: return null
        // The final "1" is the LIMIT, so only the first row is read; a null column comes back as
        // an empty string, as in the class's defaults.
        db.query(TABLE, arrayOf(COLUMN_URL, COLUMN_VERSION), null, null, null, null, null, "1").use { cursor ->
            if (!cursor.moveToFirst()) return null
            val data = RedDotInfoCacheData()
            data.UpdateUrl = cursor.getString(0) ?: ""
            data.UpdateVersion = cursor.getString(1) ?: ""
            return data
        }
    }

    /** Replaces the kept row with the given one. */
    @Synchronized
    fun saveRedDotInfoCacheData(data: RedDotInfoCacheData) {
        val db = helper?.writableDatabase ?: return
        db.beginTransaction()
        try {
            // Delete and insert share one transaction, so if the insert throws before
            // setTransactionSuccessful, the old row stays.
            db.delete(TABLE, null, null)
            val values = ContentValues()
            values.put(COLUMN_URL, data.UpdateUrl)
            values.put(COLUMN_VERSION, data.UpdateVersion)
            db.insert(TABLE, null, values)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    @Synchronized
    fun deleteRedDots() {
        helper?.writableDatabase?.delete(TABLE, null, null)
    }

    private class Helper(context: Context, name: String) : SQLiteOpenHelper(context, name, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS $TABLE ($COLUMN_URL TEXT, $COLUMN_VERSION TEXT)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // On a version change the table is dropped and rebuilt, so the saved offer is lost.
            db.execSQL("DROP TABLE IF EXISTS $TABLE")
            onCreate(db)
        }
    }

    companion object {
        private const val TAG = "RedDotDbService"
        private const val TABLE = "RED_DOT_INFO"
        private const val COLUMN_URL = "update_url"
        private const val COLUMN_VERSION = "update_version"
        private val instance = RedDotDbService()

        @JvmStatic
        fun getInstance(): RedDotDbService = instance
    }
}
