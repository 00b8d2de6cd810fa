/*
 * JS engine that checks a URL against the bridge registry's non-empty bridge heads and, for the
 * first head it contains, hands a JsRequest to an InnerHeadParser. The parser, the request runtime
 * and the registry are created lazily from agentBuilder. Building the runtime also binds it to the
 * registry's child parsers, and the parser shares that same runtime.
 */
package com.lordaren.rif.service.webbridge.core.contract.engine

import android.webkit.WebView
import com.lordaren.rif.service.webbridge.core.contract.RequestRuntime
import com.lordaren.rif.service.webbridge.core.contract.defaultimpl.InnerHeadParser
import com.lordaren.rif.service.webbridge.core.contract.module.parse.JsRequest
import com.lordaren.rif.service.webbridge.core.contract.module.parse.SchemaParser
import jsbridge.BridgeRegistry
import logging2.AppLog
import webbridge.client.WebBridgeClient
import app.net.UrlFragments

/**
 * @Description: 引擎实现类
 */
class InnerJsEngine(webView: WebView, val agentBuilder: WebBridgeClient.Builder?) : BaseJsEngine(webView) {

    companion object {
        private const val TAG = "InnerJsEngine"
    }

    override fun dispatchJsRequest(
        webView: WebView?,
        origUrl: String?,
        isRedirectionCheck: Boolean
    ): Boolean {
        AppLog.debug(TAG, "[processFromJsRequest] url:$origUrl")
        // 1. 不可为空内容
        val heads =
            webBridgeInfoRegistry?.bridges?.filter { it.isNotEmpty() }
        // A registry with only empty heads stops here. A null registry skips this check, but the
        // loop below then has nothing to iterate and false is returned.
        if (heads?.isEmpty() == true) {
            return false
        }

        // 2. 解析URL
        val callbackNum = origUrl?.let { normalizeUrl(it) }


            var isConsume = false
            for (head in heads.orEmpty()) {
                // Matching is a plain substring test. A head that matches but whose dispatch
                // returns false lets later heads try, while the first true result ends the loop
                // and marks the URL consumed.
                if (origUrl?.contains(head) == true) {
                    val result = innerHeadParser.dispatchJsRequest(JsRequest().apply {
                        scope = agentBuilder?.getUrl()
                        url = origUrl
                        this.webView = webView
                        this.callbackNum = callbackNum
                        runtime = reqRuntime
                        sessionContext = innerHeadParser as? InnerHeadParser
                    })

                    if (result) {
                        isConsume = true
                        break
                    }
                }
            }

            if (isConsume) {
                AppLog.warn(TAG, "[dispatchFromJsRequest] url is consumed")
                return true
            }
            return false
    }


    private val reqRuntime: RequestRuntime by lazy {

        RequestRuntime().apply {
            bridgeRegistry = agentBuilder?.getBridgeRegistry()
            webHeaderController = agentBuilder?.getHeaderController()
            webDownStreamCallbackAction = agentBuilder?.getDownStreamCallback()
            // 为内置解析器绑定runtime
            webBridgeInfoRegistry?.childParsers?.forEach {
                it.runtime = this
            }
        }
    }

    private val innerHeadParser: SchemaParser by lazy {
        InnerHeadParser().apply {
            runtime = reqRuntime
        }
    }

    private val webBridgeInfoRegistry: BridgeRegistry? by lazy {
        agentBuilder?.getBridgeRegistry()
    }

    fun normalizeUrl(url: String): String? {
        return UrlFragments.extractFragment(url)
    }

    /**
     * Callers get the same lazily built runtime that the parsers use.
     */
    override fun getRequestRuntime(): RequestRuntime {
        return reqRuntime
    }
}
