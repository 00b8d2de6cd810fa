package com.tencent.ralroza.web.h5.ui

import android.os.Bundle
import com.tencent.ralroza.uiframework.container.KtvContainerActivity

/**
 * The container activity of the app's web pages (a web page that a lost route must not close):
 * the /webpage/web_h5 route opens it with the page's bundle under "extra_bundle", which the web
 * page fragment gets as its arguments.
 */
class WebViewContainerActivity : KtvContainerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startContainerFragment(RalroZaWebViewFragment::class.java, intent.getBundleExtra("extra_bundle") ?: intent.extras)
    }
}
