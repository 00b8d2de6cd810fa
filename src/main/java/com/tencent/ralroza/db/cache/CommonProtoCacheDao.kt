/*
 * Room access to cached request/response pairs keyed by version, command and request bytes, plus a
 * companion trimmer that keeps at most five rows per command. Trimming reads every row for the
 * command, sorts them oldest first and deletes the surplus. Any failure wipes all of that
 * command's rows instead.
 */
package com.tencent.ralroza.db.cache

import com.tencent.ralroza.db.cache.CommonProtoCacheEntry as CommonProtoCacheData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.DatabaseHolder

@Dao
interface CommonProtoCacheDao {

    companion object CommonProtoCacheTrimmer {

        // the name that the cache requests call the trimmer by
        val trimmer: CommonProtoCacheTrimmer get() = this

        /**
         * Example: with 8 rows for cmd, sorting by timeStamp ascending and taking subList(0, 3)
         * deletes the three oldest and leaves 5. With 5 or fewer rows nothing is deleted.
         */
        fun trim(cmd: String) {
            try {
                val list = DatabaseHolder.getDefaultCacheDb().commonProtoCacheDao.queryByCmd(cmd)
                // trim if exceed limit
                val limit = 5
                if (list.size > limit) {
                    // delete the oldest
                    for (entry in list.sortedWith(TimeStampComparator).subList(
                        0,
                        list.size - limit
                    )) {
                        DatabaseHolder.getDefaultCacheDb().commonProtoCacheDao.deleteEntry(entry)
                    }
                }
            } catch (e: Exception) {
                // Fallback clears every row for cmd. An exception thrown here is not caught and
                // reaches the caller.
                DatabaseHolder.getDefaultCacheDb().commonProtoCacheDao.deleteByCmd(cmd)
            }
        }

        /**
         * Ascending timeStamp order puts the oldest first. sortedWith is stable, so ties keep
         * their query order.
         */
        private object TimeStampComparator : Comparator<CommonProtoCacheData> {
            override fun compare(o1: CommonProtoCacheData, o2: CommonProtoCacheData): Int {
                return o1.timeStamp.compareTo(o2.timeStamp)
            }
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntry(entry: CommonProtoCacheData)

    @Delete
    fun deleteEntry(entry: CommonProtoCacheData)

    /**
     * request is matched as exact bytes, so the caller must pass the same serialization that was
     * inserted.
     */
    @Query("SELECT * FROM CommonProtoCacheData WHERE version = :version AND cmd = :cmd AND request = :request")
    fun queryEntry(version: Int, cmd: String, request: ByteArray): CommonProtoCacheData?

    @Query("SELECT * FROM CommonProtoCacheData WHERE cmd = :cmd")
    fun queryByCmd(cmd: String): List<CommonProtoCacheData>

    @Query("DELETE FROM CommonProtoCacheData WHERE cmd = :cmd")
    fun deleteByCmd(cmd: String)
}
