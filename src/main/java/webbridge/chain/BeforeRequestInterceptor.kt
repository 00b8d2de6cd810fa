/*
 * One step of a BeforeRequestChain, which may call proceed to pass the request on.
 */
package webbridge.chain

import com.lordaren.rif.service.webbridge.core.chain.response.ReqResult

/**
 * 拦截request的处理者
 */
interface BeforeRequestInterceptor {
    fun intercept(chainBefore: BeforeRequestChain): ReqResult
}
