package com.tencent.ralroza.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Keyed by the raw request bytes, so identical requests under one cmd and version share a row.
 */
@Entity(primaryKeys = ["version", "cmd", "request"])
class CommonProtoCacheData(
    @ColumnInfo val version: Int,
    @ColumnInfo val cmd: String,
    @ColumnInfo val request: ByteArray,
    @ColumnInfo val response: ByteArray,
    @ColumnInfo val timeStamp: Long
)
