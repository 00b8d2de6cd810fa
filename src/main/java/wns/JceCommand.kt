/*
 * Binds a command string and response type to a send call that runs WnsNetwork.sendRequest on the
 * report service's thread pool and adapts its callback to two lambdas.
 */
package wns

import com.qq.taf.jce.JceStruct
import com.lordaren.rif.reporter.env.ReportEnv
import com.lordaren.rif.reporter.network.NetworkError

/**
 * 发送jce包命令
 */
open class JceCommand<out Req : JceStruct, Resp : JceStruct>(
    val cmd: String,
    val clazz: Class<Resp>,
    val pack: Boolean = true
) {
    /**
     * Returns at once, and results arrive later through the lambdas. Failures arrive as
     * NetworkError carrying the result code, business code, message and extra data. The -1 that
     * sendRequest returns for a cmd without '*' is ignored, so neither lambda fires then.
     */
    open fun send(
        req: @UnsafeVariance Req,
        onSuccess: (resp: Resp) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        ReportEnv.getService().threadPool.execute(Runnable {
            WnsNetwork.sendRequest(
                cmd,
                req,
                object : ResponseCallback<Resp>() {
                    override fun onSuccess(resp: Resp) {
                        onSuccess.invoke(resp)
                    }

                    override fun onError(
                        resultCode: Int,
                        businessCode: Int,
                        errorMsg: String?,
                        data: Any?
                    ) {
                        onError.invoke(NetworkError(resultCode, businessCode, errorMsg, data))
                    }
                }
            )
        })
    }

}
