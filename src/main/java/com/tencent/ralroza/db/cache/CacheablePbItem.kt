/*
 * Two-level cache for protobuf messages. get checks the in-process map first, then the database
 * row keyed by version, type and object key, parses its bytes and keeps the result in the map. put
 * serializes a message, skips it if it is over maxBytes, and writes it to both. Subclasses supply
 * version, type, parsing and key derivation, and get never matches rows stored under another
 * version.
 */
package com.tencent.ralroza.db.cache

import com.tencent.ralroza.db.cache.CommonItemCacheEntry as CommonItemCacheData
import androidx.annotation.WorkerThread
import app.database.DatabaseHolder
import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.component.utils.LogUtil

abstract class CacheablePbItem<Type : GeneratedMessageV3> {
    companion object {}

    abstract val version: Int

    abstract val type: String

    // entries larger than this are not cached
    val maxBytes: Int = 1000 * 1000

    @Throws(InvalidProtocolBufferException::class)
    abstract fun parseFrom(pbBytes: ByteArray): Type

    abstract fun getObjectKey(data: Type): String

    /**
     * Keyed by object key alone because each subclass instance has its own map; nothing in this
     * class removes entries.
     */
    val memoryCache = HashMap<String, Type>()

    @WorkerThread
    fun get(objectKey: String): Type? {
        // get from memory cache first
        memoryCache[objectKey]?.let { return it }

        // get database
        val item =
            DatabaseHolder.getDefaultCacheDb().commonItemCacheDao.queryItem(version, type, objectKey)
                ?: return null
        // A parse failure is logged and turned into a miss (null), and the stored row is left as
        // it is.
        val data = try {
            parseFrom(item.content)
        } catch (e: Exception) {
            LogUtil.w("CacheablePbItem", "request parse failed", e)
            return null
        }

        data?.let {
            memoryCache[objectKey] = data
        }

        return data
    }

    @WorkerThread
    fun put(data: Type) {
        val content = data.toByteArray()
        val size = content.size
        // Example: a 1,200,000-byte message is over 1,000,000, so neither the database nor the map
        // is touched.
        if (size > maxBytes) {
            LogUtil.w("CacheablePbItem", "cache is too big, actual $size. ignore")
            // ignore over 1M cache
            return
        }
        val type = type
        val version = version
        val key = getObjectKey(data)
        // The database row is written first; memoryCache is then updated for this key.
        val entry = CommonItemCacheData(version, type, key, content, System.currentTimeMillis())
        // If the insert throws, the map is not updated and keeps whatever it held for this key.
        try {
            DatabaseHolder.getDefaultCacheDb().commonItemCacheDao.insertItem(entry)
            memoryCache[key] = data
        } catch (e: Exception) {
            LogUtil.e("CacheablePbItem", "updateCache Exception", e)
        }
    }
}
