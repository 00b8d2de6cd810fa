/*
 * Room row pairing a serialized request with its response for one command and version. The trimmer
 * uses timeStamp to find the oldest rows.
 */
package com.tencent.ralroza.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "CommonProtoCacheData", primaryKeys = ["version", "cmd", "request"])
class CommonProtoCacheEntry(
    @ColumnInfo @JvmField val version: Int,
    @ColumnInfo @JvmField val cmd: String,
    @ColumnInfo @JvmField val request: ByteArray,
    @ColumnInfo @JvmField val response: ByteArray,
    @ColumnInfo @JvmField val timeStamp: Long
)
