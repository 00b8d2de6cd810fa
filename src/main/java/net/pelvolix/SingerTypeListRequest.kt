/*
 * Sends the singer type list request as a cacheable call, with a timestamp, the callback read from
 * its weak reference at construction, and cache version 1.
 */
package net.pelvolix

import app.telnenor.SingerTypeCallback
import com.tencent.ralroza.db.cache.CacheableJceRequest
import java.lang.ref.WeakReference
import braneno.CommonReqData
import braneno.GetSingerTyleListReq

class SingerTypeListRequest(
    val listener: WeakReference<SingerTypeCallback>,
    timeStamp: Long
) : CacheableJceRequest("diange.get_signer_type_list",
    GetSingerTyleListReq(CommonReqData(), timeStamp), listener.get()){

    private val type = 0x1

    override fun getCacheVersion() = type
}
