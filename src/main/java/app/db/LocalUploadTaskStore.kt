/*
 * Persists upload task records in a database cache table and finds, updates or deletes them by
 * opus id. Every public method first checks a bit in SwordSwitches.switches22 and may hand the
 * call to SwordProxy instead. Otherwise it gets the manager through ensureManager, stores it in
 * the shared dbManager field and runs the database call while holding lock, so concurrent callers
 * never use the manager at the same time. Lookups, updates and deletes build their SQL filter from
 * an opus id passed through escape.
 */
package app.db

import com.tencent.component.cache.database.DbCacheManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.db3.KaraokeDbService
import app.upload7.UploadTaskCacheData

object LocalUploadTaskStore : KaraokeDbService() {

    /**
     * Monitor held around every manager call, so reads and writes from different threads run one
     * at a time.
     */
    private val lock = Any()
    /**
     * Overwritten on every call with whatever ensureManager returns; getAllTasks reads its data
     * through this field rather than the local value.
     */
    private var dbManager: DbCacheManager<UploadTaskCacheData>? = null

    // Doubles single quotes so the value stays inside the SQL string literal
    private fun escape(value: String?): String {
        // Kotlin's toString on a null String gives the text null, so a null id matches rows whose
        // opus_id is the literal text null. For example, O'Brien becomes O''Brien and the filter
        // reads opus_id='O''Brien'.
        return value.toString().replace("'", "''")
    }

    fun saveTask(task: UploadTaskCacheData?) {
        val switches22 = SwordSwitches.switches22
        // Tests bit 3 of byte 8, so a byte of 0x08 sets it. The save returns without writing only
        // when that bit is set and the proxy also reports the call as supported.
        if (switches22 != null && (switches22[8].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(task, this, 50468).isSupported
        ) {
            return
        }
        val manager = ensureManager(UploadTaskCacheData::class.java, "LOCAL_UPLOAD_TASK_NAME")
        this.dbManager = manager
        // A null task or a missing manager makes the save do nothing, with no error.
        if (task != null && manager != null) {
            synchronized(lock) {
                manager.insertData(
                    task,
                    1
                )
            }
        }
    }

    fun deleteTaskByOpusId(opusId: String?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[9].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(opusId, this, 50478).isSupported
        ) {
            return
        }
        val manager = ensureManager(UploadTaskCacheData::class.java, "LOCAL_UPLOAD_TASK_NAME")
        this.dbManager = manager
        if (opusId != null && manager != null) {
            synchronized(lock) {
                manager.deleteData(
                    String.format(
                        "opus_id='%s'",
                        *arrayOf<Any>(escape(opusId))
                    )
                )
            }
        }
    }

    fun deleteTask(task: UploadTaskCacheData?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[8].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(task, this, 50472).isSupported
        ) {
            return
        }
        val manager = ensureManager(UploadTaskCacheData::class.java, "LOCAL_UPLOAD_TASK_NAME")
        this.dbManager = manager
        if (task != null && manager != null) {
            synchronized(lock) {
                // Removes every row whose opus id equals the task's, not only the row this object
                // was loaded from.
                manager.deleteData(
                    String.format(
                        "opus_id='%s'",
                        *arrayOf<Any>(escape(task.opusId))
                    )
                )
            }
        }
    }

    fun getTaskByOpusId(opusId: String?): UploadTaskCacheData? {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[7].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(opusId, this, 50462)
            if (result.isSupported) {
                return result.result as UploadTaskCacheData?
            }
        }
        val manager = ensureManager(UploadTaskCacheData::class.java, "LOCAL_UPLOAD_TASK_NAME")
        this.dbManager = manager
        // Returns null when no manager is available.
        return if (manager != null) {
            synchronized(lock) { manager.getDataByFilter(String.format("opus_id= '%s'", escape(opusId)), null, 0) }
        } else {
            null
        }
    }

    fun getAllTasks(): MutableList<UploadTaskCacheData>? {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[11].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 50489)
            if (result.isSupported) {
                return result.result as MutableList<UploadTaskCacheData>?
            }
        }
        val manager = ensureManager(UploadTaskCacheData::class.java, "LOCAL_UPLOAD_TASK_NAME")
        this.dbManager = manager
        return if (manager == null) {
            null
        } else synchronized(lock) { this.dbManager?.allData }
    }

    fun updateTask(data: UploadTaskCacheData): Int {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[10].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 50482)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        val manager = ensureManager(UploadTaskCacheData::class.java, "LOCAL_UPLOAD_TASK_NAME")
        this.dbManager = manager
        return if (manager != null) {
            synchronized(lock) {
                manager.updateData(
                    data,
                    String.format("opus_id= '%s'", escape(data.opusId))
                )
            }
        } else {
            // With no manager nothing is written and 0 is returned.
            0
        }
    }
}
