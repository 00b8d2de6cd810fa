/*
 * Routed executor for the web page path. After injection, it picks a url and either routes
 * app-scheme action urls to native pages through the router or opens a web activity through the
 * WebBridge service. init stores the context that the web activity is started with, so it must run
 * before executeAfterInject.
 */
package com.tencent.ralroza.web

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.base.router.InjectableExecutor
import app.config4.AppConfig2 as AppConfig
import util.text.StringUtils
import service.ServiceLocator
import app.ralroza.webservice.WebBridge
import router.Router

@Route(path = "/webpage/web")
class WebExecutor : InjectableExecutor() {

    @Autowired(name = "extra_bundle")
    @JvmField
    var bundle: Bundle? = null

    private var context: Context? = null

    @Autowired
    @JvmField
    var action: String = ""
    @Autowired(name = "url")
    @JvmField
    var url: String = ""

    override fun init(context: Context) {
        this.context = context
    }

    override fun executeAfterInject(context: Context?, postcard: Postcard) {
        // An empty or missing top-level url falls back to the url inside the extra_bundle bundle;
        // if both are absent, outUrl is null.
        val outUrl = postcard.extras.getString("url").takeIf { !StringUtils.isEmpty(it) } ?: postcard.extras.getBundle("extra_bundle")?.getString("url")
        // H5 跳转原生页面
        if (outUrl != null && outUrl.startsWith("${AppConfig.schemePrefix}kege.com?action")) {
            Router.getInstance().build(outUrl).navigation()
        } else {
            val bundle = Bundle()
            // A fresh bundle is passed on, carrying only the decoded url and none of the incoming
            // extras.
            bundle.putString("url", Uri.decode(outUrl))

            val webBridge: WebBridge = ServiceLocator.getService(WebBridge::class)
            // Uses the context saved by init, not the context parameter of this method.
            webBridge.startWebActivity(context, bundle)
        }
    }
}
