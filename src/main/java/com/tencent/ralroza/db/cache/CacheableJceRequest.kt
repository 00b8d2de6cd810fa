/*
 * Adds a response cache to a JCE network request, stored in the proto cache table and keyed by
 * getCacheVersion(), the command and the serialized request bytes. getCachedResponse looks up and
 * deserializes a stored reply on a worker thread. request sends over the network and, when asked,
 * hands the reply to updateCache. updateCache stores the reply with the current time and then
 * trims the command's entries. Both the lookup and the store refuse payloads over maxCacheSize,
 * and getCachedResponse, request and updateCache each let SwordProxy take over when their switch
 * bit is set.
 */
package com.tencent.ralroza.db.cache

import androidx.annotation.WorkerThread
import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestKt
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.database.DatabaseHolder
import com.tencent.ralroza.db.cache.CommonProtoCacheEntry
import base.ErrorListener
import o7.c_2
import java.lang.ref.WeakReference

/**
 * 带cache的request类
 *
 * @param cmd 请求的cmd
 * @param reqJceStruct 请求的JceStruct
 * @param errorListener 错误回调
 * @param maxCacheSize 缓存最大存储上限
 */
abstract class CacheableJceRequest(
    cmd: String,
    reqJceStruct: JceStruct,
    errorListener: ErrorListener? = null,
    val maxCacheSize: Int = 1_000_000
) : Request(cmd) {

    companion object {
        private const val TAG = "CacheableJceRequest"
    }

    init {
        // The listener is held only through a WeakReference, so it can be collected unless the
        // caller keeps its own reference to it.
        setErrorListener(WeakReference(errorListener))
        this.req = reqJceStruct
    }
    /**
     * This value is part of the cache key: returning a new number makes every entry written under
     * the old number invisible to lookups.
     */
    abstract fun getCacheVersion(): Int
    
    @WorkerThread
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun <T : JceStruct> getCachedResponse(responseClass: Class<T>, timeout: Long): T? {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[64].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any>(responseClass, timeout), this, 53314)
            if (result.isSupported) {
                return result.result as T?
            }
        }

        // The outer name req ends up holding the cached entry, while inside the let req still
        // means the request field, whose bytes form the key. A null from getSafe ends the method
        // with null.
        val req = req.toByteArray().let { reqBa ->
            if (reqBa.size > maxCacheSize) {
                LogUtil.w(TAG, "req is too big, actual ${reqBa.size}. ignore")
                return null
            }
            getSafe(
                DatabaseHolder.getDefaultCacheDb().getProtoCacheDao(),
                getCacheVersion(),
                cmd,
                reqBa
            )
        } ?: return null

        // 缓存写入时间距今小于timeout时不使用缓存
        if (timeout > 0) {
            // For example, with timeout 60000, an entry written 30000 ms ago gives 30000 < 60000
            // and returns null, while one written 90000 ms ago is used. A timeout of 0 or less
            // skips this check.
            val now = System.currentTimeMillis()
            if (now - req.timeStamp < timeout) {
                return null
            }
        }

        // responseClass needs an accessible no-argument constructor, or one of the declared
        // exceptions is thrown. readFrom then fills the fresh object from the stored response
        // bytes.
        val rsp = responseClass.newInstance()
        rsp.readFrom(c_2(req.response))
        return rsp
    }

    suspend fun <T : JceStruct> request(
        errorHandler: ((Request, Int, String) -> Unit)?,
        exceptionOnError: Boolean,
        autoCacheAfterRequest: Boolean
    ): T? {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[62].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(errorHandler, exceptionOnError, autoCacheAfterRequest), this, 53297
            )
            if (result.isSupported) {
                return result.result as T?
            }
        }

        var rsp = RequestKt(cmd, req).sendDataAndGetJce(errorHandler, exceptionOnError) as? T
        // Only a non-null reply is cached, and only when autoCacheAfterRequest is true; a null
        // reply is returned unchanged.
        if (rsp != null && autoCacheAfterRequest) {
            updateCache(rsp)
        }
        return rsp
    }

    @WorkerThread
    fun updateCache(response: JceStruct) {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[65].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(response, this, 53324).isSupported
        ) return

        // The limit covers both parts: with the default 1_000_000, a 400_000-byte request and a
        // 700_000-byte response sum to 1_100_000 and are not stored. The return inside the inline
        // lets leaves updateCache itself, so the trim below is skipped as well.
        req.toByteArray().let { reqBa ->
            response.toByteArray().let { rspBa ->
                if (reqBa.size + rspBa.size > maxCacheSize) {
                    LogUtil.w(TAG, "cache is too big, actual ${reqBa.size + rspBa.size}. ignore")
                    return
                }
                DatabaseHolder.getDefaultCacheDb().getProtoCacheDao().insertEntry(
                    CommonProtoCacheEntry(
                        getCacheVersion(),
                        cmd,
                        reqBa,
                        rspBa,
                        System.currentTimeMillis()
                    )
                )
            }
        }
        // Runs after each insert, so the shared trimmer cuts back the stored entries for this
        // command.
        CommonProtoCacheDao.trimmer.trim(cmd)
    }
}
