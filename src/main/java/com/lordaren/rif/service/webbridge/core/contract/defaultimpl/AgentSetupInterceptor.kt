/*
 * Configuration bridge that hands CookieHelper a cookie config provider and then writes cookies
 * for the request URL, using the WebView's context.
 */
package com.lordaren.rif.service.webbridge.core.contract.defaultimpl

import android.webkit.WebView
import com.lordaren.rif.service.webbridge.core.assit.CookieHelper
import com.lordaren.rif.service.webbridge.core.chain.request.RequestClient
import com.lordaren.rif.service.webbridge.core.contract.bridge.ConfigBridge

/**
 * 代理设置通用拦截器
 * - cookie 设置
 */
class AgentSetupInterceptor : ConfigBridge() {
    companion object {}

    override fun configure(view: WebView?, builder: RequestClient.ClientBuilder?) {
        // The builder's own cookie config wins; the bridge registry's cookieConfig is only the
        // fallback, and null passes through when both are missing.
        val cookieConfigProvider =
            builder?.agentBuilder?.getCookieConfig() ?: builder?.agentBuilder?.getBridgeRegistry()?.cookieConfig

        CookieHelper.setProvider(cookieConfigProvider)
        view?.context?.let {
            CookieHelper.setCookies(it, builder?.request?.getUrl())
        }
    }

    override fun onAttach(webView: WebView) {

    }
}
