/*
 * Passes the chain's request on to the next step, or returns an empty ReqResult when the chain
 * holds no request.
 */
package webbridge.chain

import com.lordaren.rif.service.webbridge.core.chain.response.ReqResult

class TerminalInterceptor : BeforeRequestInterceptor {
    override fun intercept(chainBefore: BeforeRequestChain): ReqResult {
        val beforeRequest = chainBefore.getRequest()
        return if (beforeRequest == null) {
            ReqResult()
        } else {
            chainBefore.proceed(beforeRequest)
        }
    }
}
