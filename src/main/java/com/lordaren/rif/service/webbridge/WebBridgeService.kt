/*
 * Declares the service that holds the JS bridge registry, the web config registry and the global
 * before-request interceptors. Both registry setters accept null and both getters may return null;
 * destroy clears the registries.
 */
package com.lordaren.rif.service.webbridge

import com.lordaren.rif.service.Service2
import com.lordaren.rif.service.webbridge.core.contract.config.WebConfigRegistry
import jsbridge.BridgeRegistry
import webbridge.chain.BeforeRequestInterceptor

interface WebBridgeService : Service2 {

    /** 设置JS交互注册管理器 */
    fun injectWebBridgeRegistry(registry: BridgeRegistry?)

    /** 获取JS交互注册管理器 */
    fun getWebBridgeRegistry(): BridgeRegistry?

    /** 设置JS交互配置注册管理器 */
    fun injectWebConfigRegistry(registry: WebConfigRegistry?)

    /** 获取JS交互配置注册管理器 */
    fun getWebConfigRegistry(): WebConfigRegistry?

    /** 添加web请求拦截器 */
    fun addGlobalInterceptor(interceptor: BeforeRequestInterceptor)

    /** 获取全部web请求拦截器 */
    fun getGlobalInterceptors(): Collection<BeforeRequestInterceptor>

    /** 销毁JS交互管理器 */
    fun destroy()

}
