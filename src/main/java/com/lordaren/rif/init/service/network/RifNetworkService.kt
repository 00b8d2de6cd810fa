/*
 * Declares two ways to send a JCE request by command name: as an RxJava Single, or with a callback
 * plus an Int return value.
 */
package com.lordaren.rif.init.service.network

import com.qq.taf.jce.JceStruct
import com.lordaren.rif.service.Service2
import io.reactivex.Single

interface RifNetworkService : Service2 {

    /**
     * 发起请求
     */
    fun <Req : JceStruct, Resp : JceStruct> create(cmd: String, req: Req): Single<Resp>

    /**
     * 接口成功与否都会回调callback
     */
    fun <JceReq : JceStruct, JceRsp : JceStruct> request(
        cmd: String,
        req: JceReq,
        callback: RifNetworkJceCallback<JceRsp>
    ): Int
}
