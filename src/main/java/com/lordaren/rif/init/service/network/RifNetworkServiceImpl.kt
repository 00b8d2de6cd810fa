/*
 * Sends JCE requests through RifRequest and turns the sender's replies into callbacks or an RxJava
 * Single. request wraps the caller's callback in a RequestListener2 that maps each sender reply or
 * error onto onSuccess or onError. create builds on request by feeding that callback into a Single
 * emitter. Control runs create → request → RifRequest.request → network sender → listener →
 * callback → emitter.
 */
package com.lordaren.rif.init.service.network

import android.content.Context
import com.qq.taf.jce.JceStruct
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.lordaren.rif.service.BaseService2
import com.lordaren.rif.service.network.NetworkError
import io.reactivex.Single

class RifNetworkServiceImpl(context: Context) : BaseService2<RifNetworkService>(context),
    RifNetworkService {

    /**
     * Each subscription to the returned Single sends a new request. Errors become a NetworkError
     * carrying cmd and the error code.
     */
    override fun <Req : JceStruct, Resp : JceStruct> create(cmd: String, req: Req): Single<Resp> =
        Single.create<Resp> { emitter ->
            request(cmd, req, object : RifNetworkJceCallback<JceStruct> {
                override fun onSuccess(resp: JceStruct) {
                    // Resp is erased, so this cast is not checked at runtime here; a mismatched
                    // body type only fails where the subscriber uses it.
                    @Suppress("UNCHECKED_CAST")
                    emitter.onSuccess(resp as Resp)
                }

                override fun onError(errCode: Int, msg: String?) {
                    // RxJava routes an error emitted after disposal to its global error handler,
                    // so this check drops it instead.
                    if (emitter.isDisposed) {
                        return
                    }
                    emitter.onError(
                        NetworkError(
                            cmd,
                            0,
                            errCode,
                            msg,
                            null
                        )
                    )
                }
            })
        }

    override fun <JceReq : JceStruct, JceRsp : JceStruct> request(
        cmd: String,
        req: JceReq,
        callback: RifNetworkJceCallback<JceRsp>
    ): Int {
        // The listener passes sender errors through with their code and message, and maps each
        // reply onto one callback.
        RifRequest(cmd, req, object : RequestListener2 {
            override fun onError(request: Request?, errCode: Int, s: String?): Boolean {
                callback.onError(errCode, s)
                return true
            }

            override fun onReply(request: Request?, response: Response?): Boolean {
                // A null response or a null busiRsp ends in onError with INVALID_RSP_ERROR_CODE
                // and a null message.
                response?.busiRsp?.run {
                    // JceRsp is erased, so this as? only tests against its bound JceStruct, not
                    // the concrete response class.
                    val data: JceRsp? = this as? JceRsp
                    data?.run {
                        callback.onSuccess(this)
                    } ?: run {
                        callback.onError(RifNetworkJceCallback.INVALID_RSP_ERROR_CODE, null)
                    }
                } ?: callback.onError(RifNetworkJceCallback.INVALID_RSP_ERROR_CODE, null)
                return true
            }
        }).request()
        // Returns 0 whatever the outcome; results arrive only through callback.
        return 0
    }

}
