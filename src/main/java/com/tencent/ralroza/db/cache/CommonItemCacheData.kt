/*
 * Room row for one cached protobuf item, unique by version, type and object key, holding the
 * serialized bytes and the write time.
 */
package com.tencent.ralroza.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "CommonItemCacheData", primaryKeys = ["version", "type", "objectKey"])
class CommonItemCacheEntry(
    @ColumnInfo @JvmField val version: Int,
    @ColumnInfo @JvmField val type: String,
    @ColumnInfo @JvmField val objectKey: String,
    @ColumnInfo @JvmField val content: ByteArray,
    @ColumnInfo @JvmField val timeStamp: Long
)
