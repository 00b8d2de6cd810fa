/*
 * Holds the web bridge state: a bridge registry that starts as null, a config registry that starts
 * as a DefaultWebConfigRegistry, and a set of global interceptors. None of these are accessed
 * under a lock.
 */
package com.lordaren.rif.service.webbridge

import androidx.collection.ArraySet
import com.lordaren.rif.service.webbridge.core.contract.config.WebConfigRegistry
import com.lordaren.rif.service.webbridge.core.contract.defaultimpl.DefaultWebConfigRegistry
import bridge.BridgeHandler
import jsbridge.BridgeRegistry
import webbridge.chain.BeforeRequestInterceptor

class WebBridgeStore {

    private var registry: BridgeRegistry? = null

    private val bridgeMap = HashMap<String, BridgeHandler>()

    /**
     * ArraySet compares by equals, so adding the same interceptor twice keeps a single entry. Both
     * getters return this live set rather than a copy, so callers see later additions.
     */
    private val interceptorSet by lazy { ArraySet<BeforeRequestInterceptor>() }

    private var configRegistry: WebConfigRegistry? = DefaultWebConfigRegistry()

    var webBridgeRegistry: BridgeRegistry?
        get() = registry
        set(value) {
            registry = value
        }

    var webConfigRegistry: WebConfigRegistry?
        get() = configRegistry
        set(value) {
            configRegistry = value
        }

    fun getGlobalInterceptorSet(): ArraySet<BeforeRequestInterceptor> {
        return interceptorSet
    }

    fun addGlobalInterceptor(interceptor: BeforeRequestInterceptor) {
        getGlobalInterceptorSet().add(interceptor)
    }

    fun getGlobalInterceptors(): ArraySet<BeforeRequestInterceptor> {
        return interceptorSet
    }

}
