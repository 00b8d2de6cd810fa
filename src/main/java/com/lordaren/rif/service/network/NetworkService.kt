/*
 * Contract for sending commands to the server, either as JCE structs or as raw bytes, through
 * callbacks or Single results, plus registration of global NetworkListeners and of commands
 * through addIgnoreLoginCmd.
 */
package com.lordaren.rif.service.network

import com.qq.taf.jce.JceStruct
import com.lordaren.rif.service.Service2 as BaseService
import com.lordaren.rif.service.network.core.JceCallback
import com.lordaren.rif.service.network.core.RequestOptions
import com.lordaren.rif.service.network.core.ResultCallback
import io.reactivex.Single

interface NetworkService : BaseService  {

    fun addIgnoreLoginCmd(cmd: String)

    fun addGlobalListener(listener: NetworkListener)

    fun removeGlobalListener(listener: NetworkListener)

    fun <JceReq : JceStruct, JceRsp: JceStruct> request(cmd: String, req: JceReq, callback: JceCallback<JceRsp>, options: RequestOptions?): Int

    /**
     * Raw-bytes counterpart of the struct request, for callers that encode the payload themselves,
     * for example with JceUtils.encode.
     */
    fun request(cmd: String, req: ByteArray, callback: ResultCallback, options: RequestOptions?): Int

    /**
     * The create variants return a Single instead of taking a callback.
     */
    fun <Req : JceStruct, Resp : JceStruct> create(cmd: String, req: Req, options: RequestOptions?): Single<Resp>

    fun create(cmd: String, req: ByteArray, options: RequestOptions?): Single<ByteArray>
}
