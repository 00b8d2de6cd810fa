/*
 * Passes each title WebView reports to the title listener that configure reads from the builder's
 * agentBuilder; detach clears it, so later titles are dropped.
 */
package com.lordaren.rif.service.webbridge.core.contract.bridge

import android.view.View
import android.webkit.WebView
import com.lordaren.rif.service.webbridge.core.chain.request.RequestClient

class TitleConfigBridge : ConfigBridge() {

    private var titleCallback: ((View?, String?) -> Unit)? = null

    override fun name(): String = "InnerTitleConfigBridge"

    override fun configure(view: WebView?, builder: RequestClient.ClientBuilder?) {
        // A null builder or agentBuilder leaves titleCallback null.
        titleCallback = builder?.agentBuilder?.getTitleListener()
    }

    override fun detach(webView: WebView) {
        super.detach(webView)
        titleCallback = null
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        titleCallback?.invoke(view, title)
    }

    companion object
}
