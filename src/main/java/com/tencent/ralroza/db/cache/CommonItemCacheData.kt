package com.tencent.ralroza.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * One row per (version, type, objectKey); content holds the serialized message.
 */
@Entity(primaryKeys = ["version", "type", "objectKey"])
class CommonItemCacheData(
    @ColumnInfo val version: Int,
    @ColumnInfo val type: String,
    @ColumnInfo val objectKey: String,
    @ColumnInfo val content: ByteArray,
    @ColumnInfo val timeStamp: Long
)
