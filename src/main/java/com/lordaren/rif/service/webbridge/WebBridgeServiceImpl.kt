/*
 * Forwards every WebBridgeService call to one WebBridgeStore created on first use, so all registry
 * and interceptor state lives in the store and this class adds no logic beyond destroy.
 */
package com.lordaren.rif.service.webbridge

import android.content.Context
import com.lordaren.rif.service.BaseService2
import com.lordaren.rif.service.webbridge.core.contract.config.WebConfigRegistry
import jsbridge.BridgeRegistry
import webbridge.chain.BeforeRequestInterceptor

class WebBridgeServiceImpl(context: Context) : BaseService2<WebBridgeService>(context), WebBridgeService {

    private val webBridgeStore by lazy {
        WebBridgeStore()
    }

    override fun injectWebBridgeRegistry(registry: BridgeRegistry?) {
        webBridgeStore.webBridgeRegistry = registry
    }

    override fun getWebBridgeRegistry(): BridgeRegistry? {
        return webBridgeStore.webBridgeRegistry
    }

    override fun injectWebConfigRegistry(registry: WebConfigRegistry?) {
        webBridgeStore.webConfigRegistry = registry
    }

    override fun getWebConfigRegistry(): WebConfigRegistry? {
        return webBridgeStore.webConfigRegistry
    }

    override fun addGlobalInterceptor(interceptor: BeforeRequestInterceptor) {
        webBridgeStore.addGlobalInterceptor(interceptor)
    }

    override fun getGlobalInterceptors(): Collection<BeforeRequestInterceptor> {
        return webBridgeStore.getGlobalInterceptors()
    }

    /**
     * Only the two registries are nulled. Interceptors added earlier stay in the store, and
     * getWebConfigRegistry then returns null rather than the default registry the store started
     * with.
     */
    override fun destroy() {
        webBridgeStore.webBridgeRegistry = null
        webBridgeStore.webConfigRegistry = null
    }

}
