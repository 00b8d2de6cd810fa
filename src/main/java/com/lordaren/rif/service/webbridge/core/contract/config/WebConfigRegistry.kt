/*
 * Keeps two lazily built lists of WebChromeClientBridge configs: the framework's own set, made by
 * createInnerConfigs, and an extraConfigs list each subclass supplies. reset rebuilds the
 * framework set in place and empties the extras, then returns the same registry so calls can be
 * chained.
 */
package com.lordaren.rif.service.webbridge.core.contract.config

import com.lordaren.rif.service.webbridge.core.contract.bridge.FilePickConfigBridge
import com.lordaren.rif.service.webbridge.core.contract.bridge.InnerJsDispatchConfigBridge
import com.lordaren.rif.service.webbridge.core.contract.bridge.LoadingConfigBridge
import com.lordaren.rif.service.webbridge.core.contract.bridge.TitleConfigBridge
import com.lordaren.rif.service.webbridge.core.contract.defaultimpl.InnerWebClientBridgeConfig
import com.lordaren.rif.service.webbridge.core.contract.defaultimpl.InnerWebSettingConfig
import jsbridge.WebChromeClientBridge

/**
 * web组件配置管理中心
 */
abstract class WebConfigRegistry {

    /**
     * 框架内部默认配置
     */
    val sysInnerConfigList: MutableList<WebChromeClientBridge> by lazy {
        // The first read builds the list. reset later refills this same list object instead of
        // replacing it, so any reference taken from here sees the new contents.
        createInnerConfigs()
    }

    /**
     * 根据自定义配置生成配置集合
     */
    private val customConfigList: MutableList<WebChromeClientBridge> by lazy {
        createCustomConfigs()
    }

    fun createCustomConfigs(): MutableList<WebChromeClientBridge> {
        return mutableListOf()
    }

    /**
     * 业务自行扩展的配置
     */
    abstract val extraConfigs: MutableList<WebChromeClientBridge>

    /**
     * 重新生成框架默认配置，并清空扩展配置
     */
    open fun reset(): WebConfigRegistry {
        // Clearing and refilling keeps the list's identity. Because createInnerConfigs makes new
        // instances on each call, any state held by the old config objects, such as registered
        // callbacks, is dropped.
        sysInnerConfigList.clear()
        sysInnerConfigList.addAll(createInnerConfigs())

        // The subclass must return a list that supports clear, or reset fails here.
        extraConfigs.clear()
        extraConfigs.addAll(mutableListOf())
        return this
    }


    /**
     * 创建框架内部默认配置集合
     */
    private fun createInnerConfigs(): MutableList<WebChromeClientBridge> {
        // Each call returns new objects, so two calls never share a config instance.
        return mutableListOf(
            InnerWebSettingConfig(),
            InnerWebClientBridgeConfig(),
            InnerJsDispatchConfigBridge(),
            FilePickConfigBridge(),
            TitleConfigBridge(),
            LoadingConfigBridge()
        )
    }
}
