/*
 * Holds, in one process-wide object, the agent settings copied from a RequestClient.ClientBuilder,
 * so they can be read after the builder is gone. captureAgentState overwrites every field, and
 * reset nulls them. Nothing here synchronizes access, and a new capture replaces the values from
 * an earlier one.
 */
package com.lordaren.rif.service.webbridge.core.contract.defaultimpl

import com.lordaren.rif.service.webbridge.core.chain.request.RequestClient
import com.lordaren.rif.service.webbridge.core.contract.bridge.WebViewBridge
import live.actionbar.ActionBarView
import jsbridge.BridgeRegistry
import jsbridge.CookieConfig
import jsbridge.WebResourceHandler
import jsbridge.DispatchEngine

/**
 * 临时内容持有类，暂存request配置中的agent配置内容，供后期调用
 */
object AgentStateHolder {

    @JvmField
    var requestInterceptor: CookieConfig? = null

    @JvmField
    var bridgeFactory: BridgeRegistry? = null

    @JvmField
    var fileChooser: ActionBarView? = null

    @JvmField
    var clientFactory: WebResourceHandler? = null

    @JvmField
    var jsEngineFactory: DispatchEngine? = null

    @JvmField
    var callbackList: MutableList<WebViewBridge>? = null

    fun reset() {
        requestInterceptor = null
        bridgeFactory = null
        fileChooser = null
        clientFactory = null
        jsEngineFactory = null
        // The list is cleared before it is dropped, so anyone still holding a reference to it sees
        // it empty.
        callbackList?.clear()
        callbackList = null
    }

    /**
     * 从现有的request配置对象中获取配置信息
     */
    fun captureAgentState(client: RequestClient.ClientBuilder) {
        // When agentBuilder is null, every field becomes null, so capturing from a builder with no
        // agent wipes earlier values instead of keeping them.
        requestInterceptor = client.agentBuilder?.getCookieConfig()
        bridgeFactory = client.agentBuilder?.getBridgeRegistry()
        // toMutableList makes a new list, so the clear in reset never touches the builder's own
        // bridges.
        callbackList = client.agentBuilder?.getBridges()?.toMutableList()
        fileChooser = client.agentBuilder?.getHeaderController()
        clientFactory = client.agentBuilder?.getResourceHandler()
        jsEngineFactory = client.agentBuilder?.getSettingsConfig()
    }
}
