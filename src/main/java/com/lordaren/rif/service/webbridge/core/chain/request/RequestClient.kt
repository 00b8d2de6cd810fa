/*
 * Runs a Request2 through the agent's interceptor chain, then either hands it to a
 * RequestDispatcher or reports it to the page start listener. ClientBuilder collects the request
 * and the agent builder. build copies the agent's WebView reference into the request builder, so
 * the reference is only set when attachAgentBuilder ran before build.
 */
package com.lordaren.rif.service.webbridge.core.chain.request

import webbridge.client.WebBridgeClient

class RequestClient private constructor(private val builder: ClientBuilder) : RequestHandler {

    /**
     * Created on first use, so calling destroyRequest before runRequest builds a dispatcher that
     * has no configs.
     */
    private val requestDispatcher by lazy { RequestDispatcher(this@RequestClient.builder) }

    fun destroyRequest() {
        requestDispatcher.destroyRequest()
    }

    fun runRequest(): RequestHandler {
        val requestInterceptorChain = builder.agentBuilder?.getInterceptorChain()
        val webView = builder.agentBuilder?.getWebViewRef()?.get()
        val url = builder.request?.getUrl()
        val result = builder.request?.let { request ->
            requestInterceptorChain?.proceed(request)
        }
        // A missing chain, request or result counts as blocked, and only a passing result goes on
        // to load the page.
        if (result == null || !result.reqPass) {
            builder.agentBuilder?.getPageStartListener()?.invoke(webView, url)
        } else {
            requestDispatcher.apply()
        }
        return this
    }

    class ClientBuilder {
        var agentBuilder: WebBridgeClient.Builder? = null
        var request: Request2? = null

        fun addRequest(request: Request2): ClientBuilder {
            this.request = request
            return this
        }

        fun attachAgentBuilder(agentBuilder: WebBridgeClient.Builder): ClientBuilder {
            this.agentBuilder = agentBuilder
            return this
        }

        fun build(): RequestClient {
            request?.getBuilder()?.setWebView(agentBuilder?.getWebViewRef())
            return RequestClient(this@ClientBuilder)
        }
    }

    companion object {
        const val TAG = "RequestClient"
    }

}
