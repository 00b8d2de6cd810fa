/*
 * Walks a shared interceptor list in order. proceed runs the interceptor at index with a new chain
 * that holds the same list, the next index and the request. An empty list starts with a terminal
 * interceptor, and proceeding past the end gives an empty ReqResult.
 */
package webbridge.chain

import com.lordaren.rif.service.webbridge.core.chain.request.Request2
import com.lordaren.rif.service.webbridge.core.chain.response.ReqResult
import logging2.AppLog

class RealBeforeRequestChain(
    @Volatile var interceptors: MutableList<BeforeRequestInterceptor>,
    @Volatile private var index: Int,
    private var request: Request2? = null
) : BeforeRequestChain {

    private val terminalInterceptor = TerminalInterceptor()

    init {
        if (interceptors.isEmpty()) {
            addProcessor(terminalInterceptor)
        }
    }

    /**
     * With isAllowReplace false, an equal interceptor is removed before the new one is appended,
     * so it moves to the end. An empty list gets only the terminal interceptor.
     */
    @Synchronized
    override fun addProcessor(interceptor: BeforeRequestInterceptor, isAllowReplace: Boolean) {
        if (interceptors.size == 0) {
            interceptors.add(terminalInterceptor)
        } else {
            // 替换
            if (!isAllowReplace) {
                val tempInterceptor = interceptors.firstOrNull {
                    it == interceptor
                }
                AppLog.info(TAG, "[addProcessor] processor has exit")
                interceptors.remove(tempInterceptor)
            }
            interceptors.add(interceptor)
        }
    }

    override fun getRequest(): Request2? {
        return request
    }

    override fun proceed(webRequest: Request2): ReqResult {
        val reqResult = ReqResult()
        if (index >= interceptors.size) {
            AppLog.error(TAG, "[proceed] out of interceptors size,return empty")
            return reqResult
        }
        val interceptor = interceptors[index]
        // For [A, T] starting at 0, A gets index 1, T gets index 2, and T's proceed returns an
        // empty result.
        index += 1
        val nextProcessor =
            RealBeforeRequestChain(interceptors, index, webRequest)
        return interceptor.intercept(nextProcessor)
    }

    companion object {
        private const val TAG = "RealBeforeRequestChain"
    }
}
