/*
 * Keeps pending report records in a Room database behind one shared object, opening it lazily on
 * first use. The Java scheduler reaches it through instance. append turns ReportCacheData into
 * ReportEntry rows, getBatch turns rows back, and deleteByIds, deleteBefore and reduceOldest
 * remove rows. If the database cannot be built, db stays null and calls do nothing or return
 * empty. Failures are logged and never rethrown.
 */
package com.lordaren.rif.reporter.db

import android.database.sqlite.SQLiteFullException
import androidx.room.Room
import com.lordaren.rif.reporter.data.ReportCacheData
import com.lordaren.rif.reporter.env.ReportEnv
import com.lordaren.rif.reporter.log.RLog

/**
 * 内部默认数据库
 *
 * 支持添加与查询 增删改查
 */
internal object DefaultDB {
    /** The name under which the Java scheduler reaches this object. */
    @JvmField
    val instance: DefaultDB = this

    /**
     * Built on first access, so ReportEnv must already hold an application context; otherwise the
     * !! throws, the catch yields null, and lazy keeps that null for the life of the process.
     */
    val db by lazy {
        try {
            Room.databaseBuilder(
                ReportEnv.getInstance().applicationContext!!,
                ReportDataBase::class.java,
                "ReportDataTable"
            ).build()
        } catch (e: Exception) {
            // 无法初始化sql，则数据库初始化失败，不能进行增删查改操作了
            RLog.e("DefaultDB", "init database failed: ${e.cause}")
            null
        }
    }

    /**
     * 添加多个内容
     */
    fun append(list: List<ReportCacheData>) {
        RLog.i("DefaultDB", "append: ${list.size}")
        try {
            db?.reportDao()?.insertAll(
                *(list.map { ReportEntry(it.ts, it.id, it.content) }.toTypedArray())
            )
        } catch (e: Exception) {
            RLog.e("DefaultDB", "append: ${e.cause}")
            /*
             *  数据库已满时会抛出以下异常:
             *
             *  ```java
             *  SQLiteFullException
             *  ```
             */
            if (e is SQLiteFullException) {
                // 删除旧数据
                reduceOldest(list.size)
                // 再次尝试插入
                try {
                    // After at most list.size oldest rows are dropped, the batch is tried once
                    // more; a second failure is only logged and the batch is lost.
                    db?.reportDao()?.insertAll(
                        *(list.map { ReportEntry(it.ts, it.id, it.content) }.toTypedArray())
                    )
                } catch (e1: Exception) {
                    RLog.e("DefaultDB", "append: ${e1.cause} after reducing still failed")
                }
            }
        }
    }

    /**
     * 从数据库中删除数据
     */
    fun deleteByIds(ids: List<ReportCacheData>): Int {
        RLog.i("DefaultDB", "delete: ${ids.size}")
        try {
            // Rows are removed one report id at a time; an exception stops the remaining deletes,
            // and the returned count is ids.size whatever was actually removed.
            ids.forEach {
                db?.reportDao()?.delete(it.id)
            }
        } catch (e: Exception) {
            RLog.e("DefaultDB", "delete failed: ${e.cause}")
        }
        return ids.size
    }

    /**
     * 删除某ts
     */
    fun deleteBefore(l: Long) {
        RLog.i("DefaultDB", "delete ts before: $l (ms)")
        try {
            // Rows keep their time in seconds; the cutoff is now minus l milliseconds, in seconds:
            // with now = 10_000_000 and l = 4_000_000, rows with ts below 6_000 are removed.
            db?.reportDao()?.deleteByTs((System.currentTimeMillis() - l) / 1000)
        } catch (e: Exception) {
            RLog.e("DefaultDB", "delete failed:$l,  ${e.cause}")
        }
    }

    /**
     * 从数据库中查询指定数据
     */
    fun getBatch(size: Int): List<ReportCacheData> {
        RLog.i("DefaultDB", "get $size")
        return try {
            // The query has no ORDER BY, so which rows form the batch is up to SQLite; a null db
            // or null result gives an empty list.
            db?.reportDao()?.querySize(size)?.map {
                ReportCacheData(
                    it.id, it.ts, it.content
                )
            }?.toTypedArray()?.toList() ?: emptyList()
        } catch (e: Exception) {
            RLog.e("DefaultDB", "get failed: ${e.cause}")
            emptyList()
        }
    }

    /**
     * With a null db the chain yields null, so the result is the text "null" rather than "[]".
     */
    fun dumpIds(): String {
        return try {
            db?.reportDao()?.queryAll()?.map {
                it.id
            }
        } catch (e: Exception) {
            RLog.e("DefaultDB", "printf failed: ${e.cause}")
            emptyList()
        }.toString()
    }

    /**
     * Deletes min(i, row count) rows: with 3 rows stored and i = 5, deleteOldest(3) runs; a failed
     * count reads as 0 and deletes nothing.
     */
    fun reduceOldest(i: Int) {
        val count = try {
            db?.reportDao()?.getRowCount() ?: 0
        } catch (e: Exception) {
            RLog.e("DefaultDB", "reduceOldest: ${e.cause}")
            0
        }
        RLog.i("DefaultDB", "append: existSize: $count, targetSize: $i")
        try {
            if (count > i) {
                db?.reportDao()?.deleteOldest(i)
            } else {
                db?.reportDao()?.deleteOldest(count)
            }
        } catch (e: Exception) {
            RLog.e("DefaultDB", "reduceOldest: ${e.cause}")
        }
    }
}
