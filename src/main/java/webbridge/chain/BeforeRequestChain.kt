/*
 * Defines a chain that passes a web request through its interceptors in turn.
 */
package webbridge.chain

import com.lordaren.rif.service.webbridge.core.chain.request.Request2
import com.lordaren.rif.service.webbridge.core.chain.response.ReqResult

/**
 * 处理request的拦截链
 */
interface BeforeRequestChain {
    fun getRequest(): Request2?

    fun addProcessor(interceptor: BeforeRequestInterceptor, isAllowReplace: Boolean = false)

    /**
     * Runs the next interceptor on webRequest and returns its result.
     */
    fun proceed(webRequest: Request2): ReqResult
}
