/*
 * Room database holding only the ReportEntry table, which it exposes through reportDao.
 */
package com.lordaren.rif.reporter.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [ReportEntry::class], version = 1, exportSchema = false
)
abstract class ReportDataBase : RoomDatabase() {
    abstract fun reportDao(): ReportDAO
}
