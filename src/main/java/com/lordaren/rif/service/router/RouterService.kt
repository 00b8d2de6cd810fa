package com.lordaren.rif.service.router

import com.lordaren.rif.service.Service2

/**
 * 页面路由服务
 */
interface RouterService : Service2 {

    /**
     * Register custom page dispatcher
     */
    fun register(node: RouterNode)

    /**
     * Unregister custom page dispatcher
     */
    fun unregister(node: RouterNode)

    /**
     * Start page routing.
     * @return the router session
     */
    fun start(): RouterSession

}
