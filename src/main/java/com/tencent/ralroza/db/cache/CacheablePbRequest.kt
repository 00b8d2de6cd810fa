/*
 * Caches protobuf replies in the proto cache table, keyed by getCacheVersion(), cmd and the
 * serialized request message. Subclasses supply the version and parseFrom, which turns either
 * stored or received bytes into Rsp. getCache returns a stored reply. request fetches bytes over
 * the network, parses them and by default passes the parsed reply to updateCache. updateCache
 * inserts it with the current time, clears the command's rows if SQLite reports it is full, and
 * then trims. Parse failures in getCache and request are logged and become null instead of being
 * thrown.
 */
package com.tencent.ralroza.db.cache

import android.database.sqlite.SQLiteFullException
import androidx.annotation.WorkerThread
import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestKt
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.database.DatabaseHolder
import com.tencent.ralroza.db.cache.CommonProtoCacheEntry

abstract class CacheablePbRequest<
        Rsp: GeneratedMessageV3
> (
    val cmd: String,
    val req: GeneratedMessageV3,
    private val maxCacheSize: Int = 1_000_000
) {
    companion object {
        private const val TAG = "CachePbRequest"
    }
    // This value is part of the cache key, so a new number hides all older entries from getCache.
    abstract fun getCacheVersion(): Int
    // Used for both cached and freshly received bytes. getCache and request catch whatever it
    // throws and return null.
    @Throws(InvalidProtocolBufferException::class)
    abstract fun parseFrom(pbBytes: ByteArray): Rsp

    @WorkerThread
    fun getCache(timeout: Long = -1L): Rsp? {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[67].toInt() shr 3 and 1) > 0) {
            SwordProxy.proxyOneArg(timeout, this, 53340).let { result ->
                if (result.isSupported) {
                    return result.result as Rsp?
                }
            }
        }

        // Inside run, this is the serialized request array, so size and the bytes passed to
        // getSafe come from the request, not from the message object.
        return (req.toByteArray()).run {
            if (size > maxCacheSize) {
                LogUtil.w(TAG, "req is too big, actual $size. ignore")
                null
            } else {
                getSafe(
                    DatabaseHolder.getDefaultCacheDb().getProtoCacheDao(),
                    getCacheVersion(),
                    cmd,
                    this
                )
            }
        }.let { req ->
            req ?: return null
            // 缓存写入时间距今小于timeout时不使用缓存
            if (timeout > 0L) {
                // The age is now minus timeStamp; for example, with timeout 10000, an age of 4000
                // returns null and an age of 12000 parses the entry.
                val now = System.currentTimeMillis()
                if (now - req.timeStamp < timeout) {
                    return null
                }
            }
            // A stored blob that parseFrom cannot read yields null, and the entry stays in the
            // table.
            return try {
                parseFrom(req.response)
            } catch (e: Exception) {
                LogUtil.w(TAG, "getCache parse failed", e)
                null
            }
        }
    }

    // With the defaults, every reply that parses is cached.
    suspend fun request(
        errorHandler: ((Request, Int, String) -> Unit)? = null,
        exceptionOnError: Boolean = false,
        autoCacheAfterRequest: Boolean = true
    ): Rsp? {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[64].toInt() shr 2 and 1) > 0) {
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(errorHandler, exceptionOnError, autoCacheAfterRequest),
                this,
                53315
            ).let { result ->
                if (result.isSupported) {
                    return result.result as Rsp?
                }
            }
        }

        // A null byte reply is logged and returns null before parsing, so nothing is cached.
        val rspBa = RequestKt(cmd, req).sendDataAndGetPbbytes(errorHandler, exceptionOnError) ?: run {
            LogUtil.w(TAG, "sendDataAndGetPbbytes null")
            return null
        }
        // A parse failure yields null, which also skips caching.
        val rsp = try {
            parseFrom(rspBa)
        } catch (e: Exception) {
            LogUtil.w(TAG, "request parse failed", e)
            null
        }
        if (rsp != null && autoCacheAfterRequest) {
            updateCache(rsp)
        }
        return rsp
    }

    @WorkerThread
    fun updateCache(response: Rsp) {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[70].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyOneArg(response, this, 53367).isSupported
        ) return

        (req.toByteArray()).let { reqBa ->
            (response.toByteArray()).let { rspBa ->
                if (reqBa.size + rspBa.size > maxCacheSize) {
                    // A request plus response larger than maxCacheSize skips the insert, and the
                    // non-local return skips the trim too.
                    LogUtil.w(TAG, "cache is too big, actual ${reqBa.size + rspBa.size}. ignore")
                    return
                }
                try {
                    DatabaseHolder.getDefaultCacheDb().getProtoCacheDao().insertEntry(
                        CommonProtoCacheEntry(
                            getCacheVersion(),
                            cmd,
                            reqBa,
                            rspBa,
                            System.currentTimeMillis()
                        )
                    )
                } catch (e: SQLiteFullException) {
                    // When SQLite reports it is full, every row for this cmd is deleted to free
                    // space. The current reply is not retried, and a failing delete is only
                    // logged.
                    LogUtil.w(TAG, "updateCache failed because SQLite full", e)
                    try {
                        DatabaseHolder.getDefaultCacheDb().getProtoCacheDao().deleteByCmd(cmd)
                    } catch (e: Exception) {
                        LogUtil.w(TAG, "deleteAll failed", e)
                    }
                }
            }
        }
        // Reached after a successful insert and after the full-database cleanup, so trimming runs
        // in both cases.
        CommonProtoCacheDao.trimmer.trim(cmd)
    }
}
