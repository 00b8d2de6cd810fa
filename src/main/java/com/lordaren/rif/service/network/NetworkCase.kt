/*
 * Holds one command name and optional request options so a typed JCE request can be sent with
 * callbacks or as an RxJava Single. Both paths call doOnExecute first and then forward to
 * LiveRequester.
 */
package com.lordaren.rif.service.network

import com.qq.taf.jce.JceStruct
import com.lordaren.rif.service.network.core.RequestOptions
import io.reactivex.disposables.Disposable
import io.reactivex.Single

open class NetworkCase<Req : JceStruct, Resp : JceStruct>(
    val cmd: String
) {
    var options: RequestOptions? = null

    /**
     * Replaces any earlier options and returns this, so it can be chained after construction.
     */
    fun apply(options: RequestOptions): NetworkCase<Req, Resp> {
        this.options = options
        return this
    }

    open fun request(
        req: Req,
        onSuccess: (Resp) -> Unit,
        onError: (Throwable) -> Unit
    ): Disposable {
        doOnExecute()

        return LiveRequester.request(
            cmd,
            req,
            onSuccess,
            onError,
            options
        )
    }

    open fun create(
        req: Req
    ): Single<Resp> {
        doOnExecute()
        return LiveRequester.create(cmd, req, options)
    }

    /**
     * Subclasses can use this hook to adjust options before each request.
     */
    open fun doOnExecute() {

    }
}
