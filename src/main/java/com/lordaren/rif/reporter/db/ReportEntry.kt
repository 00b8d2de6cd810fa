/*
 * One cached report row. entryID starts at 0, so Room assigns a fresh key on each insert.
 */
package com.lordaren.rif.reporter.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ReportEntry(
    val ts: Long,
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "content") val content: String
) {
    @PrimaryKey(autoGenerate = true)
    var entryID: Long = 0L
}
