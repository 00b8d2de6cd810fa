/*
 * Queries a cached response by version, cmd and request bytes. A thrown exception is logged and
 * treated as a miss (null).
 */
package com.tencent.ralroza.db.cache

import com.tencent.ralroza.db.cache.CommonProtoCacheEntry as CommonProtoCacheData
import com.tencent.component.utils.LogUtil

fun getSafe(dao: CommonProtoCacheDao, version: Int, cmd: String, request: ByteArray): CommonProtoCacheData? {
    return try {
        dao.queryEntry(version, cmd, request)
    } catch (e: Exception) {
        LogUtil.w("WsCacheDb", "getSafe", e)
        null
    }
}
