/*
 * Finds the single InnerWebClientBridgeConfig in a config list and passes to its addCallback every
 * other entry that is both a WebViewClientBridge and a WebViewBridge, so those callbacks are
 * gathered on one internal config.
 */
package com.lordaren.rif.service.webbridge.core.assit

import com.lordaren.rif.service.webbridge.core.contract.bridge.WebViewBridge
import com.lordaren.rif.service.webbridge.core.contract.defaultimpl.InnerWebClientBridgeConfig
import jsbridge.WebChromeClientBridge
import jsbridge.WebViewClientBridge
import logging2.AppLog

class ConfigFlattener {


    fun flattenConfigs(configList: List<WebChromeClientBridge>) {

        AppLog.info("ConfigFlat", "[flatParseConfigItem]#1 configList size:${configList.size}")
        // Matches the exact class, not subclasses, and first throws NoSuchElementException when
        // the list holds no such entry.
        val internalConfig: InnerWebClientBridgeConfig =
            configList.first { it.javaClass == InnerWebClientBridgeConfig::class.java }
                    as InnerWebClientBridgeConfig
        /**扁平化[WebViewClientBridge]*/
        configList.filter { it is WebViewClientBridge && it is WebViewBridge }
            .map { it as WebViewBridge }
            .forEach { internalConfig.addCallback(it) }

        AppLog.info("ConfigFlat", "[flatParseConfigItem]#2 configList filter size:${configList.size}")
    }
}
