/*
 * Sets up and loads one request. apply captures agent state, builds and configures the bridge
 * config list, and then loads the URL in the WebView. destroyRequest later tears down that same
 * list. The order in apply puts state capture before any config's configure call.
 */
package com.lordaren.rif.service.webbridge.core.chain.request

import com.lordaren.rif.service.webbridge.core.assit.ConfigFlattener
import com.lordaren.rif.service.webbridge.core.chain.request.RequestClient.ClientBuilder
import com.lordaren.rif.service.webbridge.core.contract.defaultimpl.AgentStateHolder
import jsbridge.WebChromeClientBridge

/**
 * 分发请求的每一个[ClientBuilder]到对应的[WebBridgeClient]
 */
class RequestDispatcher(val request: ClientBuilder) {

    private var webRequestConfigList =
        ArrayList<WebChromeClientBridge>()


    private fun dispatchInitConfigProvider(builder: ClientBuilder) {
        val webView = builder.agentBuilder?.getWebViewRef()?.get()
        val configRegistry = builder.agentBuilder?.getConfigRegistry()?.reset()

        // Inner configs are added before extras, and flattenConfigs throws unless an
        // InnerWebClientBridgeConfig is among them.
        val configList = arrayListOf<WebChromeClientBridge>()
        configRegistry?.sysInnerConfigList?.let { list -> configList.addAll(list) }
        configRegistry?.extraConfigs?.let { list -> configList.addAll(list) }

        ConfigFlattener().flattenConfigs(configList)
        configList.forEach {
            it.configure(webView, builder)
        }
        // Kept so destroyRequest can call destroy on the same configs.
        this.webRequestConfigList = configList
    }

    private fun dispatchInitInjectManager(builder: ClientBuilder) {
        AgentStateHolder.captureAgentState(builder)
    }


    private fun loadRequest(builder: ClientBuilder) {
        val webView = builder.agentBuilder?.getWebViewRef()?.get()
        val url = builder.request?.getUrl() ?: return
        if (null != webView) {
            webView.loadUrl(url)
        }
    }


    fun apply() {
        dispatchInitInjectManager(request)
        dispatchInitConfigProvider(request)
        loadRequest(request)
    }

    fun destroyRequest() {
        val webView = request.agentBuilder?.getWebViewRef()?.get()
        // This return leaves destroyRequest itself, so if the WebView was already collected, no
        // config is destroyed.
        webRequestConfigList.forEach { it.destroy(webView ?: return) }
    }


}
