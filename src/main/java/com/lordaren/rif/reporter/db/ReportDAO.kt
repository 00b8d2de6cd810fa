/*
 * Room queries over the reportentry table that DefaultDB uses to count, read, insert, and delete
 * cached report rows.
 */
package com.lordaren.rif.reporter.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ReportDAO {
    @Query("SELECT COUNT(id) FROM reportentry")
    fun getRowCount(): Int

    @Query("SELECT * FROM reportentry")
    fun queryAll(): List<ReportEntry>?

    @Query("SELECT * FROM reportentry LIMIT :size")
    fun querySize(size: Int): List<ReportEntry>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg list: ReportEntry)

    @Query("DELETE FROM reportentry WHERE id = :id")
    fun delete(id: String)

    @Query("DELETE FROM reportentry WHERE ts < :ts")
    fun deleteByTs(ts: Long)

    /**
     * Rows are ranked by the id text, not by ts, so the first rows in string order are removed.
     */
    @Query("DELETE FROM reportentry WHERE id IN (SELECT id FROM reportentry ORDER BY id LIMIT :count)")
    fun deleteOldest(count: Int)
}
