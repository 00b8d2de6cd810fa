/*
 * Configuration bridge that applies fixed WebView settings, appends the registry's header config
 * to the user agent, turns on third-party cookies for the view and logs the resulting agent.
 */
package com.lordaren.rif.service.webbridge.core.contract.defaultimpl

import android.annotation.SuppressLint
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import com.lordaren.rif.service.webbridge.core.chain.request.RequestClient
import com.lordaren.rif.service.webbridge.core.contract.bridge.ConfigBridge
import logging2.AppLog
import app.net.HeaderFormatter

/**
 * @Description: webView配置
 */
class InnerWebSettingConfig : ConfigBridge() {

    companion object {
        private const val TAG = "InnerWebSettingConfig"
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun configure(view: WebView?, builder: RequestClient.ClientBuilder?) {
        // Any missing link among builder, registry and header config falls back to an empty map
        // instead of skipping the append.
        val headers =
            builder?.agentBuilder?.getBridgeRegistry()?.headerConfig?.headers ?: emptyMap<String, String>()

        view?.settings?.apply {
            setSupportZoom(true) // 支持缩放
            // Fixes text scale at 100 percent so page text does not follow the device font size
            // setting.
            textZoom = 100
            allowFileAccess = true // FileAccess权限
            setUseWideViewPort(true) // 使用广视野
            domStorageEnabled = true // 开启DomStorage
            javaScriptEnabled = true // js
            setLoadWithOverviewMode(false)
            javaScriptCanOpenWindowsAutomatically = true
            setDefaultTextEncodingName("utf-8")
            // Appends to the current agent string, so each configure call on the same WebView adds
            // the headers again.
            userAgentString = userAgentString +
                    HeaderFormatter.joinHeaders(headers)
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // 支持第三方cookie
        CookieManager.getInstance().setAcceptThirdPartyCookies(view, true)

        AppLog.info(TAG, "[initConfig] agent:"+view?.settings?.userAgentString+ " ")
    }

    override fun onAttach(webView: WebView) {

    }
}
